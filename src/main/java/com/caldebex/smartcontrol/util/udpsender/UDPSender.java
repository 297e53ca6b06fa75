package com.caldebex.smartcontrol.util.udpsender;

import android.os.Handler;
import android.os.Looper;

import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;

/**
 * Sends one ready frame (UdpClient.getCmdByte) and hands every datagram that comes back to the
 * callback until stop() is called or the tries run out. The frame goes to port 6000 of the
 * address chosen by current_network_setting (the broadcast address in "0"/"3", the first
 * network row's server IP or domain in "1"/"2"); replies are read on the app's receive address,
 * bound as UdpClient binds its receiver. Frames go out in the order given, each once the one
 * before it has ended; stop() from a callback ends that callback's run.
 */
public class UDPSender {
    private static final int TRIES = 3;
    private static final int WAIT_MS = 1000;

    private static volatile UDPSender udpSender;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private byte[] instructions;
    private volatile Run current;
    private Thread last;

    public static UDPSender getInstance() {
        if (udpSender == null) {
            synchronized (UDPSender.class) {
                if (udpSender == null) {
                    udpSender = new UDPSender();
                }
            }
        }
        return udpSender;
    }

    private UDPSender() {
    }

    public UDPSender setInstructions(byte[] instructions) {
        this.instructions = instructions;
        return this;
    }

    public void start(UDPResultCallback callback) {
        Run run = new Run(instructions, callback, last);
        current = run;
        last = new Thread(run);
        last.start();
    }

    public void stop() {
        Run run = current;
        if (run != null) {
            run.stopped = true;
            DatagramSocket socket = run.socket;
            if (socket != null) {
                socket.close();
            }
        }
    }

    private class Run implements Runnable {
        private final byte[] data;
        private final UDPResultCallback callback;
        private volatile boolean stopped;
        private volatile DatagramSocket socket;
        private final Thread previous;

        Run(byte[] data, UDPResultCallback callback, Thread previous) {
            this.data = data;
            this.callback = callback;
            this.previous = previous;
        }

        @Override
        public void run() {
            mainHandler.post(callback::onStart);
            boolean received = false;
            try {
                if (previous != null) {
                    previous.join();
                }
                InetAddress target = getTarget();
                // The reply comes to the receive address, where UdpClient's receiver may be
                // listening; it is closed first so the datagrams reach this socket.
                UdpClient.getInstance().disconnect();
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
                socket.setBroadcast(true);
                socket.bind(getReceiveAddress());
                if (stopped) {
                    socket.close();
                }
                for (int i = 0; i < TRIES && !stopped; i++) {
                    socket.send(new DatagramPacket(data, data.length, target, Constants.DEFAULT_UDP_PORT));
                    long end = System.currentTimeMillis() + WAIT_MS;
                    while (!stopped) {
                        long left = end - System.currentTimeMillis();
                        if (left <= 0) {
                            break;
                        }
                        socket.setSoTimeout((int) left);
                        byte[] buffer = new byte[1024];
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        try {
                            socket.receive(packet);
                        } catch (SocketTimeoutException e) {
                            break;
                        }
                        // Our own broadcast comes back in LAN mode; it is not an answer.
                        if (Arrays.equals(Arrays.copyOf(buffer, packet.getLength()), data)) {
                            continue;
                        }
                        received = true;
                        UDPResult result = new UDPResult(Arrays.copyOf(buffer, packet.getLength()));
                        mainHandler.post(() -> {
                            Run outer = current;
                            current = this;
                            try {
                                callback.onNext(result);
                            } finally {
                                if (current == this) {
                                    current = outer;
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                if (!stopped) {
                    Logger.d("UDPSender===" + e);
                    mainHandler.post(() -> callback.onError(e));
                }
            } finally {
                if (socket != null) {
                    socket.close();
                }
            }
            if (!received && !stopped) {
                mainHandler.post(callback::onLost);
            }
            mainHandler.post(callback::onCompleted);
        }
    }

    private InetAddress getTarget() throws Exception {
        String networkSetting = Hawk.get("current_network_setting", "0");
        List<tbl_Network> networks = tbl_NetworkSelectDao.queryAll();
        switch (networkSetting) {
            case "1":
                return InetAddress.getByName(networks.get(0).getServerIP());
            case "2":
                return InetAddress.getByName(networks.get(0).getDomain_name());
            default:
                return InetAddress.getByAddress(UdpClient.getInstance().GetTargetIP());
        }
    }

    /**
     * The same address as UdpClient's receiver: port 6000 in "0"/"3"; otherwise networkPort on the
     * address held in current_ip_address ("label(a.b.c.d)"), or on every address.
     */
    private InetSocketAddress getReceiveAddress() throws Exception {
        String networkSetting = Hawk.get("current_network_setting", "0");
        int port = Hawk.get("networkPort", Constants.DEFAULT_UDP_PORT);
        if (networkSetting.equals("0") || networkSetting.equals("3")) {
            return new InetSocketAddress(Constants.DEFAULT_UDP_PORT);
        }
        if (Hawk.contains("current_ip_address")) {
            String currentIpAddress = Hawk.get("current_ip_address");
            String ip = currentIpAddress.split("\\(")[1].split("\\)")[0];
            return new InetSocketAddress(InetAddress.getByName(ip), port);
        }
        return new InetSocketAddress(port);
    }
}
