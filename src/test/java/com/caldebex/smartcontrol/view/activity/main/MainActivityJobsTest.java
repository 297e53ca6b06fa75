package com.caldebex.smartcontrol.view.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bus.BusStandIn;
import camera.OnvifCameraStandIn;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.HomeRefreshData;
import com.caldebex.smartcontrol.model.event.SettingIsGetDB;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.server.TisMainReceiveService;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.LightRgbUtils;
import com.caldebex.smartcontrol.util.XmlUtils;
import com.caldebex.smartcontrol.view.activity.home.CameraActivity;
import com.orhanobut.hawk.Hawk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The jobs of the main bar (A1-A13) and the Home page (B1-B12), and the local file server (G10),
 * through MainActivity as the program starts it. The bus stand-in runs in-process on 127.0.0.70.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
public class MainActivityJobsTest {
    private static final String BUS_IP = "127.0.0.70";
    private static final String APP_IP = "127.0.0.71";
    private static int appPort;
    private MainActivity activity;

    /** The device's part: Wi-Fi connected, with an address of this machine. */
    @Before
    public void launch() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 71 << 24 | 127;
        dhcp.netmask = -1;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Android delivers the connectivity state to the new receiver after the start
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    @After
    public void tearDown() {
        UdpClient.getInstance().disconnect();
    }

