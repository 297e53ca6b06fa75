/*
 * Reads and writes the settings of one air device over UDP, and can register it as an air
 * conditioner of a room in the local database. initViews takes the device address, name, type and
 * MAC from the arguments, wires the controls by hand and starts the first reads on a worker
 * thread. Each button or toggle sends one write request. Replies arrive on the main thread in
 * onCmdEvent, which fills the relay, channel and unit controls; after an address change it
 * replaces subnetID and deviceID, so later requests go to the new address. channelNum from the
 * channel reply feeds saveRelay, and the room picked in the grid feeds saveToRoom.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.entity.MacInfo;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.SettingModifyAirSaveReturn;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.PictureUtils;
import com.caldebex.smartcontrol.util.RegexManger;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.adapter.SettingModifyAirSelectRoomAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Configures an air device found by the Wi-Fi search: its bus address (0xF005), name (0x0010),
 * relay use light / air conditioner (0xA10D read, 0xA110, 0xA10B / 0xA118 write),
 * channel count (0xA109), IR air conditioner (0xD906) and °C / °F (0xE0F8 read, 0xE0FA write).
 * Replies come back as CmdEvent under the request code (payload from byte 9, a read's value after
 * its F8 status byte); a failure comes
 * with a null array. Save places the device as an air conditioner of the chosen room and tells
 * ConnectServerFragment through SettingModifyAirSaveReturn.
 */
public class ModifyAirConfigurationFragment extends BaseProFragment {
    /**
     * Offset of the first payload byte in a reply; the F003 handler copies eight MAC bytes
     * starting here.
     */
    private static final int PAYLOAD = 9;
    /**
     * A read reply carries the F8 status byte, then the value.
     */
    private static final int VALUE = PAYLOAD + 1;

    /**
     * These views are looked up by id in initViews, so they are null until it has run.
     */
    TextView tvModifyAirInfo;
    ShapeEditText etModifyAirSubnetID;
    ShapeEditText etModifyAirDeviceID;
    ShapeEditText etModifyAirName;
    RadioButton rbModifyAirRelayLight;
    RadioButton rbModifyAirRelayAc;
    TextView tvModifyAirChannel;
    CheckBox cbModifyAirIR;
    RadioButton rbModifyAirCelsius;
    RadioButton rbModifyAirFahrenheit;
    RecyclerView rlvModifyAirSelectRoom;

    /**
     * The target address and labels start from the arguments. subnetID and deviceID are replaced
     * after an accepted F005 reply, and every request casts them to a byte.
     */
    private String ip;
    private int subnetID;
    private int deviceID;
    private String remark;
    private int airDeviceType;
    private MacInfo macInfo;
    /**
     * Channel count sent by saveRelay; it stays 1 until an A109 reply arrives.
     */
    private int channelNum = 1;
    /**
     * Room chosen in the grid; -1 means none yet, and saveToRoom refuses to continue.
     */
    private int selectRoomID = -1;

