package com.caldebex.smartcontrol.model.udpsocket;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.util.PublicMethod;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeTwoUtils;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrol.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrol.util.IntUtils;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrol.util.XmlUtils;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd02E1Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd02E3Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd010DEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd011FEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2025Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdEF01Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2011Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdDA01Event;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.netty_udp.UdpClientNetty;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2034Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2036Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdA13FEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdEFFEEvent;
import java.net.InetSocketAddress;

public class UdpClient {


    public interface UDPListener {
        void sendSuccess(byte[] cmd);

        void sendFailure();
    }

    private static final String TAG = "UdpClient===";
    private static UdpClient mSocketClient = null;
    private Socket mSocketTCP;
    private DatagramSocket mSocket;
    private DatagramPacket sendPacket;
    private OutputStream outputStream;
    private InputStream inputStream;

    private UDPListener listener;
    private List<Byte> audioType1Expected = new ArrayList<>();
    private List<Byte> audioType1Seen = new ArrayList<>();
    private List<Byte> audioType3Expected = new ArrayList<>();
    private List<Byte> audioType3Seen = new ArrayList<>();

    public static UdpClient getInstance() {
        if (mSocketClient == null) {
            synchronized (UdpClient.class) {
                if (mSocketClient == null) {
                    mSocketClient = new UdpClient();
                }
            }
        }
        return mSocketClient;
    }

    private UdpClient() {
    }


    /**
     * TCP is used only when a network row exists, the first row's priority_server is 0, and the
     * stored setting is "1" or "2". The same rule picks the branch in connect and connectPort.
     */
    public boolean isTCPConnect() {
        String type_net = (String) Hawk.get("current_network_setting");// 检测切换的网络
        List<tbl_Network> tbl_networks = tbl_NetworkSelectDao.queryAll();
        if (tbl_networks.size() > 0) {
            if (tbl_networks.get(0).getPriority_server() == 0) {
                if (type_net.equals("1") || type_net.equals("2")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * disconnect runs first, so any previous mSocket is closed and dropped before a new one is
     * taken.
     */
    private void connect() {
        Logger.d(TAG + "SocketThread start ");
        disconnect();
        String type_net = (String) Hawk.get("current_network_setting");// 检测切换的网络
        List<tbl_Network> tbl_networks = tbl_NetworkSelectDao.queryAll();
        if (tbl_networks.size() > 0) {
            if (tbl_networks.get(0).getPriority_server() == 0) {
                if (type_net.equals("1") || type_net.equals("2")) {
                    connectTCP(tbl_networks.get(0), type_net);
                } else {
                    mSocket = App.getInstance().GetUDPSocket();
                }
            } else {
                mSocket = App.getInstance().GetUDPSocket();
            }
        } else {
            mSocket = App.getInstance().GetUDPSocket();
        }

    }

    /**
     * Like connect, but it uses GetUDPSocketTwo whenever a network row exists. With no rows it
     * falls back to GetUDPSocket.
     */
    private void connectPort() {
        Logger.d(TAG + "SocketThread start ");
        disconnect();
        String type_net = (String) Hawk.get("current_network_setting");// 检测切换的网络
        List<tbl_Network> tbl_networks = tbl_NetworkSelectDao.queryAll();
        if (tbl_networks.size() > 0) {
            if (tbl_networks.get(0).getPriority_server() == 0) {
                if (type_net.equals("1") || type_net.equals("2")) {
                    connectTCP(tbl_networks.get(0), type_net);
                } else {
                    mSocket = App.getInstance().GetUDPSocketTwo();
                }
            } else {
                mSocket = App.getInstance().GetUDPSocketTwo();
            }
        } else {
            mSocket = App.getInstance().GetUDPSocket();
        }

    }

    /**
     * Returns early if a connected TCP socket already exists, keeping its streams. Otherwise the
     * old streams and socket are closed first, so they are never replaced without being released.
     */
    private void connectTCP(tbl_Network tbl_network, String type_net) {

        try {
            if (mSocketTCP != null && mSocketTCP.isConnected()) {
                return;
            }
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }
            if (mSocketTCP != null) {
                mSocketTCP.close();
                mSocketTCP = null;
            }
            String serverHost = "";
            // "1" means connect to the stored server IP. Any other value resolves the stored
            // domain name through DNS. That lookup blocks, and Android rejects network calls on
            // the main thread.
            if (type_net.equals("1")) {
                if (StringUtils.isEmpty(tbl_network.getServerIP())) {
                    ToastUtils.show("Please set the server iP");
                    // With no address set, the toast is shown and mSocketTCP stays null.
                    return;
                }
                serverHost = tbl_network.getServerIP();
            } else {
                if (StringUtils.isEmpty(tbl_network.getDomain_name())) {
                    ToastUtils.show("Please set the domain name");
                    return;
                }
                serverHost = InetAddress.getByName(tbl_network.getDomain_name()).getHostAddress();
            }


            // Port 6010 is fixed. The constructor connects before returning, and on failure the
            // exception is only logged, leaving the streams null.
            mSocketTCP = new Socket(serverHost, Constants.DEFAULT_TCP_PORT);
            if (mSocketTCP.isConnected()) {
                outputStream = mSocketTCP.getOutputStream();
                inputStream = mSocketTCP.getInputStream();
                Logger.d("mSocket===========bytebufSend连接成功");
            }
        } catch (Exception e) {
            Logger.d("logger========connectTCP===e==" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void disTCPConnect() {
        try {
            Logger.d(TAG + "SocketThread disconnect");
            for (int i = 0; i < 10; i++) {
                if (outputStream != null) {
                    outputStream.close();
                    outputStream = null;
                }
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }
                if (mSocketTCP != null) {
                    mSocketTCP.close();
                    mSocketTCP = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void disconnect() {
        try {
            Logger.d(TAG + "SocketThread disconnect");
            for (int i = 0; i < 10; i++) {
                if (null != mSocket) {
                    if (!mSocket.isClosed())
                        mSocket.close();
                    if (mSocket.isConnected())
                        mSocket.disconnect();
                    mSocket = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns only the seconds field of the current time, 0..59.
     */
    private int refFormatNowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("ss");
        Date nowTime = new Date(System.currentTimeMillis());
        String retStrFormatNowDate = sdf.format(nowTime);
        return Integer.valueOf(retStrFormatNowDate);
    }

    /**
     * 广播的地址
     */
    public byte[] GetTargetIP() {

        byte[] localip = new byte[4];
        WifiManager manager = (WifiManager) App.getInstance()
                .getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = manager.getDhcpInfo();
        localip[0] = (byte) (dhcp.ipAddress & 0xff);
        localip[1] = (byte) ((dhcp.ipAddress >> 8) & 0xff);
        localip[2] = (byte) ((dhcp.ipAddress >> 16) & 0xff);
        localip[3] = (byte) ((dhcp.ipAddress >> 24) & 0xff);
        byte[] targetip = new byte[4];
        targetip[0] = GetMask(~dhcp.netmask & 0xff, localip[0]);
        targetip[1] = GetMask(~(dhcp.netmask >> 8) & 0xff, localip[1]);
        targetip[2] = GetMask(~(dhcp.netmask >> 16) & 0xff, localip[2]);
        targetip[3] = GetMask(~(dhcp.netmask >> 24) & 0xff, localip[3]);

        return targetip;
    }

    private String intToIp(int paramInt) {
        return (paramInt & 0xFF) + "." + (0xFF & paramInt >> 8)
                + "." + (0xFF & paramInt >> 16) + "."
                + (0xFF & paramInt >> 24);
    }

    /**
     * Returns the first IPv4 address that is neither loopback nor link-local, in interface
     * enumeration order. Returns null if there is none, or if enumeration throws.
     */
    public byte[] GetLocalIP() {
        byte[] retIPByteArray = null;
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr
                            .nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && !inetAddress.isLinkLocalAddress()
                            && inetAddress instanceof Inet4Address) {
                        retIPByteArray = inetAddress.getAddress();

                        Log.i(TAG, "LocalIp : "
                                + inetAddress.getHostAddress()
                                .toString());
                        return retIPByteArray;
                    }
                }
            }
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
        }

        return retIPByteArray;
    }

    // 查表计算CRC，并将两字节校验码写在数据末尾
    public void PackCRC(byte[] aData, short aDataLen) {

        try {
            short fcs = 0, sndloop = 0;
            short lenloop = aDataLen;

            while (lenloop != 0) {
                // The table index is the high byte of the running CRC XOR the next data byte,
                // masked to 0..255 so a negative byte never gives a negative index.
                fcs = (short) ((short) (fcs << 8) ^ (PublicMethod.mbufintCRCTable[(byte) ((byte) (fcs >> 8) ^ aData[sndloop++]) & 0xff]));
                lenloop = (short) (lenloop - 1);
            }

            sndloop = aDataLen;
            aData[sndloop++] = (byte) (fcs >> 8);
            aData[sndloop] = (byte) (fcs & 0xff);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 校验数据末尾的两字节CRC
    public boolean check(byte[] str, int cnt) {
        try {
            short fcst = 0, sndloopt = 0;
            int lenloopt = cnt;

            while (lenloopt != 0) {
                fcst = (short) ((short) (fcst << 8) ^ (PublicMethod.mbufintCRCTable[(byte) ((byte) (fcst >> 8) ^ str[sndloopt++]) & 0xff]));
                lenloopt = (short) ((short) lenloopt - 1);
            }

            if ((str[sndloopt] == (byte) (fcst >> 8)) && (str[sndloopt + 1] == (byte) (fcst & 0xff))) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }


    public boolean ipCheck(String text) {
        if (text != null && !text.isEmpty()) {
            // 定义正则表达式
            String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." +
                    "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
                    "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
                    "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
            // 判断ip地址是否与正则表达式匹配
            if (text.matches(regex)) {
                // 返回判断信息
                return true;
            } else {
                // 返回判断信息
                return false;
            }
        }
        return false;
    }


    byte controlLightOnOff = 0;


    /**
     * 扫描UDP连接的设备
     */
    public void checkIPPort() {
        // Stops the heartbeat chain so it does not send during the scan.
        if (runnable != null)
            handler.removeCallbacks(runnable);
        CurrentUdpState.isOtherF004 = 0;
        // Runs on its own thread because the wait loop below sleeps for up to about 10 seconds.
        new Thread(() -> {
            try {
                List<tbl_Network> list = tbl_NetworkSelectDao.queryAll();
                // A scan needs exactly one network row. With zero or several rows, the login flags
                // are reset and event 3 is posted without sending anything.
                if (list.size() == 1) {
                    int getSubnetID = list.get(0).getSubnetID();
                    int getDeviceID = list.get(0).getDeviceID();
                    CurrentUdpState.isF004 = false;
                    CurrentUdpState.isLoginServer = false;
                    CurrentUdpState.isLoginDomain = false;
                    // Up to 10 sends. After each send, the loop waits up to 1 second in 10 ms
                    // steps for isF004, which is set outside this method.
                    for (int i = 0; i < 10; i++) {
                        sendByteCmd(false, null,
                                (short) 0, 0xF003, Constants.DEVICE_OPERATION_CODE_CHECK_IP_PORT_ARRAY,
                                (byte) getSubnetID, (byte) getDeviceID, false);
                        boolean isBreak = false;
                        for (int j = 0; j < 1000; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.isF004) {
                                Logger.d("logger===isF004======" + j + "毫秒后是否获取到数据==================================true");
                                isBreak = true;
                                break;
                            }
                        }
                        if (isBreak) {
                            break;
                        }
                    }
                    // Event 5 means no reply arrived after every retry.
                    if (!CurrentUdpState.isF004) {
                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(5));
                    }
                    disconnect();
                } else {
                    CurrentUdpState.isF004 = false;
                    CurrentUdpState.isLoginServer = false;
                    CurrentUdpState.isLoginDomain = false;
                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
                }
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs UdpClient, so the
     * first getInstance call must happen on a thread with a Looper.
     */
    private Handler handler = new Handler();  //创建Handler
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The heartbeat reschedules itself every 10 seconds only while isClickAllowed returns
            // true. A false result ends the chain until it is posted again.
            if (TimeTwoUtils.getInstance().isClickAllowed(1000)) {
                Logger.d("发送心跳包=======" + "第N次");
                sendHeartBeatToServer();
                disconnect();
                handler.postDelayed(this, 10000);
            }
        }
    };


    /**
     * Blocks the calling thread for up to about 10 seconds, so it must not run on the main thread.
     * Setting isRun to false elsewhere stops it before the next retry.
     */
    public void checkLightOnOff(int subnetID, int deviceID) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0034 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendByteCmd(false, null, (short) 0, 0x0033, Constants.DEVICE_OPERATION_CODE_LIGHT_CHECK_ARRAY, (byte) subnetID, (byte) deviceID, false);
                boolean isBreak = false;
                for (int j = 0; j < 1000; j += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is0034) {
                        Logger.d("logger===UDPSender0034======" + j + "毫秒后是否获取到数据==================================true");
                        isBreak = true;
                        break;
                    }
                }
                if (isBreak) {
                    break;
                }
            }
            // On timeout, a Cmd0034Event with null data is posted for this device.
            if (!CurrentUdpState.is0034) {
                EventBus.getDefault().post(Cmd0034Event.getInstance(null, subnetID, deviceID));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }

    }


    /**
     * RGB 百分比/单独控制灯
     */

    public void controlRoomLightForRGB(int subnetID, int deviceID, byte[] byte_data) {
        try {
            sendByteCmd(false, byte_data,
                    (short) byte_data.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY,
                    (byte) subnetID, (byte) deviceID, false);
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * 控制灯
     */

    public void controlRoomLightOnOff(int lightIndex, int roomID, boolean sendStoredBrightness) {
        try {
            List<tbl_Light> roomLights = tbl_LightSelectDao.queryAllByTheRoomId(roomID);
            int subnetID = Integer.parseInt(roomLights.get(lightIndex).getSubnetID());
            int deviceID = Integer.parseInt(roomLights.get(lightIndex).getDeviceID());
            byte Channel = (byte) Integer.parseInt(roomLights.get(lightIndex).getChannel());
            byte brigth = (byte) roomLights.get(lightIndex).getBrightness();
            byte lightType = (byte) roomLights.get(lightIndex).getLightType();
            Logger.d("logger======controlLightOnOff===========getLightType==" + lightType + "======getBrightness==" + brigth);
            controlLightOnOff = 0;
            // When sendStoredBrightness is true, the stored brightness is sent unchanged. Otherwise a
            // stored 0 becomes 100 and any nonzero value becomes 0.
            if (sendStoredBrightness) {
                controlLightOnOff = brigth;
            } else {
                switch (lightType) {
                    case 0:
                        if (brigth == 0) {
                            controlLightOnOff = (byte) 100;
                        }
                        break;
                    // Type 1 restores the brightness saved under "light_Brightness_<roomID>_<index>"
                    // instead of 100. A saved value of 0 still falls back to 100. Types other than
                    // 0 and 1 always send 0.
                    case 1:
                        String hawk_key_1 = "light_Brightness_" + roomID + "_" + lightIndex;
                        if (Hawk.contains(hawk_key_1)) {
                            if (brigth == 0) {
                                int p = Hawk.get(hawk_key_1);
                                if (p == 0) {
                                    controlLightOnOff = (byte) 100;
                                } else {
                                    // Values above 127 become negative bytes. The & 0xFF on the
                                    // next write restores 0..255 in the database.
                                    controlLightOnOff = (byte) p;
                                }
                            }
                            break;
                        } else {
                            if (brigth == 0) {
                                controlLightOnOff = (byte) 100;
                            }
                            break;
                        }
                }
            }
            // The new brightness is stored before sending, so the database changes even if the
            // device never replies.
            roomLights.get(lightIndex).setBrightness(controlLightOnOff & 0xFF);
            tbl_LightSelectDao.updateOneData(roomLights.get(lightIndex));
            // Payload layout: channel, brightness, then two zero bytes.
            byte[] by = new byte[]{Channel, controlLightOnOff, 0, 0};
            CurrentUdpState.is0032 = false;
            new Thread(() -> {
                try {
                    for (int i = 0; i < 10; i++) {
                        sendByteCmd(CurrentUdpState.is0032, by,
                                (short) by.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY,
                                (byte) subnetID, (byte) deviceID, false);
                        boolean isBreak = false;
                        for (int j = 0; j < 1000; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is0032) {
                                Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================true");
                                isBreak = true;
                                break;
                            }
                        }
                        if (isBreak) {
                            break;
                        }
                    }
                    // No reply after 10 tries posts a Cmd0032Event with null data.
                    if (!CurrentUdpState.is0032) {
                        EventBus.getDefault().post(Cmd0032Event.getInstance(null, subnetID, deviceID));
                    }
                    disconnect();
                } catch (Exception e) {
                    disconnect();
                    e.printStackTrace();
                }

            }).start();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    /**
     * Same retry pattern as checkLightOnOff, but it runs on a new thread and waits for is2037. Its
     * timeout also posts a Cmd0034Event.
     */
    public void sendZigbeeTo2036(int subnetID, int deviceID, byte[] bytes) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2037 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, bytes,
                            (short) bytes.length, 0x2036, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_STUTE_ARRAY,
                            (byte) subnetID, (byte) deviceID, false);
                    boolean isBreak = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2037) {
                            Logger.d("logger===UDPSender0036======" + j + "毫秒后是否获取到数据==================================true");
                            isBreak = true;
                            break;
                        }
                    }
                    if (isBreak) {
                        break;
                    }
                }
                if (!CurrentUdpState.is2037) {
                    EventBus.getDefault().post(Cmd0034Event.getInstance(null, subnetID, deviceID));
                }
                disconnect();
            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Waits for is2035. A timeout posts a Cmd0034Event like the other Zigbee request.
     */
    public void sendZigbeeTo2034(int subnetID, int deviceID, byte[] bytes) {
        CurrentUdpState.is2035 = false;
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, bytes,
                            (short) bytes.length, 0x2034, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY,
                            (byte) subnetID, (byte) deviceID, false);
                    boolean isBreak = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2035) {
                            Logger.d("logger===UDPSender2034======" + j + "毫秒后是否获取到数据==================================true");
                            isBreak = true;
                            break;
                        }
                    }
                    if (isBreak) {
                        break;
                    }
                }
                if (!CurrentUdpState.is2035) {
                    EventBus.getDefault().post(Cmd0034Event.getInstance(null, subnetID, deviceID));
                }
                disconnect();
            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * @param targetSubnetID target subnet ID
     * @param targetDeviceID target device ID
     * @param command        发送主体命令数据
     */
    public void sendZigbeeTo2034All(int targetSubnetID, int targetDeviceID, byte[] command) {
        CurrentUdpState.is2035 = false;
        CurrentUdpState.isRun = true;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendByteCmd(false, command, (short) command.length, 8244,
                        Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY, (byte) targetSubnetID,
                        (byte) targetDeviceID, false);
                long j;
                boolean is2035 = false;
                for (j = 0; j < 1000; j += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is2035) {
                        Logger.d("logger===UDPSender2034======" + j + "毫秒后是否获取到数据==================================true");
                        is2035 = true;
                        break;
                    }
                }
                if (is2035) {
                    break;
                }
            }
            if (!CurrentUdpState.is2035) {
                EventBus.getDefault().post(Cmd0034Event.getInstance(null, targetSubnetID, targetDeviceID));
            }
            disconnect();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 开灯或者关灯
     */
    public void controlRoomApplianceOnOff(int pos_room_appliance, int roomID) {
        try {
            List<tbl_Appliance> mDataList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomID);
            int selfSubnetID = mDataList.get(pos_room_appliance).getSubnetID();
            int selfDeviceID = mDataList.get(pos_room_appliance).getDeviceID();
            byte channelID = (byte) mDataList.get(pos_room_appliance).getChannel();
            byte brightness = (byte) mDataList.get(pos_room_appliance).getBrightness();
            Logger.d("logger======controlLightOnOff=====selfSubnetID========controlSubnetID==" + selfSubnetID + "======controlDeviceID==" + selfDeviceID + "======controlChannelID==" + channelID + "======controlBrightness==" + brightness);
            if (brightness == 0) {
                brightness = 100;
            } else {
                brightness = 0;
            }
            mDataList.get(pos_room_appliance).setBrightness(brightness & 0xff);
            tbl_ApplianceSelectDao.updateOneData(mDataList.get(pos_room_appliance));
            byte[] command = new byte[4];
            command[0] = channelID;//操作的channel
            command[1] = brightness;//亮度值
            command[2] = 0;
            command[3] = 0;
            CurrentUdpState.is0032 = false;
            new Thread(() -> {
                try {
                    for (int i = 0; i < 10; i++) {
                        sendByteCmd(false, command, (short) command.length, 49,
                                Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) selfSubnetID, (byte) selfDeviceID, false);
                        long j;
                        boolean is0032 = false;
                        for (j = 0; j < 1000; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is0032) {
                                Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================true");
                                is0032 = true;
                                break;
                            }
                        }
                        if (is0032) {
                            break;
                        }
                    }
                    if (!CurrentUdpState.is0032) {
                        EventBus.getDefault().post(Cmd0032Event.getInstance(null, selfSubnetID, selfDeviceID));
                    }
                    disconnect();
                } catch (Exception e) {
                    disconnect();
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    /**
     * 0031指令发送
     *
     * @param targetSubnetID target subnet ID
     * @param targetDeviceID target device ID
     * @param command        发送主体命令数据
     */
    public void sendDataTo0031(int targetSubnetID, int targetDeviceID, byte[] command) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0032 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, command, (short) command.length, 49, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY,
                            (byte) targetSubnetID, (byte) targetDeviceID, false);
                    long j;
                    boolean is0032 = false;
                    for (j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is0032) {
                            j += 10;
                            Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================true");
                            is0032 = true;
                            break;
                        }
                    }
                    if (is0032) {
                        break;
                    }
                }
                if (!CurrentUdpState.is0032) {
                    EventBus.getDefault().post(Cmd0032Event.getInstance(null, targetSubnetID, targetDeviceID));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 0031指令发送
     *
     * @param targetSubnetID target subnet ID
     * @param targetDeviceID target device ID
     * @param command        发送主体命令数据
     */
    public void sendDataTo0031All(int targetSubnetID, int targetDeviceID, byte[] command) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0032 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendByteCmd(false, command, (short) command.length, 49, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY,
                        (byte) targetSubnetID, (byte) targetDeviceID, false);
                long j;
                boolean is0032 = false;
                for (j = 0; j < 1000; j += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is0032) {
                        j += 10;
                        Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================true");
                        is0032 = true;
                        break;
                    }
                }
                if (is0032) {
                    break;
                }
            }

            if (!CurrentUdpState.is0032) {
                EventBus.getDefault().post(Cmd0032Event.getInstance(null, targetSubnetID, targetDeviceID));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    public void loginServer() {
        try {
            if (null != runnable) {
                handler.removeCallbacks(runnable);
            }
            List<tbl_Network> mDataList = tbl_NetworkSelectDao.queryAll();
            CurrentUdpState.isOtherF004 = 0;
            if (mDataList.size() > 0) {
                new Thread(() -> {
                    try {
                        InetAddress inetAddress;
                        String IP_address;
                        IP_address = mDataList.get(0).getServerIP();

                        if (ipCheck(IP_address)) {
                            inetAddress = InetAddress.getByName(IP_address);
                            Logger.d("服务器为：" + inetAddress + "==的主机IP地址：" + inetAddress.getHostAddress());
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            for (int i = 0; i < 10; i++) {
                                if (Hawk.contains("current_jpush_gid")) {
                                    sendByteHaveGidLoginServer(mDataList, inetAddress);
                                } else {
                                    sendByteNoGidLoginServer(mDataList, inetAddress);
                                }
                                long j;
                                boolean isLoginServer = false;
                                for (j = 0; j < 1000; j += 10) {
                                    Thread.sleep(10);
                                    if (CurrentUdpState.isLoginServer) {
                                        Logger.d("logger===isLoginServer======" + j + "毫秒后是否获取到数据==================================true");
                                        isLoginServer = true;
                                        break;
                                    }
                                }
                                if (isLoginServer) {
                                    break;
                                }
                            }
                            disconnect();
                            if (CurrentUdpState.isLoginServer) {
                                if (TimeTwoUtils.getInstance().isClickAllowed(1000)) {
                                    handler.removeCallbacks(runnable);
                                    handler.postDelayed(runnable, 10000L);
                                }
                            } else {
                                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                            }
                        } else {
                            CurrentUdpState.isLoginServer = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(61));//服务器不可达的ip
                        }
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                }).start();
            } else {
                CurrentUdpState.isF004 = false;
                CurrentUdpState.isLoginServer = false;
                CurrentUdpState.isLoginDomain = false;
                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
            }
        } catch (Exception e) {
            Logger.d("logger========loginServer===e=================" + e.getMessage());
            String detailMessage = e.getMessage();
            if (detailMessage.contains("Broken pipe")) {
                disTCPConnect();
            }
        }
    }

    public void loginDomain() {
        try {
            if (null != runnable) {
                handler.removeCallbacks(runnable);
            }
            CurrentUdpState.isOtherF004 = 0;
            List<tbl_Network> mDataList = tbl_NetworkSelectDao.queryAll();
            if (mDataList.size() == 1) {
                new Thread(() -> {
                    try {
                        InetAddress inetAddress;
                        String domain_name;
                        domain_name = mDataList.get(0).getDomain_name();
                        if (!StringUtils.isEmpty(domain_name)) {
                            inetAddress = InetAddress.getByName(domain_name);
                            Logger.d("域名为：" + inetAddress + "==的主机IP地址：" + inetAddress.getHostAddress());
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            for (int i = 0; i < 10; i++) {
                                if (CurrentUdpState.isLoginDomain) {
                                    disconnect();
                                    break;
                                }
                                sendByteLoginDomain(mDataList, inetAddress);
                                if (CurrentUdpState.isLoginDomain) {
                                    disconnect();
                                    break;
                                }
                                Thread.sleep(1000);
                            }

                            disconnect();
                            if (CurrentUdpState.isLoginDomain) {
                                if (TimeTwoUtils.getInstance().isClickAllowed(1000)) {
                                    handler.removeCallbacks(runnable);
                                    handler.postDelayed(runnable, 10000L);
                                }
                            }
                        } else {
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(4));//域名不可达
                        }
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                }).start();
            } else {
                CurrentUdpState.isF004 = false;
                CurrentUdpState.isLoginServer = false;
                CurrentUdpState.isLoginDomain = false;
                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
            }
        } catch (Exception e) {
            Logger.d("logger========loginDomain===e=================" + e.getMessage());
            if (e.getMessage().contains("Broken pipe")) {
                disTCPConnect();
            }


        }
    }

    private void sendByteLoginDomain(List<tbl_Network> mDataList, InetAddress inetAddress) {
        try {
            connect();
            byte[] sendData = new byte[21];
            sendData[0] = (byte) 0Xcc;
            sendData[1] = (byte) 0Xcc;
            sendData[2] = 0;
            sendData[3] = (byte) sendData.length;//长度
            sendData[4] = 0;//源子网ID
            sendData[5] = (byte) 0xA5;//源设备ID
            sendData[6] = 0;//命令
            String password = mDataList.get(0).getPassword();
            byte[] bytes = password.getBytes();
            for (int i = 0; i < bytes.length; i++) {
                sendData[i + 7] = bytes[i];
            }
            String mac = mDataList.get(0).getIP_port_mac();
            byte[] macInt = new byte[8];
            String[] macs = mac.split("-");
            for (int i = 0; i < macs.length; i++) {
                macInt[i] = (byte) IntUtils.parseInt(macs[i], 16);
            }
            for (int i = 0; i < macInt.length; i++) {
                sendData[i + 11] = macInt[i];
            }
            PackCRC(sendData, (short) 19);
            String hexLog = "";
            int vauleNet;
            for (int i = 0; i < sendData.length; i++) {
                // password bytes are masked in the log
                if (i >= 7 && i < 7 + bytes.length) {
                    hexLog = hexLog + "** ";
                    continue;
                }
                vauleNet = sendData[i] & 0XFF;
                String vauleNetStr = Integer.toHexString(vauleNet);
                if (vauleNetStr.length() == 1) {
                    vauleNetStr = "0" + vauleNetStr;
                }
                hexLog = hexLog + vauleNetStr.toUpperCase() + " ";
            }
            Logger.d("===onHomeCmdEventData======A5===" + hexLog);
            if (isTCPConnect()) {
                if (null != outputStream) {
                    outputStream.write(sendData);
                    outputStream.flush();
                }
            } else {
                sendPacket = new DatagramPacket(sendData, sendData.length,
                        inetAddress, Constants.DEFAULT_UDP_PORT);
                mSocket.send(sendPacket);
            }
            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0x00, (byte) 0x00));
            new Thread(this::getUDPReceiveData).start();
        } catch (Exception e) {
            Logger.d("logger========sendByteLoginDomain===e=================" + e.getMessage());
            if (e.getMessage().contains("Broken pipe")) {
                disTCPConnect();
            }
        }
    }

