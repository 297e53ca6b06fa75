package com.caldebex.smartcontrol.model.udpsocket;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.IntUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.netty_udp.UdpClientNetty;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds command frames and sends them over TCP (outputStream), over mSocket, or through
 * UdpClientNetty, chosen by the Hawk key "current_network_setting" ("0" to "3"); the public
 * senders retry by polling CurrentUdpState flags.
 */
public class UdpClient {
    private DatagramSocket mSocket;
    private DatagramPacket sendPacket;
    private OutputStream outputStream;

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
                            sendPacket = new DatagramPacket(buffer, (int) (23), InetAddress.getByName(tblNetwork.get(0).getServerIP()), 6000);
                            mSocket.send(sendPacket);
                            break;
                        case "2":
                            sendPacket = new DatagramPacket(buffer, (int) (23), InetAddress.getByName(tblNetwork.get(0).getDomain_name()), 6000);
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
                switch (network_setting) {
                    // Modes "0" and "3" send to GetTargetIP(). Modes "1" and "2" read the first
                    // network row and send to port 6000.
                    case "0":// 局域网
                        sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByAddress(GetTargetIP()), 6000);
                        break;
                    case "1":
                        sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByName(tblNetwork.get(0).getServerIP()), 6000);
                        break;
                    case "2":
                        sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByName(tblNetwork.get(0).getDomain_name()), 6000);
                        break;
                    case "3":// 远程权限
                        sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByAddress(GetTargetIP()), 6000);
                        break;
                    default:
                        break;
                }
                mSocket.send(sendPacket);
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
                    sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByAddress(GetTargetIP()), 6000);
                    break;
                case "1":
                    sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByName(tblNetwork.get(0).getServerIP()), 6000);
                    break;
                case "2":
                    sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByName(tblNetwork.get(0).getDomain_name()), 6000);
                    break;
                case "3":// 远程权限
                    sendPacket = new DatagramPacket(data_2, (int) (len_3), InetAddress.getByAddress(GetTargetIP()), 6000);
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
}
