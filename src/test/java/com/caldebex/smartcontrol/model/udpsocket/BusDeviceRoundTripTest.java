/*
 * Sends UdpClient's device and login requests to an in-process BusStandIn over loopback UDP. It
 * checks the reply that the app posts as an EventBus event. setUp prepares a project database with
 * a tbl_Network row, starts BusStandIn once per JVM, and fills the Hawk keys UdpClient reads for
 * network mode, local address, port, device address and project name. Each request goes through
 * trip: it clears the shared event queue, runs the call on its own thread, waits up to 12 s for an
 * event matching a class or command code, and returns its getCmd bytes for index checks. Requests
 * run one at a time because every reply lands in the same queue.
 */
package com.caldebex.smartcontrol.model.udpsocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import bus.BusStandIn;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.entity.b7.AirDevicesEntity;
import com.caldebex.smartcontrol.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd010DEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd011FEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2011Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2025Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2034Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2036Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdA13FEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdDA01Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdEF01Event;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * One round trip per device kind through UdpClient, called as the screens call it, answered by the
 * bus stand-in (stubs/bus) running in-process on 127.0.0.80; the app receives on 127.0.0.90.
 * Each reply is checked at the payload bytes its screen reads, against the stand-in's state.
 */
@RunWith(RobolectricTestRunner.class)
public class BusDeviceRoundTripTest {
    /**
     * Address BusStandIn listens on; it is also stored as the gateway address in the network row.
     */
    private static final String BUS_IP = "127.0.0.80";
    /**
     * Address the app's socket binds; the free port found on it becomes BusStandIn's reply port.
     */
    private static final String APP_IP = "127.0.0.90";
    /**
     * Shared by the network row and BusStandIn. A different MAC in the row makes the login
     * refused, as the login test uses.
     */
    private static final String MAC = "01-02-03-04-05-06-07-08";
    /**
     * Registered for the whole of each test, so every posted event is collected whether it matches
     * or not.
     */
    private final Events events = new Events();
    private Context context;

    public static class Events {
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();

