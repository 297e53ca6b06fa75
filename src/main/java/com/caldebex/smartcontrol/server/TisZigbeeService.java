package com.caldebex.smartcontrol.server;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.event.CmdEvent;
import com.caldebex.smartcontrol.model.event.ZigbeeAddOrUpdateEvent;
import com.caldebex.smartcontrol.model.event.ZigbeeTimeEvent;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.PublicMethod;
import com.caldebex.smartcontrol.util.udpsender.UDPResult;
import com.caldebex.smartcontrol.util.udpsender.UDPResultCallback;
import com.caldebex.smartcontrol.util.udpsender.UDPSender;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The zigbee gateway's side of the settings pages. Each send waits for the reply (request + 1)
 * from the addressed device and calls its listener on the main thread. While the join time set
 * by setTotalTime runs, it counts down each second (ZigbeeTimeEvent) and turns the gateway's
 * 0x2025 reports into ZigbeeAddOrUpdateEvent: sub-code 0x79 = a device joined (the 0x7B record
 * layout, type 0), 0x7D = a device changed (the update layout, type 1).
 */
public class TisZigbeeService extends Service {
    private static TisZigbeeService instance;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static int totalTime = 0;

    public interface UDPListener {
        void sendSuccess(byte[] cmd);

        void sendFailure();
    }

    /**
     * The running service, or a plain instance until Android has created it: the sends need no
     * Context, and the join time is shared.
     */
    public static TisZigbeeService getInstance() {
        if (instance == null) {
            instance = new TisZigbeeService();
        }
        return instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mainHandler.removeCallbacks(countDown);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private static final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (totalTime > 0) {
                totalTime--;
                EventBus.getDefault().post(ZigbeeTimeEvent.getInstance(totalTime));
                if (totalTime > 0) {
                    mainHandler.postDelayed(this, 1000);
                }
            }
        }
    };

    public void setTotalTime(int time) {
        mainHandler.removeCallbacks(countDown);
        totalTime = time;
        EventBus.getDefault().post(ZigbeeTimeEvent.getInstance(totalTime));
        if (totalTime > 0) {
            mainHandler.postDelayed(countDown, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEvent(CmdEvent event) {
        byte[] cmd = event.getCmd();
        if (totalTime <= 0 || event.getCode() != 0x2024 || cmd == null || cmd.length < 12) {
            return;
        }
        // Only the gateway the join was opened on.
        int subnetID = Hawk.get("ZigbeeSubnetID", 0);
        int deviceID = Hawk.get("ZigbeeDeviceID", 0);
        if ((cmd[1] & 0xFF) != subnetID || (cmd[2] & 0xFF) != deviceID) {
            return;
        }
        byte[] frame = new byte[cmd[0] & 0xFF];
        System.arraycopy(cmd, 0, frame, 0, Math.min(frame.length, cmd.length));
        if (cmd[9] == 0x79) {
            EventBus.getDefault().post(ZigbeeAddOrUpdateEvent.getInstance(0, frame));
        } else if (cmd[9] == 0x7D) {
            EventBus.getDefault().post(ZigbeeAddOrUpdateEvent.getInstance(1, frame));
        }
    }

    public void sendZigbeeTo2024(byte subnetID, byte deviceID, byte[] data, UDPListener listener) {
        send(0x2024, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, subnetID, deviceID, data, listener);
    }

    public void sendZigbeeTo2034(byte subnetID, byte deviceID, byte[] data, UDPListener listener) {
        send(0x2034, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY, subnetID, deviceID, data, listener);
    }

    public void sendDataTo0031(byte subnetID, byte deviceID, byte[] data, UDPListener listener) {
        send(0x0031, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, subnetID, deviceID, data, listener);
    }

    public void sendDataToE3E0(byte subnetID, byte deviceID, byte[] data, UDPListener listener) {
        send(0xE3E0, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY, subnetID, deviceID, data, listener);
    }

    public void sendDataToE01C(byte subnetID, byte deviceID, byte[] data, UDPListener listener) {
        send(0xE01C, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, subnetID, deviceID, data, listener);
    }

    /**
     * The frame goes out through UDPSender (up to 3 tries, 1 s each); the first frame with a good
     * CRC that answers it is handed to sendSuccess, no answer at all to sendFailure.
     */
    private void send(int code, int[] codeArray, byte subnetID, byte deviceID, byte[] data, UDPListener listener) {
        byte[] frame = UdpClient.getInstance().getCmdByte(data, (short) data.length, code, subnetID, deviceID);
        if (frame == null) {
            mainHandler.post(listener::sendFailure);
            return;
        }
        UDPSender.getInstance().setInstructions(frame).start(new UDPResultCallback() {
            private boolean answered = false;

            @Override
            public void onNext(UDPResult udpResult) {
                byte[] result = udpResult.getResultData();
                if (answered || result == null || result.length <= 16) {
                    return;
                }
                int length = result[16] & 0xFF;
                if (length < 11 || length > result.length - 16) {
                    return;
                }
                byte[] reply = new byte[length];
                System.arraycopy(result, 16, reply, 0, length);
                if (UdpClient.getInstance().check(reply, length - 2)
                        && PublicMethod.checkByteArray(result, codeArray, subnetID, deviceID) != null) {
                    answered = true;
                    UDPSender.getInstance().stop();
                    listener.sendSuccess(reply);
                }
            }

            @Override
            public void onCompleted() {
                if (!answered) {
                    listener.sendFailure();
                }
            }
        });
    }
}
