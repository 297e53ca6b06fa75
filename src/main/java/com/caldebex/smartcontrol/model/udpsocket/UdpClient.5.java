package com.caldebex.smartcontrol.model.udpsocket;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd010DEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd011FEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2025Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdEF01Event;
import com.caldebex.smartcontrol.util.IntUtils;
import com.caldebex.smartcontrol.util.TimeTwoUtils;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends framed commands to devices and waits for their replies by polling flags in
 * CurrentUdpState. Those flags and isRun are static and shared, so any call resets isRun to true
 * and two overlapping requests of the same kind clear each other's reply flag.
 */
public class UdpClient {
    private  DatagramSocket mSocket;

    private DatagramPacket sendPacket;


    private OutputStream outputStream;


    /**
     * UDP 发送数据给 2020的server
     *
     * @param data 需要发送的数据的集合
     */
    public  void sendDataTo2020Server(final String macAddressUrl, final String macAddress, final String addressServer, final int headDeviceByte, final int dividedByte, final byte[] data) {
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
                    byte[] cmdServerByte = getCmdByte(data, (short) data.length, 0x2020, (byte) headDeviceByte, (byte) dividedByte);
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
                            sendPacket = new DatagramPacket(dataLog, dataLog.length, InetAddress.getByName(addressServer), 6000);
                            mSocket.send(sendPacket);
                        }
                        // The entry is replaced on every attempt, so it always holds the header
                        // and divided bytes of the latest send.
                        if(Hawk.contains("DEVICE_INFO")){
                            Hawk.delete("DEVICE_INFO");
                        }
                        Hawk.put("DEVICE_INFO",  new DeviceInfoEntity(Constants.DEVICE_OPERATION_CODE_WEATHER_CHECK_ARRAY,(byte) headDeviceByte,(byte) dividedByte));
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
                    EventBus.getDefault().post(Cmd2021Event.getInstance(null, headDeviceByte, dividedByte));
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
    public  void sendDataTo012C(final int headDeviceByte, final int dividedByte, final byte[] data) {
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
                sendByteCmd(false, data, (short) data.length, 0x012C, Constants.DEVICE_OPERATION_CODE_IS_NOT_SENSOR_CHECK_ARRAY, (byte) headDeviceByte, (byte) dividedByte, false);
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
                EventBus.getDefault().post(Cmd012DEvent.getInstance(null, headDeviceByte, dividedByte));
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
    public  void sendDataTo011E(final int headDeviceByte, final int dividedByte, final byte[] data) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is011F = false;
        final Thread thread = new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    sendByteCmd(false, data, (short) data.length, 0x011E, Constants.DEVICE_OPERATION_CODE_SECURITY_CHECK_ARRAY, (byte) headDeviceByte, (byte) dividedByte, false);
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
                    EventBus.getDefault().post(Cmd011FEvent.getInstance(null, headDeviceByte, dividedByte));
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
    public  void sendDataTo0104(final int headDeviceByte, final int dividedByte, final byte[] data) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0105 = false;
        final Thread thread = new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    // A frame is sent only when isFastClick() returns true. When it returns false
                    // the attempt still waits its second and counts toward the ten.
                    if (TimeTwoUtils.getInstance().isFastClick()) {
                        sendByteCmd(false, data, (short) data.length, 0x0104, Constants.DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK_ARRAY, (byte) headDeviceByte, (byte) dividedByte, false);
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
                    EventBus.getDefault().post(Cmd0105Event.getInstance(null, headDeviceByte, dividedByte));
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
    public  void sendDataTo010C(final int headDeviceByte, final int dividedByte, final byte[] data) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is010D = false;
        final Thread thread = new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    if (TimeTwoUtils.getInstance().isFastClick()) {
                        sendByteCmd(false, data, (short) data.length, 0x010C, Constants.DEVICE_OPERATION_CODE_PANIC_CHECK_ARRAY, (byte) headDeviceByte, (byte) dividedByte, false);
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
                    EventBus.getDefault().post(Cmd010DEvent.getInstance(null, headDeviceByte, dividedByte));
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
    public  void sendDataTo2024(final byte sourceSubnetByte, final byte sourceDeviceByte, final byte[] data) {
        CurrentUdpState.is2025 = false;
        CurrentUdpState.isRun = true;
        final Thread thread = new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if(!CurrentUdpState.isRun){
                        return;
                    }
                    sendByteCmd(false, data, (short) data.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, sourceSubnetByte, sourceDeviceByte, false);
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
                    EventBus.getDefault().post(Cmd2025Event.getInstance(null, sourceSubnetByte & 0xff, sourceDeviceByte & 0xff));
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
     * @param sourceSubnetByte 子网id
     * @param sourceDeviceByte 设备id
     * @param data             需要发送的数据的集合
     */
    public  void sendZigbeeTo2024(final byte sourceSubnetByte, final byte sourceDeviceByte, final byte[] data) {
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
                    sendByteCmd(false, data, (short) dataLen, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, sourceSubnetByte, sourceDeviceByte, false);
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
                    EventBus.getDefault().post(Cmd2025Event.getInstance(null, sourceSubnetByte & 0xff, sourceDeviceByte & 0xff));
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
    public  void sendDataTo2024WaterMeter(final int headDeviceByte, final int dividedByte, final byte[] data) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2025 = false;
        try {
            // Only three attempts are made.
            for (int i = 0; i < 3; i++) {
                if(!CurrentUdpState.isRun){
                    return;
                }
                sendByteCmd(false, data, (short) data.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, (byte) headDeviceByte, (byte) dividedByte, false);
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
                EventBus.getDefault().post(Cmd2025Event.getInstance(null, headDeviceByte, dividedByte));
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
    public  void sendDataToLightPlan2024(final byte sourceSubnetByte, final byte sourceDeviceByte, final byte[] data) {
        // isRun is not set to true here, so if an earlier request left it false this returns at
        // once without sending or posting an event.
        CurrentUdpState.is2025 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if(!CurrentUdpState.isRun){
                    return;
                }
                if (TimeTwoUtils.getInstance().isFastClick()) {
                    sendByteCmd(false, data, (short) data.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, sourceSubnetByte, sourceDeviceByte, false);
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
                EventBus.getDefault().post(CmdEvent.getInstance(null, -1, sourceSubnetByte & 0xff, sourceDeviceByte & 0xff));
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
    public  void sendDataToDb2024(final byte sourceSubnetByte, final byte sourceDeviceByte, final byte[] data) {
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
                    sendByteCmd(false, data, (short) data.length, 0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, sourceSubnetByte, sourceDeviceByte, false);
                    Thread.sleep(1000);
                    if (CurrentUdpState.is2025) {
                        break;
                    }
                }
                // Unlike the other senders this method never calls disconnect(), on success,
                // failure or exception.
                if (!CurrentUdpState.is2025) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, sourceSubnetByte & 0xff, sourceDeviceByte & 0xff));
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
    public  void sendMoodsDataToSceneLightForLongClick(final int headDeviceByte, final int dividedByte, final byte[] data) {
        // This is a single send with no retry and no wait for a reply. disconnect() is called only
        // if the send throws.
        final Thread thread = new Thread(() -> {
            try {
                sendByteCmd(false, data, (short) data.length, 0xF03C, Constants.DEVICE_OPERATION_CODE_LIGHT_SCENE_CHECK_ARRAY, (byte) headDeviceByte, (byte) dividedByte, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        });
        thread.start();
    }
}