    /**
     * 发送心跳包
     */
    private void sendHeartBeatToServer() {
        new Thread(() -> {
            try {
                if (null == mSocket) {
                    connect();
                }
                List<tbl_Network> mDataList = tbl_NetworkSelectDao.queryAll();
                if (mDataList.size() == 1) {
                    InetAddress inetAddress = null;
                    String currentNetWorkSetting = (String) Hawk.get("current_network_setting");
                    int currentNetSetting = -1;
                    switch (currentNetWorkSetting) {
                        case "0"://LOCAL
                            currentNetSetting = 1;
                            break;
                        case "1"://SERVER
                            currentNetSetting = 2;
                            break;
                        case "2"://DOMAIN_NAME
                            currentNetSetting = 3;
                            break;
                        case "3"://AUTO
                            currentNetSetting = 0;
                            break;
                    }
                    switch (currentNetSetting) {
                        case 0:
                        case 1:
                            break;
                        case 2:
                            inetAddress = InetAddress.getByName(mDataList.get(0).getServerIP());
                            break;
                        case 3:
                            inetAddress = InetAddress.getByName(mDataList.get(0).getDomain_name());
                            break;
                    }
                    connect();
                    byte[] sendData = new byte[9];
                    sendData[0] = (byte) 0Xcc;
                    sendData[1] = (byte) 0Xcc;
                    sendData[2] = 0;
                    sendData[3] = (byte) sendData.length;//长度
                    sendData[4] = 0;//源子网ID
                    sendData[5] = (byte) 0xA6;//源设备ID
                    //保持连接的时间
                    sendData[6] = 32;//命令
                    PackCRC(sendData, (short) (sendData.length - 2));
                    Logger.d("A6==========A6===" + (new String(sendData)));
                    if (isTCPConnect()) {
                        if (null != outputStream) {
                            outputStream.write(sendData);
                            outputStream.flush();
                        }
                    } else {
                        synchronized (this) {
                            App.getInstance().GetUDPSocket().send(new DatagramPacket(sendData, sendData.length,
                                    inetAddress, Constants.DEFAULT_UDP_PORT));
                        }
                    }
                }
            } catch (Exception e) {
                Logger.d("logger========A2===e=================" + e.getMessage());
                String detailMessage = e.getMessage();
                if (detailMessage.contains("Broken pipe")) {
                    disTCPConnect();
                }


            }
        }).start();
    }

