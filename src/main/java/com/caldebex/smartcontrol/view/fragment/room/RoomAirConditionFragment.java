/*
 * Drives a room screen for one or two air conditioners. It loads the room's rows from the local
 * table, makes one of them the current unit in the shared CurrentUdpState fields, and keeps the
 * screen, that table and the devices in step over UDP. Loading runs as a chain: initData picks the
 * unit and asks for its version, the reply reaches getVersion through the event bus, and getData
 * then either draws cached B7 data and requests fresh data or sends direct state queries. Device
 * replies arrive as bus events on the main thread, are checked against the current unit's address
 * and handed to AirConditionUtils, and four of them redraw through setData. Taps build status
 * frames for type 0 units or IR code frames for other units and send them, and the shared
 * typeChange field tells setIRDBChange which change to write into the table.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.entity.AirConditionerDevicesEntity;
import com.caldebex.smartcontrol.model.entity.b7.AirDevicesEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd201FEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdEFFEEvent;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.event.AirConditionUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.view.ArcSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Room air condition
 */
public class RoomAirConditionFragment extends BaseFragment {


    /**
     * Pull-to-refresh container; its listener in initViews ends the spinner at once and reloads,
     * so fresh values arrive later through bus events rather than while the spinner shows.
     */
    @BindView(R.id.sflRoomAirConditioner)
    SmartRefreshLayout sflRoomAirConditioner;

    /**
     * Power area. setData and noData swap its background between the on and off icons, and a tap
     * on it or on vRoomAirConditionerShowOnOrOff toggles power only while
     * CurrentUdpState.isHaveAirDevice is true.
     */
    @BindView(R.id.rlRoomAirConditionerShowOnOrOff)
    RelativeLayout rlRoomAirConditionerShowOnOrOff;
    /**
     * Panel holding the temperature, mode and speed views. It is visible only when the stored
     * status is 1; status 0 and noData hide it.
     */
    @BindView(R.id.rlRoomAirConditionerShowOn)
    RelativeLayout rlRoomAirConditionerShowOn;
    @BindView(R.id.ivRoomAirConditionerShowBack)
    ImageView ivRoomAirConditionerShowBack;
    @BindView(R.id.ivRoomAirConditionerShowNext)
    ImageView ivRoomAirConditionerShowNext;
    @BindView(R.id.llRoomAirConditionerShowNext)
    LinearLayout llRoomAirConditionerShowNext;

    @BindView(R.id.ivRoomAirConditionerSpeed)
    ImageView ivRoomAirConditionerSpeed;
    /**
     * Popup of the four fan speed choices. The speed icon toggles it, a choice closes it in
     * showFanData, and a tap on rlRoomAirConditioner closes it.
     */
    @BindView(R.id.llAirFan)
    LinearLayout llAirFan;

    @BindView(R.id.ivRoomAirConditionerMode)
    ImageView ivRoomAirConditionerMode;
    /**
     * Popup of the four mode choices, opened and closed like llAirFan but by the mode icon, and
     * closed by showModeData.
     */
    @BindView(R.id.llAirMode)
    LinearLayout llAirMode;

    /**
     * Shows the row's current temperature with ℃ for unit 0 and ℉ for any other unit. In upDateAir
     * that field is filled from the room temperature of the cached B7 entry, not from a setpoint.
     */
    @BindView(R.id.tvRoomAirConditionerTemperature1)
    TextView tvRoomAirConditionerTemperature1;
    /**
     * Page dots. One unit shows only this dot, pressed. Two units show both dots, with the pressed
     * image on the dot of the current unit.
     */
    @BindView(R.id.ivRoomAirConditionerIndicator01)
    ImageView ivRoomAirConditionerIndicator01;
    @BindView(R.id.ivRoomAirConditionerIndicator02)
    ImageView ivRoomAirConditionerIndicator02;
    /**
     * Setpoint slider running 0 to 100. setData converts a stored temperature into this percentage
     * of the mode's low-to-high range, and showCircleTemp and showCircle convert it back.
     */
    @BindView(R.id.asbRoomAirConditioner)
    ArcSeekBar asbRoomAirConditioner;
    /**
     * Shows the setpoint, or "OFF", "Fan" or "UnKnow". The "UnKnow" text, set only by noData, also
     * acts as a flag: while it is shown the slider listener neither previews nor sends.
     */
    @BindView(R.id.tvRoomAirConditionerTemperature2)
    TextView tvRoomAirConditionerTemperature2;

    /**
     * Unit name: the row's remark, or "AC1" for number 0 and "AC2" for number 1 when the remark is
     * empty.
     */
    @BindView(R.id.tvRoomAirConditionerName)
    TextView tvRoomAirConditionerName;

    /**
     * The two room-wide buttons. A tap on either gives the tapped button the btn colours and the
     * other the main background colours, then sends on or off to every unit in the room.
     */
    @BindView(R.id.llRoomAirConditionerAllOff)
    ShapeLinearLayout llRoomAirConditionerAllOff;
    @BindView(R.id.llRoomAirConditionerAllOn)
    ShapeLinearLayout llRoomAirConditionerAllOn;

    /**
     * The current room's rows, in the order the DAO returns them. The positions kept in
     * roomAirConditionerDevices index into this list, so both are rebuilt together in initData.
     */
    private List<tbl_AirConditioner> tbl_airConditionerList;
    /**
     * Holds one entry per row whose number is 0 or 1, as (number, index into
     * tbl_airConditionerList). Its size decides everything in initData and otherAir: 1 or 2 drive
     * the screen, and any other size leaves both methods doing nothing.
     */
    private List<AirConditionerDevicesEntity> roomAirConditionerDevices;
    /**
     * Selector set just before a call to setIRDBChange and read by it. Codes 1 and 2 set status in
     * both overloads. The no-argument overload reads 3 to 8 as a cool, heat or auto step of +1 or
     * -1. The five-argument overload reads 3 to 5 as temperatures, 9 to 12 as speeds and 13 to 16
     * as modes.
     */
    private int typeChange = 0;
    /**
     * Read from Hawk "current_room_id" on every initData. Every DAO lookup here pairs it with
     * CurrentUdpState.currentAirConditionerNO to reach one row.
     */
    private int roomID;
    /**
     * Unit flag copied from the row in setData. 0 gives ℃ and any other value gives ℉ in the
     * slider preview of showCircleTemp.
     */
    private int temperatureUnit = 0;
    /**
     * Set by getData just before it asks for B7 data. onB7DataRefreshEvent acts only while it is
     * true and clears it first, so one request leads to at most one redraw from the refresh event.
     */
    private boolean isGetAllData = false;

    /**
     * Per-mode setpoint ranges used to turn temperatures into slider percentages and back. setData
     * fills them from the row's "cool_heat_auto" limit strings, and the IR branch of
     * initAirConditionData sets 17 to 30. They stay 0 until either of these runs.
     */
    private int coolLowLimit = 0;
    private int coolHighLimit = 0;
    private int heatLowLimit = 0;
    private int heatHighLimit = 0;
    private int autoLowLimit = 0;
    private int autoHighLimit = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_air_conditioner;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again after it was hidden reruns initData, which reads
        // "current_room_id" again and restarts the whole load chain.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected void initViews() {
        // initData runs first so the load chain starts before the listeners are attached; the
        // chain's results arrive later as bus events.
        initData();
        sflRoomAirConditioner.setOnRefreshListener(refreshLayout -> {
            sflRoomAirConditioner.finishRefresh();
            initData();
        });
        // Dragging shows a preview and releasing sends the new setpoint. Both sides check the
        // "UnKnow" text that noData writes, so after a failed reply the slider does nothing.
        asbRoomAirConditioner.setOnChangeListener(new ArcSeekBar.OnChangeListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat, boolean fromUser) {
                // The check passes for "OFF" and "Fan" as well. showCircleTemp has no case for
                // mode 2 (fan), so in fan mode dragging leaves the text alone.
                if (!tvRoomAirConditionerTemperature2.getText().toString().trim().equals("UnKnow")) {
                    showCircleTemp(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(boolean fromUser) {

            }

            @Override
            public void onStopTrackingTouch(int progress, boolean fromUser) {
                // Release sends the value through showCircle, which works from the mode, type and
                // address held in CurrentUdpState by the last setData and the unit selection.
                if (!tvRoomAirConditionerTemperature2.getText().toString().trim().equals("UnKnow")) {
                    showCircle(progress);
                }
            }
        });
    }

