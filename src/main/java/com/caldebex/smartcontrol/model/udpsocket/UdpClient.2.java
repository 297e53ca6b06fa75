package com.caldebex.smartcontrol.model.udpsocket;
import android.os.Handler;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.util.IntUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeTwoUtils;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UdpClient {

    private DatagramSocket mSocket;
    private OutputStream outputStream;
    private DatagramPacket sendPacket;
    private Handler handler = new Handler();

    /**
     * @param selfSubnetID 源子网ID
     * @param selfDeviceID 源设备ID
     * @param command      发送主体命令数据
     */
    public void sendZigbeeTo2034All(int selfSubnetID, int selfDeviceID, byte[] command) {
        CurrentUdpState.is2035 = false;
        CurrentUdpState.isRun = true;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendByteCmd(false, command, (short) command.length, 8244,
                        Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY, (byte) selfSubnetID,
                        (byte) selfDeviceID, false);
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
                EventBus.getDefault().post(Cmd0034Event.getInstance(null, selfSubnetID, selfDeviceID));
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
     * @param selfSubnetID 源子网ID
     * @param selfDeviceID 源设备ID
     * @param command      发送主体命令数据
     */
    public void sendDataTo0031(int selfSubnetID, int selfDeviceID, byte[] command) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0032 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, command, (short) command.length, 49, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY,
                            (byte) selfSubnetID, (byte) selfDeviceID, false);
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
                    EventBus.getDefault().post(Cmd0032Event.getInstance(null, selfSubnetID, selfDeviceID));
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
     * @param selfSubnetID 源子网ID
     * @param selfDeviceID 源设备ID
     * @param command      发送主体命令数据
     */
    public void sendDataTo0031All(int selfSubnetID, int selfDeviceID, byte[] command) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0032 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendByteCmd(false, command, (short) command.length, 49, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY,
                        (byte) selfSubnetID, (byte) selfDeviceID, false);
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
                EventBus.getDefault().post(Cmd0032Event.getInstance(null, selfSubnetID, selfDeviceID));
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
                                if (TimeTwoUtils.getInstance().isFastClick(1000)) {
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
                                if (TimeTwoUtils.getInstance().isFastClick(1000)) {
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
            String netKey = "";
            int vauleNet;
            for (int i = 0; i < sendData.length; i++) {
                // password bytes are masked in the log
                if (i >= 7 && i < 7 + bytes.length) {
                    netKey = netKey + "** ";
                    continue;
                }
                vauleNet = sendData[i] & 0XFF;
                String vauleNetStr = Integer.toHexString(vauleNet);
                if (vauleNetStr.length() == 1) {
                    vauleNetStr = "0" + vauleNetStr;
                }
                netKey = netKey + vauleNetStr.toUpperCase() + " ";
            }
            Logger.d("===onHomeCmdEventData======A5===" + netKey);
            if (isTCPConnect()) {
                if (null != outputStream) {
                    outputStream.write(sendData);
                    outputStream.flush();
                }
            } else {
                sendPacket = new DatagramPacket(sendData, sendData.length,
                        inetAddress, 6000);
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
                        sendPacket = new DatagramPacket(sendData, sendData.length,
                                inetAddress, 6000);
                        mSocket.send(sendPacket);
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
                        inetAddress, 6000);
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
                        inetAddress, 6000);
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
}