        @Subscribe
        public void on(Object event) {
            queue.add(event);
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        DaoSingleInstance.getInstance(context).setupDatabase("busroundtrip.db3", context);
        // The network row must exist before UdpClient reads its gateway settings.
        network("1234", MAC);
        // One stand-in for the whole run, whatever class loader runs the test.
        if (System.getProperty("roundtrip.appPort") == null) {
            int appPort;
            // Binding port 0 and closing at once yields a port that is free on the app address at
            // this moment; it is handed to BusStandIn and to Hawk.
            try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName(APP_IP))) {
                appPort = free.getLocalPort();
            }
            int httpPort;
            // Same technique for the HTTP port; the two numbers after it are used as the TCP and
            // SSDP ports.
            try (ServerSocket free = new ServerSocket(0)) {
                httpPort = free.getLocalPort();
            }
            String[] args = {"--addr", BUS_IP, "--reply-addr", APP_IP, "--reply-port", String.valueOf(appPort),
                    "--http-port", String.valueOf(httpPort), "--tcp-port", String.valueOf(httpPort + 1),
                    "--ssdp-port", String.valueOf(httpPort + 2), "--mac", MAC, "--password", "1234"};
            // The stand-in's console reads stdin, which carries surefire's commands to this JVM.
            System.setIn(new java.io.ByteArrayInputStream(new byte[0]));
            // BusStandIn.main keeps serving, so it runs on a daemon thread that does not hold the
            // JVM open after the tests.
            Thread standIn = new Thread(() -> {
                try {
                    BusStandIn.main(args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            standIn.setDaemon(true);
            standIn.start();
            // Half a second for BusStandIn to bind its sockets before the first request.
            Thread.sleep(500);
            // Set after the thread starts. This property is what later setUp calls check, and the
            // port is read back from it below.
            System.setProperty("roundtrip.appPort", String.valueOf(appPort));
        }
        Hawk.put("current_network_setting", "1");
        // The local address entry pairs the loopback interface name with APP_IP.
        Hawk.put("current_ip_address", "lo(" + APP_IP + ")");
        // UdpClient takes its listening port from Hawk, so this must equal the reply port given to
        // BusStandIn.
        Hawk.put("networkPort", Integer.parseInt(System.getProperty("roundtrip.appPort")));
        Hawk.put("device_address", new DeviceAddressEntity("186", "186"));
        // The database name without .db3. The snapshot keys read in the last test end with it, as
        // in B7_DATA_LIGHT_busroundtrip.
        Hawk.put("current_db_name", "busroundtrip");
        // Registered only once all state is in place, and undone in tearDown.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        // Disconnects the shared client so each test starts from a new connection.
        UdpClient.getInstance().disconnect();
    }

    /**
     * Replaces the single network row. Password and MAC are what the logins are judged on; subnet
     * 1, device 1 and priority server 1 stay fixed.
     */
    private static void network(String password, String mac) {
        tbl_NetworkSelectDao.deleteAll();
        tbl_Network row = new tbl_Network();
        row.setSubnetID(1);
        row.setDeviceID(1);
        row.setIP_port_mac(mac);
        row.setPassword(password);
        row.setServerIP(BUS_IP);
        row.setDomain_name(BUS_IP);
        row.setPriority_server(1);
        tbl_NetworkSelectDao.insert(row);
    }

    /** Calls the client on a thread of its own (as the screens do), then waits for the matching event. */
    private Object trip(Runnable call, Predicate<Object> match) throws InterruptedException {
        // Events left from earlier requests are dropped so they cannot satisfy this one.
        events.queue.clear();
        Thread thread = new Thread(call);
        thread.start();
        // One deadline covers all polls. Each poll waits only for the remaining time, at least 1
        // ms, and non-matching events are skipped. A null result means the 12 s ran out.
        long end = System.currentTimeMillis() + 12000;
        Object event;
        do {
            event = events.queue.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
        } while (event != null && !match.test(event));
        assertNotNull("no reply event", event);
        // Waits for the call's thread as well, so its sender has finished before the next trip.
        thread.join(12000);
        Thread.sleep(250); // the sender notices its flag and disconnects before the next request
        return event;
    }

    private byte[] trip(Class<?> type, Runnable call) throws Exception {
        // Matches by event class, for example CmdE0EFEvent.class::isInstance.
        return payload(trip(call, type::isInstance));
    }

    private byte[] trip(int code, Runnable call) throws Exception {
        // Matches any CmdEvent whose getCode equals the given number, such as 0xE01C.
        return payload(trip(call, e -> e instanceof CmdEvent && ((CmdEvent) e).getCode() == code));
    }

    private int login(Runnable call) throws Exception {
        // Returns the login event's ipPortState. The tests expect 1 on success and 64 or 62 on the
        // two refusals.
        return ((HomeIsHaveIpPortDevice) trip(call, e -> e instanceof HomeIsHaveIpPortDevice)).ipPortState;
    }

    private static byte[] payload(Object event) throws Exception {
        // Reflection lets one helper read getCmd from any event class without a common type.
        byte[] cmd = (byte[]) event.getClass().getMethod("getCmd").invoke(event);
        assertNotNull("reply event without data", cmd);
        return cmd;
    }

    private static int u(byte[] cmd, int i) {
        // Masks to 0..255 because Java bytes are signed, so byte -8 reads as 0xF8 = 248.
        return cmd[i] & 0xFF;
    }

    private static float f(byte[] cmd, int i) {
        // Reads four bytes from i as a big-endian float, ByteBuffer's default order.
        return ByteBuffer.wrap(cmd, i, 4).getFloat();
    }

    @Test
    public void airConditionerAndInfraredUnit() throws Exception {
        UdpClient c = UdpClient.getInstance();
        // The third byte comes from getModeAndSpeedByte(0, 1). The setpoint 26 in the second byte
        // is expected back at index 13.
        byte[] change = {1, 26, c.getModeAndSpeedByte(0, 1), 1, 22, 23, 24, 0};
        byte[] cmd = trip(CmdE0EFEvent.class, () -> c.checkAirConditionerChanger((byte) 1, (byte) 20, change));
        assertEquals(0xF8, u(cmd, 9));
        assertEquals(1, u(cmd, 10));
        assertEquals(1, u(cmd, 12));
        assertEquals(26, u(cmd, 13));
        // The state query afterwards must report what the change set: 26 at index 13 and 22, the
        // fifth request byte, at index 14.
        cmd = trip(CmdE0EDEvent.class, () -> c.checkAirConditionerState((byte) 1, (byte) 20, null));
        assertEquals(1, u(cmd, 10));
        assertEquals(26, u(cmd, 13));
        assertEquals(22, u(cmd, 14));
        cmd = trip(Cmd1901Event.class, () -> c.checkAirConditionerRangeState((byte) 1, (byte) 20, null));
        assertEquals(16, u(cmd, 10));
        assertEquals(30, u(cmd, 11));

        // IR unit, channel 1: code + 100; setpoint 26 is code 26.
        cmd = trip(0xE01C, () -> c.checkIRAirConditionerChanger((byte) 1, (byte) 50, new byte[]{(byte) 126, 0, 0}));
        assertEquals(126, u(cmd, 9));
        // The state query then returns the plain setpoint 26 at index 17, without the channel
        // offset.
        cmd = trip(CmdE3E8Event.class, () -> c.checkIRAirConditionerState((byte) 1, (byte) 50, new byte[]{0, 0}));
        assertEquals(26, u(cmd, 17));
    }

    @Test
    public void floorHeater() throws Exception {
        UdpClient c = UdpClient.getInstance();
        // Request bytes 0x18 and 27 are echoed at indexes 9 and 10, and the state reply must then
        // show 27 at index 13.
        byte[] cmd = trip(CmdE3D9Event.class,
                () -> c.checkFloorHeaterModify((byte) 1, (byte) 30, new byte[]{0x18, 27, 0, 0, 0}));
        assertEquals(0x18, u(cmd, 9));
        assertEquals(27, u(cmd, 10));
        cmd = trip(Cmd1945Event.class, () -> c.checkFloorHeaterState((byte) 1, (byte) 30, null));
        assertEquals(0x13, u(cmd, 0));
        assertEquals(1, u(cmd, 11));
        assertEquals(27, u(cmd, 13));
        cmd = trip(CmdA13FEvent.class, () -> c.checkFloorHeaterRangeState((byte) 1, (byte) 30, null));
        assertEquals(0xF8, u(cmd, 9));
        assertEquals(5, u(cmd, 10));
        assertEquals(35, u(cmd, 11));
    }

    @Test
    public void curtains() throws Exception {
        UdpClient c = UdpClient.getInstance();
        byte[] cmd = trip(0xE3E0, () -> c.sendDataToSwitchControl((byte) 1, (byte) 40, new byte[]{1, 2}));
        assertEquals(1, u(cmd, 9));
        assertEquals(2, u(cmd, 10));
        assertEquals(0xF8, u(cmd, 11));
        // A motor curtain is driven by 0x0031 and read back by checkCurtainState.
        trip(Cmd0032Event.class,
                () -> c.sendDataTo0031(1, 41, new byte[]{1, 70, 0, 0}));
        // Reading the curtain just driven to 70 returns 70 at index 10, which shows the 0x0031
        // write changed BusStandIn's state.
        cmd = trip(Cmd0034Event.class, () -> c.checkCurtainState(1, 41, new byte[]{1}));
        assertEquals(70, u(cmd, 10));
    }

    @Test
    public void security() throws Exception {
        UdpClient c = UdpClient.getInstance();
        // The reply echoes the first two request bytes, 1 and 2, at indexes 9 and 10.
        byte[] cmd = trip(Cmd0105Event.class, () -> c.sendDataTo0104(1, 60, new byte[]{1, 2, 0, 0}));
        assertEquals(1, u(cmd, 9));
        assertEquals(2, u(cmd, 10));
        // The query for 1 returns 2 at index 10, the second byte sent to 0104 just before.
        cmd = trip(Cmd011FEvent.class, () -> c.sendDataTo011E(1, 60, new byte[]{1}));
        assertEquals(2, u(cmd, 10));
        cmd = trip(Cmd012DEvent.class, () -> c.sendDataTo012C(1, 60, new byte[]{1}));
        assertEquals(1, u(cmd, 9));
        assertEquals(8, u(cmd, 10));
        cmd = trip(Cmd010DEvent.class, () -> c.sendDataTo010C((byte) 1, (byte) 60, new byte[]{1, 3, 0, 0}));
        assertEquals(3, u(cmd, 10));
        assertEquals(0xF8, u(cmd, 12));
    }

    @Test
    public void healthSensorAndWaterMeters() throws Exception {
        UdpClient c = UdpClient.getInstance();
        byte[] cmd = trip(Cmd2025Event.class, () -> c.sendDataTo2024((byte) 1, (byte) 70, new byte[]{0x14, 0}));
        assertEquals(0xF8, u(cmd, 11));
        // Sensor readings vary, so only ranges are checked: 21 to 24 at index 22 and 45 to 54 at
        // index 23.
        assertTrue(u(cmd, 22) >= 21 && u(cmd, 22) <= 24);
        assertTrue(u(cmd, 23) >= 45 && u(cmd, 23) <= 54);
        cmd = trip(Cmd2025Event.class, () -> c.sendDataTo2024WaterMeter(1, 71, new byte[]{0x60, 1}));
        assertEquals(0x62, u(cmd, 0));
        assertEquals(0x60, u(cmd, 9));
        assertEquals(0xF8, u(cmd, 11));
        // Index 13 must be today's month number, so the reply is built from the current date.
        assertEquals(LocalDate.now().getMonthValue(), u(cmd, 13));

        // The tank level is 75 minus the hour count mod 10; at hour count 483123 it is 75 - 3 =
        // 72. The hour is read both before and after, so either value passes if an hour boundary
        // falls inside the trip.
        long hourBefore = System.currentTimeMillis() / 3600000L;
        cmd = trip(CmdEF01Event.class, () -> c.sendDataToEF01WaterTank(1, 110));
        assertEquals(4, u(cmd, 9));
        int tank = u(cmd, 10);
        assertTrue(tank == 75 - (int) (hourBefore % 10) || tank == 75 - (int) (System.currentTimeMillis() / 3600000L % 10));
        assertEquals(40, u(cmd, 11));
        cmd = trip(CmdE3E8Event.class, () -> c.sendDataToE3E8WaterTemp(1, 120, new byte[]{0}));
        assertEquals(0, u(cmd, 9));
        // Requesting index 0 returns 0 at index 9 and 22 at index 11.
        assertEquals(22, u(cmd, 11));
    }

    @Test
    public void energyMeterClockAudioAndWeatherStation() throws Exception {
        UdpClient c = UdpClient.getInstance();
        // The listener is required by the signature. Its callbacks are empty, so the posted event
        // is the only thing checked.
        byte[] cmd = trip(Cmd2011Event.class, () -> c.sendHomePowerMeterDataTo2010(1, 80, new byte[]{1, 0x65},
                new UdpClient.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] data) {
                    }

                    @Override
                    public void sendFailure() {
                    }
                }));
        assertEquals(0x65, u(cmd, 10));
        assertEquals(0xF8, u(cmd, 11));
        // Floats at offsets 12 and 36: 231.4, and 231.4 × 3.2 = 740.48, each within a tolerance
        // for float rounding.
        assertEquals(231.4f, f(cmd, 12), 0.01f);
        assertEquals(231.4f * 3.2f, f(cmd, 36), 0.1f);
        cmd = trip(CmdDA01Event.class, () -> c.sendHomePowerMeterDataToDA00(1, 80));
        assertEquals(0xF8, u(cmd, 9));
        // The year is carried as two digits, the current year mod 100.
        assertEquals(LocalDate.now().getYear() % 100, u(cmd, 10));