    /**
     * Chooses the current unit and starts the load chain through getAirPlan. Example: rows [number
     * 1, number 0] give devices [(1, 0), (0, 1)], so with two units the entry for number 0 points
     * at row index 1. Each branch copies subnet, device, channel and type into CurrentUdpState
     * before getAirPlan, because getAirPlan and every later sender read the address from there.
     */
    private void initData() {
        roomID = (int) Hawk.get("current_room_id");
        roomAirConditionerDevices = new ArrayList<>();
        tbl_airConditionerList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        // Rows numbered anything but 0 or 1 are left out, so they never count toward the one-unit
        // or two-unit cases.
        for (int i = 0; i < tbl_airConditionerList.size(); i++) {
            if (tbl_airConditionerList.get(i).getAirConditionerNO() == 0) {
                roomAirConditionerDevices.add(new AirConditionerDevicesEntity(0, i));
            }
            if (tbl_airConditionerList.get(i).getAirConditionerNO() == 1) {
                roomAirConditionerDevices.add(new AirConditionerDevicesEntity(1, i));
            }
        }
        // With a single unit its own number becomes current, whether that is 0 or 1, and the
        // stored index finds its row.
        if (roomAirConditionerDevices.size() == 1) {
            int index = roomAirConditionerDevices.get(0).getPosition();
            if (roomAirConditionerDevices.get(0).getType() == 0) {
                Logger.d("handleMessage===一条数据===AC1");
                CurrentUdpState.currentAirConditionerNO = 0;
                // The byte cast keeps the low 8 bits, and readers mask with 0xFF to get back 0 to
                // 255. For example, 200 is stored as -56, and -56 & 0xFF gives 200 again.
                CurrentUdpState.mAirConditionerSubnetID = (byte) tbl_airConditionerList.get(index).getSubnetID();
                CurrentUdpState.mAirConditionerDeviceID = (byte) tbl_airConditionerList.get(index).getDeviceID();
                CurrentUdpState.mAirConditionerChannelID = tbl_airConditionerList.get(index).getChannel();
                CurrentUdpState.mAirConditionerType = tbl_airConditionerList.get(index).getAirConditionerType();

                // An empty remark falls back to the default name for the unit's number.
                if (StringUtils.isEmpty(tbl_airConditionerList.get(index).getRemark())) {
                    tvRoomAirConditionerName.setText("AC1");
                } else {
                    tvRoomAirConditionerName.setText(tbl_airConditionerList.get(index).getRemark());
                }
                ivRoomAirConditionerIndicator01.setVisibility(View.VISIBLE);
                ivRoomAirConditionerIndicator02.setVisibility(View.GONE);
                ivRoomAirConditionerIndicator01.setImageResource(R.drawable.ic_banner_point_press);

                // Starts the chain: getAirPlan asks for the version, onCmdEFFEEventData passes the
                // reply to getVersion, and getVersion calls getData.
                getAirPlan();
            } else if (roomAirConditionerDevices.get(0).getType() == 1) {
                Logger.d("handleMessage===一条数据===AC2");
                CurrentUdpState.currentAirConditionerNO = 1;
                CurrentUdpState.mAirConditionerSubnetID = (byte) tbl_airConditionerList.get(index).getSubnetID();
                CurrentUdpState.mAirConditionerDeviceID = (byte) tbl_airConditionerList.get(index).getDeviceID();
                CurrentUdpState.mAirConditionerChannelID = tbl_airConditionerList.get(index).getChannel();
                CurrentUdpState.mAirConditionerType = tbl_airConditionerList.get(index).getAirConditionerType();

                if (StringUtils.isEmpty(tbl_airConditionerList.get(index).getRemark())) {
                    tvRoomAirConditionerName.setText("AC2");
                } else {
                    tvRoomAirConditionerName.setText(tbl_airConditionerList.get(index).getRemark());
                }
                ivRoomAirConditionerIndicator01.setVisibility(View.VISIBLE);
                ivRoomAirConditionerIndicator02.setVisibility(View.GONE);
                ivRoomAirConditionerIndicator01.setImageResource(R.drawable.ic_banner_point_press);

                getAirPlan();
            }
        } else if (roomAirConditionerDevices.size() == 2) {
            Logger.d("handleMessage===两条数据==NO==" + CurrentUdpState.currentAirConditionerNO);
            // -1 counts as "no unit chosen yet". The first row numbered 0 becomes current, and the
            // return stops the loop after that single match.
            if (CurrentUdpState.currentAirConditionerNO == -1) {
                for (int i = 0; i < tbl_airConditionerList.size(); i++) {
                    if (tbl_airConditionerList.get(i).getAirConditionerNO() == 0) {
                        Logger.d("handleMessage===两条数据===第一次进来");
                        CurrentUdpState.currentAirConditionerNO = 0;
                        CurrentUdpState.mAirConditionerSubnetID = (byte) tbl_airConditionerList.get(i).getSubnetID();
                        CurrentUdpState.mAirConditionerDeviceID = (byte) tbl_airConditionerList.get(i).getDeviceID();
                        CurrentUdpState.mAirConditionerChannelID = tbl_airConditionerList.get(i).getChannel();
                        CurrentUdpState.mAirConditionerType = tbl_airConditionerList.get(i).getAirConditionerType();

                        if (StringUtils.isEmpty(tbl_airConditionerList.get(i).getRemark())) {
                            tvRoomAirConditionerName.setText("AC1");
                        } else {
                            tvRoomAirConditionerName.setText(tbl_airConditionerList.get(i).getRemark());
                        }
                        ivRoomAirConditionerIndicator01.setVisibility(View.VISIBLE);
                        ivRoomAirConditionerIndicator02.setVisibility(View.VISIBLE);
                        ivRoomAirConditionerIndicator01.setImageResource(R.drawable.ic_banner_point_press);
                        ivRoomAirConditionerIndicator02.setImageResource(R.drawable.ic_banner_point);

                        getAirPlan();
                        return;
                    }
                }

            } else {
                // Reloads the address of the unit already chosen. If no row has that number,
                // nothing is copied and getAirPlan is not called, so no request goes out.
                for (int i = 0; i < tbl_airConditionerList.size(); i++) {
                    if (tbl_airConditionerList.get(i).getAirConditionerNO() == CurrentUdpState.currentAirConditionerNO) {
                        Logger.d("handleMessage===两条数据===切换页面和刷新数据" + tbl_airConditionerList.get(i).getAirConditionerNO());
                        CurrentUdpState.currentAirConditionerNO = tbl_airConditionerList.get(i).getAirConditionerNO();
                        CurrentUdpState.mAirConditionerSubnetID = (byte) tbl_airConditionerList.get(i).getSubnetID();
                        CurrentUdpState.mAirConditionerDeviceID = (byte) tbl_airConditionerList.get(i).getDeviceID();
                        CurrentUdpState.mAirConditionerChannelID = tbl_airConditionerList.get(i).getChannel();
                        CurrentUdpState.mAirConditionerType = tbl_airConditionerList.get(i).getAirConditionerType();

                        // Number 0 presses the first dot and number 1 presses the second, so the
                        // dots always follow the shared number.
                        if (CurrentUdpState.currentAirConditionerNO == 0) {
                            if (StringUtils.isEmpty(tbl_airConditionerList.get(i).getRemark())) {
                                tvRoomAirConditionerName.setText("AC1");
                            } else {
                                tvRoomAirConditionerName.setText(tbl_airConditionerList.get(i).getRemark());
                            }
                            ivRoomAirConditionerIndicator01.setVisibility(View.VISIBLE);
                            ivRoomAirConditionerIndicator02.setVisibility(View.VISIBLE);
                            ivRoomAirConditionerIndicator01.setImageResource(R.drawable.ic_banner_point_press);
                            ivRoomAirConditionerIndicator02.setImageResource(R.drawable.ic_banner_point);
                        } else {
                            if (StringUtils.isEmpty(tbl_airConditionerList.get(i).getRemark())) {
                                tvRoomAirConditionerName.setText("AC2");
                            } else {
                                tvRoomAirConditionerName.setText(tbl_airConditionerList.get(i).getRemark());
                            }
                            ivRoomAirConditionerIndicator01.setVisibility(View.VISIBLE);
                            ivRoomAirConditionerIndicator02.setVisibility(View.VISIBLE);
                            ivRoomAirConditionerIndicator01.setImageResource(R.drawable.ic_banner_point);
                            ivRoomAirConditionerIndicator02.setImageResource(R.drawable.ic_banner_point_press);
                        }

                        getAirPlan();
                        return;
                    }
                }
            }

        }
    }

    /**
     * Picks the data source for the current unit from Hawk "CONNECT_SERVER_TYPE". Type 0 behaves
     * like a missing key. Type 1 always requests B7 data. Type 2 always sends direct queries. Any
     * other stored value does nothing.
     */
    private void getData() {
        if (Hawk.contains("CONNECT_SERVER_TYPE")) {
            int type = (int) Hawk.get("CONNECT_SERVER_TYPE");
            if (type == 0) {
                // The B7 path needs all three: B6b7Utils allowing B7 data, AirConditionUtils
                // reporting data in the table for this room, and a current unit of type 0.
                // Otherwise getData falls back to direct queries.
                if (B6b7Utils.getInstance().isCanGetB7Data() &&
                        AirConditionUtils.getInstance().isHaveDataOfDB(roomID)
                        && CurrentUdpState.mAirConditionerType == 0) {
                    // The channel is passed zero-based, so stored channel 1 is checked as 0. The
                    // cached list is drawn only when it holds this address.
                    if (B6b7Utils.getInstance().isHaveCurDevice(
                            CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                            CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                            (CurrentUdpState.mAirConditionerChannelID & 0xFF) - 1, 1)) {
                        // The cache key is per database name. Drawing from the cache first shows
                        // the last known state while the fresh request below is under way.
                        String key = "B7_DATA_AIR_" + Hawk.get("current_db_name");
                        if (Hawk.contains(key)) {
                            upDateAir(key);
                        }
                    }
                    // The flag is set before the request so that the refresh event caused by this
                    // request is accepted.
                    isGetAllData = true;
                    UdpClient.getInstance().get00B7Data();


                } else {
                    // Direct queries are sent per unit on a worker thread; their replies come back
                    // as the command events below.
                    initAirConditionData();
                }
            } else if (type == 1) {
                isGetAllData = true;
                UdpClient.getInstance().get00B7Data();

            } else if (type == 2) {
                initAirConditionData();
            }

        } else {
            // Same steps as type 0 above, used when no server type has been stored.
            if (B6b7Utils.getInstance().isCanGetB7Data() &&
                    AirConditionUtils.getInstance().isHaveDataOfDB(roomID)
                    && CurrentUdpState.mAirConditionerType == 0) {
                if (B6b7Utils.getInstance().isHaveCurDevice(
                        CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                        CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                        (CurrentUdpState.mAirConditionerChannelID & 0xFF) - 1, 1)) {
                    String key = "B7_DATA_AIR_" + Hawk.get("current_db_name");
                    if (Hawk.contains(key)) {
                        upDateAir(key);
                    }
                }
                isGetAllData = true;
                UdpClient.getInstance().get00B7Data();


            } else {
                initAirConditionData();
            }
        }
    }

