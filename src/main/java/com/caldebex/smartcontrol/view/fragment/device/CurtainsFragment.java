/*
 * Shows each room's curtains from the local database, keeps the level of level-reporting curtains
 * current and lets one icon open or close them all. A refresh takes either the bulk B7 light
 * snapshot or a state query per curtain channel; the 0x0032 and 0x0034 reply events and the B7
 * event all pass through setPercentage, which writes the level into each matching stored curtain,
 * and refreshList then rebuilds curtainEntityList from the database. getAllCurtains flattens that
 * list for the queries, the matching and the open/close commands.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrol.model.entity.device.CurtainEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.TimeSixUtils;
import com.caldebex.smartcontrol.view.adapter.device.CurtainAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All devices: the curtains of every room, grouped by room.
 */
public class CurtainsFragment extends BaseFragment {
    /**
     * The three labels passed to setTwoFonts in initViews.
     */
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.ivAllDevicesOnOrOff)
    ImageView ivAllDevicesOnOrOff;
    @BindView(R.id.sflMainDeviceCurtain)
    SmartRefreshLayout sflMainDeviceCurtain;
    @BindView(R.id.rlvMainDeviceCurtain)
    RecyclerView rlvMainDeviceCurtain;

    private CurtainAdapter curtainAdapter;
    /**
     * Replaced by refreshList after each reply; getAllCurtains always reads the current one.
     */
    private List<CurtainEntity> curtainEntityList = new ArrayList<>();
    /**
     * State of the master icon only; the first tap opens all.
     */
    private boolean isAllOnOrOff = false;
    /**
     * Set when this page sends the B7 request; only then, and only once, is a light snapshot
     * copied into the curtains.
     */
    private boolean isGetAllData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_curtain;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());

        curtainEntityList = getCurtainEntityData();
        curtainAdapter = new CurtainAdapter(curtainEntityList, getContext());
        rlvMainDeviceCurtain.setAdapter(curtainAdapter);
        rlvMainDeviceCurtain.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // Types 1 and 2 report a level: the bulk B7 request or 0x0033 per device.
        sflMainDeviceCurtain.setOnRefreshListener(refreshLayout -> {
            // Same choice as the air-conditioner page: CONNECT_SERVER_TYPE counts as 0 when unset,
            // type 1 or an allowed type 0 sends B7, otherwise type 0 or 2 queries each curtain,
            // and other types send nothing.
            int type = Hawk.contains("CONNECT_SERVER_TYPE") ? (int) Hawk.get("CONNECT_SERVER_TYPE") : 0;
            if (type == 1 || (type == 0 && B6b7Utils.getInstance().isCanGetB7Data())) {
                isGetAllData = true;
                UdpClient.getInstance().get00B7Data();
            } else if (type == 0 || type == 2) {
                initCurtainData();
            }
        });
        // Runs the listener once, so the levels load when the page opens.
        sflMainDeviceCurtain.autoRefresh();
    }

    /**
     * Rooms with a room ID above 0, ordered by getID, each with its curtains.
     */
    private List<CurtainEntity> getCurtainEntityData() {
        List<CurtainEntity> list = new ArrayList<>();
        List<tbl_Room> tbl_rooms = tbl_RoomSelectDao.queryAll();
        Collections.sort(tbl_rooms, (t1, t2) -> (t1.getID() - t2.getID()));
        for (int i = 0; i < tbl_rooms.size(); i++) {
            int roomId = Integer.parseInt(String.valueOf(tbl_rooms.get(i).getRoomID()));
            if (roomId > 0) {
                List<tbl_Curtain> curtains = tbl_CurtainSelectDao.queryAllByTheRoomId(roomId);
                // A room without curtains gets no group at all.
                if (curtains.size() > 0) {
                    list.add(new CurtainEntity(roomId, tbl_rooms.get(i).getRoomName(), curtains));
                }
            }
        }
        return list;
    }

    /**
     * Collects the curtains of every group into one new list, in room order.
     */
    private List<tbl_Curtain> getAllCurtains() {
        List<tbl_Curtain> all = new ArrayList<>();
        for (int i = 0; i < curtainEntityList.size(); i++) {
            all.addAll(curtainEntityList.get(i).getCurtainList());
        }
        return all;
    }

    private void initCurtainData() {
        List<tbl_Curtain> curtains = getAllCurtains();
        new Thread(() -> {
            try {
                for (int i = 0; i < curtains.size(); i++) {
                    int curtainType = curtains.get(i).getCurtainType();
                    // Only types 1 and 2 are asked; the payload is the switch number as a single
                    // byte.
                    if (curtainType == 1 || curtainType == 2) {
                        UdpClient.getInstance().checkCurtainState(curtains.get(i).getSubnetID(), curtains.get(i).getDeviceID(),
                                new byte[]{(byte) curtains.get(i).getSwitchNo()});
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        // The spinner stops when the queries are started, before any reply.
        if (sflMainDeviceCurtain != null) {
            sflMainDeviceCurtain.finishRefresh();
        }
    }

    private void refreshList() {
        if (curtainAdapter != null) {
            curtainEntityList = getCurtainEntityData();
            curtainAdapter.replaceData(curtainEntityList);
        }
    }

    /**
     * 0x0032: channel at 9, level at 11.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event event) {
        if (event.getCmd() == null) {
            showLostToast(event.getSubnetID(), event.getDeviceID());
            return;
        }
        byte[] data = event.getCmd();
        // Needs index 11. Example: subnet 1, device 20, data[9] = 2, data[11] = 60 sets level 60
        // on channel 2 of 1-20.
        if (data.length < 12) {
            return;
        }
        setPercentage(data[1] & 0xFF, data[2] & 0xFF, data[9] & 0xFF, data[11] & 0xFF);
        // Rebuilds the rows so the new level shows.
        refreshList();
    }

    /**
     * 0x0034: channel count at 9, channel n's level at 9 + n.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event event) {
        if (event.getCmd() == null) {
            showLostToast(event.getSubnetID(), event.getDeviceID());
            return;
        }
        byte[] data = event.getCmd();
        if (data.length < 10) {
            return;
        }
        int count = data[9] & 0xFF;
        // Bounded by both the stated count and the array: with 13 bytes and a count of 5 only
        // channels 1 to 3 are read, from data[10] to data[12].
        for (int ch = 1; ch <= count && ch + 9 < data.length; ch++) {
            setPercentage(data[1] & 0xFF, data[2] & 0xFF, ch, data[ch + 9] & 0xFF);
        }
        refreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        if (sflMainDeviceCurtain != null) {
            sflMainDeviceCurtain.finishRefresh();
        }
        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
            return;
        }
        // Curtain levels come from the light snapshot, stored per current_db_name, with
        // refreshType 0.
        String key = "B7_DATA_LIGHT_" + Hawk.get("current_db_name");
        if (isGetAllData && event.refreshType == 0 && Hawk.contains(key)) {
            isGetAllData = false;
            List<LightDevicesEntity> lightList = Hawk.get(key);
            for (int i = 0; i < lightList.size(); i++) {
                // Every entry is applied, online or not; entries matching no curtain change
                // nothing.
                setPercentage(lightList.get(i).getSubnetID(), lightList.get(i).getDeviceID(),
                        lightList.get(i).getChannel(), lightList.get(i).getLevel());
            }
            refreshList();
        }
    }

    /**
     * Level of the type 1 and 2 curtains on that channel.
     */
    private void setPercentage(int subnetID, int deviceID, int channel, int level) {
        List<tbl_Curtain> curtains = getAllCurtains();
        for (int i = 0; i < curtains.size(); i++) {
            tbl_Curtain curtain = curtains.get(i);
            // A curtain matches on subnet, device and switch number; one stored with switch number
            // 0 never matches a 0x0034 reply, whose channels start at 1.
            if ((curtain.getCurtainType() == 1 || curtain.getCurtainType() == 2) && curtain.getSubnetID() == subnetID
                    && curtain.getDeviceID() == deviceID && curtain.getSwitchNo() == channel) {
                curtain.setPercentage(level);
                // Each match is written back at once; the screen changes only when the caller runs
                // refreshList.
                tbl_CurtainSelectDao.updateOneData(curtain);
            }
        }
    }

    @OnClick({R.id.ivAllDevicesOnOrOff, R.id.llDeviceCurtains})
    public void onClick(View view) {
        if (view.getId() == R.id.ivAllDevicesOnOrOff) {
            // The icon flips on every tap, but the command goes out only when isClickAllowed(300)
            // passes, so a throttled tap changes the icon and sends nothing.
            isAllOnOrOff = !isAllOnOrOff;
            ivAllDevicesOnOrOff.setImageResource(isAllOnOrOff ? R.drawable.icon_checkbox_on : R.drawable.icon_checkbox_off);
            if (TimeSixUtils.getInstance().isClickAllowed(300)) {
                controlAllCurtain(isAllOnOrOff);
            }
        }
    }

    /**
     * As the room's All Open / All Close: type 0 0xE3E0 {sw, 1 open | 2 close}, types 1/2 0x0031
     * {sw, 100 | 0, 0, 0}, type 3 0x0031 {open or close channel, 100, 0, 0}, type 4 0xE01C
     * {open or close channel, 255}; reverseControl swaps the direction. Tuya curtains are skipped.
     */
    private void controlAllCurtain(boolean isAllOn) {
        List<tbl_Curtain> curtains = getAllCurtains();
        for (int i = 0; i < curtains.size(); i++) {
            tbl_Curtain curtain = curtains.get(i);
            int subnetID = curtain.getSubnetID();
            int deviceID = curtain.getDeviceID();
            int switchNo = curtain.getSwitchNo();
            // Example: no reverse and isAllOn gives open; reverseControl set and isAllOn gives
            // close, and the other way round for isAllOn false.
            boolean open = (curtain.getReverseControl() == 0) == isAllOn;
            switch (curtain.getCurtainType()) {
                case 0:
                    UdpClient.getInstance().sendDataToSwitchControl((byte) subnetID, (byte) deviceID,
                            new byte[]{(byte) (switchNo == 0 ? 1 : switchNo), (byte) (open ? 1 : 2)});
                    break;
                case 1:
                case 2: {
                    // Example: isAllOn false with reverseControl set gives 0, then 100 - 0 = 100.
                    int percentage = isAllOn ? 100 : 0;
                    if (curtain.getReverseControl() != 0) {
                        percentage = 100 - percentage;
                    }
                    // Type 1 with switch number 0 is sent on channel 1; type 2 keeps its switch
                    // number, even 0.
                    int channel = curtain.getCurtainType() == 1 && switchNo == 0 ? 1 : switchNo;
                    UdpClient.getInstance().sendDataTo0031(subnetID, deviceID, new byte[]{(byte) channel, (byte) percentage, 0, 0});
                    break;
                }
                case 3:
                    // switchNo carries open and switchNo2 close, so a reversed curtain told to
                    // open all is driven through switchNo2.
                    UdpClient.getInstance().sendDataTo0031(subnetID, deviceID,
                            new byte[]{(byte) (open ? switchNo : curtain.getSwitchNo2()), 0x64, 0x00, 0x00});
                    break;
                case 4:
                    UdpClient.getInstance().sendDataToE01C((byte) subnetID, (byte) deviceID,
                            new byte[]{(byte) (open ? switchNo : curtain.getSwitchNo2()), (byte) 255});
                    break;
            }
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