        // The room music screen sets the volume with exeType 2.
        CurrentUdpState.audioQueryType = 0x02;
        // audioQueryType is static state UdpClient reads while building this request, so it is set
        // before the call. 0x04 and 20 come back at indexes 11 and 12.
        cmd = trip(Cmd2013Event.class, () -> c.getAudioBaseData(1, 90, new byte[]{0x04, 20}));
        assertEquals(0x04, u(cmd, 11));
        assertEquals(20, u(cmd, 12));

        cmd = trip(Cmd2021Event.class, () -> c.sendDataTo2020(1, 100, new byte[]{16, 0}));
        assertEquals(16, u(cmd, 9));
        assertEquals(0xF8, u(cmd, 10));
        // Requesting 16 echoes it at index 9, followed by 0xF8 and then 1 at index 11.
        assertEquals(1, u(cmd, 11));
    }

    @Test
    public void zigbeeLight() throws Exception {
        UdpClient c = UdpClient.getInstance();
        // From request {3, 80, 10, 0, 20}, 3 comes back at index 10, 80 at index 14 and 20 at
        // index 16.
        byte[] cmd = trip(Cmd2034Event.class, () -> c.sendZigbeeTo2034((byte) 1, (byte) 130, new byte[]{3, 80, 10, 0, 20}));
        assertEquals(0xF8, u(cmd, 9));
        assertEquals(3, u(cmd, 10));
        assertEquals(80, u(cmd, 14));
        assertEquals(20, u(cmd, 16));
        // Querying channel 3 returns 80 and 10 at indexes 14 and 15, the second and third bytes
        // sent with 2034.
        cmd = trip(Cmd2036Event.class, () -> c.sendZigbeeTo2036((byte) 1, (byte) 130, new byte[]{3}));
        assertEquals(1, u(cmd, 11));
        assertEquals(80, u(cmd, 14));
        assertEquals(10, u(cmd, 15));
    }