    /**
     * 接收6 7返回数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        // Refresh type -1 only shows a toast. A redraw happens only for type 1, while a getData
        // request is pending and the cached list exists under this database's key. Clearing the
        // flag first means a repeated event does not redraw twice.
        Logger.d("logger===B7DataRefreshEvent====" + event.refreshType);
        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
            return;
        }

        String key = "B7_DATA_AIR_" + Hawk.get("current_db_name");
        if (isGetAllData && event.refreshType == 1 && Hawk.contains(key)) {
            isGetAllData = false;
            // Marks the device as present, which lets the power area's tap handler call
            // showOnOrOff.
            CurrentUdpState.isHaveAirDevice = true;
            upDateAir(key);
        }
    }

    /**
     * Takes the first cached entry whose subnet, device and zero-based channel match the current
     * unit and whose isLine is 1, and copies its state into the stored row. setData runs after the
     * loop even when nothing matched, which redraws the unchanged row.
     */
    private void upDateAir(String key) {
        List<AirDevicesEntity> airDevicesEntities = (List<AirDevicesEntity>) Hawk.get(key);
        for (int j = 0; j < airDevicesEntities.size(); j++) {
            if (airDevicesEntities.get(j).getSubnetID() == (CurrentUdpState.mAirConditionerSubnetID & 0xFF)
                    && airDevicesEntities.get(j).getDeviceID() == (CurrentUdpState.mAirConditionerDeviceID & 0xFF)
                    && airDevicesEntities.get(j).getChannel() == ((CurrentUdpState.mAirConditionerChannelID & 0xFF) - 1)
                    && airDevicesEntities.get(j).getIsLine() == 1) {
                // The row is read before it is deleted, so the local object keeps every field. It
                // is changed and then inserted again below, and between delete and insert the
                // table has no row for this unit.
                tbl_AirConditioner tbl_airConditionerItem = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(
                        roomID, CurrentUdpState.currentAirConditionerNO);

                tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentAirConditionerNO);

                tbl_airConditionerItem.setStatus(airDevicesEntities.get(j).getStatue());
                tbl_airConditionerItem.setMode(airDevicesEntities.get(j).getMode());
                tbl_airConditionerItem.setSpeed(airDevicesEntities.get(j).getSpeed());
                // The default function string sets all eight flags to 1, which lets showFanData
                // allow all four speeds and showModeData allow all four modes.
                if (StringUtils.isEmpty(tbl_airConditionerItem.getFunction())) {
                    tbl_airConditionerItem.setFunction("1_1_1_1_1_1_1_1");
                }
                // If either limit string is empty, both are replaced. Type 0 units get low "0_0_0"
                // with high "30_30_30", or "60_60_60" on channel 1; other types get "17_17_17" and
                // "30_30_30".
                if (StringUtils.isEmpty(tbl_airConditionerItem.getLowLimit()) ||
                        StringUtils.isEmpty(tbl_airConditionerItem.getHighLimit())) {
                    if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                        tbl_airConditionerItem.setLowLimit("0_0_0");
                        if (tbl_airConditionerItem.getChannel() != 1) {
                            tbl_airConditionerItem.setHighLimit("30_30_30");
                        } else {
                            tbl_airConditionerItem.setHighLimit("60_60_60");
                        }
                    } else {
                        tbl_airConditionerItem.setLowLimit("17_17_17");
                        tbl_airConditionerItem.setHighLimit("30_30_30");
                    }
                }

                // The range and capability queries go out on a worker thread and only for type 0
                // units. Channel 1 passes null for the channel argument; other channels pass a
                // one-byte array holding the zero-based channel.
                new Thread(() -> {
                    try {
                        if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                            if (tbl_airConditionerItem.getChannel() != 1) {
                                byte[] channel = {(byte) (tbl_airConditionerItem.getChannel() - 1)};
                                UdpClient.getInstance().checkAirConditionerRangeState((byte) tbl_airConditionerItem.getSubnetID(),
                                        (byte) tbl_airConditionerItem.getDeviceID(), channel);
                                UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) tbl_airConditionerItem.getSubnetID(),
                                        (byte) tbl_airConditionerItem.getDeviceID(), channel);
                            } else {
                                UdpClient.getInstance().checkAirConditionerRangeState((byte) tbl_airConditionerItem.getSubnetID(),
                                        (byte) tbl_airConditionerItem.getDeviceID(), null);
                                UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) tbl_airConditionerItem.getSubnetID(),
                                        (byte) tbl_airConditionerItem.getDeviceID(), null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }).start();
                // The reported setpoint is stored under the current mode: 0 cool, 1 heat, 3 auto,
                // 4 dry. Mode 2 has no case, so in fan mode no setpoint is kept.
                switch (airDevicesEntities.get(j).getMode()) {
                    case 0:
                        tbl_airConditionerItem.setCurrentCoolTemperature(airDevicesEntities.get(j).getCurrentTemperature());
                        break;
                    case 1:
                        tbl_airConditionerItem.setCurrentHeatTemperature(airDevicesEntities.get(j).getCurrentTemperature());
                        break;
                    case 3:
                        tbl_airConditionerItem.setCurrentAutoTemperature(airDevicesEntities.get(j).getCurrentTemperature());
                        break;
                    case 4:
                        tbl_airConditionerItem.setCurrentDryTemperature(airDevicesEntities.get(j).getCurrentTemperature());
                        break;
                }
                // The room temperature goes into the current temperature field, which setData
                // shows in tvRoomAirConditionerTemperature1.
                tbl_airConditionerItem.setCurrentTemperature(airDevicesEntities.get(j).getRoomTemperature());

