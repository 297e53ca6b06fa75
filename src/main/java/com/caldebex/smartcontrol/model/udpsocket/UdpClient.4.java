package com.caldebex.smartcontrol.model.udpsocket;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd02E1Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd02E3Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrol.util.TimeTwoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends commands through sendByteCmd and, in most methods, waits for a reply flag in
 * CurrentUdpState. The flags are static and shared. A reply that sets a flag ends every wait
 * polling that flag, and a new call's reset clears it for all current waiters.
 */
public class UdpClient {

    // Each polling method below sends up to 10 times and waits up to 1000 ms (in 10 ms steps) for the reply flag.
    public void checkIRAirConditionerChanger(final byte gw_oper1,
                                             final byte gw_oper2,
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
                            gw_oper1,
                            gw_oper2,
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
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, gw_oper1 & 0xFF, gw_oper2 & 0xFF));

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
    public void getAudioVersion(final byte gw_oper1,
                                final byte gw_oper2){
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
                            gw_oper1,
                            gw_oper2,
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
    public void getAudioVersionTwo(final byte gw_oper1,
                                final byte gw_oper2){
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
                        gw_oper1,
                        gw_oper2,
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
    public void getAudioBaseData(final int gw_oper1,
                                 final int gw_oper2,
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
                            (byte) gw_oper1,
                            (byte) gw_oper2,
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
                    EventBus.getDefault().post(Cmd2013Event.getInstance(null, gw_oper1 & 0xFF, gw_oper2 & 0xFF));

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
    public void getAudioDeviceBaseData(final byte gw_oper1,
                                       final byte gw_oper2,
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
                        gw_oper1,
                        gw_oper2,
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
                        gw_oper1 & 0xFF, gw_oper2 & 0xFF));

            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Only the low 8 bits of each int are sent. The failure event gets gw_oper1 and gw_oper2
     * unmasked, so for a value outside 0..255 the event differs from the byte that went out.
     */
    public void getAudioNumData(final int gw_oper1,
                                final int gw_oper2,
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
                            (byte) gw_oper1,
                            (byte) gw_oper2,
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
                    EventBus.getDefault().post(Cmd02E1Event.getInstance(null, gw_oper1, gw_oper2));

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
    public void getAudioNameData(final int gw_oper1,
                                 final int gw_oper2,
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
                            (byte) gw_oper1,
                            (byte) gw_oper2,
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
                    EventBus.getDefault().post(Cmd02E3Event.getInstance(null, gw_oper1, gw_oper2));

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
    public void sendDataToTvOfAdapter(final byte gw_oper1,
                                      final byte gw_oper2,
                                      final byte[] mBytes){
        try {
            sendByteCmd(
                    false,
                    mBytes,
                    (short)mBytes.length,
                    57372,
                    Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY,
                    gw_oper1,
                    gw_oper2,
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
    public void sendDataToTv(final byte gw_oper1,
                             final byte gw_oper2,
                             final byte[] mBytes){
        new Thread(() -> {
            try {
                sendByteCmd(
                        false,
                        mBytes,
                        (short)mBytes.length,
                        57372,
                        Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY,
                        gw_oper1,
                        gw_oper2,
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
    public void checkCurtainState(final int gw_oper1,
                                  final int gw_oper2,
                                  final byte[] mBytes){
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0034 = false;
        try {
            boolean flag_success;
            for (int i = 0; i < 10; i++) {
                if(!CurrentUdpState.isRun)
                    return;
                flag_success = false;
                // An attempt where isFastClick() returns false sends nothing but still spends the
                // full wait, and it counts toward the ten attempts. mBytes is only read when a
                // send happens.
                if(TimeTwoUtils.getInstance().isFastClick())
                    sendByteCmd(
                            false,
                            mBytes,
                            (short)mBytes.length,
                            51,
                            Constants.DEVICE_OPERATION_CODE_LIGHT_CHECK_ARRAY,
                            (byte) gw_oper1,
                            (byte) gw_oper2,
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
                EventBus.getDefault().post(Cmd0034Event.getInstance(null, gw_oper1, gw_oper2));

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
    public void sendDataToSwitchControl(final byte gw_oper1,
                                        final byte gw_oper2,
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
                            gw_oper1,
                            gw_oper2,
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
                            -1, gw_oper1 & 0xFF, gw_oper2 & 0xFF));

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
    public void sendDataToE0EcFanZhuan(final byte gw_oper1,
                                       final byte gw_oper2,
                                       final byte[] mBytes){
        new Thread(() -> {
            try {
                sendByteCmd(
                        false,
                        mBytes,
                        (short)mBytes.length,
                        57372,
                        Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY,
                        gw_oper1,
                        gw_oper2,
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
    public void sendDataToE0Ec(final byte gw_oper1,
                               final byte gw_oper2,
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
                            gw_oper1,
                            gw_oper2,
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
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, gw_oper1 & 0xFF, gw_oper2 & 0xFF));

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
    public void sendDataTo2020(final int gw_oper1,
                               final int gw_oper2,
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
                            (byte) gw_oper1,
                            (byte) gw_oper2,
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
                    EventBus.getDefault().post(Cmd2021Event.getInstance(null, gw_oper1, gw_oper2));

                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }
}
