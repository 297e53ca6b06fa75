package com.caldebex.smartcontrol.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeterSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SecuritySelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockTempPasswordSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManagerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.entity.MessageXmlEntity;
import com.caldebex.smartcontrol.model.event.HomeEnergyMeterControl;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2025Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.XmlUtils;
import com.caldebex.smartcontrol.view.activity.home.DialogMessageActivity;
import com.caldebex.smartcontrol.view.activity.home.CameraActivity;
import com.caldebex.smartcontrol.view.activity.home.CameraTuyaPlayActivity;
import com.caldebex.smartcontrol.view.activity.main.MainActivity;
import com.caldebex.smartcontrol.view.adapter.HomeFunctionAdapter;
import com.caldebex.smartcontrol.view.adapter.HomeWaterManagerAdapter;
import com.caldebex.smartcontrol.view.base.BaseProActivity;
import com.caldebex.smartcontrol.view.fragment.home.camera.CameraOneFragment;
import com.orhanobut.hawk.Hawk;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.cloud.TuyaCloud;

import bus.BusStandIn;
import camera.OnvifCameraStandIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the Home sub-pages compute from device replies (health score, water use per month, weather
 * station values, energy meter kWh and cost), the moods page's replay, and the message dialog; and
 * the sub-pages' jobs (C1-C41) opened from MainActivity's Home page, with the ONVIF camera, Tuya and
 * bus stand-ins in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    private static final String DEVICE_IP = "127.0.0.68";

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
        Context context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        DaoSingleInstance.getInstance(context).setupDatabase("hometest.db3", context);
        tbl_NetworkSelectDao.deleteAll();
        tbl_Network row = new tbl_Network();
        row.setIP_port_mac("01-02-03-04-05-06-07-08");
        row.setPassword("1234");
        row.setServerIP(DEVICE_IP);
        row.setPriority_server(1);
        tbl_NetworkSelectDao.insert(row);
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            Hawk.put("networkPort", free.getLocalPort());
        }
        Hawk.put("current_network_setting", "1");
        Hawk.put("current_ip_address", "lo(127.0.0.1)");
        Hawk.put("device_address", new DeviceAddressEntity("186", "186"));
        Hawk.put("current_db_name", "hometest");
        // The online weather request goes nowhere that answers.
        Hawk.put("weather_api_host", "http://127.0.0.1:9/");
        // The tablet's storage is mounted: camera snapshots and recordings go under its Camera folder.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() throws Exception {
        CurrentUdpState.isRun = false;
        Thread.sleep(1200);
    }

    private static <T extends Fragment> T open(T page) {
        Host.page = page;
        Robolectric.buildActivity(Host.class).setup();
        // Lets the pull-to-refresh that each page starts on opening run its listener.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** A reply as the pages get it: length, source subnet/device, ..., payload from index 9. */
    private static byte[] reply(int subnet, int deviceID, int length) {
        byte[] cmd = new byte[length];
        cmd[0] = (byte) length;
        cmd[1] = (byte) subnet;
        cmd[2] = (byte) deviceID;
        return cmd;
    }

    private static void putFloat(byte[] cmd, int index, float value) {
        ByteBuffer.wrap(cmd).putFloat(index, value);
    }

    @Test
    public void healthScoreFromSensorLevels() {
        HealthSensorFragment page = open(HealthSensorFragment.newInstance("Main"));
        byte[] cmd = reply(1, 30, 46);
        cmd[9] = 0x14;
        cmd[11] = (byte) 0xF8;
        cmd[17] = 50;     // noise 50 dB: 75
        cmd[22] = 22;     // 22 degrees: 100
        cmd[23] = 40;     // 40 %: 100
        cmd[40] = 1;      // CO2 excellent: 100
        cmd[41] = 2;      // VOC normal: 75
        cmd[42] = 1;      // CO usable
        EventBus.getDefault().post(Cmd2025Event.getInstance(cmd));
        idle();
        assertEquals("90", text(page, R.id.tvHomeHealthSensorIndex));
        assertEquals("50dB", text(page, R.id.tvHomeHealthSensorNoise));

        cmd[42] = 3;      // CO at risk: no score
        EventBus.getDefault().post(Cmd2025Event.getInstance(cmd));
        idle();
        assertEquals("0", text(page, R.id.tvHomeHealthSensorIndex));
    }

    @Test
    public void waterUseFiledUnderTheMonthBeforeTheNextReading() {
        tbl_WaterManagerSelectDao.deleteAll();
        tbl_WaterManager meter = new tbl_WaterManager();
        meter.setWaterManagerRemark("Garden");
        meter.setWaterMeterSubnetID(1);
        meter.setWaterMeterDeviceID(40);
        meter.setWaterMeterChannel(1);
        ArrayList<tbl_WaterManager> meters = new ArrayList<>();
        meters.add(meter);
        tbl_WaterManagerSelectDao.insertList(meters);
        WaterMeterFragment page = open(WaterMeterFragment.newInstance("Main"));

        byte[] cmd = reply(1, 40, 0x62);
        cmd[9] = 0x60;
        cmd[10] = 1;
        cmd[11] = (byte) 0xF8;
        int[][] records = {{24, 5, 15000}, {24, 4, 13000}, {24, 3, 10000}}; // readings x 100
        for (int i = 0; i < records.length; i++) {
            cmd[12 + 6 * i] = (byte) records[i][0];
            cmd[13 + 6 * i] = (byte) records[i][1];
            ByteBuffer.wrap(cmd).putInt(14 + 6 * i, records[i][2]);
        }
        EventBus.getDefault().post(Cmd2025Event.getInstance(cmd));
        idle();

        HomeWaterManagerAdapter adapter = (HomeWaterManagerAdapter) page.rlvHomeWaterManager.getAdapter();
        Object[] months = adapter.getData().get(0).getDataAllList();
        // The window ends at 24/5: 24/3 used 30, 24/4 nothing, 24/5 (current reading) 20.
        assertEquals(Arrays.asList(30, 0, 20), Arrays.asList(months[9], months[10], months[11]));
    }

    @Test
    public void weatherStationValuesAndUnit() throws Exception {
        tbl_WeatherSelectDao.deleteAll();
        tbl_Weather station = new tbl_Weather();
        station.setRoomID(0);
        station.setSubnetID(1);
        station.setDeviceID(50);
        station.setType(0);
        tbl_WeatherSelectDao.insert(station);
        WeatherFragment page = open(new WeatherFragment());
        // The online part fails first (nothing answers it); the station values stay for the station.
        Thread.sleep(1500);
        idle();

        byte[] unit = reply(1, 50, 16);
        unit[10] = (byte) 0xF8;
        unit[11] = 1;                      // m/s
        EventBus.getDefault().post(Cmd2021Event.getInstance(unit));
        byte[] cmd = reply(1, 50, 40);
        cmd[11] = (byte) 0xF8;
        cmd[12] = 4;                       // east
        putFloat(cmd, 13, 21.6f);
        cmd[17] = 55;
        putFloat(cmd, 18, 3.5f);
        cmd[26] = 0x01;
        cmd[27] = 0x2C;                    // 300
        cmd[32] = 7;
        EventBus.getDefault().post(Cmd2021Event.getInstance(cmd));
        idle();

        assertEquals("East", text(page, R.id.tvWeatherStationWindDirection));
        assertEquals("21°", text(page, R.id.tvWeatherStationTemperature));
        assertEquals("55%", text(page, R.id.tvWeatherStationHumidity));
        assertEquals("3", text(page, R.id.tvWeatherStationWindSpeed));
        assertEquals("m/s", text(page, R.id.tvWeatherStationWindSpeedUnit));
        assertEquals("300", text(page, R.id.tvWeatherRainMeter));
        assertEquals("7", text(page, R.id.tvWeatherStationUVIndex));
    }

    /** One answer of the three-phase meter: channel, item code, F8, then the item's data. */
    private static byte[] meter(int code, int length) {
        byte[] data = reply(1, 60, length);
        data[10] = (byte) code;
        data[11] = (byte) 0xF8;
        return data;
    }

    @Test
    public void energyMeterMonthKwhAndLadderCost() throws Exception {
        tbl_PowerMeterSelectDao.deleteAll();
        tbl_PowerMeter powerMeter = new tbl_PowerMeter();
        powerMeter.setType(2);
        powerMeter.setSubnetID("1");
        powerMeter.setDeviceID("60");
        powerMeter.setChannel("1");
        ArrayList<tbl_PowerMeter> powerMeters = new ArrayList<>();
        powerMeters.add(powerMeter);
        tbl_PowerMeterSelectDao.insertList(powerMeters);
        EnergyMeterFragment page = open(EnergyMeterFragment.newInstance("Main"));
        Method answer = EnergyMeterFragment.class.getDeclaredMethod("setDataToNew2010", byte[].class);
        answer.setAccessible(true);

        byte[] phases = meter(0xCB, 16);
        putFloat(phases, 12, 1);           // single phase
        answer.invoke(page, (Object) phases);
        byte[] base = meter(0x65, 48);
        float[] vaw = {230, 230, 230, 5, 0, 0, 1150, 0, 0};
        for (int i = 0; i < vaw.length; i++) putFloat(base, 12 + 4 * i, vaw[i]);
        answer.invoke(page, (Object) base);
        // Month-start readings, newest first: 1100, 1000, 900 ... kWh.
        byte[] last6 = meter(0xB9, 12 + 7 * 20);
        for (int i = 0; i < 7; i++) putFloat(last6, 12 + 20 * i, 1100 - 100 * i);
        answer.invoke(page, (Object) last6);
        byte[] last12 = meter(0xBA, 12 + 6 * 20);
        for (int i = 0; i < 6; i++) putFloat(last12, 12 + 20 * i, 400 - 50 * i);
        answer.invoke(page, (Object) last12);
        byte[] clock = meter(0xCD, 19);
        clock[14] = 0x10;                  // 10 h
        clock[16] = 0x15;                  // day 15
        clock[17] = 0x06;                  // June
        clock[18] = 0x24;
        answer.invoke(page, (Object) clock);
        byte[] tariffs = meter(0xBC, 125);
        tariffs[15] = 11;                  // summer November..March, so June is winter
        tariffs[16] = 3;
        tariffs[18] = 0;                   // ladder prices
        tariffs[19] = 'A';
        tariffs[20] = 'U';
        tariffs[21] = 'D';
        for (int level = 0; level < 3; level++) {
            ByteBuffer.wrap(tariffs).putShort(23 + 2 * level, (short) (1000 * (level + 1)));
            ByteBuffer.wrap(tariffs).putShort(119 + 2 * level, (short) (1000 * (level + 1)));
        }
        for (int block = 0; block < 4; block++) {
            for (int step = 0; step < 4; step++) putFloat(tariffs, 29 + 16 * block + 4 * step, 0.25f + 0.05f * step);
        }
        answer.invoke(page, (Object) tariffs);
        idle();

        assertEquals("230.0", text(page, R.id.tvHomeEnergyMeterLive01));
        assertEquals("5.00", text(page, R.id.tvHomeEnergyMeterLive02));
        // 100 kWh this month, all within the first winter step at 0.25.
        assertEquals("100.0", text(page, R.id.tvHomeEnergyMeterCurrentMonth02));
        assertEquals("25.0AUD", text(page, R.id.tvHomeEnergyMeterCurrentMonth03));
    }

    @Test
    public void tappingAMoodStoresItAndSendsItsCommands() throws Exception {
        tbl_MoodSelectDao.deleteByRoomID(0);
        tbl_MoodCommandSelectDao.deleteByRoomID(0);
        tbl_Mood mood = new tbl_Mood();
        mood.setMoodID(7L);
        mood.setRoomID(0);
        mood.setMoodName("Evening");
        mood.setMoodIconName("moods_1");
        mood.setDiyBool(1);
        tbl_MoodSelectDao.insert(mood);
        tbl_MoodCommand command = new tbl_MoodCommand();
        command.setMoodID(7);
        command.setRoomID(0);
        command.setSubnetID(1);
        command.setDeviceID(80);
        command.setCommandType(1);         // scene 0x0002
        command.setParameter1(2);
        command.setParameter2(5);
        tbl_MoodCommandSelectDao.insert(command);

        try (DatagramSocket device = device()) {
            MoodsFragment page = open(MoodsFragment.newInstance("Main"));
            page.rlvHomeMoods.measure(0, 0);
            page.rlvHomeMoods.layout(0, 0, 800, 600);
            page.rlvHomeMoods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlHomeMoodsItem).performClick();
            idle();
            assertEquals(7, (int) Hawk.get("home_moods_state"));
            assertEquals("0002@1.80[2, 5, 0, 0]", frame(device, "0002@1.80[2, 5, 0, 0]"));
        }
    }


    private MainActivity main;

    /** Starts the program as the launcher does and taps a Home tile: the page that opened. */
    private <T extends Fragment> T fromHome(int tile, Class<T> page) throws InterruptedException {
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The receive service Android starts makes the UDP client on the main thread.
        UdpClient.getInstance();
        tap(main.findViewById(tile));
        return main.findFragmentByClass(page);
    }

    /** The debounce lets one tap through per 500 ms, as a person taps. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(550);
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 800);
    }

    /** Runs the main looper while real time passes, until the condition holds (at most 10 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The devices' end of the bus: the frames the app sends to the server address. */
    private static DatagramSocket device() throws Exception {
        DatagramSocket device = new DatagramSocket(null);
        device.setReuseAddress(true);
        device.bind(new InetSocketAddress(InetAddress.getByName(DEVICE_IP), 6000));
        device.setSoTimeout(50);
        return device;
    }

    /** Reads frames (running the main looper) until one reads as want, "op@subnet.device[payload]"; at most 5 s. */
    private static String frame(DatagramSocket device, String want) throws Exception {
        String got = "";
        byte[] buffer = new byte[512];
        long end = System.currentTimeMillis() + 5000;
        while (!got.equals(want) && System.currentTimeMillis() < end) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                device.receive(packet);
            } catch (SocketTimeoutException e) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                continue;
            }
            int length = buffer[16] & 0xFF;
            if (packet.getLength() < 27 || length < 11) continue;
            got = String.format("%04X@%d.%d", (buffer[21] & 0xFF) << 8 | (buffer[22] & 0xFF), buffer[23] & 0xFF, buffer[24] & 0xFF)
                    + Arrays.toString(Arrays.copyOfRange(buffer, 25, 16 + length - 2));
        }
        return got;
    }

    private static void security() {
        tbl_SecuritySelectDao.deleteAll();
        tbl_Security area = new tbl_Security();
        area.setSubnetID(1);
        area.setDeviceID(90);
        area.setAreaNo(2);
        tbl_SecuritySelectDao.insert(area);
    }

    @Test
    public void securityAsksItsModeAndArmsAwayWithThePassword() throws Exception {
        // C19, C20
        security();
        try (DatagramSocket device = device()) {
            SecurityFragment page = fromHome(R.id.sllHomeSecurity, SecurityFragment.class);
            assertEquals("011E@1.90[2]", frame(device, "011E@1.90[2]"));
            tap(page.getView().findViewById(R.id.rlHomeSecurityAway));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etPassword)).setText("1234");
            dialog.findViewById(R.id.btnConfirm).performClick();
            assertEquals("0104@1.90[2, 2, 0, 0]", frame(device, "0104@1.90[2, 2, 0, 0]"));
        }
    }

    @Test
    public void securityArmsWhenUserAndInstallerShareThePassword() throws Exception {
        // C20: the user and installer passwords were set to the same value
        security();
        Hawk.put("SecurityPassword", "2468");
        Hawk.put("aidPassword", "2468");
        try (DatagramSocket device = device()) {
            SecurityFragment page = fromHome(R.id.sllHomeSecurity, SecurityFragment.class);
            tap(page.getView().findViewById(R.id.rlHomeSecurityAway));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etPassword)).setText("2468");
            dialog.findViewById(R.id.btnConfirm).performClick();
            assertEquals("0104@1.90[2, 2, 0, 0]", frame(device, "0104@1.90[2, 2, 0, 0]"));
        }
    }

    @Test
    public void holdingPanicSendsThePanicScenario() throws Exception {
        // C21
        security();
        try (DatagramSocket device = device()) {
            SecurityFragment page = fromHome(R.id.sllHomeSecurity, SecurityFragment.class);
            View panic = page.getView().findViewById(R.id.ivHomeSecurityPanic);
            panic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            Thread.sleep(700);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("010C@1.90[2, 4, 0, 0]", frame(device, "010C@1.90[2, 4, 0, 0]"));
            assertEquals(View.VISIBLE, page.getView().findViewById(R.id.llHomeSecurityTouch).getVisibility());
        }
    }

    private static tbl_Sensor sensor(int channel, String remark) {
        tbl_Sensor sensor = new tbl_Sensor();
        sensor.setRoomID(0);
        sensor.setSubnetID(1);
        sensor.setDeviceID(91);
        sensor.setChannel(channel);
        sensor.setSensorRemark(remark);
        sensor.setIconName("sensor_01");
        return sensor;
    }

    @Test
    public void zonesAskEachSensorAndKeepTheDraggedOrder() throws Exception {
        // C22, C23
        tbl_SensorSelectDao.deleteAll();
        tbl_SensorSelectDao.insert(sensor(3, "Door"));
        tbl_SensorSelectDao.insert(sensor(4, "Window"));
        Hawk.put("CONNECT_SERVER_TYPE", 2);
        try (DatagramSocket device = device()) {
            SecurityFragment center = fromHome(R.id.sllHomeSecurity, SecurityFragment.class);
            tap(center.getView().findViewById(R.id.ivHomeSecurityZones));
            SecurityZonesFragment zones = main.findFragmentByClass(SecurityZonesFragment.class);
            assertEquals("012C@1.91[3]", frame(device, "012C@1.91[3]"));

            RecyclerView grid = zones.getView().findViewById(R.id.rlvHomeFunction);
            layout(grid);
            HomeFunctionAdapter adapter = (HomeFunctionAdapter) grid.getAdapter();
            RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
            adapter.onItemDragStart(first);
            adapter.onItemDragMoving(first, grid.findViewHolderForAdapterPosition(1));
            adapter.onItemDragEnd(first);
            assertEquals("Window", tbl_SensorSelectDao.queryAllByTheRoomId(0).get(0).getSensorRemark());
        }
    }

    @Test
    public void securityIconsMoveBetweenCenterZonesAndLogs() throws Exception {
        // C24, C25
        SecurityFragment center = fromHome(R.id.sllHomeSecurity, SecurityFragment.class);
        tap(center.getView().findViewById(R.id.ivHomeSecurityLogs));
        SecurityLogsFragment logs = main.findFragmentByClass(SecurityLogsFragment.class);
        assertTrue(logs.isVisible());
        tap(logs.getView().findViewById(R.id.ivHomeSecurityCenter));
        assertTrue(center.isVisible());
        assertEquals(null, main.findFragmentByClass(SecurityLogsFragment.class));
    }

    private static final String LOCK = "lk1a2b3c4d5e6f71";

    /** The stand-in cloud's account, as the lock page's settings store it. */
    private static void tuyaAccount() {
        tbl_TuyaSmartLockSelectDao.deleteAll();
        tbl_TuyaSmartLock account = new tbl_TuyaSmartLock();
        account.setEmail("owner@home.test");
        account.setPassword("owner123");
        account.setCountry_code("86");
        tbl_TuyaSmartLockSelectDao.insert(account);
    }

    /** The Door lock page once the cloud's locks are listed: its rows, laid out. */
    private RecyclerView lockRows(int count) throws Exception {
        tuyaAccount();
        SmartLockFragment page = fromHome(R.id.sllHomeDoorLock, SmartLockFragment.class);
        RecyclerView rows = page.getView().findViewById(R.id.rlvHomeSmartLock);
        waitFor(() -> rows.getAdapter().getItemCount() == count);
        layout(rows);
        return rows;
    }

    private static View row(RecyclerView rows, int position, int id) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void lockPageListsTheHomesLocksAndKeepsTheGatewayKey() throws Exception {
        // C26
        RecyclerView rows = lockRows(1);
        assertEquals(TuyaCloud.device(LOCK).bean.getName(), ((TextView) row(rows, 0, R.id.tvTuyaHomeName)).getText().toString());
        assertEquals("k3Ya9Qm2Lp7Xw4Rt", Hawk.get("tbl_tuya_local_key"));
    }

    @Test
    public void lockPinShowsTheDynamicPassword() throws Exception {
        // C27
        tap(row(lockRows(1), 0, R.id.ivTuyaHomeSettingPIN));
        TextView pin = ShadowDialog.getLatestDialog().findViewById(R.id.tvTuyaLockDynamicPwd);
        waitFor(() -> pin.getText().toString().matches("\\d{6,}"));
    }

    @Test
    public void lockLogListsTheLocksRecords() throws Exception {
        // C28
        tap(row(lockRows(1), 0, R.id.ivTuyaHomeSettingLog));
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.rlvTuyaLock);
        waitFor(() -> records.getAdapter().getItemCount() == TuyaCloud.device(LOCK).records.size());
    }

    @Test
    public void lockNameRenamesTheLock() throws Exception {
        // C29
        String name = TuyaCloud.device(LOCK).bean.getName();
        try {
            tap(row(lockRows(1), 0, R.id.llTuyaHomeName));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etTuyaEditName)).setText("Garage Lock");
            dialog.findViewById(R.id.btnConfirm).performClick();
            waitFor(() -> "Garage Lock".equals(TuyaCloud.device(LOCK).bean.getName()));
        } finally {
            TuyaCloud.device(LOCK).bean.name = name;
        }
    }

    @Test
    public void lockSwipeDeleteRemovesTheLock() throws Exception {
        // C30: a second lock joins the home first, and that one is deleted
        TuyaCloud.pairOne("zigbee", 51000001L, "lk9f8e7d6c5b4a31");
        RecyclerView rows = lockRows(2);
        tap(row(rows, 1, R.id.llListDelete));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(null, TuyaCloud.device("lk9f8e7d6c5b4a31"));
    }

    @Test
    public void lockOpenDoorIconSendsTheCode() throws Exception {
        // C31
        tap(row(lockRows(1), 0, R.id.ivTuyaHomeSettingOpenTheDoor));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTuyaUnlock)).setText("1234");
        dialog.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> "31323334".equals(TuyaCloud.device(LOCK).bean.getDps().get("21")));
    }

    @Test
    public void lockSettingsListsTheTemporaryPasswordsAndDeleteAllRemovesThem() throws Exception {
        // C32, C34
        RecyclerView rows = lockRows(1);
        Map<String, Object> pwd = new HashMap<>();
        pwd.put("id", 90L);
        pwd.put("name", "Cleaner");
        pwd.put("effectiveTime", 1L);
        pwd.put("invalidTime", 2L);
        pwd.put("password", "123456");
        TuyaCloud.device(LOCK).tempPwds.add(pwd);
        tap(row(rows, 0, R.id.ivTuyaHomeSetting));
        RecyclerView passwords = (RecyclerView) row(rows, 0, R.id.rlvTuyaDoorLockPwList);
        waitFor(() -> passwords.getAdapter() != null && passwords.getAdapter().getItemCount() == 1);
        assertEquals("Cleaner", tbl_TuyaSmartLockTempPasswordSelectDao.queryAllByTheRoomIdAndLockID(0, LOCK).get(0).getName());
        tap(row(rows, 0, R.id.ivTuyaDoorLockDeleteTempPw));
        assertEquals("Delete success", ShadowToast.getTextOfLatestToast());
        assertTrue(TuyaCloud.device(LOCK).tempPwds.isEmpty());
        assertEquals(View.GONE, row(rows, 0, R.id.llTuyaDoorLockPwList).getVisibility());
    }
    private static final String CAMERA_IP = "127.0.7.3";
    private static final String DOORBELL = "cm1a2b3c4d5e6f72";
    private static boolean cameraStarted;

    /** The ONVIF camera stand-in, in-process, stored as the Home page's camera (room 0). */
    private static void onvifCamera() throws Exception {
        if (!cameraStarted) {
            cameraStarted = true;
            Thread camera = new Thread(() -> {
                try {
                    OnvifCameraStandIn.main(new String[]{"--address", CAMERA_IP, "--http-port", "8000", "--user", "admin", "--password", "admin"});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            camera.setDaemon(true);
            camera.start();
        }
        tbl_HkCameraSelectDao.deleteByRoomID(0);
        tbl_HkCamera row = new tbl_HkCamera();
        row.setRoomID(0);
        row.setComment("Porch");
        row.setIp_domain(CAMERA_IP);
        row.setRemote_ip_domain(CAMERA_IP);
        row.setPort("8000");
        row.setUser("admin");
        row.setPassword("admin");
        tbl_HkCameraSelectDao.insertList(new ArrayList<>(Arrays.asList(row)));
    }

    /** How the Home page's cameras show: 0 none, 1 ONVIF, 2 Tuya. */
    private void startMainWithCameras(int displayType) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tbl_Room home = tbl_RoomSelectDao.queryByTheRoomID(0L);
        home.setDisplayType(displayType);
        tbl_RoomSelectDao.updateOneData(home);
    }

    /** Taps the view until the page starts an activity (it may wait for a lookup): the intent. */
    private Intent tapUntilStarted(View view) throws InterruptedException {
        waitFor(() -> {
            view.performClick();
            idle();
            return Shadows.shadowOf(main).peekNextStartedActivity() != null;
        });
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void camerasPageLooksUpTheOnvifCameraAndOpensItsPlayer() throws Exception {
        // C1, C2
        onvifCamera();
        startMainWithCameras(1);
        CameraFragment page = fromHome(R.id.srlHomeCamera, CameraFragment.class);
        View tile = page.getView().findViewById(R.id.rlHomeCameraOneData);
        assertEquals(View.VISIBLE, tile.getVisibility());
        Intent player = tapUntilStarted(tile);
        assertEquals(CameraActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("rtsp://admin:admin@" + CAMERA_IP + ":8554/stream1", player.getStringExtra("playUrl"));
    }

    @Test
    public void camerasPagePlaysAStreamAddressWithoutAPort() throws Exception {
        // C1, C2: a camera on the default RTSP port gives its stream address without one
        com.sun.net.httpserver.HttpServer camera = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        camera.createContext("/onvif/", ex -> {
            String request = new String(ex.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            byte[] body = ("<s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\"><s:Body>"
                    + (request.contains("GetStreamUri") ? "<trt:GetStreamUriResponse><trt:MediaUri><tt:Uri>rtsp://127.0.0.1/stream1</tt:Uri></trt:MediaUri></trt:GetStreamUriResponse>"
                    : "<trt:GetProfilesResponse><trt:Profiles token=\"Profile_1\"></trt:Profiles></trt:GetProfilesResponse>")
                    + "</s:Body></s:Envelope>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        camera.start();
        try {
            tbl_HkCameraSelectDao.deleteByRoomID(0);
            tbl_HkCamera row = new tbl_HkCamera();
            row.setRoomID(0);
            row.setComment("Porch");
            row.setIp_domain("127.0.0.1");
            row.setRemote_ip_domain("127.0.0.1");
            row.setPort(String.valueOf(camera.getAddress().getPort()));
            row.setUser("admin");
            row.setPassword("admin");
            tbl_HkCameraSelectDao.insertList(new ArrayList<>(Arrays.asList(row)));
            startMainWithCameras(1);
            CameraFragment page = fromHome(R.id.srlHomeCamera, CameraFragment.class);
            Intent player = tapUntilStarted(page.getView().findViewById(R.id.rlHomeCameraOneData));
            assertEquals("rtsp://admin:admin@127.0.0.1/stream1", player.getStringExtra("playUrl"));
        } finally {
            camera.stop(0);
        }
    }

    /** The Cameras page with the stand-in cloud's doorbell: its first camera page, connected. */
    private CameraOneFragment doorbell() throws Exception {
        tuyaAccount();
        startMainWithCameras(2);
        CameraFragment cameras = fromHome(R.id.srlHomeCamera, CameraFragment.class);
        List<CameraOneFragment> pages = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : cameras.getChildFragmentManager().getFragments()) {
                if (f instanceof CameraOneFragment && f.getView() != null) pages.add((CameraOneFragment) f);
            }
            return !pages.isEmpty() && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing();
        });
        return pages.get(0);
    }

    private static int icon(Fragment page, int id) {
        return Shadows.shadowOf(((ImageView) page.getView().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void doorbellPageConnectsAndShowsBatteryAndMotion() throws Exception {
        // C3
        CameraOneFragment page = doorbell();
        Field p2p = CameraOneFragment.class.getDeclaredField("mCameraP2P");
        p2p.setAccessible(true);
        assertTrue(((ITuyaSmartCameraP2P) p2p.get(page)).isConnecting());
        assertEquals(R.drawable.icon_camera_tuya_100, icon(page, R.id.ivCameraOneBattery));
        assertEquals(R.drawable.icon_camera_tuya_motion_on, icon(page, R.id.ivCameraTuyaFunctionMonitor));
    }

    @Test
    public void doorbellInformationListsTheAlarms() throws Exception {
        // C4
        tap(doorbell().getView().findViewById(R.id.rlCameraTuyaFunctionInformation));
        RecyclerView alarms = ShadowDialog.getLatestDialog().findViewById(R.id.rlvCameraTuyaInfo);
        waitFor(() -> alarms.getAdapter() != null && alarms.getAdapter().getItemCount() == 2);
    }

    @Test
    public void doorbellRecordsAndSnapshotsIntoItsFolder() throws Exception {
        // C5, C6
        CameraOneFragment page = doorbell();
        tap(page.getView().findViewById(R.id.rlCameraTuyaFunctionVideotape));
        assertEquals("Start recording", ShadowToast.getTextOfLatestToast());
        Thread.sleep(10); // Stop comes later than Start, as a second tap does
        tap(page.getView().findViewById(R.id.rlCameraTuyaFunctionVideotape));
        assertEquals("Stop recording", ShadowToast.getTextOfLatestToast());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> videos =
                Shadows.shadowOf(page.getContext().getContentResolver()).getInsertStatements();
        // the gallery gets the file recorded under the name made at Start
        assertTrue(videos.get(videos.size() - 1).getContentValues().getAsLong(android.provider.MediaStore.MediaColumns.SIZE) > 0);
        tap(page.getView().findViewById(R.id.rlCameraTuyaFunctionCutting));
        assertEquals("Screenshot successful", ShadowToast.getTextOfLatestToast());
        List<Intent> scans = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(scans.get(scans.size() - 1).getData().getPath().contains("/Camera/" + DOORBELL + "/"));
    }

    @Test
    public void doorbellVoiceStartsAndStopsTheTalk() throws Exception {
        // C7
        CameraOneFragment page = doorbell();
        tap(page.getView().findViewById(R.id.rlCameraTuyaFunctionVoice));
        assertEquals(R.drawable.icon_camera_tuya_listen_on, icon(page, R.id.ivCameraTuyaFunctionVoice));
        tap(page.getView().findViewById(R.id.rlCameraTuyaFunctionVoice));
        assertEquals(R.drawable.icon_camera_tuya_listen_off, icon(page, R.id.ivCameraTuyaFunctionVoice));
    }

    @Test
    public void doorbellOpensItsSmallDoor() throws Exception {
        // C8
        try {
            tap(doorbell().getView().findViewById(R.id.rlCameraTuyaFunctionOpenTheDoor));
            waitFor(() -> Boolean.TRUE.equals(TuyaCloud.device(DOORBELL).bean.dps.get("148")));
        } finally {
            TuyaCloud.device(DOORBELL).bean.dps.put("148", false);
        }
    }

    @Test
    public void doorbellMonitorSwitchesMotionDetection() throws Exception {
        // C9
        CameraOneFragment page = doorbell();
        try {
            tap(page.getView().findViewById(R.id.rlCameraTuyaFunctionMonitor));
            waitFor(() -> Boolean.FALSE.equals(TuyaCloud.device(DOORBELL).bean.dps.get("134")));
            assertEquals(R.drawable.icon_camera_tuya_motion_off, icon(page, R.id.ivCameraTuyaFunctionMonitor));
        } finally {
            TuyaCloud.device(DOORBELL).bean.dps.put("134", true);
        }
    }

    @Test
    public void doorbellDefinitionSwitchesToSd() throws Exception {
        // C10
        CameraOneFragment page = doorbell();
        tap(page.getView().findViewById(R.id.rlCameraTuyaFunctionDefinition));
        assertEquals(R.drawable.icon_camera_tuya_sd, icon(page, R.id.ivCameraTuyaFunctionDefinition));
        tap(page.getView().findViewById(R.id.rlCameraTuyaFunctionDefinition));
        assertEquals(R.drawable.icon_camera_tuya_hd, icon(page, R.id.ivCameraTuyaFunctionDefinition));
    }

    @Test
    public void doorbellSdOpensThePlayback() throws Exception {
        // C11: a camera without the small door
        TuyaHomeSdk.getUserInstance().loginWithEmail("86", "owner@home.test", "owner123", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        TuyaCloud.device(DOORBELL).bean.dps.remove("148");
        try {
            CameraOneFragment page = doorbell();
            Intent playback = tapUntilStarted(page.getView().findViewById(R.id.rlCameraTuyaFunctionSD));
            assertEquals(CameraTuyaPlayActivity.class.getName(), playback.getComponent().getClassName());
            assertEquals(DOORBELL, playback.getStringExtra("deviceID"));
            assertEquals("16000Mb/32000Mb", playback.getStringExtra("SDCapacity"));
        } finally {
            TuyaCloud.device(DOORBELL).bean.dps.put("148", false);
        }
    }

    public static class Posted {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(HomeEnergyMeterControl event) {
            events.add(event);
        }
    }

    @Test
    public void leavingEnergyMeterStopsItsRequests() throws Exception {
        // C14
        tbl_PowerMeterSelectDao.deleteAll();
        tbl_PowerMeter powerMeter = new tbl_PowerMeter();
        powerMeter.setType(2);
        powerMeter.setSubnetID("1");
        powerMeter.setDeviceID("60");
        powerMeter.setChannel("1");
        tbl_PowerMeterSelectDao.insertList(new ArrayList<>(Arrays.asList(powerMeter)));
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        fromHome(R.id.sllHomeEnergy, EnergyMeterFragment.class);
        waitFor(() -> CurrentUdpState.isRun);
        tap(main.findViewById(R.id.ivMainHome));
        EventBus.getDefault().unregister(posted);
        assertEquals(null, main.findFragmentByClass(EnergyMeterFragment.class));
        assertTrue(!CurrentUdpState.isRun && posted.events.size() == 1);
    }

    private static MessageXmlEntity message(int id, String time, String content) {
        return new MessageXmlEntity(id, time, content, "01", 0, false);
    }

    /** The Notifications page over two stored messages of the project "hometest". */
    private MessageFragment messages() throws Exception {
        XmlUtils xml = XmlUtils.getInstance(RuntimeEnvironment.getApplication());
        xml.CreateDatabaseXmlFile(new ArrayList<>(Arrays.asList(new DatabaseEntity("0", "3", "hometest", "0", "0"))));
        xml.CreateMessageXmlFile(new ArrayList<>(Arrays.asList(message(1, "2024-05-01 09:00:00", "Alarm set"),
                message(2, "2024-05-02 10:00:00", "Door opened"))));
        return fromHome(R.id.rlMainMessage, MessageFragment.class);
    }

    @Test
    public void messagesListNewestFirstAndOpenTheTappedOne() throws Exception {
        // C16, C18
        RecyclerView list = messages().getView().findViewById(R.id.rlvHomeMessage);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Door opened", ((TextView) first.findViewById(R.id.tvHomeMessageContentItem)).getText().toString());
        first.findViewById(R.id.llHomeMessageChoiceItem).performClick();
        Intent dialog = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DialogMessageActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(0, dialog.getIntExtra("getAdapterPosition", -1));
    }

    @Test
    public void messagesFromTheServerEachGetTheirOwnId() throws Exception {
        // C16: two new messages in one reply follow the newest stored id 2 as 3 and 4
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.7.5", 6001), 0);
        server.createContext("/", ex -> {
            asked.add(new String(ex.getRequestBody().readAllBytes()));
            byte[] answer = ("{\"code\":0,\"data\":{\"startTime\":\"2024-05-04 10:00:00\",\"msg\":["
                    + "{\"firewareTime\":\"2024-05-03 10:00:00.000\",\"content\":\"Window opened\",\"macAddress\":\"01\",\"type\":\"0\"},"
                    + "{\"firewareTime\":\"2024-05-04 10:00:00.000\",\"content\":\"Window closed\",\"macAddress\":\"01\",\"type\":\"0\"}]}}").getBytes();
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // a second project's server answers later, with a later start time of its own
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.7.6", 6001), 0);
        other.createContext("/", ex -> {
            byte[] answer = "{\"code\":0,\"data\":{\"startTime\":\"2024-06-01 00:00:00\",\"msg\":[]}}".getBytes();
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        });
        other.start();
        try {
            if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
            XmlUtils xml = XmlUtils.getInstance(RuntimeEnvironment.getApplication());
            xml.CreateDatabaseXmlFile(new ArrayList<>(Arrays.asList(new DatabaseEntity("0", "3", "hometest", "0", "127.0.7.5"),
                    new DatabaseEntity("0", "3", "other", "0", "127.0.7.6"))));
            xml.CreateMessageXmlFile(new ArrayList<>(Arrays.asList(message(1, "2024-05-01 09:00:00", "Alarm set"),
                    message(2, "2024-05-02 10:00:00", "Door opened"))));
            Hawk.put("current_jpush_gid", "120c83f760");
            MessageFragment page = fromHome(R.id.rlMainMessage, MessageFragment.class);
            RecyclerView list = page.getView().findViewById(R.id.rlvHomeMessage);
            waitFor(() -> list.getAdapter().getItemCount() == 4);
            List<Integer> ids = new ArrayList<>();
            for (MessageXmlEntity stored : xml.getMessageXmlList()) ids.add(stored.getMessageLogID());
            assertEquals(Arrays.asList(4, 3, 2, 1), ids);
            // the next refresh asks each server from its own start time
            Thread.sleep(1000);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            int before = asked.size();
            page.sflHomeMessage.autoRefresh();
            waitFor(() -> asked.size() > before);
            assertTrue(asked.get(asked.size() - 1).contains("2024-05-04 10:00:00"));
        } finally {
            server.stop(0);
            other.stop(0);
        }
    }

    @Test
    public void messagesEditSelectAllAndDeleteEmptyTheList() throws Exception {
        // C17
        MessageFragment page = messages();
        RecyclerView list = page.getView().findViewById(R.id.rlvHomeMessage);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(page.getView().findViewById(R.id.ivHomeMessageEdit));
        tap(page.getView().findViewById(R.id.tvHomeMessageSelectAll));
        tap(page.getView().findViewById(R.id.tvHomeMessageDelete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2 messages will be deleted.", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.btnDelete).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(XmlUtils.getInstance(main).getMessageXmlList().isEmpty());
    }

    @Test
    public void waterUsageShowsAndHidesTheChart() throws Exception {
        // C36
        tbl_WaterManagerSelectDao.deleteAll();
        tbl_WaterManager meter = new tbl_WaterManager();
        meter.setWaterManagerRemark("Garden");
        meter.setWaterMeterSubnetID(1);
        meter.setWaterMeterDeviceID(40);
        meter.setWaterMeterChannel(1);
        meter.setWaterTankSubnetID(1);
        meter.setWaterTankDeviceID(41);
        meter.setWaterTankChannel(1);
        tbl_WaterManagerSelectDao.insertList(new ArrayList<>(Arrays.asList(meter)));
        RecyclerView rows = fromHome(R.id.sllHomeWaterMeter, WaterMeterFragment.class).rlvHomeWaterManager;
        // The meter's reply (one reading) fills the row.
        byte[] cmd = reply(1, 40, 0x62);
        cmd[9] = 0x60;
        cmd[10] = 1;
        cmd[11] = (byte) 0xF8;
        cmd[12] = 24;
        cmd[13] = 5;
        EventBus.getDefault().post(Cmd2025Event.getInstance(cmd));
        idle();
        layout(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.rlWaterManagerRight).getVisibility());
        row.findViewById(R.id.llWaterManagerWaterUsage).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.rlWaterManagerRight).getVisibility());
        row.findViewById(R.id.llWaterManagerWaterUsage).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.rlWaterManagerRight).getVisibility());
    }

    @Test
    public void moodsPageListsTheHomeMoods() throws Exception {
        // C39
        tbl_MoodSelectDao.deleteByRoomID(0);
        for (long id = 7; id <= 8; id++) {
            tbl_Mood mood = new tbl_Mood();
            mood.setMoodID(id);
            mood.setRoomID(0);
            mood.setMoodName(id == 7 ? "Evening" : "Party");
            mood.setMoodIconName("moods_1");
            tbl_MoodSelectDao.insert(mood);
        }
        RecyclerView moods = fromHome(R.id.sllHomeMoods, MoodsFragment.class).rlvHomeMoods;
        layout(moods);
        assertEquals(2, moods.getAdapter().getItemCount());
        assertEquals("Party", ((TextView) moods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvHomeMoodsItem)).getText().toString());
    }

    private static boolean busStarted;

    /** The bus and cloud stand-in, in-process on 127.0.7.2 (its HTTP side serves the weather API). */
    private static void startBus() throws Exception {
        if (busStarted) return;
        busStarted = true;
        String[] args = {"--addr", "127.0.7.2", "--reply-addr", "127.0.7.12", "--http-port", "6001", "--tcp-port", "6010", "--ssdp-port", "1900"};
        Thread bus = new Thread(() -> {
            try {
                BusStandIn.main(args);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        bus.setDaemon(true);
        bus.start();
        Thread.sleep(500);
    }

    @Test
    public void weatherPageShowsTheOnlineWeatherAndForecast() throws Exception {
        // C37
        startBus();
        Hawk.put("weather_api_host", "http://127.0.7.2:6001/");
        tbl_WeatherSelectDao.deleteAll();
        WeatherFragment page = fromHome(R.id.rlHomeWeather, WeatherFragment.class);
        waitFor(() -> text(page, R.id.tvWeatherSunrise).matches("\\d\\d:\\d\\d") && text(page, R.id.tvMainTemp04).matches("-?\\d+"));
        assertTrue(text(page, R.id.tvMainTemp).matches("-?\\d+"));
        assertTrue(text(page, R.id.tvWeatherSunset).matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void messageDialogShowsTheTappedMessage() {
        ArrayList<MessageXmlEntity> list = new ArrayList<>();
        list.add(new MessageXmlEntity(2, "2024-05-02 10:00:00", "Door opened", "01", 0, false));
        list.add(new MessageXmlEntity(1, "2024-05-01 09:00:00", "Alarm set", "01", 1, false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogMessageActivity.class);
        intent.putExtra("getAdapterPosition", 1);
        intent.putExtra("messageXmlEntityList", list);
        DialogMessageActivity dialog = Robolectric.buildActivity(DialogMessageActivity.class, intent).setup().get();
        assertEquals("Alarm set", ((TextView) dialog.findViewById(R.id.tvDialogMessageContent)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tvDialogMessageTime)).getText().toString().startsWith("2024-05-01"));
    }

    // ---- Energy meter types 0/1, playback recording

    /**
     * Runs one round of the energy meter page's requests (up to about fifty), each answered by the stand-in and
     * taken on after the page's 500 ms; the client sends at most one request per 200 ms of real time.
     */
    private static void meterRound(EnergyMeterFragment page) throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 300 && text(page, R.id.tvHomeEnergyMeterCurrentMonth03).equals("..."); i++) {
            Thread.sleep(250);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    /**
     * C13, type 1 over three meters: every round, the first and a pull after it, totals the three;
     * type 0: the meter's requests carry their selectors, so live figures and this month's use and cost fill.
     */
    @Test
    public void energyMeterTypesOneAndZeroFillLiveAndMonthFigures() throws Exception {
        // The class's bus stand-in; the app sends to it and takes its replies on 127.0.7.12:6000.
        startBus();
        tbl_Network row = tbl_NetworkSelectDao.queryAll().get(0);
        tbl_NetworkSelectDao.deleteAll();
        row.setServerIP("127.0.7.2");
        tbl_NetworkSelectDao.insert(row);
        Hawk.put("current_ip_address", "lo(127.0.7.12)");
        Hawk.put("networkPort", 6000);
        tbl_PowerMeterSelectDao.deleteAll();
        tbl_PowerMeter powerMeter = new tbl_PowerMeter();
        powerMeter.setType(1);
        powerMeter.setSubnetID("1_1_1");
        powerMeter.setDeviceID("43_44_45");
        powerMeter.setLadder("0.25_0.3_0.35_0.4");
        powerMeter.setDegree("1000_2000_3000");
        powerMeter.setPriceUnit("AUD");
        ArrayList<tbl_PowerMeter> powerMeters = new ArrayList<>();
        powerMeters.add(powerMeter);
        tbl_PowerMeterSelectDao.insertList(powerMeters);
        Hawk.delete("EnergyMeterActivityEntity_hometest");
        EnergyMeterFragment page = open(EnergyMeterFragment.newInstance("Main"));
        meterRound(page);
        float three = Float.parseFloat(text(page, R.id.tvHomeEnergyMeterCurrentMonth02));
        page.sflHomeEnergyMeter.autoRefresh();
        meterRound(page);
        assertEquals(three, Float.parseFloat(text(page, R.id.tvHomeEnergyMeterCurrentMonth02)), 0.2f);

        powerMeter.setType(0);
        powerMeter.setSubnetID("1");
        powerMeter.setDeviceID("43");
        tbl_PowerMeterSelectDao.deleteAll();
        tbl_PowerMeterSelectDao.insertList(powerMeters);
        page.sflHomeEnergyMeter.autoRefresh();
        meterRound(page);
        assertEquals("231.4", text(page, R.id.tvHomeEnergyMeterLive01));
        assertEquals("3.2", text(page, R.id.tvHomeEnergyMeterLive02));
        // The three meters are alike: type 1 showed three times this one's use.
        assertEquals(three, 3 * Float.parseFloat(text(page, R.id.tvHomeEnergyMeterCurrentMonth02)), 0.2f);
        assertTrue(text(page, R.id.tvHomeEnergyMeterCurrentMonth03).endsWith("AUD"));

        // another meter on the same subnet is taken as new
        powerMeter.setDeviceID("44");
        tbl_PowerMeterSelectDao.deleteAll();
        tbl_PowerMeterSelectDao.insertList(powerMeters);
        page.sflHomeEnergyMeter.autoRefresh();
        meterRound(page);
        assertEquals(44, (int) Hawk.get("powerMeterDeviceIDLuna"));
        // type 1 with no ladder prices reads with the settings page's 1.0 each
        powerMeter.setType(1);
        powerMeter.setSubnetID("1_1_1");
        powerMeter.setDeviceID("43_44_45");
        powerMeter.setLadder("");
        tbl_PowerMeterSelectDao.deleteAll();
        tbl_PowerMeterSelectDao.insertList(powerMeters);
        page.sflHomeEnergyMeter.autoRefresh();
        meterRound(page);
        assertEquals(three, Float.parseFloat(text(page, R.id.tvHomeEnergyMeterCurrentMonth02)), 0.2f);
        // the chart's last month is this month: December is where this month's number says
        Method months = EnergyMeterFragment.class.getDeclaredMethod("getAllMonthArray");
        months.setAccessible(true);
        assertEquals((22 - Calendar.getInstance().get(Calendar.MONTH)) % 12, Arrays.asList((String[]) months.invoke(null)).indexOf("Dec"));
    }

    /**
     * C12: a playback recording, once stopped, is added to the gallery through its URI, with no file path (target
     * SDK 34): the file recorded under the name made at Start is copied there.
     */
    @Test
    public void playbackRecordingIsAddedToTheGallery() throws Exception {
        com.tuya.smart.home.sdk.TuyaHomeSdk.getUserInstance().loginWithEmail("86", "owner@home.test", "owner123",
                new com.tuya.smart.android.user.api.ILoginCallback() {
                    @Override
                    public void onSuccess(com.tuya.smart.android.user.bean.User user) {
                    }

                    @Override
                    public void onError(String code, String error) {
                    }
                });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.caldebex.smartcontrol.view.activity.home.CameraTuyaPlayActivity.class);
        intent.putExtra("cameraNum", 1);
        intent.putExtra("deviceID", "cm1a2b3c4d5e6f72");
        intent.putExtra("SDCapacity", "32 GB");
        android.app.Activity play = Robolectric.buildActivity(com.caldebex.smartcontrol.view.activity.home.CameraTuyaPlayActivity.class, intent).setup().get();
        idle();
        java.time.LocalDate yesterday = java.time.LocalDate.now().minusDays(1);
        ((TextView) play.findViewById(R.id.etCameraTuyaPlayYear)).setText(String.valueOf(yesterday.getYear()));
        ((TextView) play.findViewById(R.id.etCameraTuyaPlayMonth)).setText(String.valueOf(yesterday.getMonthValue()));
        play.findViewById(R.id.ivCameraTuyaPlayQuery).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        androidx.recyclerview.widget.RecyclerView days = play.findViewById(R.id.rlvCameraTuyaPlay);
        days.getChildAt(0).performClick();
        idle();
        android.view.View record = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ivCameraTuyaPlayRecord);
        java.io.ByteArrayOutputStream gallery = new java.io.ByteArrayOutputStream();
        Shadows.shadowOf(play.getContentResolver()).setNextDatabaseIdForInserts(0);
        Shadows.shadowOf(play.getContentResolver()).registerOutputStream(android.content.ContentUris.withAppendedId(
                android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        record.performClick();
        idle();
        Thread.sleep(10); // Stop comes later than Start, as a second tap does
        record.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        java.util.List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts =
                Shadows.shadowOf(play.getContentResolver()).getInsertStatements();
        org.robolectric.shadows.ShadowContentResolver.InsertStatement row = inserts.get(inserts.size() - 1);
        assertEquals(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.getUri());
        assertEquals("video/mp4", row.getContentValues().getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(!row.getContentValues().containsKey(android.provider.MediaStore.MediaColumns.DATA));
        assertTrue(gallery.size() > 0);
        assertEquals((long) row.getContentValues().getAsLong(android.provider.MediaStore.MediaColumns.SIZE), gallery.size());
    }
}
