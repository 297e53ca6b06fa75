/*
 * Shows and controls the floor heaters of the current room. Rows numbered 2 or 3 among the room's
 * air-conditioner rows are the heaters, and the selected heater's subnet, device and channel are
 * published in the shared CurrentUdpState fields. initData selects a heater and calls getData,
 * which may draw cached B7 data from Hawk, ask UdpClient for a new B7 bundle, or query the device
 * directly. Replies arrive as EventBus events on the main thread; a matching reply rewrites the
 * heater's row by delete then insert, and setData redraws from it. The seek bar, power buttons and
 * arrows send UDP payloads shaped by the heater's channel.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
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
import com.caldebex.smartcontrol.model.entity.FloorHeaterDevicesEntity;
import com.caldebex.smartcontrol.model.entity.b7.FloorDevicesEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdA13FEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.view.ArcSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The selected heater is kept in static CurrentUdpState fields, not in this fragment, so the reply
 * handlers and the UDP client read the same address. Each single-row lookup in this class uses the
 * pair roomID plus CurrentUdpState.currentFloorHeaterNO.
 */
public class RoomFloorHeaterFragment extends BaseFragment {


    @BindView(R.id.sflRoomFloorHeater)
    SmartRefreshLayout sflRoomFloorHeater;
    @BindView(R.id.tvRoomFloorHeaterName)
    TextView tvRoomFloorHeaterName;
    @BindView(R.id.asbRoomFloorHeater)
    ArcSeekBar asbRoomFloorHeater;
    @BindView(R.id.tvRoomFloorHeaterTemperature1)
    TextView tvRoomFloorHeaterTemperature1;
    @BindView(R.id.tvRoomFloorHeaterTemperature2)
    TextView tvRoomFloorHeaterTemperature2;

    @BindView(R.id.ivRoomFloorHeaterIndicator01)
    ImageView ivRoomFloorHeaterIndicator01;
    @BindView(R.id.ivRoomFloorHeaterIndicator02)
    ImageView ivRoomFloorHeaterIndicator02;

    @BindView(R.id.llRoomFloorHeaterAllOn)
    ShapeLinearLayout llRoomFloorHeaterAllOn;
    @BindView(R.id.llRoomFloorHeaterAllOff)
    ShapeLinearLayout llRoomFloorHeaterAllOff;

    @BindView(R.id.rlRoomFloorHeaterShowOnOrOff)
    RelativeLayout rlRoomFloorHeaterShowOnOrOff;
    @BindView(R.id.rlRoomFloorHeaterShowOn)
    RelativeLayout rlRoomFloorHeaterShowOn;


    /**
     * The positions stored in floorHeaterList index into this list, so it must be reloaded before
     * floorHeaterList is rebuilt from it.
     */
    private List<tbl_AirConditioner> tbl_airConditionerList;//当前房间在数据库中的所有记录
    /**
     * Re-read from the Hawk key current_room_id on every initData call. The unboxing cast needs
     * that key to be present and to hold an Integer.
     */
    private int roomID;
    /**
     * This value is kept only in this field and never in the database row. setData therefore shows
     * 0 until a 1945 reply or a cached B7 entry sets it.
     */
    private int roomTemperature = 0;
    /**
     * Set when getData requests a B7 bundle. onB7DataRefreshEvent applies a type 2 refresh only
     * while this is true, and clears it once it has used the cached floor list.
     */
    private boolean isGetAllData = false;
    /**
     * These limits default to 0..25 until a range reply or a stored row supplies real values. The
     * seek bar maps progress 0..100 linearly onto this span.
     */
    private int floorHeaterLowLimit = 0;
    private int floorHeaterHighLimit = 25;
    /**
     * Holds the type (2 or 3) and the row index of each heater row in the room. otherAir uses its
     * size to decide whether the arrows can switch heaters.
     */
    private List<FloorHeaterDevicesEntity> floorHeaterList = new ArrayList<>();

    /**
     * When the fragment is shown again, the room id and heater selection are read afresh from Hawk
     * and the database, rather than reused from the last showing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_floor_heater;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        initData();

        sflRoomFloorHeater.setOnRefreshListener((refreshLayout) -> {
            // finishRefresh runs before initData, so the spinner closes at once. It does not wait
            // on the UDP replies, which arrive later through the event handlers.
            sflRoomFloorHeater.finishRefresh();
            initData();
        });
    }


    /**
     * Rebuilds floorHeaterList and then picks the heater to show. With one heater, that heater is
     * selected whatever CurrentUdpState held, and only the first indicator is shown. With several,
     * the first row numbered 2 is taken when nothing is chosen yet; otherwise the row matching the
     * kept number is used, so the choice survives refreshes. Every branch writes the address into
     * CurrentUdpState before calling getData, because getData and the handlers read it.
     */
    private void initData() {
        roomID = (int) Hawk.get("current_room_id");

        // The list is cleared first, so that repeated calls from refresh or re-showing do not
        // append the same heaters twice.
        if (floorHeaterList.size() > 0) {
            floorHeaterList.clear();
        }

        tbl_airConditionerList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);

