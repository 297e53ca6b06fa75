/*
 * Shows the floor-heater channels, which are stored as air-conditioner rows numbered 2 or 3 in
 * each room, and keeps those rows in step with replies from the devices. A pull-to-refresh either
 * asks for the bulk B7 data over UDP or sends a state query, and when needed a range query, for
 * each distinct subnet/device/channel. Replies arrive as EventBus events on the main thread. Each
 * handler finds the matching rows, rewrites them by query, delete and re-insert, then rebuilds the
 * display list from the database. The all-on/off toggle sends one modify command per distinct
 * channel from a worker thread, with sends spaced 300 ms apart. The isGetAllData flag and the two
 * limit fields are the state shared across these paths.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.entity.b7.FloorDevicesEntity;
import com.caldebex.smartcontrol.model.entity.device.FloorHeaterEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdA13FEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeSixUtils;
import com.caldebex.smartcontrol.view.adapter.device.FloorHeaterAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloorHeaterFragment extends BaseFragment {
    @BindView(R.id.sflMainDeviceFloorHeater)
    SmartRefreshLayout sflMainDeviceFloorHeater;
    @BindView(R.id.rlvMainDeviceFloorHeater)
    RecyclerView rlvMainDeviceFloorHeater;
    private FloorHeaterAdapter floorHeaterAdapter;

    @BindView(R.id.ivAllDevicesOnOrOff)
    ImageView ivAllDevicesOnOrOff;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;

    /**
     * Mirrors the all-on/off icon. It starts false, so the first click shows the "on" icon and
     * sends open commands.
     */
    private boolean isAllOnOrOff = false;
    /**
     * Set to true just before get00B7Data is sent. onB7DataRefreshEvent applies the cached floor
     * list only while this is true, and clears it once the list is applied.
     */
    private boolean isGetAllData = false;
    /**
     * These are the initial values of the limits, which setA13FData replaces when a reply with
     * the 0xF8 marker supplies real values.
     */
    private int floorHeaterLowLimit = 0;
    private int floorHeaterHighLimit = 60;
    /**
     * Replaced wholesale after every update by a fresh getFloorHeaterEntityData result, then
     * handed to the adapter.
     */
    private List<FloorHeaterEntity> floorHeaterEntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_floor_heater;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01,getContext());
        FontsUtils.getInstance().setTwoFonts(tv02,getContext());
        FontsUtils.getInstance().setTwoFonts(tv03,getContext());

        // The adapter is filled from the database first, so stored rows show while the refresh is
        // still running.
        initAdapter();

        //设置刷新
        sflMainDeviceFloorHeater.autoRefresh();
        // CONNECT_SERVER_TYPE picks the path. With 0, or with no stored value, B6b7Utils decides
        // between the bulk B7 request and per-channel queries. With 1 the bulk request is always
        // sent, and with 2 only per-channel queries are sent. For any other stored value nothing
        // is sent and the refresh is not finished here.
        sflMainDeviceFloorHeater.setOnRefreshListener(refreshLayout -> {
            if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                int type = (int) Hawk.get("CONNECT_SERVER_TYPE");
                if (type == 0) {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        // The flag must be set before the request goes out, so that the B7 reply
                        // event is recognised as one to apply.
                        isGetAllData = true;
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        initFloorHeaterData();
                    }
                } else if (type == 1) {
                    isGetAllData = true;
                    UdpClient.getInstance().get00B7Data();
                } else if (type == 2) {
                    initFloorHeaterData();
                }
            } else {
                if (B6b7Utils.getInstance().isCanGetB7Data()) {
                    isGetAllData = true;
                    UdpClient.getInstance().get00B7Data();
                } else {
                    initFloorHeaterData();
                }
            }
        });
    }

    private void initAdapter() {
        floorHeaterEntityList = getFloorHeaterEntityData();
        floorHeaterAdapter = new FloorHeaterAdapter(floorHeaterEntityList, getContext());
        rlvMainDeviceFloorHeater.setAdapter(floorHeaterAdapter);
        // A grid with span 1 lays the items out as a single column.
        rlvMainDeviceFloorHeater.setLayoutManager(new GridLayoutManager(getContext(),1));
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    private List<FloorHeaterEntity> getFloorHeaterEntityData() {
        // Builds the display entities. Rooms are sorted ascending by getID, and rooms with roomId
        // 0 or below are skipped. Within a room, every number-2 row is added first and then every
        // number-3 row. For example, a room whose rows come back as number 3 then number 2 yields
        // the number-2 entity first.
        List<FloorHeaterEntity> list = new ArrayList<>();
        //首先查询出所有Room ID
        List<tbl_Room> tbl_rooms = tbl_RoomSelectDao.queryAll();
        // The comparator subtracts the two IDs, so a negative difference puts t1 first and the
        // order is ascending by ID.
        Collections.sort(tbl_rooms, (t1, t2) -> (t1.getID() - t2.getID()));
        for (int i = 0; i < tbl_rooms.size(); i++) {
            // The room ID goes through its string form before being parsed as an int. Text that is
            // not an integer would throw NumberFormatException.
            int roomId = Integer.parseInt(String.valueOf(tbl_rooms.get(i).getRoomID()));
            String romeName = tbl_rooms.get(i).getRoomName();
            if (roomId > 0) {
                List<tbl_AirConditioner> air_conditioners = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomId);
                if (air_conditioners.size() > 0) {
                    // Both flags end up true only when the room has at least one number-2 row and
                    // at least one number-3 row. This decides the name given to the number-3
                    // entries below.
                    boolean isHaveData1 = false;
                    boolean isHaveData2 = false;
                    for (int j = 0; j < air_conditioners.size(); j++) {
                        //按照序列号依次查询
                        int airConditionerNo = air_conditioners.get(j).getAirConditionerNO();
                        if (airConditionerNo == 2) {
                            isHaveData1 = true;
                        }
                        if (airConditionerNo == 3) {
                            isHaveData2 = true;
                        }
                    }

                    //按照序列号依次查询
                    for (int j = 0; j < air_conditioners.size(); j++) {
                        int airConditionerNo = air_conditioners.get(j).getAirConditionerNO();
                        tbl_AirConditioner air_conditioner = air_conditioners.get(j);
                        if (airConditionerNo == 2) {
                            list.add(new FloorHeaterEntity(roomId, romeName, air_conditioner));
                        }
                    }

                    //按照序列号依次查询
                    for (int j = 0; j < air_conditioners.size(); j++) {
                        int airConditionerNo = air_conditioners.get(j).getAirConditionerNO();
                        tbl_AirConditioner air_conditioner = air_conditioners.get(j);
                        if (airConditionerNo == 3) {
                            if (isHaveData1 && isHaveData2) {
                                // romeName is not reset within the room, so the literal "666"
                                // stays the name for this row and for any later number-3 row of
                                // the same room.
                                romeName = "666";
                                list.add(new FloorHeaterEntity(roomId, romeName, air_conditioner));
                            } else {
                                list.add(new FloorHeaterEntity(roomId, romeName, air_conditioner));
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Sends one query round per distinct channel, taken from getFloorHeaterChannelList. The range
     * query is added only when the row's low or high limit is empty. The loop runs on a new thread
     * so the UDP sends stay off the main thread. With no channels, the refresh is finished at
     * once.
     */
    private void initFloorHeaterData() {
        List<tbl_AirConditioner> floorHeaterList = getFloorHeaterChannelList();
        if (floorHeaterList.size()>0){
            new Thread(() -> {
                try {
                    for (int i = 0; i < floorHeaterList.size(); i++) {
                        int subnetId = floorHeaterList.get(i).getSubnetID();
                        int deviceId = floorHeaterList.get(i).getDeviceID();
                        int channel = floorHeaterList.get(i).getChannel();

                        String lowLimit = floorHeaterList.get(i).getLowLimit();
                        String highLimit = floorHeaterList.get(i).getHighLimit();
                        if (channel == 1) {
                            // Channel 1 is addressed with null extra bytes. Every other channel
                            // carries one extra byte holding the channel minus one.
                            UdpClient.getInstance().checkFloorHeaterState((byte) subnetId, (byte) deviceId, null);
                            if (StringUtils.isEmpty(lowLimit) || StringUtils.isEmpty(highLimit)) {
                                UdpClient.getInstance().checkFloorHeaterRangeState((byte) subnetId,(byte) deviceId,null);
                            }
                        } else {
                            byte[] byteArr = new byte[1];
                            // The wire channel is zero-based. For example, stored channel 3 is
                            // sent as byte value 2.
                            byteArr[0] = (byte) (channel - 1);
                            UdpClient.getInstance().checkFloorHeaterState((byte) subnetId, (byte) deviceId, byteArr);
                            if (StringUtils.isEmpty(lowLimit) || StringUtils.isEmpty(highLimit)) {
                                UdpClient.getInstance().checkFloorHeaterRangeState((byte) subnetId,(byte) deviceId,byteArr);
                            }
                        }
                    }
                    //结束刷新
                    if (sflMainDeviceFloorHeater != null) {
                        // This runs once all queries have been sent, not once the replies have
                        // arrived. The replies are handled later by the event methods.
                        sflMainDeviceFloorHeater.finishRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }else {
            if (sflMainDeviceFloorHeater != null) {
                sflMainDeviceFloorHeater.finishRefresh();
            }
        }

    }

    /**
     * 获取所有的地热数据
     *
     * @return
     */
    private List<tbl_AirConditioner> getAllFloorHeaterData() {
        // Collects every row numbered 2 or 3 from all rooms with a positive roomId, in query
        // order. Unlike getFloorHeaterEntityData, the rooms are not sorted. The same physical
        // channel appears more than once if it is assigned in several rooms.
        List<tbl_AirConditioner> tblAirConditioners = new ArrayList<>();
        //首先查询出所有Room ID
        List<tbl_Room> tbl_rooms = tbl_RoomSelectDao.queryAll();
        for (int i = 0; i < tbl_rooms.size(); i++) {
            int roomId = Integer.parseInt(String.valueOf(tbl_rooms.get(i).getRoomID()));
            if (roomId>0){
                List<tbl_AirConditioner> air_conditioners = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomId);
                if (air_conditioners.size()>0){
                    for (int j = 0; j < air_conditioners.size(); j++) {
                        //按照序列号依次查询
                        int airConditionerNo = air_conditioners.get(j).getAirConditionerNO();
                        if (airConditionerNo == 2 || airConditionerNo == 3) {
                            tblAirConditioners.add(air_conditioners.get(j));
                        }
                    }
                }
            }
        }
        return tblAirConditioners;
    }

    /**
     * Removes duplicates from getAllFloorHeaterData by the subnet/device/channel key, keeping the
     * first row seen for each key. This way each physical channel is queried or switched only
     * once. For example, rows for subnet 1, device 5, channel 2 in two rooms produce a single
     * entry.
     */
    public List<tbl_AirConditioner> getFloorHeaterChannelList() {
        List<tbl_AirConditioner> allAirConditioners = getAllFloorHeaterData();
        List<tbl_AirConditioner> finalBeans = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        if (allAirConditioners.size() > 0) {
            for (int i = 0; i < allAirConditioners.size(); i++) {
                // The underscores keep the keys distinct. Subnet 1, device 12 gives "1_12_…" while
                // subnet 11, device 2 gives "11_2_…".
                String channelKey = allAirConditioners.get(i).getSubnetID() + "_" + allAirConditioners.get(i).getDeviceID() + "_" + allAirConditioners.get(i).getChannel();

                Logger.d("logger===FloorHeater=======筛选FloorHeater===" + stringList.contains(channelKey));
                if (!stringList.contains(channelKey)) {
                    stringList.add(channelKey);
                    finalBeans.add(allAirConditioners.get(i));
                    Logger.d("logger===FloorHeater=======筛选FloorHeater===" + channelKey);
                }
            }
        }
        return finalBeans;
    }

    /*********************eventBus触发的方法*************************************/


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd1945EventData(Cmd1945Event cmd1945Event) {
        if (cmd1945Event.getCmd() != null) {
            set1945Data(cmd1945Event.getCmd());
        } else {
            showLostToast(cmd1945Event.getSubnetID(), cmd1945Event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdA13FEventData(CmdA13FEvent cmdA13FEvent) {
        if (cmdA13FEvent.getCmd() != null) {
            setA13FData(cmdA13FEvent.getCmd());
        } else {
            showLostToast(cmdA13FEvent.getSubnetID(), cmdA13FEvent.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3D9EventData(CmdE3D9Event cmdE3D9Event) {
        if (cmdE3D9Event.getCmd() != null) {
            setE3D9Data(cmdE3D9Event.getCmd());
        } else {
            showLostToast(cmdE3D9Event.getSubnetID(), cmdE3D9Event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent dataRefreshEvent) {
        Logger.d("logger===B7DataRefreshEvent===="+dataRefreshEvent.refreshType);
        if (sflMainDeviceFloorHeater != null) {
            sflMainDeviceFloorHeater.finishRefresh();
        }
        if (dataRefreshEvent.refreshType == -1) {
            ToastUtils.show("Failed to get data");
            return;
        }

        // The key carries the current database name, so each database keeps its own cached floor
        // list.
        String key = "B7_DATA_FLOOR_" + (String) Hawk.get("current_db_name");
        if (isGetAllData) {
            if (dataRefreshEvent.refreshType == 2) {
                if (Hawk.contains(key)) {
                    // The flag is cleared before the update, so a second type-2 event does not
                    // apply the same list again.
                    isGetAllData = false;
                    upDateFloor(key);
                }
            }
        }
    }

    /**
     * Matches each cached B7 entry to the rows by subnet, device and channel. The B7 channel is
     * zero-based, so entry channel 2 matches stored channel 3. Matching runs over
     * getAllFloorHeaterData rather than the deduplicated list, so every room's copy of a channel
     * is updated. For each match, the status and current temperature are copied, and a range query
     * is sent. After all matches, the display list is rebuilt.
     */
    private void upDateFloor(String key) {
        List<FloorDevicesEntity> airDevices = Hawk.get(key);
        List<tbl_AirConditioner> furnaceAirConditioners = getAllFloorHeaterData();
        for (int i = 0; i < airDevices.size(); i++) {
            for (int j = 0; j < furnaceAirConditioners.size(); j++) {
                if ((airDevices.get(i).getSubnetID() == furnaceAirConditioners.get(j).getSubnetID()) && (airDevices.get(i).getDeviceID() == furnaceAirConditioners.get(j).getDeviceID()) && (airDevices.get(i).getChannel() == furnaceAirConditioners.get(j).getChannel() - 1)) {
                    int airConditionerNo = furnaceAirConditioners.get(j).getAirConditionerNO();

                    int roomId = furnaceAirConditioners.get(j).getRoomID();
                    //查询数据
                    tbl_AirConditioner conditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomId, airConditionerNo);

                    //删除数据
                    tbl_AirConditionerSelectDao.deleteOneData(roomId, airConditionerNo);
                    //新增数据
                    conditioner.setStatus(airDevices.get(i).getStatue());
                    conditioner.setCurrentTemperature(airDevices.get(i).getCurrentTemperature());
                    if (StringUtils.isEmpty(conditioner.getLowLimit()) || StringUtils.isEmpty(conditioner.getHighLimit())) {
                        //温度初始范围
                        conditioner.setLowLimit("0");
                        // Empty limits are first filled with "0" and "25". A later A13F reply that
                        // carries the range marker overwrites them through setA13FData.
                        conditioner.setHighLimit("25");
                    }


                    // The lambda needs an effectively final reference to the row.
                    tbl_AirConditioner finalConditioner = conditioner;
                    // Each match starts its own thread for the range query. The reply comes back
                    // as CmdA13FEvent, and the channel is encoded the same way as in
                    // initFloorHeaterData.
                    new Thread(() -> {
                        try {
                            if (finalConditioner.getChannel() == 1) {
                                UdpClient.getInstance().checkFloorHeaterRangeState((byte) finalConditioner.getSubnetID(), (byte) finalConditioner.getDeviceID(), null);
                            } else {
                                UdpClient.getInstance().checkFloorHeaterRangeState((byte) finalConditioner.getSubnetID(), (byte) finalConditioner.getDeviceID(), new byte[]{(byte) (finalConditioner.getChannel() - 1)});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();


                    Logger.d("logger===floorHeater6=================================================");
                    Logger.d("logger===floorHeater6===getSubnetID：" + airDevices.get(i).getSubnetID());
                    Logger.d("logger===floorHeater6===getDeviceID：" + airDevices.get(i).getDeviceID());
                    Logger.d("logger===floorHeater6===getChannel：" + airDevices.get(i).getChannel());
                    Logger.d("logger===floorHeater6===获取到的当前温度为：" + airDevices.get(i).getCurrentTemperature());
                    Logger.d("logger===floorHeater6===获取到的房间温度为：" + airDevices.get(i).getRoomTemperature());
                    Logger.d("logger===floorHeater6=================================================");
                    //重新存储
                    tbl_AirConditionerSelectDao.insertOneData(conditioner);
                }
            }
        }
        if (floorHeaterAdapter != null) {
            floorHeaterEntityList = getFloorHeaterEntityData();
            floorHeaterAdapter.replaceData(floorHeaterEntityList);
            floorHeaterAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Applies a state reply. Bytes 1 and 2 hold the subnet and device. When byte 0 is 19, the
     * frame is for channel 1, with the unit in byte 9, the status in byte 11 and the temperature
     * in byte 13. Otherwise byte 9 holds the zero-based channel and each field moves one byte
     * later. For example, cmd[0]=20 and cmd[9]=2 give channel 3, with the unit read from cmd[10].
     */
    private void set1945Data(byte[] cmd) {
        //查询数据
        List<tbl_AirConditioner> tbl_airConditioners = getAllFloorHeaterData();
        for (int i = 0; i < tbl_airConditioners.size(); i++) {
            int channel = 0;
            // Masking with 0xFF reads each byte as 0–255. A raw byte of -56 becomes 200, so IDs
            // above 127 still compare equal to the stored ints.
            if ((cmd[0] & 0xFF) == 19) {
                channel = 1;
            } else {
                // The decode depends only on cmd, so every pass of the loop gets the same channel.
                channel = (cmd[9] & 0xFF) + 1;
            }
            Logger.d("logger===floor1945===111===：" + (tbl_airConditioners.get(i).getSubnetID() == (cmd[1] & 0xFF)));
            Logger.d("logger===floor1945===222===：" + (tbl_airConditioners.get(i).getDeviceID() == (cmd[2] & 0xFF)));
            Logger.d("logger===floor1945===333===：" + (tbl_airConditioners.get(i).getChannel() == channel));
            Logger.d("logger===floor1945===999===：" + (tbl_airConditioners.get(i).getSubnetID() + "_" + tbl_airConditioners.get(i).getDeviceID() + "_" + tbl_airConditioners.get(i).getChannel()));
            if ((tbl_airConditioners.get(i).getSubnetID() == (cmd[1] & 0xFF)) && (tbl_airConditioners.get(i).getDeviceID() == (cmd[2] & 0xFF))
                    && (tbl_airConditioners.get(i).getChannel() == channel)) {
                int airConditionerNo = tbl_airConditioners.get(i).getAirConditionerNO();

                int roomId = tbl_airConditioners.get(i).getRoomID();
                //查询数据
                tbl_AirConditioner conditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomId, airConditionerNo);

                //删除数据
                tbl_AirConditionerSelectDao.deleteOneData(roomId, airConditionerNo);
                //新增数据
                if ((cmd[0] & 0xFF) == 19) {
                    //温度单位
                    conditioner.setTemperatureUnit(cmd[9] & 0xFF);
                    //状态
                    conditioner.setStatus(cmd[11] & 0xFF);
                    //温度
                    conditioner.setCurrentTemperature(cmd[13] & 0xFF);

                } else {
                    //温度单位
                    conditioner.setTemperatureUnit(cmd[10] & 0xFF);
                    //状态
                    conditioner.setStatus(cmd[12] & 0xFF);
                    //温度
                    conditioner.setCurrentTemperature(cmd[14] & 0xFF);
                }

                Logger.d("logger===floor5===存储的温度单位为：" + conditioner.getTemperatureUnit());
                Logger.d("logger===floor5===存储的温度单位为：" + conditioner.getCurrentTemperature());
                Logger.d("logger===floor5===存储的温度单位为：" + conditioner.getStatus());

                //重新存储
                tbl_AirConditionerSelectDao.insertOneData(conditioner);
            }
        }
        if (floorHeaterAdapter != null) {
            floorHeaterEntityList = getFloorHeaterEntityData();
            floorHeaterAdapter.replaceData(floorHeaterEntityList);
            floorHeaterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies a range reply. When byte 0 is 16, the frame is channel 1, with the 0xF8 marker at
     * byte 9 and the limits in bytes 10 and 11. Otherwise byte 9 holds the zero-based channel and
     * the marker and limits move one byte later. For example, cmd[0]=17, cmd[9]=1, cmd[10]=0xF8,
     * cmd[11]=5 and cmd[12]=30 store "5" and "30" on channel 2.
     */
    private void setA13FData(byte[] cmd) {
        //查询数据
        List<tbl_AirConditioner> tbl_airConditioners = getAllFloorHeaterData();
        for (int i = 0; i < tbl_airConditioners.size(); i++) {
            int channel = 0;
            if ((cmd[0] & 0xFF) == 16) {
                channel = 1;
            } else {
                channel = (cmd[9] & 0xFF) + 1;
            }

            if ((tbl_airConditioners.get(i).getSubnetID() == (cmd[1] & 0xFF)) && (tbl_airConditioners.get(i).getDeviceID() == (cmd[2] & 0xFF))
                    && (tbl_airConditioners.get(i).getChannel() == channel)) {
                int airConditionerNo = tbl_airConditioners.get(i).getAirConditionerNO();

                int roomId = tbl_airConditioners.get(i).getRoomID();
                //查询数据
                tbl_AirConditioner conditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomId, airConditionerNo);

                //删除数据
                tbl_AirConditionerSelectDao.deleteOneData(roomId, airConditionerNo);
                //新增数据
                boolean hasRange = false;
                if ((cmd[0] & 0xFF) == 16) {
                    // Limits are read only after the 0xF8 marker. Without it, the row keeps its
                    // stored limits.
                    if ((cmd[9] & 0xFF) == 0xF8) {
                        floorHeaterLowLimit = cmd[10] & 0xFF;
                        floorHeaterHighLimit = cmd[11] & 0xFF;
                        hasRange = true;
                    }
                } else {
                    if ((cmd[10] & 0xFF) == 0xF8) {
                        floorHeaterLowLimit = cmd[11] & 0xFF;
                        floorHeaterHighLimit = cmd[12] & 0xFF;
                        hasRange = true;
                    }
                }

                // floorHeaterLowLimit and floorHeaterHighLimit are shared by every device, so they
                // are written only when this frame supplied them.
                String lowLimit = String.valueOf(floorHeaterLowLimit);
                String highLimit = String.valueOf(floorHeaterHighLimit);

                if (hasRange) {
                    conditioner.setLowLimit(lowLimit);
                    conditioner.setHighLimit(highLimit);
                }

                //重新存储
                tbl_AirConditionerSelectDao.insertOneData(conditioner);

                // These fields keep the last marked values, so the log can show limits from an
                // earlier frame when this frame had no marker.
                Logger.d("logger===floor5===存储的最低温度为：" + floorHeaterLowLimit);
                Logger.d("logger===floor5===存储的最高温度为：" + floorHeaterHighLimit);
            }
        }
        if (floorHeaterAdapter != null) {
            floorHeaterEntityList = getFloorHeaterEntityData();
            floorHeaterAdapter.replaceData(floorHeaterEntityList);
            floorHeaterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies a change report. Byte 0 selects the channel: 13 means channel 1, 14 means channel 2,
     * and 15 means the channel is read from byte 10. For any other value the channel stays 0, so
     * only a row stored with channel 0 would match.
     */
    private void setE3D9Data(byte[] cmd) {
        //查询数据
        List<tbl_AirConditioner> tbl_airConditioners = getAllFloorHeaterData();
        for (int i = 0; i < tbl_airConditioners.size(); i++) {
            int channel = 0;
            if ((cmd[0] & 0xFF) == 13) {
                channel = 1;
            } else {
                if ((cmd[0] & 0xFF) == 14) {
                    channel = 2;
                } else {
                    if ((cmd[0] & 0xFF) == 15) {
                        channel = cmd[10] & 0xFF;
                    }
                }
            }
            if ((tbl_airConditioners.get(i).getSubnetID() == (cmd[1] & 0xFF)) && (tbl_airConditioners.get(i).getDeviceID() == (cmd[2] & 0xFF))
                    && (tbl_airConditioners.get(i).getChannel() == channel)) {
                int airConditionerNo = tbl_airConditioners.get(i).getAirConditionerNO();

                int roomId = tbl_airConditioners.get(i).getRoomID();
                //查询数据
                tbl_AirConditioner conditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomId, airConditionerNo);
                //删除数据
                tbl_AirConditionerSelectDao.deleteOneData(roomId, airConditionerNo);

                // The switch uses the stored channel, not the one decoded above. Channels 1 and 2
                // read the sub-command from bytes 9 and 10, and higher channels expect 46 in byte
                // 9.
                switch (conditioner.getChannel()) {
                    // Sub-command 20 copies byte 10 into the status. Sub-command 24 marks the row
                    // on and takes the temperature from byte 10. Any other value re-inserts the
                    // row unchanged.
                    case 1:
                        //通道1
                        //开关
                        if ((cmd[9] & 0xFF) == 20) {
                            conditioner.setStatus(cmd[10] & 0xFF);
                        } else {
                            if ((cmd[9] & 0xFF) == 24) {
                                conditioner.setStatus(1);
                                conditioner.setCurrentTemperature(cmd[10] & 0xFF);
                            }
                        }
                        break;
                    // Same sub-commands as channel 1, read one byte later: the code in byte 10 and
                    // the value in byte 11.
                    case 2:
                        //通道2
                        //开关
                        if ((cmd[10] & 0xFF) == 20) {
                            conditioner.setStatus(cmd[11] & 0xFF);
                        } else {
                            if ((cmd[10] & 0xFF) == 24) {
                                conditioner.setStatus(1);
                                conditioner.setCurrentTemperature(cmd[11] & 0xFF);
                            }
                        }
                        break;
                    // For channels above 2, a frame with 46 in byte 9 uses byte 11 to choose the
                    // field. A value of 3 sets the status and 4 sets the temperature, both taken
                    // from byte 12. Channels of 0 or below change nothing.
                    default:
                        //调节通道其他开关命令，具体看协议
                        if (conditioner.getChannel() > 2) {
                            if ((cmd[9] & 0xFF) == 46) {
                                if ((cmd[11] & 0xFF) == 03) {
                                    //开关
                                    conditioner.setStatus(cmd[12] & 0xFF);
                                } else {
                                    if ((cmd[11] & 0xFF) == 04) {
                                        //温度
                                        conditioner.setCurrentTemperature(cmd[12] & 0xFF);
                                    }
                                }
                            }
                        }
                        break;
                }

                Logger.d("logger===floor5===收到E3d9命令状态：" + conditioner.getStatus());
                Logger.d("logger===floor5===收到E3d9命令温度：" + conditioner.getCurrentTemperature());

                tbl_AirConditionerSelectDao.insertOneData(conditioner);
            }
        }

        if (floorHeaterAdapter != null) {
            floorHeaterEntityList = getFloorHeaterEntityData();
            floorHeaterAdapter.replaceData(floorHeaterEntityList);
            floorHeaterAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ivAllDevicesOnOrOff, R.id.llDeviceFloorHeater})
    public void onClick(View view) {
        if (view.getId() == R.id.ivAllDevicesOnOrOff) {
            // The flag and the icon flip before the command is sent, so they show the requested
            // state rather than the state the device confirms.
            if (isAllOnOrOff) {
                isAllOnOrOff = false;
                ivAllDevicesOnOrOff.setImageResource(R.drawable.icon_checkbox_off);

                // The icon and flag toggle on every click. The command is sent only when
                // isClickAllowed(300) returns true.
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
     * Sends one modify command per distinct channel, with state byte 1 to open and 0 to close.
     * Channel 1 gets five bytes: 0x14, the state, then three zeros. Channel 2 gets 0x23, 0x14 and
     * the state. Any other channel gets 0x2e, the channel, 0x03 and the state, so channel 4
     * opening sends {0x2e, 0x04, 0x03, 0x01}. The values 0x14 = 20 and 0x2e = 46 are the same ones
     * setE3D9Data checks.
     */
    private void setOnOrOff(boolean isOpen) {
        new Thread(() -> {
            try {
                // The channel list is read from the database on the worker thread, not on the UI
                // thread.
                List<tbl_AirConditioner> floorHeaterList = getFloorHeaterChannelList();
                for (int i = 0; i < floorHeaterList.size(); i++) {
                    int channel = floorHeaterList.get(i).getChannel();
                    //开关命令
                    byte[] byteArr = null;
                    if (isOpen) {
                        if (channel == 1) {
                            byteArr = new byte[]{(byte) 0x14, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                        } else if (channel == 2) {
                            byteArr = new byte[]{(byte) 0x23, (byte) 0x14, (byte) 0x01};
                        } else {
                            byteArr = new byte[]{(byte) 0x2e, (byte) channel, (byte) 0x03, (byte) 0x01};
                        }
                    } else {
                        if (channel == 1) {
                            byteArr = new byte[]{(byte) 0x14, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                        } else if (channel == 2) {
                            byteArr = new byte[]{(byte) 0x23, (byte) 0x14, (byte) 0x00};
                        } else {
                            byteArr = new byte[]{(byte) 0x2e, (byte) channel, (byte) 0x03, (byte) 0x00};
                        }
                    }
                    UdpClient.getInstance().checkFloorHeaterModify((byte) floorHeaterList.get(i).getSubnetID(), (byte) floorHeaterList.get(i).getDeviceID(), byteArr);
                    // The 300 ms pause after each send means n channels take about n × 300 ms. An
                    // interrupt or any other exception stops the remaining sends.
                    Thread.sleep(300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
