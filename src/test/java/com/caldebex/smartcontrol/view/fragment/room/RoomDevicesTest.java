package com.caldebex.smartcontrol.view.fragment.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodLightStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodLightStatusSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrol.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.AudioListEntity;
import com.caldebex.smartcontrol.model.entity.AudioSlaveListEntity;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.entity.LightDetailEntity;
import com.caldebex.smartcontrol.model.entity.LightPlanEntity;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.event.AirConditionUtils;
import com.caldebex.smartcontrol.view.activity.home.CameraActivity;
import com.caldebex.smartcontrol.view.activity.room.EnergyConsumptionActivity;
import com.caldebex.smartcontrol.view.activity.room.LightPlanActivity;
import com.caldebex.smartcontrol.view.adapter.RoomMusicAdapter;
import com.caldebex.smartcontrol.view.base.BaseProActivity;
import com.caldebex.smartcontrol.view.fragment.device.CurtainsFragment;
import com.caldebex.smartcontrol.view.fragment.device.DeviceFragment;
import com.caldebex.smartcontrol.view.fragment.device.FloorHeaterFragment;
import com.caldebex.smartcontrol.view.fragment.device.LightingFragment;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;

import camera.OnvifCameraStandIn;
import bus.BusStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The frames the room and all-devices pages send for a tap, caught by a bus device played by the
 * test on a loopback address, and the AC replies stored by AirConditionUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDevicesTest {
    private static final String DEVICE_IP = "127.0.0.67";
    private DatagramSocket device;
    private final List<String> received = new ArrayList<>();
    private int appPort;

    /** Holds one page, as MainActivity holds the pages. */
    public static class Host extends BaseProActivity {
        static Fragment page;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initPresenter() {
        }

        @Override
        protected boolean isResources() {
            return false;
        }

        @Override
        protected void initViews() {
            loadRootFragment(android.R.id.content, page);
        }
    }

    @Before
    public void setUp() throws Exception {
        // A fresh bus: request threads of the previous test may still post to the old one, and
        // its main-thread poster does not survive the looper reset between tests.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        DaoSingleInstance.getInstance(context).setupDatabase("roomtest.db3", context);
        tbl_NetworkSelectDao.deleteAll();
        tbl_Network row = new tbl_Network();
        row.setSubnetID(1);
        row.setDeviceID(1);
        row.setIP_port_mac("01-02-03-04-05-06-07-08");
        row.setPassword("1234");
        row.setServerIP(DEVICE_IP);
        row.setPriority_server(1);
        tbl_NetworkSelectDao.insert(row);
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            appPort = free.getLocalPort();
        }
        Hawk.put("current_network_setting", "1");
        Hawk.put("current_ip_address", "lo(127.0.0.1)");
        Hawk.put("networkPort", appPort);
        Hawk.put("device_address", new DeviceAddressEntity("186", "186"));
        Hawk.put("current_db_name", "roomtest");
        Hawk.put("CONNECT_SERVER_TYPE", 2);
        Hawk.put("current_room_id", 1);
        device = new DatagramSocket(null);
        device.setReuseAddress(true);
        device.bind(new InetSocketAddress(InetAddress.getByName(DEVICE_IP), 6000));
        device.setSoTimeout(100);
        // As in the app, the first getInstance runs on the main thread: its Handler needs a Looper.
        UdpClient.getInstance();
    }

    @After
    public void tearDown() throws Exception {
        // Ends the request threads' retry rounds, so that none of them runs into the next test.
        CurrentUdpState.isRun = false;
        seen("", 1500);
        device.close();
    }

    private static Host open(Fragment page) {
        Host.page = page;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Taps a view, then lets ButterKnife's debounce and the click-rate guards pass. */
    private static void tap(Host host, int id) throws Exception {
        Thread.sleep(600);
        host.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a request with this op code to subnet/device carrying this payload. */
    private void expect(int op, int subnet, int deviceID, byte[] payload) throws Exception {
        String want = key(op, subnet, deviceID, payload);
        assertTrue(want + " not in " + received, seen(want, 8000));
    }

    private static String key(int op, int subnet, int deviceID, byte[] payload) {
        return op + "@" + subnet + "." + deviceID + Arrays.toString(payload);
    }

    /** Reads requests until one matches (and takes it off the list) or the time is up. */
    private boolean seen(String want, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        byte[] buffer = new byte[2048];
        while (!received.contains(want) && System.currentTimeMillis() < end) {
            // Lets replies reach the pages' subscribers meanwhile.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                device.receive(packet);
            } catch (SocketTimeoutException e) {
                continue;
            }
            int length = buffer[16] & 0xFF;
            if (packet.getLength() < 27 || buffer[14] != (byte) 0xAA || length < 11) {
                continue; // a cloud-server frame (the snapshot's), not a bus request
            }
            int op = (buffer[21] & 0xFF) << 8 | (buffer[22] & 0xFF);
            byte[] payload = Arrays.copyOfRange(buffer, 25, 16 + length - 2);
            received.add(key(op, buffer[23] & 0xFF, buffer[24] & 0xFF, payload));
            if (op != 0x02E0 && op != 0x02E2) {
                // An echo ends the request's retries, so that no request thread outlives its test.
                int subnet = buffer[23] & 0xFF;
                int deviceID = buffer[24] & 0xFF;
                new Thread(() -> {
                    try {
                        reply(subnet, deviceID, op + 1, payload);
                    } catch (Exception ignored) {
                    }
                }).start();
            }
        }
        return received.remove(want);
    }

    /** Answers a request, and its repeats until the page sends the next request (null: none). */
    private void answer(int op, byte[] request, byte[] reply, byte[] next) throws Exception {
        String want = key(op, 1, 90, request);
        assertTrue(want + " not in " + received, seen(want, 8000));
        reply(1, 90, op + 1, reply);
        if (next == null) {
            return;
        }
        String then = key(0x02E2, 1, 90, next);
        for (int i = 0; i < 5; i++) {
            if (seen(then, 1500)) {
                received.add(then);
                return;
            }
            if (seen(want, 1500)) {
                reply(1, 90, op + 1, reply);
            }
        }
        assertTrue(then + " not in " + received, false);
    }

    /** Answers as device subnet/deviceID: a frame to the tablet (186/186) with a CRC-16/XMODEM. */
    private void reply(int subnet, int deviceID, int op, byte[] payload) throws Exception {
        int length = 11 + payload.length;
        byte[] d = new byte[16 + length];
        System.arraycopy(InetAddress.getByName(DEVICE_IP).getAddress(), 0, d, 0, 4);
        System.arraycopy("SMARTCLOUD".getBytes(StandardCharsets.US_ASCII), 0, d, 4, 10);
        d[14] = (byte) 0xAA;
        d[15] = (byte) 0xAA;
        byte[] head = {(byte) length, (byte) subnet, (byte) deviceID, 0x00, 0x01, (byte) (op >> 8), (byte) op, (byte) 186, (byte) 186};
        System.arraycopy(head, 0, d, 16, 9);
        System.arraycopy(payload, 0, d, 25, payload.length);
        int crc = 0;
        for (int i = 16; i < 16 + length - 2; i++) {
            crc ^= (d[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        d[16 + length - 2] = (byte) (crc >> 8);
        d[16 + length - 1] = (byte) crc;
        Thread.sleep(150);
        device.send(new DatagramPacket(d, d.length, InetAddress.getByName("127.0.0.1"), appPort));
    }

    private static tbl_AirConditioner unit(int room, int no, int type, int subnet, int deviceID, int channel) {
        tbl_AirConditioner ac = new tbl_AirConditioner();
        ac.setRoomID(room);
        ac.setAirConditionerNO(no);
        ac.setAirConditionerType(type);
        ac.setSubnetID(subnet);
        ac.setDeviceID(deviceID);
        ac.setChannel(channel);
        ac.setStatus(1);
        ac.setCurrentCoolTemperature(24);
        ac.setCurrentHeatTemperature(26);
        ac.setCurrentAutoTemperature(25);
        ac.setCurrentDryTemperature(23);
        ac.setFunction("1_1_1_1_1_1_1_1");
        ac.setLowLimit("17_17_17");
        ac.setHighLimit("30_30_30");
        tbl_AirConditionerSelectDao.insertOneData(ac);
        return ac;
    }

    /** Mode buttons (auto, cool, heat, fan) → modes 3, 0, 1, 2; fan buttons (auto, low, med, high) → 0, 3, 2, 1. */
    @Test
    public void acModeAndFanGoInTheModeSpeedByte() throws Exception {
        unit(1, 0, 0, 1, 20, 2);
        CurrentUdpState.currentAirConditionerNO = -1;
        Host host = open(new RoomAirConditionFragment());
        tap(host, R.id.ivAirModeHeat);
        expect(0xE0EE, 1, 20, new byte[]{1, 1, 24, 0x10, 1, 26, 25, 23, 0});
        tap(host, R.id.ivAirFanLow);
        expect(0xE0EE, 1, 20, new byte[]{1, 1, 24, 0x03, 1, 26, 25, 23, 0});
    }

    /**
     * IR units get one code: heat 32, then low fan in heat 33, then medium fan the medium code of
     * the mode, heat 34 (not heat-low 33), each +100 on channel 1.
     */
    @Test
    public void irUnitGetsModeAndFanCodes() throws Exception {
        unit(1, 0, 1, 1, 30, 1);
        CurrentUdpState.currentAirConditionerNO = -1;
        Host host = open(new RoomAirConditionFragment());
        tap(host, R.id.ivAirModeHeat);
        expect(0xE01C, 1, 30, new byte[]{(byte) 132, 0, 0});
        tap(host, R.id.ivAirFanLow);
        expect(0xE01C, 1, 30, new byte[]{(byte) 133, 0, 0});
        tap(host, R.id.ivAirFanMed);
        expect(0xE01C, 1, 30, new byte[]{(byte) 134, 0, 0});
    }

    /** State, range and function replies land in the room's row of that address and channel. */
    @Test
    public void acRepliesAreStoredInTheUnitRow() {
        unit(1, 1, 0, 1, 20, 3);
        // E0ED, channel 3: F8, ch0 2, then power, mode heat, speed low, cool, heat, auto, dry, room, unit.
        byte[] e0ed = {23, 1, 20, 0, 1, (byte) 0xE0, (byte) 0xED, (byte) 186, (byte) 186,
                (byte) 0xF8, 2, 0, 1, 3, 22, 28, 24, 20, 21, 0, 0x13, 0, 0};
        AirConditionUtils.getInstance().setE0ED(e0ed, 1);
        byte[] r1901 = {21, 1, 20, 0, 1, 0x19, 0x01, (byte) 186, (byte) 186, (byte) 0xF8, 2, 16, 30, 18, 32, 17, 31, 16, 30, 0, 0};
        AirConditionUtils.getInstance().set1901(r1901, 1);
        byte[] e125 = {23, 1, 20, 0, 1, (byte) 0xE1, 0x25, (byte) 186, (byte) 186, (byte) 0xF8, 2, 1, 0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0};
        AirConditionUtils.getInstance().setE125(e125, 1);
        tbl_AirConditioner ac = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 1);
        assertEquals(0, ac.getStatus());
        assertEquals(1, ac.getMode());
        assertEquals(3, ac.getSpeed());
        assertEquals(28, ac.getCurrentHeatTemperature());
        assertEquals(21, ac.getCurrentTemperature());
        assertEquals("16_18_17", ac.getLowLimit());
        assertEquals("30_32_31", ac.getHighLimit());
        assertEquals("1_0_1_1_1_1_0_1", ac.getFunction());
        // Another channel of the same device is not this unit.
        e0ed[10] = 0;
        AirConditionUtils.getInstance().setE0ED(e0ed, 1);
        assertEquals(1, tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 1).getMode());
    }

    /** All on: channel 1 {14, on, 0, 0, 0}, channel 2 {23, 14, on}, other channels {2E, ch, 3, on}. */
    @Test
    public void floorHeaterOnFramePerChannel() throws Exception {
        int[] channels = {1, 2, 5};
        for (int i = 0; i < channels.length; i++) {
            tbl_RoomSelectDao.insert(new tbl_Room((long) (i + 1), i + 1, "room_1", "Room " + (i + 1), 0));
            unit(i + 1, 2, 0, 1, 60 + i, channels[i]);
        }
        Host host = open(new FloorHeaterFragment());
        tap(host, R.id.ivAllDevicesOnOrOff);
        expect(0xE3D8, 1, 60, new byte[]{0x14, 1, 0, 0, 0});
        expect(0xE3D8, 1, 61, new byte[]{0x23, 0x14, 1});
        expect(0xE3D8, 1, 62, new byte[]{0x2E, 5, 3, 1});
    }

    /** All open: dimmer curtains 100 % (0 % when reversed), switch curtains open 1, two-relay curtains the open relay. */
    @Test
    public void curtainsAllOpenFrames() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        int[][] curtains = {{1, 2, 0, 0}, {1, 3, 0, 1}, {0, 1, 0, 0}, {3, 4, 5, 0}};
        for (int i = 0; i < curtains.length; i++) {
            tbl_Curtain curtain = new tbl_Curtain();
            curtain.setCurtainID((long) (i + 1));
            curtain.setRoomID(1);
            curtain.setSubnetID(1);
            curtain.setDeviceID(70 + i);
            curtain.setCurtainType(curtains[i][0]);
            curtain.setSwitchNo(curtains[i][1]);
            curtain.setSwitchNo2(curtains[i][2]);
            curtain.setReverseControl(curtains[i][3]);
            curtain.setIconName("curtain01");
            tbl_CurtainSelectDao.insert(curtain);
        }
        Host host = open(new CurtainsFragment());
        List<String> want = Arrays.asList(key(0x0031, 1, 70, new byte[]{2, 100, 0, 0}), key(0x0031, 1, 71, new byte[]{3, 0, 0, 0}),
                key(0xE3E0, 1, 72, new byte[]{1, 1}), key(0x0031, 1, 73, new byte[]{4, 100, 0, 0}));
        Set<String> got = new HashSet<>();
        // The four requests leave at once through UdpClient's one shared socket, which can drop one of
        // them (the app's known limit); a person then taps off and on again.
        for (int round = 0; round < 3 && got.size() < want.size(); round++) {
            if (round > 0) tap(host, R.id.ivAllDevicesOnOrOff);
            tap(host, R.id.ivAllDevicesOnOrOff);
            for (String w : want) {
                if (!got.contains(w) && seen(w, 3000)) got.add(w);
            }
        }
        assertEquals(new HashSet<>(want), got);
    }

    /** A configured remote sends its fixed code (power 0x6A); favourites and AVR each show their own tab. */
    @Test
    public void tvButtonSendsItsCode() throws Exception {
        tbl_Version version = new tbl_Version();
        version.setRoomID(1);
        version.setTv_version(1);
        tbl_VersionSelectDao.insert(version);
        List<tbl_RemoteControl> remotes = new ArrayList<>();
        for (int type : new int[]{3, 8}) {
            tbl_RemoteControl remote = new tbl_RemoteControl();
            remote.setRoomID(1);
            remote.setSubnetID(1);
            remote.setDeviceID(80);
            remote.setType(type);
            remotes.add(remote);
        }
        tbl_RemoteControlSelectDao.insertList(remotes);
        Host host = open(new RoomTvFragment());
        assertEquals(View.VISIBLE, host.findViewById(R.id.rlRoomTvOfFavouriteTitle).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.rlRoomTvOfAVRTitle).getVisibility());
        tap(host, R.id.ivRoomTvOfTvOnOrOff);
        expect(0xE01C, 1, 80, new byte[]{0x6A, 1, 0, 0, 0});
    }

    /** Without a version row, the editor's rows (only the checked kinds) fill the tab of their type: DVD keys go to the DVD's unit. */
    @Test
    public void tvDvdButtonSendsToTheDvdUnit() throws Exception {
        List<tbl_RemoteControl> remotes = new ArrayList<>();
        for (int[] row : new int[][]{{3, 80}, {6, 90}}) {
            tbl_RemoteControl remote = new tbl_RemoteControl();
            remote.setRoomID(1);
            remote.setSubnetID(1);
            remote.setDeviceID(row[1]);
            remote.setType(row[0]);
            remote.setTv_version(1);
            remotes.add(remote);
        }
        tbl_RemoteControlSelectDao.insertList(remotes);
        Host host = open(new RoomTvFragment());
        tap(host, R.id.rlRoomTvOfDvDTitle);
        tap(host, R.id.ivRoomTvOfDvd01);
        expect(0xE01C, 1, 90, new byte[]{(byte) 0x9F, 1, 0, 0, 0});
    }

    private static byte[] name(int no, String name) {
        byte[] text = name.getBytes(StandardCharsets.US_ASCII);
        byte[] payload = Arrays.copyOf(new byte[]{2, 0, (byte) no}, 3 + text.length);
        System.arraycopy(text, 0, payload, 3, text.length);
        return payload;
    }

    /** The list page asks the track count (02E0) and then each name (02E2) of the current folder. */
    @Test
    public void musicListAsksCountThenEachName() throws Exception {
        tbl_Audio audio = new tbl_Audio();
        audio.setRoomID(1L);
        audio.setMusicType(0);
        audio.setSubnetID(1);
        audio.setDeviceID(90);
        audio.setFileNum(2);
        tbl_AudioSelectDao.insert(audio);
        Host host = open(RoomMusicListFragment.newInstance("Hall"));
        answer(0x02E0, new byte[]{2}, new byte[]{2, 0, 2}, new byte[]{2, 0, 1});
        answer(0x02E2, new byte[]{2, 0, 1}, name(1, "Alpha"), new byte[]{2, 0, 2});
        answer(0x02E2, new byte[]{2, 0, 2}, name(2, "Beta"), null);
        for (int i = 0; i < 10 && ((RecyclerView) host.findViewById(R.id.rlvRoomMusicList)).getAdapter().getItemCount() < 2; i++) {
            if (seen(key(0x02E2, 1, 90, new byte[]{2, 0, 2}), 500)) {
                reply(1, 90, 0x02E3, name(2, "Beta"));
            }
        }
        RecyclerView list = host.findViewById(R.id.rlvRoomMusicList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Beta", ((RoomMusicAdapter) list.getAdapter()).getData().get(1).getMusicName());
        assertEquals("2", ((TextView) host.findViewById(R.id.tvRoomMusicListMusicNum)).getText().toString());
    }

    /** Opens the floor-heat schedule of 1/40 channel 2 and answers its read with one row. */
    private Host scheduleWithOneRow() throws Exception {
        Host host = open(RoomAirPlanFragment.newInstance("Hall", 1, 40, 2, 0, true));
        // The page asks from its pull-to-refresh, which starts after an animation.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Answered before the echo of expect, which would end the request first. One record: ch-1,
        // no. 3, 0x80, time type, offset, 14:30, Mon+Wed, on, 28 °C.
        reply(1, 40, 0x2025, new byte[]{42, 1, (byte) 0xF8, 0, 0, 0, 0, 0, 1, 3, (byte) 0x80, 1, 1, 3, 0x66, 0x0A, 1, 28});
        expect(0x2024, 1, 40, new byte[]{42, 1, 0});
        return host;
    }

    /** Floor-heat schedule: 0x2024 {42, ch-1, 0} reads the rows; a row's Delete sends it back with control 0xFF. */
    @Test
    public void scheduleRowsShowAndARowDeletes() throws Exception {
        Host host = scheduleWithOneRow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = host.findViewById(R.id.rlvRoomAirPlan);
        for (int i = 0; i < 20 && rows.getChildCount() == 0; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        View row = rows.getChildAt(0);
        assertEquals("02:30 PM", ((TextView) row.findViewById(R.id.tvRoomAirPlanTimeItem)).getText() + " "
                + ((TextView) row.findViewById(R.id.tvRoomAirPlanAMPMItem)).getText());
        assertEquals("Repeat: Mon,Wed", ((TextView) row.findViewById(R.id.tvRoomAirPlanRepeatItem)).getText().toString());
        assertEquals("Action: turn on", ((TextView) row.findViewById(R.id.tvRoomAirPlanActionItem)).getText().toString());
        row.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        popup().findViewById(R.id.tvDialogRoomAirPlanDelete).performClick();
        expect(0x2024, 1, 40, new byte[]{0x29, 0, 1, 1, 1, 3, (byte) 0xFF, 1, 1, 3, 0x66, 0x0A, 1, 28});
    }

    /** Schedule pull with a failure reply: the emptied list shows no row that a tap would read. */
    @Test
    public void scheduleRefreshWithAFailureReplyLeavesNoStaleRow() throws Exception {
        Host host = scheduleWithOneRow();
        RecyclerView rows = host.findViewById(R.id.rlvRoomAirPlan);
        for (int i = 0; i < 20 && rows.getChildCount() == 0; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, rows.getChildCount());
        // Lets the first pull finish. The next pull's request is answered by its echo, which is no
        // list (a failure).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) host.findViewById(R.id.sflRoomAirPlan)).autoRefresh();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        expect(0x2024, 1, 40, new byte[]{42, 1, 0});
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, rows.getChildCount());
    }

    /** AC schedule Add: the entered row goes out as 0x2024 {0x29, …, 0x80, …}; the 0x29 reply reloads the list. */
    @Test
    public void scheduleAddSendsTheRowAndReloads() throws Exception {
        Host host = open(RoomAirPlanFragment.newInstance("Hall", 1, 41, 1, 0, false));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        expect(0x2024, 1, 41, new byte[]{40, 0, 0});
        tap(host, R.id.btnRoomAirPlanAdd);
        View dialog = popup();
        ((EditText) dialog.findViewById(R.id.etDialogRoomAirPlanTemp)).setText("25");
        ((EditText) dialog.findViewById(R.id.etDialogRoomAirPlanHour)).setText("7");
        ((EditText) dialog.findViewById(R.id.etDialogRoomAirPlanMin)).setText("30");
        dialog.findViewById(R.id.tvDialogRoomAirPlanSun).performClick();
        dialog.findViewById(R.id.ivRoomAirPlanOnOrOff).performClick();
        dialog.findViewById(R.id.tvDialogRoomAirPlanAdd).performClick();
        reply(1, 41, 0x2025, new byte[]{0x29, 0, (byte) 0xF8});
        expect(0x2024, 1, 41, new byte[]{0x29, 0, 1, 1, 0, 0, (byte) 0x80, 1, 1, 1, (byte) 0xC2, 1, 1, 25});
        // The reload follows the reply after 500 ms.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        expect(0x2024, 1, 41, new byte[]{40, 0, 0});
    }

    /** The appliance tab with a kettle on 1/95 channel 1, whose 0x0034 reply gives the channel this level. */
    private Host applianceTabAnswers(int level) throws Exception {
        tbl_Appliance appliance = new tbl_Appliance();
        appliance.setApplianceID(1L);
        appliance.setRoomID(1);
        appliance.setSubnetID(1);
        appliance.setDeviceID(95);
        appliance.setChannel(1);
        appliance.setApplianceRemark("Kettle");
        appliance.setApplianceImageName("appliance_1");
        tbl_ApplianceSelectDao.insertList(new ArrayList<>(Arrays.asList(appliance)));
        Host host = open(new RoomApplianceFragment());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        reply(1, 95, 0x0034, new byte[]{1, (byte) level});
        expect(0x0033, 1, 95, new byte[]{});
        for (int i = 0; i < 20 && tbl_ApplianceSelectDao.queryByTheApplianceID(1L).getBrightness() == 0; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return host;
    }

    /** Appliance tab: the 0x0034 reply sets the channel on in the DB; a tile tap then sends it off (0x0031 {ch, 0}). */
    @Test
    public void applianceStateReadThenTileSwitchesIt() throws Exception {
        Host host = applianceTabAnswers(100);
        assertEquals(100, tbl_ApplianceSelectDao.queryByTheApplianceID(1L).getBrightness());
        ((RecyclerView) host.findViewById(R.id.rlvRoomAppliance)).getChildAt(0).findViewById(R.id.rlRoomAppliance).performClick();
        expect(0x0031, 1, 95, new byte[]{1, 0, 0, 0});
        assertEquals(0, tbl_ApplianceSelectDao.queryByTheApplianceID(1L).getBrightness());
    }

    /** Appliance tab: a dimmed level in the 0x0034 reply (50) is stored as it is. */
    @Test
    public void applianceStateStoresADimmedLevel() throws Exception {
        applianceTabAnswers(50);
        assertEquals(50, tbl_ApplianceSelectDao.queryByTheApplianceID(1L).getBrightness());
    }

    /** Camera tab: the room's camera is asked by ONVIF (camera stand-in) and played; a tap opens the player with that RTSP URL. */
    @Test
    public void cameraTabPlaysTheOnvifStreamAndOpensIt() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName(DEVICE_IP))) {
            port = free.getLocalPort();
        }
        Thread camera = new Thread(() -> {
            try {
                OnvifCameraStandIn.main(new String[]{"--address", DEVICE_IP, "--http-port", "" + port, "--rtsp-port", "8554"});
            } catch (Exception ignored) {
            }
        });
        camera.setDaemon(true);
        camera.start();
        tbl_HkCamera row = new tbl_HkCamera();
        row.setRoomID(1);
        row.setComment("Porch");
        row.setIp_domain(DEVICE_IP);
        row.setRemote_ip_domain(DEVICE_IP);
        row.setPort("" + port);
        row.setUser("admin");
        row.setPassword("admin");
        tbl_HkCameraSelectDao.insertList(new ArrayList<>(Arrays.asList(row)));
        Host host = open(new RoomCameraFragment());
        assertEquals("Porch", ((TextView) host.findViewById(R.id.tvRoomCameraTitle)).getText().toString());
        // The player is handed the stream (and the view turns black) once the ONVIF answer is in.
        for (int i = 0; i < 50 && host.findViewById(R.id.rlRoomCamera).getBackground() == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        tap(host, R.id.llRoomCameraDefault);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("rtsp://admin:admin@" + DEVICE_IP + ":8554/stream1", started.getStringExtra("playUrl"));
    }

    private static void remote(int type) {
        tbl_RemoteControl remote = new tbl_RemoteControl();
        remote.setRoomID(1);
        remote.setSubnetID(1);
        remote.setDeviceID(81);
        remote.setType(type);
        remote.setTv_version(1);
        tbl_RemoteControlSelectDao.insertList(new ArrayList<>(Arrays.asList(remote)));
    }

    /** A favourite tile sends its stored steps in order: 0xE01C {channel, 0xFF|0, 0, 0, 0}. */
    @Test
    public void tvFavouriteTileSendsItsSteps() throws Exception {
        remote(8);
        tbl_TvSelectDao.insert(new tbl_Tv(1, 1, 82, 5, 0, 0xFF, 0, 2, "fav_button_0"));
        tbl_TvSelectDao.insert(new tbl_Tv(1, 1, 82, 7, 1, 0, 0, 2, "fav_button_0"));
        Host host = open(new RoomTvFragment());
        ((RecyclerView) host.findViewById(R.id.rlvRoomTvOfFav)).getChildAt(0).findViewById(R.id.ivRoomTvOfFavItem).performClick();
        expect(0xE01C, 1, 82, new byte[]{5, (byte) 0xFF, 0, 0, 0});
        expect(0xE01C, 1, 82, new byte[]{7, 0, 0, 0, 0});
    }

    /** AVR: the source button shows the source panel, a tap on its overlay hides it. */
    @Test
    public void tvAvrSourcePanelShowsAndHides() throws Exception {
        remote(9);
        Host host = open(new RoomTvFragment());
        tap(host, R.id.ivRoomTvOfAVRSource);
        assertEquals(View.VISIBLE, host.findViewById(R.id.rlRoomTvOfAVRSource).getVisibility());
        tap(host, R.id.rlRoomTvOfAVRSource);
        assertEquals(View.GONE, host.findViewById(R.id.rlRoomTvOfAVRSource).getVisibility());
    }

    private static void curtain(long id, int type, int deviceID, int switchNo, int switchNo2) {
        tbl_Curtain curtain = new tbl_Curtain();
        curtain.setCurtainID(id);
        curtain.setRoomID(1);
        curtain.setSubnetID(1);
        curtain.setDeviceID(deviceID);
        curtain.setCurtainType(type);
        curtain.setSwitchNo(switchNo);
        curtain.setSwitchNo2(switchNo2);
        curtain.setIconName("curtain_02");
        tbl_CurtainSelectDao.insert(curtain);
    }

    /** Room curtain tab All Close: switch curtain {sw, 2}, IR curtain the close channel {sw2, 255}, dimmer curtain 0 %. */
    @Test
    public void roomCurtainsAllCloseFrames() throws Exception {
        curtain(1, 0, 74, 2, 0);
        curtain(2, 4, 75, 3, 4);
        curtain(3, 1, 76, 5, 0);
        Host host = open(new RoomCurtainFragment());
        tap(host, R.id.llRoomCurtainAllOff);
        expect(0xE3E0, 1, 74, new byte[]{2, 2});
        expect(0xE01C, 1, 75, new byte[]{4, (byte) 255});
        expect(0x0031, 1, 76, new byte[]{5, 0, 0, 0});
    }

    /** Two-relay curtain: open drives the open relay, stop sets both relays 0, close drives the close relay. */
    @Test
    public void curtainOpenStopCloseButtons() throws Exception {
        curtain(1, 3, 78, 1, 2);
        Host host = open(new RoomCurtainFragment());
        View row = ((RecyclerView) host.findViewById(R.id.rlvRoomCurtain)).getChildAt(0);
        row.findViewById(R.id.ivRoomCurtainLROpen).performClick();
        expect(0x0031, 1, 78, new byte[]{1, 100, 0, 0});
        row.findViewById(R.id.ivRoomCurtainLRStop).performClick();
        expect(0x0031, 1, 78, new byte[]{1, 0, 0, 0});
        expect(0x0031, 1, 78, new byte[]{2, 0, 0, 0});
        row.findViewById(R.id.ivRoomCurtainLRClose).performClick();
        expect(0x0031, 1, 78, new byte[]{2, 100, 0, 0});
    }

    /** The louvre slider of a type-1 curtain sends 0xE01C to the curtain on release. */
    @Test
    public void curtainLouvreSendsE01C() throws Exception {
        curtain(1, 1, 79, 1, 0);
        Host host = open(new RoomCurtainFragment());
        View louvre = ((RecyclerView) host.findViewById(R.id.rlvRoomCurtain)).getChildAt(0).findViewById(R.id.vsbRoomCurtainSy);
        Thread.sleep(600);
        louvre.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        String to = 0xE01C + "@1.79[";
        for (int i = 0; i < 80 && received.stream().noneMatch(k -> k.startsWith(to)); i++) {
            seen("", 100);
        }
        assertTrue(to + " not in " + received, received.stream().anyMatch(k -> k.startsWith(to)));
    }

    /** Cloud curtain settings (Tuya stand-in): the dialog shows the light mode; picking another publishes dp 14, which the next dialog shows. */
    @Test
    public void tuyaCurtainSettingsShowAndSetTheLightMode() throws Exception {
        tbl_TuyaSmartLock account = new tbl_TuyaSmartLock();
        account.setEmail("owner@home.test");
        account.setPassword("owner123");
        tbl_TuyaSmartLockSelectDao.insert(account);
        tbl_Curtain curtain = new tbl_Curtain();
        curtain.setCurtainID(1L);
        curtain.setRoomID(1);
        curtain.setCurtainType(5);
        curtain.setTuyaID("ct1a2b3c4d5e6f73");
        curtain.setIconName("curtain_02");
        tbl_CurtainSelectDao.insert(curtain);
        Host host = open(new RoomCurtainFragment());
        for (int i = 0; i < 30 && !Hawk.contains("tbl_tuya_home_id"); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        View settings = ((RecyclerView) host.findViewById(R.id.rlvRoomCurtain)).getChildAt(0).findViewById(R.id.ivRoomCurtainTuyaSetting);
        settings.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("On/off status can be communicated by indicator status",
                ((TextView) dialog.findViewById(R.id.tvDialogCurtainSettingMainMode)).getText().toString());
        dialog.findViewById(R.id.llDialogCurtainSettingMainMode).performClick();
        dialog.findViewById(R.id.llDialogCurtainSettingLightMode02).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        settings.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lights up when disconnected, Can indicate switch position at night",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCurtainSettingMainMode)).getText().toString());
    }

    /** Rooms → a room opens on its light tab; all devices → each tab opens, the AC tab lists the unit. */
    @Test
    public void roomAndAllDevicesPagesOpen() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(0L, 0, "room_1", "Home", 0));
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        tbl_Light light = new tbl_Light();
        light.setID(1L);
        light.setRoomID(1);
        light.setSubnetID("1");
        light.setDeviceID("10");
        light.setChannel("1");
        light.setLightRemark("Ceiling");
        light.setIconNameOfLightOn("ph_image");
        light.setIconNameOfLightOff("ph_image");
        tbl_LightSelectDao.insert(light);
        unit(1, 0, 0, 1, 20, 1);
        Host rooms = open(RoomMainFragment.newInstance("Main"));
        ((RecyclerView) rooms.findViewById(R.id.rlvRoomMain)).getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) rooms.findViewById(R.id.rlvRoomLight)).getAdapter().getItemCount());

        Host devices = open(DeviceFragment.newInstance("Main"));
        int[] tabs = {R.id.rlDevicesFloorHeating, R.id.rlDevicesMotors, R.id.rlDevicesMusic, R.id.rlDevicesAppliances, R.id.rlDevicesAC};
        for (int tab : tabs) {
            tap(devices, tab);
        }
        assertEquals(1, ((RecyclerView) devices.findViewById(R.id.rlvMainDeviceAirCondition)).getAdapter().getItemCount());
    }

    /** Rooms shown again (after a room page, the page resumes) still lists the rooms. */
    @Test
    public void roomsListStaysWhenShownAgain() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(0L, 0, "room_1", "Home", 0));
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        Host.page = RoomMainFragment.newInstance("Main");
        org.robolectric.android.controller.ActivityController<Host> rooms = Robolectric.buildActivity(Host.class).setup();
        rooms.pause().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) rooms.get().findViewById(R.id.rlvRoomMain)).getAdapter().getItemCount());
    }

    /** The room page as Rooms opens it: its first tab is the first kind of device the room has. */
    private static Host room(int id) {
        return settle(open(RoomFragment.newInstance("Rooms", id, "Hall")));
    }

    /** Lets two seconds of the tablet's clock pass: pull-to-refresh starts, and the request loops' rate guards open. */
    private static Host settle(Host host) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return host;
    }

    /** Taps a view of a list row (the row itself for View.NO_ID). */
    private static void tapRow(Host host, int list, int position, int id) throws Exception {
        tapRow((RecyclerView) host.findViewById(list), position, id);
    }

    private static void tapRow(RecyclerView list, int position, int id) throws Exception {
        Thread.sleep(600);
        View row = row(list, position);
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row of a list, laid out as on the tablet's screen. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 800);
        return list.getChildAt(position);
    }

    private static tbl_Light light(int room, String subnet, String device, String channel, int type, int brightness) {
        tbl_Light light = new tbl_Light();
        light.setRoomID(room);
        light.setSubnetID(subnet);
        light.setDeviceID(device);
        light.setChannel(channel);
        light.setLightType(type);
        light.setBrightness(brightness);
        light.setLightRemark("Light");
        light.setIconNameOfLightOn("ph_image");
        light.setIconNameOfLightOff("ph_image");
        tbl_LightSelectDao.insert(light);
        return light;
    }

    /** D24: All On / All Off send an IR unit the on code 111 / off code 110 (channel 1), whatever its stored status. */
    @Test
    public void irAcAllOnAndAllOffFollowTheButton() throws Exception {
        unit(1, 0, 1, 1, 21, 1);
        Host host = room(1);
        tap(host, R.id.llRoomAirConditionerAllOn);
        expect(0xE01C, 1, 21, new byte[]{111, 0, 0});
        tap(host, R.id.llRoomAirConditionerAllOff);
        expect(0xE01C, 1, 21, new byte[]{110, 0, 0});
    }

    /** D53: the first All On switches the room's appliances on, and no other room's. */
    @Test
    public void applianceAllOnSwitchesOnlyTheRoomsAppliances() throws Exception {
        appliance(1, 60, 1);
        appliance(1, 60, 2);
        appliance(2, 61, 1);
        Host host = room(1);
        tap(host, R.id.llRoomApplianceAllOn);
        expect(0x0031, 1, 60, new byte[]{1, 100, 0, 0});
        expect(0x0031, 1, 60, new byte[]{2, 100, 0, 0});
        assertFalse(seen(key(0x0031, 1, 61, new byte[]{1, 100, 0, 0}), 1500));
    }

    /** D11: a paired zigbee colour light (level 60, hue 0, saturation 254 packed) goes off, then on in its colour. */
    @Test
    public void pairedZigbeeColourLightTogglesWithItsLevelAndColour() throws Exception {
        light(1, "1", "50", "3", 6, 60 << 16 | 254);
        Host host = room(1);
        tapRow(host, R.id.rlvRoomLight, 0, R.id.rlRoomLightItem);
        expect(0x2034, 1, 50, new byte[]{3, 0, 0, 0, 0});
        tapRow(host, R.id.rlvRoomLight, 0, R.id.rlRoomLightItem);
        expect(0x2034, 1, 50, new byte[]{3, 60, 0, 0, (byte) 254});
    }

    /** D6 / D18: Plans on the light tab opens the light schedules; an RGB light gets one frame per channel group, with the picked weekday (Monday 2). */
    @Test
    public void lightPlanOfAnRgbLightGoesToEachChannelGroup() throws Exception {
        light(1, "1_1_1", "21_21_21", "1_2_3", 2, 0);
        Hawk.put("RoomLightPlanData", new ArrayList<>(Collections.singletonList(new LightPlanEntity(1, 21, 0))));
        Host host = room(1);
        tap(host, R.id.vRoomPlansMenu);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        LightPlanActivity plan = Robolectric.buildActivity(LightPlanActivity.class, started).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        plan.findViewById(R.id.cbRoomLightPlanMONAll).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600);
        plan.findViewById(R.id.cbRoomLightPlanNameAll).performClick();
        plan.findViewById(R.id.tvLightPlanSave).performClick();
        for (int channel = 0; channel < 3; channel++) {
            expect(0x2024, 1, 21, new byte[]{0x29, 0, 1, 1, (byte) channel, 4, (byte) 0x80, 1, 1, 0, 0, 2, 1, 100});
        }
    }

    /** D17: Light detail → a row's meter opens the meter page; the device's own meter (999) is asked with 0x01. */
    @Test
    public void lightDetailMeterAsksTheDevicesOwnMeter() throws Exception {
        light(1, "1", "40", "1", 1, 0);
        Hawk.put("RoomLightDetailData", new ArrayList<>(Collections.singletonList(new LightDetailEntity("Meter", 1, 40, 999))));
        Host host = room(1);
        tap(host, R.id.ivRoomLightDetail);
        tapRow(host, R.id.rlvRoomLightDetail, 0, R.id.tvLightDetailElectricMeterItem);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(999, started.getIntExtra("getChannel", 0));
        Robolectric.buildActivity(EnergyConsumptionActivity.class, started).setup();
        expect(0x2010, 1, 40, new byte[]{1});
    }

    private static final String BUS = "127.0.0.63";
    private static final String PLAYER = "127.0.0.64";
    private static final String SLAVE = "127.0.0.65";

    /**
     * The bus stand-in, in-process on BUS with two Wi-Fi players (their httpapi.asp on port 80), started once
     * for the JVM (its socket is static): the port it replies to on 127.0.0.1.
     */
    private static int startBus() throws Exception {
        if (System.getProperty("roomdevices.busPort") == null) {
            int replyPort;
            int httpPort;
            try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
                replyPort = free.getLocalPort();
            }
            try (ServerSocket free = new ServerSocket(0)) {
                httpPort = free.getLocalPort();
            }
            String[] args = {"--addr", BUS, "--reply-addr", "127.0.0.1", "--reply-port", String.valueOf(replyPort),
                    "--http-port", String.valueOf(httpPort), "--tcp-port", String.valueOf(httpPort + 1), "--ssdp-port", String.valueOf(httpPort + 2),
                    "--player", PLAYER + "=Lounge", "--player", SLAVE + "=Porch"};
            // The stand-in's console reads stdin, which carries surefire's commands to this JVM.
            System.setIn(new java.io.ByteArrayInputStream(new byte[0]));
            Thread standIn = new Thread(() -> {
                try {
                    BusStandIn.main(args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            standIn.setDaemon(true);
            standIn.start();
            Thread.sleep(500);
            System.setProperty("roomdevices.busPort", String.valueOf(replyPort));
        }
        return Integer.parseInt(System.getProperty("roomdevices.busPort"));
    }

    /** Points the app at the bus stand-in instead of the test's own device socket. */
    private static void busStandIn() throws Exception {
        Hawk.put("networkPort", startBus());
        tbl_Network row = tbl_NetworkSelectDao.queryAll().get(0);
        tbl_NetworkSelectDao.deleteAll();
        row.setServerIP(BUS);
        tbl_NetworkSelectDao.insert(row);
    }

    /** Sends the player a command, as its own app would; returns its answer. */
    private static String player(String ip, String command) throws Exception {
        try (java.io.InputStream in = new URL("http://" + ip + "/httpapi.asp?command=" + command).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the app until the player's status field has this value (the stand-in applies each request at once). */
    private static void playerHas(String ip, String field, String value) throws Exception {
        String now = null;
        for (int i = 0; i < 50 && !value.equals(now = JSONObject.parseObject(player(ip, "getPlayerStatus")).getString(field)); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(field, value, now);
    }

    private static void shows(Host host, int id, String text) throws Exception {
        for (int i = 0; i < 50 && !text.equals(((TextView) host.findViewById(id)).getText().toString()); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(text, ((TextView) host.findViewById(id)).getText().toString());
    }

    /** A room whose audio is the Wi-Fi player, with zone 1/95 zone 2. */
    private static void wifiRoom() throws Exception {
        startBus();
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        tbl_Audio audio = new tbl_Audio();
        audio.setRoomID(1L);
        audio.setMusicType(2);
        audio.setArylicIP(PLAYER);
        audio.setZoneSubnetID(1);
        audio.setZoneDeviceID(95);
        audio.setZoneNo(2);
        tbl_AudioSelectDao.insert(audio);
        player(PLAYER, "setPlayerCmd:switchmode:wifi");
    }

    /** D40 / D41: the room's Music tab shows the player's status; play/pause pauses it, and the page reads it back. */
    @Test
    public void wifiPlayerStatusShowsAndPlayPauses() throws Exception {
        wifiRoom();
        player(PLAYER, "setPlayerCmd:resume");
        Host host = room(1);
        shows(host, R.id.tvRoomMusicPlayStatue, "Playing");
        tap(host, R.id.ivRoomMusicPlayToStartOrFinish);
        playerHas(PLAYER, "status", "pause");
        shows(host, R.id.tvRoomMusicPlayStatue, "Pause");
    }

    /** D42: next and previous step the player's track. */
    @Test
    public void wifiPlayerNextAndPrevious() throws Exception {
        wifiRoom();
        player(PLAYER, "setPlayerCmd:playindex:1");
        Host host = room(1);
        tap(host, R.id.ivRoomMusicPlayNext);
        playerHas(PLAYER, "plicurr", "3");
        tap(host, R.id.ivRoomMusicPlayLast);
        playerHas(PLAYER, "plicurr", "2");
    }

    /** D45: the source popup switches the player's input (USB = udisk, mode 11). */
    @Test
    public void wifiPlayerSourcePopupSwitchesMode() throws Exception {
        wifiRoom();
        Host host = room(1);
        tap(host, R.id.ivRoomMusicAllType);
        popup().findViewById(R.id.ivMusicSource03).performClick();
        playerHas(PLAYER, "mode", "11");
    }

    /** D44: the play-mode button opens Wi-Fi stations; picking Wi-Fi switches the input and plays the first track. */
    @Test
    public void wifiStationsPagePlaysTheFirstTrack() throws Exception {
        wifiRoom();
        player(PLAYER, "setPlayerCmd:switchmode:udisk");
        player(PLAYER, "setPlayerCmd:playindex:3");
        Host host = room(1);
        tap(host, R.id.ivRoomMusicPlayTypeAndFMSearch);
        tapRow(host, R.id.rlvRoomMusicSource, 0, View.NO_ID);
        playerHas(PLAYER, "mode", "10");
        playerHas(PLAYER, "plicurr", "1");
    }

    /** D48: back from the Wi-Fi stations page, the music page reads the player again. */
    @Test
    public void backFromStationsReloadsThePlayer() throws Exception {
        wifiRoom();
        player(PLAYER, "setPlayerCmd:resume");
        Host host = room(1);
        shows(host, R.id.tvRoomMusicPlayStatue, "Playing");
        tap(host, R.id.ivRoomMusicPlayTypeAndFMSearch);
        player(PLAYER, "setPlayerCmd:pause");
        tap(host, R.id.ivRoomMusicSourceBack);
        shows(host, R.id.tvRoomMusicPlayStatue, "Pause");
    }

    /** D46: the volume popup sets the player's volume, the zone's (0x0218 to the zone device) and a synced slave's. */
    @Test
    public void wifiPlayerMainZoneAndSlaveVolumes() throws Exception {
        wifiRoom();
        AudioSlaveListEntity.SlaveListDTO slave = new AudioSlaveListEntity.SlaveListDTO();
        slave.setName("Porch");
        slave.setIp(SLAVE);
        AudioSlaveListEntity slaves = new AudioSlaveListEntity();
        slaves.setSlaves(1);
        slaves.setSlave_list(new ArrayList<>(Collections.singletonList(slave)));
        Hawk.put("tbl_light_room_audio_syn_play_1", new AudioListEntity("Group", PLAYER, slaves));
        Host host = room(1);
        tap(host, R.id.llRoomMusicVolume);
        View popup = popup();
        release(popup.findViewById(R.id.seekBarRoomMusicBrightnessMain), 40);
        playerHas(PLAYER, "vol", "40");
        release(popup.findViewById(R.id.seekBarRoomMusicBrightnessZone), 50);
        expect(0x0218, 1, 95, new byte[]{5, 1, 13, 40});
        release(row(popup.findViewById(R.id.rlvRoomMusicBrightness), 0).findViewById(R.id.seekBarRoomMusicBrightnessItem), 25);
        playerHas(SLAVE, "vol", "25");
    }

    private static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Moves a slider and lets it go, as a finger does. */
    private static void release(SeekBar bar, int progress) throws Exception {
        Field listener = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
        listener.setAccessible(true);
        bar.setProgress(progress);
        ((SeekBar.OnSeekBarChangeListener) listener.get(bar)).onStopTrackingTouch(bar);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** D4: the all-devices menu lists the room's kinds of device; picking the second shows that tab. */
    @Test
    public void allDevicesMenuShowsThePickedTab() throws Exception {
        light(1, "1", "10", "1", 0, 0);
        unit(1, 0, 0, 1, 20, 1);
        Host host = room(1);
        assertEquals(View.GONE, visibility(host, R.id.llRoomAirConditionerAllOn));
        tap(host, R.id.vRoomAllDevicesMenu);
        tapRow(popup().findViewById(R.id.rlvRoomAllDevicesMenu), 1, R.id.llRoomMenu);
        assertEquals(View.VISIBLE, visibility(host, R.id.llRoomAirConditionerAllOn));
    }

    /** The visibility of a view and its parents: GONE when any of them is not shown. */
    private static int visibility(Host host, int id) {
        View view = host.findViewById(id);
        return view != null && view.isShown() ? View.VISIBLE : View.GONE;
    }

    /** D5 / D57: the Moods menu opens the room's moods; tapping one marks it as the room's current mood and replays its lights. */
    @Test
    public void roomMoodsListAndPick() throws Exception {
        light(1, "1", "10", "1", 0, 0);
        tbl_Mood mood = new tbl_Mood();
        mood.setMoodID(7L);
        mood.setRoomID(1);
        mood.setMoodName("Evening");
        mood.setMoodIconName("ph_image");
        mood.setLightBool(1);
        tbl_MoodSelectDao.insert(mood);
        tbl_MoodLightStatus light = new tbl_MoodLightStatus();
        light.setMoodID(7);
        light.setRoomID(1);
        light.setSubnetID("1");
        light.setDeviceID("12");
        light.setChannel("4");
        light.setBrightness(60);
        tbl_MoodLightStatusSelectDao.insert(light);
        Host host = room(1);
        tap(host, R.id.vRoomMoodsMenu);
        RecyclerView moods = host.findViewById(R.id.rlvRoomMoods);
        assertEquals(1, moods.getAdapter().getItemCount());
        tapRow(moods, 0, R.id.rlHomeMoodsItem);
        assertEquals(7, (int) Hawk.get("room_moods_state_1"));
        expect(0x0031, 1, 12, new byte[]{4, 60, 0, 0});
    }

    /** D8: the light tab reads each device's channels (0x0033); the reply's level lands in the light's row. */
    @Test
    public void lightTabReadsTheLightsLevels() throws Exception {
        tbl_Light light = light(1, "1", "10", "2", 1, 0);
        Hawk.put("system_network", "2");
        room(1);
        expect(0x0033, 1, 10, new byte[]{});
        reply(1, 10, 0x0034, new byte[]{2, 0, 70});
        for (int i = 0; i < 30 && tbl_LightSelectDao.queryByTheID(light.getID()).getBrightness() != 70; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(70, tbl_LightSelectDao.queryByTheID(light.getID()).getBrightness());
    }

    /** D9: tapping an off light sends 0x0031 with full level on its channel. */
    @Test
    public void lightTileTapSwitchesTheChannel() throws Exception {
        light(1, "1", "10", "2", 0, 0);
        Host host = room(1);
        tapRow(host, R.id.rlvRoomLight, 0, R.id.rlRoomLightItem);
        expect(0x0031, 1, 10, new byte[]{2, 100, 0, 0});
    }

    /** D10: an RGB light goes on in its stored colour, one 0x0031 per channel group (red 0xFF8000 → 100, 50, 0). */
    @Test
    public void rgbTileSendsEachColourChannel() throws Exception {
        light(1, "1_1_1", "22_22_22", "1_2_3", 2, 0);
        Hawk.put("rgb_color_1_1_1_22_22_22_1_2_3", 0xFFFF8000);
        Host host = room(1);
        tapRow(host, R.id.rlvRoomLight, 0, R.id.rlRoomLightItem);
        expect(0x0031, 1, 22, new byte[]{1, 100, 0, 0});
        expect(0x0031, 1, 22, new byte[]{2, 50, 0, 0});
        expect(0x0031, 1, 22, new byte[]{3, 0, 0, 0});
    }

    /** D12: a scene light that is off sends its scene (0x0002 {channel, USID}) and is stored on. */
    @Test
    public void sceneLightTileSendsItsScene() throws Exception {
        tbl_Light light = light(1, "1", "12", "4", 7, 0);
        light.setUSID(9);
        tbl_LightSelectDao.updateOneData(light);
        Host host = room(1);
        tapRow(host, R.id.rlvRoomLight, 0, R.id.rlRoomLightItem);
        expect(0x0002, 1, 12, new byte[]{4, 9});
        assertEquals(100, tbl_LightSelectDao.queryByTheID(light.getID()).getBrightness());
    }

    /** D13: releasing a dimmer's slider sends its level and keeps it in the row. */
    @Test
    public void dimmerSliderSendsItsLevel() throws Exception {
        tbl_Light light = light(1, "1", "10", "3", 1, 0);
        Host host = room(1);
        release(row(host.findViewById(R.id.rlvRoomLight), 0).findViewById(R.id.seekBarRoomLightBrightness), 35);
        expect(0x0031, 1, 10, new byte[]{3, 35, 0, 0});
        assertEquals(35, tbl_LightSelectDao.queryByTheID(light.getID()).getBrightness());
    }

    /** D14: the colour triangle opens the colour dialog; its white slider sets an RGBW light's fourth channel. */
    @Test
    public void colourDialogWhiteSliderSetsTheWhiteChannel() throws Exception {
        light(1, "1_1_1_1", "22_22_22_22", "1_2_3_4", 2, 100);
        Host host = room(1);
        row(host.findViewById(R.id.rlvRoomLight), 0).findViewById(R.id.rtlRoomLightRGB).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        release(popup().findViewById(R.id.seekBarRGBColorW), 60);
        expect(0x0031, 1, 22, new byte[]{4, 60, 0, 0});
    }

    /** D15: holding a scene light's Up sends 0xF03C {channel, USID, 0x07} until it is let go. */
    @Test
    public void sceneUpHeldSendsTheUpStep() throws Exception {
        tbl_Light light = light(1, "1", "12", "4", 7, 100);
        light.setUSID(9);
        tbl_LightSelectDao.updateOneData(light);
        Host host = room(1);
        row(host.findViewById(R.id.rlvRoomLight), 0).findViewById(R.id.ivRoomLightSceneUP).performLongClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(450));
        expect(0xF03C, 1, 12, new byte[]{4, 9, 7});
    }

    /** D16: All On switches each of the room's lights on (0x0031, level 100). */
    @Test
    public void lightAllOnSwitchesEachLight() throws Exception {
        light(1, "1", "10", "1", 1, 0);
        light(1, "1", "11", "2", 0, 0);
        Host host = room(1);
        tap(host, R.id.llRoomLightingAllOn);
        expect(0x0031, 1, 10, new byte[]{1, 100, 0, 0});
        expect(0x0031, 1, 11, new byte[]{2, 100, 0, 0});
    }

    /** D25: with two units, the next arrow shows the second unit. */
    @Test
    public void acNextArrowShowsTheSecondUnit() throws Exception {
        unit(1, 0, 0, 1, 20, 1);
        unit(1, 1, 0, 1, 21, 1);
        Host host = room(1);
        assertEquals("AC1", ((TextView) host.findViewById(R.id.tvRoomAirConditionerName)).getText().toString());
        tap(host, R.id.ivRoomAirConditionerShowNext);
        assertEquals("AC2", ((TextView) host.findViewById(R.id.tvRoomAirConditionerName)).getText().toString());
    }

    private static void floorHeater(int channel) {
        tbl_AirConditioner heater = unit(1, 2, 0, 1, 60, channel);
        tbl_AirConditionerSelectDao.deleteOneData(1, 2);
        heater.setStatus(0);
        heater.setLowLimit("5");
        heater.setHighLimit("35");
        tbl_AirConditionerSelectDao.insertOneData(heater);
    }

    /** The heater answers its state request, again until the page has stored it: Celsius, room 22, off, set to 20. */
    private void heaterAnswers() throws Exception {
        expect(0x1944, 1, 60, new byte[]{});
        for (int i = 0; i < 10 && tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 2).getCurrentTemperature() != 20; i++) {
            reply(1, 60, 0x1945, new byte[]{0, 22, 0, 0, 20, 0, 0, 0});
            seen("", 300);
        }
    }

    /** D26 / D27: the floor tab reads the heater's state into its row; its power button then switches it on. */
    @Test
    public void floorTabReadsTheHeaterThenPowersIt() throws Exception {
        floorHeater(1);
        Host host = room(1);
        heaterAnswers();
        assertEquals(20, tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 2).getCurrentTemperature());
        tap(host, R.id.rlRoomFloorHeaterShowOnOrOff);
        expect(0xE3D8, 1, 60, new byte[]{0x14, 1, 0, 0, 0});
        assertEquals(1, tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 2).getStatus());
    }

    /** D29: the floor tab's All On switches the room's heaters on. */
    @Test
    public void floorAllOnSwitchesTheRoomsHeaters() throws Exception {
        floorHeater(5);
        Host host = room(1);
        tap(host, R.id.llRoomFloorHeaterAllOn);
        expect(0xE3D8, 1, 60, new byte[]{0x2E, 5, 3, 1});
    }

    /** D30 / D32: the curtain tab reads a dimmer curtain's channels (0x0033); its slider sends the position and stores it. */
    @Test
    public void curtainTabReadsThenSlides() throws Exception {
        curtain(1, 1, 70, 2, 0);
        Hawk.put("system_network", "2");
        Host host = room(1);
        expect(0x0033, 1, 70, new byte[]{2});
        release(row(host.findViewById(R.id.rlvRoomCurtain), 0).findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal), 40);
        expect(0x0031, 1, 70, new byte[]{2, 40, 0, 0});
        assertEquals(40, tbl_CurtainSelectDao.queryByTheRoomIDAndCurtainID(1, 1L).getPercentage());
        RecyclerView list = host.findViewById(R.id.rlvRoomCurtain);
        list.getAdapter().notifyDataSetChanged();
        assertEquals(40, ((SeekBar) row(list, 0).findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal)).getProgress());
        // reversed, on no switch number: channel 1 goes to the mirrored level, which is stored, and the slider stays
        tbl_Curtain reversed = tbl_CurtainSelectDao.queryByTheRoomIDAndCurtainID(1, 1L);
        reversed.setReverseControl(1);
        reversed.setSwitchNo(0);
        tbl_CurtainSelectDao.updateOneData(reversed);
        release(row(list, 0).findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal), 30);
        expect(0x0031, 1, 70, new byte[]{1, 70, 0, 0});
        assertEquals(70, tbl_CurtainSelectDao.queryByTheRoomIDAndCurtainID(1, 1L).getPercentage());
        list.getAdapter().notifyDataSetChanged();
        assertEquals(30, ((SeekBar) row(list, 0).findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal)).getProgress());
    }

    private static void appliance(int room, int deviceID, int channel) {
        tbl_Appliance appliance = new tbl_Appliance();
        appliance.setRoomID(room);
        appliance.setSubnetID(1);
        appliance.setDeviceID(deviceID);
        appliance.setChannel(channel);
        appliance.setApplianceImageName("ph_image");
        tbl_ApplianceSelectDao.insertList(Collections.singletonList(appliance));
    }

    /** E16-E18: All devices → Music lists the room's player with its track; source, next, play/pause and volume reach it. */
    @Test
    public void allDevicesMusicRowDrivesTheWifiPlayer() throws Exception {
        wifiRoom();
        player(PLAYER, "setPlayerCmd:playindex:0");
        player(PLAYER, "setPlayerCmd:resume");
        Host host = open(DeviceFragment.newInstance("Main"));
        tap(host, R.id.rlDevicesMusic);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        RecyclerView list = host.findViewById(R.id.rlvMainDeviceAudio);
        View row = list.getChildAt(0);
        shows(host, R.id.tvDeviceAudioMusicName, "Morning Light");
        row.findViewById(R.id.ivDeviceAudioMusicType).performClick();
        popup().findViewById(R.id.ivMusicSource03).performClick();
        playerHas(PLAYER, "mode", "11");
        tapRow(host, R.id.rlvMainDeviceAudio, 0, R.id.ivDeviceAudioMusicNext);
        playerHas(PLAYER, "plicurr", "2");
        tapRow(host, R.id.rlvMainDeviceAudio, 0, R.id.ivDeviceAudioMusicPlay);
        playerHas(PLAYER, "status", "pause");
        release(list.getChildAt(0).findViewById(R.id.seekBarDeviceAudioMusicVolumeBrightness), 60);
        playerHas(PLAYER, "vol", "60");
    }

    /** All devices master slider: RGB rows ("s_s_s") are passed over, each dimmer gets the level. */
    @Test
    public void masterSliderPassesRgbRowsAndDimsEachDimmer() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        String[][] rows = {{"1_1_1", "10_10_10", "3_4_5", "2"}, {"1", "11", "2", "1"}};
        for (int i = 0; i < rows.length; i++) {
            tbl_Light light = new tbl_Light();
            light.setID((long) i + 1);
            light.setRoomID(1);
            light.setSubnetID(rows[i][0]);
            light.setDeviceID(rows[i][1]);
            light.setChannel(rows[i][2]);
            light.setLightType(Integer.parseInt(rows[i][3]));
            light.setIconNameOfLightOn("ph_image");
            light.setIconNameOfLightOff("ph_image");
            tbl_LightSelectDao.insert(light);
        }
        Host host = open(new LightingFragment());
        SeekBar bar = host.findViewById(R.id.seekBarRoomLightBrightness);
        Field listener = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
        listener.setAccessible(true);
        bar.setProgress(40);
        Thread.sleep(350);
        ((SeekBar.OnSeekBarChangeListener) listener.get(bar)).onStopTrackingTouch(bar);
        expect(0x0031, 1, 11, new byte[]{2, 40, 0, 0});
    }

    // ---- All-devices AC, scene dimming

    /** Runs the app until the unit's row holds this mode and heat setpoint (8 s at most). */
    private static tbl_AirConditioner waitForUnit(int mode, int heat) throws Exception {
        tbl_AirConditioner ac = null;
        for (int i = 0; i < 80; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ac = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 0);
            if (ac != null && ac.getMode() == mode && ac.getCurrentHeatTemperature() == heat) {
                break;
            }
            Thread.sleep(100);
        }
        return ac;
    }

    /** E8/E9: a unit from the snapshot is read as the room tab reads it; Heat is allowed and keeps the other setpoints. An infrared unit's row shows what its Power stored, so the next Power switches it back. */
    @Test
    public void allDevicesAcLoadsTheSnapshotUnitLikeTheRoomTab() throws Exception {
        busStandIn();
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        tbl_AirConditioner ac = new tbl_AirConditioner();
        ac.setRoomID(1);
        ac.setAirConditionerNO(0);
        ac.setSubnetID(1);
        ac.setDeviceID(20);
        ac.setChannel(1);
        tbl_AirConditionerSelectDao.insertOneData(ac);
        unit(1, 1, 1, 1, 30, 1);
        Hawk.put("CONNECT_SERVER_TYPE", 1);
        Host host = open(new com.caldebex.smartcontrol.view.fragment.device.AirConditionFragment());
        // Lets the pull-to-refresh started on opening ask for the snapshot, then delivers it (the request ends).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        List<com.caldebex.smartcontrol.model.entity.b7.AirDevicesEntity> snapshot = new ArrayList<>();
        snapshot.add(new com.caldebex.smartcontrol.model.entity.b7.AirDevicesEntity(1, 20, 0, 1, 1, 0, 0, 24, 26));
        Hawk.put("B7_DATA_AIR_roomtest", snapshot);
        CurrentUdpState.is00B7 = true;
        EventBus.getDefault().post(com.caldebex.smartcontrol.model.event.B7DataRefreshEvent.getInstance(1));
        // The stand-in's unit: cool 24, heat 22, auto 23, dry 24.
        assertEquals(22, waitForUnit(0, 22).getCurrentHeatTemperature());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        tap(host, R.id.rlDeviceAirConditionMode);
        popup().findViewById(R.id.ivAirModeHeat).performClick();
        ac = waitForUnit(1, 22);
        assertEquals(1, ac.getMode());
        assertEquals(Arrays.asList(24, 22, 23, 24), Arrays.asList(ac.getCurrentCoolTemperature(),
                ac.getCurrentHeatTemperature(), ac.getCurrentAutoTemperature(), ac.getCurrentDryTemperature()));
        // The infrared unit (1/30) as read from the stand-in, off: Power shows it on (cool 24), and the next Power switches it off.
        for (int i = 0; i < 50 && tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 1).getStatus() != 0; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = host.findViewById(R.id.rlvMainDeviceAirCondition);
        tapRow(list, 1, R.id.ivDeviceAirConditionOnOff);
        assertEquals("24", ((TextView) row(list, 1).findViewById(R.id.tvDeviceAirConditionTemperature)).getText().toString());
        tapRow(list, 1, R.id.ivDeviceAirConditionOnOff);
        assertEquals(0, tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 1).getStatus());
    }

    /** E4: holding scene Up on the All-devices lighting page sends direction 0x07, as the room tab does. */
    @Test
    public void allDevicesSceneUpSendsTheUpDirection() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        tbl_Light light = new tbl_Light();
        light.setID(1L);
        light.setRoomID(1);
        light.setSubnetID("1");
        light.setDeviceID("12");
        light.setChannel("4");
        light.setLightType(7);
        light.setUSID(5);
        light.setIconNameOfLightOn("ph_image");
        light.setIconNameOfLightOff("ph_image");
        tbl_LightSelectDao.insert(light);
        Host host = open(new LightingFragment());
        View up = host.findViewById(R.id.ivDeviceLightingItemSceneUP);
        up.performLongClick();
        // Held for a little more than two 200 ms steps, then released.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(450));
        up.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        expect(0xF03C, 1, 12, new byte[]{4, 5, 0x07});
    }

    // ---- All-devices tabs

    /** E2/E3: the lighting page lists the lights of each room, reads each device (0x0033), and a tile toggles its light. */
    @Test
    public void allDevicesLightingReadsEachDeviceAndATileToggles() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        tbl_RoomSelectDao.insert(new tbl_Room(2L, 2, "room_1", "Study", 0));
        light(1, "1", "10", "1", 0, 0);
        light(2, "1", "11", "2", 0, 0);
        Hawk.put("system_network", "2");
        Host host = settle(open(new LightingFragment()));
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.rlvMainDeviceLighting)).getAdapter().getItemCount());
        expect(0x0033, 1, 10, new byte[0]);
        expect(0x0033, 1, 11, new byte[0]);
        ((RecyclerView) host.findViewById(R.id.rlvMainDeviceLighting)).getChildAt(1).findViewById(R.id.rlDeviceLightingItem).performClick();
        expect(0x0031, 1, 11, new byte[]{2, 100, 0, 0});
    }

    /** E5: the lighting master checkbox switches every light on, a zigbee light through 0x2034. */
    @Test
    public void allDevicesLightingMasterSwitchesEveryKind() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        light(1, "1", "10", "1", 1, 0);
        light(1, "1", "50", "3", 6, 0);
        Host host = open(new LightingFragment());
        tap(host, R.id.ivAllDevicesOnOrOff);
        expect(0x0031, 1, 10, new byte[]{1, 100, 0, 0});
        expect(0x2034, 1, 50, new byte[]{3, 0x64, (byte) 0xFE, 0, (byte) 0xFE});
    }

    /** E7/E8: the AC page lists the room's unit; + sends the full state with the cool setpoint one higher. */
    @Test
    public void allDevicesAcTemperatureUpSendsTheNewSetpoint() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        unit(1, 0, 0, 1, 20, 2);
        Host host = settle(open(new com.caldebex.smartcontrol.view.fragment.device.AirConditionFragment()));
        expect(0xE0EC, 1, 20, new byte[]{1});
        tap(host, R.id.rlDeviceAirConditionTemperatureUp);
        expect(0xE0EE, 1, 20, new byte[]{1, 1, 25, 0, 1, 26, 25, 23, 0});
    }

    /** E10/E11: the floor heating page reads each heater's state (0x1944), and its power button switches it off. */
    @Test
    public void allDevicesFloorHeaterReadsStateAndPowerSwitches() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        unit(1, 2, 0, 1, 62, 4);
        Host host = settle(open(new FloorHeaterFragment()));
        expect(0x1944, 1, 62, new byte[]{3});
        tap(host, R.id.ivDeviceFloorHeaterOnOff);
        expect(0xE3D8, 1, 62, new byte[]{0x2E, 4, 3, 0});
    }

    /** E10: a heater on channel 3 or above takes the setpoint its E3D9 frame carries: {2E, channel, 4, value}. */
    @Test
    public void allDevicesFloorHeaterStoresTheSetpointOfChannelFour() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        unit(1, 2, 0, 1, 62, 4);
        settle(open(new FloorHeaterFragment()));
        byte[] cmd = new byte[15];
        cmd[0] = 15;
        cmd[1] = 1;
        cmd[2] = 62;
        cmd[9] = 0x2E;
        cmd[10] = 4;
        cmd[11] = 4;
        cmd[12] = 21;
        EventBus.getDefault().post(com.caldebex.smartcontrol.model.event.cmd.CmdE3D9Event.getInstance(cmd));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21, tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 2).getCurrentTemperature());
    }

    /** E13/E14: the motors page reads each dimmer curtain (0x0033 {switch}), and a switch curtain's Open sends E3E0 {1, 1}. */
    @Test
    public void allDevicesCurtainsReadStateAndOpen() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        curtain(1, 0, 72, 0, 0);
        curtain(2, 1, 70, 2, 0);
        Host host = settle(open(new CurtainsFragment()));
        expect(0x0033, 1, 70, new byte[]{2});
        host.findViewById(R.id.ivRoomCurtainLROpen).performClick();
        expect(0xE3E0, 1, 72, new byte[]{1, 1});
    }

    /** E19: a player row's list icon stores the row's room and opens the music list. */
    @Test
    public void allDevicesMusicListIconOpensTheRoomsList() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(2L, 2, "room_1", "Study", 0));
        tbl_Audio audio = new tbl_Audio();
        audio.setRoomID(2L);
        audio.setMusicType(0);
        audio.setSubnetID(1);
        audio.setDeviceID(90);
        tbl_AudioSelectDao.insert(audio);
        Host host = open(DeviceFragment.newInstance("Main"));
        tap(host, R.id.rlDevicesMusic);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        host.findViewById(R.id.ivDeviceAudioMusicList).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, (int) Hawk.get("current_room_id"));
        assertTrue(host.findFragmentByClass(RoomMusicListFragment.class) != null);
    }

    /** E20/E21: the appliances page reads each device (0x0033), and a tile switches its appliance on. */
    @Test
    public void allDevicesAppliancesReadAndATileSwitches() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        appliance(1, 60, 1);
        Host host = settle(open(new com.caldebex.smartcontrol.view.fragment.device.AppliancesFragment()));
        expect(0x0033, 1, 60, new byte[0]);
        host.findViewById(R.id.rlDeviceAppliancesItem).performClick();
        expect(0x0031, 1, 60, new byte[]{1, 100, 0, 0});
    }

    /** E22: the appliances master checkbox switches every appliance channel on. */
    @Test
    public void allDevicesAppliancesMasterSwitchesAll() throws Exception {
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_1", "Hall", 0));
        appliance(1, 60, 1);
        appliance(1, 61, 2);
        Host host = open(new com.caldebex.smartcontrol.view.fragment.device.AppliancesFragment());
        tap(host, R.id.ivAllDevicesOnOrOff);
        expect(0x0031, 1, 60, new byte[]{1, 100, 0, 0});
        expect(0x0031, 1, 61, new byte[]{2, 100, 0, 0});
    }

    // ---- AC tab, AC power and dial, floor heater dial, music play mode

    /** Opens the room AC tab on unit 1/20 channel 2 and answers its version request (0xEFFD) with "V2.29". */
    private Host openAcTab() throws Exception {
        unit(1, 0, 0, 1, 20, 2);
        CurrentUdpState.isHaveAirDevice = false;
        Host host = open(new RoomAirConditionFragment());
        // Answered while the request waits, before the echo of expect, which would end it first.
        reply(1, 20, 0xEFFE, Arrays.copyOf("HVAC V2.29".getBytes(StandardCharsets.US_ASCII), 22));
        expect(0xEFFD, 1, 20, new byte[0]);
        return host;
    }

    /** Server mode: the tab's B6 request is answered by the cloud's B7 snapshot (unit on, cool 24, room 22), which finds the unit. */
    private Host openAcTabFromSnapshot() throws Exception {
        Hawk.put("CONNECT_SERVER_TYPE", 1);
        Host host = openAcTab();
        byte[] b7 = {(byte) 0xCC, (byte) 0xCC, 0, 22, 0, (byte) 0xB7, 0, 1, 1, 1, 1, 1, 20, 1, 1, 1, 0, 0, 24, 22, 0, 0};
        for (int i = 0; i < 10 && !CurrentUdpState.isHaveAirDevice; i++) {
            device.send(new DatagramPacket(b7, b7.length, InetAddress.getByName("127.0.0.1"), appPort));
            seen("", 300);
        }
        assertTrue(CurrentUdpState.isHaveAirDevice);
        return host;
    }

    /** D19: the AC tab asks the version, stores it, then reads the channel's state (0xE0EC), range (0x1900) and modes (0xE124). */
    @Test
    public void acTabReadsVersionThenStateRangeAndModes() throws Exception {
        openAcTab();
        expect(0xE0EC, 1, 20, new byte[]{1});
        expect(0x1900, 1, 20, new byte[]{1});
        expect(0xE124, 1, 20, new byte[]{1});
        assertTrue(tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 0).getVersion().startsWith("HVAC V2.29"));
    }

    /** D20, direct path: Power switches a unit the page found by its own reply: after a panel's 0xE0ED, 0xE0EE with status 0 and the row's status 0; after an infrared unit's 0xE3E8, its off code. */
    @Test
    public void acPowerSwitchesTheFoundUnitOff() throws Exception {
        unit(1, 1, 1, 1, 30, 1);
        CurrentUdpState.currentAirConditionerNO = -1;
        Host host = openAcTab();
        // Each request is answered by the unit (0xE0ED, 0x1901, 0xE125).
        expect(0xE0EC, 1, 20, new byte[]{1});
        expect(0x1900, 1, 20, new byte[]{1});
        expect(0xE124, 1, 20, new byte[]{1});
        tap(host, R.id.rlRoomAirConditionerShowOnOrOff);
        expect(0xE0EE, 1, 20, new byte[]{1, 0, 24, 0, 1, 26, 25, 23, 0});
        assertEquals(0, tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 0).getStatus());
        // The second unit, infrared, as on a page opened on it.
        CurrentUdpState.isHaveAirDevice = false;
        tap(host, R.id.ivRoomAirConditionerShowNext);
        expect(0xE3E7, 1, 30, new byte[]{0, 0});
        // Lets the page take the 0xE3E8.
        seen("", 1000);
        tap(host, R.id.rlRoomAirConditionerShowOnOrOff);
        expect(0xE01C, 1, 30, new byte[]{110, 0, 0});
    }

    /** D21: releasing the dial at 50 % in cool (17..30) sends cool 23 in 0xE0EE. */
    @Test
    public void acDialReleaseSendsTheCoolSetpoint() throws Exception {
        Host host = openAcTabFromSnapshot();
        arcRelease(host.findViewById(R.id.asbRoomAirConditioner), 50);
        expect(0xE0EE, 1, 20, new byte[]{1, 1, 23, 0, 1, 26, 25, 23, 0});
    }

    private static void arcRelease(View arc, int progress) throws Exception {
        Field listener = com.caldebex.smartcontrol.view.view.ArcSeekBar.class.getDeclaredField("onChangeListener");
        listener.setAccessible(true);
        ((com.caldebex.smartcontrol.view.view.ArcSeekBar.OnChangeListener) listener.get(arc)).onStopTrackingTouch(progress, true);
    }

    /** D28: the heater's range reply (0xA13F, 5..35) is stored; releasing the dial at 50 % sends 0xE3D8 {0x18, 20, 0, 0, 0} on channel 1. */
    @Test
    public void floorHeaterDialReleaseSendsTheSetpoint() throws Exception {
        unit(1, 2, 0, 1, 63, 1);
        Host host = open(new RoomFloorHeaterFragment());
        expect(0x1944, 1, 63, new byte[0]);
        // The range request follows the state request's echo; answered while it waits.
        Thread.sleep(400);
        reply(1, 63, 0xA13F, new byte[]{(byte) 0xF8, 5, 35, 0, 0});
        expect(0xA13E, 1, 63, new byte[0]);
        assertEquals("35", tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(1, 2).getHighLimit());
        arcRelease(host.findViewById(R.id.asbRoomFloorHeater), 50);
        expect(0xE3D8, 1, 63, new byte[]{0x18, 20, 0, 0, 0});
    }

    /** D43: after the player reports play mode 3 (0x2013 {.., 0x0A, 3}), the mode button asks for mode 4: 0x2012 {0x0A, 4}. */
    @Test
    public void musicModeButtonAsksTheNextMode() throws Exception {
        tbl_Audio audio = new tbl_Audio();
        audio.setRoomID(1L);
        audio.setMusicType(0);
        audio.setSubnetID(1);
        audio.setDeviceID(92);
        tbl_AudioSelectDao.insert(audio);
        Host host = open(RoomMusicFragment.newInstance(1L));
        reply(1, 92, 0x2013, new byte[]{5, 1, 0x0A, 3});
        expect(0x2012, 1, 92, new byte[]{5});
        // Ends that request's retries (it waits for a full set of replies) before the tap.
        CurrentUdpState.isRun = false;
        seen("", 1500);
        tap(host, R.id.ivRoomMusicPlayTypeAndFMSearch);
        expect(0x2012, 1, 92, new byte[]{0x0A, 4});
    }
}