    @Test
    public void launchPreparesTheAppAndShowsHome() {
        // A1
        assertEquals(0, (int) Hawk.get("current_room_id"));
        assertEquals(0, (int) Hawk.get("CONNECT_SERVER_TYPE"));
        assertFalse(((String) Hawk.get("current_jpush_gid")).isEmpty());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TisMainReceiveService.class.getName(), service.getComponent().getClassName());
        // A2: first run
        assertEquals("Home", Hawk.get("current_db_name"));
        assertEquals("0", Hawk.get("current_network_setting"));
        assertNotNull(Hawk.get("device_address"));
        assertEquals("Home", XmlUtils.getInstance(activity).getDatabaseXmlList().get(0).getName());
        assertEquals(6, tbl_RoomSelectDao.queryAll().size());
        assertEquals("Home", text(R.id.tvMainDb));
        // B1: clock and the rooms gallery (room 0 is the Home page itself)
        assertFalse(text(R.id.tvHomeHour).isEmpty());
        assertEquals(5, list(R.id.grvHomeRooms).getAdapter().getItemCount());
    }

    @Test
    public void mainBarAndHomeTilesOpenTheirPages() throws Exception {
        // A7: no lock password, so Settings opens at once
        click(R.id.rlMainSetting);
        assertSubPage(R.string.app_title_settings);
        // A10: Back from Settings goes to the main bar
        click(R.id.llBack);
        assertMainPage();
        // B4 / A8
        click(R.id.srlHomeRooms);
        assertSubPage(R.string.app_title_rooms);
        assertFalse(activity.findViewById(R.id.ivMainRoom).isEnabled());
        // A10: the Home icon
        click(R.id.ivMainHome);
        assertMainPage();
        // A9
        click(R.id.rlMainMessage);
        assertSubPage(R.string.app_title_notifications);
        click(R.id.ivMainHome);
        // B11: a tile opens its page with its title
        click(R.id.sllHomeAllDevices);
        assertSubPage(R.string.app_home_all_devices);
        click(R.id.ivMainHome);
        // B10: the camera picture opens the cameras page
        click(R.id.ivHomeCameraDefault);
        assertSubPage(R.string.app_home_all_cameras);
        click(R.id.ivMainHome);
        // B12: the Rooms tile has no case: nothing happens
        click(R.id.sllHomeRooms);
        assertMainPage();
        // A13: any other title shows the sub-page bar with it
        EventBus.getDefault().post(HomeIsVisible.getInstance("Kitchen"));
        assertEquals("Kitchen", text(R.id.tvTopTitle));
        EventBus.getDefault().post(HomeIsVisible.getInstance(activity.getString(R.string.app_title_main)));
        assertMainPage();
        // A12: a state code shows its toast
        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(5));
        idle();
        assertEquals("Ip port is not exist or its MAC setting is wrong", ShadowToast.getTextOfLatestToast());
        // A11: hardware Back goes to the launcher, the activity stays
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void projectPopupOpensThePickedProject() throws Exception {
        // A6
        List<DatabaseEntity> projects = XmlUtils.getInstance(activity).getDatabaseXmlList();
        projects.add(new DatabaseEntity("0", "3", "Villa", "0", "0"));
        XmlUtils.getInstance(activity).CreateDatabaseXmlFile(projects);
        click(R.id.llMainDb);
        RecyclerView popupList = popup().getContentView().findViewById(R.id.rlvMainSelectDb);
        clickItem(popupList, 1, R.id.rlSelectDbName);
        assertEquals("Villa", Hawk.get("current_db_name"));
        assertEquals("Villa", text(R.id.tvMainDb));
        assertEquals(6, tbl_RoomSelectDao.queryAll().size());
        assertTrue(new File(activity.getExternalFilesDir(null), "TIS-Smarthome/Villa/Villa.db3").exists());
    }

    @Test
    public void serverModeLightsMessagesAndUpdateThroughTheStandIn() throws Exception {
        startBus();
        tbl_Network row = new tbl_Network();
        row.setSubnetID(1);
        row.setDeviceID(1);
        row.setIP_port_mac("01-02-03-04-05-06-07-08");
        row.setPassword("1234");
        row.setServerIP(BUS_IP);
        row.setPriority_server(1);
        tbl_NetworkSelectDao.insert(row);
        Hawk.put("current_ip_address", "lo(" + APP_IP + ")");
        Hawk.put("networkPort", appPort);
        Hawk.put("CONNECT_SERVER_TYPE", 2);
        Hawk.put("cloud_http_address", BUS_IP + ":6001");
        Hawk.put("weather_api_host", "http://" + BUS_IP + ":6001/");

        Hawk.put("current_network_setting", "1");

        // B1/B6: a room-0 light; Home reloads and reads its state with 0x0033 (the stand-in has it off)
        tbl_Light light = new tbl_Light();
        light.setSubnetID("1");
        light.setDeviceID("11");
        light.setChannel("1");
        light.setLightRemark("Hall");
        light.setIconNameOfLightOn("light_01_on");
        light.setIconNameOfLightOff("light_01_off");
        light.setLightType(0);
        light.setRoomID(0);
        light.setBrightness(40);
        tbl_LightSelectDao.insert(light);
        LightRgbUtils.getInstance().replaceLightID();
        EventBus.getDefault().post(HomeRefreshData.getInstance(true));
        RecyclerView lights = list(R.id.rlvHomeLightControl);
        assertEquals(1, lights.getAdapter().getItemCount());
        waitFor(() -> tbl_LightSelectDao.queryAllByTheRoomId(0).get(0).getBrightness() == 0);
        // B2: the weather tile shows the API's temperature
        waitFor(() -> !text(R.id.tvHomeTemp).equals("-"));

        // B5: tap the light: 0x0031 to 100, the reply updates the row and the tile
        clickItem(lights, 0, R.id.rlHomeLightControl);
        waitFor(() -> tbl_LightSelectDao.queryAllByTheRoomId(0).get(0).getBrightness() == 100);
        TextView name = lights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHomeLightControlName);
        assertEquals(activity.getResources().getColor(R.color.white), name.getCurrentTextColor());

        // A5: network popup -> Server: mode saved, login to the stand-in
        CurrentUdpState.isLoginServer = false;
        click(R.id.ivMainNetWorkState);
        popup().getContentView().findViewById(R.id.llNetWorkServer).performClick();
        assertEquals("1", Hawk.get("current_network_setting"));
        assertEquals("1", XmlUtils.getInstance(activity).getDatabaseXmlList().get(0).getNetworkType());
        waitFor(() -> CurrentUdpState.isLoginServer);

        // A3 / A13: back on Main, messages are fetched from the project's server: the badge counts them
        List<DatabaseEntity> projects = XmlUtils.getInstance(activity).getDatabaseXmlList();
        projects.get(0).setServerIP(BUS_IP);
        XmlUtils.getInstance(activity).CreateDatabaseXmlFile(projects);
        EventBus.getDefault().post(HomeIsVisible.getInstance(activity.getString(R.string.app_title_main)));
        View badge = activity.findViewById(R.id.tvMessagesNoReadNum);
        waitFor(() -> badge.getVisibility() == View.VISIBLE && !text(R.id.tvMessagesNoReadNum).equals("0"));
        // A4: the stand-in offers a newer version: the settings badge shows
        waitFor(() -> activity.findViewById(R.id.tvMainSetting).getVisibility() == View.VISIBLE);

        // B3: a room in the gallery opens its room page, titled with its name
        RecyclerView rooms = list(R.id.grvHomeRooms);
        clickItem(rooms, 2, View.NO_ID);
        assertEquals(tbl_RoomSelectDao.queryAll().get(3).getRoomName(), text(R.id.tvTopTitle));
    }

    /** How the Home page's cameras show (0 none, 1 ONVIF, 2 Tuya); Home reloads. */
    private static void homeCameras(int displayType) {
        tbl_Room home = tbl_RoomSelectDao.queryByTheRoomID(0L);
        home.setDisplayType(displayType);
        tbl_RoomSelectDao.updateOneData(home);
        EventBus.getDefault().post(HomeRefreshData.getInstance(true));
    }

    @Test
    public void homeCameraPanelPlaysTheOnvifStreamAndOpensThePlayer() throws Exception {
        // B7, B9: the ONVIF camera stand-in on 127.0.7.4
        Thread camera = new Thread(() -> {
            try {
                OnvifCameraStandIn.main(new String[]{"--address", "127.0.7.4", "--http-port", "8000", "--user", "admin", "--password", "admin"});
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        camera.setDaemon(true);
        camera.start();
        tbl_HkCamera row = new tbl_HkCamera();
        row.setRoomID(0);
        row.setComment("Porch");
        row.setIp_domain("127.0.7.4");
        row.setPort("8000");
        row.setUser("admin");
        row.setPassword("admin");
        tbl_HkCameraSelectDao.insertList(new ArrayList<>(Collections.singletonList(row)));
        homeCameras(1);
        assertEquals("Porch", text(R.id.tvHomeCameraNum01));
        for (int i = 0; i < 20 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            click(R.id.vlcHomeCameraData);
        }
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("rtsp://admin:admin@127.0.7.4:8554/stream1", player.getStringExtra("playUrl"));
    }

    @Test
    public void homeCameraPanelConnectsTheTuyaDoorbell() throws Exception {
        // B8: the Tuya stand-in's account, as the lock page stores it
        tbl_TuyaSmartLock account = new tbl_TuyaSmartLock();
        account.setEmail("owner@home.test");
        account.setPassword("owner123");
        tbl_TuyaSmartLockSelectDao.insert(account);
        homeCameras(2);
        waitFor(() -> text(R.id.tvHomeCameraNum01).equals("Door Bell Camera"));
        assertEquals("cm1a2b3c4d5e6f72", ((List<DeviceBean>) Hawk.get("TBL_HOME_CAMERA_TUYA_DATA")).get(0).getDevId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vlcHomeTuyaCameraData).getVisibility());
    }

    public static class Received {
        final BlockingQueue<Integer> codes = new LinkedBlockingQueue<>();

        @Subscribe
        public void on(SettingIsGetDB event) {
            codes.add(event.type);
        }
    }

    @Test
    public void projectPostedToTheLocalServerArrives() throws Exception {
        // G10: the program's own server, on a port of this test (the first start took the default)
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Hawk.put("local_server_port", port);
        RuntimeEnvironment.getApplication().onCreate();
        Received received = new Received();
        EventBus.getDefault().register(received);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("Beach/Beach.db3"));
            out.write(new byte[]{1, 2, 3});
        }
        Thread.sleep(5000); // the handler's 5 s debounce (TimeSixUtils) is shared with the pages of earlier tests
        int status = 0;
        for (int i = 0; i < 50 && status == 0; i++) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
                c.setDoOutput(true);
                c.setRequestProperty("deviceType", "1");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(zip.toByteArray());
                }
                status = c.getResponseCode();
            } catch (java.net.ConnectException e) {
                Thread.sleep(100);
            }
        }
        assertEquals(200, status);
        assertEquals(0, (int) received.codes.poll(20, TimeUnit.SECONDS));
        EventBus.getDefault().unregister(received);
        assertTrue(((List<String>) Hawk.get("other_db")).contains("Beach"));
        assertEquals("Beach", XmlUtils.getInstance(activity).getDatabaseXmlList().get(1).getName());
        assertTrue(new File(activity.getExternalFilesDir(null), "TIS-Smarthome/Beach/Beach.db3").exists());
    }

    private static synchronized void startBus() throws Exception {
        if (appPort != 0) return;
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName(APP_IP))) {
            appPort = free.getLocalPort();
        }
        String[] args = {"--addr", BUS_IP, "--reply-addr", APP_IP, "--reply-port", String.valueOf(appPort),
                "--soft-version", "99999_9.9", "--reply-delay", "300",
                "--http-port", "6001", "--tcp-port", "6010", "--ssdp-port", "1900"};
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

    private void assertSubPage(int title) {
        assertEquals(activity.getString(title), text(R.id.tvTopTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llBack).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llMainDb).getVisibility());
    }

    private void assertMainPage() {
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llMainDb).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llBack).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlMainMessage).getVisibility());
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The debounce lets one tap through per 500 ms, as a person taps. */
    private void click(int id) throws InterruptedException {
        Thread.sleep(550);
        activity.findViewById(id).performClick();
        idle();
    }

    private void clickItem(RecyclerView rv, int position, int id) throws InterruptedException {
        Thread.sleep(550);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1280, 400);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == View.NO_ID ? item : item.findViewById(id)).performClick();
        idle();
    }

    private RecyclerView list(int id) {
        idle();
        return activity.findViewById(id);
    }

    private String text(int id) {
        idle();
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while real time passes, until the condition holds (at most 20 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    // ---------------------------------------------------------------- G: background parts

    /** G11, then G5: the network drops and comes back on Wi-Fi; the app logs in again in its mode and checks the gateway. */
    @Test
    public void networkChangeLogsInAgainAndChecksTheGatewayVersion() throws Exception {
        startBus();
        tbl_Network row = new tbl_Network();
        row.setSubnetID(1);
        row.setDeviceID(1);
        row.setIP_port_mac("01-02-03-04-05-06-07-08");
        row.setPassword("1234");
        row.setServerIP(BUS_IP);
        row.setPriority_server(1);
        tbl_NetworkSelectDao.insert(row);
        Hawk.put("current_ip_address", "lo(" + APP_IP + ")");
        Hawk.put("networkPort", appPort);
        Hawk.put("current_network_setting", "1");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getActiveNetworkInfo();

        shadowOf(cm).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("0", Hawk.get("system_network"));
        assertFalse(CurrentUdpState.isLoginServer);
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        assertFalse(B6b7Utils.getInstance().isCanGetB7Data());

        shadowOf(cm).setActiveNetworkInfo(wifi);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> CurrentUdpState.isLoginServer);
        assertEquals("2", Hawk.get("system_network"));
        // G5: logged in, the main bar asks the gateway's version (0xEFFD -> 0xEFFE): the snapshot may be used
        waitFor(() -> B6b7Utils.getInstance().isCanGetB7Data());
    }
}