        // Rows with other numbers are skipped. For example, rows numbered 1, 2 and 3 give the
        // entries (2, 1) and (3, 2), where the second value is the row's index in
        // tbl_airConditionerList.
        for (int i = 0; i < tbl_airConditionerList.size(); i++) {
            if (tbl_airConditionerList.get(i).getAirConditionerNO() == 2) {
                floorHeaterList.add(new FloorHeaterDevicesEntity(2, i));
            }
            if (tbl_airConditionerList.get(i).getAirConditionerNO() == 3) {
                floorHeaterList.add(new FloorHeaterDevicesEntity(3, i));
            }
        }
        // With no heater rows, nothing is selected and no data is requested. The seek bar listener
        // below is still installed.
        if (floorHeaterList.size() > 0) {
            if (floorHeaterList.size() == 1) {
                // The entry's position leads back to the full database row, which holds the
                // address, channel and remark.
                int position = floorHeaterList.get(0).getPosition();
                if (floorHeaterList.get(0).getType() == 2) {
                    CurrentUdpState.currentFloorHeaterNO = 2;
                    // The byte casts keep only the low eight bits. Later comparisons mask with
                    // 0xFF to read them back as 0..255, so a subnet of 200 is stored as -56 and
                    // read back as 200.
                    CurrentUdpState.floorHeaterSubnetID = (byte) tbl_airConditionerList.get(position).getSubnetID();
                    CurrentUdpState.floorHeaterDeviceID = (byte) tbl_airConditionerList.get(position).getDeviceID();
                    CurrentUdpState.floorHeaterChannel = tbl_airConditionerList.get(position).getChannel();
                    Logger.d("logger====floor1======" + tbl_airConditionerList.get(position).getChannel());
                    // A blank remark falls back to a fixed label. Throughout this class, type 2 is
                    // labelled Floor1 and type 3 is labelled Floor2.
                    if (StringUtils.isEmpty(tbl_airConditionerList.get(position).getRemark())) {
                        tvRoomFloorHeaterName.setText("Floor1");
                    } else {
                        tvRoomFloorHeaterName.setText(tbl_airConditionerList.get(position).getRemark());
                    }
                    ivRoomFloorHeaterIndicator01.setVisibility(View.VISIBLE);
                    ivRoomFloorHeaterIndicator02.setVisibility(View.GONE);
                    ivRoomFloorHeaterIndicator01.setImageResource(R.drawable.ic_banner_point_press);
                    getData();
                } else {
                    CurrentUdpState.currentFloorHeaterNO = 3;
                    CurrentUdpState.floorHeaterSubnetID = (byte) tbl_airConditionerList.get(position).getSubnetID();
                    CurrentUdpState.floorHeaterDeviceID = (byte) tbl_airConditionerList.get(position).getDeviceID();
                    CurrentUdpState.floorHeaterChannel = tbl_airConditionerList.get(position).getChannel();
                    Logger.d("logger====floor2======" + tbl_airConditionerList.get(position).getChannel());
                    if (StringUtils.isEmpty(tbl_airConditionerList.get(position).getRemark())) {
                        tvRoomFloorHeaterName.setText("Floor2");
                    } else {
                        tvRoomFloorHeaterName.setText(tbl_airConditionerList.get(position).getRemark());
                    }
                    ivRoomFloorHeaterIndicator01.setVisibility(View.VISIBLE);
                    ivRoomFloorHeaterIndicator02.setVisibility(View.GONE);
                    ivRoomFloorHeaterIndicator01.setImageResource(R.drawable.ic_banner_point_press);
                    getData();
                }
            } else {
                // When currentFloorHeaterNO is -1, the first row numbered 2 is chosen. If the room
                // has only rows numbered 3, nothing is selected and getData is not called.
                if (CurrentUdpState.currentFloorHeaterNO == -1) {
                    for (int i = 0; i < tbl_airConditionerList.size(); i++) {
                        if (tbl_airConditionerList.get(i).getAirConditionerNO() == 2) {
                            Logger.d("handleMessage===两条数据===第一次进来");
                            CurrentUdpState.currentFloorHeaterNO = 2;
                            CurrentUdpState.floorHeaterSubnetID = (byte) tbl_airConditionerList.get(i).getSubnetID();
                            CurrentUdpState.floorHeaterDeviceID = (byte) tbl_airConditionerList.get(i).getDeviceID();
                            CurrentUdpState.floorHeaterChannel = tbl_airConditionerList.get(i).getChannel();
                            if (StringUtils.isEmpty(tbl_airConditionerList.get(i).getRemark())) {
                                tvRoomFloorHeaterName.setText("Floor1");
                            } else {
                                tvRoomFloorHeaterName.setText(tbl_airConditionerList.get(i).getRemark());
                            }
                            ivRoomFloorHeaterIndicator01.setVisibility(View.VISIBLE);
                            ivRoomFloorHeaterIndicator02.setVisibility(View.VISIBLE);
                            ivRoomFloorHeaterIndicator01.setImageResource(R.drawable.ic_banner_point_press);
                            ivRoomFloorHeaterIndicator02.setImageResource(R.drawable.ic_banner_point);
                            Logger.d("logger====floor3======" + tbl_airConditionerList.get(i).getChannel());
                            getData();
                            // Stops at the first match, so a second row numbered 2 cannot replace
                            // the selection.
                            break;
                        }
                    }
                } else {
                    // Reuses the number kept in CurrentUdpState. If this room has no row with that
                    // number, the loop finds nothing, and neither the address nor the screen is
                    // updated.
                    for (int i = 0; i < tbl_airConditionerList.size(); i++) {
                        if (tbl_airConditionerList.get(i).getAirConditionerNO() == CurrentUdpState.currentFloorHeaterNO) {
                            Logger.d("handleMessage===两条数据===切换页面和刷新数据" + tbl_airConditionerList.get(i).getAirConditionerNO());
                            CurrentUdpState.currentFloorHeaterNO = tbl_airConditionerList.get(i).getAirConditionerNO();
                            CurrentUdpState.floorHeaterSubnetID = (byte) tbl_airConditionerList.get(i).getSubnetID();
                            CurrentUdpState.floorHeaterDeviceID = (byte) tbl_airConditionerList.get(i).getDeviceID();
                            CurrentUdpState.floorHeaterChannel = tbl_airConditionerList.get(i).getChannel();
                            Logger.d("logger====floor4======" + tbl_airConditionerList.get(i).getChannel());
                            // The indicator dots mirror the selection. The pressed image goes to
                            // the first dot for number 2 and to the second dot for number 3.
                            if (CurrentUdpState.currentFloorHeaterNO == 2) {
                                if (StringUtils.isEmpty(tbl_airConditionerList.get(i).getRemark())) {
                                    tvRoomFloorHeaterName.setText("Floor1");
                                } else {
                                    tvRoomFloorHeaterName.setText(tbl_airConditionerList.get(i).getRemark());
                                }
                                ivRoomFloorHeaterIndicator01.setVisibility(View.VISIBLE);
                                ivRoomFloorHeaterIndicator02.setVisibility(View.VISIBLE);
                                ivRoomFloorHeaterIndicator01.setImageResource(R.drawable.ic_banner_point_press);
                                ivRoomFloorHeaterIndicator02.setImageResource(R.drawable.ic_banner_point);
                            } else if (CurrentUdpState.currentFloorHeaterNO == 3) {
                                if (StringUtils.isEmpty(tbl_airConditionerList.get(i).getRemark())) {
                                    tvRoomFloorHeaterName.setText("Floor2");
                                } else {
                                    tvRoomFloorHeaterName.setText(tbl_airConditionerList.get(i).getRemark());
                                }
                                ivRoomFloorHeaterIndicator01.setVisibility(View.VISIBLE);
                                ivRoomFloorHeaterIndicator02.setVisibility(View.VISIBLE);
                                ivRoomFloorHeaterIndicator01.setImageResource(R.drawable.ic_banner_point);
                                ivRoomFloorHeaterIndicator02.setImageResource(R.drawable.ic_banner_point_press);
                            }
                            getData();
                            break;
                        }
                    }
                }
            }
        }

