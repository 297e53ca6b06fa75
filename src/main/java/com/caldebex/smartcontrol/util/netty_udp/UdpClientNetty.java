/*
 * Runs each request on a new thread with its own socket, bound with address reuse and broadcast
 * switched on. The socket field tracks only the most recent one, so that a newer call can close
 * it. The thread sends once, reads packets until a matching reply arrives or the time window ends,
 * and closes its socket at the end.
 */
package com.caldebex.smartcontrol.util.netty_udp;

import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.orhanobut.logger.Logger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

/**
 * LAN path of the B6 snapshot request: sends a server frame to port 6000 of the LAN broadcast
 * address (UdpClient.GetTargetIP) from the LAN receive port 6000, and hands the first B7 frame
 * that comes back (within 1 s) to the listener, on this sender's thread.
 */
public class UdpClientNetty {
    /**
     * Total wait for a reply in milliseconds, shared across all the receives of one call.
     */
    private static final int WAIT_MS = 1000;
    private static UdpClientNetty instance;
    private DatagramSocket socket;

    public interface OnReceiveListener {
        void onReceive(byte[] receiveData);
    }

    /**
     * Lazy creation with a second check under the class lock, so concurrent first calls build one
     * instance.
     */
    public static UdpClientNetty getInstance() {
        if (instance == null) {
            synchronized (UdpClientNetty.class) {
                if (instance == null) {
                    instance = new UdpClientNetty();
                }
            }
        }
        return instance;
    }

    private UdpClientNetty() {
    }

    public void sendMessage(byte[] data, OnReceiveListener listener) {
        new Thread(() -> {
            DatagramSocket mSocket = null;
            try {
                synchronized (this) {
                    // Closing an earlier call's socket makes its pending receive throw; that call
                    // logs the exception and never calls its listener.
                    if (socket != null) {
                        socket.close();
                    }
                    // Created unbound so reuse can be switched on first; the setting has to come
                    // before bind to apply.
                    mSocket = new DatagramSocket(null);
                    mSocket.setReuseAddress(true);
                    mSocket.setBroadcast(true);
                    mSocket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                    socket = mSocket;
                }
                InetAddress target = InetAddress.getByAddress(UdpClient.getInstance().GetTargetIP());
                mSocket.send(new DatagramPacket(data, data.length, target, Constants.DEFAULT_UDP_PORT));
                long end = System.currentTimeMillis() + WAIT_MS;
                while (true) {
                    // Recomputed each round so ignored packets don't extend the wait: one arriving
                    // after 300 ms leaves 700 ms for the next receive.
                    long left = end - System.currentTimeMillis();
                    if (left <= 0) {
                        break;
                    }
                    mSocket.setSoTimeout((int) left);
                    // A fresh buffer for each receive, so the array copied out below is never
                    // overwritten later.
                    byte[] buffer = new byte[10240];
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        mSocket.receive(packet);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    // A length above 5 makes sure byte 5 belongs to this packet; any other packet
                    // is skipped and the wait goes on.
                    if (packet.getLength() > 5 && (buffer[0] & 0xFF) == 0xCC && (buffer[1] & 0xFF) == 0xCC
                            && (buffer[5] & 0xFF) == 0xB7) {
                        // Copies just the received bytes; the listener runs on this background
                        // thread, not the UI thread.
                        listener.onReceive(Arrays.copyOf(buffer, packet.getLength()));
                        break;
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a bad target address or a socket error, is only logged, and
                // the listener is not called.
                Logger.d("UdpClientNetty===" + e);
            } finally {
                if (mSocket != null) {
                    mSocket.close();
                }
            }
        }).start();
    }
}
