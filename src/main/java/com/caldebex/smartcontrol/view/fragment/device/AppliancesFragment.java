/*
 * Shows the stored appliances grouped by room in a one-column list, asks the devices for their
 * current levels on pull-to-refresh, and writes the levels from the replies back into the
 * appliance table. A refresh either sends one 00B7 request or, through initAppliancesData, polls
 * each subnet/device pair on a background thread. The replies arrive on the main thread as
 * Cmd0032Event or Cmd0034Event, and each one becomes brightness updates followed by an adapter
 * refresh. Cmd0034 payloads are cached in applianceState, deduplicated through setApplianceState,
 * and that cache is cleared at the start of each per-device poll. The toggle icon sends one on or
 * off command for each distinct channel.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.entity.device.AppliancesEntity;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.TimeSixUtils;
import com.caldebex.smartcontrol.view.adapter.device.AppliancesAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppliancesFragment extends BaseFragment {

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;

    @BindView(R.id.ivAllDevicesOnOrOff)
    ImageView ivAllDevicesOnOrOff;
    @BindView(R.id.rflMainDeviceAppliances)
    SmartRefreshLayout rflMainDeviceAppliances;
    @BindView(R.id.rlvMainDeviceAppliances)
    RecyclerView rlvMainDeviceAppliances;

    /**
     * Only mirrors the last tap on the toggle icon. Device replies never set it, so it starts
     * false for each new fragment instance.
     */
    private boolean isAllOnOrOff = false;

    private List<AppliancesEntity> appliancesEntityList = new ArrayList<>();

    private AppliancesAdapter appliancesAdapter;

    /**
     * Raw Cmd0034 payloads kept between replies and replayed against every appliance on each new
     * reply. It is kept in step with setApplianceState, which holds the same payloads as hex
     * strings so that identical repeats are stored once.
     */
    private ArrayList<byte[]> applianceState = new ArrayList<>();
    private Set<String> setApplianceState = new HashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_appliances;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());

        initAdapter();

        rflMainDeviceAppliances.autoRefresh();
        // The request depends on the stored CONNECT_SERVER_TYPE. With 0 or no stored value, it
        // sends the 00B7 request when B6b7Utils allows it and otherwise polls each device; 1
        // always sends 00B7 and 2 always polls. On the 00B7 path the spinner is closed before the
        // request is sent.
        rflMainDeviceAppliances.setOnRefreshListener(refreshLayout -> {
            if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                int appliances = Hawk.get("CONNECT_SERVER_TYPE");
                if (appliances == 0) {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        rflMainDeviceAppliances.finishRefresh();
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        initAppliancesData();
                    }
                } else if (appliances == 1) {
                    rflMainDeviceAppliances.finishRefresh();
                    UdpClient.getInstance().get00B7Data();
                } else if (appliances == 2) {
                    initAppliancesData();
                }
            } else {
                if (B6b7Utils.getInstance().isCanGetB7Data()) {
                    rflMainDeviceAppliances.finishRefresh();
                    UdpClient.getInstance().get00B7Data();
                } else {
                    initAppliancesData();
                }
            }

        });
    }

    private void initAdapter() {
        // The list is built once from the database here. Later refreshes change the stored
        // brightness and call notifyDataSetChanged, but they do not rebuild this list.
        appliancesEntityList = getAppliancesEntityData();
        appliancesAdapter = new AppliancesAdapter(appliancesEntityList, getContext());
        rlvMainDeviceAppliances.setAdapter(appliancesAdapter);
        rlvMainDeviceAppliances.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    private List<AppliancesEntity> getAppliancesEntityData() {
        List<AppliancesEntity> list = new ArrayList<>();

        List<tbl_Room> roomList = tbl_RoomSelectDao.queryAll();
        // Rooms are sorted by ascending ID using a subtracting comparator, so the groups appear in
        // that order.
        Collections.sort(roomList, (o1, o2) -> o1.getID() - o2.getID());

        int rid;
        String roomName;
        for (int i = 0; i < roomList.size(); i++) {
            rid = Integer.parseInt(String.valueOf(roomList.get(i).getRoomID()));
            roomName = roomList.get(i).getRoomName();
            // Rooms with a room ID of 0 or less are skipped, as are rooms with no appliances, so
            // an empty room never gets a group. For example, rooms 1, 2 and 3 holding 2, 0 and 1
            // appliances yield two entries.
            if (rid > 0) {
                List<tbl_Appliance> appliancesList = tbl_ApplianceSelectDao.queryAllByTheRoomId(rid);
                if (appliancesList.size() > 0) {
                    AppliancesEntity entity = new AppliancesEntity(rid, roomName, appliancesList);
                    list.add(entity);
                }
            }
        }
        return list;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    private void initAppliancesData() {
        Logger.d("Appliance" + "======init=====");

        // Both caches are emptied together so that old Cmd0034 payloads are not replayed after
        // this poll.
        if (applianceState.size() > 0) {
            applianceState.clear();
            setApplianceState.clear();
        }

        List<tbl_Appliance> applianceList = getApplianceList();
        Logger.d("logger===" + "appliance" + "======size=====" + applianceList.size());
        if (applianceList.size() > 0) {

            // The poll runs off the main thread and sends one checkLightOnOff per distinct
            // subnet/device pair. The spinner is closed once the last request is sent, and an
            // empty appliance table closes it at once in the else branch.
            new Thread(() -> {
                try {
                    int subnetID;
                    int deviceID;
                    for (int i = 0; i < applianceList.size(); i += 1) {
                        subnetID = applianceList.get(i).getSubnetID();
                        deviceID = applianceList.get(i).getDeviceID();
                        Logger.d("logger===" + "appliance" + "======================================================");
                        Logger.d("logger===" + "appliance" + "=======subnetID===" + subnetID);
                        Logger.d("logger===" + "appliance" + "=======deviceID===" + deviceID);
                        UdpClient.getInstance().checkLightOnOff(subnetID, deviceID);
                    }
                    rflMainDeviceAppliances.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }).start();
        } else {
            rflMainDeviceAppliances.finishRefresh();
        }
    }

    /**
     * Keeps the first row for each subnet/device pair in table order, so a module with several
     * channels is polled once. For example, rows (1,5,ch1), (1,5,ch2) and (1,6,ch1) give two rows.
     * The string list makes each lookup linear in the number of pairs already kept.
     */
    public List<tbl_Appliance> getApplianceList() {
        List<tbl_Appliance> exList = tbl_ApplianceSelectDao.queryAll();
        List<tbl_Appliance> newList = new ArrayList<>();
        List<String> sList = new ArrayList<>();
        if (exList.size() > 0) {
            for (int i = 0; i < exList.size(); i++) {
                String currentItem = exList.get(i).getSubnetID() + "_" + exList.get(i).getDeviceID();
                Logger.d("logger===" + "appliance" + "=======筛选appliance===" + sList.contains(currentItem));
                if (!sList.contains(currentItem)) {
                    sList.add(currentItem);
                    newList.add(exList.get(i));
                }
            }
        }
        return newList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event event) {
        if (event.getCmd() != null) {
            // temp is only logged; it joins payload bytes 1, 2 and 9 as unsigned values.
            String temp = String.valueOf(event.getCmd()[1] & 0xFF) + "_" + String.valueOf(event.getCmd()[2] & 0xFF) + "_" + String.valueOf(event.getCmd()[9] & 0xFF);
            Logger.d("Appliance" + "=====收到回调===" + temp);
            updateFormControl(event.getCmd());
        } else {
            // A null payload goes to showLostToast with the event's subnet and device IDs, and no
            // appliance is updated.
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
     * Finds every stored appliance whose subnet, device and channel equal payload bytes 1, 2 and
     * 9, then reloads it by appliance ID. Byte 11 sets its brightness: 0 gives 0, and 1 to 100 are
     * copied, so 0x32 gives 50. A value above 100 leaves the brightness unchanged but still writes
     * the row. Every row with the same triple is updated.
     */
    private void updateFormControl(byte[] cmd) {
        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAll();
        for (int i = 0; i < applianceList.size(); i++) {
            //需要更新状态的
            if ((cmd[1] & 0xFF) == applianceList.get(i).getSubnetID()
                    && (cmd[2] & 0xFF) == applianceList.get(i).getDeviceID()
                    && (cmd[9] & 0xFF) == applianceList.get(i).getChannel()) {
                Logger.d("Appliance" + "=====收到回调===多少次");
                tbl_Appliance appliances = tbl_ApplianceSelectDao.queryByTheApplianceID(applianceList.get(i).getApplianceID());
                if ((cmd[11] & 0xFF) == 0) {
                    Logger.d("Appliance" + "=====ChannelPosition()==关更新了状态==" + (cmd[11] & 0xFF));
                    appliances.setBrightness(0);
                } else if ((cmd[11] & 0xFF) > 0 && (cmd[11] & 0xFF) <= 100) {
                    Logger.d("Appliance" + "=====ChannelPosition()==开更新了状态==" + (cmd[11] & 0xFF));
                    appliances.setBrightness(cmd[11] & 0xFF);
                }
                tbl_ApplianceSelectDao.updateOneData(appliances);
            }
        }
        if (appliancesAdapter != null) {
            appliancesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds the payload to the cache unless identical bytes are already there, then applies every
     * cached payload to every stored appliance. As a result, earlier replies from other modules
     * are written again each time a new one arrives.
     */
    private void checkApplianceState(byte[] cmd) {
        StringBuilder cmd02Msg = new StringBuilder();
        for (byte aCmd : cmd) {
            // Each byte becomes two uppercase hex digits plus a space, so {0x0A, 0xFF} gives 0A FF
            // followed by a space, and that string is the dedupe key.
            String hv = Integer.toHexString(aCmd & 0xFF);
            if (hv.length() == 1) {
                hv = '0' + hv;
            }
            cmd02Msg.append(hv.toUpperCase()).append(" ");
        }
        String setApplianceStateData = cmd02Msg.toString();
        Logger.d("Appliance" + "===setApplianceStateData====" + setApplianceStateData);
        if (setApplianceState.add(setApplianceStateData)) {
            applianceState.add(cmd);
        }

        Logger.d("Appliance" + "===setLightStateData====lightState==" + applianceState.size());

        List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAll();
        for (int i = 0; i < applianceList.size(); i++) {
            for (int j = 0; j < applianceState.size(); j++) {
                if ((applianceState.get(j)[1] & 0xFF) == applianceList.get(i).getSubnetID() && (applianceState.get(j)[2] & 0xFF) == applianceList.get(i).getDeviceID()) {
                    // Only channels from 1 up to the unsigned value of payload byte 9 are read
                    // from a reply.
                    if ((applianceState.get(j)[9] & 0xFF) >= applianceList.get(i).getChannel() && applianceList.get(i).getChannel() > 0) {

                        // Channel levels start after byte 9, so channel 1 is read from byte 10 and
                        // channel 3 from byte 12.
                        int channelPosition = applianceList.get(i).getChannel() + 9;

                        tbl_Appliance appliances = tbl_ApplianceSelectDao.queryByTheApplianceID(applianceList.get(i).getApplianceID());
                        // 0 and 1..100 change the stored brightness; other levels leave it as it
                        // was.
                        if ((applianceState.get(j)[channelPosition] & 0xFF) == 0) {
                            Logger.d("Appliance" + "===lightChange==ChannelPosition()==更新了0==");
                            appliances.setBrightness(0);
                        } else if ((applianceState.get(j)[channelPosition] & 0xFF) > 0 && (applianceState.get(j)[channelPosition] & 0xFF) <= 100) {
                            Logger.d("Appliance" + "===lightChange==ChannelPosition()==更新了100==");
                            appliances.setBrightness(applianceState.get(j)[channelPosition] & 0xFF);
                        }
                        tbl_ApplianceSelectDao.updateOneData(appliances);

                    }
                }
            }
        }

        if (appliancesAdapter != null) {
            appliancesAdapter.notifyDataSetChanged();
        }

        // Every Cmd0034 reply with a payload also closes the refresh spinner.
        rflMainDeviceAppliances.finishRefresh();

    }

    /**
     * llDeviceAppliances is bound too but has no branch, so tapping it does nothing. The flag and
     * icon change before isClickAllowed(300) decides whether to send.
     */
    @OnClick({R.id.llDeviceAppliances, R.id.ivAllDevicesOnOrOff})
    public void onClick(View v) {
        if (v.getId() == R.id.ivAllDevicesOnOrOff) {
            if (isAllOnOrOff) {
                isAllOnOrOff = false;
                ivAllDevicesOnOrOff.setImageResource(R.drawable.icon_checkbox_off);
                if (TimeSixUtils.getInstance().isClickAllowed(300)) {
                    setOnOrOff(false);
                }
            } else {
                isAllOnOrOff = true;
                ivAllDevicesOnOrOff.setImageResource(R.drawable.icon_checkbox_on);
                if (TimeSixUtils.getInstance().isClickAllowed(300)) {
                    setOnOrOff(true);
                }
            }
        }
    }

    /**
     * The sends run on a new thread and any exception there is only printed. notifyDataSetChanged
     * below runs right after the thread starts, not after the sends finish, and this method
     * changes no stored brightness.
     */
    private void setOnOrOff(boolean isOnOff) {
        new Thread(() -> {
            try {
                List<tbl_Appliance> applianceChannelList = getApplianceChannelList();

                for (int i = 0; i < applianceChannelList.size(); i++) {
                    int subnetID = applianceChannelList.get(i).getSubnetID();
                    int deviceID = applianceChannelList.get(i).getDeviceID();
                    // Each channel gets the payload {channel, level, 0, 0}, where level is 0x64
                    // (100) for on and 0 for off. For example, switching channel 2 on sends {2,
                    // 100, 0, 0}.
                    byte[] cmd = new byte[4];
                    cmd[0] = (byte) applianceChannelList.get(i).getChannel();
                    if (isOnOff) {
                        cmd[1] = (byte) 0x64;
                    } else {
                        cmd[1] = (byte) 0x00;
                    }
                    cmd[2] = 0;
                    cmd[3] = 0;
                    UdpClient.getInstance().sendDataTo0031All(subnetID, deviceID, cmd);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
        if (appliancesAdapter != null) {
            appliancesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the same first-row-wins filtering as getApplianceList, but keyed by subnet, device and
     * channel, so each channel gets one command even when several rows share it.
     */
    public List<tbl_Appliance> getApplianceChannelList() {
        List<tbl_Appliance> exList = tbl_ApplianceSelectDao.queryAll();
        List<tbl_Appliance> newList = new ArrayList<>();
        List<String> sList = new ArrayList<>();
        if (exList.size() > 0) {
            for (int i = 0; i < exList.size(); i++) {
                String currentItem = exList.get(i).getSubnetID() + "_" + exList.get(i).getDeviceID() + "_" + exList.get(i).getChannel();
                Logger.d("logger===" + "appliance" + "=======筛选appliance===" + sList.contains(currentItem));
                if (!sList.contains(currentItem)) {
                    sList.add(currentItem);
                    newList.add(exList.get(i));
                    Logger.d("logger===" + "appliance" + "=======筛选appliance===" + currentItem);
                }
            }
        }
        return newList;
    }
}
