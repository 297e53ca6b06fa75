package com.caldebex.smartcontrol.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeterSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManagerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.entity.MessageXmlEntity;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2025Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.view.activity.home.DialogMessageActivity;
import com.caldebex.smartcontrol.view.adapter.HomeWaterManagerAdapter;
import com.caldebex.smartcontrol.view.base.BaseProActivity;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the Home sub-pages compute from device replies (health score, water use per month, weather
 * station values, energy meter kWh and cost), the moods page's replay, and the message dialog.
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
        tbl_NetworkSelectDao.deleteAllLove();
        tbl_Network row = new tbl_Network();
        row.setIP_port_mac("01-02-03-04-05-06-07-08");
        row.setPassword("1234");
        row.setServerIP(DEVICE_IP);
        row.setPriority_server(1);
        tbl_NetworkSelectDao.insertLove(row);
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            Hawk.put("networkPort", free.getLocalPort());
        }
        Hawk.put("current_network_setting", "1");
        Hawk.put("current_ip_address", "lo(127.0.0.1)");
        Hawk.put("device_address", new DeviceAddressEntity("186", "186"));
        Hawk.put("current_db_name", "hometest");
        // The online weather request goes nowhere that answers.
        Hawk.put("weather_api_host", "http://127.0.0.1:9/");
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
        tbl_WaterManagerSelectDao.deleteAllLove();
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
        tbl_WeatherSelectDao.deleteAllLove();
        tbl_Weather station = new tbl_Weather();
        station.setRoomID(0);
        station.setSubnetID(1);
        station.setDeviceID(50);
        station.setType(0);
        tbl_WeatherSelectDao.insertLove(station);
        WeatherFragment page = open(new WeatherFragment());
        // The online part fails first (nothing answers it) and blanks the station values.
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
        tbl_PowerMeterSelectDao.deleteAllLove();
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
        tbl_MoodSelectDao.insertLove(mood);
        tbl_MoodCommand command = new tbl_MoodCommand();
        command.setMoodID(7);
        command.setRoomID(0);
        command.setSubnetID(1);
        command.setDeviceID(80);
        command.setCommandType(1);         // scene 0x0002
        command.setParameter1(2);
        command.setParameter2(5);
        tbl_MoodCommandSelectDao.insertLove(command);

        try (DatagramSocket device = new DatagramSocket(null)) {
            device.setReuseAddress(true);
            device.bind(new InetSocketAddress(InetAddress.getByName(DEVICE_IP), 6000));
            device.setSoTimeout(200);
            MoodsFragment page = open(MoodsFragment.newInstance("Main"));
            page.rlvHomeMoods.measure(0, 0);
            page.rlvHomeMoods.layout(0, 0, 800, 600);
            page.rlvHomeMoods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlHomeMoodsItem).performClick();
            idle();
            assertEquals(7, (int) Hawk.get("home_moods_state"));

            String want = "2@1.80[2, 5, 0, 0]";
            String got = "";
            byte[] buffer = new byte[512];
            long end = System.currentTimeMillis() + 5000;
            while (!got.equals(want) && System.currentTimeMillis() < end) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    device.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                int length = buffer[16] & 0xFF;
                got = ((buffer[21] & 0xFF) << 8 | (buffer[22] & 0xFF)) + "@" + (buffer[23] & 0xFF) + "." + (buffer[24] & 0xFF)
                        + Arrays.toString(Arrays.copyOfRange(buffer, 25, 16 + length - 2));
            }
            assertEquals(want, got);
        }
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

    // ---- Energy meter types 0/1, temporary lock passwords, playback recording (issues 16, 18; homedev)

    /** The bus stand-in, in-process on 127.0.6.68 (one for the JVM), and the app pointed at it. */
    private static void busStandIn() throws Exception {
        if (System.getProperty("homepages.busPort") == null) {
            int replyPort;
            int httpPort;
            try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
                replyPort = free.getLocalPort();
            }
            try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
                httpPort = free.getLocalPort();
            }
            String[] args = {"--addr", "127.0.6.68", "--reply-addr", "127.0.0.1", "--reply-port", String.valueOf(replyPort),
                    "--http-port", String.valueOf(httpPort), "--tcp-port", String.valueOf(httpPort + 1), "--ssdp-port", String.valueOf(httpPort + 2)};
            // The stand-in's console reads stdin, which carries surefire's commands to this JVM.
            System.setIn(new java.io.ByteArrayInputStream(new byte[0]));
            Thread standIn = new Thread(() -> {
                try {
                    bus.BusStandIn.main(args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            standIn.setDaemon(true);
            standIn.start();
            Thread.sleep(500);
            System.setProperty("homepages.busPort", String.valueOf(replyPort));
        }
        Hawk.put("networkPort", Integer.parseInt(System.getProperty("homepages.busPort")));
        tbl_Network row = tbl_NetworkSelectDao.queryAll().get(0);
        tbl_NetworkSelectDao.deleteAllLove();
        row.setServerIP("127.0.6.68");
        tbl_NetworkSelectDao.insertLove(row);
    }

    /** C13, type 0: the meter's requests carry their selectors, so live figures and this month's use and cost fill. */
    @Test
    public void energyMeterTypeZeroFillsLiveAndMonthFigures() throws Exception {
        busStandIn();
        tbl_PowerMeterSelectDao.deleteAllLove();
        tbl_PowerMeter powerMeter = new tbl_PowerMeter();
        powerMeter.setType(0);
        powerMeter.setSubnetID("1");
        powerMeter.setDeviceID("43");
        ArrayList<tbl_PowerMeter> powerMeters = new ArrayList<>();
        powerMeters.add(powerMeter);
        tbl_PowerMeterSelectDao.insertList(powerMeters);
        Hawk.delete("EnergyMeterActivityEntity_hometest");
        EnergyMeterFragment page = open(EnergyMeterFragment.newInstance("Main"));
        // About thirty requests, each answered by the stand-in and taken on after the page's 500 ms.
        for (int i = 0; i < 200 && text(page, R.id.tvHomeEnergyMeterCurrentMonth03).equals("..."); i++) {
            Thread.sleep(150);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        assertEquals("231.4", text(page, R.id.tvHomeEnergyMeterLive01));
        assertEquals("3.2", text(page, R.id.tvHomeEnergyMeterLive02));
        assertTrue(Float.parseFloat(text(page, R.id.tvHomeEnergyMeterCurrentMonth02)) > 0);
        assertTrue(text(page, R.id.tvHomeEnergyMeterCurrentMonth03).endsWith("AUD"));
    }

    /** C12: a playback recording, once stopped, is added to the gallery through its URI, with no file path (target SDK 34). */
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
        record.performClick();
        idle();
        record.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        java.util.List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts =
                Shadows.shadowOf(play.getContentResolver()).getInsertStatements();
        org.robolectric.shadows.ShadowContentResolver.InsertStatement row = inserts.get(inserts.size() - 1);
        assertEquals(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.getUri());
        assertEquals("video/mp4", row.getContentValues().getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(!row.getContentValues().containsKey(android.provider.MediaStore.MediaColumns.DATA));
    }
}
