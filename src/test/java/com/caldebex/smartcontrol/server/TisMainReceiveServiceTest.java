/*
 * Hands datagrams built in the test straight to TisMainReceiveService.dispatch, with no socket,
 * and checks which become EventBus events. datagram makes a frame with UdpClient.getCmdByte, then
 * writes the sender subnet and device over it and recomputes the CRC. The subscribers use
 * EventBus's default posting thread mode, so events land in the list during dispatch and can be
 * checked right after.
 */
package com.caldebex.smartcontrol.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdDC22Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Frames the bus sends on its own become the events the security and search pages wait for. */
@RunWith(RobolectricTestRunner.class)
public class TisMainReceiveServiceTest {

    public static class Events {
        final List<Object> list = new ArrayList<>();

        @Subscribe
        public void onDC22(CmdDC22Event event) {
            list.add(event);
        }

        @Subscribe
        public void onCmd(CmdEvent event) {
            list.add(event);
        }
    }

    private static byte[] datagram(int sub, int dev, int op) {
        // 33 zero bytes give inner length 11 + 33 = 44, read back below from frame[16].
        byte[] payload = new byte[33];
        byte[] frame = UdpClient.getInstance().getCmdByte(payload, (short) payload.length, op, (byte) 0xFF, (byte) 0xFF);
        // Overwriting the sender at 17-18 breaks the CRC getCmdByte wrote, so the inner 44 bytes
        // are copied out, re-packed over their first 42 and copied back.
        frame[17] = (byte) sub;
        frame[18] = (byte) dev;
        byte[] inner = new byte[frame[16] & 0xFF];
        System.arraycopy(frame, 16, inner, 0, inner.length);
        UdpClient.getInstance().PackCRC(inner, (short) (inner.length - 2));
        System.arraycopy(inner, 0, frame, 16, inner.length);
        return frame;
    }

    @Test
    public void unsolicitedFramesArePosted() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        // The frame sent from 186/186 below matches this address and must not be posted.
        Hawk.put("device_address", new DeviceAddressEntity("186", "186"));
        Events events = new Events();
        EventBus.getDefault().register(events);
        byte[] dc22 = datagram(1, 10, 0xDC22);
        TisMainReceiveService.dispatch(dc22, dc22.length);
        byte[] search = datagram(1, 30, 0x000F);
        TisMainReceiveService.dispatch(search, search.length);
        byte[] own = datagram(186, 186, 0xDC22);
        TisMainReceiveService.dispatch(own, own.length);
        byte[] badCrc = datagram(1, 10, 0xDC22);
        badCrc[badCrc.length - 1]++;
        TisMainReceiveService.dispatch(badCrc, badCrc.length);
        EventBus.getDefault().unregister(events);

        // Only two of the four frames count: the DC22 from 1/10 and the 0x000F from 1/30, whose
        // CmdEvent carries code 14; the app's own frame and the bad-CRC one give nothing.
        assertEquals(2, events.list.size());
        assertEquals(10, ((CmdDC22Event) events.list.get(0)).getCmd()[2]);
        assertTrue(events.list.get(1) instanceof CmdEvent);
        assertEquals(14, ((CmdEvent) events.list.get(1)).getCode());
    }

    /** A device whose LAN address starts with 204 (0xCC) is a bus device, not the server. */
    @Test
    public void frameFromADeviceAt204IsPosted() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.put("device_address", new DeviceAddressEntity("186", "186"));
        Events events = new Events();
        EventBus.getDefault().register(events);
        byte[] dc22 = datagram(1, 10, 0xDC22);
        // Only the first address byte changes, to 204 (0xCC), and the frame must still come
        // through as a CmdDC22Event.
        dc22[0] = (byte) 204;
        TisMainReceiveService.dispatch(dc22, dc22.length);
        EventBus.getDefault().unregister(events);

        assertEquals(1, events.list.size());
        assertTrue(events.list.get(0) instanceof CmdDC22Event);
    }
}