    private void sendByteNoGidLoginServer(List<tbl_Network> mDataList, InetAddress inetAddress) {
        try {
            connect();
            byte[] sendData = new byte[24];
            sendData[0] = (byte) 0Xcc;
            sendData[1] = (byte) 0Xcc;
            sendData[2] = 0;
            sendData[3] = (byte) 24;//长度
            sendByteCommonServer(sendData, mDataList, (byte) 34);
            PackCRC(sendData, (short) (22));
            Logger.d("A2==========A2===" + (new String(sendData)));
            if (isTCPConnect()) {
                if (null != outputStream) {
                    outputStream.write(sendData);
                    outputStream.flush();
                }
            } else {
                sendPacket = new DatagramPacket(sendData, sendData.length,
                        inetAddress, Constants.DEFAULT_UDP_PORT);
                mSocket.send(sendPacket);
            }
            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO",
                    new DeviceInfoEntity(null, (byte) 0x00, (byte) 0x00));
            new Thread(this::getUDPReceiveData).start();
        } catch (Exception e) {
            Logger.d("logger========A2===e=================" + e.getMessage());
            if (e.getMessage().contains("Broken pipe")) {
                disTCPConnect();
            }

        }
    }

    private void sendByteHaveGidLoginServer(List<tbl_Network> mDataList, InetAddress inetAddress) {
        try {
            connect();
            byte[] sendData = new byte[56];
            sendData[0] = (byte) 0Xcc;
            sendData[1] = (byte) 0Xcc;
            sendData[2] = 0;
            sendData[3] = (byte) 56;//长度
            sendByteCommonServer(sendData, mDataList, (byte) 0x20);
            String gid = (String) Hawk.get("current_jpush_gid");
            byte[] gids = gid.getBytes();
            for (int i = 0; i < gids.length; i++) {
                sendData[i + 22] = gids[i];
            }
            PackCRC(sendData, (short) (54));
            Logger.d("A2==========A2===" + (new String(sendData)));
            if (isTCPConnect()) {
                if (null != outputStream) {
                    outputStream.write(sendData);
                    outputStream.flush();
                }
            } else {
                sendPacket = new DatagramPacket(sendData, sendData.length,
                        inetAddress, Constants.DEFAULT_UDP_PORT);
                mSocket.send(sendPacket);
            }
            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0x00, (byte) 0x00));
            new Thread(this::getUDPReceiveData).start();
        } catch (Exception e) {
            Logger.d("logger========A2===e=================" + e.getMessage());
            if (e.getMessage().contains("Broken pipe")) {
                disTCPConnect();
            }
        }
    }

    /**
     * Fills bytes 4–21 of the packet: header at 4–7, password from 8, MAC at 12–19, subnet at 20
     * and device at 21. Only the first network row is used, and data must be at least 22 bytes
     * long.
     */
    private void sendByteCommonServer(byte[] data, List<tbl_Network> networkList, byte type) {
        int i = 0;
        try {
            data[4] = 0;
            data[5] = -94;
            data[6] = type;
            data[7] = 2;
            // password bytes start at offset 8
            byte[] passwordBytes = networkList.get(0).getPassword().getBytes();
            for (int j = 0; j < passwordBytes.length; j++) {
                // Password bytes past the fourth are overwritten by the MAC, which is written from
                // offset 12. A password longer than data.length - 8 bytes throws, and the catch
                // below handles it.
                data[j + 8] = passwordBytes[j];
            }
            // 8-byte MAC written as hex pairs separated by '-'
            byte[] macBytes = new byte[8];
            String[] macParts = networkList.get(0).getIP_port_mac().split("-");
            for (int j = 0; j < macParts.length; j++) {
                // More than 8 parts throws out of bounds and lands in the catch. Fewer than 8
                // leave the remaining MAC bytes at zero.
                macBytes[j] = (byte) IntUtils.parseInt(macParts[j], 16);
            }
            for (; i < 8; i++) {
                data[i + 12] = macBytes[i];
            }
            DeviceAddressEntity deviceAddress;
            if (!Hawk.contains("device_address")) {
                // The default address is stored on first use, so every later packet carries the
                // same subnet and device id until the stored value changes.
                deviceAddress = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", deviceAddress);
            } else {
                deviceAddress = (DeviceAddressEntity) Hawk.get("device_address");
            }
            int subnetId = Integer.parseInt(deviceAddress.getSubnetId());
            int deviceId = Integer.parseInt(deviceAddress.getDeviceId());
            // The cast keeps the low 8 bits, so the default "186" goes out as byte -70 (0xBA), and
            // ids above 255 wrap.
            data[20] = (byte) subnetId;
            data[21] = (byte) deviceId;
        } catch (Exception e) {
            Logger.d("logger========A2===e=================" + e.getMessage());
            String message = e.getMessage();
            // As in the A9 sender, only a broken-pipe message drops the TCP connection.
            if (message != null && message.contains("Broken pipe")) {
                disTCPConnect();
            }
        }
    }

    public void sendMessageDataA9(Context context) {
        // Runs on a new thread because Android refuses network I/O on the main thread. Nothing is
        // sent unless a network row and a stored push gid both exist.
        new Thread(() -> {
            try {
                List databaseXmlList = XmlUtils.getInstance(context).getDatabaseXmlList();
                List<tbl_Network> networkList = tbl_NetworkSelectDao.queryAll();
                if (networkList.size() > 0 && Hawk.contains("current_jpush_gid")) {
                    String serverIP = networkList.get(0).getServerIP();
                    if (ipCheck(serverIP)) {
                        InetAddress serverAddress = InetAddress.getByName(serverIP);
                        Logger.d("服务器为：" + serverAddress + "==的主机IP地址：" + serverAddress.getHostAddress());
                        connect();
                        // 52-byte header plus 8 bytes per database MAC and one trailing byte
                        int length = databaseXmlList.size() * 8 + 1 + 52;
                        byte[] data = new byte[length];
                        data[0] = -52;
                        data[1] = -52;
                        data[2] = 0;
                        data[3] = 52;
                        data[4] = 0;
                        // -87 is 0xA9 as an unsigned byte, the command the method is named after.
                        data[5] = -87;
                        data[6] = 33;
                        data[7] = 2;
                        byte[] macBytes = new byte[8];
                        String[] macParts = networkList.get(0).getIP_port_mac().split("-");
                        for (int j = 0; j < macParts.length; j++) {
                            macBytes[j] = (byte) IntUtils.parseInt(macParts[j], 16);
                        }
                        for (int j = 0; j < 8; j++) {
                            data[j + 8] = macBytes[j];
                        }
                        DeviceAddressEntity deviceAddress;
                        if (!Hawk.contains("device_address")) {
                            deviceAddress = new DeviceAddressEntity("186", "186");
                            Hawk.put("device_address", deviceAddress);
                        } else {
                            deviceAddress = (DeviceAddressEntity) Hawk.get("device_address");
                        }
                        int subnetId = Integer.parseInt(deviceAddress.getSubnetId());
                        int deviceId = Integer.parseInt(deviceAddress.getDeviceId());
                        data[16] = (byte) subnetId;
                        data[17] = (byte) deviceId;
                        String pushGid = (String) Hawk.get("current_jpush_gid");
                        Logger.d("logger===极光推送===已经授予权限A9==========" + pushGid);
                        byte[] gidBytes = pushGid.getBytes();
                        for (int j = 0; j < gidBytes.length; j++) {
                            // A gid longer than 32 bytes runs into the database count at offset 50
                            // and the MAC list after it. A gid longer than the array throws.
                            data[j + 18] = gidBytes[j];
                        }
                        Logger.d("logger===A9包===当前为多数据库===" + databaseXmlList.size());
                        if (databaseXmlList.size() > 0) {
                            // The count is cast to one byte, so more than 255 databases wraps,
                            // while the array still holds every MAC.
                            data[50] = (byte) databaseXmlList.size();
                            for (int j = 0; j < databaseXmlList.size(); j++) {
                                String[] databaseMacParts = ((DatabaseEntity) databaseXmlList.get(j)).getMac().split("-");
                                // An entry that does not split into exactly 8 parts keeps its
                                // 8-byte slot, left zero, so later entries stay at offset 51 +
                                // 8*j.
                                if (databaseMacParts.length == 8) {
                                    for (int k = 0; k < databaseMacParts.length; k++) {
                                        data[k + 51 + databaseMacParts.length * j] = (byte) IntUtils.parseInt(String.valueOf(databaseMacParts[k]), 16);
                                    }
                                }
                            }
                        }
                        // The length passed here stops before the last two bytes, which nothing
                        // above writes.
                        PackCRC(data, (short) (length - 2));
                        Logger.d("A9==========A9===" + new String(data));
                        // TCP is used when connected, and a null stream means nothing is sent.
                        // Otherwise the packet goes by UDP to port 6000 on the server address.
                        if (isTCPConnect()) {
                            OutputStream outputStream = this.outputStream;
                            if (outputStream != null) {
                                outputStream.write(data);
                                this.outputStream.flush();
                            }
                        } else {
                            sendPacket = new DatagramPacket(data, length, serverAddress, Constants.DEFAULT_UDP_PORT);
                            mSocket.send(sendPacket);
                        }
                        if (Hawk.contains("DEVICE_INFO")) {
                            Hawk.delete("DEVICE_INFO");
                        }
                        // The device-info entry is reset to an empty one before the receive thread
                        // starts, so that thread begins from this state.
                        Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));
                        // The reply is read on its own thread, so this thread ends right after
                        // sending.
                        new Thread(this::getUDPReceiveData).start();
                    }
                }
            } catch (Exception e) {
                Logger.d("logger========A2===e=================" + e.getMessage());
                String message = e.getMessage();
                // Only a broken-pipe error drops the TCP connection. Any other failure is only
                // logged, and the packet is not sent.
                if (message != null && message.contains("Broken pipe")) {
                    disTCPConnect();
                }
            }
        }).start();
    }

    /**
     * Blocks the caller for up to 10 sends, each followed by up to 1000 ms of polling in 10 ms
     * steps, about 10 s in all, so call it off the main thread.
     */
    public void checkAirConditionerState(byte subnet_id, byte device_id, byte[] payload) {
        CurrentUdpState.isRun = true;
        // The reply flag is cleared before the first send so that a flag left over from an earlier
        // query is not taken as this reply.
        CurrentUdpState.isE0ED = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    // When isRun is cleared, the query ends at the start of the next attempt. This
                    // return skips both the timeout event and disconnect().
                    return;
                }
                int length;
                // A null payload is sent with length 0.
                if (payload != null) {
                    length = payload.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, payload, (short) length, 0xE0EC, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHECK_ARRAY, subnet_id, device_id, false);
                boolean have_receive = false;
                for (int j = 0; j < 1000; j += 10) {
                    Thread.sleep(10L);
                    if (CurrentUdpState.isE0ED) {
                        have_receive = true;
                        Logger.d("logger===" + "isE0ED" + "======" + j + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (have_receive) {
                    //获取到数据退出循环体
                    break;
                }
            }
            //循环体结束
            if (!CurrentUdpState.isE0ED) {
                // A missing reply is reported as an event with null data. The & 0xFF turns the
                // signed ids back into 0–255, so byte -70 becomes 186.
                EventBus.getDefault().post(CmdE0EDEvent.getInstance(null, subnet_id & 0xFF, device_id & 0xFF));
            }
            disconnect();
        } catch (Exception e) {
            // An exception, including an interrupted sleep, also ends in disconnect() but posts no
            // event.
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * Same retry pattern as checkAirConditionerState, waiting for the E121 reply flag.
     */
    public void checkAirConditionerUnitState(byte subnet_id, byte device_id) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE121 = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                // This query sends no MAC payload.
                sendByteCmd(false, null, (short) 0, 0xE120, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_UNIT_CHECK_ARRAY, subnet_id, device_id, false);
                boolean have_receive = false;
                for (int j = 0; j < 1000; j += 10) {
                    Thread.sleep(10L);
                    if (CurrentUdpState.isE121) {
                        have_receive = true;
                        Logger.d("logger===" + "isE121" + "======" + j + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (have_receive) {
                    //获取到数据退出循环体
                    break;
                }
            }
            //循环体结束
            if (!CurrentUdpState.isE121) {
                EventBus.getDefault().post(CmdE121Event.getInstance(null, subnet_id & 0xFF, device_id & 0xFF));
            }
            disconnect();
            return;
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Same retry pattern, waiting for the E125 reply flag.
     */
    public void checkAirConditionerSpeedOrModeIsEnable(byte subnet_id, byte device_id, byte[] payload) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE125 = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                int length;
                if (payload != null) {
                    length = payload.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, payload, (short) length, 0xE124, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_SPEED_OR_MODE_IS_ENABLE_ARRAY, subnet_id, device_id, false);
                boolean have_receive = false;
                for (int j = 0; j < 1000; j += 10) {
                    Thread.sleep(10L);
                    if (CurrentUdpState.isE125) {
                        have_receive = true;
                        Logger.d("logger===" + "isE125" + "======" + j + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (have_receive) {
                    //获取到数据退出循环体
                    break;
                }
            }
            //循环体结束
            if (!CurrentUdpState.isE125) {
                EventBus.getDefault().post(CmdE125Event.getInstance(null, subnet_id & 0xFF, device_id & 0xFF));
            }
            disconnect();
            return;
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Same retry pattern, waiting for the 1901 reply flag.
     */
    public void checkAirConditionerRangeState(byte subnet_id, byte device_id, byte[] payload) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is1901 = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                int length;
                if (payload != null) {
                    length = payload.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, payload, (short) length, 0x1900, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_RANGE_ARRAY, subnet_id, device_id, false);
                boolean have_receive = false;
                for (int j = 0; j < 1000; j += 10) {
                    Thread.sleep(10L);
                    if (CurrentUdpState.is1901) {
                        have_receive = true;
                        Logger.d("logger===" + "is1901" + "======" + j + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (have_receive) {
                    //获取到数据退出循环体
                    break;
                }
            }
            //循环体结束
            if (!CurrentUdpState.is1901) {
                EventBus.getDefault().post(Cmd1901Event.getInstance(null, subnet_id & 0xFF, device_id & 0xFF));
            }
            disconnect();
            return;
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    public void checkAirConditionerChanger(byte subnet_id, byte device_id, byte[] payload) {
        // The flags are set on the caller's thread before the worker starts. The query runs in the
        // background, so the call returns at once.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE0EF = false;
        new Thread(() -> {
            try {
                int i = 0;
                for (; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    // payload must not be null here. A null array throws inside the
                    // worker and ends in disconnect() with no event.
                    sendByteCmd(false, payload, (short) payload.length, 0xE0EE, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE_ARRAY, subnet_id, device_id, false);
                    boolean have_receive = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10L);
                        if (CurrentUdpState.isE0EF) {
                            have_receive = true;
                            Logger.d("logger===" + "isE0EF" + "======" + j + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (have_receive) {
                        //获取到数据退出循环体
                        break;
                    }
                }
                //循环体结束
                if (!CurrentUdpState.isE0EF) {
                    EventBus.getDefault().post(CmdE0EFEvent.getInstance(null, subnet_id & 0xFF, device_id & 0xFF));
                }
                disconnect();
                return;
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same retry pattern, waiting for the 1945 reply flag.
     */
    public void checkFloorHeaterState(byte subnet_id, byte device_id, byte[] payload) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is1945 = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                int length;
                if (payload != null) {
                    length = payload.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, payload, (short) length, 0x1944, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_CHANGE_ARRAY, subnet_id, device_id, false);
                boolean have_receive = false;
                for (int j = 0; j < 1000; j += 10) {
                    Thread.sleep(10L);
                    if (CurrentUdpState.is1945) {
                        have_receive = true;
                        Logger.d("logger===" + "is1945" + "======" + j + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (have_receive) {
                    //获取到数据退出循环体
                    break;
                }
            }
            //循环体结束
            if (!CurrentUdpState.is1945) {
                EventBus.getDefault().post(Cmd1945Event.getInstance(null, subnet_id & 0xFF, device_id & 0xFF));
            }
            disconnect();
            return;
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Same retry pattern, waiting for the A13F flag, but when no reply arrives no event is posted;
     * the only effect is disconnect().
     */
    public void checkFloorHeaterRangeState(byte subnet_id, byte device_id, byte[] payload) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isA13F = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                int length;
                if (payload != null) {
                    length = payload.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, payload, (short) length, 0xA13E, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_RANGE_CHANGE_ARRAY, subnet_id, device_id, false);
                boolean have_receive = false;
                for (int j = 0; j < 1000; j += 10) {
                    Thread.sleep(10L);
                    if (CurrentUdpState.isA13F) {
                        have_receive = true;
                        Logger.d("logger===" + "isA13F" + "======" + j + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (have_receive) {
                    //获取到数据退出循环体
                    break;
                }
            }
            //循环体结束
            disconnect();
            return;
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    public void checkFloorHeaterModify(byte subnet_id, byte device_id, byte[] payload) {
        // Set before the worker starts, as in checkAirConditionerChanger. The call returns at
        // once.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3D9 = false;
        new Thread(() -> {
            try {
                int i = 0;
                for (; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    // payload must not be null here. A null array throws inside the
                    // worker and ends in disconnect() with no event.
                    sendByteCmd(false, payload, (short) payload.length, 0xE3D8, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY_ARRAY, subnet_id, device_id, false);
                    boolean have_receive = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10L);
                        if (CurrentUdpState.isE3D9) {
                            have_receive = true;
                            Logger.d("logger===" + "isE3D9" + "======" + j + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (have_receive) {
                        //获取到数据退出循环体
                        break;
                    }
                }
                //循环体结束
                if (!CurrentUdpState.isE3D9) {
                    EventBus.getDefault().post(CmdE3D9Event.getInstance(null, subnet_id & 0xFF, device_id & 0xFF));
                }
                disconnect();
                return;
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same retry pattern, waiting for the E3E8 reply flag.
     */
    public void checkIRAirConditionerState(byte subnet_id, byte device_id, byte[] payload) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3E8 = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                int length;
                if (payload != null) {
                    length = payload.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, payload, (short) length, 0xE3E7, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE_ARRAY, subnet_id, device_id, false);
                boolean have_receive = false;
                int j = 0;
                for (j = 0; j < 1000; j += 10) {
                    Thread.sleep(10L);
                    if (CurrentUdpState.isE3E8) {
                        have_receive = true;
                        // j + 10 is the time actually slept when the flag is seen; the other
                        // queries log j, which is 10 ms short.
                        Logger.d("logger===" + "isE3E8" + "======" + (j + 10) + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (have_receive) {
                    //获取到数据退出循环体
                    break;
                }
            }
            //循环体结束
            if (!CurrentUdpState.isE3E8) {
                EventBus.getDefault().post(CmdE3E8Event.getInstance(null, subnet_id & 0xFF, device_id & 0xFF));
            }
            disconnect();
            return;
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    // Each polling method below sends up to 10 times and waits up to 1000 ms (in 10 ms steps) for the reply flag.
    public void checkIRAirConditionerChanger(final byte targetSubnetID,
                                             final byte targetDeviceID,
                                             final byte[] mBytes){
        // The flags are reset before the thread starts so that a flag left true by an earlier
        // reply cannot end this wait at once. If isRun is set false elsewhere, the loop stops
        // before its next attempt.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE01D = false;
        new Thread(() -> {
            try {
                boolean flag_success;
                for (int i = 0; i < 10; i++) {
                    // Returning here skips both the failure event and disconnect().
                    if(!CurrentUdpState.isRun)
                        return;
                    flag_success = false;
                    // mBytes.length is read here, so a null mBytes throws inside the try and lands
                    // in the catch. That path disconnects without posting the failure event. The
                    // length is narrowed to short, so an array longer than 32767 bytes would give
                    // a negative length.
                    sendByteCmd(
                            false,
                            mBytes,
                            (short)mBytes.length,
                            57372,
                            Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY,
                            targetSubnetID,
                            targetDeviceID,
                            false
                    );
                    // 100 sleeps of 10 ms give about one second per attempt. index is the time
                    // elapsed before the last sleep, so a reply seen after the first sleep logs 0.
                    // With no reply, all ten attempts take about 10 s.
                    for(int index = 0;index<1000;index+=10){
                        Thread.sleep(10L);
                        if(CurrentUdpState.isE01D) {
                            Logger.d("logger===isE01D======" + index + "毫秒后是否获取到数据==================================true");
                            flag_success = true;
                            break;
                        }
                    }
                    if(flag_success)
                        break;
                }

                // This reads the flag itself, so a reply that lands after the last poll still
                // counts as success. On timeout the event carries null data and -1. & 0xFF turns a
                // signed byte into 0..255; for example, (byte)0xC8 is -56 and becomes 200.
                if(!CurrentUdpState.isE01D)
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, targetSubnetID & 0xFF, targetDeviceID & 0xFF));

                // Success and timeout both disconnect here, and the catch disconnects too. Only
                // the isRun early return leaves without it.
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Unlike the other polling methods, a timeout here posts no event, so the only trace of a
     * failure is isEFFE staying false. isEFFEType is reset to 0 along with the flag.
     */
    public void getAudioVersion(final byte targetSubnetID,
                                final byte targetDeviceID){
        CurrentUdpState.isRun = true;
        CurrentUdpState.isEFFE = false;
        CurrentUdpState.isEFFEType = 0;
        new Thread(() -> {
            try {
                boolean flag_success;
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun)
                        return;
                    flag_success = false;
                    // This sends no payload: null data with length 0.
                    sendByteCmd(
                            false,
                            null,
                            (short)0,
                            61437,
                            Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY,
                            targetSubnetID,
                            targetDeviceID,
                            false
                    );
                    for(int index = 0;index<1000;index+=10){
                        Thread.sleep(10L);
                        if(CurrentUdpState.isEFFE) {
                            Logger.d("logger===isEFFE======" + index + "毫秒后是否获取到数据==================================true");
                            flag_success = true;
                            break;
                        }
                    }
                    if(flag_success)
                        break;
                }

                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same sequence as getAudioVersion, but it runs on the calling thread and blocks it for up to
     * about 10 s when no reply comes.
     */
    public void getAudioVersionTwo(final byte targetSubnetID,
                                final byte targetDeviceID){
        CurrentUdpState.isRun = true;
        CurrentUdpState.isEFFE = false;
        CurrentUdpState.isEFFEType = 0;
        try {
            boolean flag_success;
            for (int i = 0; i < 10; i++) {
                if(!CurrentUdpState.isRun)
                    return;
                flag_success = false;
                sendByteCmd(
                        false,
                        null,
                        (short)0,
                        61437,
                        Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY,
                        targetSubnetID,
                        targetDeviceID,
                        false
                );
                for(int index = 0;index<1000;index+=10){
                    Thread.sleep(10L);
                    if(CurrentUdpState.isEFFE) {
                        Logger.d("logger===isEFFE======" + index + "毫秒后是否获取到数据==================================true");
                        flag_success = true;
                        break;
                    }
                }
                if(flag_success)
                    break;
            }

            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * The int arguments are cast to byte for sending, so only the low 8 bits go out; for example,
     * 258 sends 2. The failure event masks with 0xFF, so it reports the same 2.
     */
    public void getAudioBaseData(final int targetSubnetID,
                                 final int targetDeviceID,
                                 final byte[] mBytes){
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2013 = false;
        new Thread(() -> {
            try {
                boolean flag_success;
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun)
                        return;
                    flag_success = false;
                    sendByteCmd(
                            false,
                            mBytes,
                            (short)mBytes.length,
                            8210,
                            Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY,
                            (byte) targetSubnetID,
                            (byte) targetDeviceID,
                            false
                    );
                    for(int index = 0;index<1000;index+=10){
                        Thread.sleep(10L);
                        if(CurrentUdpState.is2013) {
                            Logger.d("logger===is2013======" + index + "毫秒后是否获取到数据==================================true");
                            flag_success = true;
                            break;
                        }
                    }
                    if(flag_success)
                        break;
                }

                if(!CurrentUdpState.is2013)
                    EventBus.getDefault().post(Cmd2013Event.getInstance(null, targetSubnetID & 0xFF, targetDeviceID & 0xFF));

                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Blocking form of getAudioBaseData that takes bytes directly. It holds the calling thread for
     * up to about 10 s.
     */
    public void getAudioDeviceBaseData(final byte targetSubnetID,
                                       final byte targetDeviceID,
                                       final byte[] mBytes){
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2013 = false;
        try {
            boolean flag_success;
            for (int i = 0; i < 10; i++) {
                if(!CurrentUdpState.isRun)
                    return;
                flag_success = false;
                sendByteCmd(
                        false,
                        mBytes,
                        (short)mBytes.length,
                        8210,
                        Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY,
                        targetSubnetID,
                        targetDeviceID,
                        false
                );
                for(int index = 0;index<1000;index+=10){
                    Thread.sleep(10L);
                    if(CurrentUdpState.is2013) {
                        Logger.d("logger===is2013======" + index + "毫秒后是否获取到数据==================================true");
                        flag_success = true;
                        break;
                    }
                }
                if(flag_success)
                    break;
            }

            if(!CurrentUdpState.is2013)
                EventBus.getDefault().post(Cmd2013Event.getInstance(null,
                        targetSubnetID & 0xFF, targetDeviceID & 0xFF));

            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Only the low 8 bits of each int are sent. The failure event gets targetSubnetID and targetDeviceID
     * unmasked, so for a value outside 0..255 the event differs from the byte that went out.
     */
    public void getAudioNumData(final int targetSubnetID,
                                final int targetDeviceID,
                                final byte[] mBytes){
        CurrentUdpState.isRun = true;
        CurrentUdpState.is02E1 = false;
        new Thread(() -> {
            try {
                boolean flag_success;
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun)
                        return;
                    flag_success = false;
                    sendByteCmd(
                            false,
                            mBytes,
                            (short)mBytes.length,
                            736,
                            Constants.DEVICE_OPERATION_CODE_AUDIO_NUM_CHECK_DATA_ARRAY,
                            (byte) targetSubnetID,
                            (byte) targetDeviceID,
                            false
                    );
                    for(int index = 0;index<1000;index+=10){
                        Thread.sleep(10L);
                        if(CurrentUdpState.is02E1) {
                            Logger.d("logger===is02E3======" + index + "毫秒后是否获取到数据==================================true");
                            flag_success = true;
                            break;
                        }
                    }
                    if(flag_success)
                        break;
                }

                if(!CurrentUdpState.is02E1)
                    EventBus.getDefault().post(Cmd02E1Event.getInstance(null, targetSubnetID, targetDeviceID));

                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * As in getAudioNumData, the ints are narrowed for sending but passed unmasked to the failure
     * event.
     */
    public void getAudioNameData(final int targetSubnetID,
                                 final int targetDeviceID,
                                 final byte[] mBytes){
        CurrentUdpState.isRun = true;
        CurrentUdpState.is02E3 = false;
        new Thread(() -> {
            try {
                boolean flag_success;
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun)
                        return;
                    flag_success = false;
                    sendByteCmd(
                            false,
                            mBytes,
                            (short)mBytes.length,
                            738,
                            Constants.DEVICE_OPERATION_CODE_AUDIO_NAME_CHECK_DATA_ARRAY,
                            (byte) targetSubnetID,
                            (byte) targetDeviceID,
                            false
                    );
                    for(int index = 0;index<1000;index+=10){
                        Thread.sleep(10L);
                        if(CurrentUdpState.is02E3) {
                            Logger.d("logger===is02E3======" + index + "毫秒后是否获取到数据==================================true");
                            flag_success = true;
                            break;
                        }
                    }
                    if(flag_success)
                        break;
                }

                if(!CurrentUdpState.is02E3)
                    EventBus.getDefault().post(Cmd02E3Event.getInstance(null, targetSubnetID, targetDeviceID));

                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Single send on the calling thread, with no reply flag, retry or failure event.
     */
    public void sendDataToTvOfAdapter(final byte targetSubnetID,
                                      final byte targetDeviceID,
                                      final byte[] mBytes){
        try {
            sendByteCmd(
                    false,
                    mBytes,
                    (short)mBytes.length,
                    57372,
                    Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY,
                    targetSubnetID,
                    targetDeviceID,
                    false
            );
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Same single send as sendDataToTvOfAdapter, but on a new thread, so the caller does not wait
     * for it.
     */
    public void sendDataToTv(final byte targetSubnetID,
                             final byte targetDeviceID,
                             final byte[] mBytes){
        new Thread(() -> {
            try {
                sendByteCmd(
                        false,
                        mBytes,
                        (short)mBytes.length,
                        57372,
                        Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY,
                        targetSubnetID,
                        targetDeviceID,
                        false
                );
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Runs on the calling thread and can block it for about 10 s. The failure event receives the
     * ints unmasked, while only their low bytes are sent.
     */
    public void checkCurtainState(final int targetSubnetID,
                                  final int targetDeviceID,
                                  final byte[] mBytes){
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0034 = false;
        try {
            boolean flag_success;
            for (int i = 0; i < 10; i++) {
                if(!CurrentUdpState.isRun)
                    return;
                flag_success = false;
                // An attempt where isClickAllowed() returns false sends nothing but still spends the
                // full wait, and it counts toward the ten attempts. mBytes is only read when a
                // send happens.
                if(TimeTwoUtils.getInstance().isClickAllowed())
                    sendByteCmd(
                            false,
                            mBytes,
                            (short)mBytes.length,
                            51,
                            Constants.DEVICE_OPERATION_CODE_LIGHT_CHECK_ARRAY,
                            (byte) targetSubnetID,
                            (byte) targetDeviceID,
                            false
                    );
                for(int index = 0;index<1000;index+=10){
                    Thread.sleep(10L);
                    if(CurrentUdpState.is0034) {
                        // This logs index+10, which includes the sleep just finished, unlike the
                        // other methods.
                        Logger.d("logger===UDPSender0034======" + (index+10) + "毫秒后是否获取到数据==================================true");
                        flag_success = true;
                        break;
                    }
                }
                if(flag_success)
                    break;
            }

            if(!CurrentUdpState.is0034)
                EventBus.getDefault().post(Cmd0034Event.getInstance(null, targetSubnetID, targetDeviceID));

            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Waits on isE3E1. A timeout posts a CmdEvent with null data and -1, the same shape as the
     * isE01D methods.
     */
    public void sendDataToSwitchControl(final byte targetSubnetID,
                                        final byte targetDeviceID,
                                        final byte[] mBytes){
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3E1 = false;
        new Thread(() -> {
            try {
                boolean flag_success;
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun)
                        return;
                    flag_success = false;
                    sendByteCmd(
                            false,
                            mBytes,
                            (short)mBytes.length,
                            58336,
                            Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY,
                            targetSubnetID,
                            targetDeviceID,
                            false
                    );
                    for(int index = 0;index<1000;index+=10){
                        Thread.sleep(10L);
                        if(CurrentUdpState.isE3E1) {
                            Logger.d("logger===UDPSenderE3E1======" + index + "毫秒后是否获取到数据==================================true");
                            flag_success = true;
                            break;
                        }
                    }
                    if(flag_success)
                        break;
                }

                if(!CurrentUdpState.isE3E1)
                    EventBus.getDefault().post(CmdEvent.getInstance(null,
                            -1, targetSubnetID & 0xFF, targetDeviceID & 0xFF));

                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same send as sendDataToTv: one attempt on a new thread with no reply wait.
     */
    public void sendDataToE01CFanZhuan(final byte targetSubnetID,
                                       final byte targetDeviceID,
                                       final byte[] mBytes){
        new Thread(() -> {
            try {
                sendByteCmd(
                        false,
                        mBytes,
                        (short)mBytes.length,
                        57372,
                        Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY,
                        targetSubnetID,
                        targetDeviceID,
                        false
                );
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same sequence, command and flag as checkIRAirConditionerChanger. A reply to either one ends
     * the wait of both, and a new call to either resets isE01D for both.
     */
    public void sendDataToE01C(final byte targetSubnetID,
                               final byte targetDeviceID,
                               final byte[] mBytes){
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE01D = false;
        new Thread(() -> {
            try {
                boolean flag_success;
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun)
                        return;
                    flag_success = false;
                    sendByteCmd(
                            false,
                            mBytes,
                            (short)mBytes.length,
                            57372,
                            Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY,
                            targetSubnetID,
                            targetDeviceID,
                            false
                    );
                    for(int index = 0;index<1000;index+=10){
                        Thread.sleep(10L);
                        if(CurrentUdpState.isE01D) {
                            Logger.d("logger===isE01D======" + index + "毫秒后是否获取到数据==================================true");
                            flag_success = true;
                            break;
                        }
                    }
                    if(flag_success)
                        break;
                }

                if(!CurrentUdpState.isE01D)
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, targetSubnetID & 0xFF, targetDeviceID & 0xFF));

                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Waits on is2021. The ints are narrowed to bytes for sending but passed unmasked to the
     * failure event.
     */
    public void sendDataTo2020(final int targetSubnetID,
                               final int targetDeviceID,
                               final byte[] mBytes){
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2021 = false;
        new Thread(() -> {
            try {
                boolean flag_success;
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun)
                        return;
                    flag_success = false;
                    sendByteCmd(
                            false,
                            mBytes,
                            (short)mBytes.length,
                            8224,
                            Constants.DEVICE_OPERATION_CODE_WEATHER_CHECK_ARRAY,
                            (byte) targetSubnetID,
                            (byte) targetDeviceID,
                            false
                    );
                    for(int index = 0;index<1000;index+=10){
                        Thread.sleep(10L);
                        if(CurrentUdpState.is2021) {
                            Logger.d("logger===is2021======" + index + "毫秒后是否获取到数据==================================true");
                            flag_success = true;
                            break;
                        }
                    }
                    if(flag_success)
                        break;
                }

                if(!CurrentUdpState.is2021)
                    EventBus.getDefault().post(Cmd2021Event.getInstance(null, targetSubnetID, targetDeviceID));

                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * UDP 发送数据给 2020的server
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataTo2020Server(final String macAddressUrl, final String macAddress, final String addressServer, final int targetSubnetID, final int targetDeviceID, final byte[] data) {
        // Both flags are reset before the worker starts, so a reply flag left set by an earlier
        // request cannot count as success for this one. Setting isRun to false elsewhere stops the
        // retries.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2021Server = false;
        final Thread thread = new Thread(() -> {
            boolean isSuccess = false;
            try {
                for (int i = 0; i < 10; i++) {
                    // Returning here skips both disconnect() and the failure event, so a cancelled
                    // request reports nothing.
                    if(!CurrentUdpState.isRun){
                        return;
                    }

                    // When this returns null no frame is sent, but the one-second wait below still
                    // runs and counts as an attempt.
                    byte[] cmdServerByte = getCmdByte(data, (short) data.length, 0x2020, (byte) targetSubnetID, (byte) targetDeviceID);
                    if (cmdServerByte != null) {

                        connectPort();
                        //包长度: 包头2 + 长度2 + cmd2 + 1 + 标识4 + mac8 + 数据 + CRC2
                        int packetLength = cmdServerByte.length + 21;
                        byte[] dataLog = new byte[packetLength];

                        //包头 2字节
                        dataLog[0] = (byte) 0xCC;
                        dataLog[1] = (byte) 0xCC;

                        //包的长度 2字节
                        dataLog[2] = (byte) 0x00;
                        // Only the low byte of the length is stored and byte 2 is always zero, so
                        // the length field is only correct for frames up to 255 bytes.
                        dataLog[3] = (byte) packetLength;

                        //cmd 2字节
                        dataLog[4] = (byte) 0x00;
                        dataLog[5] = (byte) 0xB2;
                        dataLog[6] = (byte) 0x00;

                        //设备唯一标识的数据 从第7字节开始
                        byte[] uuidByte = macAddressUrl.getBytes();
                        for (int j = 0; j < uuidByte.length; j++) {
                            dataLog[j + 7] = uuidByte[j];
                        }

                        //设备的物理mac地址 8字节
                        byte[] macDeviceByte = new byte[8];
                        // The MAC is expected as hex pairs joined by "-", for example
                        // "01-02-03-04-05-06-07-08". Fewer than 8 parts leaves the remaining bytes
                        // zero, and more than 8 throws ArrayIndexOutOfBoundsException, which ends
                        // the whole attempt loop.
                        String[] macDeviceString = macAddress.split("-");
                        for (int j = 0; j < macDeviceString.length; j++) {
                            macDeviceByte[j] = (byte) IntUtils.parseInt(macDeviceString[j], 16);
                        }
                        for (int j = 0; j < 8; j++) {
                            dataLog[j + 11] = macDeviceByte[j];
                        }

                        //发送数据
                        for (int j = 0; j < cmdServerByte.length; j++) {
                            // The inner command starts at 19, which leaves exactly the last two
                            // bytes free for the CRC.
                            dataLog[j + 19] = cmdServerByte[j];
                        }

                        //设置CRC16校验值 2位
                        PackCRC(dataLog, (short) (packetLength - 2));
                        // This only builds the log text. Each byte is masked to 0..255 and padded
                        // to two hex digits, for example (byte) 0x0C is shown as "0C".
                        String s = "";
                        int elength = dataLog.length;
                        for (int k = 0; k < elength; k++) {
                            String ss = Integer.toHexString(dataLog[k] & 0xFF);
                            if (ss.length() == 1) {
                                ss = "0" + ss;
                            }
                            s += ss.toUpperCase() + " ";
                        }
                        Logger.d("server===onHomeCmdEventData======main===完整server数据===" + s);
                        Logger.d("server===onHomeCmdEventData======main===serverIP===" + addressServer);
                        Logger.d("server===onHomeCmdEventData======main===mSocket===" + mSocket);
                        // On the TCP path nothing is sent while outputStream is null, yet the
                        // attempt still waits a full second as if a frame had gone out. On the UDP
                        // path the frame goes to port 6000.
                        if (isTCPConnect()) {
                            if (outputStream != null) {
                                outputStream.write(dataLog);
                                outputStream.flush();
                            }
                        } else {
                            sendPacket = new DatagramPacket(dataLog, dataLog.length, InetAddress.getByName(addressServer), Constants.DEFAULT_UDP_PORT);
                            mSocket.send(sendPacket);
                        }
                        // The entry is replaced on every attempt, so it always holds the header
                        // and divided bytes of the latest send.
                        if(Hawk.contains("DEVICE_INFO")){
                            Hawk.delete("DEVICE_INFO");
                        }
                        Hawk.put("DEVICE_INFO",  new DeviceInfoEntity(Constants.DEVICE_OPERATION_CODE_WEATHER_CHECK_ARRAY,(byte) targetSubnetID,(byte) targetDeviceID));
                        // Each attempt starts another receiver thread, so a request with no reply
                        // can leave up to ten running.
                        new Thread(() -> {
                            getUDPReceiveData();
                        }).start();
                    }

                    // The loop polls 100 times at 10 ms, so each attempt waits about one second.
                    // With 10 attempts the worst case is about ten seconds before the failure
                    // event.
                    isSuccess = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2021Server) {
                            Logger.d("logger===is2021Server======" + (j) + "毫秒后是否获取到数据==================================" + true);
                            isSuccess = true;
                            break;
                        }
                    }
                    if (isSuccess) {
                        break;
                    }
                }
                // A null payload in the event is how subscribers learn that no 0x2021 reply
                // arrived.
                if (!CurrentUdpState.is2021Server) {
                    EventBus.getDefault().post(Cmd2021Event.getInstance(null, targetSubnetID, targetDeviceID));
                }
                disconnect();
            } catch (Exception e) {
                // After an exception only disconnect() runs. No failure event is posted, so
                // subscribers hear nothing.
                disconnect();
                e.printStackTrace();
            }
        });
        thread.start();
    }

    /**
     * UDP 发送 0x012C 命令，等待 0x012D 回复
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataTo012C(final int targetSubnetID, final int targetDeviceID, final byte[] data) {
        // Unlike the threaded variants, this runs and sleeps on the caller's thread for up to
        // about ten seconds. The same holds for sendDataToEF01WaterTank, sendDataToE3E8WaterTemp,
        // sendDataTo2024WaterMeter and sendDataToLightPlan2024.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is012D = false;
        try {
            for (int i = 0; i < 10; i++) {
                if(!CurrentUdpState.isRun){
                    return;
                }
                // data must not be null here. data.length throws NullPointerException, which is
                // caught below, so no send or failure event happens.
                sendByteCmd(false, data, (short) data.length, 0x012C, Constants.DEVICE_OPERATION_CODE_IS_NOT_SENSOR_CHECK_ARRAY, (byte) targetSubnetID, (byte) targetDeviceID, false);
                boolean isSuccess = false;
                for (int j = 0; j < 1000; j += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is012D) {
                        Logger.d("logger===is012D======" + (j) + "毫秒后是否获取到数据==================================" + true);
                        isSuccess = true;
                        break;
                    }
                }
                if (isSuccess) {
                    break;
                }
            }
            if (!CurrentUdpState.is012D) {
                EventBus.getDefault().post(Cmd012DEvent.getInstance(null, targetSubnetID, targetDeviceID));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * UDP 发送 0x011E 命令，等待 0x011F 回复
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataTo011E(final int targetSubnetID, final int targetDeviceID, final byte[] data) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is011F = false;
        final Thread thread = new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    sendByteCmd(false, data, (short) data.length, 0x011E, Constants.DEVICE_OPERATION_CODE_SECURITY_CHECK_ARRAY, (byte) targetSubnetID, (byte) targetDeviceID, false);
                    boolean isSuccess = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is011F) {
                            Logger.d("logger===is011F======" + (j) + "毫秒后是否获取到数据==================================" + true);
                            isSuccess = true;
                            break;
                        }
                    }
                    if (isSuccess) {
                        break;
                    }
                }
                if (!CurrentUdpState.is011F) {
                    EventBus.getDefault().post(Cmd011FEvent.getInstance(null, targetSubnetID, targetDeviceID));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        });
        thread.start();
    }

    /**
     * UDP 发送 0x0104 命令，等待 0x0105 回复
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataTo0104(final int targetSubnetID, final int targetDeviceID, final byte[] data) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0105 = false;
        final Thread thread = new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    // A frame is sent only when isClickAllowed() returns true. When it returns false
                    // the attempt still waits its second and counts toward the ten.
                    if (TimeTwoUtils.getInstance().isClickAllowed()) {
                        sendByteCmd(false, data, (short) data.length, 0x0104, Constants.DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK_ARRAY, (byte) targetSubnetID, (byte) targetDeviceID, false);
                    }
                    boolean isSuccess = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is0105) {
                            Logger.d("logger===is0105======" + (j) + "毫秒后是否获取到数据==================================" + true);
                            isSuccess = true;
                            break;
                        }
                    }
                    if (isSuccess) {
                        break;
                    }
                }
                if (!CurrentUdpState.is0105) {
                    EventBus.getDefault().post(Cmd0105Event.getInstance(null, targetSubnetID, targetDeviceID));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        });
        thread.start();
    }

    /**
     * UDP 发送 0x010C 命令，等待 0x010D 回复
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataTo010C(final int targetSubnetID, final int targetDeviceID, final byte[] data) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is010D = false;
        final Thread thread = new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    if (TimeTwoUtils.getInstance().isClickAllowed()) {
                        sendByteCmd(false, data, (short) data.length, 0x010C, Constants.DEVICE_OPERATION_CODE_PANIC_CHECK_ARRAY, (byte) targetSubnetID, (byte) targetDeviceID, false);
                    }
                    boolean isSuccess = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is010D) {
                            Logger.d("logger===is010D======" + (j) + "毫秒后是否获取到数据==================================" + true);
                            isSuccess = true;
                            break;
                        }
                    }
                    if (isSuccess) {
                        break;
                    }
                }
                if (!CurrentUdpState.is010D) {
                    EventBus.getDefault().post(Cmd010DEvent.getInstance(null, targetSubnetID, targetDeviceID));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        });
        thread.start();
    }

    /**
     * UDP 发送 0x2024 命令，等待 0x2025 回复
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataTo2024(final byte targetSubnetID, final byte targetDeviceID, final byte[] data) {
        CurrentUdpState.is2025 = false;
        CurrentUdpState.isRun = true;
        final Thread thread = new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    sendByteCmd(false, data, (short) data.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
                    boolean isSuccess = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2025) {
                            Logger.d("logger===is2025======" + (j) + "毫秒后是否获取到数据==================================" + true);
                            isSuccess = true;
                            break;
                        }
                    }
                    if (isSuccess) {
                        break;
                    }
                }
                if (!CurrentUdpState.is2025) {
                    // The & 0xff mask turns the signed byte into 0..255, so (byte) -1 becomes 255
                    // in the event.
                    EventBus.getDefault().post(Cmd2025Event.getInstance(null, targetSubnetID & 0xff, targetDeviceID & 0xff));
                }
                disconnect();
            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        });
        thread.start();
    }


    /**
     * UDP 发送 0x2024 命令，等待 0x2025 回复，数据可以为空
     *
     * @param targetSubnetID 子网id
     * @param targetDeviceID 设备id
     * @param data           需要发送的数据的集合
     */
    public  void sendZigbeeTo2024(final byte targetSubnetID, final byte targetDeviceID, final byte[] data) {
        CurrentUdpState.is2025 = false;
        CurrentUdpState.isRun = true;
        final Thread thread = new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    // data may be null here. It is then sent with length 0, unlike sendDataTo2024,
                    // which needs a non-null array.
                    int dataLen = 0;
                    if (data != null) dataLen = data.length;
                    sendByteCmd(false, data, (short) dataLen, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
                    boolean isSuccess = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2025) {
                            Logger.d("logger===is2025======" + (j) + "毫秒后是否获取到数据==================================" + true);
                            isSuccess = true;
                            break;
                        }
                    }
                    if (isSuccess) {
                        break;
                    }
                }
                if (!CurrentUdpState.is2025) {
                    EventBus.getDefault().post(Cmd2025Event.getInstance(null, targetSubnetID & 0xff, targetDeviceID & 0xff));
                }
                disconnect();
            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        });
        thread.start();
    }

    /**
     * 主动发送命令给水箱
     *
     * @param subnetId 子网id
     * @param deviceId 设备id
     */

    public  void sendDataToEF01WaterTank(final int subnetId, final int deviceId) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isEF01 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if(!CurrentUdpState.isRun){
                    return;
                }
                // The request is 0xEF00 with no payload, and success is judged by the isEF01 flag.
                sendByteCmd(false, null, (short) 0, 0xEF00, Constants.DEVICE_OPERATION_CODE_WATER_TANK_CHECK_ARRAY, (byte) subnetId, (byte) deviceId, false);
                boolean isSuccess = false;
                for (int j = 0; j < 1000; j += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isEF01) {
                        Logger.d("logger===isEF01======" + (j) + "毫秒后是否获取到数据==================================" + true);
                        isSuccess = true;
                        break;
                    }
                }
                if (isSuccess) {
                    break;
                }
            }
            if (!CurrentUdpState.isEF01) {
                EventBus.getDefault().post(CmdEF01Event.getInstance(null, subnetId, deviceId));
            }
            disconnect();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * 主动发送 0xE3E7 命令，等待 0xE3E8 回复
     *
     * @param subnetId 子网id
     * @param deviceId 设备id
     */

    public  void sendDataToE3E8WaterTemp(final int subnetId, final int deviceId, final byte[] data) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3E8 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if(!CurrentUdpState.isRun){
                    return;
                }
                int dataLen = 0;
                if (data != null) dataLen = data.length;
                sendByteCmd(false, data, (short) dataLen, 0xE3E7, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE_ARRAY, (byte) subnetId, (byte) deviceId, false);
                boolean isSuccess = false;
                for (int j = 0; j < 1000; j += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isE3E8) {
                        // j is advanced once more before logging, so the logged time includes the
                        // sleep just finished, one 10 ms step more than the other methods report.
                        j += 10;
                        Logger.d("logger===isE3E8======" + (j) + "毫秒后是否获取到数据==================================" + true);
                        isSuccess = true;
                        break;
                    }
                }
                if (isSuccess) {
                    break;
                }
            }
            if (!CurrentUdpState.isE3E8) {
                EventBus.getDefault().post(CmdE3E8Event.getInstance(null, subnetId, deviceId));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * UDP 发送数据 获取水表
     * <p>
     * 只发送3遍
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataTo2024WaterMeter(final int targetSubnetID, final int targetDeviceID, final byte[] data) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2025 = false;
        try {
            // Only three attempts are made.
            for (int i = 0; i < 3; i++) {
                if(!CurrentUdpState.isRun){
                    return;
                }
                sendByteCmd(false, data, (short) data.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, (byte) targetSubnetID, (byte) targetDeviceID, false);
                boolean isSuccess = false;
                // Each attempt polls 20 times at 100 ms, about two seconds, so the worst case is
                // about six seconds.
                for (int j = 0; j < 2000; j += 100) {
                    Thread.sleep(100);
                    if (CurrentUdpState.is2025) {
                        Logger.d("logger===is2025======" + (j) + "毫秒后是否获取到数据==================================" + true);
                        isSuccess = true;
                        break;
                    }
                }
                if (isSuccess) {
                    break;
                }

            }
            if (!CurrentUdpState.is2025) {
                EventBus.getDefault().post(Cmd2025Event.getInstance(null, targetSubnetID, targetDeviceID));
            }
            disconnect();

        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * UDP 发送 0x2024 命令，每秒一次，等待 0x2025 回复
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataToLightPlan2024(final byte targetSubnetID, final byte targetDeviceID, final byte[] data) {
        // isRun is not set to true here, so if an earlier request left it false this returns at
        // once without sending or posting an event.
        CurrentUdpState.is2025 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if(!CurrentUdpState.isRun){
                    return;
                }
                if (TimeTwoUtils.getInstance().isClickAllowed()) {
                    sendByteCmd(false, data, (short) data.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
                }
                // This sleeps a full second before checking the flag, so a reply is noticed up to
                // a second late. Ten attempts take about ten seconds.
                Thread.sleep(1000);
                if (CurrentUdpState.is2025) {
                    break;
                }
            }
            if (!CurrentUdpState.is2025) {
                // The -1 in CmdEvent marks that no 0x2025 reply arrived.
                EventBus.getDefault().post(CmdEvent.getInstance(null, -1, targetSubnetID & 0xff, targetDeviceID & 0xff));
            }
            disconnect();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * UDP 发送 0x2024 命令，每秒一次，直到收到 0x2025 回复或设置了 stop2024
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataToDb2024(final byte targetSubnetID, final byte targetDeviceID, final byte[] data) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2025 = false;
        final Thread thread = new Thread(() -> {
            try {
                // This can run for up to 1000 attempts, about 1000 seconds. The stored "stop2024"
                // flag is checked before isRun, so a stop still posts the failure event below,
                // while isRun being false returns silently.
                for (int i = 0; i < 1000; i++) {
                    if (Hawk.contains("stop2024") && (Boolean) Hawk.get("stop2024")) {
                        break;
                    }
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    sendByteCmd(false, data, (short) data.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
                    Thread.sleep(1000);
                    if (CurrentUdpState.is2025) {
                        break;
                    }
                }
                // Unlike the other senders this method never calls disconnect(), on success,
                // failure or exception.
                if (!CurrentUdpState.is2025) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, targetSubnetID & 0xff, targetDeviceID & 0xff));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        thread.start();
    }

    /**
     * UDP 回复 0x2025 命令，每秒一次，共5遍
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataToDb2025(final byte[] data) {
        CurrentUdpState.isRun = true;
        final Thread thread = new Thread(() -> {
            try {
                // This sends all five replies whatever happens, stopping early only when isRun
                // becomes false. Null data throws NullPointerException, which is caught.
                for (int i = 0; i < 5; i++) {
                    if(!CurrentUdpState.isRun){
                        break;
                    }
                    responseByteCmd(data, (short) data.length, 0x2025);
                    Thread.sleep(1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        thread.start();
    }

    /**
     * UDP 长按时发送情景命令 0xF03C
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendMoodsDataToSceneLightForLongClick(final int targetSubnetID, final int targetDeviceID, final byte[] data) {
        // This is a single send with no retry and no wait for a reply. disconnect() is called only
        // if the send throws.
        final Thread thread = new Thread(() -> {
            try {
                sendByteCmd(false, data, (short) data.length, 0xF03C, Constants.DEVICE_OPERATION_CODE_LIGHT_SCENE_CHECK_ARRAY, (byte) targetSubnetID, (byte) targetDeviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        });
        thread.start();
    }

    /**
     * 向灯类型设备发送情景联动信息，接收返回信息
     */
    public void sendMoodsDataToLight(int subnetID, int deviceID, byte[] bytes) {
        // Sends once on a new thread and does not wait for a reply. subnetID and deviceID are cast to
        // byte, so 300 is sent as 44. A bytes.length above 32767 becomes negative when cast to
        // short. A null array throws inside the try and only leads to disconnect().
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) subnetID, (byte) deviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向空调类型设备发送情景联动信息，接收返回信息
     */
    public void sendMoodsDataToAc(int type, int subnetID, int deviceID, byte[] bytes) {
        new Thread(() -> {
            // Only type 0 and type 1 send anything. Any other value starts a thread that does
            // nothing.
            switch (type) {
                case 0:
                    try {
                        sendByteCmd(false, bytes, (short) bytes.length, 0xE0EE, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE_ARRAY, (byte) subnetID, (byte) deviceID, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        sendByteCmd(false, bytes, (short) bytes.length, 0xE01C, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, (byte) subnetID, (byte) deviceID, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
            }
        }).start();
    }

    /**
     * 向地暖类型设备发送情景联动信息，接收返回信息
     */
    public void sendMoodsDataToFloor(int subnetID, int deviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0xE3D8, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY_ARRAY, (byte) subnetID, (byte) deviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向音乐类型设备发送情景联动信息，接收返回信息
     */
    public void sendMoodsDataToAudio(int subnetID, int deviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x2012, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY, (byte) subnetID, (byte) deviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送窗帘或一路灯类型数据
     * 情景联动部分
     *
     * @param type     0-窗帘  1-灯
     * @param subnetID target subnet ID
     * @param deviceID target device ID
     * @param bytes    要发送的字节数组数据
     */
    public void sendMoodsDataToCurtain(int type, int subnetID, int deviceID, byte[] bytes) {
        new Thread(() -> {
            switch (type) {
                case 0:
                    try {
                        sendByteCmd(false, bytes, (short) bytes.length, 0xE3E0, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY, (byte) subnetID, (byte) deviceID, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        // Type 1 sends the same command and array as sendMoodsDataToLight.
                        sendByteCmd(false, bytes, (short) bytes.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) subnetID, (byte) deviceID, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
            }
        }).start();
    }

    /**
     * 发送0x0002情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo0002(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x0002, Constants.DEVICE_OPERATION_CODE_MOODS_01_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0x001A情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo001A(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x001A, Constants.DEVICE_OPERATION_CODE_MOODS_02_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0xE01C情景联动信息，接收返回信息
     */
    public void sendMoodsDataToE01C(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0xE01C, Constants.DEVICE_OPERATION_CODE_MOODS_03_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0x0031情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo0031(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x0031, Constants.DEVICE_OPERATION_CODE_MOODS_04_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0xE3E0情景联动信息，接收返回信息
     */
    public void sendMoodsDataToE3E0(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0xE3E0, Constants.DEVICE_OPERATION_CODE_MOODS_05_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0xE3D8情景联动信息，接收返回信息
     */
    public void sendMoodsDataToE3D8(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0xE3D8, Constants.DEVICE_OPERATION_CODE_MOODS_06_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0x0104情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo0104(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x0104, Constants.DEVICE_OPERATION_CODE_MOODS_07_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0x0218情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo0218(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x0218, Constants.DEVICE_OPERATION_CODE_MOODS_08_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0x201A情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo201A(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x201A, Constants.DEVICE_OPERATION_CODE_MOODS_09_CHECK_ARRAY, targetSubnetID, targetDeviceID, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向电表类型设备发送信息，接收返回信息
     */
    public void sendHomePowerMeterDataTo2010(int subnetID, int deviceID, byte[] bytes, UDPListener rxListener) {
        // This single field is replaced on every call. If two meter requests overlap, the earlier
        // one reports failure to the later caller's listener.
        listener = rxListener;
        // Both flags are set on the caller's thread before the worker starts. This way a true left
        // over from an earlier reply cannot end the new wait at once. Setting isRun to false from
        // outside stops the loop at the start of the next round.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2011 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    // Leaving here skips both sendFailure() and disconnect().
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    // The packet is sent only in rounds where isClickAllowed() returns true. Other
                    // rounds still wait the full second for a reply.
                    if (TimeTwoUtils.getInstance().isClickAllowed()) {
                        sendByteCmd(false, bytes, (short) bytes.length, 0x2010, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK_ARRAY, (byte) subnetID, (byte) deviceID, false);
                    }
                    boolean isSuccess = false;
                    // Checks every 10 ms, up to 100 times, so each round waits about 1 s. Ten
                    // rounds make about 10 s in all. The logged j is the number of milliseconds
                    // waited before the reply flag was seen.
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2011) {
                            Logger.d("logger===is2011======" + j + "毫秒后是否获取到数据==================================true");
                            isSuccess = true;
                            break;
                        }
                    }
                    if (isSuccess) {
                        break;
                    }
                }
                // rxListener must not be null. A null listener throws here, the catch handles it,
                // and no failure is reported.
                if (!CurrentUdpState.is2011) {
                    listener.sendFailure();
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向电表类型设备发送信息，接收返回信息
     */
    public void sendDataTo2010(int subnetID, int deviceID, byte[] bytes) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2011 = false;
        new Thread(() -> {
            try {
                // Five rounds of up to 2 s each (200 polls × 10 ms), so about 10 s in all.
                for (int i = 0; i < 5; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    if (TimeTwoUtils.getInstance().isClickAllowed()) {
                        sendByteCmd(false, bytes, (short) bytes.length, 0x2010, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK_ARRAY, (byte) subnetID, (byte) deviceID, false);
                    }
                    boolean isSuccess = false;
                    for (int j = 0; j < 2000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2011) {
                            Logger.d("logger===is2011======" + j + "毫秒后是否获取到数据==================================true");
                            isSuccess = true;
                            break;
                        }
                    }
                    if (isSuccess) {
                        break;
                    }
                }
                if (!CurrentUdpState.is2011) {
                    // On failure the event carries null data plus the same subnetID and deviceID, so
                    // receivers can tell which request failed.
                    EventBus.getDefault().post(Cmd2011Event.getInstance(null, subnetID, deviceID));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向电表类型设备发送获取时间信息，接收返回信息
     */
    public void sendHomePowerMeterDataToDA00(int subnetID, int deviceID) {
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            try {
                // This flag is cleared inside the worker but before the first send. Any earlier
                // reply still cannot count for this request.
                CurrentUdpState.isDA01 = false;
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    // Takes no payload: a null array with length 0.
                    sendByteCmd(false, null, (short) 0, 0xDA00, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_GET_TIME_CHECK_ARRAY, (byte) subnetID, (byte) deviceID, false);
                    boolean isSuccess = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isDA01) {
                            Logger.d("logger===isDA01======" + j + "毫秒后是否获取到数据==================================true");
                            isSuccess = true;
                            break;
                        }
                    }
                    if (isSuccess) {
                        break;
                    }
                }
                if (!CurrentUdpState.isDA01) {
                    EventBus.getDefault().post(CmdDA01Event.getInstance(null, subnetID, deviceID));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向Pad设备主机发送检查IP和端口内容，接收返回信息
     */
    public void sendCheckIpPortToF003(byte targetSubnetID, byte targetDeviceID) {
        // Runs on the caller's thread and blocks it for up to about 3 s (3 × 1000 ms).
        CurrentUdpState.isF004 = false;
        CurrentUdpState.isOtherF004 = 1;
        try {
            for (int i = 0; i < 3; i++) {
                sendByteCmd(false, null, (short) 0, 0xF003, Constants.DEVICE_OPERATION_CODE_CHECK_IP_PORT_ARRAY, targetSubnetID, targetDeviceID, false);
                Thread.sleep(1000);
                // The flag is read only after each full second of sleep. Even a prompt reply takes
                // at least 1 s to be noticed.
                if (CurrentUdpState.isF004) {
                    break;
                }
            }
            if (!CurrentUdpState.isF004) {
                // Failure codes are 1003 here, 2 for F005, 3 for 0010 and 7 for A10B. Several
                // other requests all post 0, so code 0 alone does not tell which one failed.
                EventBus.getDefault().post(CmdEvent.getInstance(null, 1003));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }

    }

    /**
     * 向Pad设备主机发送修改空调ID内容，接收返回信息
     */
    public void sendModifyAirIDDataToF005(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        // The flag is cleared before the thread starts. A reply flag left set by an earlier F005
        // request cannot end this one early.
        CurrentUdpState.isF006 = false;
        new Thread(() -> {
            try {
                // Up to 10 sends one second apart, about 10 s before failure is posted.
                for (int i = 0; i < 10; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0xF005, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_ID_ARRAY, targetSubnetID, targetDeviceID, false);
                    Thread.sleep(1000);
                    if (CurrentUdpState.isF006) {
                        break;
                    }
                }
                if (!CurrentUdpState.isF006) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 2));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向Pad设备主机发送修改空调名称内容，接收返回信息
     */
    public void sendModifyAirNameDataTo0010(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        CurrentUdpState.is0011 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0x0010, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_NAME_ARRAY, targetSubnetID, targetDeviceID, false);
                    // Each round splits the second into two 500 ms sleeps and checks in between. A
                    // reply is noticed about 0.5 s after the send, and a full timeout still takes
                    // about 10 s.
                    Thread.sleep(500);
                    if (CurrentUdpState.is0011) {
                        break;
                    }
                    Thread.sleep(500);
                }
                if (!CurrentUdpState.is0011) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 3));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向Pad设备主机发送修改空调继电器设置内容，接收返回信息
     */
    public void sendModifyAirRelaySettingDataToA110(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        CurrentUdpState.isA111 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0xA110, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_SETTING_ARRAY, targetSubnetID, targetDeviceID, false);
                    Thread.sleep(1000);
                    if (CurrentUdpState.isA111) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA111) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向Pad设备主机发送修改通道属性和继电器属性（灯光控制时），接收返回信息
     */
    public void sendModifyAirRelayLightDataToA10B(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        CurrentUdpState.isA10C = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0xA10B, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_LIGHT_ARRAY, targetSubnetID, targetDeviceID, false);
                    Thread.sleep(1000);
                    if (CurrentUdpState.isA10C) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA10C) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 7));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向Pad设备主机发送修改通道属性和继电器属性（空调设置时），接收返回信息
     */
    public void sendModifyAirRelayLightDataToA118(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        CurrentUdpState.isA119 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0xA118, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_AC_ARRAY, targetSubnetID, targetDeviceID, false);
                    Thread.sleep(1000);
                    if (CurrentUdpState.isA119) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA119) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向Pad设备主机发送获取空调继电器设置类型内容，接收返回信息
     */
    public void sendGetAirRelaySettingTypeToA10D(byte targetSubnetID, byte targetDeviceID) {
        // Blocks the caller's thread for up to about 10 s (10 × 1000 ms).
        CurrentUdpState.isA10E = false;
        try {
            for (int i = 0; i < 10; i++) {
                sendByteCmd(false, null, (short) 0, 0xA10D, Constants.DEVICE_OPERATION_CODE_GET_AIR_RELAY_SETTING_TYPE_ARRAY, targetSubnetID, targetDeviceID, false);
                Thread.sleep(1000);
                if (CurrentUdpState.isA10E) {
                    break;
                }
            }
            if (!CurrentUdpState.isA10E) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 向Pad设备主机发送获取空调通道和继电器（灯光）内容，接收返回信息
     */
    public void sendGetAirChannelNumToA109(byte targetSubnetID, byte targetDeviceID) {
        // Three attempts, so failure is posted after about 3 s.
        CurrentUdpState.isA10A = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 3; i++) {
                    sendByteCmd(false, null, (short) 0, 0xA109, Constants.DEVICE_OPERATION_CODE_GET_AIR_CHANNEL_AND_RELAY_LIGHT_ARRAY, targetSubnetID, targetDeviceID, false);
                    Thread.sleep(1000);
                    if (CurrentUdpState.isA10A) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA10A) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向Pad设备主机发送获取空调继电器内容，接收返回信息
     */
    public void sendGetAirChannelNumToA116(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        CurrentUdpState.isA117 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 3; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0xA116, Constants.DEVICE_OPERATION_CODE_GET_AIR_RELAY_AC_ARRAY, targetSubnetID, targetDeviceID, false);
                    Thread.sleep(1000);
                    if (CurrentUdpState.isA117) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA117) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }

                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }

        }).start();
    }

    /**
     * 向Pad设备主机发送红外空调内容，接收返回信息
     */
    public void sendGetIRAirToD906(byte targetSubnetID, byte targetDeviceID, byte[] bytes) {
        // Blocks the caller's thread for up to about 10 s, logging each attempt number and the
        // flag's value after it.
        Logger.d("DialogSelectAirConfig======airConfigAdd===666==");
        try {
            CurrentUdpState.isD907 = false;
            for (int i = 0; i < 10; i++) {
                Logger.d("DialogSelectAirConfig======CurrentUdpState.isD907=====第==" + (i + 1) + "次");
                sendByteCmd(false, bytes, (short) bytes.length, 0xD906, Constants.DEVICE_OPERATION_CODE_GET_IR_AIR_ARRAY, targetSubnetID, targetDeviceID, false);
                Thread.sleep(1000);
                Logger.d("DialogSelectAirConfig======CurrentUdpState.isD907=====" + CurrentUdpState.isD907);
                if (CurrentUdpState.isD907) {
                    break;
                }
            }

            if (!CurrentUdpState.isD907) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * 向Pad设备主机发送获取空调摄氏或华氏内容，接收返回信息
     */
    public void sendGetAirCorFToE0F8(byte targetSubnetID, byte targetDeviceID) {
        // Blocks the caller's thread for up to about 3 s.
        CurrentUdpState.isE0F9 = false;
        try {
            for (int i = 0; i < 3; i++) {
                sendByteCmd(false, null, (short) 0, 0xE0F8, Constants.DEVICE_OPERATION_CODE_GET_AIR_C_OR_F_ARRAY, targetSubnetID, targetDeviceID, false);
                Thread.sleep(1000);
                if (CurrentUdpState.isE0F9) {
                    break;
                }
            }
            if (!CurrentUdpState.isE0F9) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 修改AirCorF(摄氏/华氏)设置
     * E0FA-->E0FB
     */
    public void sendModifyAirCorFToE0FA(byte subnetID, byte deviceID, byte[] value) {
        // Runs on its own thread because the sleeps would otherwise block the caller.
        new Thread(() -> {
            try {
                // Sends up to 3 times, 1 s apart, and stops early once isE0FB becomes true; the
                // check runs only after each sleep.
                int look_again = 3;//修改3次
                CurrentUdpState.isE0FB = false;
                do {
                    if (look_again > 0) {
                        sendByteCmd(false, value, (short) value.length, 0XE0FA, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_C_OR_F_ARRAY, subnetID, deviceID, false);
                        Thread.sleep(1000);
                        look_again--;
                    } else {
                        break;
                    }
                } while (!CurrentUdpState.isE0FB);
                if (!CurrentUdpState.isE0FB) {
                    // 设置失败的提醒
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                // Runs whether or not the change was confirmed.
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 音量调节,用0x0218来发送指令
     *
     * @param subNetID 目标subNetID
     * @param deviceID 目标deviceID
     * @param value    音量数据
     */
    public void sendDataTo0218(int subNetID, int deviceID, byte[] value) {
        new Thread(() -> {
            try {
                // The ints are cast to byte, so only their low 8 bits are sent. There is a single
                // send with no retry or confirmation.
                sendByteCmd(false, value, (short) value.length, 0X0218, Constants.CONTROL_DEVICE_VOLUME_ARRAY, (byte) subNetID, (byte) deviceID, false);
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 检查当前网络设置，并据此获取IP端口版本或删除其数据
    public void checkCuNetwork() {
        String network_setting;
        if (Hawk.contains("current_network_setting")) {
            network_setting = Hawk.get("current_network_setting");
            // Setting "3" is written back as "0" before the switch, so the switch never sees "3"
            // here; a missing key also becomes "0". Any value other than "0", "1" or "2" does
            // nothing.
            if (network_setting.equals("3")) {
                Hawk.delete("current_network_setting");
                Hawk.put("current_network_setting", "0");
                network_setting = "0";
            }
        }else {
            network_setting = "0";
            Hawk.put("current_network_setting", "0");
        }
        switch (network_setting) {
            case "0":
                if (CurrentUdpState.isF004){
                    getIpPortVersion();
                }else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
                break;
            case "1":
                if (CurrentUdpState.isLoginServer){
                    getIpPortVersion();
                }else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
                break;
            case "2":
                if (CurrentUdpState.isLoginDomain){
                    getIpPortVersion();
                }else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
                break;
        }
    }

    // 获取IP端口版本：发送0xEFFD，最多3次；收到回复则保存该Subnet/deviceID的数据，网络设置不唯一时删除数据

    public void getIpPortVersion() {
        // Both flags are reset before the thread starts, so an old reply cannot count as the
        // answer to this request.
        CurrentUdpState.isEFFE = false;
        CurrentUdpState.isEFFEType = 1;
        new Thread(() -> {
            try {
                List<tbl_Network> tblNetwork = tbl_NetworkSelectDao.queryAll();
                // Only works with exactly one stored network row; none or several clears the
                // IP/port/version data instead. That branch does not call disconnect().
                if (tblNetwork != null && tblNetwork.size() == 1) {
                    int subnetID = tblNetwork.get(0).getSubnetID();
                    int deviceID = tblNetwork.get(0).getDeviceID();
                    int look_again = 3;
                    do {
                        if (look_again > 0) {
                            sendByteCmd(false, null, (short) 0, 0XEFFD, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY, (byte) subnetID, (byte) deviceID, false);
                            // Polls every 10 ms up to 100 times, so each try waits about 1 s; with
                            // 3 tries, failure takes about 3 s.
                            for (int i = 0; i < 100; i++) {
                                Thread.sleep(10);
                                if (CurrentUdpState.isEFFE) {
                                    i++;
                                    Logger.d("logger===isEFFE======" + i * 10 + "毫秒后是否获取到数据==================================true");
                                    break;
                                }
                            }
                            look_again--;
                        } else {
                            break;
                        }
                    } while (!CurrentUdpState.isEFFE);
                    if (CurrentUdpState.isEFFE) {
                        B6b7Utils.getInstance().addIpPortVersionData(subnetID, deviceID);
                    }
                    disconnect();
                }else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    public void get00B7Data() {
        CurrentUdpState.is00B7 = false;
        new Thread(() -> {
            try {
                // Up to 10 B6 requests, each followed by about 1 s of polling, so failure is
                // reported after about 10 s.
                int look_again = 10;
                do {
                    if (look_again > 0) {
                        getB6Data();
                        for (int i = 0; i < 100; i++) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is00B7) {
                                Logger.d("logger===is00B7======" + i * 10 + "毫秒后是否获取到数据==================================true");
                                break;
                            }
                        }
                        look_again--;
                    } else {
                        break;
                    }
                } while (!CurrentUdpState.is00B7);
                if (!CurrentUdpState.is00B7) {
                    // -1 tells subscribers that no B7 reply arrived after all retries.
                    EventBus.getDefault().post(B7DataRefreshEvent.getInstance(-1));
                }

                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送B6请求以获取B7数据
    private void getB6Data() {
        try {
            List<tbl_Network> tblNetwork = tbl_NetworkSelectDao.queryAll();
            if (tblNetwork.size() > 0) {
                String network_setting = Hawk.get("current_network_setting");
                if (isTCPConnect()) {
                    connect();
                } else {
                    // In modes "0" and "3" without TCP, connect() is skipped because the request
                    // goes through UdpClientNetty below, not mSocket.
                    switch (network_setting) {
                        case "0":// 局域网
                        case "3":// 远程权限

                            break;
                        default://其他直接创建连接
                            connect();
                            break;
                    }
                }

                // B6 frame, 23 bytes: 0xCC 0xCC, two length bytes, two command bytes, 0, subnet
                // and device at 7 and 8, an 8-byte MAC at 9 to 16, a password from 17, and two CRC
                // bytes at 21 and 22.
                byte[] buffer = new byte[23];

                buffer[0] = (byte) 0xcc;
                buffer[1] = (byte) 0xcc;
                buffer[2] = 0x00;
                buffer[3] = 0x17;  // length
                buffer[4] = 0x00;
                buffer[5] = (byte) 0xb6;  // command
                buffer[6] = 0;

                buffer[7] = (byte) tblNetwork.get(0).getSubnetID();
                buffer[8] = (byte) tblNetwork.get(0).getDeviceID();

                byte[] temp = new byte[8];
                // The MAC is stored as hex parts split on "-". With fewer than 8 parts, the
                // remaining bytes stay zero.
                String[] temp_mac = tblNetwork.get(0).getIP_port_mac().split("-");
                for (int i = 0; i < temp_mac.length; i++) {
                    temp[i] = (byte) (IntUtils.parseInt(temp_mac[i], 16));
                }
                System.arraycopy(temp, 0, buffer, 9, 8);

                if (!StringUtils.isEmpty(tblNetwork.get(0).getPassword())) {
                    byte[] pwd_bytes = tblNetwork.get(0).getPassword().getBytes();
                    // The password is copied from offset 17. Any bytes after it and before the CRC
                    // stay zero.
                    System.arraycopy(pwd_bytes, 0, buffer, 17, pwd_bytes.length);
                } else {
                    for (int i = 0; i < 4; i++) {
                        buffer[i + 17] = 0;
                    }
                }
                // 23 - 2 = 21 bytes are covered, leaving the last two bytes for the CRC.
                PackCRC(buffer, (short) (23 - 2));

                String data_ = "";
                for (int i = 0; i < buffer.length; i++) {
                    String temp_ = Integer.toHexString(buffer[i] & 0xFF);
                    if (temp_.length() == 1) {
                        temp_ = "0" + temp_;
                    }
                    data_ += temp_.toUpperCase() + " ";
                }
                Logger.d("Logger======B6===" + data_);

                if (isTCPConnect()) {
                    if (outputStream != null) {
                        outputStream.write(buffer);
                        outputStream.flush();
                    }
                } else {
                    switch (network_setting) {
                        case "0":// 局域网
                        case "3":// 远程权限
                            // On this path the callback itself sets is00B7 and saves the device
                            // data. The other paths leave that to the getUDPReceiveData thread
                            // started below.
                            UdpClientNetty.getInstance().sendMessage(buffer, receiveData -> {
                                Logger.d("UdpClientNetty===收到B7包");
                                CurrentUdpState.is00B7 = true;
                                B6b7Utils.getInstance().saveDevicesData(receiveData);
                            });
                            break;
                        case "1":
                            // Modes "1" and "2" send on mSocket to port 6000 at the server IP or
                            // domain name of the first network row.
                            sendPacket = new DatagramPacket(buffer, 23, InetAddress.getByName(tblNetwork.get(0).getServerIP()), Constants.DEFAULT_UDP_PORT);
                            mSocket.send(sendPacket);
                            break;
                        case "2":
                            sendPacket = new DatagramPacket(buffer, 23, InetAddress.getByName(tblNetwork.get(0).getDomain_name()), Constants.DEFAULT_UDP_PORT);
                            mSocket.send(sendPacket);
                            break;
                        default:
                            break;
                    }
                }

                if (isTCPConnect()) {
                    if (Hawk.contains("DEVICE_INFO")) {
                        Hawk.delete("DEVICE_INFO");
                    }
                    // DEVICE_INFO is replaced before getUDPReceiveData starts. For a B6 request it
                    // carries no content and a zero target.
                    Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));
                    new Thread(this::getUDPReceiveData).start();
                } else {
                    switch (network_setting) {
                        case "0":// 局域网
                        case "3":// 远程权限

                            break;
                        default:
                            if (Hawk.contains("DEVICE_INFO")) {
                                Hawk.delete("DEVICE_INFO");
                            }
                            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));
                            new Thread(this::getUDPReceiveData).start();
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frame = 16-byte prefix + inner packet of len + 11 bytes. When len is 0, data may be null,
     * because the copy loop never runs.
     */
    private void sendByteCmd(boolean notNeedSubNetAndAddress, byte[] data, short len, int commandCode, int[] sendContent, byte targetSubNet, byte targetDevice, boolean crc_only) {
        try {
            connect();
            DeviceAddressEntity deviceAddressEntity;
            if (!Hawk.contains("device_address")) {
                // On first use, address 186/186 is stored and used as this sender's subnet and
                // device. A stored value that is not numeric makes parseInt throw; the exception
                // is printed and nothing is sent.
                deviceAddressEntity = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", deviceAddressEntity);
            } else {
                deviceAddressEntity = Hawk.get("device_address");
            }
            int subnetID = Integer.parseInt(deviceAddressEntity.getSubnetId());
            int deviceID = Integer.parseInt(deviceAddressEntity.getDeviceId());
            // len_2 is 9 header bytes + payload + 2 CRC bytes; len_3 adds the 16-byte prefix. With
            // a 2-byte payload, len_2 = 13 and len_3 = 29.
            short len_2 = (short) (len + 11);
            short len_3 = (short) (len_2 + 14 + 2);
            byte[] data_2;
            byte[] local_ip = GetLocalIP();
            data_2 = new byte[len_3];
            byte[] data_3 = new byte[len_2];
            // The first 4 bytes are the local IPv4 address from GetLocalIP().
            data_2[0] = local_ip[0];
            data_2[1] = local_ip[1];
            data_2[2] = local_ip[2];
            data_2[3] = local_ip[3];
            // Bytes 4 to 15 are a fixed marker written the same way in every frame built by this
            // class.
            data_2[4] = (byte) 0x53;
            data_2[5] = (byte) 0x4D;
            data_2[6] = (byte) 0x41;
            data_2[7] = (byte) 0x52;
            data_2[8] = (byte) 0x54;
            data_2[9] = (byte) 0x43;
            data_2[10] = (byte) 0x4C;
            data_2[11] = (byte) 0x4F;
            data_2[12] = (byte) 0x55;
            data_2[13] = (byte) 0x44;
            data_2[14] = (byte) 0xAA;
            data_2[15] = (byte) 0xAA;

            // 长度超过80时长度字节为0xFF
            if (!crc_only && len + 11 <= 80) {
                // crc_only also forces 0xFF, and then no CRC is written, leaving the last two
                // bytes zero. With len 69, len_2 = 80 is stored; with len 70, it becomes 0xFF.
                data_3[0] = (byte) len_2;
            } else {
                data_3[0] = (byte) 0xFF;
            }

            data_3[1] = (byte) subnetID;
            data_3[2] = (byte) deviceID;
            data_3[3] = (byte) 0xCC;
            // Fixed bytes between the sender address and the operation code.
            data_3[4] = (byte) 0xB2;

            // High byte, then low byte of the operation code: 0xE0FA becomes 0xE0, 0xFA.
            data_3[5] = (byte) (commandCode / 256);
            data_3[6] = (byte) (commandCode % 256);

            data_3[7] = targetSubNet;
            data_3[8] = targetDevice;

            for (int i = 0; i <= len - 1; i++) {
                data_3[9 + i] = data[i];
            }
            if (!crc_only) {
                PackCRC(data_3, (short) (len_2 - 2));
            }
            // The finished inner packet is placed after the 16-byte prefix.
            for (int i = 0; i <= len_2 - 1; i++) {
                data_2[16 + i] = data_3[i];
            }
            String network_setting = Hawk.get("current_network_setting");
            List<tbl_Network> tblNetwork = tbl_NetworkSelectDao.queryAll();
            String temp = "";
            for (int i = 0; i < data_2.length; i++) {
                String temp_ = Integer.toHexString(data_2[i] & 0xFF);
                if (temp_.length() == 1) {
                    temp_ = "0" + temp_;
                }
                temp += temp_.toUpperCase() + " ";
            }
            Logger.d("logger===sendByteCmd==============" + temp);
            // In TCP mode the frame is written only if outputStream exists; otherwise it is
            // dropped without an error.
            if (isTCPConnect()) {
                if (outputStream != null) {
                    outputStream.write(data_2);
                    outputStream.flush();
                }
            } else {
                DatagramPacket packet = null;
                switch (network_setting) {
                    // Modes "0" and "3" send to GetTargetIP(). Modes "1" and "2" read the first
                    // network row and send to port 6000.
                    case "0":// 局域网
                        packet = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByAddress(GetTargetIP()), Constants.DEFAULT_UDP_PORT);
                        break;
                    case "1":
                        packet = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByName(tblNetwork.get(0).getServerIP()), Constants.DEFAULT_UDP_PORT);
                        break;
                    case "2":
                        packet = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByName(tblNetwork.get(0).getDomain_name()), Constants.DEFAULT_UDP_PORT);
                        break;
                    case "3":// 远程权限
                        packet = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByAddress(GetTargetIP()), Constants.DEFAULT_UDP_PORT);
                        break;
                    default:
                        break;
                }
                synchronized (this) {
                    App.getInstance().GetUDPSocket().send(packet);
                }
            }

            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            // The command's expected content and target are stored for the receive thread started
            // next. They replace any previous entry.
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(sendContent, targetSubNet, targetDevice));
            new Thread(this::getUDPReceiveData).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply frame: after the operation code there is no target subnet or device, and the payload
     * starts at index 7. It always goes by UDP on the App socket, even when a TCP connection
     * exists.
     */
    private void responseByteCmd(byte[] data, short len, int commandCode) {
        try {
            // Drops the current connection and uses the shared socket from App for this send.
            disconnect();
            mSocket = App.getInstance().GetUDPSocket();
            DeviceAddressEntity deviceAddressEntity;
            if (!Hawk.contains("device_address")) {
                deviceAddressEntity = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", deviceAddressEntity);
            } else {
                deviceAddressEntity = Hawk.get("device_address");
            }
            int subnetID = Integer.parseInt(deviceAddressEntity.getSubnetId());
            int deviceID = Integer.parseInt(deviceAddressEntity.getDeviceId());
            short len_2 = (short) (11 + len);
            short len_3 = (short) (len_2 + 14 + 2);
            byte[] data_2;
            byte[] local_ip = GetLocalIP();
            data_2 = new byte[len_3];
            byte[] data_3 = new byte[len_2];
            data_2[0] = local_ip[0];
            data_2[1] = local_ip[1];
            data_2[2] = local_ip[2];
            data_2[3] = local_ip[3];
            data_2[4] = (byte) 0x53;
            data_2[5] = (byte) 0x4D;
            data_2[6] = (byte) 0x41;
            data_2[7] = (byte) 0x52;
            data_2[8] = (byte) 0x54;
            data_2[9] = (byte) 0x43;
            data_2[10] = (byte) 0x4C;
            data_2[11] = (byte) 0x4F;
            data_2[12] = (byte) 0x55;
            data_2[13] = (byte) 0x44;
            data_2[14] = (byte) 0xAA;
            data_2[15] = (byte) 0xAA;
            data_3[0] = (byte) len_2;
            data_3[1] = (byte) subnetID;
            data_3[2] = (byte) deviceID;
            data_3[3] = (byte) 0xCC;
            data_3[4] = (byte) 0xB2;
            data_3[5] = (byte) (commandCode / 256);
            data_3[6] = (byte) (commandCode % 256);
            for (int i = 0; i <= len - 1; i++) {
                data_3[7 + i] = data[i];
            }
            PackCRC(data_3, (short) (len_2 - 2));
            for (int i = 0; i <= len_2 - 1; i++) {
                data_2[16 + i] = data_3[i];
            }

            String network_setting = Hawk.get("current_network_setting");
            List<tbl_Network> tblNetwork = tbl_NetworkSelectDao.queryAll();
            String temp = "";
            for (int i = 0; i < data_2.length; i++) {
                String temp_ = Integer.toHexString(data_2[i] & 0xFF);
                if (temp_.length() == 1) {
                    temp_ = "0" + temp_;
                }
                temp += temp_.toUpperCase() + " ";
            }
            switch (network_setting) {
                case "0":// 局域网
                    sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByAddress(GetTargetIP()), Constants.DEFAULT_UDP_PORT);
                    break;
                case "1":
                    sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByName(tblNetwork.get(0).getServerIP()), Constants.DEFAULT_UDP_PORT);
                    break;
                case "2":
                    sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByName(tblNetwork.get(0).getDomain_name()), Constants.DEFAULT_UDP_PORT);
                    break;
                case "3":// 远程权限
                    sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByAddress(GetTargetIP()), Constants.DEFAULT_UDP_PORT);
                    break;
            }
            mSocket.send(sendPacket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取编码完成的cmd byte数据
     */
    public byte[] getCmdByte(byte[] data, short len, int commandCode, byte targetSubNet, byte targetDevice) {
        try {
            DeviceAddressEntity deviceAddressEntity;
            if (!Hawk.contains("device_address")) {
                deviceAddressEntity = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", deviceAddressEntity);
            } else {
                deviceAddressEntity = Hawk.get("device_address");
            }
            int subnetID = Integer.parseInt(deviceAddressEntity.getSubnetId());
            int deviceID = Integer.parseInt(deviceAddressEntity.getDeviceId());
            short len_2 = (short) (11 + len);
            short len_3 = (short) (len_2 + 14 + 2);
            byte[] data_2;
            byte[] local_ip = GetLocalIP();
            data_2 = new byte[len_3];
            byte[] data_3 = new byte[len_2];
            data_2[0] = local_ip[0];
            data_2[1] = local_ip[1];
            data_2[2] = local_ip[2];
            data_2[3] = local_ip[3];
            data_2[4] = (byte) 0x53;
            data_2[5] = (byte) 0x4D;
            data_2[6] = (byte) 0x41;
            data_2[7] = (byte) 0x52;
            data_2[8] = (byte) 0x54;
            data_2[9] = (byte) 0x43;
            data_2[10] = (byte) 0x4C;
            data_2[11] = (byte) 0x4F;
            data_2[12] = (byte) 0x55;
            data_2[13] = (byte) 0x44;
            data_2[14] = (byte) 0xAA;
            data_2[15] = (byte) 0xAA;
            data_3[0] = (byte) len_2;
            data_3[1] = (byte) subnetID;
            data_3[2] = (byte) deviceID;
            data_3[3] = (byte) 0xCC;
            data_3[4] = (byte) 0xB2;
            data_3[5] = (byte) (commandCode / 256);
            data_3[6] = (byte) (commandCode % 256);
            data_3[7] = targetSubNet;
            data_3[8] = targetDevice;
            for (int i = 0; i <= len - 1; i++) {
                data_3[9 + i] = data[i];
            }
            PackCRC(data_3, (short) (len_2 - 2));
            for (int i = 0; i <= len_2 - 1; i++) {
                data_2[16 + i] = data_3[i];
            }
            String temp = "";
            for (int i = 0; i < data_2.length; i++) {
                String temp_ = Integer.toHexString(data_2[i] & 0xFF);
                if (temp_.length() == 1) {
                    temp_ = "0" + temp_;
                }
                temp += temp_.toUpperCase() + " ";
            }
            Logger.d("server===onHomeCmdEventData======main===完整天气数据===" + temp);
            return data_2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void getUDPReceiveData() {
        try {
            if (!isTCPConnect()) {
                // The socket is created unbound so that setReuseAddress can still take effect.
                // That option must be set before bind.
                mSocket = new DatagramSocket(null);
                mSocket.setReuseAddress(true);
                // A receive with no packet for 10000 ms throws a timeout, which is caught at the
                // bottom of the method and ends listening.
                mSocket.setSoTimeout(10000);//超时时间设置
                mSocket.setBroadcast(true);//设置为广播，这样就同时可以接收和发送广播
                String currentNetwork = (String) Hawk.get("current_network_setting");
                int networkDuKou;
                // The port defaults to 6000 and is saved on first use, so later runs read it back.
                if (Hawk.contains("networkPort")) {
                    networkDuKou = (int) Hawk.get("networkPort");
                } else {
                    networkDuKou = Constants.DEFAULT_UDP_PORT;
                    Hawk.put("networkPort", networkDuKou);
                }
                // Settings "3" and "0" always bind port 6000 and ignore the stored networkPort.
                // current_network_setting must be present, or equals throws and listening never
                // starts.
                if (currentNetwork.equals("3") || currentNetwork.equals("0")) {
                    mSocket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                } else {
                    if (Hawk.contains("current_ip_address")) {
                        String current_ip_address = (String) Hawk.get("current_ip_address");
                        // current_ip_address must hold the address between parentheses. For
                        // example, "label(a.b.c.d)" binds to "a.b.c.d"; text without "(" throws.
                        String ipData = current_ip_address.split("\\(")[1].split("\\)")[0];
                        mSocket.bind(new InetSocketAddress(InetAddress.getByName(ipData), networkDuKou));
                    } else {
                        String systemNetwork = (String) Hawk.get("system_network");
                        boolean isAllowMobileNetWork = (Boolean) Hawk.get("is_allow_mobile_netWork");
                        // With system_network "1" and mobile network not allowed, no bind is made
                        // here. is_allow_mobile_netWork must be stored, since unboxing a missing
                        // value throws.
                        if (systemNetwork.equals("1")) {
                            if (isAllowMobileNetWork) {
                                mSocket.bind(new InetSocketAddress(networkDuKou));
                            }
                        } else {
                            mSocket.bind(new InetSocketAddress(networkDuKou));
                        }
                    }
                }
            }
            // Receive loop. It stops only at a break in the dispatch below, which follows the
            // 0032, 0034, EFFE, 012D, 011F, 010D, 0105, 2011 and DA01 replies, or at any
            // exception. Every other reply leaves the loop listening.
            while (true) {
                byte[] crc_data;
                byte[] data_array;
                // On TCP each read is treated as one whole packet laid out like a datagram. At end
                // of stream read returns -1, the array allocation throws, and the loop ends
                // through the catch.
                if (isTCPConnect() && inputStream != null) {//使用data_array（开一个数组舍弃掉多余的数据）
                    int byte_length;
                    data_array = new byte[10240];
                    byte_length = inputStream.read(data_array);
                    byte[] buffer2 = new byte[byte_length];
                    System.arraycopy(data_array, 0, buffer2, 0, byte_length);
                    crc_data = new byte[byte_length];
                    String string = "";
                    for (int i = 0; i < byte_length; i++) {
                        crc_data[i] = buffer2[i];
                        String byteStr = Integer.toHexString(crc_data[i] & 0xFF);
                        if (byteStr.length() == 1) {
                            byteStr = "0" + byteStr;
                        }
                        string += (byteStr.toUpperCase() + " ");
                    }
                    Logger.d("logger===isConnect===1===TCP===" + string);

                } else {
                    data_array = new byte[10240];
                    DatagramPacket packet = new DatagramPacket(data_array, data_array.length);
                    mSocket.receive(packet);
                    // getData() returns the whole 10240-byte backing array, not just the bytes
                    // received, so on this path crc_data.length is always 10240 and the length
                    // checks further down always pass. Bytes past the received datagram are zero.
                    // The real frame size comes only from the length bytes inside the packet.
                    crc_data = packet.getData();
                    if (crc_data  != null && crc_data .length > 16) {
                        int byte_length;
                        // Total logged length is the byte-16 frame length plus the 16 leading
                        // bytes. For example, 0x0F gives 31 bytes. This copy is only for the log.
                        byte_length = (crc_data[16] & 0xFF) + 16;
                        byte[] buffer = new byte[byte_length];
                        String string = "";
                        for (int i = 0; i < byte_length; i++) {
                            buffer[i] = crc_data[i];
                            String byteStr = Integer.toHexString(buffer[i] & 0xFF);
                            if (byteStr.length() == 1) {
                                byteStr = "0" + byteStr;
                            }
                            string += (byteStr.toUpperCase() + " ");
                        }
                        Logger.d("logger===isConnect===1===UDP===" + string);

                    }
                }
                // The defaults "186"/"186" are saved once. Both values must parse as integers, and
                // they are matched against frame bytes 7 and 8 in the 012D branch.
                DeviceAddressEntity deviceAddressEntity;
                if (!Hawk.contains("device_address")) {
                    deviceAddressEntity = new DeviceAddressEntity("186", "186");
                    Hawk.put("device_address", deviceAddressEntity);
                } else {
                    deviceAddressEntity = (DeviceAddressEntity) Hawk.get("device_address");
                }
                final int SubnetId = Integer.parseInt(deviceAddressEntity.getSubnetId());
                final int DeviceId = Integer.parseInt(deviceAddressEntity.getDeviceId());
                DeviceInfoEntity deviceInfoEntity;
                // The default DEVICE_INFO has a null operation array and zero control IDs. These
                // are passed as-is to the frame lookups below.
                if (!Hawk.contains("DEVICE_INFO")) {
                    deviceInfoEntity = new DeviceInfoEntity(null, (byte) 0, (byte) 0);
                    Hawk.put("DEVICE_INFO", deviceInfoEntity);
                } else {
                    deviceInfoEntity = (DeviceInfoEntity) Hawk.get("DEVICE_INFO");
                }

                int[] states_array = deviceInfoEntity.getOperationArray();
                byte SubnetID = deviceInfoEntity.getControlSubnetID();
                byte DeviceID = deviceInfoEntity.getControlDeviceID();
                {
                    // At least 14 bytes are needed because the server branch reads up to index 13.
                    // On the TCP path crc_data is exactly the bytes read, so this check matters
                    // there.
                    if (crc_data.length < 14) {
                        continue;
                    }
                    // A value of 204 (0xCC) in byte 0 or byte 1 marks a server packet, unless the
                    // device marker sits at bytes 4 to 15. These are
                    // handled entirely in this block and never reach the frame parsing below.
                    if ((((crc_data[0] & 0xFF) == 204) || ((crc_data[1] & 0xFF) == 204)) && !hasDeviceMarker(crc_data)) {
                        // 服务器的数据
                        Logger.d("SendServer===收到CC包9==" + (crc_data[9] & 0xFF));
                        Logger.d("SendServer===收到CC包5==" + (crc_data[5] & 0xFF));
                        Logger.d("SendServer===收到CC包13==" + (crc_data[13] & 0xFF));
                        // Server packet length is big-endian in bytes 2 and 3. For example, 0x01
                        // 0x2C gives 300, and logging stops at the smaller of this and the
                        // received size.
                        int byte_length = (crc_data[2] & 0xFF) * 256 + (crc_data[3] & 0xFF);
                        String string = "";
                        for (int i = 0; i < byte_length && i < crc_data.length; i++) {
                            String byteStr = Integer.toHexString(crc_data[i] & 0xFF);
                            if (byteStr.length() == 1) {
                                byteStr = "0" + byteStr;
                            }
                            string += (byteStr.toUpperCase() + " ");
                        }
                        Logger.d("SendServer===onHomeCmdEventData======bytes===" + string);
                        // The server command is in byte 5. A3 carries its status in byte 13 and A4
                        // in byte 9. Status values not listed change no state.
                        switch (crc_data[5] & 0XFF) {
                            case 0xa3:
                                Logger.d("SendServer===收到A3包");
                                Logger.d("SendServer===收到A3包");
                                switch (crc_data[13] & 0XFF) {
                                    case 0x00:
                                        Logger.d("SendServer===登录服务器成功");
                                        CurrentUdpState.isLoginServer = true;
                                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                                        break;
                                    case 0x01:
                                        Logger.d("SendServer===MAC错误");
                                        CurrentUdpState.isLoginServer = false;
                                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(62));
                                        break;
                                    case 0x02:
                                        Logger.d("SendServer===IPPORT离线");
                                        CurrentUdpState.isLoginServer = false;
                                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(63));
                                        break;
                                    case 0x03:
                                        Logger.d("SendServer===密码错误");
                                        CurrentUdpState.isLoginServer = false;
                                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(64));
                                        break;
                                    case 0x04:
                                        Logger.d("SendServer===IpPort版本过低");
                                        CurrentUdpState.isLoginServer = false;
                                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(65));
                                        break;
                                }
                                break;
                            case 0xa4:
                                Logger.d("SendServer===收到A4包,登录状态为： " + crc_data[9]);
                                switch (crc_data[9] & 0xFF) {
                                    case 0x00:
                                        Logger.d("SendServer===域名登录失败");
                                        CurrentUdpState.isLoginDomain = false;
                                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(7));
                                        break;
                                    case 0x01:
                                        Logger.d("SendServer===域名登录成功");
                                        CurrentUdpState.isLoginDomain = true;
                                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                                        break;
                                }
                                break;
                            case 0xa8:
                                Logger.d("SendServer===收到A8包");
                                break;
                            case 0xaa:
                                Logger.d("SendServer===bytes[7] = " + crc_data[7] + "发送A9成功");
                                CurrentUdpState.isLoginServer = true;
                                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                                break;
                            case 0xae:
                                Logger.d("SendServer===service 中接收到00AE");
                                break;
                            case 0xb3:
                                Logger.d("SendServer===bytes[7] = " + crc_data[7] + "发送b2成功");
                                // B3 takes its length from byte 3 alone, so at most 255 bytes are
                                // copied. Only payloads longer than 42 bytes are forwarded as
                                // Cmd2021Event.
                                int BaoLength = (crc_data[3] & 0XFF);
                                if (BaoLength > crc_data.length) {
                                    break;
                                }
                                byte[] ServerData = new byte[BaoLength];
                                System.arraycopy(crc_data, 0, ServerData, 0, (crc_data[3] & 0XFF));
                                if (BaoLength > 42) {
                                    disconnect();
                                    CurrentUdpState.is2021Server = true;
                                    EventBus.getDefault().post(Cmd2021Event.getInstance(ServerData));
                                }
                                break;
                            case 0xb7:
                                Logger.d("SendServer===收到B7包");
                                CurrentUdpState.is00B7 = true;
                                // B7 uses the full 16-bit length in bytes 2 and 3, and a length
                                // beyond the received data is skipped. is00B7 is set even then.
                                int ServerbBaoLength = (crc_data[2] & 0XFF) * 256 + (crc_data[3] & 0XFF);
                                Logger.d("SendServer===b7长度===" + ServerbBaoLength);
                                if (ServerbBaoLength > crc_data.length) {
                                    break;
                                }
                                byte[] ServerbData = new byte[ServerbBaoLength];
                                System.arraycopy(crc_data, 0, ServerbData, 0, ServerbBaoLength);
                                B6b7Utils.getInstance().saveDevicesData(ServerbData);
                                break;
                        }
                        continue;
                    }

                    // Ordinary device frames start at offset 16. Byte 16 is the frame length
                    // counted from that offset. At least 11 bytes are required because bytes up to
                    // index 10 are read unconditionally below.
                    if (crc_data.length <= 16) {
                        continue;
                    }
                    // The frame must also fit inside what was received. For example, a length byte
                    // of 0x20 (32) needs crc_data to hold at least 48 bytes.
                    int frameLength = (crc_data[16] & 0XFF);
                    if (frameLength < 11 || 16 + frameLength > crc_data.length) {
                        continue;
                    }
                    byte[] buffer = new byte[frameLength];
                    System.arraycopy(crc_data, 16, buffer, 0, frameLength);
                    // Only frames accepted by check are dispatched. It is given the frame and a
                    // count that leaves out the final two bytes.
                    boolean isCheck = getInstance().check(buffer, frameLength - 2);
                    if (isCheck) {
                        // F006 is posted as 0xF005 with the whole received array, before and
                        // independent of the lookup below. The same frame can then also be
                        // dispatched by the chain.
                        if ((buffer[5] & 0XFF) == 0XF0 && ((buffer[6] & 0XFF) == 0X06)) {
                            CurrentUdpState.isF006 = true;
                            EventBus.getDefault().post(CmdEvent.getInstance(crc_data, 0xF005));
                        }
                        // The first lookup passes the control subnet and device IDs. If it finds
                        // nothing, the second lookup, without those IDs, is used only to forward a
                        // 2025 reply. In that case the event is posted with code 0x2024 and the
                        // rest of the dispatch is skipped.
                        byte[] matchedFrame = PublicMethod.checkByteArray(crc_data, states_array, SubnetID, DeviceID);
                        if (matchedFrame == null) {
                            byte[] cmd2025Array = PublicMethod.checkByteArray(crc_data, states_array);
                            if (cmd2025Array != null) {
                                if ((buffer[5] & 0XFF) == 0X20 && ((buffer[6] & 0XFF) == 0X25)) {
                                    CurrentUdpState.is2025 = true;
                                    Logger.d("===onHomeCmdEventData======收到is2025的状态数据=======" + cmd2025Array[6]);
                                    EventBus.getDefault().post(CmdEvent.getInstance(cmd2025Array, 0x2024));
                                }
                            }
                        }
                        if (matchedFrame != null) {
                            // Byte 0 of the matched array is its length, and arrayByte is trimmed
                            // to it. Some branches post the trimmed arrayByte, others the
                            // untrimmed matchedFrame, so keep each event on the array its
                            // subscribers already expect.
                            frameLength = matchedFrame[0] & 0XFF;
                            if (frameLength > matchedFrame.length) {
                                continue;
                            }
                            byte[] arrayByte = new byte[frameLength];
                            System.arraycopy(matchedFrame, 0, arrayByte, 0, frameLength);
                            Logger.d("===onHomeCmdEventData======arrayByte===" + (buffer[5] & 0XFF) + "===" + (buffer[6] & 0XFF));
                            // Replies are forwarded mostly under the code of the request, one
                            // below the reply opcode: A10E is posted as 0xA10D, F004 as 0xF003,
                            // 0011 as 0x10. The 2035 reply goes to Cmd2034Event and 2037 to
                            // Cmd2036Event. A break in a branch ends the receive loop, not just
                            // this chain.
                            if ((buffer[5] & 0XFF) == 0X00 && ((buffer[6] & 0XFF) == 0X32)) {
                                Logger.d("===onHomeCmdEventData======收到0032的状态数据=======" + matchedFrame[6]);
                                disconnect();
                                CurrentUdpState.is0032 = true;
                                EventBus.getDefault().post(Cmd0032Event.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0XF0) && ((buffer[6] & 0XFF) == 0X04) && CurrentUdpState.isOtherF004 == 0) {
                                Logger.d("===onHomeCmdEventData======收到F004的状态数据=======" + matchedFrame[6]);
                                List<tbl_Network> tbl_Network_list = tbl_NetworkSelectDao.queryAll();
                                // The reply is compared only when exactly one network record is
                                // stored. With zero or several records, both login flags are
                                // cleared and code 3 is posted.
                                if (tbl_Network_list.size() == 1) {  //已有一个ipport设备
                                    byte[] ip_port_mac = new byte[8];
                                    // The stored MAC is hex pairs separated by "-". For example,
                                    // "01-0A-FF" fills the first three bytes as 0x01, 0x0A, 0xFF
                                    // and leaves the rest zero. More than 8 parts overruns the
                                    // 8-byte array and ends the loop.
                                    String[] mac_array = tbl_Network_list.get(0).getIP_port_mac().split("-");
                                    for (int j = 0; j < mac_array.length; j++) {
                                        ip_port_mac[j] = (byte) IntUtils.parseInt(mac_array[j], 16);
                                    }
                                    // Bytes 9 to 16 of the reply must equal all 8 stored bytes. A
                                    // match posts code 1; a mismatch posts code 5.
                                    if (matchedFrame[9] == ip_port_mac[0] && matchedFrame[10] == ip_port_mac[1] &&
                                            matchedFrame[11] == ip_port_mac[2] && matchedFrame[12] == ip_port_mac[3] && matchedFrame[13] == ip_port_mac[4] &&
                                            matchedFrame[14] == ip_port_mac[5] && matchedFrame[15] == ip_port_mac[6] && matchedFrame[16] == ip_port_mac[7]) {
                                        disconnect();
                                        CurrentUdpState.isF004 = true;
                                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                                    } else {
                                        CurrentUdpState.isF004 = false;
                                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(5));
                                    }
                                } else {
                                    CurrentUdpState.isF004 = false;
                                    CurrentUdpState.isLoginServer = false;
                                    CurrentUdpState.isLoginDomain = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
                                }
                            } else if (((buffer[5] & 0XFF) == 0XF0) && ((buffer[6] & 0XFF) == 0X04) && CurrentUdpState.isOtherF004 == 1) {
                                CurrentUdpState.isF004 = true;
                                Logger.d("===onHomeCmdEventData======收到F004的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xF003));
                            } else if (((buffer[5] & 0XFF) == 0X20) && ((buffer[6] & 0XFF) == 0X35)) {
                                disconnect();
                                CurrentUdpState.is2035 = true;
                                Logger.d("===onHomeCmdEventData======收到2035的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(Cmd2034Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0X20) && ((buffer[6] & 0XFF) == 0X37)) {
                                disconnect();
                                CurrentUdpState.is2037 = true;
                                Logger.d("===onHomeCmdEventData======收到2037的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(Cmd2036Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0X00) && ((buffer[6] & 0XFF) == 0X11)) {
                                CurrentUdpState.is0011 = true;
                                Logger.d("===onHomeCmdEventData======收到0011状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0x10));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X0E)) {
                                disconnect();
                                CurrentUdpState.isA10E = true;
                                Logger.d("===onHomeCmdEventData======收到isA10E状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xA10D));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X0A)) {
                                CurrentUdpState.isA10A = true;
                                Logger.d("===onHomeCmdEventData======收到isA10A状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xA109));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X11)) {
                                CurrentUdpState.isA111 = true;
                                Logger.d("===onHomeCmdEventData======收到isA111状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xA110));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X0C)) {
                                CurrentUdpState.isA10C = true;
                                Logger.d("===onHomeCmdEventData======收到isA10C状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xA10B));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X17)) {
                                CurrentUdpState.isA117 = true;
                                Logger.d("===onHomeCmdEventData======收到isA117状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xA116));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X19)) {
                                CurrentUdpState.isA119 = true;
                                Logger.d("===onHomeCmdEventData======收到isA119状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xA118));
                            } else if (((buffer[5] & 0XFF) == 0XE0) && ((buffer[6] & 0XFF) == 0XF9)) {
                                CurrentUdpState.isE0F9 = true;
                                Logger.d("===onHomeCmdEventData======收到isE0F9状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xE0F8));
                            } else if (((buffer[5] & 0XFF) == 0XE0) && ((buffer[6] & 0XFF) == 0XFB)) {
                                CurrentUdpState.isE0FB = true;
                                Logger.d("===onHomeCmdEventData======收到isE0FB状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xE0FA));
                            } else if (((buffer[5] & 0XFF) == 0XD9) && (buffer[6] & 0XFF) == 0X07) { //D907
                                CurrentUdpState.isD907 = true;
                                Logger.d("DialogSelectAirConfig======airConfigAdd===999==");
                                Logger.d("===onHomeCmdEventData======收到isD907状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xD906));
                            } else if (matchedFrame[5] == 0x00 && matchedFrame[6] == 0x34) {
                                Logger.d("===onHomeCmdEventData======收到0034的状态数据=======" + matchedFrame[6]);
                                disconnect();
                                CurrentUdpState.is0034 = true;
                                EventBus.getDefault().post(Cmd0034Event.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0XE0) && ((buffer[6] & 0XFF) == 0XED)) {
                                CurrentUdpState.isE0ED = true;
                                Logger.d("===onHomeCmdEventData======收到E0ED的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdE0EDEvent.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE1) && ((buffer[6] & 0XFF) == 0X21)) {
                                CurrentUdpState.isE121 = true;
                                Logger.d("===onHomeCmdEventData======收到E121的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdE121Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE1) && ((buffer[6] & 0XFF) == 0X25)) {
                                CurrentUdpState.isE125 = true;
                                Logger.d("===onHomeCmdEventData======收到E125的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdE125Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0X19) && ((buffer[6] & 0XFF) == 0X01)) {
                                CurrentUdpState.is1901 = true;
                                Logger.d("===onHomeCmdEventData======收到1901的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(Cmd1901Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE0) && ((buffer[6] & 0XFF) == 0XEF)) {
                                CurrentUdpState.isE0EF = true;
                                Logger.d("===onHomeCmdEventData======收到E0EF的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdE0EFEvent.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0X19) && ((buffer[6] & 0XFF) == 0X45)) {
                                CurrentUdpState.is1945 = true;
                                Logger.d("===onHomeCmdEventData======收到1945的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(Cmd1945Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X3F)) {
                                CurrentUdpState.isA13F = true;
                                Logger.d("===onHomeCmdEventData======收到A13F的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdA13FEvent.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE3) && ((buffer[6] & 0XFF) == 0XD9)) {
                                CurrentUdpState.isE3D9 = true;
                                Logger.d("===onHomeCmdEventData======收到E3D9的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdE3D9Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE3) && ((buffer[6] & 0XFF) == 0XE8)) {
                                CurrentUdpState.isE3E8 = true;
                                Logger.d("===onHomeCmdEventData======收到E3E8的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdE3E8Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE0) && ((buffer[6] & 0XFF) == 0X1D)) {
                                CurrentUdpState.isE01D = true;
                                Logger.d("===onHomeCmdEventData======收到E01D的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xE01C));
                            }
                            else if (((buffer[5] & 0XFF) == 0XEF) && ((buffer[6] & 0XFF) == 0XFE)) {
                                Logger.d("===onHomeCmdEventData======收到isEFFE的状态数据=======" + matchedFrame[6]);
                                disconnect();
                                // With isEFFEType 0 the reply is forwarded as an event. Otherwise
                                // it is only checked by hasIpPortVersion, and the saved B7 data is
                                // deleted when the check fails.
                                if (CurrentUdpState.isEFFEType == 0) {
                                    CurrentUdpState.isEFFE = true;
                                    EventBus.getDefault().post(CmdEFFEEvent.getInstance(arrayByte));
                                } else {
                                    CurrentUdpState.isEFFE = B6b7Utils.getInstance().hasIpPortVersion(arrayByte);
                                    Logger.d("logger===getIpPortVersion=====是否符合===" + CurrentUdpState.isEFFE);
                                    if (!CurrentUdpState.isEFFE) B6b7Utils.getInstance().deleteB7Data();
                                }
                                break;
                            } else if (((buffer[5] & 0XFF) == 0XE3) && ((buffer[6] & 0XFF) == 0XE1)) {
                                disconnect();
                                CurrentUdpState.isE3E1 = true;
                                Logger.d("===onHomeCmdEventData======收到isE3E1的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0xE3E0));
                            } else if ((buffer[5] & 0XFF) == 0X20 && ((buffer[6] & 0XFF) == 0X21)) {
                                Logger.d("weather===onHomeCmdEventData======收到is2021的状态数据=======" + matchedFrame[6]);
                                CurrentUdpState.is2021 = true;
                                EventBus.getDefault().post(Cmd2021Event.getInstance(arrayByte));
                            } else if (((((buffer[1] & 0XFF) == (SubnetID & 0XFF)) && (((buffer[2] & 0XFF) == (DeviceID & 0XFF))) && ((buffer[5] & 0XFF) == 0X01) && ((buffer[6] & 0XFF) == 0X2D)) && ((buffer[7] & 0XFF) == SubnetId) && ((buffer[8] & 0XFF) == DeviceId))) {
                                Logger.d("function===onHomeCmdEventData======收到is012D的状态数据=======" + matchedFrame[6]);
                                Logger.d("function===onHomeCmdEventData======main==(crc_data[1] & 0xff)=======" + (buffer[1] & 0XFF));
                                Logger.d("function===onHomeCmdEventData======main==(crc_data[1] & 0xff)=======" + (DeviceID & 0XFF));
                                disconnect();
                                CurrentUdpState.is012D = true;
                                EventBus.getDefault().post(Cmd012DEvent.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0X01) && ((buffer[6] & 0XFF) == 0X1F)) {
                                Logger.d("logger===onHomeCmdEventData======收到is011F的状态数据=======" + matchedFrame[6]);
                                CurrentUdpState.is011F = true;
                                EventBus.getDefault().post(Cmd011FEvent.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0X01) && ((buffer[6] & 0XFF) == 0X0D)) {
                                Logger.d("===onHomeCmdEventData======收到is010D的状态数据=======" + matchedFrame[6]);
                                CurrentUdpState.is010D = true;
                                EventBus.getDefault().post(Cmd010DEvent.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0X01) && ((buffer[6] & 0XFF) == 0X05) && ((buffer[10] & 0XFF) > 0)) {
                                Logger.d("===onHomeCmdEventData======收到is0105的状态数据=======" + matchedFrame[6]);
                                CurrentUdpState.is0105 = true;
                                EventBus.getDefault().post(Cmd0105Event.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0X20) && ((buffer[6] & 0XFF) == 0X25)) {
                                CurrentUdpState.is2025 = true;
                                Logger.d("===onHomeCmdEventData======收到is2025的状态数据=======" + matchedFrame[6]);
                                EventBus.getDefault().post(Cmd2025Event.getInstance(arrayByte));
                                EventBus.getDefault().post(CmdEvent.getInstance(matchedFrame, 0x2024));
                            } else if (((buffer[5] & 0XFF) == 0X20) && ((buffer[6] & 0XFF) == 0X11)) {
                                Logger.d("===onHomeCmdEventData======main==收到is2011的状态数据=======" + matchedFrame[6]);
                                CurrentUdpState.is2011 = true;
                                EventBus.getDefault().post(Cmd2011Event.getInstance(arrayByte));
                                // The listener must be set before a 2011 reply arrives.
                                // sendSuccess runs on this receiving thread and gets the trimmed
                                // frame.
                                listener.sendSuccess(arrayByte);
                                break;
                            } else if (((buffer[5] & 0XFF) == 0XDA) && (((buffer[6] & 0XFF) == 0X01))) {
                                Logger.d("===onHomeCmdEventData======收到isDA01的状态数据=======" + matchedFrame[6]);
                                CurrentUdpState.isDA01 = true;
                                EventBus.getDefault().post(CmdDA01Event.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0X20) && ((buffer[6] & 0XFF) == 0X13) && buffer.length > 11) {
                                switch (CurrentUdpState.audioQueryType) {
                                    // Type 1 rebuilds the target set 01, 04, 70, 71, 72 in audioType1Expected
                                    // and adds each reply's byte 11 to audioType1Seen. Completion is
                                    // declared once every target has been seen, in any order and
                                    // across several frames. audioType1Seen keeps duplicates until then and
                                    // is cleared only on completion.
                                    case 1:
                                        synchronized (audioType1Expected) {
                                            if (audioType1Expected.size() > 0) audioType1Expected.clear();
                                            audioType1Expected.add((byte) 0x01);
                                            audioType1Expected.add((byte) 0x04);
                                            audioType1Expected.add((byte) 0x70);
                                            audioType1Expected.add((byte) 0x71);
                                            audioType1Expected.add((byte) 0x72);
                                            audioType1Seen.add(buffer[11]);
                                            if (audioType1Seen.containsAll(audioType1Expected)) {
                                                Logger.d("===onHomeCmdEventData======收到is2013的查询状态数据=======" + matchedFrame[6]);
                                                CurrentUdpState.is2013 = true;
                                                audioType1Seen.clear();
                                                disconnect();
                                            }
                                        }
                                        break;
                                    case 2:
                                        CurrentUdpState.is2013 = true;
                                        disconnect();
                                        break;
                                    // Type 3 works the same way, with targets 01, 04, 80, 81 held
                                    // in audioType3Expected and the collected bytes in audioType3Seen.
                                    case 3:
                                        synchronized (audioType3Expected) {
                                            if (audioType3Expected.size() > 0) audioType3Expected.clear();

                                            audioType3Expected.add((byte) 0x01);
                                            audioType3Expected.add((byte) 0x04);
                                            audioType3Expected.add((byte) 0x80);
                                            audioType3Expected.add((byte) 0x81);
                                            audioType3Seen.add(buffer[11]);
                                            if (audioType3Seen.containsAll(audioType3Expected)) {
                                                Logger.d("===onHomeCmdEventData======收到is2013的查询状态数据=======" + matchedFrame[6]);
                                                CurrentUdpState.is2013 = true;
                                                audioType3Seen.clear();
                                                disconnect();
                                            }
                                        }
                                        break;
                                    // Type 11 completes only when byte 11 is 01. Types other than
                                    // 1, 2, 3 and 11 post the event without setting is2013.
                                    case 11:
                                        if ((buffer[11] & 0XFF) == 0X01) {
                                            CurrentUdpState.is2013 = true;
                                            Logger.d("===onHomeCmdEventData======收到is2013的(crc_data[11] & 0xff)=======" + (buffer[11] & 0XFF));
                                            disconnect();
                                            break;
                                        }
                                }
                                EventBus.getDefault().post(Cmd2013Event.getInstance(matchedFrame));
                            } else if (((buffer[5] & 0XFF) == 0X02) && ((buffer[6] & 0XFF) == 0XE1)) {
                                Logger.d("===onHomeCmdEventData======main==收到is02E1的状态数据=======" + matchedFrame[6]);
                                disconnect();
                                CurrentUdpState.is02E1 = true;
                                EventBus.getDefault().post(Cmd02E1Event.getInstance(matchedFrame));
                            } else if (((buffer[5] & 0XFF) == 0X02) && ((buffer[6] & 0XFF) == 0XE3)) {
                                Logger.d("===onHomeCmdEventData======main==收到is02E3的状态数据=======" + matchedFrame[6]);
                                disconnect();
                                CurrentUdpState.is02E3 = true;
                                EventBus.getDefault().post(Cmd02E3Event.getInstance(matchedFrame));
                            } else if (((buffer[5] & 0XFF) == 0XEF) && ((buffer[6] & 0XFF) == 0X01)) {
                                Logger.d("===onHomeCmdEventData======main==收到isEF01的状态数据=======" + matchedFrame[6]);
                                disconnect();
                                CurrentUdpState.isEF01 = true;
                                EventBus.getDefault().post(CmdEF01Event.getInstance(arrayByte));
                            }
                        }
                    }

                }

            }
        } catch (Exception e) {
            // Every exception ends the loop after the stack trace is printed: receive timeout, an
            // empty TCP read, missing or malformed Hawk values, a null listener, short arrays. The
            // socket is not closed here.
            e.printStackTrace();
        }
    }

    /**
     * Sets the bits of mask on the low 8 bits of sff. For example, sff 0x12 with mask 0x80 gives
     * 0x92; sff bits above 8 are dropped.
     */
    private byte GetMask(int sff, byte mask) {
        return (byte) (((sff & 0xFF) | mask) & 0xFF);
    }

    /**
     * True when bytes 4 to 15 hold the fixed marker that device frames carry after the IP.
     */
    public static boolean hasDeviceMarker(byte[] frame) {
        byte[] marker = {0x53, 0x4D, 0x41, 0x52, 0x54, 0x43, 0x4C, 0x4F, 0x55, 0x44, (byte) 0xAA, (byte) 0xAA};
        if (frame.length < 4 + marker.length) return false;
        for (int i = 0; i < marker.length; i++) {
            if (frame[4 + i] != marker[i]) return false;
        }
        return true;
    }


    /**
     * Packs Mode into the high nibble and Speed into the low nibble, each cut to 4 bits. For
     * example, Mode 2 and Speed 3 give 0x23, and Mode 17 counts as 1.
     */
    public byte getModeAndSpeedByte(int Mode, int Speed) {
        return (byte) (((Mode & 0XF) << 4) | (Speed & 0XF));
    }
}
