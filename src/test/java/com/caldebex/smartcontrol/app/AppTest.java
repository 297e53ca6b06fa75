/*
 * Checks the two send sockets App hands out: the broadcast socket is reused until it is closed,
 * and the second socket's local bind follows the address saved in Hawk under current_ip_address.
 */
package com.caldebex.smartcontrol.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramSocket;

/** The send sockets UdpClient takes from App: reused while open, replaced once closed. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void sendSocketsFollowTheSettings() throws Exception {
        App app = App.getInstance();
        DatagramSocket socket = app.GetUDPSocket();
        assertTrue(socket.getBroadcast());
        // While the socket is open, every call returns that same instance.
        assertSame(socket, app.GetUDPSocket());
        socket.close();
        // Once the socket is closed, the next call builds a fresh one instead of returning the
        // dead socket.
        DatagramSocket next = app.GetUDPSocket();
        assertNotSame(socket, next);
        assertTrue(!next.isClosed());

        // The stored value wraps the address as Wi-Fi(...), and only the part inside the
        // parentheses becomes the bind address.
        Hawk.put("current_ip_address", "Wi-Fi(127.0.0.1)");
        assertEquals("127.0.0.1", app.GetUDPSocketTwo().getLocalAddress().getHostAddress());
        Hawk.delete("current_ip_address");
        // With the key deleted, the socket binds to the wildcard address.
        assertTrue(app.GetUDPSocketTwo().getLocalAddress().isAnyLocalAddress());
        next.close();
        app.GetUDPSocketTwo().close();
    }

    /** The chosen address is gone from the device: server frames still get an open socket. */
    @Test
    public void sendSocketStaysOpenWhenTheChosenAddressIsGone() {
        App app = App.getInstance();
        Hawk.put("current_ip_address", "Wi-Fi(127.0.0.1)");
        DatagramSocket old = app.GetUDPSocketTwo();
        // Changing the stored address replaces the socket. The old one ends up closed, and the new
        // one is open even though the host has no such address.
        Hawk.put("current_ip_address", "Wi-Fi(198.51.100.1)");
        DatagramSocket socket = app.GetUDPSocketTwo();
        assertNotNull(socket);
        assertTrue(!socket.isClosed());
        assertTrue(old.isClosed());
        // The key is removed so later tests start without a chosen address.
        Hawk.delete("current_ip_address");
        app.GetUDPSocketTwo().close();
    }
}
