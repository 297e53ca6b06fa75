/*
 * Lists the current room's appliances and keeps their stored brightness in step with device
 * replies. initViews reads the room id, builds the adapter and starts a pull-to-refresh. Its
 * handler either asks UdpClient for B7 data or polls each distinct subnet and device pair. Replies
 * arrive as EventBus events on the main thread, and the handlers find records by subnet, device
 * and channel, write brightness through tbl_ApplianceSelectDao and redraw the adapter. Frames from
 * 0034 events pile up in applianceState until the next poll clears them, and the all-on and
 * all-off buttons send one command per distinct channel from a background thread.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrol.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.TimeUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.view.adapter.RoomApplianceAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomApplianceFragment extends BaseFragment {

    @BindView(R.id.llRoomApplianceAllOff)
    ShapeLinearLayout llRoomApplianceAllOff;
    @BindView(R.id.llRoomApplianceAllOn)
    ShapeLinearLayout llRoomApplianceAllOn;
    @BindView(R.id.sflRoomAppliance)
    SmartRefreshLayout sflRoomAppliance;
    @BindView(R.id.rlvRoomAppliance)
    RecyclerView rlvRoomAppliance;

    /**
     * Created once in setAdapter and kept for the fragment's life; the event handlers check it for
     * null before redrawing.
     */
    private RoomApplianceAdapter roomApplianceAdapter;

    /**
     * Read from Hawk in initViews; every DAO query and room command in this class uses it.
     */
    private int roomID;
    /**
     * Raw 0034 frames in arrival order, one per distinct content; checkApplianceState rescans all
     * of them on each new event, and init clears them before a new poll.
     */
    private ArrayList<byte[]> applianceState = new ArrayList<>();
    /**
     * Hex strings of the frames in applianceState, used only to reject a frame whose bytes match
     * one already kept; it is cleared together with applianceState.
     */
    private Set<String> setApplianceState = new HashSet<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_appliance;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {
        // The stored value is cast and unboxed, so "current_room_id" must already be in Hawk; a
        // missing value would throw a NullPointerException here.
        roomID = (int) Hawk.get("current_room_id");
        setAdapter();
        sflRoomAppliance.autoRefresh();
        sflRoomAppliance.setOnRefreshListener(refreshLayout -> {
            // With no "CONNECT_SERVER_TYPE" stored, the same rule as type 0 applies: B7 data when
            // B6b7Utils allows it, otherwise a direct poll. Type 1 always asks for B7 data, type 2
            // always polls, and any other value sends nothing.
            if (Hawk.contains("CONNECT_SERVER_TYPE")) {

                int type = (int) Hawk.get("CONNECT_SERVER_TYPE");
                if (type == 0) {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        init();
                    }
                } else if (type == 1) {
                    UdpClient.getInstance().get00B7Data();
                } else if (type == 2) {
                    init();
                }
            } else {
                if (B6b7Utils.getInstance().isCanGetB7Data()) {
                    UdpClient.getInstance().get00B7Data();
                } else {
                    init();
                }
            }
        });
    }

    /**
     * Polls the room by querying each distinct subnet and device pair; records (1,5,ch1),
     * (1,5,ch2) and (1,6,ch1) give two queries, for 1_5 and 1_6. The queries go out on a new
     * thread, and the refresh is ended right after they are sent, not when replies arrive.
     */
    private void init() {
        // Both collections are cleared together, so 0034 frames from an earlier poll no longer
        // feed checkApplianceState.
        if (applianceState.size() > 0) {
            applianceState.clear();
            setApplianceState.clear();
        }
        List<tbl_Appliance> applianceList = getApplianceList(roomID);
        Logger.d("logger===appliance======size===" + applianceList.size());
        if (applianceList.size() > 0) {
            new Thread(() -> {
                try {
                    for (int i = 0; i < applianceList.size(); i++) {
                        int subNetID = applianceList.get(i).getSubnetID();
                        int deviceID = applianceList.get(i).getDeviceID();
                        Logger.d("logger===appliance======================================================");
                        Logger.d("logger===appliance=======subnetID===" + subNetID);
                        Logger.d("logger===appliance=======deviceID===" + deviceID);
                        UdpClient.getInstance().checkLightOnOff(subNetID, deviceID);
                    }
                    sflRoomAppliance.finishRefresh();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            // With no appliances in the room nothing is sent, so the refresh is ended straight
            // away.
            sflRoomAppliance.finishRefresh();

        }
    }

    /**
     * Keeps the first record for each "subnet_device" key in query order, ignoring channel, so one
     * device with several channels yields one entry; an empty room gives an empty list. The
     * contains check on a list makes this quadratic in the record count.
     */
    public List<tbl_Appliance> getApplianceList(int roomID) {
        //筛选重复的appliance_0
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
        List<tbl_Appliance> ba = new ArrayList();
        List<String> applianceSN = new ArrayList();
        if (applianceList.size() > 0) {
            for (int i = 0; i < applianceList.size(); i++) {
                String applianceKey = String.valueOf(applianceList.get(i).getSubnetID()) + "_" + String.valueOf(applianceList.get(i).getDeviceID());
                Logger.d("logger===appliance=======筛选appliance===" + applianceSN.contains(applianceKey));
                if (!applianceSN.contains(applianceKey)) {
                    applianceSN.add(applianceKey);
                    ba.add(applianceList.get(i));
                }
            }
        }
        return ba;
    }

    /**
     * The adapter is built once, from the room's records without deduplication, so a channel
     * listed twice shows twice. updateAppliancesFromB7 relies on this query returning the same order, because
     * it notifies rows by the same index.
     */
    private void setAdapter() {
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
        // Later calls reuse the existing adapter and layout manager and only reattach the adapter
        // to the RecyclerView.
        if (roomApplianceAdapter == null) {
            roomApplianceAdapter = new RoomApplianceAdapter(applianceList, getContext());
            // ApplianceIndex comes from the adapter and is passed with roomID straight to
            // UdpClient.
            roomApplianceAdapter.setOnApplianceControlLister(ApplianceIndex -> {
                // Commands are sent only when isClickAllowed(200) returns true.
                if (TimeUtils.getInstance(getContext()).isClickAllowed(200)) {
                    UdpClient.getInstance().controlRoomApplianceOnOff(ApplianceIndex, roomID);
                }
            });
            // A one-column grid, so rows stack like a plain list.
            rlvRoomAppliance.setLayoutManager(new GridLayoutManager(getContext(), 1));
        }
        rlvRoomAppliance.setAdapter(roomApplianceAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        Logger.d("logger===B7DataRefreshEvent====" + event.refreshType);
        // The refresh view is null once the bindings are cleared, so a late event would otherwise
        // throw here.
        if (null != sflRoomAppliance) {
            sflRoomAppliance.finishRefresh();
        }
        // Type -1 only shows a toast; type 0 applies the cached light list when one is stored
        // under this database's key; any other type only ends the refresh.
        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
        } else {
            String lightKey = "B7_DATA_LIGHT_" + (String) Hawk.get("current_db_name");
            if (event.refreshType == 0) {
                if (Hawk.contains(lightKey)) {
                    UdpClient.getInstance().checkCuNetwork();
                    updateAppliancesFromB7(lightKey);
                }
            }
        }
    }

    /**
     * 更新灯信息 更新界面
     *
     * @param lightKey
     */
    private void updateAppliancesFromB7(String lightKey) {
        // Compares every record of the room with every cached light entry, and only entries whose
        // isLine is 1 are applied. Level 0 sets brightness to 0 and 1 to 100 is copied; any other
        // level leaves it unchanged, but the record is still saved.
        List<LightDevicesEntity> lightState = Hawk.get(lightKey);
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < applianceList.size(); i++) {
            int applianceSubnetID = applianceList.get(i).getSubnetID();
            int applianceDeviceID = applianceList.get(i).getDeviceID();
            int applianceChannel = applianceList.get(i).getChannel();
            for (int j = 0; j < lightState.size(); j++) {
                // All three ids must be equal, so a cached entry for a device outside this room
                // never touches these records.
                if (lightState.get(j).getSubnetID() == applianceSubnetID
                        && lightState.get(j).getDeviceID() == applianceDeviceID
                        && lightState.get(j).getChannel() == applianceChannel) {
                    if (lightState.get(j).getIsLine() == 1) {
                        long applianceID = applianceList.get(i).getApplianceID();
                        // The record is re-read by applianceID, and that object, not the list
                        // item, is the one changed and saved.
                        tbl_Appliance tbl_appliance = tbl_ApplianceSelectDao.queryByTheApplianceID(applianceID);
                        if (lightState.get(j).getLevel() == 0) {
                            Logger.d("logger======appliance==ChannelPosition()==更新了0==");
                            tbl_appliance.setBrightness(0);
                        } else if (lightState.get(j).getLevel() > 0 && lightState.get(j).getLevel() <= 100) {
                            Logger.d("logger======appliance==ChannelPosition()==更新了亮度==" + lightState.get(j).getLevel());

                            tbl_appliance.setBrightness(lightState.get(j).getLevel());
                        }
                        tbl_ApplianceSelectDao.updateOneData(tbl_appliance);
                        if (roomApplianceAdapter != null) {
                            // Row i is redrawn once per matching entry, so duplicate entries in
                            // the cache redraw it more than once.
                            roomApplianceAdapter.notifyItemChanged(i);

                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event event) {
        // A null frame is reported through showLostToast with the event's subnet and device ids.
        if (event.getCmd() != null) {
            updateFormControl(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event event) {
        if (event.getCmd() != null) {
            checkApplianceState(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * 检查通信接口中的灯是否需要更新
     */
    private void updateFormControl(byte[] cmd0032) {
        // Byte 1 is matched to subnet, byte 2 to device and byte 9 to channel, each read unsigned
        // through & 0xff, so a byte of -8 compares as 0xf8 (248). Byte 11 is applied as brightness
        // only when byte 10 is 0xf8, with 0 clearing it and 1 to 100 copied; 0xf5 is only logged.
        // The frame needs at least 12 bytes.
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < applianceList.size(); i++) {
            if ((cmd0032[1] & 0xff) == applianceList.get(i).getSubnetID()
                    && (cmd0032[2] & 0xff) == applianceList.get(i).getDeviceID()
                    && (cmd0032[9] & 0xff) == applianceList.get(i).getChannel()) {
                if ((cmd0032[10] & 0xff) == 0xf8) {
                    long applianceID = applianceList.get(i).getApplianceID();
                    tbl_Appliance tbl_appliance = tbl_ApplianceSelectDao.queryByTheApplianceID(applianceID);
                    if ((cmd0032[11] & 0xff) == 0) {
                        Logger.d("Appliance=====ChannelPosition()==关更新了状态==" + (cmd0032[11] & 0xff));
                        tbl_appliance.setBrightness(0);
                    } else if ((cmd0032[11] & 0xff) > 0 && (cmd0032[11] & 0xff) <= 100) {
                        Logger.d("Appliance=====ChannelPosition()==开更新了状态==" + (cmd0032[11] & 0xff));

                        tbl_appliance.setBrightness((cmd0032[11] & 0xff));
                    }
                    tbl_ApplianceSelectDao.updateOneData(tbl_appliance);
                } else if ((cmd0032[10] & 0xff) == 0xf5) {
                    Logger.d("Appliance===updateFormControl==开启失败==");
                }
            }
        }
        // The whole list is redrawn even when no record matched the frame.
        if (null != roomApplianceAdapter) {
            roomApplianceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 检查当前控制面板的灯在房间中
     */
    private void checkApplianceState(byte[] cmd) {
        // Builds an upper-case hex key with a space after each byte, e.g. {0x0A, (byte) 0xFF}
        // gives "0A FF ", so identical frames map to the same string.
        String socketDataReturn = "";
        for (byte b : cmd) {
            String singeData = Integer.toHexString(b & 0xFF);
            if (singeData.length() == 1) {
                singeData = "0" + singeData;
            }
            singeData = singeData.toUpperCase() + " ";
            socketDataReturn += singeData;
        }

        Logger.d("Appliance===setApplianceStateData====" + socketDataReturn);
        // Set.add returns false for a key already present, so a repeated frame is not stored
        // twice.
        if (setApplianceState.add(socketDataReturn)) {
            applianceState.add(cmd);
        }
        Logger.d("Appliance===setLightStateData====lightState==" + applianceState.size());


        // Every record is checked against every kept frame in arrival order, so when several
        // frames match one record, the last one with a level from 0 to 100 sets its brightness.
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
        for (int i = 0; i < applianceList.size(); i++) {
            for (int j = 0; j < applianceState.size(); j++) {
                // Records with channel 0 or below are skipped, and byte 9 must be at least the
                // channel: channel 3 needs byte 9 of 3 or more and reads byte 12.
                if ((applianceState.get(j)[1] & 0xff) == applianceList.get(i).getSubnetID()
                        && (applianceState.get(j)[2] & 0xff) == applianceList.get(i).getDeviceID()
                        && (applianceState.get(j)[9] & 0xff) >= applianceList.get(i).getChannel()
                        && applianceList.get(i).getChannel() > 0) {

                    //前十位4Bit是数据头,数组角标从0开始所以在加9
                    int channelPosition = applianceList.get(i).getChannel() + 9;
                    long applianceID = applianceList.get(i).getApplianceID();
                    tbl_Appliance tbl_appliance = tbl_ApplianceSelectDao.queryByTheApplianceID(applianceID);

                    // Level 0 clears brightness and 1 to 100 is copied as is. Other levels leave
                    // it as stored, but the record is still written back.
                    if ((applianceState.get(j)[channelPosition] & 0xff) == 0) {
                        Logger.d("Appliance===lightChange==ChannelPosition()==更新了0==");
                        tbl_appliance.setBrightness(0);
                    } else if ((applianceState.get(j)[channelPosition] & 0xff) > 0
                            && (applianceState.get(j)[channelPosition] & 0xff) <= 100) {
                        Logger.d("Appliance===lightChange==ChannelPosition()==更新了100==");
                        tbl_appliance.setBrightness(applianceState.get(j)[channelPosition] & 0xff);
                    }
                    tbl_ApplianceSelectDao.updateOneData(tbl_appliance);
                }
            }
        }
        if (null != roomApplianceAdapter) {
            roomApplianceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The button colours change before the click check, so a tap rejected by isClickAllowed still
     * swaps the highlight without sending anything.
     */
    @OnClick({R.id.llRoomApplianceAllOff, R.id.llRoomApplianceAllOn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llRoomApplianceAllOff:
                // Tapping off gives it the button gradient and resets on to the background
                // gradient; the on case below does the reverse.
                llRoomApplianceAllOff.getShapeDrawableBuilder()
                        .setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                                requireContext().getResources().getColor(R.color.btn_btn_color_end))
                        .intoBackground();
                llRoomApplianceAllOn.getShapeDrawableBuilder()
                        .setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                                requireContext().getResources().getColor(R.color.main_background_end))
                        .intoBackground();
                if (BtnClickUtils.getInstance().isClickAllowed()) {
                    setOnOrOff(false);
                }
                break;
            case R.id.llRoomApplianceAllOn:
                llRoomApplianceAllOff.getShapeDrawableBuilder()
                        .setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                                requireContext().getResources().getColor(R.color.main_background_end))
                        .intoBackground();
                llRoomApplianceAllOn.getShapeDrawableBuilder()
                        .setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                                requireContext().getResources().getColor(R.color.btn_btn_color_end))
                        .intoBackground();
                if (BtnClickUtils.getInstance().isClickAllowed()) {
                    setOnOrOff(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Commands go to every distinct channel of this room's appliances. The payload is channel, level
     * 100 or 0, then two zero bytes. The list is redrawn at once, before any reply arrives, so rows show stored brightness until a 0032 or 0034 event updates them.
     */
    private void setOnOrOff(boolean isOn) {
        // The sends run off the main thread, while the notify below runs at once on the calling
        // thread.
        new Thread(() -> {
            try {
                //筛选重复的 appliance_channel
                List<tbl_Appliance> applianceList = getApplianceChannelList();
                for (int i = 0; i < applianceList.size(); i++) {
                    int subNetID = applianceList.get(i).getSubnetID();
                    int deviceID = applianceList.get(i).getDeviceID();
                    // E.g. channel 2 turned on gives {2, 100, 0, 0}, and turned off gives {2, 0,
                    // 0, 0}.
                    byte[] controlData = new byte[4];
                    // The channel is narrowed to a byte, so only its low 8 bits are sent.
                    controlData[0] = (byte) applianceList.get(i).getChannel();
                    controlData[1] = (byte) (isOn ? 100 : 0);
                    controlData[2] = 0x00;
                    controlData[3] = 0x00;
                    UdpClient.getInstance().sendDataTo0031All(subNetID, deviceID, controlData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

        if (null != roomApplianceAdapter) {
            roomApplianceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Deduplicates the room's appliances by subnet, device and channel, so a key like "1_5_2" is
     * sent once.
     */
    public List<tbl_Appliance> getApplianceChannelList() {
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
        List<tbl_Appliance> ba = new ArrayList();
        List<String> applianceSN = new ArrayList();
        if (applianceList.size() > 0) {
            for (int i = 0; i < applianceList.size(); i++) {
                String applianceKey = String.valueOf(applianceList.get(i).getSubnetID()) + "_"
                        + String.valueOf(applianceList.get(i).getDeviceID()) + "_"
                        + String.valueOf(applianceList.get(i).getChannel());
                Logger.d("logger===appliance=======筛选appliance===" + applianceSN.contains(applianceKey));
                // The first record for each key wins, so sends follow the query order.
                if (!applianceSN.contains(applianceKey)) {
                    applianceSN.add(applianceKey);
                    ba.add(applianceList.get(i));
                    Logger.d("logger===appliance=======筛选appliance===" + applianceKey);
                }
            }
        }
        return ba;
    }
}
