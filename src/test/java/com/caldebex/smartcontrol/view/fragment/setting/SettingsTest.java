/*
 * Drives the app's Settings pages under Robolectric and checks what they stage in Hawk, write
 * through the generated DAOs, show in toasts and send over UDP. A page is either hosted alone in
 * Host, with the static page set just before the activity is built, or reached through
 * MainActivity with openSetting, which points the app's network settings at the BusStandIn and
 * AirDeviceStandIn threads that start once for the class. Most steps go through tap, type, item
 * and waitFor, which run the main looper so posted work and timers happen. busLog collects
 * standard output, where the BusStandIn thread prints each request and state change, so a test can
 * wait for a line. setUp resets Hawk, the settings.db3 database and busLog before each test, and
 * closePages destroys what the test opened and joins the sends it started.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import bus.AirDeviceStandIn;
import bus.BusStandIn;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensorSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Location;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LocationSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeterSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockDevice;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockDeviceSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManagerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Zigbee;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ZigbeeSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SecuritySelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.AppVersionEntity;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrol.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.server.TisZigbeeService;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.util.XmlUtils;
import com.caldebex.smartcontrol.view.activity.main.MainActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogDbUploadActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeCameraResultActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeColorLightActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeCurtainActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeDimmableLightActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeOnOffLightActivity;
import com.caldebex.smartcontrol.model.data.DataServer;
import com.caldebex.smartcontrol.view.activity.setting.DialogDbDownloadActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogRoomSettingAddCameraActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogVersionNewActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeRemoteActivity;
import com.caldebex.smartcontrol.view.adapter.SettingModifyAirSelectRoomAdapter;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeSelectRoomActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeSensorActivity;
import com.caldebex.smartcontrol.view.activity.setting.ZigbeeCameraActivity;
import com.sun.net.httpserver.HttpServer;
import com.caldebex.smartcontrol.view.adapter.SettingHomePageDevicesAddBellCameraAdapter;
import com.caldebex.smartcontrol.view.adapter.TuyaHomePageSettingAdapter;
import com.caldebex.smartcontrol.view.adapter.TuyaSettingAdapter;
import com.caldebex.smartcontrol.view.base.BaseProActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.orhanobut.hawk.Hawk;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.cloud.TuyaCloud;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Settings pages: the home page devices editors check their fields before staging, the page's
 * Save turns the staged lists into rows, and the zigbee dialogs build their gateway frames from
 * their fields.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Holds the pages as MainActivity does. */
    public static class Host extends BaseProActivity {
        /**
         * Assigned by a test just before Robolectric builds Host, since the activity is created by
         * the framework and takes no arguments; being static, it keeps the last test's page until
         * the next assignment.
         */
        static Fragment page;

        @Override
        protected int getLayoutId() {
            // A platform layout is enough here: initViews puts the page into android.R.id.content,
            // so no layout of the app's own is needed.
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
            // The page goes into the window's content frame, so a test finds the page's views
            // through host.findViewById.
            loadRootFragment(android.R.id.content, page);
        }
    }

    /**
     * The activity whose views tap, type and row search; tests reassign it when another activity
     * comes on top, and openStarted does so for each dialog activity it opens.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Hawk must be initialised before any page or DAO call reads it; Robolectric gives each
        // test a fresh application, so this runs every time.
        Hawk.init(context).build();
        // Pages that key stored values by project read this name, as the ElectricMeterPrice_Beach
        // check shows, and it matches the database file opened on the next line.
        Hawk.put("current_db_name", "settings");
        DaoSingleInstance.getInstance(context).setupDatabase("settings.db3", context);
        busLog.setLength(0); // each test reads only the stand-in's lines of its own run
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock forward;
     * posts delayed into the future need idleFor, as waitFor uses.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View view) throws InterruptedException {
        Thread.sleep(550); // BtnClickUtils and ButterKnife drop clicks that come too soon
        // performClick returns false when the view has no click listener, so the assertion fails
        // on a tap that would have done nothing; idle then runs what the click posted.
        assertTrue(view.performClick());
        idle();
    }

    private void tap(int id) throws InterruptedException {
        // Looks the id up in the current host, so after openStarted it reaches the dialog's views;
        // an id not on screen gives null and the tap throws NullPointerException.
        tap(host.findViewById(id));
    }

    /**
     * Only sets the text, with no click delay: pages that react through text watchers update at
     * once, which the staging checks that follow typing alone rely on.
     */
    private void type(int id, String text) {
        ((EditText) host.findViewById(id)).setText(text);
    }

    @Test
    public void waterManagerIsCheckedThenStagedThenSavedWithTheHomePage() throws Exception {
        // Room 0 is the home room the page saves into; it is inserted only when absent so the
        // insert does not clash with an existing room 0.
        if (tbl_RoomSelectDao.queryByTheRoomID(0L) == null) {
            tbl_RoomSelectDao.insert(new tbl_Room(0L, 0, "room_1", "Home", 0)); // as a new project has
        }
        Host.page = HomePageDevicesFragment.newInstance("Settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        // The water tile opens the water tab, then llAddWaterManager opens its add form.
        tap(R.id.rlDevicesWaterMeter);
        tap(R.id.llAddWaterManager);
        type(R.id.etHomeSettingAddWaterTankSubnetID, "1");
        type(R.id.etHomeSettingAddWaterTankDeviceID, "300");
        // Device ID 300 and no name yet: the name is checked first, so the toast asks for the name
        // before any range check is reached.
        tap(R.id.ivAddOrEditSave);
        assertEquals("Please fill in the name", ShadowToast.getTextOfLatestToast());
        type(R.id.etHomeSettingAddWaterManagerName, "Garden");
        // With a name, device ID 300 is out of the accepted address range, so the range toast
        // shows and nothing is staged under tbl_water_manager_home.
        tap(R.id.ivAddOrEditSave);
        assertEquals(host.getString(R.string.change_devices_address_range), ShadowToast.getTextOfLatestToast());
        assertFalse(Hawk.contains("tbl_water_manager_home"));

        type(R.id.etHomeSettingAddWaterTankDeviceID, "30");
        type(R.id.etHomeSettingAddWaterTankChannelID, "2");
        type(R.id.etHomeSettingAddWaterTankMaxCapacity, "1000");
        // Device 30, channel 2 and capacity 1000 pass the checks; the entry is staged in Hawk
        // only, with no table row yet.
        tap(R.id.ivAddOrEditSave);
        List<tbl_WaterManager> staged = Hawk.get("tbl_water_manager_home");
        assertEquals(1, staged.size());
        assertEquals("Garden", staged.get(0).getWaterManagerRemark());

        // The page's Save turns the staged list into tbl_WaterManager rows, and the staging key is
        // expected to be gone afterwards.
        tap(R.id.ivHomePageDevicesSave);
        List<tbl_WaterManager> rows = tbl_WaterManagerSelectDao.queryAll();
        assertEquals(1, rows.size());
        assertEquals(30, rows.get(0).getWaterTankDeviceID());
        assertEquals(2, rows.get(0).getWaterTankChannel());
        assertEquals(1000, rows.get(0).getWaterTankMaxCapacity());
        assertEquals(0, rows.get(0).getWaterMeterSubnetID());
        assertFalse(Hawk.contains("tbl_water_manager_home"));
    }

    @Test
    public void zigbeeRemoteDialogSendsItsNameAndChannelToTheGateway() throws Exception {
        // This test uses its own pair of loopback addresses instead of the bus used by the
        // MainActivity tests, with the socket named gateway in the bus's place.
        String appIp = "127.0.3.1";
        String gatewayIp = "127.0.3.67";
        int appPort;
        // Binding port 0 lets the system choose a free port on appIp; the socket is closed at once
        // and the number is given to the app as networkPort, its receive port.
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName(appIp))) {
            appPort = free.getLocalPort();
        }
        // Only one network row remains, whose server IP is gatewayIp, so the dialog's frames go to
        // the socket bound below.
        tbl_NetworkSelectDao.deleteAll();
        tbl_Network network = new tbl_Network();
        network.setSubnetID(1);
        network.setDeviceID(1);
        network.setServerIP(gatewayIp);
        network.setPriority_server(1);
        tbl_NetworkSelectDao.insert(network);
        Hawk.put("current_network_setting", "1");
        Hawk.put("current_ip_address", "lo(" + appIp + ")");
        Hawk.put("networkPort", appPort);
        // The app's own bus address, set so the dialog has one; the frame check below reads only
        // the target and payload.
        Hawk.put("device_address", new DeviceAddressEntity("186", "186"));
        // The record bytes 0x01 and 0x02, address 1/40 and channel 9 reappear in the frame
        // asserted below; the comment Old is replaced by what the test types.
        ZigbeeEntity remote = new ZigbeeEntity();
        remote.setzRecordHigh((byte) 0x01);
        remote.setzRecordLow((byte) 0x02);
        remote.setzSubnetID(1);
        remote.setzDeviceID(40);
        remote.setzComment("Old");
        remote.setzChannelNo(9);
        remote.setzVersion("ZB-1.0.3");
        Hawk.put("zigbee_list_data", new ArrayList<>(Collections.singletonList(remote)));
        // TisZigbeeService is created before the dialog and kept in services, so closePages
        // destroys it.
        services.add(Robolectric.buildService(TisZigbeeService.class).create());

        try (DatagramSocket gateway = new DatagramSocket(null)) {
            // Address reuse lets port 6000 be bound again soon after a previous run closed it; the
            // 30 s timeout makes receive throw instead of waiting forever when no frame comes.
            gateway.setReuseAddress(true);
            gateway.bind(new InetSocketAddress(InetAddress.getByName(gatewayIp), 6000));
            gateway.setSoTimeout(30000);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogZigbeeRemoteActivity.class).putExtra("zPosition", 0);
            ActivityController<DialogZigbeeRemoteActivity> dialog = Robolectric.buildActivity(DialogZigbeeRemoteActivity.class, intent).setup();
            ((EditText) dialog.get().findViewById(R.id.etDialogZigbeeRemoteComment)).setText("Hall");
            dialog.pause().stop().destroy(); // the dialog sends on close

            byte[] buffer = new byte[512];
            // bus header from byte 16: length, sub, dev, type hi/lo, op hi/lo, target sub/dev, payload
            do {
                // Frames with another op code are skipped: with the header starting at byte 16,
                // bytes 21 and 22 hold the op, so 0x20 and 0x24 there give 0x2024 and end the
                // loop.
                gateway.receive(new DatagramPacket(buffer, buffer.length));
            } while ((((buffer[21] & 0xff) << 8) | (buffer[22] & 0xff)) != 0x2024);
            // Bytes 23 and 24 are the target address, the remote's subnet 1 and device 40.
            assertEquals(1, buffer[23]);
            assertEquals(40, buffer[24]);
            // Fourteen payload bytes: 0x7C, the record bytes 0x01 and 0x02, the new comment Hall
            // padded with zeros to ten bytes, then channel 9, that is 1 + 2 + 10 + 1.
            byte[] payload = Arrays.copyOfRange(buffer, 25, 25 + 14);
            assertArrayEquals(new byte[]{0x7C, 0x01, 0x02, 'H', 'a', 'l', 'l', 0, 0, 0, 0, 0, 0, 9}, payload);
            // the gateway does not answer: after the retries the dialog reports it lost
            waitFor(() -> "1-40 lost connection".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    // The zigbee, network and project pages as the program opens them: MainActivity → Settings →
    // the tile, in server mode on the bus stand-in, in-process on 127.0.3.2.
    private static final String BUS_IP = "127.0.3.2";
    /**
     * The app's receive address in the MainActivity tests; startBus gives it to BusStandIn,
     * together with appPort, as the reply target.
     */
    private static final String APP_IP = "127.0.3.12";
    /**
     * Zero until startBus first runs; it then serves both as the app's port and as the guard that
     * makes later startBus calls return at once.
     */
    private static int appPort;
    /**
     * Write end of the pipe installed as System.in, so a line written here reaches the BusStandIn
     * console.
     */
    private static OutputStream busConsole;
    /**
     * Everything written to System.out after startBus, appended a byte at a time from whichever
     * thread prints; StringBuffer is synchronized, so the test thread can search it while another
     * thread appends.
     */
    private static final StringBuffer busLog = new StringBuffer();
    /**
     * Set only by openSetting; closePages tears it down when it is not null.
     */
    private ActivityController<MainActivity> main;
    /**
     * Services a test created, destroyed in closePages.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();
    /**
     * Activities opened through openStarted, newest first, so closePages destroys the most
     * recently opened one first.
     */
    private final List<ActivityController<?>> dialogs = new ArrayList<>();
    /**
     * Filled when JUnit creates the test instance, before the test runs, so closePages can tell
     * which threads the test itself started.
     */
    private final Set<Thread> threadsBefore = new HashSet<>(Thread.getAllStackTraces().keySet());

    /** One stand-in for the class: zigbee gateway 1/50 holds five lights and an idle sensor, 1/60 one light. */
    private static void startBus() throws Exception {
        if (appPort != 0) return;
        // The same free-port choice as in the remote dialog test, here on APP_IP; the number
        // becomes the app's port for every later MainActivity test.
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName(APP_IP))) {
            appPort = free.getLocalPort();
        }
        // Each --zigbee value is subnet/device:type:channel for one record; 1/50 gets one record
        // here and five more from the loop, six in all, while 1/51 to 1/56 and 1/60 hold one
        // record each for the dialog and join tests.
        List<String> args = new ArrayList<>(Arrays.asList("--addr", BUS_IP, "--reply-addr", APP_IP,
                "--reply-port", String.valueOf(appPort), "--zigbee", "1/50:0x21:6", "--zigbee", "1/60:0x11:1",
                "--zigbee", "1/51:0x11:1", "--zigbee", "1/52:0x12:2", "--zigbee", "1/53:0x13:3", "--zigbee", "1/54:0x41:4",
                "--zigbee", "1/55:0x21:5", "--zigbee", "1/56:0x11:1"));
        for (int ch = 1; ch <= 5; ch++) {
            args.addAll(Arrays.asList("--zigbee", "1/50:0x11:" + ch));
        }
        // Standard output stays replaced for the rest of the run: each byte goes to busLog and
        // still to the old stream, and the true flag flushes on each println.
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() { // what the stand-in prints: each request and state change
            @Override
            public void write(int b) {
                busLog.append((char) b);
                out.write(b);
            }
        }, true));
        PipedOutputStream console = new PipedOutputStream();
        System.setIn(new PipedInputStream(console)); // the stand-in's console: "join s/d type ch name"
        busConsole = console;
        // BusStandIn.main runs on a daemon thread, so it does not keep the JVM alive after the
        // tests; its exceptions are only printed, so a failed start shows up later as timeouts in
        // waitFor.
        Thread bus = new Thread(() -> {
            try {
                BusStandIn.main(args.toArray(new String[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        bus.setDaemon(true);
        bus.start();
        // A half-second pause after starting, before the first test sends to it.
        Thread.sleep(500);
    }

    private void openSetting(int tile) throws Exception {
        startBus();
        // A network row is inserted only when none exists, so a row a test edited is kept; the
        // inserted row points at BUS_IP with password 1234, which the refused-save test checks.
        if (tbl_NetworkSelectDao.queryAll().isEmpty()) {
            tbl_Network network = new tbl_Network();
            network.setSubnetID(1);
            network.setDeviceID(1);
            network.setIP_port_mac("01-02-03-04-05-06-07-08");
            network.setPassword("1234");
            network.setServerIP(BUS_IP);
            network.setPriority_server(1);
            tbl_NetworkSelectDao.insert(network);
        }
        // These keys select network row 1, give the app its receive address and port, and point
        // the cloud and weather HTTP hosts at port 6001 on BUS_IP.
        Hawk.put("current_network_setting", "1");
        Hawk.put("current_ip_address", "lo(" + APP_IP + ")");
        Hawk.put("networkPort", appPort);
        Hawk.put("cloud_http_address", BUS_IP + ":6001");
        Hawk.put("weather_api_host", "http://" + BUS_IP + ":6001/");
        // setup runs create, start and resume, so MainActivity is on screen before the Settings
        // tap.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        host = main.get();
        idle();
        tap(R.id.rlMainSetting);
        if (Hawk.contains("lock_password_new")) { // A7: Settings asks the lock password first
            password(Hawk.get("lock_password_new"));
        }
        // The tile index picks the page: the tests use 0 for projects, 2 for air device config, 3
        // for zigbee, 4 for the device address and 5 for the network.
        item(R.id.rlvSetting, tile, View.NO_ID);
    }

    /** Android creates the services the app started. */
    private void runStartedServices() throws Exception {
        // Drains the queue of started services until it returns null; each one is created from the
        // class named in its intent and kept for closePages.
        for (Intent s; (s = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            services.add(Robolectric.buildService(Class.forName(s.getComponent().getClassName()).asSubclass(Service.class), s).create());
        }
    }

    /** Android opens the activity the one on top started; it is then on top. */
    private <T extends FragmentActivity> T openStarted(Class<T> cls) {
        // Takes the next intent started by the current host, so a test must reset host when
        // another activity started it, as the QR test does with main.
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(cls, intent).setup();
        // Put at the front of dialogs, so teardown runs newest first.
        dialogs.add(0, opened);
        // From here on tap and type act on the opened activity.
        host = opened.get();
        return opened.get();
    }

    private void password(String text) {
        // Reads the latest AlertDialog, so it must follow the tap that opened the password prompt;
        // idle lets the prompt's result take effect before the next step.
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) login.findViewById(R.id.etPassword)).setText(text);
        login.findViewById(R.id.btnConfirm).performClick();
        idle();
    }

    /** A row of a list as the screen lays it out, or null. */
    private View row(int listId, int position) {
        RecyclerView list = host.findViewById(listId);
        // A fixed 720 by 1280 measure and layout makes the RecyclerView bind holders for the rows
        // that fit at that size.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // A position not yet in the adapter, or not laid out, gives null, which callers such as
        // the rename test poll through waitFor.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps a row of a list, or the row's child view with that id. */
    private void item(int listId, int position, int childId) throws InterruptedException {
        View row = row(listId, position);
        // A null row, as when the list is still empty, makes this throw NullPointerException
        // rather than skip the tap.
        tap(childId == View.NO_ID ? row : row.findViewById(childId));
    }

    /** Runs the app while real time passes, until the condition holds (at most 30 s: the machine may be busy). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        // The condition is checked before any idling, so an already true condition returns at
        // once; otherwise the loop fails once 30 s of real time have passed.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // The 20 ms sleep gives other threads real time to deliver, and idleFor moves the
            // paused looper clock by 20 ms so delayed posts and countdowns on it run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Closes the pages and services, then lets the sends they started end (on the reply or after
     * their tries): a send left running reads the next test's network row and settings, and takes
     * the replies on the app's receive address.
     */
    @After
    public void closePages() throws InterruptedException {
        // Teardown order is dialogs, MainActivity, then services, so pages stop before the
        // services they were started with.
        for (ActivityController<?> dialog : dialogs) {
            dialog.pause().stop().destroy();
        }
        if (main != null) {
            main.pause().stop().destroy();
        }
        for (ServiceController<?> s : services) {
            s.destroy();
        }
        UdpClient.getInstance().disconnect(); // its listener would wait for 10 s of silence; a send makes a new one
        // Waits up to 30 s for each non-daemon thread with the default Thread- name that was not
        // there before the test; daemon threads such as the BusStandIn one keep running.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!threadsBefore.contains(t) && !t.isDaemon() && t.getName().startsWith("Thread-")) {
                t.join(30000);
            }
        }
        // Idling runs what the finished sends posted back to the main looper; a send that ended
        // during the join may have made a new listener, so UdpClient is disconnected once more.
        idle();
        UdpClient.getInstance().disconnect();
        CurrentUdpState.isLoginServer = false; // the next test starts the app anew, not logged in
    }

    private int zigbeeRows() {
        // Reads MainActivity's list rather than host, so it still works while a dialog activity is
        // on top.
        RecyclerView list = main.get().findViewById(R.id.rlvModifyZigbee);
        // A list with no adapter yet counts as 0 rows, so waitFor keeps polling instead of
        // failing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void zigbeePageListsEveryRecordOfTheGateway() throws Exception {
        // F58: six records, each asked for once the previous one is in
        tbl_Zigbee gateway = new tbl_Zigbee();
        gateway.setSubnetID(1);
        gateway.setDeviceID(50);
        tbl_ZigbeeSelectDao.insert(gateway);
        // Tile 3 is the zigbee page, which asks gateway 1/50 for its records.
        openSetting(3);
        waitFor(() -> zigbeeRows() == 6);
        List<ZigbeeEntity> listed = Hawk.get("zigbee_list_data");
        // The first listed record is the type 0x21 one from startBus.
        assertEquals(0x21, listed.get(0).getzType());
        assertEquals(0, listed.get(0).getzSensorStatus()); // idle, nothing to report
        // rlLoading must be hidden once all six records are in.
        assertEquals(View.GONE, host.findViewById(R.id.rlLoading).getVisibility());
    }

    @Test
    public void deviceJoiningAfterTheFirstSearchIsListed() throws Exception {
        // F61 on a new install: Search opens the join on gateway 1/60; F59: its join report adds the row
        openSetting(3);
        // Creates the services that opening the page started, so the app can receive reports from
        // the gateway.
        runStartedServices();
        tap(R.id.sllModifyZigbeeAddDevice);
        type(R.id.etModifyZigbeeSearchSubnetId, "1");
        type(R.id.etModifyZigbeeSearchDeviceId, "60");
        // Typing the search address alone stores the gateway: the test waits for exactly one
        // tbl_Zigbee row, with device 60, before tapping Search.
        waitFor(() -> tbl_ZigbeeSelectDao.queryAll().size() == 1 && tbl_ZigbeeSelectDao.queryAll().get(0).getDeviceID() == 60);
        tap(R.id.ivModifyZigbeeCameraSearchSearch);
        waitFor(() -> zigbeeRows() == 1);
        // A console line makes gateway 1/60 report a joined record of type 0x12 on channel 2 named
        // Lamp; flush pushes it through the pipe.
        busConsole.write("join 1/60 0x12 2 Lamp\n".getBytes());
        busConsole.flush();
        waitFor(() -> zigbeeRows() == 2);
        List<ZigbeeEntity> listed = Hawk.get("zigbee_list_data");
        // The joined record is listed first, at index 0, and marked with add-or-update type 1.
        assertEquals("Lamp", listed.get(0).getzComment());
        assertEquals(1, listed.get(0).getzAddOrUpdateType());
    }

    @Test
    public void scannedCodeOpensTheJoinOnTheGateway() throws Exception {
        // F70: QR page → the code reaches the result dialog → {0x78, code} → the countdown restarts
        tbl_Zigbee gateway = new tbl_Zigbee();
        gateway.setSubnetID(1);
        gateway.setDeviceID(70);
        tbl_ZigbeeSelectDao.insert(gateway);
        // Granting the camera permission in the shadow application lets the QR page open without a
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openSetting(3);
        runStartedServices();
        tap(R.id.sllModifyZigbeeAddDevice);
        tap(R.id.ivModifyZigbeeCameraSearchQrcode);
        // The QR button opens the scanner as its own activity.
        ZigbeeCameraActivity scan = openStarted(ZigbeeCameraActivity.class);
        // Calling the scanner's result callback directly replaces a camera scan with the code
        // ZB12345678.
        scan.onScanResultCallback(new Result("ZB12345678", null, null, BarcodeFormat.QR_CODE));
        idle();
        // The scanner hands the code back to MainActivity, which starts the result dialog, so host
        // must point at main before openStarted reads the next started intent.
        host = main.get();
        DialogZigbeeCameraResultActivity dialog = openStarted(DialogZigbeeCameraResultActivity.class);
        assertEquals("ZB12345678", ((TextView) dialog.findViewById(R.id.tvDialogZigbeeCameraResult)).getText().toString());
        dialog.findViewById(R.id.tvDialogZigbeeCameraResultSend).performClick();
        TextView join = main.get().findViewById(R.id.tvModifyZigbeeJoin);
        waitFor(() -> join.getVisibility() == View.VISIBLE);
        assertEquals("254s", join.getText().toString());
    }

    @Test
    public void gatewayRenamedInItsProjectReachesTuya() throws Exception {
        // F16: the project's gateway list renames the gateway in the Tuya cloud
        XmlUtils.getInstance(RuntimeEnvironment.getApplication()).CreateDatabaseXmlFile(new ArrayList<>(Collections.singletonList(new DatabaseEntity("0", "3", "settings", "0", "0"))));
        tbl_TuyaSmartLock account = new tbl_TuyaSmartLock();
        account.setCountry_code("86");
        account.setEmail("owner@home.test");
        account.setPassword("owner123");
        tbl_TuyaSmartLockSelectDao.insert(account);
        // Tile 0 lists the projects; row 0's settings area opens the project page, which logs in
        // with the stored account and fills rlvSmartLock.
        openSetting(0);
        item(R.id.rlvDatabaseSetting, 0, R.id.sllDataBaseSetting);
        waitFor(() -> row(R.id.rlvSmartLock, 0) != null);
        ((EditText) row(R.id.rlvSmartLock, 0).findViewById(R.id.etTuyaSettingNameItem)).setText("Hall Gateway");
        // Setting the name text is enough: the rename reaches the cloud without a save tap, and
        // the one-element array lets the callback hand its result out of the anonymous class.
        String[] name = new String[1];
        TuyaHomeSdk.newHomeInstance(Hawk.get("tbl_tuya_home_id")).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                name[0] = "";
                // Each name is followed by a semicolon, so contains("Hall Gateway;") matches only
                // a name that ends there; onError leaves name[0] null and waitFor times out.
                bean.getDeviceList().forEach(device -> name[0] += device.getName() + ";");
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        waitFor(() -> name[0] != null);
        assertTrue(name[0].contains("Hall Gateway;"));
    }

    @Test
    public void refusedNetworkSaveKeepsTheSavedGateway() throws Exception {
        // F74: a server IP that is no address is refused and the saved row stays
        openSetting(5);
        // Only three parts, so the page refuses it as an IP address.
        type(R.id.etNetWorkServerIP, "127.0.5");
        tap(R.id.ivNetWorkSave);
        assertEquals("Please enter the correct IP address", ShadowToast.getTextOfLatestToast());
        // The stored row is unchanged: still one row, the one openSetting inserted, with its
        // server IP and password.
        List<tbl_Network> rows = tbl_NetworkSelectDao.queryAll();
        assertEquals(1, rows.size());
        assertEquals(BUS_IP, rows.get(0).getServerIP());
        assertEquals("1234", rows.get(0).getPassword());
        // a row that has a house name, the page opened again
        rows.get(0).setHouse_name("Beach House");
        // Deleting and reinserting puts the edited house name into the table; going back and
        // opening tile 5 again makes the page load that row.
        tbl_NetworkSelectDao.deleteAll();
        tbl_NetworkSelectDao.insert(rows.get(0));
        tap(R.id.llBack);
        item(R.id.rlvSetting, 5, View.NO_ID);
        // then a good save writes the row, registers the tablet (0xA9) and closes the page
        type(R.id.etNetWorkServerIP, BUS_IP);
        type(R.id.etNetWorkDeviceId, "2");
        tap(R.id.ivNetWorkSave);
        assertEquals(2, tbl_NetworkSelectDao.queryAll().get(0).getDeviceID());
        // what the page does not show stays in the row
        assertEquals("Beach House", tbl_NetworkSelectDao.queryAll().get(0).getHouse_name());
        // The registration frame shows in busLog as recv server A9.
        waitForBus("recv server A9");
        // The page closes back to the Settings grid, whose title is app_title_settings.
        assertEquals(host.getString(R.string.app_title_settings), ((TextView) host.findViewById(R.id.tvTopTitle)).getText().toString());
    }

    @Test
    public void networkPortLongerThanANumberIsLeftOutOfTheSave() throws Exception {
        // F74: a port of more digits than a number holds is not stored; the rest of the page is
        openSetting(5);
        // Eleven digits exceed Integer.MAX_VALUE, 2147483647, so the port cannot be parsed as an
        // int.
        type(R.id.etNetWorkPort, "60000000000");
        type(R.id.etNetWorkDeviceId, "3");
        tap(R.id.ivNetWorkSave);
        // networkPort keeps appPort, while device ID 3 from the same Save is written.
        assertEquals(appPort, (int) Hawk.get("networkPort"));
        assertEquals(3, tbl_NetworkSelectDao.queryAll().get(0).getDeviceID());
        waitForBus("recv server A9");
    }

    /** The Zigbee page on gateway 1/dev, holding one device; its row opens the device's dialog. */
    private <T extends FragmentActivity> T openZigbeeDialog(int dev, Class<T> dialog) throws Exception {
        // Each dev from 51 to 56 holds one record on the bus, so the page lists exactly one row.
        tbl_Zigbee gateway = new tbl_Zigbee();
        gateway.setSubnetID(1);
        gateway.setDeviceID(dev);
        tbl_ZigbeeSelectDao.insert(gateway);
        openSetting(3);
        waitFor(() -> zigbeeRows() == 1);
        // rlZigbeeItem is the row's body; openStarted fails if a dialog class other than the
        // expected one was started.
        item(R.id.rlvModifyZigbee, 0, R.id.rlZigbeeItem);
        return openStarted(dialog);
    }

    private void waitForBus(String line) throws InterruptedException {
        // Matches a substring anywhere in busLog; setUp clears it per test, so only lines from the
        // running test can match, earlier steps of that test included.
        waitFor(() -> busLog.indexOf(line) >= 0);
    }

    @Test
    public void zigbeeRowDeletedOnTheGateway() throws Exception {
        // F60: the row's delete sends {0x74, record} and the row goes once the gateway answers
        tbl_Zigbee gateway = new tbl_Zigbee();
        gateway.setSubnetID(1);
        gateway.setDeviceID(56);
        tbl_ZigbeeSelectDao.insert(gateway);
        openSetting(3);
        waitFor(() -> zigbeeRows() == 1);
        // The delete sends to gateway 1/56; the row goes only after the bus logs the deletion, and
        // the Hawk list empties with it.
        item(R.id.rlvModifyZigbee, 0, R.id.llZigbeeItemDelete);
        waitForBus("state zigbee 1/56 record 1 deleted");
        waitFor(() -> zigbeeRows() == 0);
        assertTrue(((List<?>) Hawk.get("zigbee_list_data")).isEmpty());
    }

    @Test
    public void onOffLightDialogSwitchesTheLightThenBindsItToARoom() throws Exception {
        // F62: the icon sends 0x2034 {ch, 0x64, 0, 0}; F68: Save → a room → a tbl_Light row as the light is
        DialogZigbeeOnOffLightActivity dialog = openZigbeeDialog(51, DialogZigbeeOnOffLightActivity.class);
        // The icon switches the light on 1/51 channel 1.
        tap(R.id.ivDialogZigbeeOnOffLightIcon);
        // The bus logs the level going from 0 to 100; the app's copy of the record is marked on
        // only afterwards.
        waitForBus("state zigbee ch1 level 1/51 0->100");
        waitFor(() -> ((List<ZigbeeEntity>) Hawk.get("zigbee_list_data")).get(0).getzIsOnOrOff() == 1);
        // Save opens the room picker; tapping its row 0 binds the light.
        tap(R.id.sllDialogZigbeeOnOffLightSave);
        openStarted(DialogZigbeeSelectRoomActivity.class);
        item(R.id.rlvZigbeeSelectRoom, 0, View.NO_ID);
        List<tbl_Light> bound = tbl_LightSelectDao.queryAll();
        assertEquals(1, bound.size());
        // tbl_Light keeps subnet, device and channel as strings, hence 51 and 1 in quotes;
        // brightness 100 is the level just set.
        assertEquals("51", bound.get(0).getDeviceID());
        assertEquals("1", bound.get(0).getChannel());
        assertEquals(100, bound.get(0).getBrightness());
        // The picker's row 0 is expected to be the second room in table order, index 1 of
        // queryAll.
        assertEquals((long) tbl_RoomSelectDao.queryAll().get(1).getRoomID(), (long) bound.get(0).getRoomID());
        // The dialog is finishing once the binding is written.
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void zigbeeLightBindingIsDeletedFromItsDialog() throws Exception {
        // F69: the dialog lists the light's room rows; delete removes the row
        tbl_Light light = new tbl_Light();
        // A light already bound to room 2 at address 1/51 channel 1, so the dialog lists it as row
        // 0 of its room list.
        light.setSubnetID("1");
        light.setDeviceID("51");
        light.setChannel("1");
        light.setLightRemark("Lamp");
        light.setRoomID(2);
        tbl_LightSelectDao.insert(light);
        openZigbeeDialog(51, DialogZigbeeOnOffLightActivity.class);
        item(R.id.rlvDialogZigbeeOnOffLight, 0, R.id.ivZigbeeRoomDataDelete);
        assertTrue(tbl_LightSelectDao.queryAll().isEmpty());
        // With the binding gone, the dialog shows its save block again.
        assertEquals(View.VISIBLE, host.findViewById(R.id.llDialogZigbeeOnOffLightSave).getVisibility());
    }

    @Test
    public void dimmableLightDialogSetsTheLevel() throws Exception {
        // F63: the icon sends 0x0031 {ch, 100, 0, 0}
        openZigbeeDialog(52, DialogZigbeeDimmableLightActivity.class);
        // The icon sets the level on 1/52, whose record is on channel 2.
        tap(R.id.ivDialogZigbeeDimmableLightIcon);
        waitForBus("recv 0x0031 from 186/186 to 1/52 ch=2 level=100");
        // After the bus logs the frame, the app's copy of the record must reach level 100.
        waitFor(() -> ((List<ZigbeeEntity>) Hawk.get("zigbee_list_data")).get(0).getzLevel() == 100);
    }

    @Test
    public void dimmableLightChannelTooLongForAnIntBecomes128() throws Exception {
        // F63: a channel typed too long for an int is put back to 128, which the gateway then gets
        openZigbeeDialog(52, DialogZigbeeDimmableLightActivity.class);
        // Eleven digits overflow an int; the field is expected to be rewritten to 128.
        type(R.id.etDialogZigbeeDimmableLightChannel, "99999999999");
        // The bus then logs the record's channel moving from 2 to 128.
        waitFor(() -> ((EditText) host.findViewById(R.id.etDialogZigbeeDimmableLightChannel)).getText().toString().equals("128"));
        waitForBus("channel 1/52 2->128");
    }

    @Test
    public void colourLightDialogSendsThePickedHue() throws Exception {
        // F64: a touch on the wheel picks the hue, the swatch sends 0x2034 {ch, level, hue, 0, sat}
        openZigbeeDialog(53, DialogZigbeeColorLightActivity.class);
        View wheel = host.findViewById(R.id.cpDialogZigbeeRGBColorChoice);
        // Layout gives the wheel a 200 by 200 size, so the touch coordinates land on it.
        wheel.layout(0, 0, 200, 200);
        // A down and an up at the same point make a single pick.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 100, 0)); // left on the ring: 180°
        }
        // The Get button sends the picked colour to 1/53; the payload is matched as the bus prints
        // it.
        tap(R.id.ivDialogZigbeeColorLightGet);
        waitForBus("to 1/53 payload 03 64 7F 00 00");
    }

    @Test
    public void curtainDialogOpensTheCurtain() throws Exception {
        // F65: Open sends 0xE3E0 {ch, 1}
        openZigbeeDialog(54, DialogZigbeeCurtainActivity.class);
        // Open sends to 1/54; the log line carries the record's channel 4 and command 1.
        tap(R.id.ivDialogZigbeeCurtainOpen);
        waitForBus("to 1/54 curtain sw=4 cmd=1");
    }

    @Test
    public void sensorDialogSendsItsOptionsAndSavesTheSensor() throws Exception {
        // F67: each change sends the 22-byte options, after the one before it is answered: the delay
        // 1X then 4X reach the gateway in that order; Save writes a tbl_Sensor row
        openZigbeeDialog(55, DialogZigbeeSensorActivity.class);
        // The delay button starts the 1X change.
        tap(R.id.ivDialogZigbeeSensorDelay);
        // Moving the clock 20 ms sends what the button posted before 4X is chosen.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the 1X saves go out
        ((RadioButton) host.findViewById(R.id.rbDialogZigbeeSensor4X)).setChecked(true);
        // 0x84 is 132; the app's copy reaches it once the 4X change has gone out and been
        // answered.
        waitFor(() -> ((List<ZigbeeEntity>) Hawk.get("zigbee_list_data")).get(0).getzSensorDelay() == 0x84);
        // Three more seconds of real time, after which no frame can still be retrying.
        long tried = System.currentTimeMillis() + 3000; // a frame's tries (3 x 1 s) are over
        waitFor(() -> System.currentTimeMillis() > tried);
        // The log must show the change from 128 to 132 and no change starting from 132, so the 4X
        // frame was not sent twice or overtaken.
        assertTrue(busLog.indexOf("delay 1/55 128->132") >= 0 && busLog.indexOf("delay 1/55 132->") < 0);
        // No frame ran out of tries, so no lost-connection toast.
        assertFalse(ShadowToast.showedToast("1-55 lost connection"));
        // Enable switches the sensor off, 0 in the app's copy.
        tap(R.id.ivDialogZigbeeSensorEnable);
        waitFor(() -> ((List<ZigbeeEntity>) Hawk.get("zigbee_list_data")).get(0).getzSensorEnable() == 0);
        // Save writes a tbl_Sensor row in room 0 with the record's device 55 and channel 5.
        tap(R.id.tvDialogZigbeeSensorSave);
        List<tbl_Sensor> sensors = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, sensors.size());
        assertEquals(55, sensors.get(0).getDeviceID());
        assertEquals(5, sensors.get(0).getChannel());
        assertEquals(0, sensors.get(0).getRoomID());
    }

    @Test
    public void deviceAddressAndLockPasswordAreSaved() throws Exception {
        // F71: the address is kept and registered with the server (0xA9); F72: the lock password is set
        openSetting(4);
        // Subnet 2, device 40 and lock password 2468 are saved by one tap.
        type(R.id.etNewSubNetID, "2");
        type(R.id.etNewDeviceID, "40");
        type(R.id.etNewLockPassword, "2468");
        tap(R.id.ivDevicesAddressSave);
        DeviceAddressEntity address = Hawk.get("device_address");
        assertEquals("2", address.getSubnetId());
        assertEquals("40", address.getDeviceId());
        assertEquals("2468", Hawk.get("lock_password_new"));
        // own=2/40 appears in busLog once the registration from the new address reaches the bus.
        waitForBus("own=2/40");
        // The page closes back to the Settings grid.
        assertEquals(host.getString(R.string.app_title_settings), ((TextView) host.findViewById(R.id.tvTopTitle)).getText().toString());
    }

    @Test
    public void deviceAddressBeyondIntRangeShowsTheRangeToast() throws Exception {
        // F71: an ID too long for a number is refused like 0 or 256, and the page stays
        openSetting(4);
        // 3000000000 is above Integer.MAX_VALUE, so it is refused with the same range toast as an
        // out-of-range ID.
        type(R.id.etNewSubNetID, "3000000000");
        type(R.id.etNewDeviceID, "40");
        tap(R.id.ivDevicesAddressSave);
        assertEquals(host.getString(R.string.change_devices_address_range), ShadowToast.getTextOfLatestToast());
        // device_address keeps subnet 186 and the page stays open.
        assertEquals("186", ((DeviceAddressEntity) Hawk.get("device_address")).getSubnetId());
    }

    @Test
    public void networkFieldsOpenWithTheLockPassword() throws Exception {
        // F73: with a lock password a field asks it first; the right one unlocks the form
        Hawk.put("lock_password_new", "2468");
        // With a lock password set, openSetting answers the prompt on entering Settings before
        // tile 5 opens.
        openSetting(5);
        // A tap on a field asks for the password again.
        tap(R.id.etNetWorkSubnetId);
        password("2468");
        // The right password sets network_login_new and leaves the tapped field focused.
        assertEquals(true, Hawk.get("network_login_new"));
        assertTrue(host.findViewById(R.id.etNetWorkSubnetId).isFocused());
    }

    @Test
    public void networkProjectPopupOpensTheProject() throws Exception {
        // F75: a project picked in the popup becomes the current one, with its default rooms
        XmlUtils.getInstance(RuntimeEnvironment.getApplication()).CreateDatabaseXmlFile(new ArrayList<>(Arrays.asList(
                new DatabaseEntity("0", "3", "settings", "0", "0"), new DatabaseEntity("0", "3", "Villa", "0", "0"))));
        // Two projects in the list, settings first and Villa second.
        openSetting(5);
        tap(R.id.btnNetWorkDb);
        // The popup's content is a ListView of project names.
        ListView projects = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 1 is Villa; performItemClick with a null view runs the item listener directly.
        projects.performItemClick(null, 1, 1);
        idle();
        assertEquals("Villa", Hawk.get("current_db_name"));
        // Switching opens Villa's database, which then holds six rooms, its default set.
        assertEquals(6, tbl_RoomSelectDao.queryAll().size());
        assertEquals("Villa", ((TextView) host.findViewById(R.id.btnNetWorkDb)).getText().toString());
    }

    @Test
    public void networkAddressPopupSetsTheTabletAddress() throws Exception {
        // F76: the tablet's Wi-Fi address picked in the popup
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo holds the address with the first octet in the lowest byte: 127, 0, 3 and 12
        // from low to high give the value of APP_IP.
        dhcp.ipAddress = 12 << 24 | 3 << 16 | 127;
        Shadows.shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        openSetting(5);
        tap(R.id.btnNetWorkIPAddress);
        ListView addresses = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 0 is the Wi-Fi entry.
        addresses.performItemClick(null, 0, 0);
        idle();
        // The stored value is the interface name with the address in brackets.
        assertEquals("wlan0(127.0.3.12)", Hawk.get("current_ip_address"));
    }

    @Test
    public void networkConnectTypeAndServerProtocolAreKeptAtOnce() throws Exception {
        // F77: Old → CONNECT_SERVER_TYPE 2; TCP → the row's Priority_server 0, without Save
        openSetting(5);
        // Plain clicks, not tap: these radio buttons act at once with no save step.
        host.findViewById(R.id.rbNetWorkOld).performClick();
        host.findViewById(R.id.rbNetWorkServerTCP).performClick();
        // Old gives CONNECT_SERVER_TYPE 2.
        assertEquals(2, (int) Hawk.get("CONNECT_SERVER_TYPE"));
        assertEquals(0, tbl_NetworkSelectDao.queryAll().get(0).getPriority_server());
        // The server IP stays, so the TCP click changed only the protocol field of the row.
        assertEquals(BUS_IP, tbl_NetworkSelectDao.queryAll().get(0).getServerIP());
    }

    @Test
    public void projectNamesAreUniqueAndTickedProjectsUploadForACode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // One project, Home, with an empty database file in its folder under the app's external
        // files, so the upload has a file to zip.
        XmlUtils.getInstance(context).CreateDatabaseXmlFile(new ArrayList<>(Collections.singletonList(new DatabaseEntity("0", "3", "Home", "0", "0"))));
        File home = new File(context.getExternalFilesDir(null), "TIS-Smarthome/Home");
        home.mkdirs();
        new File(home, "Home.db3").createNewFile();
        Host.page = DatabaseSettingFragment.newInstance("Settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();

        tap(R.id.sllDatabaseSettingAddDb);
        // The add dialog is the latest AlertDialog after the tap.
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) add.findViewById(R.id.etDialogAddDataBase)).setText("home");
        // home in lower case is refused as a duplicate of Home, so names compare without regard to
        // case.
        add.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Please do not enter the same home", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etDialogAddDataBase)).setText("Beach");
        // Beach is accepted and appended after Home in the project XML.
        add.findViewById(R.id.btnConfirm).performClick();
        idle();
        assertEquals("Beach", XmlUtils.getInstance(context).getDatabaseXmlList().get(1).getName());

        host.findViewById(R.id.cbDataBaseSetting).performClick(); // ticks the first project, Home
        // Up stores the ticked project names in upload_db_list and starts the upload dialog.
        tap(R.id.llDatabaseSettingUp);
        assertEquals(Collections.singletonList("Home"), Hawk.get("upload_db_list"));
        // The upload intent is taken here and the dialog built from it below, once the server's
        // address is set.
        Intent upload = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(DialogDbUploadActivity.class.getName(), upload.getComponent().getClassName());

        List<String> uploaded = new ArrayList<>();
        // Port 0 lets the system pick a free port for this local HTTP server.
        HttpServer cloud = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler lists each zip entry it receives, then answers code 0 with an upload code.
        cloud.createContext("/uploadDb", ex -> {
            try (InputStream in = ex.getRequestBody(); ZipInputStream zip = new ZipInputStream(in)) {
                for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                    uploaded.add(e.getName());
                }
            }
            byte[] answer = "{\"code\":0,\"data\":{\"code\":\"042817\",\"time\":\"2026-01-01 10:00:00\"}}".getBytes();
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        });
        cloud.start();
        try {
            // cloud_http_address is set before the dialog is built, so its upload goes to this
            // server.
            Hawk.put("cloud_http_address", "127.0.0.1:" + cloud.getAddress().getPort());
            DialogDbUploadActivity dialog = Robolectric.buildActivity(DialogDbUploadActivity.class, upload).setup().get();
            tap(dialog.findViewById(R.id.sllDialogDbUploadSendOther));
            TextView code = dialog.findViewById(R.id.tvDialogDbUploadCode);
            waitFor(() -> code.getText().length() > 0);
            assertEquals("042817", code.getText().toString());
            // The zip holds the database under its project folder, Home/Home.db3.
            assertTrue(uploaded.contains("Home/Home.db3"));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server bound.
            cloud.stop(0);
        }
    }

    @Test
    public void projectListKeepsTheCurrentProjectAndDeletesAnotherWithItsFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Hawk.put("current_db_name", "Home");
        // other_db holds beach in lower case, while the project is Beach.
        Hawk.put("other_db", new ArrayList<>(Collections.singletonList("beach")));
        XmlUtils.getInstance(context).CreateDatabaseXmlFile(new ArrayList<>(Arrays.asList(
                new DatabaseEntity("0", "3", "Home", "0", "0"), new DatabaseEntity("0", "3", "Beach", "0", "0"))));
        File beach = new File(context.getExternalFilesDir(null), "TIS-Smarthome/Beach");
        beach.mkdirs();
        Host.page = DatabaseSettingFragment.newInstance("Settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();

        RecyclerView list = host.findViewById(R.id.rlvDatabaseSetting);
        // Row 0 is the current project, Home, whose delete button stays invisible.
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llDataBaseSettingDelete).getVisibility());
        // Deleting row 1 removes Beach from the project XML.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llDataBaseSettingDelete).performClick();
        idle();
        List<DatabaseEntity> projects = XmlUtils.getInstance(context).getDatabaseXmlList();
        assertEquals(1, projects.size());
        assertEquals("Home", projects.get(0).getName());
        // Its folder under the app's external files is removed too.
        assertFalse(beach.exists());
        // other_db is emptied even though its entry differs from Beach in case.
        assertEquals(Collections.emptyList(), Hawk.get("other_db"));
    }

    @Test
    public void downloadNeedsWifiThenAsksTheCloudForTheCode() throws Exception {
        Host.page = DatabaseSettingFragment.newInstance("Settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        // With no active network, the download is refused with the Wi-Fi toast.
        tap(R.id.llDatabaseSettingDown);
        assertEquals("Please connect to WiFi first", ShadowToast.getTextOfLatestToast());
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network lets the second tap start the download dialog.
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tap(R.id.llDatabaseSettingDown);
        Intent download = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(DialogDbDownloadActivity.class.getName(), download.getComponent().getClassName());

        List<String> asked = new ArrayList<>();
        HttpServer cloud = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cloud.createContext("/downloadDb", ex -> {
            asked.add(ex.getRequestURI().getQuery());
            // The server answers only code 1; with it, the dialog is expected to show No project
            // for this code.
            byte[] answer = "{\"code\":1}".getBytes();
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        });
        cloud.start();
        try {
            Hawk.put("cloud_http_address", "127.0.0.1:" + cloud.getAddress().getPort());
            DialogDbDownloadActivity dialog = Robolectric.buildActivity(DialogDbDownloadActivity.class, download).setup().get();
            ((EditText) dialog.findViewById(R.id.etDialogDbDownloadCode)).setText("042817");
            dialog.findViewById(R.id.sllDialogDbDownload).performClick();
            TextView state = dialog.findViewById(R.id.tvDialogDbDownloadState);
            // Polls at most 100 times 50 ms, five seconds, while the HTTP call completes.
            for (int i = 0; i < 100 && !"No project for this code".contentEquals(state.getText()); i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals("No project for this code", state.getText().toString());
            // The typed code reaches the server as the query code=042817, exactly once.
            assertEquals(Collections.singletonList("code=042817"), asked);
        } finally {
            cloud.stop(0);
        }
    }

    @Test
    public void projectSettingsWorkOnTheTappedProjectUntilLeft() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XmlUtils.getInstance(context).CreateDatabaseXmlFile(new ArrayList<>(Arrays.asList(
                new DatabaseEntity("0", "3", "Home", "0", "0"), new DatabaseEntity("0", "3", "Beach", "0", "0"))));
        Host.page = DatabaseSettingFragment.newInstance("Settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        RecyclerView list = host.findViewById(R.id.rlvDatabaseSetting);
        // Row 1's body opens Beach's settings.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sllDataBaseSetting).performClick();
        idle();
        // Beach's database is now the open one.
        assertTrue(openDb().endsWith("Beach.db3"));
        assertEquals("Adelaide", tbl_LocationSelectDao.queryAll().get(0).getCity()); // the default location row
        // The price is stored per project, under ElectricMeterPrice_ plus the project name, as a
        // float.
        type(R.id.etElectricMeterPrice, "0.25");
        assertEquals(0.25f, (float) Hawk.get("ElectricMeterPrice_Beach"), 0f);

        ((BaseProActivity) host).pop();
        // Leaving the page reopens settings.db3, the current project's database.
        idle();
        assertTrue(openDb().endsWith("settings.db3"));
    }

    private static String openDb() {
        // Path of the database file behind the DAO session, so a test can tell which project is
        // open.
        return ((SQLiteDatabase) DaoSingleInstance.getDaoInstant().getDatabase().getRawDatabase()).getPath();
    }

    @Test
    public void weatherCityPickedForAProjectBecomesItsLocationRowAndGpsIsTicked() throws Exception {
        // The project page for the settings project, hosted alone.
        Host.page = ProjectSettingFragment.newInstance("settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        tap(R.id.sllCountry);
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.rlvDialogList);
        // The country list comes from DataServer; scrolling to China's index and idling lays that
        // row out before the click.
        int china = DataServer.getCountryData().indexOf("China");
        countries.scrollToPosition(china);
        idle();
        countries.findViewHolderForAdapterPosition(china).itemView.findViewById(R.id.rlDialogListItem).performClick();
        // Polls at most five seconds until the location row's country is China.
        for (int i = 0; i < 100 && !"China".equals(tbl_LocationSelectDao.queryAll().get(0).getCountry()); i++) {
            Thread.sleep(50);
            idle();
        }
        tap(R.id.sllCity);
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.rlvDialogList);
        // Row 1 of the city list; tvCity then shows its name, which the location row must reach.
        cities.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlDialogListItem).performClick();
        String city = ((TextView) host.findViewById(R.id.tvCity)).getText().toString();
        for (int i = 0; i < 100 && !city.equals(tbl_LocationSelectDao.queryAll().get(0).getCity()); i++) {
            Thread.sleep(50);
            idle();
        }
        List<tbl_Location> rows = tbl_LocationSelectDao.queryAll();
        assertEquals(1, rows.size());
        assertEquals("China", rows.get(0).getCountry());
        assertEquals(city, rows.get(0).getCity());
        assertTrue(rows.get(0).getLatitude() != -34.88f);
        tap(R.id.ivGPSAccess);
        // The checkbox is checked by the resource its drawable was made from, icon_checkbox_on
        // after the tap.
        assertEquals(R.drawable.icon_checkbox_on, Shadows.shadowOf(((ImageView) host.findViewById(R.id.ivGPSAccess)).getDrawable()).getCreatedFromResId());
    }

    private void openProjectLoggedIn() throws InterruptedException {
        // One stored cloud account; the page logs in with it on open.
        tbl_TuyaSmartLockSelectDao.deleteAll();
        tbl_TuyaSmartLock account = new tbl_TuyaSmartLock();
        account.setEmail("owner@home.test");
        account.setPassword("owner123");
        tbl_TuyaSmartLockSelectDao.insert(account);
        Host.page = ProjectSettingFragment.newInstance("settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        // tbl_tuya_home_device appears in Hawk once the home's gateway is known.
        waitFor(() -> Hawk.contains("tbl_tuya_home_device"));
    }

    @Test
    public void cloudAccountIsKeptForTheProjectAndListsItsGateway() throws Exception {
        Host.page = ProjectSettingFragment.newInstance("settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        // Typing alone stores the account: the table row and the Hawk copy update without a save
        // tap.
        type(R.id.etSmartLockEmail, "owner@home.test");
        type(R.id.etSmartLockPassword, "owner123");
        assertEquals("owner123", tbl_TuyaSmartLockSelectDao.queryAll().get(0).getPassword());
        assertEquals("owner@home.test", ((tbl_TuyaSmartLock) Hawk.get("tbl_tuya_device_info_settings")).getEmail());

        // opened again, the page logs in with the kept account and lists the home's gateway
        Host.page = ProjectSettingFragment.newInstance("settings");
        // A second page instance logs in with the stored account.
        host = Robolectric.buildActivity(Host.class).setup().get();
        waitFor(() -> Hawk.contains("tbl_tuya_home_device"));
        // The account's home id is kept in Hawk.
        assertEquals(51000001L, (long) Hawk.get("tbl_tuya_home_id"));
        RecyclerView gateways = host.findViewById(R.id.rlvSmartLock);
        assertEquals(View.VISIBLE, gateways.getVisibility());
        // Rows of the gateway list as the adapter holds them.
        List<TuyaDeviceInfo> rows = ((TuyaSettingAdapter) gateways.getAdapter()).getData();
        assertEquals(1, rows.stream().filter(row -> row.getDeviceType().equals("wf_zig_wfcon")).count());
        assertEquals("wf_zig_wfcon", rows.get(0).getDeviceType());
        // One gateway, listed first, whose device ID is the one kept in Hawk; the lock follows it.
        assertEquals(rows.get(0).getDeviceID(), Hawk.get("tbl_tuya_home_device"));
        assertEquals("Front Door Lock", rows.get(1).getDeviceName()); // the home's door locks follow the gateway
    }

    @Test
    public void registerTakesTheMailedCodeThenCreatesTheAccountsHome() throws Exception {
        Host.page = ProjectSettingFragment.newInstance("settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        type(R.id.etSmartLockEmail, "guest@home.test");
        type(R.id.etSmartLockPassword, "guest123");
        // Register sends for a mailed code, then opens the code dialog.
        tap(R.id.tvSmartLockRegist);
        // The dialog comes after the cloud call, so the test waits until the latest dialog has
        // etEmailCode.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.etEmailCode) != null);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.etEmailCode)).setText("246810"); // the mailed code, the seed's verifyCode
        // Confirming the code registers the account and creates its home.
        codeDialog.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> Hawk.contains("tbl_tuya_home_id"));
        assertEquals("Registration success", ShadowToast.getTextOfLatestToast());
        // The new home id differs from the existing account's home 51000001.
        assertTrue((long) Hawk.get("tbl_tuya_home_id") != 51000001L);
    }

    @Test
    public void gatewayIsPairedOverWifiAndDeletedFromTheList() throws Exception {
        openProjectLoggedIn();
        // Add Gateway opens a guide dialog.
        tap(R.id.tvSmartLockAddGateway);
        Dialog guide = ShadowDialog.getLatestDialog();
        // Three Next clicks walk the guide's steps.
        for (int step = 0; step < 3; step++) {
            guide.findViewById(R.id.tvDialogTuyaNext).performClick();
        }
        // The dialog after the guide asks for the Wi-Fi password.
        Dialog wifi = ShadowDialog.getLatestDialog();
        ((EditText) wifi.findViewById(R.id.etDialogInputPassword)).setText("secret");
        wifi.findViewById(R.id.btnConnect).performClick();
        // Pairing is done once TuyaCloud knows the new gateway ID, which must belong to the
        // account's home.
        waitFor(() -> TuyaCloud.device("gw9f8e7d6c5b4a30") != null);
        assertEquals(51000001L, TuyaCloud.device("gw9f8e7d6c5b4a30").homeId);

        RecyclerView gateways = host.findViewById(R.id.rlvSmartLock);
        assertEquals(1, ((TuyaSettingAdapter) gateways.getAdapter()).getData().stream().filter(row -> row.getDeviceType().equals("wf_zig_wfcon")).count());
        // Laid out at 720 by 400, so row 0 has a holder to click.
        gateways.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        gateways.layout(0, 0, 720, 400);
        gateways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivTuyaSettingDelete).performClick();
        waitFor(() -> "Delete Success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Delete Success", ShadowToast.getTextOfLatestToast());
        // Deleting row 0 removes that gateway from the cloud and clears SMART_LOCK_DATA from Hawk.
        assertNull(TuyaCloud.device("gw1a2b3c4d5e6f70"));
        assertFalse(Hawk.contains("SMART_LOCK_DATA"));
    }

    private RecyclerView openRoomsManager() {
        // Rooms are reset to three known rows: Home with roomID 0, Kitchen 1 and Den 3, with sort
        // IDs 0, 1 and 2, so Den's roomID differs from its list position.
        for (tbl_Room room : tbl_RoomSelectDao.queryAll()) {
            tbl_RoomSelectDao.delete(room.getRoomID());
        }
        tbl_RoomSelectDao.insert(new tbl_Room(0L, 0, "room_1", "Home", 0));
        tbl_RoomSelectDao.insert(new tbl_Room(1L, 1, "room_2", "Kitchen", 0));
        tbl_RoomSelectDao.insert(new tbl_Room(3L, 2, "room_3", "Den", 0));
        Host.page = RoomsManagerFragment.newInstance("Settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        return host.findViewById(R.id.rlvRoomManager);
    }

    @Test
    public void roomsManagerListsTheRoomsAndOpensTheEditorForOneOrANewRoom() throws Exception {
        RecyclerView rooms = openRoomsManager();
        assertEquals(3, rooms.getAdapter().getItemCount()); // Kitchen, Den and the add tile
        // A manual wait, since the click is made directly on the row rather than through tap.
        Thread.sleep(550);
        // Position 2 is the add tile, after Kitchen and Den.
        rooms.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rlRoomManager).performClick();
        idle();
        Bundle args = host.getSupportFragmentManager().findFragmentByTag(RoomSettingFragment.class.getName()).getArguments();
        // The new room gets position 4, one above Den's roomID 3, with add true and the name New
        // Room.
        assertEquals(4L, args.getLong("position"));
        assertTrue(args.getBoolean("add"));
        assertEquals("New Room", args.getString("roomName"));

        ((BaseProActivity) host).pop();
        // pop returns to the rooms list, so the next click finds it.
        idle();
        Thread.sleep(550);
        // Row 1 is Den.
        rooms.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlRoomManager).performClick();
        idle();
        args = host.getSupportFragmentManager().findFragmentByTag(RoomSettingFragment.class.getName()).getArguments();
        // Den's editor gets its roomID 3, not its list position 1, and add false.
        assertEquals(3L, args.getLong("position"));
        assertFalse(args.getBoolean("add"));
        assertEquals("Den", args.getString("roomName"));
    }

    @Test
    public void roomDeleteAsksTheLockPasswordThenDeletesTheRoom() throws Exception {
        Hawk.put("lock_password_new", "4321");
        RecyclerView rooms = openRoomsManager();
        // Row 0 is Kitchen; its swipe menu Delete asks the lock password first.
        swipeMenuDelete(rooms.findViewHolderForAdapterPosition(0).itemView).performClick();
        AlertDialog password = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) password.findViewById(R.id.etPassword)).setText("1111");
        password.findViewById(R.id.btnConfirm).performClick();
        // A wrong password keeps the prompt open, so the same dialog takes the right one next.
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.etPassword)).setText("4321");
        password.findViewById(R.id.btnConfirm).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete all the information of this Kitchen room?",
                ((TextView) confirm.findViewById(R.id.tvLastAuthenticate)).getText().toString());
        // Confirming deletes the room Kitchen that the question named.
        confirm.findViewById(R.id.btnConfirm).performClick();
        idle();
        // roomID 1 is gone from the table and the list drops to Den and the add tile.
        assertNull(tbl_RoomSelectDao.queryByTheRoomID(1L));
        assertEquals(2, rooms.getAdapter().getItemCount());
    }

    /** The swipe menu's "Delete" item of a row. */
    private static View swipeMenuDelete(View view) {
        // Searches depth-first and returns the first match; the match is the parent of the Delete
        // label, the view the test clicks.
        if (view instanceof TextView && "Delete".contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = swipeMenuDelete(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when the row holds no Delete label.
        return null;
    }

    @Test
    public void roomDraggedBelowAnotherTakesItsPlaceInTheOrder() throws Exception {
        RecyclerView rooms = openRoomsManager();
        View kitchen = rooms.findViewHolderForAdapterPosition(0).itemView;
        View den = rooms.findViewHolderForAdapterPosition(1).itemView;
        // The drag starts from a touch 5 px into Kitchen's row, at its horizontal centre, before
        // startDrag hands the row to the list.
        float x = kitchen.getWidth() / 2f;
        rooms.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, kitchen.getTop() + 5, 0));
        ((SwipeRecyclerView) rooms).startDrag(rooms.findViewHolderForAdapterPosition(0));
        // Moves in 10 px steps until the travel equals Den's bottom minus Kitchen's top, idling
        // after each so the list can swap rows.
        for (int dy = 10; dy <= den.getBottom() - kitchen.getTop(); dy += 10) {
            rooms.dispatchTouchEvent(MotionEvent.obtain(0, dy, MotionEvent.ACTION_MOVE, x, kitchen.getTop() + 5 + dy, 0));
            idle();
        }
        // The release lands at Den's bottom.
        rooms.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, den.getBottom(), 0));
        idle();
        // Kitchen and Den swap sort IDs, 1 and 2 becoming 2 and 1.
        assertEquals(2, tbl_RoomSelectDao.queryByTheRoomID(1L).getID());
        assertEquals(1, tbl_RoomSelectDao.queryByTheRoomID(3L).getID());
        // sortRoomsData is set to 1 after the move.
        assertEquals(1, (int) Hawk.get("sortRoomsData"));
    }

    private void openHomePageDevices() {
        // Same room 0 guard as the water manager test.
        if (tbl_RoomSelectDao.queryByTheRoomID(0L) == null) {
            tbl_RoomSelectDao.insert(new tbl_Room(0L, 0, "room_1", "Home", 0)); // as a new project has
        }
        Host.page = HomePageDevicesFragment.newInstance("Settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
    }

    /** Lays a list out at tablet size, so its rows can be tapped wherever the page put it. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void homePageTabsAreAddedOnceAndKeptWhileHidden() throws Exception {
        openHomePageDevices();
        // Security, weather, then security again: the third tap shows the kept tab instead of
        // adding another.
        tap(R.id.rlDevicesSecurity);
        tap(R.id.rlDevicesWeather);
        tap(R.id.rlDevicesSecurity);
        Fragment page = host.getSupportFragmentManager().findFragmentByTag(HomePageDevicesFragment.class.getName());
        List<Fragment> tabs = page.getChildFragmentManager().getFragments();
        assertEquals(3, tabs.size()); // the camera tab it opens on, security, weather
        // Weather is the third fragment and hidden, while security is shown.
        assertTrue(tabs.get(2) instanceof HomePageAddWeatherDevicesFragment);
        assertTrue(tabs.get(2).isHidden());
        assertFalse(tabs.get(1).isHidden());
    }

    @Test
    public void securityPanelOpensWithItsPasswordWhichCanBeChanged() throws Exception {
        // No security rows, so the saved row below is the only one.
        tbl_SecuritySelectDao.deleteAll();
        openHomePageDevices();
        tap(R.id.rlDevicesSecurity);
        // The change-password button first asks the panel's current password.
        tap(R.id.sllHomeSettingSecurityChangePassword);
        AlertDialog lock = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) lock.findViewById(R.id.etDialogSecurityPw)).setText("0000");
        lock.findViewById(R.id.btnConfirm).performClick();
        // 0000 is refused with Password Error.
        assertEquals("Password Error", ShadowToast.getTextOfLatestToast());
        tap(R.id.sllHomeSettingSecurityChangePassword);
        lock = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) lock.findViewById(R.id.etDialogSecurityPw)).setText("1234"); // the seeded password
        lock.findViewById(R.id.btnConfirm).performClick();

        // With the password accepted, the same button now opens the change form.
        tap(R.id.sllHomeSettingSecurityChangePassword);
        AlertDialog change = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) change.findViewById(R.id.etDialogSecurityOldPw)).setText("1234");
        ((EditText) change.findViewById(R.id.etDialogSecurityNewPw)).setText("567");
        ((EditText) change.findViewById(R.id.etDialogSecurityConfirmPw)).setText("567");
        change.findViewById(R.id.btnConfirm).performClick();
        // The new password needs four digits: 567 is refused.
        assertEquals("Password digits Error", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.etDialogSecurityNewPw)).setText("5678");
        ((EditText) change.findViewById(R.id.etDialogSecurityConfirmPw)).setText("5678");
        change.findViewById(R.id.btnConfirm).performClick();
        // 5678 is saved to SecurityPassword.
        assertEquals("5678", Hawk.get("SecurityPassword"));

        // The panel's address fields are saved with the home page's Save.
        type(R.id.etHomeSettingAddSecurityDevicesSubnetID, "1");
        type(R.id.etHomeSettingAddSecurityDevicesDeviceID, "100");
        type(R.id.etHomeSettingAddSecurityDevicesZoneNo, "2");
        // The Save writes one tbl_Security row with device 100 and area 2.
        tap(R.id.ivHomePageDevicesSave);
        List<tbl_Security> rows = tbl_SecuritySelectDao.queryAll();
        assertEquals(1, rows.size());
        assertEquals(100, rows.get(0).getDeviceID());
        assertEquals(2, rows.get(0).getAreaNo());
    }

    @Test
    public void tenFunctionMotionSensorIsStagedWithItsChannelThenSaved() throws Exception {
        // Clears room 0's sensors, so the row count below sees only this one.
        tbl_SensorSelectDao.deleteByRoomID(0);
        openHomePageDevices();
        tap(R.id.rlDevicesSecurity);
        tap(R.id.sllAddSensor);
        // The type button opens a list dialog.
        tap(R.id.sllDialogAddSensorType);
        // Row 1 of the type list is the 10F sensor.
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rlvDialogList)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.rlDialogListItem).performClick(); // 10F
        // The picture button opens a grid; position 4, the fifth picture, gives sensor_05.
        tap(R.id.sllDialogAddSensorPicture);
        ((GridView) Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).performItemClick(null, 4, 4);
        idle();
        type(R.id.etDialogAddSensorComment, "Hall PIR");
        type(R.id.etDialogAddSensorSubnetID, "1");
        // Device ID still empty, so the save is refused.
        tap(R.id.ivAddOrEditSaveSensor);
        assertEquals(host.getString(R.string.add_a_new_sensor_null), ShadowToast.getTextOfLatestToast());
        type(R.id.etDialogAddSensorDeviceID, "90");
        // no channel picked yet: refused too
        ShadowToast.reset();
        // The toast was reset just before, so this check sees only the toast from this tap: no
        // channel picked yet.
        tap(R.id.ivAddOrEditSaveSensor);
        assertEquals(host.getString(R.string.add_a_new_sensor_null), ShadowToast.getTextOfLatestToast());
        // The channel button opens the channel list.
        tap(R.id.btnDialogAddSensorMove);
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rlvDialogList)).findViewHolderForAdapterPosition(2)
                .itemView.findViewById(R.id.rlDialogListItem).performClick(); // Move
        // Row 2 is Move, which the label then shows; the staged channel is 3.
        assertEquals("Move", ((TextView) host.findViewById(R.id.tvDialogAddSensorNC)).getText().toString());
        // Picking NC sets condition 1.
        host.findViewById(R.id.rbDialogAddSensorNC).performClick();
        tap(R.id.ivAddOrEditSaveSensor);
        List<tbl_Sensor> staged = Hawk.get("tbl_sensor_home");
        assertEquals(1, staged.size());
        // Sensor type 1 is the 10F choice made above.
        assertEquals(1, staged.get(0).getSensorType());
        assertEquals(3, staged.get(0).getChannel());
        assertEquals(1, staged.get(0).getCondition());
        assertEquals("sensor_05", staged.get(0).getIconName());

        // The page's Save writes the staged sensor to room 0.
        tap(R.id.ivHomePageDevicesSave);
        List<tbl_Sensor> rows = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, rows.size());
        assertEquals("Hall PIR", rows.get(0).getSensorRemark());
    }

    @Test
    public void healthSensorsAreStagedThenSavedWithTheHomePage() throws Exception {
        // Clears room 0's health sensors first.
        tbl_HealthSensorSelectDao.deleteByRoomID(0);
        openHomePageDevices();
        tap(R.id.rlDevicesHealthSensor);
        tap(R.id.sllAddHealthSensor);
        type(R.id.etDialogAddHealthSensorComment, "Bedroom air");
        type(R.id.etDialogAddHealthSensorSubnetID, "1");
        // Device ID still empty, so the save is refused.
        tap(R.id.ivAddOrEditSave);
        assertEquals(host.getString(R.string.add_a_new_health_sensor_null), ShadowToast.getTextOfLatestToast());
        type(R.id.etDialogAddHealthSensorDeviceID, "110");
        // Device 110 filled, the sensor is staged.
        tap(R.id.ivAddOrEditSave);
        assertEquals(1, ((List<?>) Hawk.get("tbl_health_sensor_home")).size());

        // The page's Save writes it to room 0.
        tap(R.id.ivHomePageDevicesSave);
        List<tbl_HealthSensor> rows = tbl_HealthSensorSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, rows.size());
        assertEquals(110, rows.get(0).getDeviceID());
    }

    @Test
    public void homeLightIsStagedWithItsIconThenSavedToTheHomeRoom() throws Exception {
        // Clears room 0's lights first.
        tbl_LightSelectDao.deleteByRoomID(0);
        openHomePageDevices();
        tap(R.id.rlDevicesHomepageDevices);
        tap(R.id.llAddLight);
        type(R.id.etDialogAddLightComment, "Hall");
        type(R.id.etDialogAddLightSubnetID, "1");
        type(R.id.etDialogAddLightDeviceID, "10");
        // No channel yet, so the save is refused.
        tap(R.id.ivAddOrEditSave);
        assertEquals(host.getString(R.string.add_a_new_light_null), ShadowToast.getTextOfLatestToast());
        type(R.id.etDialogAddLightChannelNo, "1");
        // The icon button opens the picture picker.
        tap(R.id.ivDialogAddLightIcon);
        // Position 2 of the picker is light_03_on.
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rlvSelectRoomPicture)).findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        tap(R.id.ivAddOrEditSave);
        List<tbl_Light> staged = Hawk.get("tbl_light_home");
        assertEquals("light_03_on", staged.get(0).getIconNameOfLightOn());

        // The page's Save writes the light with its name and icon to room 0.
        tap(R.id.ivHomePageDevicesSave);
        List<tbl_Light> rows = tbl_LightSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, rows.size());
        assertEquals("Hall", rows.get(0).getLightRemark());
        assertEquals("light_03_on", rows.get(0).getIconNameOfLightOn());
    }

    @Test
    public void homeMoodNeedsADiyCommandAndSavesItWithTheMood() throws Exception {
        // Room 0's moods and their commands are cleared first.
        tbl_MoodSelectDao.deleteByRoomID(0);
        tbl_MoodCommandSelectDao.deleteByRoomID(0);
        openHomePageDevices();
        tap(R.id.rlDevicesMoods);
        tap(R.id.sllAddMood);
        type(R.id.etDialogAddMoodsComment, "Away");
        // A mood without a DIY command is refused.
        tap(R.id.ivAddOrEditSave);
        assertEquals(host.getString(R.string.add_a_new_moods_null), ShadowToast.getTextOfLatestToast());
        // The DIY page takes subnet 1, device 30, parameter 1 of 2 and parameter 2 of 100.
        tap(R.id.sllAddMoodsSelect);
        type(R.id.etDIYCommandSubnetID, "1");
        type(R.id.etDIYCommandDeviceID, "30");
        type(R.id.etDIYCommandParameter1, "2");
        type(R.id.etDIYCommandParameter2, "100");
        // Add puts the command in the DIY page's list.
        tap(R.id.btnDIYCommandAdd);
        // The manual sleep replaces tap's delay for the direct click below.
        Thread.sleep(550);
        // The mood page and the DIY page both have ivAddOrEditSave, so the DIY one is looked up in
        // its own fragment's view.
        host.getSupportFragmentManager().findFragmentByTag(DIYCommandMoodsFragment.class.getName()).requireView()
                .findViewById(R.id.ivAddOrEditSave).performClick(); // the DIY page's save, back to the mood
        idle();
        // Back on the mood page, Save now stages the mood with diyBool 1.
        tap(R.id.ivAddOrEditSave);
        List<tbl_Mood> staged = Hawk.get("tbl_moods_home");
        assertEquals(1, staged.size());
        assertEquals(1, staged.get(0).getDiyBool());

        tap(R.id.ivHomePageDevicesSave);
        List<tbl_Mood> moods = tbl_MoodSelectDao.queryAllByTheRoomId(0);
        assertEquals("Away", moods.get(0).getMoodName());
        // Commands are looked up by room 0 and the ID the Save gave the mood.
        List<tbl_MoodCommand> commands = tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(0, Integer.parseInt(moods.get(0).getMoodID().toString()));
        assertEquals(1, commands.size());
        assertEquals(30, commands.get(0).getDeviceID());
        assertEquals(100, commands.get(0).getParameter2());
    }

    @Test
    public void homeMoodDeletedFromTheTabLeavesWithItsCommands() throws Exception {
        // F85: a mood deleted on the tab takes its room 0 commands along on Save; the other keeps its own
        tbl_MoodSelectDao.deleteByRoomID(0);
        // Moods 7 and 8 each get one room 0 command on device 80.
        tbl_MoodCommandSelectDao.deleteByRoomID(0);
        for (int id = 7; id <= 8; id++) {
            tbl_Mood mood = new tbl_Mood();
            mood.setMoodID((long) id);
            mood.setRoomID(0);
            mood.setMoodName("Mood " + id);
            mood.setMoodIconName("moods_1");
            mood.setDiyBool(1);
            tbl_MoodSelectDao.insert(mood);
            tbl_MoodCommand command = new tbl_MoodCommand();
            command.setMoodID(id);
            command.setRoomID(0);
            command.setSubnetID(1);
            command.setDeviceID(80);
            command.setCommandType(1);
            tbl_MoodCommandSelectDao.insert(command);
        }
        openHomePageDevices();
        tap(R.id.rlDevicesMoods);
        // Deletes the tab's first mood, without assuming which of 7 and 8 it is.
        tap(laidOut(host.findViewById(R.id.rlvHomeSettingAddMoods)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.llMoodListDelete));
        // The delete takes effect only with the page's Save.
        tap(R.id.ivHomePageDevicesSave);
        List<tbl_Mood> moods = tbl_MoodSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, moods.size());
        // The kept mood still has its one command.
        int kept = moods.get(0).getMoodID().intValue();
        assertEquals(1, tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(0, kept).size());
        // The IDs add up to 15, so 15 minus the kept ID is the deleted one: keeping 8 means mood
        // 7's commands must be gone.
        assertTrue(tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(0, 15 - kept).isEmpty());
    }

    @Test
    public void multiFeederEnergyMeterIsStagedWithItsTiersThenSaved() throws Exception {
        // No meters stored before the test.
        tbl_PowerMeterSelectDao.deleteAll();
        // A cached entry for the settings project, to show that a change clears it.
        Hawk.put("EnergyMeterActivityEntity_settings", "cached");
        openHomePageDevices();
        tap(R.id.rlDevicesEnergyMeter);
        // The devices option selects the multi-feeder meter.
        host.findViewById(R.id.rbHomeSettingAddPowerMeterDevices).performClick();
        idle();
        // ids and values pair by index: price unit, four prices, three levels and three feeder
        // addresses.
        int[] ids = {R.id.etDevicesPriceUnit, R.id.etDevicesPrice01, R.id.etDevicesPrice02, R.id.etDevicesPrice03, R.id.etDevicesPrice04,
                R.id.etDevicesLevel01, R.id.etDevicesLevel02, R.id.etDevicesLevel03,
                R.id.etHomePageEnergyMeterSubnetID01, R.id.etHomePageEnergyMeterDeviceID01, R.id.etHomePageEnergyMeterSubnetID02,
                R.id.etHomePageEnergyMeterDeviceID02, R.id.etHomePageEnergyMeterSubnetID03, R.id.etHomePageEnergyMeterDeviceID03};
        // The feeders are 1/41, 1/42 and 1/43.
        String[] values = {"AUD", "0.1", "0.2", "0.3", "0.4", "100", "200", "300", "1", "41", "1", "42", "1", "43"};
        for (int i = 0; i < ids.length; i++) {
            type(ids[i], values[i]);
        }
        // Typing alone stages the meter: device IDs joined by underscores as 41_42_43, prices as
        // 0.1_0.2_0.3_0.4.
        List<tbl_PowerMeter> staged = Hawk.get("tbl_power_meter_home");
        assertEquals("41_42_43", staged.get(0).getDeviceID());
        assertEquals("0.1_0.2_0.3_0.4", staged.get(0).getLadder());
        assertFalse(Hawk.contains("EnergyMeterActivityEntity_settings")); // the cached readings went with the change

        // The page's Save writes the staged meter.
        tap(R.id.ivHomePageDevicesSave);
        List<tbl_PowerMeter> rows = tbl_PowerMeterSelectDao.queryAll();
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getType());
        // The saved row has type 1 and the levels joined as 100_200_300.
        assertEquals("100_200_300", rows.get(0).getDegree());
    }

    @Test
    public void weatherStationViaTheServerIsStagedWithItsLoginThenSaved() throws Exception {
        // No weather rows before the test.
        tbl_WeatherSelectDao.deleteAll();
        openHomePageDevices();
        tap(R.id.rlDevicesWeather);
        // The server option shows the MAC field with the other server fields.
        host.findViewById(R.id.rbHomeSettingAddWeatherServer).performClick();
        idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.etWeatherServerMac).getVisibility());
        type(R.id.etWeatherSubnetID, "1");
        type(R.id.etWeatherDeviceID, "120");
        type(R.id.etWeatherServerMac, "01-02-03-04-05-06-07-08");
        type(R.id.etWeatherServerPassword, "1234");
        type(R.id.etWeatherServerIP, "127.0.8.2");
        // Typing alone stages the station with type 1.
        List<tbl_Weather> staged = Hawk.get("tbl_weather_home");
        assertEquals(1, staged.get(0).getType());

        // The page's Save writes the station to room 0 with device 120 and its server IP.
        tap(R.id.ivHomePageDevicesSave);
        List<tbl_Weather> rows = tbl_WeatherSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, rows.size());
        assertEquals(120, rows.get(0).getDeviceID());
        assertEquals("127.0.8.2", rows.get(0).getServerIP());
    }

    @Test
    public void aboutKeepsTheInstallerAndOffersTheNewVersionOnceInstallsAreAllowed() throws Exception {
        AppVersionEntity.DataBean data = new AppVersionEntity.DataBean();
        // The part after the underscore is the version shown, here 9.9.9.
        data.setVersionNumber("999_9.9.9");
        AppVersionEntity newer = new AppVersionEntity();
        newer.setData(data);
        // Stored as the update content the About page reads.
        Hawk.put("version_update_content", newer);
        Host.page = AboutFragment.newInstance("Settings");
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        // The database version is shown as v.5.0.
        assertEquals("v.5.0", ((TextView) host.findViewById(R.id.tvAboutDbVersion)).getText().toString());
        // The installer name is stored under etAboutName as typed, with no save tap.
        type(R.id.etAboutName, "Sam Installer");
        assertEquals("Sam Installer", Hawk.get("etAboutName"));
        tap(R.id.tv08);
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(host).getNextStartedActivity().getAction()); // privacy policy

        // The stored version is newer, so the new-version tile shows.
        assertEquals(View.VISIBLE, host.findViewById(R.id.rlAboutVersionNew).getVisibility());
        // Without permission to install packages, the tile opens the unknown-sources settings.
        tap(R.id.rlAboutVersionNew);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Shadows.shadowOf(host).getNextStartedActivity().getAction());
        // Once installs are allowed, the same tile starts DialogVersionNewActivity.
        Shadows.shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(true);
        tap(R.id.rlAboutVersionNew);
        Intent dialog = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(DialogVersionNewActivity.class.getName(), dialog.getComponent().getClassName());
        DialogVersionNewActivity offer = Robolectric.buildActivity(DialogVersionNewActivity.class, dialog).setup().get();
        // The dialog shows the number after the underscore.
        assertEquals("New version 9.9.9", ((TextView) offer.findViewById(R.id.tvDialogVersionNew)).getText().toString());
    }

    @Test
    public void locationTileOpensTheLocationPage() throws Exception {
        Hawk.put("cloud_http_address", "127.0.0.1:9"); // no update server here
        Host.page = SettingFragment.newInstance("Main");
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        // A manual wait, since the row click below is direct rather than through tap.
        Thread.sleep(550);
        // Position 8 of the grid is the location tile.
        laidOut(host.findViewById(R.id.rlvSetting)).findViewHolderForAdapterPosition(8).itemView.performClick();
        idle();
        // The location page is added under its class name as tag.
        assertTrue(host.getSupportFragmentManager().findFragmentByTag(LocationFragment.class.getName()) != null);
    }

    @Test
    public void camerasDisplayIsWrittenAtOnceAndAnIpCameraIsAddedThroughItsDialog() throws Exception {
        // Room 0's cameras are cleared first.
        tbl_HkCameraSelectDao.deleteByRoomID(0);
        openHomePageDevices();
        // The camera option is written to room 0 at once.
        host.findViewById(R.id.rbHomeCameraCamera).performClick();
        idle();
        // Display type 1 is stored without a save tap.
        assertEquals(1, tbl_RoomSelectDao.queryByTheRoomID(0L).getDisplayType());
        // Add Camera starts the add dialog, built below from its intent.
        tap(R.id.btnAddCamera);
        Intent add = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(DialogRoomSettingAddCameraActivity.class.getName(), add.getComponent().getClassName());

        // Wi-Fi on, with the DHCP address and current_ip_address set to the same tablet address
        // before the dialog reads them.
        WifiManager wifi = (WifiManager) host.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 127 | 8 << 16 | 12 << 24; // 127.0.8.12, the tablet
        Shadows.shadowOf(wifi).setDhcpInfo(dhcp);
        Hawk.put("current_ip_address", "wlan0(127.0.8.12)");
        DialogRoomSettingAddCameraActivity dialog = Robolectric.buildActivity(DialogRoomSettingAddCameraActivity.class, add).setup().get();
        ((EditText) dialog.findViewById(R.id.etDialogAddCameraComment)).setText("Gate");
        ((EditText) dialog.findViewById(R.id.etDialogAddCameraIp)).setText("127.0.8.20");
        ((EditText) dialog.findViewById(R.id.etDialogAddCameraPort)).setText("80");
        ((EditText) dialog.findViewById(R.id.etDialogAddCameraUser)).setText("admin");
        ((EditText) dialog.findViewById(R.id.etDialogAddCameraPw)).setText("pw");
        // A manual wait for the direct click that follows.
        Thread.sleep(550);
        dialog.findViewById(R.id.btnAddANewCamera).performClick();
        idle();
        List<tbl_HkCamera> staged = Hawk.get("tbl_camera_home");
        assertEquals(1, staged.size());
        // The staged RTSP address takes user, password and IP from the form, with port 554 and the
        // stream path; the typed port 80 does not appear in it.
        assertEquals("rtsp://admin:pw@127.0.8.20:554/Streaming/Channels/101", staged.get(0).getRtspAddress());

        // The page's Save writes the camera to room 0.
        tap(R.id.ivHomePageDevicesSave);
        List<tbl_HkCamera> rows = tbl_HkCameraSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, rows.size());
        assertEquals("Gate", rows.get(0).getComment());
    }

    @Test
    public void homePictureIsPickedFromTheBuiltInOnesAndSavedAsTheHomeIcon() throws Exception {
        openHomePageDevices();
        // The picture option shows the home icon.
        host.findViewById(R.id.rbHomeCameraPicture).performClick();
        idle();
        // The icon opens a popup menu.
        tap(R.id.ivHomeSettingIcon);
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.llSelectImage).performClick();
        idle();
        // Position 6 of the built-in pictures is room_7.
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rlvSelectRoomPicture)).findViewHolderForAdapterPosition(6).itemView.performClick();
        idle();
        // The pick is held in HomeIconName until the page's Save.
        assertEquals("room_7", Hawk.get("HomeIconName"));
        tap(R.id.ivHomePageDevicesSave);
        // Save writes it as room 0's icon.
        assertEquals("room_7", tbl_RoomSelectDao.queryByTheRoomID(0L).getIconName());
    }

    /**
     * The same account as openProjectLoggedIn, stored without opening a page.
     */
    private void keepCloudAccount() {
        tbl_TuyaSmartLockSelectDao.deleteAll();
        tbl_TuyaSmartLock account = new tbl_TuyaSmartLock();
        account.setEmail("owner@home.test");
        account.setPassword("owner123");
        tbl_TuyaSmartLockSelectDao.insert(account);
    }

    @Test
    public void doorbellPairedByQrCodeIsBoundToALockThenDeletedAndOneFoundOnTheLan() throws Exception {
        keepCloudAccount();
        // No lock bindings before the test.
        tbl_TuyaSmartLockDeviceSelectDao.deleteAll();
        TuyaDeviceInfo lock = new TuyaDeviceInfo();
        lock.setDeviceID("lk1a2b3c4d5e6f71");
        lock.setDeviceName("Front Door Lock");
        lock.setDeviceType("zig_ms");
        Hawk.put("SMART_LOCK_DATA", new ArrayList<>(Collections.singletonList(lock))); // as the door lock tab keeps it
        openHomePageDevices();
        // The bell option switches room 0 to the doorbell list.
        host.findViewById(R.id.rbHomeCameraBell).performClick();
        RecyclerView bells = host.findViewById(R.id.rlvAddCameraBell);
        waitFor(() -> bells.getAdapter() != null && bells.getAdapter().getItemCount() > 0);
        // Display type 2 is stored at once.
        assertEquals(2, tbl_RoomSelectDao.queryByTheRoomID(0L).getDisplayType());
        // The count before pairing, so the checks below do not depend on how many bells the
        // account already has.
        int before = bells.getAdapter().getItemCount();

        // Add Camera offers two ways in, QR code and LAN search.
        tap(R.id.btnAddCamera);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvDialogTuyaCameraQRCode).performClick();
        // The QR route first asks for the Wi-Fi password.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnConnect) != null);
        AlertDialog wifi = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) wifi.findViewById(R.id.etDialogInputPassword)).setText("secret");
        wifi.findViewById(R.id.btnConnect).performClick();
        // Pairing adds one row to the bell list.
        waitFor(() -> bells.getAdapter().getItemCount() == before + 1);
        // The dialog shows a QR image.
        ImageView qr = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ivDialogTuyaCameraQRImg);
        assertTrue(qr.getDrawable() != null);
        assertEquals(before + 1, bells.getAdapter().getItemCount());

        // The new row sits at index before, the end of the old list.
        View garden = laidOut(bells).findViewHolderForAdapterPosition(before).itemView;
        assertEquals("Garden Camera", ((TextView) garden.findViewById(R.id.tvCameraBellListName)).getText().toString());
        // The lock button lists the lock kept in SMART_LOCK_DATA.
        garden.findViewById(R.id.ivCameraBellListSmartLock).performClick();
        RecyclerView locks = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rlvCameraTuyaLockBind);
        View lockRow = laidOut(locks).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(lockRow.findViewById(R.id.ivTuyaLockBindCamera).getVisibility() != View.VISIBLE); // F83: no binding stored, no mark
        // Tapping the lock row binds it and marks it.
        lockRow.findViewById(R.id.llTuyaLockBind).performClick();
        assertEquals(View.VISIBLE, laidOut(locks).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivTuyaLockBindCamera).getVisibility());
        // One tbl_TuyaSmartLockDevice row joins the lock ID and the camera ID.
        List<tbl_TuyaSmartLockDevice> bound = tbl_TuyaSmartLockDeviceSelectDao.queryAll();
        assertEquals(1, bound.size());
        assertEquals("lk1a2b3c4d5e6f71", bound.get(0).getLockID());
        assertEquals("cm9f8e7d6c5b4a32", bound.get(0).getCameraID());

        // Deleting the doorbell removes its row.
        garden.findViewById(R.id.llCameraBellListDelete).performClick();
        waitFor(() -> "Deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The list is back to its old count and the lock binding is gone.
        assertEquals(before, bells.getAdapter().getItemCount());
        assertEquals(0, tbl_TuyaSmartLockDeviceSelectDao.queryAll().size());

        tap(R.id.btnAddCamera); // the other way in: a wired doorbell found on the LAN
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvDialogTuyaCameraSearch).performClick();
        waitFor(() -> bells.getAdapter().getItemCount() == before + 1);
        // The LAN search adds its device at the same index.
        assertEquals("cm9f8e7d6c5b4a34", ((SettingHomePageDevicesAddBellCameraAdapter) bells.getAdapter()).getData().get(before).getDevId());
    }

    @Test
    public void doorLockTabListsTheLocksAndPairsANewOneThroughTheGateway() throws Exception {
        // The door lock tab logs in with the stored account.
        keepCloudAccount();
        openHomePageDevices();
        tap(R.id.rlDevicesDoorLock);
        RecyclerView locks = host.findViewById(R.id.rlvSmartLockAddNewLock);
        // Waits for login and a lock list that is not empty.
        waitFor(() -> Hawk.contains("tbl_tuya_home_device") && locks.getAdapter().getItemCount() > 0);
        // Add Lock opens the guide.
        tap(R.id.sllSmartLockAddNewLock);
        Dialog guide = ShadowDialog.getLatestDialog();
        for (int step = 0; step < 3; step++) {
            guide.findViewById(R.id.tvDialogTuyaNext).performClick();
        }
        // The three Next clicks pair a lock through the gateway; the list then holds Back Door
        // Lock.
        waitFor(() -> ((TuyaHomePageSettingAdapter) locks.getAdapter()).getData().stream().anyMatch(l -> l.getDeviceName().equals("Back Door Lock")));
        List<TuyaDeviceInfo> listed = ((TuyaHomePageSettingAdapter) locks.getAdapter()).getData();
        assertTrue(listed.stream().anyMatch(l -> l.getDeviceID().equals("lk1a2b3c4d5e6f71")));
        assertTrue(listed.stream().anyMatch(l -> l.getDeviceID().equals("lk9f8e7d6c5b4a31")));
    }

    @Test
    public void gridShowsNewVersionFromTheUpdateServerAndOpensATile() throws Exception {
        // A local HTTP server on a free port for the update check.
        HttpServer cloud = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // It answers a version above the app's.
        cloud.createContext("/getSoftVersion", ex -> {
            byte[] answer = "{\"code\":0,\"data\":{\"versionNumber\":\"999_9.9.9\"}}".getBytes();
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        });
        cloud.start();
        try {
            // The grid page reads cloud_http_address for its update check.
            Hawk.put("cloud_http_address", "127.0.0.1:" + cloud.getAddress().getPort());
            Host.page = SettingFragment.newInstance("Main");
            host = Robolectric.buildActivity(Host.class).setup().get();
            RecyclerView grid = host.findViewById(R.id.rlvSetting);
            // version_update_content appears in Hawk once the answer arrived.
            waitFor(() -> Hawk.contains("version_update_content"));
            Thread.sleep(200);
            // The grid is scrolled and laid out so the ninth tile is bound after the version
            // arrived.
            grid.scrollToPosition(8);
            idle();
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 720, 1280);
            // Nine tiles in all.
            assertEquals(9, grid.getAdapter().getItemCount());
            View lastTile = grid.findViewHolderForAdapterPosition(8).itemView;
            // The badge on the last tile shows the new version.
            assertEquals(View.VISIBLE, lastTile.findViewById(R.id.tvSettingBot).getVisibility());
        } finally {
            // Stopped in finally so a failed check does not leave the server bound.
            cloud.stop(0);
        }
        // Tile 7 opens About.
        item(R.id.rlvSetting, 7, View.NO_ID);
        assertTrue(host.getSupportFragmentManager().findFragmentByTag(AboutFragment.class.getName()) != null);
    }

    // ---------------------------------------------------------------- S2: air device config (F55-F57)
    // MainActivity -> Settings -> Air device config, with the air device stand-in (its EspTouch
    // part) and the bus stand-in (its settings on the bus) in-process; the app receives on APP_IP.

    private static final String AIR_DEVICE = "127.0.4.22";
    /**
     * Guards startAirStandIns, so the AirDeviceStandIn thread starts once.
     */
    private static boolean airStarted;

    /** The class's bus stand-in answers the device's settings; the air device answers EspTouch and announces itself. */
    private static void startAirStandIns() throws Exception {
        // The bus starts first in every case, so a test that calls only this still has both
        // running.
        startBus();
        if (airStarted) return;
        // The air device answers on AIR_DEVICE as 1/148 and replies to the app's receive address
        // and port.
        String[] air = {"--addr", AIR_DEVICE, "--reply-addr", APP_IP, "--reply-port", String.valueOf(appPort), "--id", "1/148"};
        Thread t = new Thread(() -> {
            try {
                AirDeviceStandIn.main(air);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Daemon, like the bus thread, and given the same half-second start.
        t.setDaemon(true);
        t.start();
        Thread.sleep(500);
        airStarted = true;
    }

    /** F54/F55 as a person does them: the Wi-Fi password, Next, Search; the air device answers. */
    private void searchAirDevice() throws Exception {
        startAirStandIns();
        Context context = RuntimeEnvironment.getApplication();
        // The page needs a Wi-Fi SSID, here Home.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(wifi).setSSID("Home");
        Shadows.shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Location permissions let the app read the SSID.
        Shadows.shadowOf((android.app.Application) context).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The EspTouch send goes to this address.
        Hawk.put("esptouch_target_address", AIR_DEVICE);
        // Tile 2 is air device config.
        openSetting(2);
        runStartedServices(); // the receive service A1 starts
        // Wi-Fi password, Next, then Search.
        type(R.id.etConnectServerEdit, "pw123456");
        tap(R.id.tvConnectServerNext);
        tap(R.id.tvConnectServerCheckSearch);
        // The configuration page appears once the device's announcement arrives.
        waitFor(() -> main.get().findFragmentByClass(ModifyAirConfigurationFragment.class) != null);
    }

    private View airPage(int id) {
        // Looks the id up in the configuration fragment's own view, since ids such as
        // ivAddOrEditSave also exist on other pages in MainActivity.
        return main.get().findFragmentByClass(ModifyAirConfigurationFragment.class).requireView().findViewById(id);
    }

    private String airText(int id) {
        // The text of a view on the configuration page.
        return ((TextView) airPage(id)).getText().toString();
    }

    @Test
    public void searchFindsTheAirDeviceAndOpensItsConfiguration() throws Exception {
        // Searching opens the configuration page.
        searchAirDevice();
        // F55: the device's 0x000F announcement fills the configuration page
        assertEquals(host.getString(R.string.modify_air_configuration), ((TextView) host.findViewById(R.id.tvTopTitle)).getText().toString());
        // The IP and the ID 1-148 come from the AirDeviceStandIn arguments.
        assertEquals("IP: " + AIR_DEVICE + "   ID: 1-148   Type: 29   MAC: 53-43-00-00-00-00-01-94", airText(R.id.tvModifyAirInfo));
        // The name field holds the name the device announced.
        assertEquals("AIR DEVICE", airText(R.id.etModifyAirName));
    }

    @Test
    public void airConfigurationReadsAndSavesTheDeviceSettings() throws Exception {
        searchAirDevice();
        // F56: the reads fill the form from the device's answers
        waitFor(() -> airText(R.id.tvModifyAirChannel).equals("Channels: 4"));
        waitFor(() -> ((RadioButton) airPage(R.id.rbModifyAirCelsius)).isChecked());
        ((EditText) airPage(R.id.etModifyAirName)).setText("Living AC");
        // Saving the name waits for the save toast.
        tap(airPage(R.id.btnModifyAirSaveName));
        waitFor(() -> host.getString(R.string.save_succeed).equals(ShadowToast.getTextOfLatestToast()));
        // Reset so the next wait needs a new save toast.
        ShadowToast.reset();
        ((RadioButton) airPage(R.id.rbModifyAirRelayAc)).setChecked(true);
        // The relay type is saved next.
        tap(airPage(R.id.btnModifyAirSaveRelay));
        waitForBus("state config 0xA110 1/148 [00 00]->[01 04]"); // the device keeps the relay type, and the page says so
        waitFor(() -> host.getString(R.string.save_succeed).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) airPage(R.id.etModifyAirDeviceID)).setText("149");
        // Saving ID 149 moves the device.
        tap(airPage(R.id.btnModifyAirSaveID));
        // The info line then shows 1-149.
        waitFor(() -> airText(R.id.tvModifyAirInfo).contains("ID: 1-149"));
        // the device keeps both at its new address: reads there answer the name and 1/149
        busLog.setLength(0);
        // Direct reads to 1/149 with empty payloads; busLog was cleared first, so only their
        // answers can match.
        UdpClient.getInstance().sendModifyAirNameDataTo0010((byte) 1, (byte) 149, new byte[0]);
        waitForBus(": F8 4C 69 76 69 6E 67 20 41 43");
        UdpClient.getInstance().sendModifyAirIDDataToF005((byte) 1, (byte) 149, new byte[0]);
        waitForBus(": F8 01 95");
    }

    @Test
    public void airDeviceSavedToARoomAsksToContinue() throws Exception {
        searchAirDevice();
        // The room picker on the configuration page.
        RecyclerView rooms = (RecyclerView) airPage(R.id.rlvModifyAirSelectRoom);
        // Row 0 of the picker chooses the room.
        item(R.id.rlvModifyAirSelectRoom, 0, R.id.rlModifyAirSelectRoomItem);
        // Save binds the device to that room.
        tap(airPage(R.id.ivAddOrEditSave));
        // F56 room / F57: the device is the room's first air conditioner; the search page asks to continue
        int roomID = ((SettingModifyAirSelectRoomAdapter) rooms.getAdapter()).getData().get(0).getRoomID().intValue();
        // The room ID comes from the picker's own data, so the check follows whichever room row 0
        // is.
        List<tbl_AirConditioner> acs = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        assertEquals(1, acs.size());
        // First air conditioner in the room: number 0, device 148 and the name the device
        // announced.
        assertEquals(0, acs.get(0).getAirConditionerNO());
        assertEquals(148, acs.get(0).getDeviceID());
        assertEquals("AIR DEVICE", acs.get(0).getRemark());
        // The configuration page is gone after the save.
        assertTrue(main.get().findFragmentByClass(ModifyAirConfigurationFragment.class) == null);
        // A dialog asks whether to continue.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // Cancel answers it.
        tap(ask.findViewById(R.id.btnCancel));
        // After Cancel the search page is gone too.
        assertTrue(main.get().findFragmentByClass(ConnectServerFragment.class) == null);
    }
}
