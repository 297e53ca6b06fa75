/*
 * Shows every room's air conditioners from the local database and keeps their state current over
 * UDP. initViews builds the rows, wires the adapter and fires the first refresh, which either asks
 * for the bulk B7 snapshot or queries each unit by address. Replies arrive as bus events on the
 * main thread: per-unit replies go through setReply to AirConditionUtils, while the B7 event
 * writes snapshot values into the stored rows and then starts the per-unit queries as well. After
 * each reply refreshList rereads the database into airConditionEntityList, the list every matching
 * step uses.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.entity.b7.AirDevicesEntity;
import com.caldebex.smartcontrol.model.entity.device.AirConditionEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.event.AirConditionUtils;
import com.caldebex.smartcontrol.view.adapter.device.AirConditionAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All devices: the ACs (numbers 0 and 1) of every room.
 */
public class AirConditionFragment extends BaseFragment {
    /**
     * Looked up with findViewById in initViews, so both stay null until then; the null checks
     * before finishRefresh rely on that.
     */
    SmartRefreshLayout sflMainDeviceAirCondition;
    RecyclerView rlvMainDeviceAirCondition;
    private AirConditionAdapter airConditionAdapter;
    /**
     * Replaced wholesale by refreshList after each reply, so every matching step uses the rows
     * last read from the database.
     */
    private List<AirConditionEntity> airConditionEntityList = new ArrayList<>();
    /**
     * Set only when this page sends the B7 request, so a B7 event it did not ask for leaves the
     * rows untouched.
     */
    private boolean isGetAllData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_air_condition;
    }

    @Override
    protected void initViews() {
        sflMainDeviceAirCondition = getView().findViewById(R.id.sflMainDeviceAirCondition);
        rlvMainDeviceAirCondition = getView().findViewById(R.id.rlvMainDeviceAirCondition);
        airConditionEntityList = getAirConditionEntityData();
        airConditionAdapter = new AirConditionAdapter(airConditionEntityList, getContext());
        rlvMainDeviceAirCondition.setAdapter(airConditionAdapter);
        rlvMainDeviceAirCondition.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // Same choice as the floor heaters: the bulk B7 request or a query per unit.
        sflMainDeviceAirCondition.setOnRefreshListener(refreshLayout -> {
            // CONNECT_SERVER_TYPE counts as 0 when unset. Type 1 always takes the B7 path, type 0
            // only when B6b7Utils allows it, type 2 always queries each unit; for example type 0
            // with isCanGetB7Data false goes to initAirConditionData. Any other type sends
            // nothing.
            int type = Hawk.contains("CONNECT_SERVER_TYPE") ? (int) Hawk.get("CONNECT_SERVER_TYPE") : 0;
            if (type == 1 || (type == 0 && B6b7Utils.getInstance().isCanGetB7Data())) {
                isGetAllData = true;
                UdpClient.getInstance().get00B7Data();
            } else if (type == 0 || type == 2) {
                initAirConditionData();
            }
        });
        // Fires the listener above, so the page loads its data as soon as it opens.
        sflMainDeviceAirCondition.autoRefresh();
    }

    /**
     * Rooms ordered by getID, room IDs above 0; within a room number 0 before number 1. When a room
     * has both, the second gets the name "666" (the adapter hides the room label).
     */
    private List<AirConditionEntity> getAirConditionEntityData() {
        List<AirConditionEntity> list = new ArrayList<>();
        List<tbl_Room> tbl_rooms = tbl_RoomSelectDao.queryAll();
        Collections.sort(tbl_rooms, (t1, t2) -> (t1.getID() - t2.getID()));
        for (int i = 0; i < tbl_rooms.size(); i++) {
            // Converted through its string form, so this throws NumberFormatException if the room
            // ID's text is not a whole number.
            int roomId = Integer.parseInt(String.valueOf(tbl_rooms.get(i).getRoomID()));
            if (roomId <= 0) {
                continue;
            }
            String roomName = tbl_rooms.get(i).getRoomName();
            tbl_AirConditioner ac1 = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomId, 0);
            tbl_AirConditioner ac2 = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomId, 1);
            if (ac1 != null) {
                list.add(new AirConditionEntity(roomId, roomName, ac1));
            }
            if (ac2 != null) {
                // Example: room 3 with both units gives (3, its name, unit 0) then (3, "666", unit
                // 1); room 4 with only unit 1 gives (4, its name, unit 1).
                list.add(new AirConditionEntity(roomId, ac1 != null ? "666" : roomName, ac2));
            }
        }
        return list;
    }

    /**
     * Bus units: state, range and allowed functions (channel 1 with no payload, else channel - 1);
     * IR units: E3E7. Each address is asked once.
     */
    private void initAirConditionData() {
        List<tbl_AirConditioner> units = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < airConditionEntityList.size(); i++) {
            tbl_AirConditioner ac = airConditionEntityList.get(i).getAirConditioner();
            // Subnet, device, channel and type joined, e.g. 1_20_2_0; rows sharing all four, such
            // as one unit listed in two rooms, cause a single set of queries.
            String key = ac.getSubnetID() + "_" + ac.getDeviceID() + "_" + ac.getChannel() + "_" + ac.getAirConditionerType();
            if (!keys.contains(key)) {
                keys.add(key);
                units.add(ac);
            }
        }
        // The sends run off the main thread; the try wraps the whole loop, so an exception stops
        // the queries for the remaining units.
        new Thread(() -> {
            try {
                for (int i = 0; i < units.size(); i++) {
                    tbl_AirConditioner ac = units.get(i);
                    byte subnetID = (byte) ac.getSubnetID();
                    byte deviceID = (byte) ac.getDeviceID();
                    if (ac.getAirConditionerType() == 0) {
                        // Bus channels are stored from 1 and sent from 0: channel 3 goes out as
                        // {2}, channel 1 with no channel payload.
                        byte[] channel = ac.getChannel() != 1 ? new byte[]{(byte) (ac.getChannel() - 1)} : null;
                        // Three queries per bus unit in this order; their answers come back as the
                        // events handled below and are not awaited here.
                        UdpClient.getInstance().checkAirConditionerState(subnetID, deviceID, channel);
                        UdpClient.getInstance().checkAirConditionerRangeState(subnetID, deviceID, channel);
                        UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable(subnetID, deviceID, channel);
                    } else {
                        // Any type other than 0 is asked with the fixed payload {0, 0}.
                        UdpClient.getInstance().checkIRAirConditionerState(subnetID, deviceID, new byte[]{0, 0});
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        // Stops the spinner once the queries are handed to the thread, not when replies arrive;
        // each reply redraws the list on its own.
        if (sflMainDeviceAirCondition != null) {
            sflMainDeviceAirCondition.finishRefresh();
        }
    }

    /**
     * Stores a reply in every room that has a unit at its address, then redraws.
     */
    private void setReply(byte[] cmd, int type) {
        List<Integer> rooms = new ArrayList<>();
        for (int i = 0; i < airConditionEntityList.size(); i++) {
            tbl_AirConditioner ac = airConditionEntityList.get(i).getAirConditioner();
            // Bytes 1 and 2 of the reply are the sender's subnet and device, masked to 0..255 so
            // device 200 does not compare as -56. The channel is not checked, and each room is
            // listed once: units at 1-20 in rooms 3 and 5 give two calls.
            if (ac.getSubnetID() == (cmd[1] & 0xFF) && ac.getDeviceID() == (cmd[2] & 0xFF) && !rooms.contains(ac.getRoomID())) {
                rooms.add(ac.getRoomID());
            }
        }
        for (int i = 0; i < rooms.size(); i++) {
            // Codes 0 to 4 match the five reply handlers below; any other code stores nothing but
            // still redraws.
            switch (type) {
                case 0:
                    AirConditionUtils.getInstance().setE0ED(cmd, rooms.get(i));
                    break;
                case 1:
                    AirConditionUtils.getInstance().setE0EF(cmd, rooms.get(i));
                    break;
                case 2:
                    AirConditionUtils.getInstance().set1901(cmd, rooms.get(i));
                    break;
                case 3:
                    AirConditionUtils.getInstance().setE125(cmd, rooms.get(i));
                    break;
                case 4:
                    AirConditionUtils.getInstance().setE3E8(cmd, rooms.get(i));
                    break;
            }
        }
        refreshList();
    }

    private void refreshList() {
        // Null before initViews, so a reply that arrives earlier changes nothing on screen.
        if (airConditionAdapter != null) {
            airConditionEntityList = getAirConditionEntityData();
            airConditionAdapter.replaceData(airConditionEntityList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EDEventData(CmdE0EDEvent event) {
        // Only this reply's null case shows the lost-connection toast; the other four handlers
        // ignore a null reply.
        if (event.getCmd() != null) {
            setReply(event.getCmd(), 0);
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EFEventData(CmdE0EFEvent event) {
        if (event.getCmd() != null) {
            setReply(event.getCmd(), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd1901EventData(Cmd1901Event event) {
        if (event.getCmd() != null) {
            setReply(event.getCmd(), 2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE125EventData(CmdE125Event event) {
        if (event.getCmd() != null) {
            setReply(event.getCmd(), 3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3E8EventData(CmdE3E8Event event) {
        if (event.getCmd() != null) {
            setReply(event.getCmd(), 4);
        }
    }

    /**
     * Bulk reply: copies each unit's entry (channel counted from 0, online only) into its rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        if (sflMainDeviceAirCondition != null) {
            sflMainDeviceAirCondition.finishRefresh();
        }
        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
            return;
        }
        String key = "B7_DATA_AIR_" + Hawk.get("current_db_name");
        // Applies only an air-conditioner snapshot (refreshType 1) that this page asked for and
        // that Hawk holds under this database's key.
        if (!isGetAllData || event.refreshType != 1 || !Hawk.contains(key)) {
            return;
        }
        // Cleared before applying, so a later B7 event does not write the same snapshot again.
        isGetAllData = false;
        List<AirDevicesEntity> airDevices = Hawk.get(key);
        for (int i = 0; i < airDevices.size(); i++) {
            AirDevicesEntity d = airDevices.get(i);
            if (d.getIsLine() != 1) {
                continue;
            }
            for (int j = 0; j < airConditionEntityList.size(); j++) {
                tbl_AirConditioner ac = airConditionEntityList.get(j).getAirConditioner();
                // Bus units only; the database counts channels from 1 and the snapshot from 0, so
                // stored channel 2 matches snapshot channel 1.
                if (ac.getAirConditionerType() == 0 && ac.getSubnetID() == d.getSubnetID()
                        && ac.getDeviceID() == d.getDeviceID() && ac.getChannel() - 1 == d.getChannel()) {
                    // The row is removed by room ID and unit number, and the updated object is
                    // inserted again below rather than updated in place.
                    tbl_AirConditionerSelectDao.deleteOneData(ac.getRoomID(), ac.getAirConditionerNO());
                    ac.setStatus(d.getStatue());
                    ac.setMode(d.getMode());
                    ac.setSpeed(d.getSpeed());
                    // A unit with no stored functions gets all eight enabled.
                    if (StringUtils.isEmpty(ac.getFunction())) {
                        ac.setFunction("1_1_1_1_1_1_1_1");
                    }
                    // Only modes 0, 1, 3 and 4 have a setpoint field; in any other mode no
                    // setpoint is taken from the snapshot.
                    switch (d.getMode()) {
                        case 0:
                            ac.setCurrentCoolTemperature(d.getCurrentTemperature());
                            break;
                        case 1:
                            ac.setCurrentHeatTemperature(d.getCurrentTemperature());
                            break;
                        case 3:
                            ac.setCurrentAutoTemperature(d.getCurrentTemperature());
                            break;
                        case 4:
                            ac.setCurrentDryTemperature(d.getCurrentTemperature());
                            break;
                    }
                    ac.setCurrentTemperature(d.getRoomTemperature());
                    tbl_AirConditionerSelectDao.insertOneData(ac);
                }
            }
        }
        // Redraws from the rows just written before the per-unit queries start.
        refreshList();
        // The snapshot holds only the current mode's setpoint, so each unit is also read (state,
        // range, allowed modes) as the room's AC tab reads it.
        initAirConditionData();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