    @Test
    public void airDeviceSettings() throws Exception {
        UdpClient c = UdpClient.getInstance();
        // Every call here is matched by command code. Some replies are not inspected, and arriving
        // in time is their whole check.
        byte[] cmd = trip(0xF003, () -> c.sendCheckIpPortToF003((byte) 1, (byte) 140));
        assertEquals(0x53, u(cmd, 9));
        assertEquals(140, u(cmd, 16));
        cmd = trip(0xA109, () -> c.sendGetAirChannelNumToA109((byte) 1, (byte) 140));
        assertEquals(4, u(cmd, 10));
        trip(0xA110, () -> c.sendModifyAirRelaySettingDataToA110((byte) 1, (byte) 140, new byte[]{1, 4}));
        cmd = trip(0xA118, () -> c.sendModifyAirRelayLightDataToA118((byte) 1, (byte) 140, new byte[]{4, 1}));
        assertEquals(0xF8, u(cmd, 9));
        cmd = trip(0xA10D, () -> c.sendGetAirRelaySettingTypeToA10D((byte) 1, (byte) 140));
        assertEquals(1, u(cmd, 10));
        trip(0xE0FA, () -> c.sendModifyAirCorFToE0FA((byte) 1, (byte) 140, new byte[]{1}));
        cmd = trip(0xE0F8, () -> c.sendGetAirCorFToE0F8((byte) 1, (byte) 140));
        assertEquals(1, u(cmd, 10));
        // The name bytes are sent as given, and byte 10 of the reply is 'H', the first character.
        cmd = trip(0x10, () -> c.sendModifyAirNameDataTo0010((byte) 1, (byte) 140, "HALL AC".getBytes()));
        assertEquals(0xF8, u(cmd, 9));
        assertEquals('H', u(cmd, 10));
    }