                Logger.d("logger===air6=================================================");
                Logger.d("logger===air6===getSubnetID：" + airDevicesEntities.get(j).getSubnetID());
                Logger.d("logger===air6===getDeviceID：" + airDevicesEntities.get(j).getDeviceID());
                Logger.d("logger===air6===getChannel：" + airDevicesEntities.get(j).getChannel());
                Logger.d("logger===air6===mAirConditionerSubnetID：" + (CurrentUdpState.mAirConditionerSubnetID & 0xFF));
                Logger.d("logger===air6===mAirConditionerDeviceID：" + (CurrentUdpState.mAirConditionerDeviceID & 0xFF));
                Logger.d("logger===air6===mAirConditionerChannelID：" + ((CurrentUdpState.mAirConditionerChannelID & 0xFF) - 1));
                Logger.d("logger===air6===获取到的Mode为：" + airDevicesEntities.get(j).getMode());
                Logger.d("logger===air6===获取到的Speed为：" + airDevicesEntities.get(j).getSpeed());
                Logger.d("logger===air6===获取到的当前温度为：" + airDevicesEntities.get(j).getCurrentTemperature());
                Logger.d("logger===air6===获取到的房间温度为：" + airDevicesEntities.get(j).getRoomTemperature());
                Logger.d("logger===air6=================================================");
                // The insert comes after all fields are set, so setData reads the finished row.
                tbl_AirConditionerSelectDao.insertOneData(tbl_airConditionerItem);
                break;
            }
        }
        setData();

    }


    /**
     * Sends the version request to the current unit. The reply arrives through onCmdEFFEEventData,
     * and getVersion continues the chain. Masking and casting back to byte give the same byte as
     * the stored value.
     */
    private void getAirPlan() {
        int SubnetID = (CurrentUdpState.mAirConditionerSubnetID & 0xFF);
        int DeviceID = (CurrentUdpState.mAirConditionerDeviceID & 0xFF);

        //通过查询版本
        UdpClient.getInstance().getAudioVersion((byte) SubnetID, (byte) DeviceID);
    }

    /**
     * Sends direct state queries for the current unit on a worker thread. If the table has no row
     * for this room and number, nothing is sent and the screen keeps what it shows.
     */
    private void initAirConditionData() {
        tbl_AirConditioner tbl_airConditionerItem = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(
                roomID, CurrentUdpState.currentAirConditionerNO);
        if (tbl_airConditionerItem == null) {
            return;
        } else {
            new Thread(() -> {
                try {
                    int SubnetID = tbl_airConditionerItem.getSubnetID();
                    int DeviceID = tbl_airConditionerItem.getDeviceID();
                    int Channel = tbl_airConditionerItem.getChannel();
                    // Type 0 units get three queries: state, range, and speed or mode support.
                    // Channel 1 passes null, and other channels pass the zero-based channel. Other
                    // types get fixed 17 to 30 limits and one IR state query. setData replaces
                    // those limits whenever the row holds three-part limit strings, and it runs on
                    // the main thread while these fields are written from the worker thread.
                    if (tbl_airConditionerItem.getAirConditionerType() == 0) {

                        if (Channel != 1) {
                            byte[] channel = {(byte) (Channel - 1)};
                            UdpClient.getInstance().checkAirConditionerState((byte) SubnetID, (byte) DeviceID, channel);
                            UdpClient.getInstance().checkAirConditionerRangeState((byte) SubnetID, (byte) DeviceID, channel);
                            UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) SubnetID, (byte) DeviceID, channel);
                        } else {
                            UdpClient.getInstance().checkAirConditionerState((byte) SubnetID, (byte) DeviceID, null);
                            UdpClient.getInstance().checkAirConditionerRangeState((byte) SubnetID, (byte) DeviceID, null);
                            UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) SubnetID, (byte) DeviceID, null);

                        }
                    } else {

                        //这里是IR空调获取状态
                        coolLowLimit = 17;
                        coolHighLimit = 30;
                        heatLowLimit = 17;
                        heatHighLimit = 30;
                        autoLowLimit = 17;
                        autoHighLimit = 30;

                        byte[] channel = {(byte) 0, (byte) 0};
                        UdpClient.getInstance().checkIRAirConditionerState(
                                (byte) SubnetID, (byte) DeviceID, channel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }).start();

        }
    }

    /**
     * Redraws the screen from the stored row of the current unit and copies that row into
     * CurrentUdpState. showOnOrOff, showCircle and the five-argument setAirChange read those
     * copies, so their frames reflect the row as of the last setData.
     */
    private void setData() {
        Logger.d("handleMessage===setData==");
        tbl_AirConditioner tbl_airConditionerItem = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(
                roomID, CurrentUdpState.currentAirConditionerNO);
        // The lookup result is used without a null check, so a row for this room and number must
        // exist when this runs.
        CurrentUdpState.mAirConditionerStatue = tbl_airConditionerItem.getStatus();
        CurrentUdpState.mAirConditionerMode = tbl_airConditionerItem.getMode();
        CurrentUdpState.mAirConditionerSpeed = tbl_airConditionerItem.getSpeed();
        CurrentUdpState.mAirConditionerCoolTemperature = tbl_airConditionerItem.getCurrentCoolTemperature();
        CurrentUdpState.mAirConditionerHeatTemperature = tbl_airConditionerItem.getCurrentHeatTemperature();
        CurrentUdpState.mAirConditionerAutoTemperature = tbl_airConditionerItem.getCurrentAutoTemperature();
        CurrentUdpState.mAirConditionerDryTemperature = tbl_airConditionerItem.getCurrentDryTemperature();
        CurrentUdpState.mAirConditionerTemperatureUnit = tbl_airConditionerItem.getTemperatureUnit();
        temperatureUnit = tbl_airConditionerItem.getTemperatureUnit();

        // A limit string is used only when it splits into exactly three parts. Otherwise the
        // earlier limits stay, for example the 17 to 30 set for IR units. "17_17_17" gives 17 for
        // cool, heat and auto.
        if (!StringUtils.isEmpty(tbl_airConditionerItem.getLowLimit())) {
            String[] lowLimits = tbl_airConditionerItem.getLowLimit().split("_");
            if (lowLimits.length == 3) {
                coolLowLimit = Integer.parseInt(lowLimits[0]);
                heatLowLimit = Integer.parseInt(lowLimits[1]);
                autoLowLimit = Integer.parseInt(lowLimits[2]);
            }
        }

        if (!StringUtils.isEmpty(tbl_airConditionerItem.getHighLimit())) {
            String[] highLimits = tbl_airConditionerItem.getHighLimit().split("_");
            if (highLimits.length == 3) {
                coolHighLimit = Integer.parseInt(highLimits[0]);
                heatHighLimit = Integer.parseInt(highLimits[1]);
                autoHighLimit = Integer.parseInt(highLimits[2]);
            }
        }

        // Only statuses 0 and 1 change the screen; any other status leaves the power area and
        // panel as they were.
        if (tbl_airConditionerItem.getStatus() == 0) {
            rlRoomAirConditionerShowOnOrOff.setBackgroundResource(R.drawable.icon_room_ac_off);
            rlRoomAirConditionerShowOn.setVisibility(View.GONE);
            tvRoomAirConditionerTemperature2.setText("OFF");
        } else if (tbl_airConditionerItem.getStatus() == 1) {
            rlRoomAirConditionerShowOnOrOff.setBackgroundResource(R.drawable.icon_room_ac_on);
            rlRoomAirConditionerShowOn.setVisibility(View.VISIBLE);


            // The local shadows the field of the same name, which was just given the same value.
            int temperatureUnit = tbl_airConditionerItem.getTemperatureUnit();
            int temperature  = tbl_airConditionerItem.getCurrentTemperature();
            // The unit and temperature are stored under "AC_Temp_<database>_<room>" as
            // "unit_temp", for example "0_26". This happens only while the unit is on, and the
            // delete before the put leaves one value per key.
            String tempKey = "AC_Temp_" + Hawk.get("current_db_name")+"_"+roomID;
            if(Hawk.contains(tempKey)){
                Hawk.delete(tempKey);
            }
            Hawk.put(tempKey,temperatureUnit+"_"+temperature);
            Logger.d("logger===空调key===1==="+tempKey);
            Logger.d("logger===空调温度===1==="+temperatureUnit+"_"+temperature);

            if (temperatureUnit == 0) {
                tvRoomAirConditionerTemperature1.setText(temperature + "℃");
            } else {
                tvRoomAirConditionerTemperature1.setText(temperature + "℉");
            }


            // Speed codes map to icons as 0 auto, 1 high, 2 medium, 3 low; other codes keep the
            // previous icon.
            switch (tbl_airConditionerItem.getSpeed()) {
                case 0:
                    ivRoomAirConditionerSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_auto);
                    break;
                case 1:
                    ivRoomAirConditionerSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_high);
                    break;
                case 2:
                    ivRoomAirConditionerSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_medium);
                    break;
                case 3:
                    ivRoomAirConditionerSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_low);
                    break;
            }

            // Stays 0 for fan mode, which has no setpoint, so the slider rests at its start. Modes
            // outside 0 to 3 leave the slider, text and icon unchanged.
            int tempProgress = 0;

            switch (tbl_airConditionerItem.getMode()) {
                //Cool
                case 0:
                    // Converts the stored setpoint to a percentage of the range. With limits 17 to
                    // 30 and a setpoint of 24: (24 - 17) * 100 = 700, and 700 / 13 = 53.8, which
                    // the cast cuts to 53.
                    int coolLevel = coolHighLimit - coolLowLimit;
                    tempProgress = (int) ((double) ((tbl_airConditionerItem.getCurrentCoolTemperature() - coolLowLimit) * 100) / coolLevel);
                    asbRoomAirConditioner.setProgress(tempProgress);
                    if (tbl_airConditionerItem.getTemperatureUnit() == 0) {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditionerItem.getCurrentCoolTemperature()) + "℃");
                    } else {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditionerItem.getCurrentCoolTemperature()) + "℉");
                    }
                    ivRoomAirConditionerMode.setImageResource(R.drawable.icon_devices_air_condition_cool);

                    break;
                case 1:
                    int HeatLevel = heatHighLimit - heatLowLimit;
                    tempProgress = (int) ((double) ((tbl_airConditionerItem.getCurrentHeatTemperature() - heatLowLimit) * 100) / HeatLevel);
                    asbRoomAirConditioner.setProgress(tempProgress);
                    if (tbl_airConditionerItem.getTemperatureUnit() == 0) {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditionerItem.getCurrentHeatTemperature()) + "℃");
                    } else {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditionerItem.getCurrentHeatTemperature()) + "℉");
                    }
                    ivRoomAirConditionerMode.setImageResource(R.drawable.icon_devices_air_condition_heat);

                    break;
                // Fan mode sets the slider to 0 and replaces the temperature text with "Fan".
                case 2:
                    asbRoomAirConditioner.setProgress(tempProgress);
                    tvRoomAirConditionerTemperature2.setText("Fan");
                    ivRoomAirConditionerMode.setImageResource(R.drawable.icon_devices_air_condition_fan);

                    break;
                case 3:
                    int autoLevel = autoHighLimit - autoLowLimit;
                    tempProgress = (int) ((double) ((tbl_airConditionerItem.getCurrentAutoTemperature() - autoLowLimit) * 100) / autoLevel);
                    asbRoomAirConditioner.setProgress(tempProgress);
                    if (tbl_airConditionerItem.getTemperatureUnit() == 0) {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditionerItem.getCurrentAutoTemperature()) + "℃");
                    } else {
                        tvRoomAirConditionerTemperature2.setText(String.valueOf(tbl_airConditionerItem.getCurrentAutoTemperature()) + "℉");
                    }
                    ivRoomAirConditionerMode.setImageResource(R.drawable.icon_devices_air_condition_auto);

                    break;
            }
        }
    }


    /**
     * 设备返回的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEFFEEventData(CmdEFFEEvent event) {
        // A version reply continues the load chain in getVersion. A null command means no reply,
        // and noData shows the unknown state.
        if (event.getCmd() != null) {
            getVersion(event.getCmd());
        } else {
            noData();
        }
    }

    /**
     * When the first byte is 23, the reply must match subnet and device in bytes 1 and 2 and the
     * zero-based channel in byte 10. Any other first byte compares subnet and device only. Replies
     * for another unit are logged and dropped. A matching reply marks the device present, is
     * stored and is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EDEventData(CmdE0EDEvent event) {
        if (event.getCmd() != null) {
            if ((event.getCmd()[0] & 0xFF) == 23) {
                if (!B6b7Utils.getInstance().isCurDevice(
                        CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                        CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                        (CurrentUdpState.mAirConditionerChannelID & 0xFF) - 1,
                        event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF, event.getCmd()[10] & 0xFF)) {
                    Logger.d("logger===air E0ED===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                    return;
                }
            } else {
                if (!B6b7Utils.getInstance().isCurDevice(
                        CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                        CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                        event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF)) {
                    Logger.d("logger===air E0ED===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                    return;
                }
            }

            CurrentUdpState.isHaveAirDevice = true;
            AirConditionUtils.getInstance().setE0ED(event.getCmd(), roomID);
            setData();
        } else {
            noData();
        }
    }

    /**
     * Address check on bytes 1 and 2 only. The reply is stored through setE121 with no redraw and
     * no change to the presence flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE121EventData(CmdE121Event event) {
        if (event.getCmd() != null) {
            if (!B6b7Utils.getInstance().isCurDevice(
                    CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                    CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                    event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF)) {
                Logger.d("logger===air E121===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                return;
            }
            AirConditionUtils.getInstance().setE121(event.getCmd(), roomID);
        } else {
            noData();
        }
    }

    /**
     * Same address rules as E0ED, keyed on a first byte of 23 with the channel in byte 10. The
     * reply is only stored; the screen shows it at the next setData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE125EventData(CmdE125Event event) {
        if (event.getCmd() != null) {
            if ((event.getCmd()[0] & 0xFF) == 23) {
                if (!B6b7Utils.getInstance().isCurDevice(
                        CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                        CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                        (CurrentUdpState.mAirConditionerChannelID & 0xFF) - 1,
                        event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF, event.getCmd()[10] & 0xFF)) {
                    Logger.d("logger===air E125===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                    return;
                }
            } else {
                if (!B6b7Utils.getInstance().isCurDevice(
                        CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                        CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                        event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF)) {
                    Logger.d("logger===air E125===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                    return;
                }
            }

            AirConditionUtils.getInstance().setE125(event.getCmd(), roomID);
        } else {
            noData();
        }
    }

    /**
     * Same address rules as E0ED, except that the channel byte 10 is compared only when the first
     * byte is 21. A match is stored and redrawn, without setting the presence flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd1901EventData(Cmd1901Event event) {
        if (event.getCmd() != null) {
            if ((event.getCmd()[0] & 0xFF) == 21) {
                if (!B6b7Utils.getInstance().isCurDevice(
                        CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                        CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                        (CurrentUdpState.mAirConditionerChannelID & 0xFF) - 1,
                        event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF, event.getCmd()[10] & 0xFF)) {
                    Logger.d("logger===air 1901===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                    return;
                }
            } else {
                if (!B6b7Utils.getInstance().isCurDevice(
                        CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                        CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                        event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF)) {
                    Logger.d("logger===air 1901===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                    return;
                }
            }

            AirConditionUtils.getInstance().set1901(event.getCmd(), roomID);
            setData();
        } else {
            noData();
        }
    }

    /**
     * Same address rules as E0ED, keyed on a first byte of 23. A match is stored and redrawn,
     * without setting the presence flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EFEventData(CmdE0EFEvent event) {
        if (event.getCmd() != null) {
            if ((event.getCmd()[0] & 0xFF) == 23) {
                if (!B6b7Utils.getInstance().isCurDevice(
                        CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                        CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                        (CurrentUdpState.mAirConditionerChannelID & 0xFF) - 1,
                        event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF, event.getCmd()[10] & 0xFF)) {
                    Logger.d("logger===air E0EF===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                    return;
                }
            } else {
                if (!B6b7Utils.getInstance().isCurDevice(
                        CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                        CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                        event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF)) {
                    Logger.d("logger===air E0EF===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                    return;
                }
            }

            AirConditionUtils.getInstance().setE0EF(event.getCmd(), roomID);
            setData();
        } else {
            noData();
        }
    }

    /**
     * Address check on bytes 1 and 2 only. A match marks the device present, is stored and
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3E8EventData(CmdE3E8Event event) {
        if (event.getCmd() != null) {
            if (!B6b7Utils.getInstance().isCurDevice(
                    CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                    CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                    event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF)) {
                Logger.d("logger===air E3E8===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                return;
            }
            CurrentUdpState.isHaveAirDevice = true;
            AirConditionUtils.getInstance().setE3E8(event.getCmd(), roomID);
            setData();
        } else {
            noData();
        }
    }

    /**
     * Always compares the zero-based channel, taken here from byte 11. The reply is only stored. A
     * null command is ignored, and noData is not called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd201FEventData(Cmd201FEvent event) {
        if (event.getCmd() != null) {
            if (!B6b7Utils.getInstance().isCurDevice(
                    CurrentUdpState.mAirConditionerSubnetID & 0xFF,
                    CurrentUdpState.mAirConditionerDeviceID & 0xFF,
                    (CurrentUdpState.mAirConditionerChannelID & 0xFF) - 1,
                    event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF, event.getCmd()[11] & 0xFF)) {
                Logger.d("logger===air 201F===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                return;
            }

            AirConditionUtils.getInstance().set201F(event.getCmd(), roomID);
        }
    }

    /**
     * Clears the presence flag, so taps on the power area show "The device could not be found". It
     * also writes "UnKnow", which stops the slider listener from previewing or sending.
     */
    private void noData() {
        CurrentUdpState.isHaveAirDevice = false;
        rlRoomAirConditionerShowOnOrOff.setBackgroundResource(R.drawable.icon_room_ac_off);
        rlRoomAirConditionerShowOn.setVisibility(View.GONE);
        tvRoomAirConditionerTemperature1.setText("0℃");
        tvRoomAirConditionerTemperature2.setText("UnKnow");
    }

    /**
     * Needs a reply of at least 31 bytes: bytes 1 to 4 are read as numbers, and bytes 9 to 30 are
     * read as version text. The text is decoded with the platform default charset, and the current
     * unit's stored version is replaced on every reply.
     */
    private void getVersion(byte[] originalData) {
        int s1 = (originalData[1] & 0xFF);
        int d1 = (originalData[2] & 0xFF);
        int s3 = (originalData[3] & 0xFF);
        int d4 = (originalData[4] & 0xFF);
        Logger.d("===onHomeCmdEventDataVersion======01=======" + s1);
        Logger.d("===onHomeCmdEventDataVersion======01=======" + d1);
        Logger.d("===onHomeCmdEventDataVersion======01=======" + s3);
        Logger.d("===onHomeCmdEventDataVersion======01=======" + d4);
        Logger.d("===onHomeCmdEventDataVersion=====================================");
        byte[] byteText = new byte[22];
        // Copies the 22 bytes from indices 9 to 30 into byteText at positions 0 to 21.
        for (int i = 9; i <= 30; i++) {
            Logger.d("");
            byteText[i - 9] = originalData[i];
        }
        String text = new String(byteText);

        tbl_AirConditioner tbl_airConditionerItem = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID,
                CurrentUdpState.currentAirConditionerNO);
        // Same read, delete, change and insert order as in upDateAir; the row read first keeps all
        // its fields through the delete.
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentAirConditionerNO);
        tbl_airConditionerItem.setVersion(text);
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditionerItem);

        Logger.d("===onHomeCmdEventDataVersion======01=======" + text);
        // Matches "V", one digit, a dot and two digits. For "V2.29" the split below gives v1 = 2
        // and v2 = 29. Only the first match in the 22-byte text is used.
        String pattern = "(V)\\d\\.\\d\\d";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(text);
        boolean result = m.find();
        Logger.d("===onHomeCmdEventDataVersion======02=======" + result);
        // If no version pattern is found, the text is still saved, but addAirPlanData and getData
        // are skipped, so this reply starts no state request.
        if (!result) {
            return;
        }
        String audioVersion = String.valueOf(m.group(0));
        Logger.d("===onHomeCmdEventDataVersion======03=======" + audioVersion);

        String[] version = audioVersion.split("\\.");
        // For "V2", split("V") gives an empty string followed by "2", so index 1 holds the major
        // number.
        int v1 = Integer.parseInt((version[0].split("V"))[1]);
        int v2 = Integer.parseInt(version[1]);
        Logger.d("===onHomeCmdEventDataVersion======04=======" + v1);
        Logger.d("===onHomeCmdEventDataVersion======05=======" + v2);
        //对比有客户版本号
        boolean supportsAirPlan = checkAirPlan(v1, v2, s1, d1, s3, d4);
        //将房间信息和支持部分修改后再进行存储
        B6b7Utils.getInstance().addAirPlanData(s1, d1, supportsAirPlan);
        getData();
    }

    /**
     * Looks up the pair of bytes 3 and 4 in a fixed table. Pairs not listed give true, and 27 with
     * 158 always gives false. For the others a higher major number passes, and an equal major
     * number needs the minor number to reach the threshold. With 23 and 122: V1.12 gives false,
     * V1.13 gives true, V2.00 gives true, V0.99 gives false. The d2 parameter is only logged.
     */
    private boolean checkAirPlan(int v1, int v2, int s1, int d2, int s3, int d4) {
        Logger.d("===onHomeCmdEventDataVersion======checkLightPlan========s1="
                + s1 + "=d2=" + d2 + "=s3=" + s3 + "=d4=" + d4);

        if (s3 == 27 && d4 == 158) {
            return false;
        } else if (s3 == 35 && d4 == 50) {
            return v1 > 2 ? true : v1 >= 2 && v2 >= 29;
        } else if (s3 == 23 && d4 == 122) {
            return v1 > 1 ? true : v1 >= 1 && v2 >= 13;
        } else if (s3 == 35 && d4 == 250) {
            return v1 > 1 ? true : v1 >= 1 && v2 >= 23;
        } else if (s3 == 128 && d4 == 77) {
            return v1 > 1 ? true : v1 >= 1 && v2 >= 17;
        } else if (s3 == 128 && d4 == 39) {
            return v1 > 1 ? true : v1 >= 1 && v2 >= 1;
        } else if (s3 == 128 && d4 == 69) {
            return v1 > 1 ? true : v1 >= 1 && v2 >= 12;
        } else if (s3 == 128 && d4 == 40) {
            return v1 > 1 ? true : v1 >= 1 && v2 >= 1;
        } else if (s3 == 128 && d4 == 68) {
            return v1 > 1 ? true : v1 >= 1 && v2 >= 11;
        } else if (s3 == 128 && d4 == 41) {
            return v1 > 1 ? true : v1 >= 1 && v2 >= 1;
        } else if (s3 == 128 && d4 == 57) {
            return v1 > 1 ? true : v1 >= 1 && v2 >= 6;
        } else if (s3 == 128 && d4 == 42) {
            return v1 > 1 ? true : v1 >= 1 && v2 >= 1;
        } else {
            return true;
        }
    }

    /**
     * One handler for every tappable view on the screen. The tap-throttle check before the switch
     * applies to all of them.
     */
    @OnClick({R.id.ivRoomAirConditionerShowNext, R.id.ivRoomAirConditionerShowBack,
            R.id.ivAirFanAuto, R.id.ivAirFanLow, R.id.ivAirFanMed,
            R.id.ivAirFanHigh, R.id.ivRoomAirConditionerSpeed, R.id.ivRoomAirConditionerMode,
            R.id.ivAirModeAuto, R.id.ivAirModeCool,
            R.id.ivAirModeHeat, R.id.ivAirModeFan, R.id.rlRoomAirConditionerShowOnOrOff,
            R.id.llRoomAirConditionerAllOff, R.id.llRoomAirConditionerAllOn,
            R.id.vRoomAirConditionerShowOnOrOff, R.id.rlRoomAirConditioner})
    public void onClick(View view) {
        // Handling goes on only when isClickAllowed returns true.
        if (!BtnClickUtils.getInstance().isClickAllowed()) return;
        switch (view.getId()) {
            // A tap on the background closes whichever of the mode and fan popups is open.
            case R.id.rlRoomAirConditioner:
                if (llAirMode.getVisibility() == View.VISIBLE) {
                    llAirMode.setVisibility(View.GONE);
                }
                if (llAirFan.getVisibility() == View.VISIBLE) {
                    llAirFan.setVisibility(View.GONE);
                }
                break;

            case R.id.llRoomAirConditionerAllOff:
                llRoomAirConditionerAllOff.getShapeDrawableBuilder()
                        .setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                                requireContext().getResources().getColor(R.color.btn_btn_color_end))
                        .intoBackground();
                llRoomAirConditionerAllOn.getShapeDrawableBuilder()
                        .setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                                requireContext().getResources().getColor(R.color.main_background_end))
                        .intoBackground();
                setOnOrOff(false);

                break;
            case R.id.llRoomAirConditionerAllOn:
                llRoomAirConditionerAllOff.getShapeDrawableBuilder()
                        .setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                                requireContext().getResources().getColor(R.color.main_background_end))
                        .intoBackground();
                llRoomAirConditionerAllOn.getShapeDrawableBuilder()
                        .setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                                requireContext().getResources().getColor(R.color.btn_btn_color_end))
                        .intoBackground();
                setOnOrOff(true);
                break;
            // Power toggling needs a device marked present by a B7 refresh or an E0ED or E3E8
            // reply; noData clears that mark.
            case R.id.rlRoomAirConditionerShowOnOrOff:
            case R.id.vRoomAirConditionerShowOnOrOff:
                if (CurrentUdpState.isHaveAirDevice) {
                    showOnOrOff();
                } else {
                    showToast("The device could not be found");
                }
                break;
            case R.id.ivRoomAirConditionerMode:
                if (llAirMode.getVisibility() == View.GONE) {
                    llAirMode.setVisibility(View.VISIBLE);
                } else {
                    llAirMode.setVisibility(View.GONE);
                }

                break;
            case R.id.ivRoomAirConditionerSpeed:
                if (llAirFan.getVisibility() == View.GONE) {
                    llAirFan.setVisibility(View.VISIBLE);
                } else {
                    llAirFan.setVisibility(View.GONE);
                }
                break;
            // The screen's mode indexes are 0 auto, 1 cool, 2 heat, 3 fan. showModeData turns them
            // into the device's mode numbers, which setData reads as 0 cool, 1 heat, 2 fan, 3
            // auto.
            case R.id.ivAirModeAuto:
                showModeData(0);
                break;
            case R.id.ivAirModeCool:
                showModeData(1);
                break;
            case R.id.ivAirModeHeat:
                showModeData(2);
                break;
            case R.id.ivAirModeFan:
                showModeData(3);
                break;

            // The screen's speed indexes are 0 auto, 1 low, 2 medium, 3 high. showFanData turns
            // them into the device's speed numbers, which setData reads as 0 auto, 1 high, 2
            // medium, 3 low.
            case R.id.ivAirFanAuto:
                showFanData(0);
                break;
            case R.id.ivAirFanLow:
                showFanData(1);
                break;
            case R.id.ivAirFanMed:
                showFanData(2);
                break;
            case R.id.ivAirFanHigh:
                showFanData(3);
                break;

            // Next passes 1 and back passes 0; otherAir moves only between numbers 0 and 1.
            case R.id.ivRoomAirConditionerShowNext:
                otherAir(1);
                break;
            case R.id.ivRoomAirConditionerShowBack:
                otherAir(0);
                break;
        }
    }

    /**
     * Changes the current unit's mode from a screen index. Type 0 units send a full status frame
     * that keeps the stored speed, status and setpoints. Other units first write the new mode into
     * the table and redraw, then send an IR code. With no row for this room and number, only the
     * popup closes.
     */
    private void showModeData(int mode) {
        llAirMode.setVisibility(View.GONE);
        tbl_AirConditioner tbl_airConditionerItem = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(
                roomID, CurrentUdpState.currentAirConditionerNO);
        if (tbl_airConditionerItem == null) {
            return;
        }
        int SubnetID = tbl_airConditionerItem.getSubnetID();
        int DeviceID = tbl_airConditionerItem.getDeviceID();
        int Channel = tbl_airConditionerItem.getChannel();
        int Speed = tbl_airConditionerItem.getSpeed();
        int Status = tbl_airConditionerItem.getStatus();
        int coolTemperature = tbl_airConditionerItem.getCurrentCoolTemperature();
        int heatTemperature = tbl_airConditionerItem.getCurrentHeatTemperature();
        int autoTemperature = tbl_airConditionerItem.getCurrentAutoTemperature();
        int dryTemperature = tbl_airConditionerItem.getCurrentDryTemperature();
        //判断空调支持的模式
        int coolMode = 0;
        int heatMode = 0;
        int fanMode = 0;
        int autoMode = 0;

        // The function string has eight parts. Parts 4 to 7 are the cool, heat, fan and auto
        // flags. These flags start at 0, so a missing string or one of another length refuses
        // every mode for type 0 units.
        if (!StringUtils.isEmpty(tbl_airConditionerItem.getFunction())) {
            String[] functions = tbl_airConditionerItem.getFunction().split("_");
            if (functions.length == 8) {
                coolMode = Integer.parseInt(functions[4]);
                heatMode = Integer.parseInt(functions[5]);
                fanMode = Integer.parseInt(functions[6]);
                autoMode = Integer.parseInt(functions[7]);
            }
        }

        switch (mode) {
            // Auto sends device mode 3. IR units use typeChange 15, which setIRDBChange writes as
            // mode 3, and then send code 52, which becomes 152 on channel 1 in setIRAirChange.
            case 0:
                //Auto
                ivRoomAirConditionerMode.setImageResource(R.drawable.icon_devices_air_condition_auto);
                if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                    if (autoMode == 1) {
                        setAirChange(SubnetID, DeviceID, Channel, 3, Speed, Status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                    } else {
                        ToastUtils.show("This device is not allowed to switch this mode.");
                    }

                } else {
                    typeChange = 15;
                    setIRDBChange(tbl_airConditionerItem.getRoomID(),
                            tbl_airConditionerItem.getAirConditionerNO(),
                            coolTemperature, heatTemperature, autoTemperature);
                    setIRAirChange(52);
                }
                break;
            // Cool sends device mode 0. IR units use typeChange 13, stored as mode 0, and send
            // code 12.
            case 1:
                //Cool
                ivRoomAirConditionerMode.setImageResource(R.drawable.icon_devices_air_condition_cool);
                if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                    if (coolMode == 1) {
                        setAirChange(SubnetID, DeviceID, Channel, 0, Speed, Status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                    } else {
                        ToastUtils.show("This device is not allowed to switch this mode.");

                    }
                } else {
                    typeChange = 13;
                    setIRDBChange(tbl_airConditionerItem.getRoomID(),
                            tbl_airConditionerItem.getAirConditionerNO(),
                            coolTemperature, heatTemperature, autoTemperature);
                    setIRAirChange(12);
                }
                break;
            // Heat sends device mode 1. IR units use typeChange 14, stored as mode 1, and send
            // code 32.
            case 2:
                //Heat
                ivRoomAirConditionerMode.setImageResource(R.drawable.icon_devices_air_condition_heat);
                if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                    if (heatMode == 1) {
                        setAirChange(SubnetID, DeviceID, Channel, 1, Speed, Status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                    } else {
                        ToastUtils.show("This device is not allowed to switch this mode.");
                    }

                } else {
                    typeChange = 14;
                    setIRDBChange(tbl_airConditionerItem.getRoomID(),
                            tbl_airConditionerItem.getAirConditionerNO(),
                            coolTemperature, heatTemperature, autoTemperature);
                    setIRAirChange(32);
                }
                break;
            // Fan sends device mode 2. IR units use typeChange 16, stored as mode 2, and send code
            // 31.
            case 3:
                //Fan
                ivRoomAirConditionerMode.setImageResource(R.drawable.icon_devices_air_condition_fan);
                if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                    if (fanMode == 1) {
                        setAirChange(SubnetID, DeviceID, Channel, 2, Speed, Status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                    } else {
                        ToastUtils.show("This device is not allowed to switch this mode.");
                    }

                } else {
                    typeChange = 16;
                    setIRDBChange(tbl_airConditionerItem.getRoomID(),
                            tbl_airConditionerItem.getAirConditionerNO(),
                            coolTemperature, heatTemperature, autoTemperature);
                    setIRAirChange(31);
                }
                break;
        }

    }

    /**
     * Changes the current unit's fan speed, following the same type 0 and IR split as
     * showModeData. For IR units the code sent depends on the stored mode, and fan mode (2) gets a
     * refusal toast in place of a code.
     */
    private void showFanData(int speed) {
        llAirFan.setVisibility(View.GONE);
        tbl_AirConditioner tbl_airConditionerItem = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(
                roomID, CurrentUdpState.currentAirConditionerNO);
        if (tbl_airConditionerItem == null) {
            return;
        }
        int SubnetID = tbl_airConditionerItem.getSubnetID();
        int DeviceID = tbl_airConditionerItem.getDeviceID();
        int Channel = tbl_airConditionerItem.getChannel();
        int Mode = tbl_airConditionerItem.getMode();
        int Status = tbl_airConditionerItem.getStatus();
        int coolTemperature = tbl_airConditionerItem.getCurrentCoolTemperature();
        int heatTemperature = tbl_airConditionerItem.getCurrentHeatTemperature();
        int autoTemperature = tbl_airConditionerItem.getCurrentAutoTemperature();
        int dryTemperature = tbl_airConditionerItem.getCurrentDryTemperature();

        //判断空调支持的风速
        int autoSpeed = 1;
        int lowSpeed = 1;
        int medSpeed = 1;
        int highSpeed = 1;
        // Parts 0 to 3 of the function string are the auto, high, medium and low flags. Unlike the
        // mode flags they start at 1, so a missing or wrongly sized string allows every speed.
        if (!StringUtils.isEmpty(tbl_airConditionerItem.getFunction())) {
            String[] functions = tbl_airConditionerItem.getFunction().split("_");
            if (functions.length == 8) {
                autoSpeed = Integer.parseInt(functions[0]);
                highSpeed = Integer.parseInt(functions[1]);
                medSpeed = Integer.parseInt(functions[2]);
                lowSpeed = Integer.parseInt(functions[3]);
            }
        }

        switch (speed) {
            case 0:
                //Auto
                ivRoomAirConditionerSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_auto);
                if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                    if (autoSpeed == 1) {
                        setAirChange(SubnetID, DeviceID, Channel, Mode, 0, Status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                    } else {
                        ToastUtils.show("This device is not allowed to switch this mode.");
                    }

                } else {
                    // For IR units the row is updated unless the mode is 2, before the code is
                    // chosen. A stored mode outside 0 to 3 therefore updates the row but sends
                    // nothing. Heat codes are the cool codes plus 20 and auto codes are the cool
                    // codes plus 40, the same offsets showCircle uses for setpoints.
                    typeChange = 12;
                    if (Mode != 2) {
                        setIRDBChange(tbl_airConditionerItem.getRoomID(),
                                tbl_airConditionerItem.getAirConditionerNO(),
                                coolTemperature, heatTemperature, autoTemperature);
                    }
                    switch (Mode) {
                        case 0:
                            setIRAirChange(16);
                            break;
                        case 1:
                            setIRAirChange(36);
                            break;
                        case 2:
                            ToastUtils.show("This device is not allowed to switch this mode.");
                            break;
                        case 3:
                            setIRAirChange(56);
                            break;
                    }
                }
                break;
            case 1:
                //Low
                ivRoomAirConditionerSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_low);
                if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                    if (lowSpeed == 1) {
                        // The screen's "low" is sent as device speed 3, which setData shows with
                        // the low icon.
                        setAirChange(SubnetID, DeviceID, Channel, Mode, 3, Status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                    } else {
                        ToastUtils.show("This device is not allowed to switch this mode.");
                    }

                } else {

                    typeChange = 10;
                    if (Mode != 2) {
                        setIRDBChange(tbl_airConditionerItem.getRoomID(),
                                tbl_airConditionerItem.getAirConditionerNO(),
                                coolTemperature, heatTemperature, autoTemperature);
                    }
                    switch (Mode) {
                        case 0:
                            setIRAirChange(13);
                            break;
                        case 1:
                            setIRAirChange(33);
                            break;
                        case 2:
                            ToastUtils.show("This device is not allowed to switch this mode.");
                            break;
                        case 3:
                            setIRAirChange(53);
                            break;
                    }

                }
                break;
            case 2:
                //Med
                ivRoomAirConditionerSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_medium);
                if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                    if (medSpeed == 1) {
                        // The screen's "medium" is sent as device speed 2. IR units use typeChange
                        // 9, which setIRDBChange stores as speed 2.
                        setAirChange(SubnetID, DeviceID, Channel, Mode, 2, Status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                    } else {
                        ToastUtils.show("This device is not allowed to switch this mode.");
                    }

                } else {

                    typeChange = 9;
                    if (Mode != 2) {
                        setIRDBChange(tbl_airConditionerItem.getRoomID(),
                                tbl_airConditionerItem.getAirConditionerNO(),
                                coolTemperature, heatTemperature, autoTemperature);
                    }
                    switch (Mode) {
                        case 0:
                            setIRAirChange(14);
                            break;
                        case 1:
                            setIRAirChange(34);
                            break;
                        case 2:
                            ToastUtils.show("This device is not allowed to switch this mode.");
                            break;
                        case 3:
                            setIRAirChange(54);
                            break;
                    }

                }
                break;
            case 3:
                //High
                ivRoomAirConditionerSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_high);
                if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                    if (highSpeed == 1) {
                        // The screen's "high" is sent as device speed 1. IR units use typeChange
                        // 11, which setIRDBChange stores as speed 1.
                        setAirChange(SubnetID, DeviceID, Channel, Mode, 1, Status, coolTemperature, heatTemperature, autoTemperature, dryTemperature);
                    } else {
                        ToastUtils.show("This device is not allowed to switch this mode.");
                    }

                } else {

                    typeChange = 11;
                    if (Mode != 2) {
                        setIRDBChange(tbl_airConditionerItem.getRoomID(),
                                tbl_airConditionerItem.getAirConditionerNO(),
                                coolTemperature, heatTemperature, autoTemperature);
                    }
                    switch (Mode) {
                        case 0:
                            setIRAirChange(15);
                            break;
                        case 1:
                            setIRAirChange(35);
                            break;
                        case 2:
                            ToastUtils.show("This device is not allowed to switch this mode.");
                            break;
                        case 3:
                            setIRAirChange(55);
                            break;
                    }
                }
                break;

        }
    }

    /**
     * Switches every distinct unit in the room on or off from a worker thread. The catch wraps the
     * whole loop, so an exception stops the remaining units. Each frame carries on or off from isOn.
     */
    private void setOnOrOff(boolean isOn) {
        new Thread(() -> {
            try {
                // The list is read on the worker thread and is already reduced to one row per
                // address, so two rows sharing subnet, device and channel give one frame.
                List<tbl_AirConditioner> allAirConditionData = getAllAirConditionData();
                for (int i = 0; i < allAirConditionData.size(); i++) {
                    tbl_AirConditioner tbl_airConditionerItem = allAirConditionData.get(i);
                    int SubnetID = tbl_airConditionerItem.getSubnetID();
                    int DeviceID = tbl_airConditionerItem.getDeviceID();
                    int Channel = tbl_airConditionerItem.getChannel();
                    int Mode = tbl_airConditionerItem.getMode();
                    int Speed = tbl_airConditionerItem.getSpeed();
                    int coolTemperature = tbl_airConditionerItem.getCurrentCoolTemperature();
                    int heatTemperature = tbl_airConditionerItem.getCurrentHeatTemperature();
                    int autoTemperature = tbl_airConditionerItem.getCurrentAutoTemperature();
                    int dryTemperature = tbl_airConditionerItem.getCurrentDryTemperature();

                    byte[] channel;
                    if (tbl_airConditionerItem.getAirConditionerType() == 0) {
                        if (isOn) {
                            // Type 0 frames use the same layout as setAirChange: the zero-based
                            // channel comes first except on channel 1, then the status byte from
                            // isOn, then the stored cool setpoint, the mode and speed byte, and
                            // the rest. Nothing in this loop writes the table or redraws.
                            if (Channel != 1) {
                                channel = new byte[]{(byte) (Channel - 1), (byte) 1,
                                        (byte) coolTemperature,
                                        UdpClient.getInstance().getModeAndSpeedByte(Mode, Speed), (byte) 1,
                                        (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, (byte) 0};
                            } else {
                                channel = new byte[]{(byte) 1, (byte) coolTemperature,
                                        UdpClient.getInstance().getModeAndSpeedByte(Mode, Speed), (byte) 1,
                                        (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, (byte) 0};

                            }
                        } else {
                            if (Channel != 1) {
                                channel = new byte[]{(byte) (Channel - 1), (byte) 0,
                                        (byte) coolTemperature,
                                        UdpClient.getInstance().getModeAndSpeedByte(Mode, Speed), (byte) 1,
                                        (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, (byte) 0};
                            } else {
                                channel = new byte[]{(byte) 0, (byte) coolTemperature,
                                        UdpClient.getInstance().getModeAndSpeedByte(Mode, Speed), (byte) 1,
                                        (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, (byte) 0};

                            }
                        }

                        UdpClient.getInstance().checkAirConditionerChanger((byte) SubnetID, (byte) DeviceID, channel);
                    } else {
                        if (isOn) {
                            Logger.d("==main==1开空调===" + Channel);
                            // IR units get the on code, 11 or 111 on channel 1, or the off code, 10 or 110.
                            if (Channel == 1) {
                                channel = new byte[]{(byte) 111, (byte) 0, (byte) 0};
                            } else {
                                channel = new byte[]{(byte) 11, (byte) 0, (byte) 0};
                            }
                        } else {
                            Logger.d("==main==2关空调======" + Channel);
                            if (Channel == 1) {
                                channel = new byte[]{(byte) 110, (byte) 0, (byte) 0};
                            } else {
                                channel = new byte[]{(byte) 10, (byte) 0, (byte) 0};
                            }
                        }
                        UdpClient.getInstance().checkIRAirConditionerChanger(
                                (byte) SubnetID, (byte) DeviceID, channel);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();

            }

        }).start();
    }

    /**
     * Returns this room's rows numbered 0 or 1, with duplicates by subnet, device and channel
     * removed; the first row for each address is kept in DAO order. Example: rows for 1_5_1, 1_5_1
     * and 1_5_2 leave two rows.
     */
    private List<tbl_AirConditioner> getAllAirConditionData() {
        List<tbl_AirConditioner> allAirCondition = new ArrayList<>();
        List<tbl_AirConditioner> roomAllAirCondition = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        if (roomAllAirCondition.size() > 0) {

            for (int i = 0; i < roomAllAirCondition.size(); i++) {
                if (roomAllAirCondition.get(i).getAirConditionerNO() == 0 ||
                        roomAllAirCondition.get(i).getAirConditionerNO() == 1
                ) {
                    allAirCondition.add(roomAllAirCondition.get(i));
                }
            }

        }
        List<tbl_AirConditioner> uniqueAirConditioners = new ArrayList<>();
        List<String> mSubnetIdAndDeviceID = new ArrayList<>();

        if (allAirCondition.size() > 0) {
            for (int i = 0; i < allAirCondition.size(); i++) {
                String subnetIdAndDeviceID = allAirCondition.get(i).getSubnetID() + "_" +
                        allAirCondition.get(i).getDeviceID() + "_" +
                        allAirCondition.get(i).getChannel();
                Logger.d("logger===AirCondition=======筛选AirCondition===" + mSubnetIdAndDeviceID.contains(subnetIdAndDeviceID));
                if (!mSubnetIdAndDeviceID.contains(subnetIdAndDeviceID)) {
                    mSubnetIdAndDeviceID.add(subnetIdAndDeviceID);
                    uniqueAirConditioners.add(allAirCondition.get(i));
                    Logger.d("logger===AirCondition=======筛选AirCondition===" + subnetIdAndDeviceID);
                }
            }
        }

        return uniqueAirConditioners;
    }

    /**
     * Moves between the two units of a room. With one unit any tap shows "No more". With two, only
     * next from number 0 and back from number 1 switch units, and other sizes do nothing. The dots
     * are updated before otherGetAirData reloads.
     */
    private void otherAir(int isBackOrNext) {
        if (roomAirConditionerDevices.size() == 1) {
            showToast("No more");
        } else if (roomAirConditionerDevices.size() == 2) {
            if (CurrentUdpState.currentAirConditionerNO == 0) {
                //back
                if (isBackOrNext == 0) {
                    showToast("No more");
                } else {
                    //next
                    CurrentUdpState.currentAirConditionerNO = 1;

                    // The second dot is pressed before any data arrives, so the dots show the new
                    // unit even while its data loads.
                    ivRoomAirConditionerIndicator01.setVisibility(View.VISIBLE);
                    ivRoomAirConditionerIndicator02.setVisibility(View.VISIBLE);
                    ivRoomAirConditionerIndicator01.setImageResource(R.drawable.ic_banner_point);
                    ivRoomAirConditionerIndicator02.setImageResource(R.drawable.ic_banner_point_press);

                    otherGetAirData();
                }
            } else if (CurrentUdpState.currentAirConditionerNO == 1) {
                //back
                if (isBackOrNext == 0) {
                    CurrentUdpState.currentAirConditionerNO = 0;

                    ivRoomAirConditionerIndicator01.setVisibility(View.VISIBLE);
                    ivRoomAirConditionerIndicator02.setVisibility(View.VISIBLE);
                    ivRoomAirConditionerIndicator01.setImageResource(R.drawable.ic_banner_point_press);
                    ivRoomAirConditionerIndicator02.setImageResource(R.drawable.ic_banner_point);
                    otherGetAirData();
                } else {
                    //next
                    showToast("No more");
                }
            }
        }
    }

    /**
     * Copies the newly chosen unit's address, channel and type into CurrentUdpState and sets its
     * name, then calls getData without a new version request. If the row is missing, it returns
     * before getData, leaving the number and dots changed with nothing loaded.
     */
    private void otherGetAirData() {
        tbl_AirConditioner tbl_airConditionerItem = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(
                roomID, CurrentUdpState.currentAirConditionerNO);
        if (tbl_airConditionerItem == null) {
            return;
        } else {
            CurrentUdpState.mAirConditionerSubnetID = (byte) tbl_airConditionerItem.getSubnetID();
            CurrentUdpState.mAirConditionerDeviceID = (byte) tbl_airConditionerItem.getDeviceID();
            CurrentUdpState.mAirConditionerChannelID = tbl_airConditionerItem.getChannel();
            CurrentUdpState.mAirConditionerType = tbl_airConditionerItem.getAirConditionerType();

            if (StringUtils.isEmpty(tbl_airConditionerItem.getRemark())) {
                if (tbl_airConditionerItem.getAirConditionerNO() == 0) {
                    tvRoomAirConditionerName.setText("AC1");
                } else if (tbl_airConditionerItem.getAirConditionerNO() == 1) {
                    tvRoomAirConditionerName.setText("AC2");
                }
            } else {
                tvRoomAirConditionerName.setText(tbl_airConditionerItem.getRemark());
            }


        }
        getData();
    }

    /**
     * Toggles power from the status that setData copied into CurrentUdpState: status 0 turns the
     * unit on, and any other status turns it off. setIRDBChange then writes status 1 or 0 into the
     * row and redraws before the frame is sent. Unlike the name suggests, this write happens for
     * type 0 units too.
     */
    private void showOnOrOff() {
        if (CurrentUdpState.mAirConditionerType == 0) {
            byte[] ModeAndSpeed;
            if (CurrentUdpState.mAirConditionerStatue == 0) {
                Logger.d("===onRoomAddAirConditionerCmdEventData===ModeAndSpeed===0==mAirConditionerChannelID==" + CurrentUdpState.mAirConditionerChannelID);
                typeChange = 1;
                //开空调
                if (CurrentUdpState.mAirConditionerChannelID != 1) {
                    // Same frame layout as setAirChange, built from the shared state; only the
                    // status byte differs between the on and off cases.
                    ModeAndSpeed = new byte[]{(byte) (CurrentUdpState.mAirConditionerChannelID - 1), (byte) 1,
                            (byte) CurrentUdpState.mAirConditionerCoolTemperature,
                            UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode,
                                    CurrentUdpState.mAirConditionerSpeed),
                            (byte) 1,
                            (byte) CurrentUdpState.mAirConditionerHeatTemperature,
                            (byte) CurrentUdpState.mAirConditionerAutoTemperature,
                            (byte) CurrentUdpState.mAirConditionerDryTemperature,
                            (byte) 0};
                } else {
                    ModeAndSpeed = new byte[]{(byte) 1, (byte) CurrentUdpState.mAirConditionerCoolTemperature,
                            UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode,
                                    CurrentUdpState.mAirConditionerSpeed),
                            (byte) 1,
                            (byte) CurrentUdpState.mAirConditionerHeatTemperature,
                            (byte) CurrentUdpState.mAirConditionerAutoTemperature,
                            (byte) CurrentUdpState.mAirConditionerDryTemperature,
                            (byte) 0};
                }
            } else {
                Logger.d("===onRoomAddAirConditionerCmdEventData===ModeAndSpeed===1==mAirConditionerChannelID==" + CurrentUdpState.mAirConditionerChannelID);
                typeChange = 2;
                //关空调
                if (CurrentUdpState.mAirConditionerChannelID != 1) {
                    ModeAndSpeed = new byte[]{(byte) (CurrentUdpState.mAirConditionerChannelID - 1), (byte) 0,
                            (byte) CurrentUdpState.mAirConditionerCoolTemperature,
                            UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode,
                                    CurrentUdpState.mAirConditionerSpeed),
                            (byte) 1,
                            (byte) CurrentUdpState.mAirConditionerHeatTemperature,
                            (byte) CurrentUdpState.mAirConditionerAutoTemperature,
                            (byte) CurrentUdpState.mAirConditionerDryTemperature,
                            (byte) 0};
                } else {
                    ModeAndSpeed = new byte[]{(byte) 0, (byte) CurrentUdpState.mAirConditionerCoolTemperature,
                            UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode,
                                    CurrentUdpState.mAirConditionerSpeed),
                            (byte) 1,
                            (byte) CurrentUdpState.mAirConditionerHeatTemperature,
                            (byte) CurrentUdpState.mAirConditionerAutoTemperature,
                            (byte) CurrentUdpState.mAirConditionerDryTemperature,
                            (byte) 0};

                }
            }
            setIRDBChange();
            UdpClient.getInstance().checkAirConditionerChanger(CurrentUdpState.mAirConditionerSubnetID,
                    CurrentUdpState.mAirConditionerDeviceID, ModeAndSpeed);
        } else {

            byte[] ModeAndSpeed;
            if (CurrentUdpState.mAirConditionerStatue == 0) {
                Logger.d("==main==1开空调===" + CurrentUdpState.mAirConditionerChannelID);
                typeChange = 1;
                // Channel 1 uses codes 100 higher than other channels, the same offset
                // setIRAirChange adds.
                if (CurrentUdpState.mAirConditionerChannelID == 1) {
                    Logger.d("==main==11开空调");
                    ModeAndSpeed = new byte[]{(byte) 111, (byte) 0, (byte) 0};
                } else {
                    Logger.d("==main==12开空调");
                    ModeAndSpeed = new byte[]{(byte) 11, (byte) 0, (byte) 0};
                }
            } else {
                Logger.d("==main==2关空调======" + CurrentUdpState.mAirConditionerChannelID);
                typeChange = 2;
                if (CurrentUdpState.mAirConditionerChannelID == 1) {
                    Logger.d("==main==21关空调");
                    ModeAndSpeed = new byte[]{(byte) 110, (byte) 0, (byte) 0};
                } else {
                    Logger.d("==main==22关空调");
                    ModeAndSpeed = new byte[]{(byte) 10, (byte) 0, (byte) 0};
                }
            }
            setIRDBChange();
            UdpClient.getInstance().checkIRAirConditionerChanger(
                    CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, ModeAndSpeed);
        }
    }

    /**
     * Previews a setpoint from a slider position without sending it. With cool limits 17 to 30 and
     * progress 53: 13 * 53 = 689, 689 / 100.0 = 6.89, cast to 6, giving 23. Since both directions
     * cut off fractions, a stored 24 shows as progress 53 but previews as 23. Fan mode and modes
     * outside 0, 1 and 3 leave the text unchanged.
     */
    private void showCircleTemp(int progress) {
        int a;
        switch (CurrentUdpState.mAirConditionerMode) {
            case 0:
                a = coolHighLimit - coolLowLimit;
                int cool = coolLowLimit + (int) (a * progress / 100.0);
                if (temperatureUnit == 0) {
                    tvRoomAirConditionerTemperature2.setText(String.valueOf(cool + "℃"));
                } else {
                    tvRoomAirConditionerTemperature2.setText(String.valueOf(cool + "℉"));
                }
                break;
            case 1:
                a = heatHighLimit - heatLowLimit;
                int heat = heatLowLimit + (int) (a * progress / 100.0);
                if (temperatureUnit == 0) {
                    tvRoomAirConditionerTemperature2.setText(String.valueOf(heat + "℃"));
                } else {
                    tvRoomAirConditionerTemperature2.setText(String.valueOf(heat + "℉"));
                }
                break;
            case 3:
                a = autoHighLimit - autoLowLimit;
                int auto = autoLowLimit + (int) (a * progress / 100.0);
                if (temperatureUnit == 0) {
                    tvRoomAirConditionerTemperature2.setText(String.valueOf(auto + "℃"));
                } else {
                    tvRoomAirConditionerTemperature2.setText(String.valueOf(auto + "℉"));
                }
                break;
        }

    }

    /**
     * Sends the setpoint for the released slider position, worked out as in showCircleTemp. Type 0
     * units get a full frame that changes only the current mode's setpoint. IR units get the
     * setpoint itself for cool, plus 20 for heat and plus 40 for auto. Example: heat 25 is sent as
     * 45, or 145 on channel 1.
     */
    private void showCircle(int progress) {
        int a, data;
        switch (CurrentUdpState.mAirConditionerMode) {
            case 0:
                a = coolHighLimit - coolLowLimit;
                data = (int) (a * progress / 100.0) + coolLowLimit;
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue, data,
                            CurrentUdpState.mAirConditionerHeatTemperature,
                            CurrentUdpState.mAirConditionerAutoTemperature,
                            CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 3;
                    setIRAirChange(data);
                }
                break;
            case 1:
                a = heatHighLimit - heatLowLimit;
                data = (int) (a * progress / 100.0) + heatLowLimit;
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue,
                            CurrentUdpState.mAirConditionerCoolTemperature,
                            data,
                            CurrentUdpState.mAirConditionerAutoTemperature,
                            CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 5;
                    setIRAirChange(data + 20);
                }
                break;
            case 3:
                a = autoHighLimit - autoLowLimit;
                data = (int) (a * progress / 100.0) + autoLowLimit;
                if (CurrentUdpState.mAirConditionerType == 0) {
                    setAirChange(CurrentUdpState.mAirConditionerStatue,
                            CurrentUdpState.mAirConditionerCoolTemperature,
                            CurrentUdpState.mAirConditionerHeatTemperature,
                            data,
                            CurrentUdpState.mAirConditionerDryTemperature);
                } else {
                    typeChange = 7;
                    setIRAirChange(data + 40);
                }
                break;
        }


    }

    /**
     * Builds a status frame for the current unit from the shared address, mode and speed, with the
     * status and setpoints the caller passes. Channel 1 leaves out the leading zero-based channel
     * byte, giving 8 bytes instead of 9.
     */
    private void setAirChange(int status, int coolTemperature, int heatTemperature, int autoTemperature, int dryTemperature) {
        byte[] byteStatue;
        if (CurrentUdpState.mAirConditionerChannelID != 1) {
            byteStatue = new byte[]{(byte) (CurrentUdpState.mAirConditionerChannelID - 1), (byte) status,
                    (byte) coolTemperature,
                    UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode,
                            CurrentUdpState.mAirConditionerSpeed),
                    (byte) 1,
                    (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, (byte) 0};
        } else {
            byteStatue = new byte[]{(byte) status, (byte) coolTemperature,
                    UdpClient.getInstance().getModeAndSpeedByte(CurrentUdpState.mAirConditionerMode,
                            CurrentUdpState.mAirConditionerSpeed),
                    (byte) 1,
                    (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, (byte) 0};

        }
        UdpClient.getInstance().checkAirConditionerChanger(CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, byteStatue);
    }

    /**
     * Same frame layout as the five-argument overload, but every field comes from the caller, as
     * showModeData and showFanData pass values read from the stored row.
     */
    private void setAirChange(int SubnetID, int DeviceID, int Channel, int Mode, int Speed, int Status,
                              int coolTemperature, int heatTemperature, int autoTemperature, int dryTemperature) {
        byte[] byteStatue;
        if (Channel != 1) {
            byteStatue = new byte[]{(byte) (Channel - 1), (byte) Status,
                    (byte) coolTemperature,
                    UdpClient.getInstance().getModeAndSpeedByte(Mode,
                            Speed),
                    (byte) 1,
                    (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, (byte) 0};
        } else {
            byteStatue = new byte[]{(byte) Status, (byte) coolTemperature,
                    UdpClient.getInstance().getModeAndSpeedByte(Mode,
                            Speed),
                    (byte) 1,
                    (byte) heatTemperature, (byte) autoTemperature, (byte) dryTemperature, (byte) 0};

        }
        UdpClient.getInstance().checkAirConditionerChanger((byte) SubnetID, (byte) DeviceID, byteStatue);
    }

    /**
     * IR frames are three bytes with the code first. Channel 1 adds 100 to the code, and the byte
     * cast keeps the low 8 bits, so 152 travels as -104 with the same bits.
     */
    private void setIRAirChange(int airChange) {
        byte[] byteStatue;
        if (CurrentUdpState.mAirConditionerChannelID != 1) {
            byteStatue = new byte[]{(byte) airChange, (byte) 0, (byte) 0};
        } else {
            byteStatue = new byte[]{(byte) (airChange + 100), (byte) 0, (byte) 0};
        }
        UdpClient.getInstance().checkIRAirConditionerChanger(
                CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, byteStatue);
    }

    /**
     * Applies typeChange to the current unit's row and redraws. Codes 3 to 8 step the matching
     * setpoint held in CurrentUdpState by 1. Codes outside 1 to 8 put the row back unchanged and
     * still redraw. The row is read before the delete and inserted again after the change.
     */
    private void setIRDBChange() {
        tbl_AirConditioner tbl_airConditionerItem = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(
                roomID, CurrentUdpState.currentAirConditionerNO);
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentAirConditionerNO);
        Logger.d("==main==修改IR空调参数===" + typeChange);
        switch (typeChange) {
            case 1:
                tbl_airConditionerItem.setStatus(1);
                break;
            case 2:
                tbl_airConditionerItem.setStatus(0);
                break;
            case 3:
                tbl_airConditionerItem.setCurrentCoolTemperature(CurrentUdpState.mAirConditionerCoolTemperature + 1);
                break;
            case 4:
                tbl_airConditionerItem.setCurrentCoolTemperature(CurrentUdpState.mAirConditionerCoolTemperature - 1);
                break;
            case 5:
                tbl_airConditionerItem.setCurrentHeatTemperature(CurrentUdpState.mAirConditionerHeatTemperature + 1);
                break;
            case 6:
                tbl_airConditionerItem.setCurrentHeatTemperature(CurrentUdpState.mAirConditionerHeatTemperature - 1);
                break;
            case 7:
                tbl_airConditionerItem.setCurrentAutoTemperature(CurrentUdpState.mAirConditionerAutoTemperature + 1);
                break;
            case 8:
                tbl_airConditionerItem.setCurrentAutoTemperature(CurrentUdpState.mAirConditionerAutoTemperature - 1);
                break;
        }
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditionerItem);
        setData();
    }

    /**
     * Like the no-argument overload but for the given room and number, with setpoints taken from
     * the arguments. Only codes 3 to 5 read those arguments, and codes outside the listed cases
     * put the row back unchanged. setData afterwards draws the current unit, not necessarily this
     * row.
     */
    private void setIRDBChange(int roomID, int airConditionerNO, int coolTemper, int heatTemper, int autoTemper) {
        tbl_AirConditioner tbl_airConditionerItem = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(
                roomID, airConditionerNO);
        tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);
        Logger.d("logger===main==修改IR空调参数===" + typeChange);
        switch (typeChange) {
            case 1:
                tbl_airConditionerItem.setStatus(1);
                break;
            case 2:
                tbl_airConditionerItem.setStatus(0);
                break;
            case 3:
                tbl_airConditionerItem.setCurrentCoolTemperature(coolTemper);
                break;
            case 4:
                tbl_airConditionerItem.setCurrentHeatTemperature(heatTemper);
                break;
            case 5:
                tbl_airConditionerItem.setCurrentAutoTemperature(autoTemper);
                break;
            case 9:
                tbl_airConditionerItem.setSpeed(2);
                break;
            case 10:
                tbl_airConditionerItem.setSpeed(3);
                break;
            case 11:
                tbl_airConditionerItem.setSpeed(1);
                break;
            case 12:
                tbl_airConditionerItem.setSpeed(0);
                break;
            case 13:
                tbl_airConditionerItem.setMode(0);
                break;
            case 14:
                tbl_airConditionerItem.setMode(1);
                break;
            case 15:
                tbl_airConditionerItem.setMode(3);
                break;
            case 16:
                tbl_airConditionerItem.setMode(2);
                break;
        }
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditionerItem);
        setData();
    }
}
