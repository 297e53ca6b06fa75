package com.caldebex.smartcontrol.model.udpsocket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.server.TisZigbeeService;
import com.caldebex.smartcontrol.util.udpsender.UDPResult;
import com.caldebex.smartcontrol.util.udpsender.UDPResultCallback;
import com.caldebex.smartcontrol.util.udpsender.UDPSender;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * UdpClient's frames and its receive loop, against a device played by the test on a loopback
 * address that the network settings (server mode "1") point at.
 */
@RunWith(RobolectricTestRunner.class)
public class UdpClientTest {
    private static final String DEVICE_IP = "127.0.0.66";
    private static final String APP_IP = "127.0.0.1";

    /**
     * The app's receive port, stored as networkPort; reply sends the device's answers here.
     */
    private int appPort;
    private DatagramSocket device;
    private final Events events = new Events();

    public static class Events {
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();

        @Subscribe
        public void on0034(Cmd0034Event event) {
            queue.add(event);
        }

        @Subscribe
        public void onState(HomeIsHaveIpPortDevice event) {
            queue.add(event);
        }
    }

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        DaoSingleInstance.getInstance(context).setupDatabase("udptest.db3", context);
        tbl_NetworkSelectDao.deleteAll();
        tbl_Network row = new tbl_Network();
        row.setSubnetID(1);
        row.setDeviceID(1);
        row.setIP_port_mac("01-02-03-04-05-06-07-08");
        row.setPassword("1234");
        row.setServerIP(DEVICE_IP);
        row.setPriority_server(1);
        tbl_NetworkSelectDao.insert(row);
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName(APP_IP))) {
            appPort = free.getLocalPort();
        }
        Hawk.put("current_network_setting", "1");
        Hawk.put("current_ip_address", "lo(" + APP_IP + ")");
        Hawk.put("networkPort", appPort);
        Hawk.put("device_address", new DeviceAddressEntity("186", "186"));
        Hawk.delete("current_jpush_gid");
        // Created unbound so SO_REUSEADDR can be set before binding, which lets a bind right after
        // the previous test's close succeed.
        device = new DatagramSocket(null);
        device.setReuseAddress(true);
        device.bind(new InetSocketAddress(InetAddress.getByName(DEVICE_IP), 6000));
        // A request that never comes makes receive throw SocketTimeoutException after 5 seconds,
        // failing the test instead of hanging it.
        device.setSoTimeout(5000);
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        device.close();
        UdpClient.getInstance().disconnect();
    }

    /** CRC-16/XMODEM computed bit by bit. */
    private static int crc(byte[] data, int from, int count) {
        // Initial value 0 and polynomial 0x1021, shifting each byte in from the top bit; the
        // result is masked to 16 bits because the int keeps the bits shifted out.
        int crc = 0;
        for (int i = from; i < from + count; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /** A reply datagram from sub/dev to the tablet (186/186). */
    private static byte[] deviceDatagram(int sub, int dev, int op, byte[] payload) throws Exception {
        // The inner frame runs from its length byte to its CRC: 9 header bytes, the payload and 2
        // CRC bytes, so a 4-byte payload gives length 15 and a 31-byte datagram.
        int length = 11 + payload.length;
        byte[] d = new byte[16 + length];
        // Bytes 0-3 are the sender's IPv4 address, 4-13 the SMARTCLOUD text and 14-15 0xAA 0xAA;
        // the inner frame starts at 16.
        System.arraycopy(InetAddress.getByName(DEVICE_IP).getAddress(), 0, d, 0, 4);
        System.arraycopy("SMARTCLOUD".getBytes(StandardCharsets.US_ASCII), 0, d, 4, 10);
        d[14] = (byte) 0xAA;
        d[15] = (byte) 0xAA;
        // Header: length, sender subnet and device, device type 0x0001, op code high then low,
        // target 186/186.
        byte[] head = {(byte) length, (byte) sub, (byte) dev, 0x00, 0x01, (byte) (op >> 8), (byte) op, (byte) 186, (byte) 186};
        System.arraycopy(head, 0, d, 16, 9);
        System.arraycopy(payload, 0, d, 25, payload.length);
        // The CRC covers the inner frame without its last two bytes (16 to 28 for length 15) and
        // is stored high byte first.
        int c = crc(d, 16, length - 2);
        d[16 + length - 2] = (byte) (c >> 8);
        d[16 + length - 1] = (byte) c;
        return d;
    }

    private byte[] receiveRequest() throws Exception {
        byte[] buffer = new byte[2048];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        device.receive(packet);
        return Arrays.copyOf(buffer, packet.getLength());
    }

    /** Sent after a pause, as a bus device answers; the app binds its receiver after sending. */
    private void reply(byte[] datagram) throws Exception {
        Thread.sleep(150);
        device.send(new DatagramPacket(datagram, datagram.length, InetAddress.getByName(APP_IP), appPort));
    }

    @Test
    public void requestFrameHasItsBytesAndCrc() {
        byte[] d = UdpClient.getInstance().getCmdByte(new byte[]{1, 100, 0, 0}, (short) 4, 0x0031, (byte) 2, (byte) 10);
        // Payload 4 gives inner length 15, and 16 + 15 = 31 bytes in all.
        assertEquals(31, d.length);
        assertEquals("SMARTCLOUD", new String(d, 4, 10, StandardCharsets.US_ASCII));
        // From the 0xAA pair on: length 15, sender 186/186, device type 0xCC 0xB2, op 0x0031,
        // target 2/10, then the payload.
        assertArrayEquals(new byte[]{(byte) 0xAA, (byte) 0xAA, 15, (byte) 186, (byte) 186, (byte) 0xCC, (byte) 0xB2, 0x00, 0x31, 2, 10, 1, 100, 0, 0},
                Arrays.copyOfRange(d, 14, 29));
        int c = crc(d, 16, 13);
        assertEquals(c >> 8, d[29] & 0xFF);
        assertEquals(c & 0xFF, d[30] & 0xFF);
        // The table gives the published CRC-16/XMODEM check value.
        byte[] check = Arrays.copyOf("123456789".getBytes(StandardCharsets.US_ASCII), 11);
        // PackCRC takes the bytes from index 0 and a count, writing the CRC high byte first right
        // after them, here at 9 and 10.
        UdpClient.getInstance().PackCRC(check, (short) 9);
        assertEquals(0x31, check[9] & 0xFF);
        assertEquals(0xC3, check[10] & 0xFF);
    }

    @Test
    public void replyBecomesEventButBadCrcAndOtherDeviceDoNot() throws Exception {
        Thread request = new Thread(() -> UdpClient.getInstance().checkLightOnOff(1, 10));
        request.start();
        // Bytes 21-22 of the request hold op 0x0033 and 23-24 the target 1/10.
        byte[] sent = receiveRequest();
        assertEquals(0x00, sent[21]);
        assertEquals(0x33, sent[22]);
        assertEquals(1, sent[23]);
        assertEquals(10, sent[24]);

        // Three replies, 150 ms apart: one with a broken CRC, one from device 11 instead of 10,
        // then the valid one; only the last may become an event.
        byte[] badCrc = deviceDatagram(1, 10, 0x0034, new byte[]{3, 0, 0, 0});
        badCrc[badCrc.length - 1]++;
        reply(badCrc);
        reply(deviceDatagram(1, 11, 0x0034, new byte[]{3, 1, 1, 1}));
        reply(deviceDatagram(1, 10, 0x0034, new byte[]{3, 100, 0, 50}));

        Object event = events.queue.poll(5, TimeUnit.SECONDS);
        assertTrue(event instanceof Cmd0034Event);
        byte[] cmd = ((Cmd0034Event) event).getCmd();
        assertNotNull(cmd);
        // The event's bytes start at the inner frame's length byte, so the sender sits at 1-2 and
        // the payload 3, 100, 0, 50 at 9-12.
        assertEquals(1, cmd[1]);
        assertEquals(10, cmd[2]);
        assertArrayEquals(new byte[]{3, 100, 0, 50}, Arrays.copyOfRange(cmd, 9, 13));
        request.join(5000);
        // An empty queue after the request ends shows neither rejected reply was posted later.
        assertNull(events.queue.poll(300, TimeUnit.MILLISECONDS));
    }

    /** A device whose LAN address starts with 204 (0xCC) answers as a device, not as the server. */
    @Test
    public void replyFromADeviceAt204BecomesEvent() throws Exception {
        UdpClient client = UdpClient.getInstance();
        Thread request = new Thread(() -> client.checkLightOnOff(1, 10));
        request.start();
        receiveRequest();
        byte[] reply = deviceDatagram(1, 10, 0x0034, new byte[]{3, 100, 0, 50});
        // 204 is 0xCC, the byte that also opens the server's own replies (see the A3 frames
        // below); a device frame with it as the first address byte must still be read as a bus
        // reply.
        reply[0] = (byte) 204;
        reply(reply);

        Object event = events.queue.poll(5, TimeUnit.SECONDS);
        assertTrue(event instanceof Cmd0034Event);
        assertEquals(10, ((Cmd0034Event) event).getCmd()[2]);
        request.join(5000);
    }

    /** A3 status → HomeIsHaveIpPortDevice: 1 MAC error (62), 3 wrong password (64), 0 logged in (1). */
    @Test
    public void serverLoginRepliesGiveTheirCodes() throws Exception {
        // One loginServer call yields an A2 request before each of the three replies, so the loop
        // reads a fresh A2 every turn.
        UdpClient.getInstance().loginServer();
        int[] statuses = {1, 3, 0};
        int[] codes = {62, 64, 1};
        for (int i = 0; i < statuses.length; i++) {
            byte[] a2 = receiveRequest();
            assertEquals(0xA2, a2[5] & 0xFF);
            // Bytes 12-19 of the A2 are the IP_port_mac value 01-02-...-08 from the network row.
            assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, Arrays.copyOfRange(a2, 12, 20));
            // The A3 reply: 0xCC 0xCC, length 16 at 3, type at 5, status at 13, and a CRC over
            // bytes 0-13 stored at 14-15.
            byte[] a3 = new byte[16];
            a3[0] = (byte) 0xCC;
            a3[1] = (byte) 0xCC;
            a3[3] = 16;
            a3[5] = (byte) 0xA3;
            a3[13] = (byte) statuses[i];
            int c = crc(a3, 0, 14);
            a3[14] = (byte) (c >> 8);
            a3[15] = (byte) c;
            reply(a3);
            Object event = events.queue.poll(5, TimeUnit.SECONDS);
            assertTrue(event instanceof HomeIsHaveIpPortDevice);
            assertEquals(codes[i], ((HomeIsHaveIpPortDevice) event).ipPortState);
        }
        // After the status-0 reply the shared login flag is set.
        assertTrue(CurrentUdpState.isLoginServer);
    }

    /** A zigbee gateway send (through UDPSender) reports the reply on the main thread. */
    @Test
    public void zigbeeSendReportsTheReplyOnTheMainThread() throws Exception {
        AtomicReference<byte[]> success = new AtomicReference<>();
        TisZigbeeService.getInstance().sendZigbeeTo2024((byte) 1, (byte) 20, new byte[]{0x7A, (byte) 0xFF, 0},
                new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] cmd) {
                        assertEquals(Looper.getMainLooper(), Looper.myLooper());
                        success.set(cmd);
                    }

                    @Override
                    public void sendFailure() {
                    }
                });
        byte[] sent = receiveRequest();
        // The gateway request uses op 0x2024, and the device answers with 0x2025 from the same
        // 1/20.
        assertEquals(0x20, sent[21]);
        assertEquals(0x24, sent[22]);
        reply(deviceDatagram(1, 20, 0x2025, new byte[]{0x7A, (byte) 0xF8, 0, 0, 0, 1, 0, 1}));
        // Work posted to the main looper runs here only when the test idles it, so the test idles
        // every 100 ms, for up to 5 seconds, until sendSuccess has run there.
        for (int i = 0; i < 50 && success.get() == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(success.get());
        // Index 9 is the first payload byte, the 0x7A the request started with.
        assertEquals(0x7A, success.get()[9]);
    }

    // ---------------------------------------------------------------- G: background parts

    /** G13: a frame no device answers is sent three times; the sender reports it lost, then completed, on the main thread. */
    @Test
    public void senderReportsALostFrameThenCompletes() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        // The test never replies to 1/30, so this frame goes unanswered.
        byte[] frame = UdpClient.getInstance().getCmdByte(new byte[]{1, 100, 0, 0}, (short) 4, 0x0031, (byte) 1, (byte) 30);
        UDPSender.getInstance().setInstructions(frame)
                .start(new UDPResultCallback() {
                    @Override
                    public void onNext(UDPResult udpResult) {
                        calls.add("next");
                    }

                    @Override
                    public void onLost() {
                        // A call off the main thread is recorded as a different string, so the
                        // final list check catches it.
                        calls.add(Looper.myLooper() == Looper.getMainLooper() ? "lost" : "lost off main");
                    }

                    @Override
                    public void onCompleted() {
                        calls.add("completed");
                    }
                });
        for (int i = 0; i < 3; i++) {
            // Each of the three sends is the frame unchanged.
            assertArrayEquals(frame, receiveRequest());
        }
        for (int i = 0; i < 30 && !calls.contains("completed"); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The exact list also shows onNext never ran and onLost came once, before onCompleted.
        assertEquals(Arrays.asList("lost", "completed"), calls);
    }
}