    @Test
    public void serverLoginRepliesGiveTheirCodes() throws Exception {
        UdpClient c = UdpClient.getInstance();
        assertEquals(1, login(c::checkIPPort)); // F003 to the gateway, F004 with its MAC
        assertEquals(1, login(c::loginServer));
        assertEquals(1, login(c::loginDomain));
        Thread.sleep(1100); // the domain login looks at its flag again a second after each A5
        Hawk.put("current_jpush_gid", "0123456789abcdef0123456789abcdef");
        // Cleared so the assertion after the A9 call shows that its reply is what set the flag.
        CurrentUdpState.isLoginServer = false;
        assertEquals(1, login(() -> c.sendMessageDataA9(context)));
        assertTrue(CurrentUdpState.isLoginServer);
        Hawk.delete("current_jpush_gid");

        network("9999", MAC);
        // A wrong password must produce code 64.
        assertEquals(64, refused(c));
        network("1234", "01-02-03-04-05-06-07-09");
        // The right password with a MAC differing only in its last group must produce code 62.
        assertEquals(62, refused(c));
    }

    /** A refused login retries for 10 s; the test ends the retries once the code is seen. */
    private int refused(UdpClient c) throws Exception {
        int code = login(c::loginServer);
        // For 1.2 s the flag is forced true every 5 ms to end the retries, then reset so the next
        // login starts unset.
        for (long end = System.currentTimeMillis() + 1200; System.currentTimeMillis() < end; Thread.sleep(5)) {
            CurrentUdpState.isLoginServer = true; // also over a late reply to a retry
        }
        CurrentUdpState.isLoginServer = false;
        return code;
    }

