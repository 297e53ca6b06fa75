package com.caldebex.smartcontrol.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd201FEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdDC22Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE017Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

/**
 * Listens on the app's receive address for the frames the bus sends on its own (no request
 * waiting for them) and posts them: 0x201F air conditioner state, 0xDC22 and 0xE017 relay
 * states, 0x000F device search answer (CmdEvent code 14), and 0x2025 gateway reports
 * (CmdEvent code 0x2024, as the receive loop posts them). While a UdpClient receiver is bound to
 * the same address (bound later), the system hands unicast datagrams to that one.
 */
public class TisMainReceiveService extends Service {
    private volatile boolean running;
    private volatile DatagramSocket socket;
    private Thread thread;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // UdpClient makes its Handler when first used, which needs this (main) thread's Looper.
        UdpClient.getInstance();
        running = true;
        thread = new Thread(this::receive);
        thread.start();
    }

    @Override
    public void onDestroy() {
        running = false;
        DatagramSocket s = socket;
        if (s != null) {
            s.close();
        }
        super.onDestroy();
    }

    /**
     * The receive address follows the settings, as UdpClient binds its receiver: port 6000 in
     * "0"/"3"; otherwise networkPort on the address in current_ip_address ("label(a.b.c.d)"),
     * or on every address. Null when no address applies (TCP mode).
     */
    private InetSocketAddress getReceiveAddress() throws Exception {
        if (UdpClient.getInstance().isTCPConnect()) {
            return null;
        }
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

    private void receive() {
        InetSocketAddress bound = null;
        while (running) {
            try {
                InetSocketAddress address = getReceiveAddress();
                // Rebinds only when the settings name another address.
                if (address == null || !address.equals(bound)) {
                    if (socket != null) {
                        socket.close();
                        socket = null;
                    }
                    bound = address;
                    if (address == null) {
                        Thread.sleep(2000);
                        continue;
                    }
                    DatagramSocket s = new DatagramSocket(null);
                    try {
                        s.setReuseAddress(true);
                        s.setBroadcast(true);
                        s.bind(address);
                        s.setSoTimeout(2000);
                    } catch (Exception bindError) {
                        s.close();
                        throw bindError;
                    }
                    socket = s;
                }
                byte[] buffer = new byte[2048];
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                dispatch(buffer, packet.getLength());
            } catch (Exception e) {
                if (running) {
                    Logger.d("TisMainReceiveService===" + e);
                    bound = null;
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException ignored) {
                        return;
                    }
                }
            }
        }
        if (socket != null) {
            socket.close();
        }
    }

    /**
     * Bus frames only (not the 0xCC server frames), with a good CRC, not sent by this tablet.
     */
    static void dispatch(byte[] datagram, int received) {
        if (received < 16 + 11 || ((datagram[0] & 0xFF) == 0xCC || (datagram[1] & 0xFF) == 0xCC) && !UdpClient.hasDeviceMarker(datagram)) {
            return;
        }
        int length = datagram[16] & 0xFF;
        if (length < 11 || 16 + length > received) {
            return;
        }
        byte[] frame = new byte[length];
        System.arraycopy(datagram, 16, frame, 0, length);
        if (!UdpClient.getInstance().check(frame, length - 2)) {
            return;
        }
        DeviceAddressEntity own = Hawk.get("device_address", new DeviceAddressEntity("186", "186"));
        if ((frame[1] & 0xFF) == Integer.parseInt(own.getSubnetId())
                && (frame[2] & 0xFF) == Integer.parseInt(own.getDeviceId())) {
            return;
        }
        int code = ((frame[5] & 0xFF) << 8) | (frame[6] & 0xFF);
        switch (code) {
            case 0x201F:
                EventBus.getDefault().post(Cmd201FEvent.getInstance(frame));
                break;
            case 0xDC22:
                EventBus.getDefault().post(CmdDC22Event.getInstance(frame));
                break;
            case 0xE017:
                EventBus.getDefault().post(CmdE017Event.getInstance(frame));
                break;
            case 0x000F:
                EventBus.getDefault().post(CmdEvent.getInstance(frame, 14));
                break;
            case 0x2025:
                EventBus.getDefault().post(CmdEvent.getInstance(frame, 0x2024));
                break;
        }
    }
}
