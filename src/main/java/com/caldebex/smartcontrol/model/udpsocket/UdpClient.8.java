package com.caldebex.smartcontrol.model.udpsocket;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd010DEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd011FEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd02E1Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd02E3Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2011Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2025Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2034Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2036Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdA13FEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdDA01Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdEF01Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdEFFEEvent;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.IntUtils;
import com.caldebex.smartcontrol.util.PublicMethod;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UdpClient {

    private DatagramSocket mSocket;
    private UDPListener listener;
    /**
     * getA and getC hold the expected byte-11 values for 2013 audio types 1 and 3; getB and getD
     * collect the values received so far.
     */
    private List<Byte> getA = new ArrayList<>();
    private List<Byte> getB = new ArrayList<>();
    private List<Byte> getC = new ArrayList<>();
    private List<Byte> getD = new ArrayList<>();
    private InputStream inputStream;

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
                    networkDuKou = 6000;
                    Hawk.put("networkPort", networkDuKou);
                }
                // Settings "3" and "0" always bind port 6000 and ignore the stored networkPort.
                // current_network_setting must be present, or equals throws and listening never
                // starts.
                if (currentNetwork.equals("3") || currentNetwork.equals("0")) {
                    mSocket.bind(new InetSocketAddress(6000));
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
                    // A value of 204 (0xCC) in byte 0 or byte 1 marks a server packet. These are
                    // handled entirely in this block and never reach the frame parsing below.
                    if (((crc_data[0] & 0xFF) == 204) || ((crc_data[1] & 0xFF) == 204)) {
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
                    int loogds = (crc_data[16] & 0XFF);
                    if (loogds < 11 || 16 + loogds > crc_data.length) {
                        continue;
                    }
                    byte[] buffer = new byte[loogds];
                    System.arraycopy(crc_data, 16, buffer, 0, loogds);
                    // Only frames accepted by check are dispatched. It is given the frame and a
                    // count that leaves out the final two bytes.
                    boolean isCheck = getInstance().check(buffer, loogds - 2);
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
                        byte[] cmd0003Array = PublicMethod.checkByteArray(crc_data, states_array, SubnetID, DeviceID);
                        if (cmd0003Array == null) {
                            byte[] cmd2025Array = PublicMethod.checkByteArray(crc_data, states_array);
                            if (cmd2025Array != null) {
                                if ((buffer[5] & 0XFF) == 0X20 && ((buffer[6] & 0XFF) == 0X25)) {
                                    CurrentUdpState.is2025 = true;
                                    Logger.d("===onHomeCmdEventData======收到is2025的状态数据=======" + cmd2025Array[6]);
                                    EventBus.getDefault().post(CmdEvent.getInstance(cmd2025Array, 0x2024));
                                }
                            }
                        }
                        if (cmd0003Array != null) {
                            // Byte 0 of the matched array is its length, and arrayByte is trimmed
                            // to it. Some branches post the trimmed arrayByte, others the
                            // untrimmed cmd0003Array, so keep each event on the array its
                            // subscribers already expect.
                            loogds = cmd0003Array[0] & 0XFF;
                            if (loogds > cmd0003Array.length) {
                                continue;
                            }
                            byte[] arrayByte = new byte[loogds];
                            System.arraycopy(cmd0003Array, 0, arrayByte, 0, loogds);
                            Logger.d("===onHomeCmdEventData======arrayByte===" + (buffer[5] & 0XFF) + "===" + (buffer[6] & 0XFF));
                            // Replies are forwarded mostly under the code of the request, one
                            // below the reply opcode: A10E is posted as 0xA10D, F004 as 0xF003,
                            // 0011 as 0x10. The 2035 reply goes to Cmd2034Event and 2037 to
                            // Cmd2036Event. A break in a branch ends the receive loop, not just
                            // this chain.
                            if ((buffer[5] & 0XFF) == 0X00 && ((buffer[6] & 0XFF) == 0X32)) {
                                Logger.d("===onHomeCmdEventData======收到0032的状态数据=======" + cmd0003Array[6]);
                                disconnect();
                                CurrentUdpState.is0032 = true;
                                EventBus.getDefault().post(Cmd0032Event.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0XF0) && ((buffer[6] & 0XFF) == 0X04) && CurrentUdpState.isOtherF004 == 0) {
                                Logger.d("===onHomeCmdEventData======收到F004的状态数据=======" + cmd0003Array[6]);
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
                                    if (cmd0003Array[9] == ip_port_mac[0] && cmd0003Array[10] == ip_port_mac[1] &&
                                            cmd0003Array[11] == ip_port_mac[2] && cmd0003Array[12] == ip_port_mac[3] && cmd0003Array[13] == ip_port_mac[4] &&
                                            cmd0003Array[14] == ip_port_mac[5] && cmd0003Array[15] == ip_port_mac[6] && cmd0003Array[16] == ip_port_mac[7]) {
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
                                Logger.d("===onHomeCmdEventData======收到F004的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xF003));
                            } else if (((buffer[5] & 0XFF) == 0X20) && ((buffer[6] & 0XFF) == 0X35)) {
                                disconnect();
                                CurrentUdpState.is2035 = true;
                                Logger.d("===onHomeCmdEventData======收到2035的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(Cmd2034Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0X20) && ((buffer[6] & 0XFF) == 0X37)) {
                                disconnect();
                                CurrentUdpState.is2037 = true;
                                Logger.d("===onHomeCmdEventData======收到2037的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(Cmd2036Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0X00) && ((buffer[6] & 0XFF) == 0X11)) {
                                CurrentUdpState.is0011 = true;
                                Logger.d("===onHomeCmdEventData======收到0011状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0x10));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X0E)) {
                                disconnect();
                                CurrentUdpState.isA10E = true;
                                Logger.d("===onHomeCmdEventData======收到isA10E状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xA10D));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X0A)) {
                                CurrentUdpState.isA10A = true;
                                Logger.d("===onHomeCmdEventData======收到isA10A状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xA109));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X11)) {
                                CurrentUdpState.isA111 = true;
                                Logger.d("===onHomeCmdEventData======收到isA111状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xA110));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X0C)) {
                                CurrentUdpState.isA10C = true;
                                Logger.d("===onHomeCmdEventData======收到isA10C状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xA10B));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X17)) {
                                CurrentUdpState.isA117 = true;
                                Logger.d("===onHomeCmdEventData======收到isA117状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xA116));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X19)) {
                                CurrentUdpState.isA119 = true;
                                Logger.d("===onHomeCmdEventData======收到isA119状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xA118));
                            } else if (((buffer[5] & 0XFF) == 0XE0) && ((buffer[6] & 0XFF) == 0XF9)) {
                                CurrentUdpState.isE0F9 = true;
                                Logger.d("===onHomeCmdEventData======收到isE0F9状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xE0F8));
                            } else if (((buffer[5] & 0XFF) == 0XE0) && ((buffer[6] & 0XFF) == 0XFB)) {
                                CurrentUdpState.isE0FB = true;
                                Logger.d("===onHomeCmdEventData======收到isE0FB状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xE0FA));
                            } else if (((buffer[5] & 0XFF) == 0XD9) && (buffer[6] & 0XFF) == 0X07) { //D907
                                CurrentUdpState.isD907 = true;
                                Logger.d("DialogSelectAirConfig======airConfigAdd===999==");
                                Logger.d("===onHomeCmdEventData======收到isD907状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xD906));
                            } else if (cmd0003Array[5] == 0x00 && cmd0003Array[6] == 0x34) {
                                Logger.d("===onHomeCmdEventData======收到0034的状态数据=======" + cmd0003Array[6]);
                                disconnect();
                                CurrentUdpState.is0034 = true;
                                EventBus.getDefault().post(Cmd0034Event.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0XE0) && ((buffer[6] & 0XFF) == 0XED)) {
                                CurrentUdpState.isE0ED = true;
                                Logger.d("===onHomeCmdEventData======收到E0ED的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdE0EDEvent.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE1) && ((buffer[6] & 0XFF) == 0X21)) {
                                CurrentUdpState.isE121 = true;
                                Logger.d("===onHomeCmdEventData======收到E121的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdE121Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE1) && ((buffer[6] & 0XFF) == 0X25)) {
                                CurrentUdpState.isE125 = true;
                                Logger.d("===onHomeCmdEventData======收到E125的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdE125Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0X19) && ((buffer[6] & 0XFF) == 0X01)) {
                                CurrentUdpState.is1901 = true;
                                Logger.d("===onHomeCmdEventData======收到1901的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(Cmd1901Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE0) && ((buffer[6] & 0XFF) == 0XEF)) {
                                CurrentUdpState.isE0EF = true;
                                Logger.d("===onHomeCmdEventData======收到E0EF的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdE0EFEvent.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0X19) && ((buffer[6] & 0XFF) == 0X45)) {
                                CurrentUdpState.is1945 = true;
                                Logger.d("===onHomeCmdEventData======收到1945的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(Cmd1945Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XA1) && ((buffer[6] & 0XFF) == 0X3F)) {
                                CurrentUdpState.isA13F = true;
                                Logger.d("===onHomeCmdEventData======收到A13F的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdA13FEvent.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE3) && ((buffer[6] & 0XFF) == 0XD9)) {
                                CurrentUdpState.isE3D9 = true;
                                Logger.d("===onHomeCmdEventData======收到E3D9的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdE3D9Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE3) && ((buffer[6] & 0XFF) == 0XE8)) {
                                CurrentUdpState.isE3E8 = true;
                                Logger.d("===onHomeCmdEventData======收到E3E8的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdE3E8Event.getInstance(arrayByte));
                            } else if (((buffer[5] & 0XFF) == 0XE0) && ((buffer[6] & 0XFF) == 0X1D)) {
                                CurrentUdpState.isE01D = true;
                                Logger.d("===onHomeCmdEventData======收到E01D的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xE01C));
                            }
                            else if (((buffer[5] & 0XFF) == 0XEF) && ((buffer[6] & 0XFF) == 0XFE)) {
                                Logger.d("===onHomeCmdEventData======收到isEFFE的状态数据=======" + cmd0003Array[6]);
                                disconnect();
                                // With isEFFEType 0 the reply is forwarded as an event. Otherwise
                                // it is only checked by getIpPortVersion, and the saved B7 data is
                                // deleted when the check fails.
                                if (CurrentUdpState.isEFFEType == 0) {
                                    CurrentUdpState.isEFFE = true;
                                    EventBus.getDefault().post(CmdEFFEEvent.getInstance(arrayByte));
                                } else {
                                    CurrentUdpState.isEFFE = B6b7Utils.getInstance().getIpPortVersion(arrayByte);
                                    Logger.d("logger===getIpPortVersion=====是否符合===" + CurrentUdpState.isEFFE);
                                    if (!CurrentUdpState.isEFFE) B6b7Utils.getInstance().deleteB7Data();
                                }
                                break;
                            } else if (((buffer[5] & 0XFF) == 0XE3) && ((buffer[6] & 0XFF) == 0XE1)) {
                                disconnect();
                                CurrentUdpState.isE3E1 = true;
                                Logger.d("===onHomeCmdEventData======收到isE3E1的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0xE3E0));
                            } else if ((buffer[5] & 0XFF) == 0X20 && ((buffer[6] & 0XFF) == 0X21)) {
                                Logger.d("weather===onHomeCmdEventData======收到is2021的状态数据=======" + cmd0003Array[6]);
                                CurrentUdpState.is2021 = true;
                                EventBus.getDefault().post(Cmd2021Event.getInstance(arrayByte));
                            } else if (((((buffer[1] & 0XFF) == (SubnetID & 0XFF)) && (((buffer[2] & 0XFF) == (DeviceID & 0XFF))) && ((buffer[5] & 0XFF) == 0X01) && ((buffer[6] & 0XFF) == 0X2D)) && ((buffer[7] & 0XFF) == SubnetId) && ((buffer[8] & 0XFF) == DeviceId))) {
                                Logger.d("function===onHomeCmdEventData======收到is012D的状态数据=======" + cmd0003Array[6]);
                                Logger.d("function===onHomeCmdEventData======main==(crc_data[1] & 0xff)=======" + (buffer[1] & 0XFF));
                                Logger.d("function===onHomeCmdEventData======main==(crc_data[1] & 0xff)=======" + (DeviceID & 0XFF));
                                disconnect();
                                CurrentUdpState.is012D = true;
                                EventBus.getDefault().post(Cmd012DEvent.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0X01) && ((buffer[6] & 0XFF) == 0X1F)) {
                                Logger.d("logger===onHomeCmdEventData======收到is011F的状态数据=======" + cmd0003Array[6]);
                                CurrentUdpState.is011F = true;
                                EventBus.getDefault().post(Cmd011FEvent.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0X01) && ((buffer[6] & 0XFF) == 0X0D)) {
                                Logger.d("===onHomeCmdEventData======收到is010D的状态数据=======" + cmd0003Array[6]);
                                CurrentUdpState.is010D = true;
                                EventBus.getDefault().post(Cmd010DEvent.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0X01) && ((buffer[6] & 0XFF) == 0X05) && ((buffer[10] & 0XFF) > 0)) {
                                Logger.d("===onHomeCmdEventData======收到is0105的状态数据=======" + cmd0003Array[6]);
                                CurrentUdpState.is0105 = true;
                                EventBus.getDefault().post(Cmd0105Event.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0X20) && ((buffer[6] & 0XFF) == 0X25)) {
                                CurrentUdpState.is2025 = true;
                                Logger.d("===onHomeCmdEventData======收到is2025的状态数据=======" + cmd0003Array[6]);
                                EventBus.getDefault().post(Cmd2025Event.getInstance(arrayByte));
                                EventBus.getDefault().post(CmdEvent.getInstance(cmd0003Array, 0x2024));
                            } else if (((buffer[5] & 0XFF) == 0X20) && ((buffer[6] & 0XFF) == 0X11)) {
                                Logger.d("===onHomeCmdEventData======main==收到is2011的状态数据=======" + cmd0003Array[6]);
                                CurrentUdpState.is2011 = true;
                                EventBus.getDefault().post(Cmd2011Event.getInstance(arrayByte));
                                // The listener must be set before a 2011 reply arrives.
                                // sendSuccess runs on this receiving thread and gets the trimmed
                                // frame.
                                listener.sendSuccess(arrayByte);
                                break;
                            } else if (((buffer[5] & 0XFF) == 0XDA) && (((buffer[6] & 0XFF) == 0X01))) {
                                Logger.d("===onHomeCmdEventData======收到isDA01的状态数据=======" + cmd0003Array[6]);
                                CurrentUdpState.isDA01 = true;
                                EventBus.getDefault().post(CmdDA01Event.getInstance(arrayByte));
                                break;
                            } else if (((buffer[5] & 0XFF) == 0X20) && ((buffer[6] & 0XFF) == 0X13) && buffer.length > 11) {
                                switch (CurrentUdpState.isAudioType) {
                                    // Type 1 rebuilds the target set 01, 04, 70, 71, 72 in getA
                                    // and adds each reply's byte 11 to getB. Completion is
                                    // declared once every target has been seen, in any order and
                                    // across several frames. getB keeps duplicates until then and
                                    // is cleared only on completion.
                                    case 1:
                                        if (getA.size() > 0) getA.clear();
                                        getA.add((byte) 0x01);
                                        getA.add((byte) 0x04);
                                        getA.add((byte) 0x70);
                                        getA.add((byte) 0x71);
                                        getA.add((byte) 0x72);
                                        getB.add((byte) buffer[11]);
                                        if (getB.containsAll(getA)) {
                                            Logger.d("===onHomeCmdEventData======收到is2013的查询状态数据=======" + cmd0003Array[6]);
                                            CurrentUdpState.is2013 = true;
                                            getB.clear();
                                            disconnect();
                                        }
                                        break;
                                    case 2:
                                        CurrentUdpState.is2013 = true;
                                        disconnect();
                                        break;
                                    // Type 3 works the same way, with targets 01, 04, 80, 81 held
                                    // in getC and the collected bytes in getD.
                                    case 3:
                                        if (getC.size() > 0) getC.clear();

                                        getC.add((byte) 0x01);
                                        getC.add((byte) 0x04);
                                        getC.add((byte) 0x80);
                                        getC.add((byte) 0x81);
                                        getD.add((byte) buffer[11]);
                                        if (getD.containsAll(getC)) {
                                            Logger.d("===onHomeCmdEventData======收到is2013的查询状态数据=======" + cmd0003Array[6]);
                                            CurrentUdpState.is2013 = true;
                                            getD.clear();
                                            disconnect();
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
                                EventBus.getDefault().post(Cmd2013Event.getInstance(cmd0003Array));
                            } else if (((buffer[5] & 0XFF) == 0X02) && ((buffer[6] & 0XFF) == 0XE1)) {
                                Logger.d("===onHomeCmdEventData======main==收到is02E1的状态数据=======" + cmd0003Array[6]);
                                disconnect();
                                CurrentUdpState.is02E1 = true;
                                EventBus.getDefault().post(Cmd02E1Event.getInstance(cmd0003Array));
                            } else if (((buffer[5] & 0XFF) == 0X02) && ((buffer[6] & 0XFF) == 0XE3)) {
                                Logger.d("===onHomeCmdEventData======main==收到is02E3的状态数据=======" + cmd0003Array[6]);
                                disconnect();
                                CurrentUdpState.is02E3 = true;
                                EventBus.getDefault().post(Cmd02E3Event.getInstance(cmd0003Array));
                            } else if (((buffer[5] & 0XFF) == 0XEF) && ((buffer[6] & 0XFF) == 0X01)) {
                                Logger.d("===onHomeCmdEventData======main==收到isEF01的状态数据=======" + cmd0003Array[6]);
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
     * Packs Mode into the high nibble and Speed into the low nibble, each cut to 4 bits. For
     * example, Mode 2 and Speed 3 give 0x23, and Mode 17 counts as 1.
     */
    public byte getModeAndSpeedByte(int Mode, int Speed) {
        return (byte) (((Mode & 0XF) << 4) | (Speed & 0XF));
    }

    /**
     * sendSuccess receives the 2011 reply trimmed to its length byte and is called on the
     * receiving thread.
     */
    public interface UDPListener {
        void sendSuccess(byte[] cmd2011Data);

        void sendFailure();
    }


}
