package com.caldebex.smartcontrol.model.udpsocket;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2011Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdDA01Event;
import com.caldebex.smartcontrol.util.TimeTwoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Each request below goes out through sendByteCmd and ends with disconnect(), whether it succeeds,
 * times out or throws. Methods that wait for a reply clear a CurrentUdpState flag first and then
 * poll it, so those flags are shared by every caller of the same command.
 */
public class UdpClient {

    private UDPListener listener;

    /**
     * 向灯类型设备发送情景联动信息，接收返回信息
     */
    public void sendMoodsDataToLight(int position, int size, byte[] bytes) {
        // Sends once on a new thread and does not wait for a reply. Position and size are cast to
        // byte, so 300 is sent as 44. A bytes.length above 32767 becomes negative when cast to
        // short. A null array throws inside the try and only leads to disconnect().
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) position, (byte) size, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向空调类型设备发送情景联动信息，接收返回信息
     */
    public void sendMoodsDataToAc(int type, int position, int size, byte[] bytes) {
        new Thread(() -> {
            // Only type 0 and type 1 send anything. Any other value starts a thread that does
            // nothing.
            switch (type) {
                case 0:
                    try {
                        sendByteCmd(false, bytes, (short) bytes.length, 0xE0EE, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE_ARRAY, (byte) position, (byte) size, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        sendByteCmd(false, bytes, (short) bytes.length, 0xE01C, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, (byte) position, (byte) size, false);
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
    public void sendMoodsDataToFloor(int position, int size, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0xE3D8, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY_ARRAY, (byte) position, (byte) size, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向音乐类型设备发送情景联动信息，接收返回信息
     */
    public void sendMoodsDataToAudio(int position, int size, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x2012, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY, (byte) position, (byte) size, false);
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
     * @param position 第几个
     * @param size     状态
     * @param bytes    要发送的字节数组数据
     */
    public void sendMoodsDataToCurtain(int type, int position, int size, byte[] bytes) {
        new Thread(() -> {
            switch (type) {
                case 0:
                    try {
                        sendByteCmd(false, bytes, (short) bytes.length, 0xE3E0, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY, (byte) position, (byte) size, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        // Type 1 sends the same command and array as sendMoodsDataToLight.
                        sendByteCmd(false, bytes, (short) bytes.length, 0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) position, (byte) size, false);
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
    public void sendMoodsDataTo0002(byte p1, byte p2, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x0002, Constants.DEVICE_OPERATION_CODE_MOODS_01_CHECK_ARRAY, p1, p2, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0x001A情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo001A(byte p1, byte p2, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x001A, Constants.DEVICE_OPERATION_CODE_MOODS_02_CHECK_ARRAY, p1, p2, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0xE01C情景联动信息，接收返回信息
     */
    public void sendMoodsDataToE01C(byte p1, byte p2, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0xE01C, Constants.DEVICE_OPERATION_CODE_MOODS_03_CHECK_ARRAY, p1, p2, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0x0031情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo0031(byte p1, byte p2, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x0031, Constants.DEVICE_OPERATION_CODE_MOODS_04_CHECK_ARRAY, p1, p2, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0xE3E0情景联动信息，接收返回信息
     */
    public void sendMoodsDataToE3E0(byte p1, byte p2, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0xE3E0, Constants.DEVICE_OPERATION_CODE_MOODS_05_CHECK_ARRAY, p1, p2, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0xE3D8情景联动信息，接收返回信息
     */
    public void sendMoodsDataToE3D8(byte p1, byte p2, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0xE3D8, Constants.DEVICE_OPERATION_CODE_MOODS_06_CHECK_ARRAY, p1, p2, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0x0104情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo0104(byte p1, byte p2, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x0104, Constants.DEVICE_OPERATION_CODE_MOODS_07_CHECK_ARRAY, p1, p2, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0x0218情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo0218(byte p1, byte p2, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x0218, Constants.DEVICE_OPERATION_CODE_MOODS_08_CHECK_ARRAY, p1, p2, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 发送0x201A情景联动信息，接收返回信息
     */
    public void sendMoodsDataTo201A(byte p1, byte p2, byte[] bytes) {
        new Thread(() -> {
            try {
                sendByteCmd(false, bytes, (short) bytes.length, 0x201A, Constants.DEVICE_OPERATION_CODE_MOODS_09_CHECK_ARRAY, p1, p2, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 向电表类型设备发送信息，接收返回信息
     */
    public void sendHomePowerMeterDataTo2010(int position, int size, byte[] bytes, UDPListener rxListener) {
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
                    // The packet is sent only in rounds where isFastClick() returns true. Other
                    // rounds still wait the full second for a reply.
                    if (TimeTwoUtils.getInstance().isFastClick()) {
                        sendByteCmd(false, bytes, (short) bytes.length, 0x2010, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK_ARRAY, (byte) position, (byte) size, false);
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
    public void sendDataTo2010(int position, int size, byte[] bytes) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2011 = false;
        new Thread(() -> {
            try {
                // Five rounds of up to 2 s each (200 polls × 10 ms), so about 10 s in all.
                for (int i = 0; i < 5; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    if (TimeTwoUtils.getInstance().isFastClick()) {
                        sendByteCmd(false, bytes, (short) bytes.length, 0x2010, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK_ARRAY, (byte) position, (byte) size, false);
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
                    // On failure the event carries null data plus the same position and size, so
                    // receivers can tell which request failed.
                    EventBus.getDefault().post(Cmd2011Event.getInstance(null, position, size));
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
    public void sendHomePowerMeterDataToDA00(int position, int size) {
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
                    sendByteCmd(false, null, (short) 0, 0xDA00, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_GET_TIME_CHECK_ARRAY, (byte) position, (byte) size, false);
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
                    EventBus.getDefault().post(CmdDA01Event.getInstance(null, position, size));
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
    public void sendModifyAirDataToF003(byte p1, byte p2) {
        // Runs on the caller's thread and blocks it for up to about 3 s (3 × 1000 ms).
        CurrentUdpState.isF004 = false;
        CurrentUdpState.isOtherF004 = 1;
        try {
            for (int i = 0; i < 3; i++) {
                sendByteCmd(false, null, (short) 0, 0xF003, Constants.DEVICE_OPERATION_CODE_CHECK_IP_PORT_ARRAY, p1, p2, false);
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
    public void sendModifyAirIDDataToF005(byte p1, byte p2, byte[] bytes) {
        // The flag is cleared before the thread starts. A reply flag left set by an earlier F005
        // request cannot end this one early.
        CurrentUdpState.isF006 = false;
        new Thread(() -> {
            try {
                // Up to 10 sends one second apart, about 10 s before failure is posted.
                for (int i = 0; i < 10; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0xF005, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_ID_ARRAY, p1, p2, false);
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
    public void sendModifyAirNameDataTo0010(byte p1, byte p2, byte[] bytes) {
        CurrentUdpState.is0011 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0x0010, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_NAME_ARRAY, p1, p2, false);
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
    public void sendModifyAirRelaySettingDataToA110(byte p1, byte p2, byte[] bytes) {
        CurrentUdpState.isA111 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0xA110, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_SETTING_ARRAY, p1, p2, false);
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
    public void sendModifyAirRelayLightDataToA10B(byte p1, byte p2, byte[] bytes) {
        CurrentUdpState.isA10C = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0xA10B, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_LIGHT_ARRAY, p1, p2, false);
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
    public void sendModifyAirRelayLightDataToA118(byte p1, byte p2, byte[] bytes) {
        CurrentUdpState.isA119 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0xA118, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_AC_ARRAY, p1, p2, false);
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
    public void sendGetAirRelaySettingTypeToA10D(byte p1, byte p2) {
        // Blocks the caller's thread for up to about 10 s (10 × 1000 ms).
        CurrentUdpState.isA10E = false;
        try {
            for (int i = 0; i < 10; i++) {
                sendByteCmd(false, null, (short) 0, 0xA10D, Constants.DEVICE_OPERATION_CODE_GET_AIR_RELAY_SETTING_TYPE_ARRAY, p1, p2, false);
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
    public void sendGetAirChannelNumToA109(byte p1, byte p2) {
        // Three attempts, so failure is posted after about 3 s.
        CurrentUdpState.isA10A = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 3; i++) {
                    sendByteCmd(false, null, (short) 0, 0xA109, Constants.DEVICE_OPERATION_CODE_GET_AIR_CHANNEL_AND_RELAY_LIGHT_ARRAY, p1, p2, false);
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
    public void sendGetAirChannelNumToA116(byte p1, byte p2, byte[] bytes) {
        CurrentUdpState.isA117 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 3; i++) {
                    sendByteCmd(false, bytes, (short) bytes.length, 0xA116, Constants.DEVICE_OPERATION_CODE_GET_AIR_RELAY_AC_ARRAY, p1, p2, false);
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
    public void sendGetIRAirToD906(byte p1, byte p2, byte[] bytes) {
        // Blocks the caller's thread for up to about 10 s, logging each attempt number and the
        // flag's value after it.
        Logger.d("DialogSelectAirConfig======airConfigAdd===666==");
        try {
            CurrentUdpState.isD907 = false;
            for (int i = 0; i < 10; i++) {
                Logger.d("DialogSelectAirConfig======CurrentUdpState.isD907=====第==" + (i + 1) + "次");
                sendByteCmd(false, bytes, (short) bytes.length, 0xD906, Constants.DEVICE_OPERATION_CODE_GET_IR_AIR_ARRAY, p1, p2, false);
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
    public void sendGetAirCorFToE0F8(byte p1, byte p2) {
        // Blocks the caller's thread for up to about 3 s.
        CurrentUdpState.isE0F9 = false;
        try {
            for (int i = 0; i < 3; i++) {
                sendByteCmd(false, null, (short) 0, 0xE0F8, Constants.DEVICE_OPERATION_CODE_GET_AIR_C_OR_F_ARRAY, p1, p2, false);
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
     * Only sendFailure() is called from this class, and only by sendHomePowerMeterDataTo2010.
     */
    public interface UDPListener {
        //发送成功
        void sendSuccess(byte[] sendData);

        //发送失败
        void sendFailure();
    }

}
