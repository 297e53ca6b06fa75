package com.caldebex.smartcontrol.app;

import android.app.Application;

import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.util.localServer.fileHandler;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: sets up the libraries the screens use, hands out the UDP sockets UdpClient
 * sends with, and starts the local HTTP server that receives pushed projects (fileHandler).
 */
public class App extends Application {
    private static App instance;

    private DatagramSocket udpSocket;
    private DatagramSocket udpSocketTwo;
    private String udpSocketTwoAddress;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        Logger.addLogAdapter(new AndroidLogAdapter());
        ToastUtils.init(this);
        TuyaHomeSdk.init(this);
        JPushInterface.init(this);
        startLocalServer();
    }

    /**
     * The send socket for device and server frames: broadcast enabled, on an ephemeral local port
     * (replies come to the receive socket UdpClient binds). A closed socket is replaced.
     */
    public synchronized DatagramSocket GetUDPSocket() {
        try {
            if (udpSocket == null || udpSocket.isClosed()) {
                udpSocket = newSocket(null);
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return udpSocket;
    }

    /**
     * Like GetUDPSocket, for the server frames: bound to the address chosen in the network settings
     * (Hawk current_ip_address, "label(a.b.c.d)"), or to any address when none is chosen.
     */
    public synchronized DatagramSocket GetUDPSocketTwo() {
        try {
            String current_ip_address = Hawk.get("current_ip_address", "");
            // A changed choice replaces the socket bound to the old address.
            if (udpSocketTwo != null && !current_ip_address.equals(udpSocketTwoAddress)) {
                udpSocketTwo.close();
            }
            if (udpSocketTwo == null || udpSocketTwo.isClosed()) {
                InetAddress local = null;
                if (!current_ip_address.isEmpty()) {
                    local = InetAddress.getByName(current_ip_address.split("\\(")[1].split("\\)")[0]);
                }
                udpSocketTwo = newSocket(local);
                udpSocketTwoAddress = current_ip_address;
            }
        } catch (SocketException | UnknownHostException e) {
            e.printStackTrace();
            if (udpSocketTwo == null || udpSocketTwo.isClosed()) {
                try {
                    udpSocketTwo = newSocket(null);
                } catch (SocketException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return udpSocketTwo;
    }

    private DatagramSocket newSocket(InetAddress local) throws SocketException {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.setBroadcast(true);
        socket.bind(new InetSocketAddress(local, 0));
        return socket;
    }

    /**
     * The project upload target: every POST to this device's port (Hawk local_server_port, 8080 if
     * unset) goes to fileHandler.
     */
    private void startLocalServer() {
        int port = Hawk.get(Constants.LOCAL_SERVER_PORT, 8080);
        Server server = AndServer.serverBuilder()
                .port(port)
                .registerHandler("*", new fileHandler())
                .build();
        server.startup();
    }
}
