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
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * One round trip through the bus stand-in (stubs/bus), started in-process on its own loopback
 * address: a light is set with 0x0031 as the screens do, then read back with 0x0033.
 */
@RunWith(RobolectricTestRunner.class)
public class BusRoundTripTest {
    private static final String BUS_IP = "127.0.0.60";
    private static final String APP_IP = "127.0.0.1";
    private final Events events = new Events();

    public static class Events {
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();

        @Subscribe
        public void on0032(Cmd0032Event event) {
            queue.add(event);
        }

        @Subscribe
        public void on0034(Cmd0034Event event) {
            queue.add(event);
        }
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        UdpClient.getInstance().disconnect();
    }

    @Test
    public void lightIsSetAndReadBackThroughTheStandIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        DaoSingleInstance.getInstance(context).setupDatabase("roundtrip.db3", context);
        tbl_NetworkSelectDao.deleteAll();
        tbl_Network row = new tbl_Network();
        row.setSubnetID(1);
        row.setDeviceID(1);
        row.setIP_port_mac("01-02-03-04-05-06-07-08");
        row.setPassword("1234");
        row.setServerIP(BUS_IP);
        row.setPriority_server(1);
        tbl_NetworkSelectDao.insert(row);
        int appPort;
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName(APP_IP))) {
            appPort = free.getLocalPort();
        }
        int httpPort;
        try (ServerSocket free = new ServerSocket(0)) {
            httpPort = free.getLocalPort();
        }
        // Setting "1" selects server mode with the row above, and device_address 186/186 is the
        // app's own subnet and device.
        Hawk.put("current_network_setting", "1");
        Hawk.put("current_ip_address", "lo(" + APP_IP + ")");
        Hawk.put("networkPort", appPort);
        Hawk.put("device_address", new DeviceAddressEntity("186", "186"));
        EventBus.getDefault().register(events);

        String[] args = {"--addr", BUS_IP, "--reply-addr", APP_IP, "--reply-port", String.valueOf(appPort),
                "--http-port", String.valueOf(httpPort), "--tcp-port", String.valueOf(httpPort + 1),
                "--ssdp-port", String.valueOf(httpPort + 2)};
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

        UdpClient.getInstance().sendDataTo0031(1, 10, new byte[]{2, 60, 0, 0});
        Object set = events.queue.poll(12, TimeUnit.SECONDS);
        assertTrue(set instanceof Cmd0032Event);
        byte[] cmd = ((Cmd0032Event) set).getCmd();
        assertNotNull(cmd);
        // The reply carries the payload from index 9: channel 2, then 0xF8, then level 60.
        assertEquals(2, cmd[9]);
        assertEquals(0xF8, cmd[10] & 0xFF);
        assertEquals(60, cmd[11]);

        // The read runs on its own thread so this thread can wait on the queue; it is joined, for
        // at most 12 seconds, at the end.
        Thread read = new Thread(() -> UdpClient.getInstance().checkLightOnOff(1, 10));
        read.start();
        Object state = events.queue.poll(12, TimeUnit.SECONDS);
        assertTrue(state instanceof Cmd0034Event);
        cmd = ((Cmd0034Event) state).getCmd();
        assertNotNull(cmd);
        // Index 9 plus the channel number 2 holds that channel's level, which must be the 60 just
        // set.
        assertEquals(60, cmd[9 + 2]);
        read.join(12000);
    }
}