        // The listener reads the limit fields at callback time. A later range reply therefore
        // changes the progress-to-temperature mapping without the listener being installed again.
        asbRoomFloorHeater.setProgressColor(0xFF723033, 0xFFFC3730);
        asbRoomFloorHeater.setOnChangeListener(new ArcSeekBar.OnChangeListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat, boolean fromUser) {
                // This only previews the temperature while the user drags; nothing is sent until
                // the touch ends. The unit comes from the stored row: 0 shows Celsius and any
                // other value shows Fahrenheit.
                if (CurrentUdpState.isHaveHotAirDevice) {
                    tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
                    // Maps progress onto the limits. With limits 0..25 and progress 60,
                    // (25-0)*60/100.0 = 15.0, so 15 is shown. With limits 5..35 and progress 50,
                    // 30*50/100.0 = 15, plus 5 gives 20.
                    int showTemperature = (int) ((floorHeaterHighLimit - floorHeaterLowLimit) * progress / 100.0) + floorHeaterLowLimit;
                    if (tbl_airConditioner.getTemperatureUnit() == 0) {
                        tvRoomFloorHeaterTemperature2.setText(String.valueOf(showTemperature + "℃"));
                    } else {
                        tvRoomFloorHeaterTemperature2.setText(String.valueOf(showTemperature + "℉"));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(boolean fromUser) {
            }

            @Override
            public void onStopTrackingTouch(int progress, boolean fromUser) {
                if (CurrentUdpState.isHaveHotAirDevice) {
                    int showTemperature = (int) ((floorHeaterHighLimit - floorHeaterLowLimit) * progress / 100.0) + floorHeaterLowLimit;
                    byte[] bytes;
                    // The payload shape follows the heater's channel. Channel 1 uses five bytes
                    // with the temperature second, and channel 2 uses three bytes with it third.
                    // Any other channel uses four bytes, carrying the channel number second and
                    // the temperature fourth. These three shapes match the three reply layouts
                    // read in setE3D9Data.
                    if (CurrentUdpState.floorHeaterChannel == 1) {
                        bytes = new byte[]{(byte) 0x18, (byte) showTemperature, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                    } else if (CurrentUdpState.floorHeaterChannel == 2) {
                        bytes = new byte[]{(byte) 0x23, (byte) 0x18, (byte) showTemperature};
                    } else {
                        bytes = new byte[]{(byte) 0x2E, (byte) CurrentUdpState.floorHeaterChannel, (byte) 0x04, (byte) showTemperature};
                    }
                    // The command goes to the address in CurrentUdpState, not to the row looked up
                    // during the preview.
                    UdpClient.getInstance().checkFloorHeaterModify(CurrentUdpState.floorHeaterSubnetID, CurrentUdpState.floorHeaterDeviceID, bytes);

                } else {
                    showToast("The device could not be found");
                }
            }
        });
    }

    /**
     * Chooses the fetch path from the Hawk value CONNECT_SERVER_TYPE. Type 0 uses cached B7 data
     * when it can and otherwise queries the device directly. Type 1 always requests a B7 bundle,
     * type 2 always queries directly, and any other value does nothing. With no stored type, it
     * behaves like type 0.
     */
    private void getData() {
        if (Hawk.contains("CONNECT_SERVER_TYPE")) {
            int connectServerType = (int) Hawk.get("CONNECT_SERVER_TYPE");
            if (connectServerType == 0) {
                // Cached data is drawn only when B7 data can be fetched, the row already has both
                // limits, and the B7 list includes this subnet, device and channel.
                if (B6b7Utils.getInstance().isCanGetB7Data()) {
                    if (isHaveFloorDataOfDB()) {
                        if (B6b7Utils.getInstance().isHaveCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF, CurrentUdpState.floorHeaterDeviceID & 0xFF, CurrentUdpState.floorHeaterChannel & 0xFF, 2)) {
                            // The cache key includes the current database name, so each stored
                            // configuration keeps its own B7 floor list in Hawk.
                            String key = "B7_DATA_FLOOR_" + (String) Hawk.get("current_db_name");
                            if (Hawk.contains(key)) {
                                upDateFloor(key);
                            }
                        }
                        // A new bundle is requested even after cached data has been drawn. The
                        // flag lets onB7DataRefreshEvent apply that bundle when it arrives.
                        isGetAllData = true;
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        // Without stored limits, the cached path is skipped and the device is
                        // queried directly. setData needs both limits to position the seek bar.
                        initFloorHeater();
                    }
                } else {
                    initFloorHeater();
                }

            } else if (connectServerType == 1) {
                isGetAllData = true;
                UdpClient.getInstance().get00B7Data();
            } else if (connectServerType == 2) {
                initFloorHeater();
            }
        } else {
            if (B6b7Utils.getInstance().isCanGetB7Data()) {
                if (isHaveFloorDataOfDB()) {
                    if (B6b7Utils.getInstance().isHaveCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF, CurrentUdpState.floorHeaterDeviceID & 0xFF, CurrentUdpState.floorHeaterChannel & 0xFF, 2)) {
                        String key = "B7_DATA_FLOOR_" + (String) Hawk.get("current_db_name");
                        if (Hawk.contains(key)) {
                            upDateFloor(key);
                        }
                    }
                    isGetAllData = true;
                    UdpClient.getInstance().get00B7Data();
                } else {
                    initFloorHeater();
                }
            } else {
                initFloorHeater();
            }
        }
    }

    /**
     * Sends a state query and a range query from a new thread; the replies come back through the
     * Cmd events. Channel 1 sends no extra bytes, while other channels send one byte holding
     * channel minus one, so channel 3 sends 2. Nothing is sent when no row exists for the current
     * number.
     */
    private void initFloorHeater() {
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        if (tbl_airConditioner != null) {
            new Thread(() -> {
                try {
                    int subID = tbl_airConditioner.getSubnetID();
                    int devID = tbl_airConditioner.getDeviceID();
                    int channel = tbl_airConditioner.getChannel();
                    if (channel == 1) {
                        // floorHeaterType is set before the queries go out: 0 for channel 1 and 1
                        // for any other channel.
                        CurrentUdpState.floorHeaterType = 0;
                        UdpClient.getInstance().checkFloorHeaterState((byte) subID, (byte) devID, null);
                        UdpClient.getInstance().checkFloorHeaterRangeState((byte) subID, (byte) devID, null);
                    } else {
                        CurrentUdpState.floorHeaterType = 1;
                        byte[] bytes = new byte[1];
                        bytes[0] = (byte) (channel - 1);
                        UdpClient.getInstance().checkFloorHeaterState((byte) subID, (byte) devID, bytes);
                        UdpClient.getInstance().checkFloorHeaterRangeState((byte) subID, (byte) devID, bytes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * True only when the current row has both a low and a high limit stored as non-empty text.
     * getData uses this to decide whether cached B7 data can be drawn.
     */
    public boolean isHaveFloorDataOfDB() {
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        String lowLimit = tbl_airConditioner.getLowLimit();
        String highLimit = tbl_airConditioner.getHighLimit();
        return !StringUtils.isEmpty(lowLimit) && !StringUtils.isEmpty(highLimit);
    }


    /**
     * Handles state replies. Sub-type 0x14 carries a channel in byte 9, which is compared with the
     * stored channel minus one, so stored channel 3 matches byte 9 equal to 2. Other replies match
     * only on subnet and device in bytes 1 and 2. Replies for other addresses are logged and
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd1945EventData(Cmd1945Event event) {
        if (event.getCmd() != null) {
            if ((event.getCmd()[0] & 0xFF) == 0x14) {
                if (B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF, CurrentUdpState.floorHeaterDeviceID & 0xFF, (CurrentUdpState.floorHeaterChannel & 0xFF) - 1, event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF, event.getCmd()[9] & 0xFF)) {
                    set1945Data(event.getCmd());
                } else {
                    Logger.d("logger===floor 1945===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                }
            } else {
                if (B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF, CurrentUdpState.floorHeaterDeviceID & 0xFF, event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF)) {
                    set1945Data(event.getCmd());
                } else {
                    Logger.d("logger===floor 1945===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                }
            }
        } else {
            // A null command means the device did not answer, so the heater is shown as lost
            // when the timeout is for its own address.
            if (B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF, CurrentUdpState.floorHeaterDeviceID & 0xFF, event.getSubnetID() & 0xFF, event.getDeviceID() & 0xFF)) {
                showLostData(event.getSubnetID(), event.getDeviceID());
            }
        }

    }

    /**
     * Handles range replies. Sub-type 0x11 is matched with the channel, like 0x14 in the state
     * handler, and other sub-types match by subnet and device only. A null command passes the
     * event's own address to showLostData, with no comparison against the selected heater.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdA13FEventData(CmdA13FEvent event) {
        if (event.getCmd() != null) {
            if ((event.getCmd()[0] & 0xFF) == 0x11) {
                if (B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF, CurrentUdpState.floorHeaterDeviceID & 0xFF, (CurrentUdpState.floorHeaterChannel & 0xFF) - 1, event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF, event.getCmd()[9] & 0xFF)) {
                    setA13FData(event.getCmd());
                } else {
                    Logger.d("logger===floor A13F===新协议当前数据不符合本机地址：" + (CurrentUdpState.floorHeaterSubnetID & 0xFF) + "-" + (CurrentUdpState.floorHeaterDeviceID & 0xFF) + " " + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                }
            } else {
                if (B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF, CurrentUdpState.floorHeaterDeviceID & 0xFF, event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF)) {
                    setA13FData(event.getCmd());
                } else {
                    Logger.d("logger===floor A13F===旧协议当前数据不符合本机地址：" + (CurrentUdpState.floorHeaterSubnetID & 0xFF) + "-" + (CurrentUdpState.floorHeaterDeviceID & 0xFF) + " " + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
                }
            }
        } else {
            showLostData(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * Handles replies to control commands. These match only on subnet and device, and setE3D9Data
     * then checks the channel per sub-type. A null command marks the heater as lost only when the
     * event's address is the selected heater's address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3D9EventData(CmdE3D9Event event) {
        if (event.getCmd() != null) {
            if (B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF, CurrentUdpState.floorHeaterDeviceID & 0xFF, event.getCmd()[1] & 0xFF, event.getCmd()[2] & 0xFF)) {
                setE3D9Data(event.getCmd());
            } else {
                Logger.d("logger===floorE3D9===当前数据不符合本机地址：" + (event.getCmd()[1] & 0xFF) + "-" + (event.getCmd()[2] & 0xFF));
            }
        } else if (B6b7Utils.getInstance().isCurDevice(CurrentUdpState.floorHeaterSubnetID & 0xFF, CurrentUdpState.floorHeaterDeviceID & 0xFF, event.getSubnetID() & 0xFF, event.getDeviceID() & 0xFF)) {
            showLostData(event.getSubnetID(), event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        Logger.d("logger===B7DataRefreshEvent====" + event.refreshType);
        // refreshType -1 reports a failed fetch. The toast is shown whether or not this fragment
        // asked for the data.
        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
            return;
        }
        String key = "B7_DATA_FLOOR_" + (String) Hawk.get("current_db_name");
        // Only type 2 is applied, only while a request from getData is pending, and only once the
        // per-database floor key exists. Other refresh types leave isGetAllData set, so a later
        // type 2 refresh is still applied.
        if (isGetAllData && event.refreshType == 2) {
            if (Hawk.contains(key)) {
                isGetAllData = false;
                // The device is marked present here, because the bundle came back. This allows the
                // seek bar and the power area to send commands again.
                CurrentUdpState.isHaveHotAirDevice = true;
                upDateFloor(key);
            }
        }
    }

    /**
     * Looks for the cached entry whose subnet, device and channel minus one match the selected
     * heater and whose isLine value is 1. It copies that entry's status and current temperature
     * into the row and its room temperature into the field, then replaces the row. setData runs
     * even when no entry matches, and then redraws from the unchanged row.
     */
    private void upDateFloor(String key) {
        // The Hawk value is read as a list of FloorDevicesEntity. Every caller checks that the key
        // exists before calling this method.
        List<FloorDevicesEntity> floorB7DataList = Hawk.get(key);
        for (int i = 0; i < floorB7DataList.size(); i++) {
            FloorDevicesEntity floorDevicesEntity = floorB7DataList.get(i);
            // The cache stores channels counted from 0, while the rows count from 1. A row with
            // channel 2 therefore matches a cached entry with channel 1.
            if (floorDevicesEntity.getSubnetID() == (CurrentUdpState.floorHeaterSubnetID & 0xFF) &&
                    floorDevicesEntity.getDeviceID() == (CurrentUdpState.floorHeaterDeviceID & 0xFF) &&
                    floorDevicesEntity.getChannel() == (CurrentUdpState.floorHeaterChannel & 0xFF) - 1 &&
                    floorDevicesEntity.getIsLine() == 1) {
                tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
                // A row is updated by reading it, deleting it and inserting the same object again.
                // The read must come before the delete, or the query would find nothing. The reply
                // handlers below follow the same order.
                tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentFloorHeaterNO);
                tbl_airConditioner.setStatus(floorB7DataList.get(i).getStatue());
                tbl_airConditioner.setCurrentTemperature(floorB7DataList.get(i).getCurrentTemperature());
                roomTemperature = floorB7DataList.get(i).getRoomTemperature();
                Logger.d("logger===floor6===getLowLimit是否为空：" + StringUtils.isEmpty(tbl_airConditioner.getLowLimit()));
                Logger.d("logger===floor6===getHighLimit是否为空：" + StringUtils.isEmpty(tbl_airConditioner.getHighLimit()));
                // Limits missing from the row are filled with 0 and 25, so setData can still
                // position the seek bar. The range query below lets a reply replace these
                // defaults.
                if (StringUtils.isEmpty(tbl_airConditioner.getLowLimit()) || StringUtils.isEmpty(tbl_airConditioner.getHighLimit())) {
                    tbl_airConditioner.setLowLimit("0");
                    tbl_airConditioner.setHighLimit("25");
                }
                // The range query uses the same channel rule as initFloorHeater: no extra byte for
                // channel 1, otherwise channel minus one.
                new Thread(() -> {
                    try {
                        if (tbl_airConditioner.getChannel() == 1) {
                            CurrentUdpState.floorHeaterType = 0;
                            UdpClient.getInstance().checkFloorHeaterRangeState((byte) tbl_airConditioner.getSubnetID(), (byte) tbl_airConditioner.getDeviceID(), null);
                        } else {
                            CurrentUdpState.floorHeaterType = 1;
                            byte[] bytes = new byte[1];
                            bytes[0] = (byte) (tbl_airConditioner.getChannel() - 1);
                            UdpClient.getInstance().checkFloorHeaterRangeState((byte) tbl_airConditioner.getSubnetID(), (byte) tbl_airConditioner.getDeviceID(), bytes);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
                Logger.d("logger===floor6===getSubnetID：" + floorB7DataList.get(i).getSubnetID());
                Logger.d("logger===floor6===getDeviceID：" + floorB7DataList.get(i).getDeviceID());
                Logger.d("logger===floor6===getChannel：" + floorB7DataList.get(i).getChannel());
                Logger.d("logger===floor6===floorHeaterSubnetID：" + (CurrentUdpState.floorHeaterSubnetID & 0xFF));
                Logger.d("logger===floor6===floorHeaterDeviceID：" + (CurrentUdpState.floorHeaterDeviceID & 0xFF));
                Logger.d("logger===floor6===floorHeaterChannel：" + ((CurrentUdpState.floorHeaterChannel & 0xFF) - 1));
                Logger.d("logger===floor6===获取到的当前温度为：" + floorB7DataList.get(i).getCurrentTemperature());
                Logger.d("logger===floor6===获取到的房间温度为：" + floorB7DataList.get(i).getRoomTemperature());
                tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
                break;
            }
        }
        setData();
    }

    /**
     * Byte positions shift by one between sub-types. Sub-type 0x13 reads unit, room temperature,
     * status and current temperature from bytes 9, 10, 11 and 13, while 0x14 reads them from bytes
     * 10, 11, 12 and 14. Any other sub-type still re-inserts the row and redraws it, without
     * changing any values.
     */
    private void set1945Data(byte[] cmd) {
        // Any reply from the selected heater marks it as present, which re-enables sending from
        // the seek bar and the power area.
        CurrentUdpState.isHaveHotAirDevice = true;
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentFloorHeaterNO);
        if ((cmd[0] & 0xFF) == 0x13) {
            tbl_airConditioner.setTemperatureUnit((cmd[9] & 0xFF));
            roomTemperature = cmd[10] & 0xFF;
            tbl_airConditioner.setStatus(cmd[11] & 0xFF);
            tbl_airConditioner.setCurrentTemperature(cmd[13] & 0xFF);
        } else if ((cmd[0] & 0xFF) == 0x14) {
            tbl_airConditioner.setTemperatureUnit((cmd[10] & 0xFF));
            roomTemperature = cmd[11] & 0xFF;
            tbl_airConditioner.setStatus(cmd[12] & 0xFF);
            tbl_airConditioner.setCurrentTemperature(cmd[14] & 0xFF);
        }
        Logger.d("logger===floor5===存储的温度单位为：" + tbl_airConditioner.getCurrentTemperature());
        Logger.d("logger===floor5===存储的温度单位为：" + tbl_airConditioner.getTemperatureUnit());
        Logger.d("logger===floor5===状态2：" + tbl_airConditioner.getStatus());
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
        setData();
    }

    /**
     * New limits are taken only when byte 9 (sub-type 0x10) or byte 10 (sub-type 0x11) equals
     * 0xF8. For 0x10 the limits are bytes 10 and 11; for 0x11 they are bytes 11 and 12. The limits
     * go into the fields used by the seek bar and, as text, into the row.
     */
    private void setA13FData(byte[] cmd) {
        CurrentUdpState.isHaveHotAirDevice = true;
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentFloorHeaterNO);
        if ((cmd[0] & 0xFF) == 0x10) {
            if ((cmd[9] & 0xFF) == 0xF8) {
                floorHeaterLowLimit = cmd[10] & 0xFF;
                floorHeaterHighLimit = cmd[11] & 0xFF;
                Logger.d("logger===floor5===旧协议存储的最低温度为：" + floorHeaterLowLimit);
                Logger.d("logger===floor5===旧协议存储的最高温度为：" + floorHeaterHighLimit);
                String tempLowLimit = String.valueOf(floorHeaterLowLimit);
                String tempHighLimit = String.valueOf(floorHeaterHighLimit);
                tbl_airConditioner.setLowLimit(tempLowLimit);
                tbl_airConditioner.setHighLimit(tempHighLimit);
            }
        } else if ((cmd[0] & 0xFF) == 0x11) {
            // Byte 9 holds the channel minus one, so a row with channel 3 accepts a reply whose
            // byte 9 is 2. Replies for the other channels of the same device are re-inserted
            // unchanged.
            if (tbl_airConditioner.getChannel() == (cmd[9] & 0xFF) + 1) {
                if ((cmd[10] & 0xFF) == 0xF8) {
                    floorHeaterLowLimit = cmd[11] & 0xFF;
                    floorHeaterHighLimit = cmd[12] & 0xFF;
                    String tempLowLimit = String.valueOf(floorHeaterLowLimit);
                    String tempHighLimit = String.valueOf(floorHeaterHighLimit);
                    tbl_airConditioner.setLowLimit(tempLowLimit);
                    tbl_airConditioner.setHighLimit(tempHighLimit);
                }
            }
        }
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
        setData();
    }

    /**
     * Each sub-type updates the row only for the channel shape it belongs to. 0x0D applies to
     * channel 1 and 0x0E to channel 2. 0x0F applies when byte 9 is 0x2E and byte 10 equals the
     * row's channel, matching the four-byte command shape.
     */
    private void setE3D9Data(byte[] cmd) {
        CurrentUdpState.isHaveHotAirDevice = true;
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentFloorHeaterNO);
        int tempChannel = tbl_airConditioner.getChannel();
        if ((cmd[0] & 0xFF) == 0x0D) {
            if (tempChannel == 1) {
                // A selector byte decides whether the next byte is a status or a temperature. In
                // this sub-type and in 0x0E, a temperature value also sets the status to 1.
                if ((cmd[9] & 0xFF) == 0x14) {
                    tbl_airConditioner.setStatus(cmd[10] & 0xFF);
                } else if ((cmd[9] & 0xFF) == 0x18) {
                    tbl_airConditioner.setStatus(1);
                    tbl_airConditioner.setCurrentTemperature(cmd[10] & 0xFF);
                }
            }
        } else if ((cmd[0] & 0xFF) == 0x0E) {
            if (tempChannel == 2) {
                if ((cmd[10] & 0xFF) == 0x14) {
                    tbl_airConditioner.setStatus(cmd[11] & 0xFF);
                } else if ((cmd[10] & 0xFF) == 0x18) {
                    tbl_airConditioner.setStatus(1);
                    tbl_airConditioner.setCurrentTemperature(cmd[11] & 0xFF);
                }
            }
        } else if ((cmd[0] & 0xFF) == 0x0F) {
            if (cmd[9] == (byte) 0x2E) {
                if ((cmd[10] & 0xFF) == tempChannel) {
                    // Selector values other than 0x03 and 0x04 leave the row unchanged. Unlike the
                    // two cases above, a temperature here does not change the status.
                    switch (cmd[11]) {
                        case 0x03:
                            tbl_airConditioner.setStatus(cmd[12] & 0xFF);
                            break;
                        case 0x04:
                            tbl_airConditioner.setCurrentTemperature(cmd[12] & 0xFF);
                            break;
                    }
                }
            }
        }
        Logger.d("logger===floor5===收到E3d9命令setStatus：" + tbl_airConditioner.getStatus());
        Logger.d("logger===floor5===收到E3d9命令Temperature：" + tbl_airConditioner.getCurrentTemperature());
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
        setData();
    }

    /**
     * Clears the shared device flag, so the seek bar release and the power click show a toast
     * instead of sending. It resets the display to the off background with progress 0 and an
     * unknown set point, then passes the address to showLostToast.
     */
    private void showLostData(int subnetID, int deviceID) {
        CurrentUdpState.isHaveHotAirDevice = false;
        rlRoomFloorHeaterShowOnOrOff.setBackgroundResource(R.drawable.icon_room_ac_off);
        rlRoomFloorHeaterShowOn.setVisibility(View.GONE);
        asbRoomFloorHeater.setProgress(0);
        tvRoomFloorHeaterTemperature1.setText("0℃");
        tvRoomFloorHeaterTemperature2.setText("UnKnow");
        showLostToast(subnetID, deviceID);
    }

    /**
     * Redraws from the stored row and roomTemperature. Status 0 shows OFF with progress 0. Any
     * other status turns the view on only when both limits are stored; if either is missing, only
     * the room temperature line changes.
     */
    private void setData() {
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        if (tbl_airConditioner.getTemperatureUnit() == 0)
            tvRoomFloorHeaterTemperature1.setText(String.valueOf(roomTemperature + "℃"));
        else
            tvRoomFloorHeaterTemperature1.setText(String.valueOf(roomTemperature + "℉"));
        Logger.d("floor===setData");
        if (tbl_airConditioner.getStatus() == 0) {
            rlRoomFloorHeaterShowOnOrOff.setBackgroundResource(R.drawable.icon_room_ac_off);
            rlRoomFloorHeaterShowOn.setVisibility(View.GONE);
            asbRoomFloorHeater.setProgress(0);
            tvRoomFloorHeaterTemperature2.setText("OFF");
        } else {
            if (!StringUtils.isEmpty(tbl_airConditioner.getLowLimit()) && !StringUtils.isEmpty(tbl_airConditioner.getHighLimit())) {
                // The limits are parsed from text here, which also updates the fields that the
                // seek bar listener uses.
                floorHeaterLowLimit = Integer.parseInt(tbl_airConditioner.getLowLimit());
                floorHeaterHighLimit = Integer.parseInt(tbl_airConditioner.getHighLimit());

                rlRoomFloorHeaterShowOnOrOff.setBackgroundResource(R.drawable.icon_room_ac_on);
                rlRoomFloorHeaterShowOn.setVisibility(View.VISIBLE);

                int temp = floorHeaterHighLimit - floorHeaterLowLimit;
                // Progress is the inverse of the listener's mapping: (current - low) * 100 / (high
                // - low). With limits 0..25 and current 20, that gives 2000 / 25.0 = 80. With
                // limits 5..35 and current 20, it gives 1500 / 30.0 = 50.
                int a = (int) ((tbl_airConditioner.getCurrentTemperature() - floorHeaterLowLimit) * 100 / (double) temp);
                asbRoomFloorHeater.setProgress(a);
                if (tbl_airConditioner.getTemperatureUnit() == 0) {
                    tvRoomFloorHeaterTemperature2.setText(String.valueOf(tbl_airConditioner.getCurrentTemperature() + "℃"));
                } else {
                    tvRoomFloorHeaterTemperature2.setText(String.valueOf(tbl_airConditioner.getCurrentTemperature() + "℉"));
                }
            }
        }
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @OnClick({R.id.vRoomFloorHeaterShowOnOrOff, R.id.rlRoomFloorHeaterShowOnOrOff, R.id.ivRoomFloorHeaterShowNext
            , R.id.ivRoomFloorHeaterShowBack, R.id.llRoomFloorHeaterAllOn, R.id.llRoomFloorHeaterAllOff, R.id.llRoomFloorHeater})
    public void onClick(View view) {
        // Continues only when isClickAllowed returns true; otherwise the click is dropped.
        if (!BtnClickUtils.getInstance().isClickAllowed()) {
            return;
        }
        // The power area toggles only the selected heater. The arrows move between heaters, and
        // the all-on and all-off buttons send to every distinct floor heater in the room.
        switch (view.getId()) {
            case R.id.vRoomFloorHeaterShowOnOrOff:
            case R.id.rlRoomFloorHeaterShowOnOrOff:
                if (CurrentUdpState.isHaveHotAirDevice) {
                    showOnOrOff();
                } else {
                    showToast("The device could not be found");
                }
                break;
            case R.id.ivRoomFloorHeaterShowNext:
                otherAir(1);
                break;
            case R.id.ivRoomFloorHeaterShowBack:
                otherAir(0);
                break;
            case R.id.llRoomFloorHeaterAllOn:
                // The pressed button gets the btn gradient and the other button gets the
                // background gradient, so the pair shows which one was tapped last.
                llRoomFloorHeaterAllOff.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start), requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
                llRoomFloorHeaterAllOn.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start), requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
                setOnOrOff(true);
                break;
            case R.id.llRoomFloorHeaterAllOff:
                llRoomFloorHeaterAllOff.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start), requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
                llRoomFloorHeaterAllOn.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start), requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
                setOnOrOff(false);
                break;
        }
    }

    /**
     * Sends power commands from one background thread, one heater at a time, using the same three
     * payload shapes as showOnOrOff. The stored rows and the screen are not changed by this
     * method.
     */
    private void setOnOrOff(boolean isOn) {
        new Thread(() -> {
            try {
                List<tbl_AirConditioner> floorDataList = getAllFloorHeaterData();
                for (int i = 0; i < floorDataList.size(); i++) {
                    int channel = floorDataList.get(i).getChannel();
                    byte[] bytes;
                    if (isOn) {
                        if (channel == 1) {
                            bytes = new byte[]{(byte) 0x14, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                        } else if (channel == 2) {
                            bytes = new byte[]{(byte) 0x23, (byte) 0x14, (byte) 0x01};
                        } else {
                            bytes = new byte[]{(byte) 0x2E, (byte) channel, (byte) 0x03, (byte) 0x01};
                        }
                    } else {
                        if (channel == 1) {
                            bytes = new byte[]{(byte) 0x14, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                        } else if (channel == 2) {
                            bytes = new byte[]{(byte) 0x23, (byte) 0x14, (byte) 0x00};
                        } else {
                            bytes = new byte[]{(byte) 0x2E, (byte) channel, (byte) 0x03, (byte) 0x00};
                        }
                    }
                    UdpClient.getInstance().checkFloorHeaterModify((byte) floorDataList.get(i).getSubnetID(), (byte) floorDataList.get(i).getDeviceID(), bytes);
                    // Pauses 300 ms after each send. An interrupt here is caught outside the loop,
                    // so the remaining heaters are skipped.
                    Thread.sleep(300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * These locals shadow the fields with the same names, so the fields are not touched. Rows
     * numbered 2 or 3 are kept, then repeats are dropped by the text key subnet_device_channel.
     * For example, two rows keyed 1_5_2 keep only the first, while 1_5_2 and 1_5_3 keep both.
     */
    private List<tbl_AirConditioner> getAllFloorHeaterData() {
        List<tbl_AirConditioner> floorHeaterList = new ArrayList<>();
        List<tbl_AirConditioner> tbl_airConditionerList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        if (tbl_airConditionerList.size() > 0) {
            for (int i = 0; i < tbl_airConditionerList.size(); i++) {
                int airNO = tbl_airConditionerList.get(i).getAirConditionerNO();
                if (airNO == 2 || airNO == 3) {
                    floorHeaterList.add(tbl_airConditionerList.get(i));
                }
            }
        }
        List<tbl_AirConditioner> floorHeaterListStuff = new ArrayList<>();
        List<String> floorHeaterStringListStuff = new ArrayList<>();
        if (floorHeaterList.size() > 0) {
            for (int i = 0; i < floorHeaterList.size(); i++) {
                String tempString = floorHeaterList.get(i).getSubnetID() + "_" + floorHeaterList.get(i).getDeviceID() + "_" + floorHeaterList.get(i).getChannel();
                Logger.d("logger===FloorHeater=======筛选FloorHeater===" + floorHeaterStringListStuff.contains(tempString));
                if (!floorHeaterStringListStuff.contains(tempString)) {
                    floorHeaterStringListStuff.add(tempString);
                    floorHeaterListStuff.add(floorHeaterList.get(i));
                    Logger.d("logger===FloorHeater=======筛选FloorHeater===" + tempString);
                }
            }
        }
        return floorHeaterListStuff;
    }

    /**
     * type 1 moves forward and 0 moves back. With exactly two heaters, it switches between numbers
     * 2 and 3; with one, it only shows No more. With none, more than two, or a current number
     * other than 2 or 3, nothing happens.
     */
    private void otherAir(int type) {
        if (floorHeaterList.size() == 1) {
            showToast("No more");
        } else if (floorHeaterList.size() == 2) {
            if (CurrentUdpState.currentFloorHeaterNO == 2) {
                if (type == 0) {
                    showToast("No more");
                } else {
                    // The number is changed before otherGetAirData, because that method looks up
                    // the row by the new number.
                    CurrentUdpState.currentFloorHeaterNO = 3;
                    ivRoomFloorHeaterIndicator01.setVisibility(View.VISIBLE);
                    ivRoomFloorHeaterIndicator02.setVisibility(View.VISIBLE);
                    ivRoomFloorHeaterIndicator01.setImageResource(R.drawable.ic_banner_point);
                    ivRoomFloorHeaterIndicator02.setImageResource(R.drawable.ic_banner_point_press);
                    otherGetAirData();
                }
            } else if (CurrentUdpState.currentFloorHeaterNO == 3) {
                if (type == 0) {
                    CurrentUdpState.currentFloorHeaterNO = 2;
                    ivRoomFloorHeaterIndicator01.setVisibility(View.VISIBLE);
                    ivRoomFloorHeaterIndicator02.setVisibility(View.VISIBLE);
                    ivRoomFloorHeaterIndicator01.setImageResource(R.drawable.ic_banner_point_press);
                    ivRoomFloorHeaterIndicator02.setImageResource(R.drawable.ic_banner_point);
                    otherGetAirData();
                } else {
                    showToast("No more");
                }
            }
        }
    }

    /**
     * Publishes the newly chosen heater's address into CurrentUdpState before calling getData,
     * because the cache check and the reply handlers compare against these fields. Channels 0 and
     * 1 set floorHeaterType to 0; others set it to 1.
     */
    private void otherGetAirData() {
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        CurrentUdpState.floorHeaterSubnetID = (byte) tbl_airConditioner.getSubnetID();
        CurrentUdpState.floorHeaterDeviceID = (byte) tbl_airConditioner.getDeviceID();
        CurrentUdpState.floorHeaterChannel = (byte) tbl_airConditioner.getChannel();
        if ((CurrentUdpState.floorHeaterChannel & 0xFF) == 0 || (CurrentUdpState.floorHeaterChannel & 0xFF) == 1) {
            CurrentUdpState.floorHeaterType = 0;
        } else {
            CurrentUdpState.floorHeaterType = 1;
        }
        if (StringUtils.isEmpty(tbl_airConditioner.getRemark())) {
            if (tbl_airConditioner.getAirConditionerNO() == 2) {
                tvRoomFloorHeaterName.setText("Floor1");
            } else if (tbl_airConditioner.getAirConditionerNO() == 3) {
                tvRoomFloorHeaterName.setText("Floor2");
            }
        } else {
            tvRoomFloorHeaterName.setText(tbl_airConditioner.getRemark());
        }
        getData();
    }


    /**
     * Flips the stored status and redraws at once, before sending the command, so the screen
     * changes without waiting for a reply. The new status, 1 or 0, is the second byte of the
     * channel 1 shape and the last byte of the other two shapes.
     */
    private void showOnOrOff() {
        tbl_AirConditioner tbl_airConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentFloorHeaterNO);
        byte[] bytes;
        int tempChannel = tbl_airConditioner.getChannel();
        if (tbl_airConditioner.getStatus() == 0) {
            if (tempChannel == 1) {
                bytes = new byte[]{(byte) 0x14, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x00};
            } else if (tempChannel == 2) {
                bytes = new byte[]{(byte) 0x23, (byte) 0x14, (byte) 0x01};
            } else {
                bytes = new byte[]{(byte) 0x2E, (byte) tempChannel, (byte) 0x03, (byte) 0x01};
            }
            tbl_airConditioner.setStatus(1);
        } else {
            if (tempChannel == 1) {
                bytes = new byte[]{(byte) 0x14, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
            } else if (tempChannel == 2) {
                bytes = new byte[]{(byte) 0x23, (byte) 0x14, (byte) 0x00};
            } else {
                bytes = new byte[]{(byte) 0x2E, (byte) tempChannel, (byte) 0x03, (byte) 0x00};
            }
            tbl_airConditioner.setStatus(0);
        }
        // The row is replaced by delete then insert before setData, so setData reads the new
        // status.
        tbl_AirConditionerSelectDao.deleteOneData(roomID, CurrentUdpState.currentFloorHeaterNO);
        tbl_AirConditionerSelectDao.insertOneData(tbl_airConditioner);
        setData();
        // The command goes to the address held in CurrentUdpState, which initData and
        // otherGetAirData set from the selected row.
        UdpClient.getInstance().checkFloorHeaterModify(CurrentUdpState.floorHeaterSubnetID, CurrentUdpState.floorHeaterDeviceID, bytes);
    }

}
