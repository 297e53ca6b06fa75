package com.caldebex.smartcontrol.util.esptouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

/** The Wi-Fi configuration run ends with the device that answers with the right length sum. */
@RunWith(RobolectricTestRunner.class)
public class EsptouchTaskTest {

    @Test
    public void deviceAnswerWithItsBssidAndAddressEndsTheRun() throws Exception {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.put("esptouch_target_address", "127.0.0.1");
        try (DatagramSocket device = new DatagramSocket(null)) {
            device.setReuseAddress(true);
            device.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 7001));
            Thread answer = new Thread(() -> {
                try {
                    device.receive(new DatagramPacket(new byte[1024], 1024));
                    // a wrong length sum first (another network's run), then this one's: "Home" + "pw12"
                    for (int sum : new int[]{3, 8}) {
                        byte[] a = {(byte) sum, 0x18, (byte) 0xfe, 0x34, 0x01, 0x02, 0x03, 127, 0, 0, 9};
                        device.send(new DatagramPacket(a, a.length, InetAddress.getByName("127.0.0.1"), 18266));
                        Thread.sleep(100);
                    }
                } catch (Exception ignored) {
                }
            });
            answer.start();
            List<IEsptouchResult> results = new EsptouchTask("Home", "18:fe:34:00:00:01", "pw12", false,
                    RuntimeEnvironment.getApplication()).executeForResults(1);
            assertEquals(1, results.size());
            assertTrue(results.get(0).isSuc());
            assertEquals("18fe34010203", results.get(0).getBssid());
            assertEquals("127.0.0.9", results.get(0).getInetAddress().getHostAddress());
        }
    }
}
