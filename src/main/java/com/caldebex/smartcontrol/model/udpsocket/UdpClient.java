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
    private List<Byte> getA = new ArrayList<>();
    private List<Byte> getB = new ArrayList<>();
    private List<Byte> getC = new ArrayList<>();
    private List<Byte> getD = new ArrayList<>();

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
            String mType = "";
            // "1" means connect to the stored server IP. Any other value resolves the stored
            // domain name through DNS. That lookup blocks, and Android rejects network calls on
            // the main thread.
            if (type_net.equals("1")) {
                if (StringUtils.isEmpty(tbl_network.getServerIP())) {
                    ToastUtils.show("Please set the server iP");
                    // With no address set, the toast is shown and mSocketTCP stays null.
                    return;
                }
                mType = tbl_network.getServerIP();
            } else {
                if (StringUtils.isEmpty(tbl_network.getDomain_name())) {
                    ToastUtils.show("Please set the domain name");
                    return;
                }
                mType = InetAddress.getByName(tbl_network.getDomain_name()).getHostAddress();
            }


            // Port 6010 is fixed. The constructor connects before returning, and on failure the
            // exception is only logged, leaving the streams null.
            mSocketTCP = new Socket(mType, 6010);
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

    public void disconnect() {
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
        int ss = Integer.valueOf(retStrFormatNowDate);
        return ss;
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
        targetip[0] = (byte) GetMask(~dhcp.netmask & 0xff, localip[0]);
        targetip[1] = (byte) GetMask(~(dhcp.netmask >> 8) & 0xff, localip[1]);
        targetip[2] = (byte) GetMask(~(dhcp.netmask >> 16) & 0xff, localip[2]);
        targetip[3] = (byte) GetMask(~(dhcp.netmask >> 24) & 0xff, localip[3]);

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
                fcs = (short) ((short) (fcs << 8) ^ (PublicMethod.mbufintCRCTable[(byte) ((byte) (fcs >> 8) ^ (byte) aData[sndloop++]) & 0xff]));
                lenloop = (short) ((short) lenloop - 1);
            }

            sndloop = (short) ((short) aDataLen);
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
                fcst = (short) ((short) (fcst << 8) ^ (PublicMethod.mbufintCRCTable[(byte) ((byte) (fcst >> 8) ^ (byte) str[sndloopt++]) & 0xff]));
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
            // The heartbeat reschedules itself every 10 seconds only while isFastClick returns
            // true. A false result ends the chain until it is posted again.
            if (TimeTwoUtils.getInstance().isFastClick(1000)) {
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

    public void controlRoomLightOnOff(int CONTROL_MODE, int pid, boolean light_is_on) {
        try {
            List<tbl_Light> data_two = tbl_LightSelectDao.queryAllByTheRoomId(pid);
            int subnetID = Integer.parseInt(data_two.get(CONTROL_MODE).getSubnetID());
            int deviceID = Integer.parseInt(data_two.get(CONTROL_MODE).getDeviceID());
            byte Channel = (byte) Integer.parseInt(data_two.get(CONTROL_MODE).getChannel());
            byte brigth = (byte) data_two.get(CONTROL_MODE).getBrightness();
            byte Level = (byte) data_two.get(CONTROL_MODE).getLightType();
            Logger.d("logger======controlLightOnOff===========getLightType==" + Level + "======getBrightness==" + brigth);
            controlLightOnOff = 0;
            // When light_is_on is true, the stored brightness is sent unchanged. Otherwise a
            // stored 0 becomes 100 and any nonzero value becomes 0.
            if (light_is_on) {
                controlLightOnOff = brigth;
            } else {
                switch (Level) {
                    case 0:
                        if (brigth == 0) {
                            controlLightOnOff = (byte) 100;
                        }
                        break;
                    // Type 1 restores the brightness saved under "light_Brightness_<pid>_<index>"
                    // instead of 100. A saved value of 0 still falls back to 100. Types other than
                    // 0 and 1 always send 0.
                    case 1:
                        String hawk_key_1 = "light_Brightness_" + pid + "_" + CONTROL_MODE;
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
            data_two.get(CONTROL_MODE).setBrightness(controlLightOnOff & 0xFF);
            tbl_LightSelectDao.updateOneData(data_two.get(CONTROL_MODE));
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

}