    /**
     * Stores the values under the keys initViews reads back. macInfo may be null, which makes
     * initViews ask the device for its MAC with F003.
     */
    public static ModifyAirConfigurationFragment newInstance(String fromName, int isServerOrAir, String ip, int subnetID, int deviceID,
                                                             String remark, int airDeviceType, MacInfo macInfo) {
        Bundle args = new Bundle();
        ModifyAirConfigurationFragment fragment = new ModifyAirConfigurationFragment();
        args.putString("fromName", fromName);
        args.putInt("isServerOrAir", isServerOrAir);
        args.putString("airDeviceIP", ip);
        args.putInt("airDeviceSubnetID", subnetID);
        args.putInt("airDeviceDeviceID", deviceID);
        args.putString("airDeviceRemark", remark);
        args.putInt("airDeviceType", airDeviceType);
        args.putSerializable("airDeviceMacInfo", macInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_air_configuration;
    }

    @Override
    protected void initViews() {
        ip = getArguments().getString("airDeviceIP");
        subnetID = getArguments().getInt("airDeviceSubnetID");
        deviceID = getArguments().getInt("airDeviceDeviceID");
        remark = getArguments().getString("airDeviceRemark");
        airDeviceType = getArguments().getInt("airDeviceType");
        macInfo = (MacInfo) getArguments().getSerializable("airDeviceMacInfo");

        // getView() is dereferenced directly, so initViews must run after the fragment view
        // exists.
        View root = getView();
        tvModifyAirInfo = root.findViewById(R.id.tvModifyAirInfo);
        etModifyAirSubnetID = root.findViewById(R.id.etModifyAirSubnetID);
        etModifyAirDeviceID = root.findViewById(R.id.etModifyAirDeviceID);
        etModifyAirName = root.findViewById(R.id.etModifyAirName);
        rbModifyAirRelayLight = root.findViewById(R.id.rbModifyAirRelayLight);
        rbModifyAirRelayAc = root.findViewById(R.id.rbModifyAirRelayAc);
        tvModifyAirChannel = root.findViewById(R.id.tvModifyAirChannel);
        cbModifyAirIR = root.findViewById(R.id.cbModifyAirIR);
        rbModifyAirCelsius = root.findViewById(R.id.rbModifyAirCelsius);
        rbModifyAirFahrenheit = root.findViewById(R.id.rbModifyAirFahrenheit);
        rlvModifyAirSelectRoom = root.findViewById(R.id.rlvModifyAirSelectRoom);

        // The form starts with the current address and name, which saveID and saveName later read
        // back.
        etModifyAirSubnetID.setText(String.valueOf(subnetID));
        etModifyAirDeviceID.setText(String.valueOf(deviceID));
        etModifyAirName.setText(remark);
        showInfo();

        // Rooms come from PictureUtils in a three-column grid. Tapping one only records its ID;
        // nothing is saved until the save icon is tapped.
        SettingModifyAirSelectRoomAdapter adapter = new SettingModifyAirSelectRoomAdapter(PictureUtils.getInstance().getRoomListData(false), getContext());
        rlvModifyAirSelectRoom.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlvModifyAirSelectRoom.setAdapter(adapter);
        adapter.setOnSelectRoomClickLister(roomID -> selectRoomID = roomID);

        root.findViewById(R.id.btnModifyAirSaveID).setOnClickListener(v -> saveID());
        root.findViewById(R.id.btnModifyAirSaveName).setOnClickListener(v -> saveName());
        root.findViewById(R.id.btnModifyAirSaveRelay).setOnClickListener(v -> saveRelay());
        // The IR toggle sends its new checked state on a worker thread, as [1, 0] when checked and
        // [0, 0] when cleared.
        cbModifyAirIR.setOnClickListener(v -> send(() -> UdpClient.getInstance().sendGetIRAirToD906((byte) subnetID, (byte) deviceID,
                new byte[]{(byte) (cbModifyAirIR.isChecked() ? 1 : 0), 0})));
        // Celsius sends 0 and Fahrenheit 1, the same values the E0F8 reply is read with. These two
        // writes are sent directly in the click listener, not through send.
        rbModifyAirCelsius.setOnClickListener(v -> UdpClient.getInstance().sendModifyAirCorFToE0FA((byte) subnetID, (byte) deviceID, new byte[]{0}));
        rbModifyAirFahrenheit.setOnClickListener(v -> UdpClient.getInstance().sendModifyAirCorFToE0FA((byte) subnetID, (byte) deviceID, new byte[]{1}));
        root.findViewById(R.id.ivAddOrEditSave).setOnClickListener(v -> saveToRoom());

        // One request at a time (UdpClient has one receiver): these reads block their thread until
        // answered or timed out, one after the other; A109 runs on its own thread, so it goes last.
        send(() -> {
            UdpClient udpClient = UdpClient.getInstance();
            // The MAC query runs only when no MAC came in the arguments; its reply fills macInfo
            // and refreshes the info line.
            if (macInfo == null) {
                udpClient.sendCheckIpPortToF003((byte) subnetID, (byte) deviceID);
            }
            udpClient.sendGetAirRelaySettingTypeToA10D((byte) subnetID, (byte) deviceID);
            udpClient.sendGetAirCorFToE0F8((byte) subnetID, (byte) deviceID);
            udpClient.sendGetAirChannelNumToA109((byte) subnetID, (byte) deviceID);
        });
    }

    /**
     * Starts a new thread per call with no queue, so requests from separate calls are not ordered
     * against each other.
     */
    private void send(Runnable runnable) {
        new Thread(runnable).start();
    }

    /**
     * Rebuilt after the F003 and F005 replies. For subnet 1 and device 20 the ID part reads "ID:
     * 1-20", and the MAC part is left out while macInfo is null.
     */
    private void showInfo() {
        tvModifyAirInfo.setText("IP: " + ip + "   ID: " + subnetID + "-" + deviceID + "   Type: " + airDeviceType
                + (macInfo == null ? "" : "   MAC: " + macInfo.macToString()));
    }

    /**
     * A bus address from the form, or -1 when the text isn't a number 1..254.
     */
    static int readAddress(String text) {
        // Examples: "" gives -1, "0" and "255" give -1, "x" gives -1 from the caught parse error,
        // and "254" gives 254.
        if (StringUtils.isEmpty(text)) {
            return -1;
        }
        try {
            int value = Integer.parseInt(text);
            return value >= 1 && value <= 254 ? value : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The request goes to the current address and carries the new pair; subnetID and deviceID
     * change only when the F005 reply arrives.
     */
    private void saveID() {
        int newSubnet = readAddress(etModifyAirSubnetID.getText().toString().trim());
        int newDevice = readAddress(etModifyAirDeviceID.getText().toString().trim());
        if (newSubnet < 0 || newDevice < 0) {
            showToast("Please enter a number from 1 to 254");
            return;
        }
        // Values up to 254 are narrowed to a byte, so 254 becomes -2 in Java but is still 0xFE on
        // the wire.
        UdpClient.getInstance().sendModifyAirIDDataToF005((byte) subnetID, (byte) deviceID, new byte[]{(byte) newSubnet, (byte) newDevice});
    }

    private void saveName() {
        // The trimmed name is filtered by RegexManger before the empty check, so a name the filter
        // reduces to nothing is rejected.
        String name = new RegexManger().getAcsii(etModifyAirName.getText().toString().trim());
        if (StringUtils.isEmpty(name)) {
            showToast("Please enter a name");
            return;
        }
        // The name goes out in a fixed 20-byte field. Shorter names are padded with zero bytes and
        // longer ones are cut to the first 20 bytes; "Hall" gives 4 letters, then 16 zeros.
        byte[] bytes = new byte[20];
        byte[] text = name.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(text, 0, bytes, 0, Math.min(text.length, bytes.length));
        UdpClient.getInstance().sendModifyAirNameDataTo0010((byte) subnetID, (byte) deviceID, bytes);
    }

    private void saveRelay() {
        // 1 means air conditioner and 0 means light, matching how the A10D reply sets the radio
        // buttons.
        int relayType = rbModifyAirRelayAc.isChecked() ? 1 : 0;
        // Uses the channel count from the A109 reply, or 1 if none arrived.
        UdpClient.getInstance().sendModifyAirRelaySettingDataToA110((byte) subnetID, (byte) deviceID, new byte[]{(byte) relayType, (byte) channelNum});
        // A second write follows at once: A10B with last byte 0 for light, or A118 with last byte
        // 1 for air conditioner. Each ack only shows a toast.
        if (relayType == 0) {
            UdpClient.getInstance().sendModifyAirRelayLightDataToA10B((byte) subnetID, (byte) deviceID, new byte[]{(byte) channelNum, 0});
        } else {
            UdpClient.getInstance().sendModifyAirRelayLightDataToA118((byte) subnetID, (byte) deviceID, new byte[]{(byte) channelNum, 1});
        }
    }

    /**
     * Places the device as an air conditioner (the free one of AC1 / AC2) of the chosen room.
     */
    private void saveToRoom() {
        if (selectRoomID < 0) {
            showToast("Please select a room");
            return;
        }
        // freeAcNO reads the database, so a room already holding numbers 0 and 1 is refused before
        // anything is built.
        int no = freeAcNO(selectRoomID);
        if (no < 0) {
            showToast("This room already has two air conditioners");
            return;
        }
        tbl_AirConditioner ac = new tbl_AirConditioner();
        ac.setRoomID(selectRoomID);
        ac.setAirConditionerNO(no);
        ac.setSubnetID(subnetID);
        ac.setDeviceID(deviceID);
        // The channel is always 1 here, and the type is 1 when the IR box is checked.
        ac.setChannel(1);
        ac.setAirConditionerType(cbModifyAirIR.isChecked() ? 1 : 0);
        // An empty name falls back to the slot label: "AC1" for number 0 and "AC2" for number 1.
        ac.setRemark(StringUtils.isEmpty(etModifyAirName.getText().toString().trim()) ? (no == 0 ? "AC1" : "AC2") : etModifyAirName.getText().toString().trim());
        // The unit comes from the radio buttons: 1 for Fahrenheit, 0 for Celsius.
        ac.setTemperatureUnit(rbModifyAirFahrenheit.isChecked() ? 1 : 0);
        tbl_AirConditionerSelectDao.insertOneData(ac);
        // The fragment is popped first and the result event is posted after it.
        pop();
        EventBus.getDefault().post(SettingModifyAirSaveReturn.getInstance(true, 1));
    }

    /**
     * 0 or 1 when that air conditioner number is free in the room, -1 when both are taken.
     */
    static int freeAcNO(int roomID) {
        // Numbers other than 0 and 1 are ignored. Example: a room holding only number 0 returns 1,
        // a room holding 0 and 1 returns -1, and an empty room returns 0.
        boolean[] taken = new boolean[2];
        for (tbl_AirConditioner ac : tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID)) {
            if (ac.getAirConditionerNO() == 0 || ac.getAirConditionerNO() == 1) {
                taken[ac.getAirConditionerNO()] = true;
            }
        }
        return !taken[0] ? 0 : !taken[1] ? 1 : -1;
    }

    /**
     * Runs on the main thread, so it can touch the views. cmd can be null for a failed request,
     * and each branch that reads bytes checks for that.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEvent(CmdEvent event) {
        byte[] cmd = event.getCmd();
        switch (event.getCode()) {
            // These codes all show the lost-device toast for the current address and change no
            // other state.
            case 1003:
            case 2:
            case 3:
            case 7:
                showLostToast(subnetID, deviceID);
                break;
            case 0xF003:
                // A reply shorter than 17 bytes (9 plus eight MAC bytes) leaves macInfo as it was.
                if (cmd != null && cmd.length >= PAYLOAD + 8) {
                    macInfo = new MacInfo();
                    System.arraycopy(cmd, PAYLOAD, macInfo.mac, 0, 8);
                    showInfo();
                }
                break;
            case 0xF005:
                // The new address is re-read from the form when the reply arrives, not remembered
                // from saveID. It is taken only if both fields are still valid, since readAddress
                // returns -1 otherwise.
                int newSubnet = readAddress(etModifyAirSubnetID.getText().toString().trim());
                int newDevice = readAddress(etModifyAirDeviceID.getText().toString().trim());
                if (newSubnet > 0 && newDevice > 0) {
                    subnetID = newSubnet;
                    deviceID = newDevice;
                    showInfo();
                    showToast(getString(R.string.save_succeed));
                }
                break;
            case 0x10:
                // The stored remark follows the name field as it is when the ack arrives.
                remark = etModifyAirName.getText().toString().trim();
                showToast(getString(R.string.save_succeed));
                break;
            case 0xA10D:
                // Needs at least 11 bytes so that index 10 exists. A value of 1 selects air
                // conditioner; anything else selects light.
                if (cmd != null && cmd.length > VALUE) {
                    if (cmd[VALUE] == 1) {
                        rbModifyAirRelayAc.setChecked(true);
                    } else {
                        rbModifyAirRelayLight.setChecked(true);
                    }
                }
                break;
            case 0xA109:
                if (cmd != null && cmd.length > VALUE) {
                    // Masking keeps the count unsigned, so a byte of 0xC8 reads as 200 instead of
                    // -56.
                    channelNum = cmd[VALUE] & 0xff;
                    tvModifyAirChannel.setText("Channels: " + channelNum);
                }
                break;
            case 0xE0F8:
                if (cmd != null && cmd.length > VALUE) {
                    // 1 selects Fahrenheit; any other value selects Celsius.
                    if (cmd[VALUE] == 1) {
                        rbModifyAirFahrenheit.setChecked(true);
                    } else {
                        rbModifyAirCelsius.setChecked(true);
                    }
                }
                break;
            // Acks of these writes carry nothing this screen reads back; they only confirm.
            case 0xA110:
            case 0xA10B:
            case 0xA118:
            case 0xE0FA:
            case 0xD906:
                showToast(getString(R.string.save_succeed));
                break;
            default:
                // Codes with no branch above are only logged.
                Logger.d("ModifyAir====code====" + event.getCode());
                break;
        }
    }
}
