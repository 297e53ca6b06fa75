// Stand-in for the Tuya Smart SDK (com.tuya.*): the alarm messages of a camera, kept by the cloud
// stand-in (seeded in stubs/tuya-seed.json).
package com.tuya.smart.android.camera.sdk.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.cloud.TuyaCloud;
import com.tuya.smart.ipc.messagecenter.bean.CameraMessageBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public interface ITYCameraMessage {
    /** Messages from startTime to endTime (epoch seconds), newest first, paged by offset/limit. */
    void getAlarmDetectionMessageList(String devId, int startTime, int endTime, String[] msgCodes,
                                      int offset, int limit, ITuyaResultCallback<List<CameraMessageBean>> callback);

    void destroy();

    class Impl implements ITYCameraMessage {
        private boolean destroyed;

        @Override
        public void getAlarmDetectionMessageList(String devId, int startTime, int endTime, String[] msgCodes,
                                                 int offset, int limit,
                                                 ITuyaResultCallback<List<CameraMessageBean>> callback) {
            List<CameraMessageBean> page = new ArrayList<>();
            synchronized (TuyaCloud.class) {
                TuyaCloud.Device d = TuyaCloud.device(devId);
                if (d == null) {
                    TuyaCloud.post(() -> callback.onError(TuyaCloud.ERR_NO_DEVICE, "No such camera: " + devId));
                    return;
                }
                List<CameraMessageBean> all = new ArrayList<>();
                for (CameraMessageBean m : d.messages) {
                    if (m.getTime() >= startTime && m.getTime() <= endTime
                            && (msgCodes == null || Arrays.asList(msgCodes).contains(m.getMsgCode()))) {
                        all.add(m);
                    }
                }
                all.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
                for (int i = Math.max(offset, 0); i < all.size() && page.size() < limit; i++) {
                    page.add(all.get(i));
                }
            }
            TuyaCloud.post(() -> {
                if (!destroyed) {
                    callback.onSuccess(page);
                }
            });
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
