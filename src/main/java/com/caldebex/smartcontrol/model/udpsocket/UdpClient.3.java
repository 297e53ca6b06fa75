package com.caldebex.smartcontrol.model.udpsocket;

import android.content.Context;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrol.util.IntUtils;
import com.caldebex.smartcontrol.util.XmlUtils;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends commands to devices over UDP or TCP. The query routines send a command,
 * wait for the matching reply and post an event when no reply arrives.
 */
public class UdpClient {

    private DatagramSocket mSocket;
    private OutputStream outputStream;
    private DatagramPacket sendPacket;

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
                            sendPacket = new DatagramPacket(data, length, serverAddress, 6000);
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
    public void checkAirConditionerState(byte subnet_id, byte device_id, byte[] device_mac_array) {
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
                // A null MAC array is sent as a zero-length payload.
                if (device_mac_array != null) {
                    length = device_mac_array.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, device_mac_array, (short) length, 0xE0EC, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHECK_ARRAY, subnet_id, device_id, false);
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
    public void checkAirConditionerSpeedOrModeIsEnable(byte subnet_id, byte device_id, byte[] device_mac_array) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE125 = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                int length;
                if (device_mac_array != null) {
                    length = device_mac_array.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, device_mac_array, (short) length, 0xE124, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_SPEED_OR_MODE_IS_ENABLE_ARRAY, subnet_id, device_id, false);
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
    public void checkAirConditionerRangeState(byte subnet_id, byte device_id, byte[] device_mac_array) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is1901 = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                int length;
                if (device_mac_array != null) {
                    length = device_mac_array.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, device_mac_array, (short) length, 0x1900, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_RANGE_ARRAY, subnet_id, device_id, false);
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

    public void checkAirConditionerChanger(byte subnet_id, byte device_id, byte[] device_mac_array) {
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
                    // device_mac_array must not be null here. A null array throws inside the
                    // worker and ends in disconnect() with no event.
                    sendByteCmd(false, device_mac_array, (short) device_mac_array.length, 0xE0EE, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE_ARRAY, subnet_id, device_id, false);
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
    public void checkFloorHeaterState(byte subnet_id, byte device_id, byte[] device_mac_array) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is1945 = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                int length;
                if (device_mac_array != null) {
                    length = device_mac_array.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, device_mac_array, (short) length, 0x1944, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_CHANGE_ARRAY, subnet_id, device_id, false);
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
    public void checkFloorHeaterRangeState(byte subnet_id, byte device_id, byte[] device_mac_array) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isA13F = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                int length;
                if (device_mac_array != null) {
                    length = device_mac_array.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, device_mac_array, (short) length, 0xA13E, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_RANGE_CHANGE_ARRAY, subnet_id, device_id, false);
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

    public void checkFloorHeaterModify(byte subnet_id, byte device_id, byte[] device_mac_array) {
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
                    // device_mac_array must not be null here. A null array throws inside the
                    // worker and ends in disconnect() with no event.
                    sendByteCmd(false, device_mac_array, (short) device_mac_array.length, 0xE3D8, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY_ARRAY, subnet_id, device_id, false);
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
    public void checkIRAirConditionerState(byte subnet_id, byte device_id, byte[] device_mac_array) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3E8 = false;
        try {
            int i = 0;
            for (; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                int length;
                if (device_mac_array != null) {
                    length = device_mac_array.length;
                } else {
                    length = 0;
                }
                sendByteCmd(false, device_mac_array, (short) length, 0xE3E7, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE_ARRAY, subnet_id, device_id, false);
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
}