    @Test
    public void weatherThroughTheServerAndTheDeviceSnapshot() throws Exception {
        UdpClient c = UdpClient.getInstance();
        // Through the server the reply is wrapped: 0xB3 sits at index 5 and the inner payload
        // moves 32 bytes, so 16 lands at index 41.
        byte[] cmd = trip(Cmd2021Event.class, () -> c.sendDataTo2020Server("1234", MAC, BUS_IP, 1, 100, new byte[]{16, 0}));
        assertEquals(0xB3, u(cmd, 5));
        assertEquals(16, u(cmd, 32 + 9));
        assertEquals(0xF8, u(cmd, 32 + 10));

        // Sets channel 3 on device 150 to 45 and switches the unit on device 151 on at 25, so the
        // snapshot holds known values.
        trip(Cmd0032Event.class,
                () -> c.sendDataTo0031(1, 150, new byte[]{3, 45, 0, 0}));
        trip(() -> c.checkAirConditionerChanger((byte) 1, (byte) 151, new byte[]{1, 25, 0, 1, 22, 23, 24, 0}),
                e -> e instanceof CmdE0EFEvent);
        // refreshType 0 selects the snapshot event. The lists are then read from Hawk under keys
        // built from the type and project name.
        trip(c::get00B7Data, e -> e instanceof B7DataRefreshEvent && ((B7DataRefreshEvent) e).refreshType == 0);
        List<LightDevicesEntity> lights = Hawk.get("B7_DATA_LIGHT_busroundtrip");
        assertTrue(lights.stream().anyMatch(l -> l.getSubnetID() == 1 && l.getDeviceID() == 150
                && l.getChannel() == 3 && l.getLevel() == 45));
        List<AirDevicesEntity> airs = Hawk.get("B7_DATA_AIR_busroundtrip");
        assertTrue(airs.stream().anyMatch(a -> a.getDeviceID() == 151 && a.getStatue() == 1
                && a.getCurrentTemperature() == 25));
    }
}
