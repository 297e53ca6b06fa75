// Stand-in for the Tuya Smart SDK (com.tuya.*): one device of the cloud stand-in.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.sdk.api.IResultCallback;

import org.json.JSONObject;

import java.util.Map;

public class TuyaDevice {
    private final String devId;

    public TuyaDevice(String devId) {
        this.devId = devId;
    }

    /** dps is a JSON object of dp id to value, e.g. {"2": 40}. */
    public void publishDps(String dps, IResultCallback callback) {
        publish(devId, dps, callback);
    }

    public static void publish(String devId, String dps, IResultCallback callback) {
        Map<String, Object> values;
        try {
            values = TuyaCloud.jsonToMap(new JSONObject(dps));
        } catch (Exception e) {
            TuyaCloud.post(() -> callback.onError("DPS_FORMAT_ERROR", "Not a JSON object: " + dps));
            return;
        }
        synchronized (TuyaCloud.class) {
            TuyaCloud.Device d = TuyaCloud.device(devId);
            if (d == null) {
                TuyaCloud.post(() -> callback.onError(TuyaCloud.ERR_NO_DEVICE, "No such device: " + devId));
                return;
            }
            TuyaCloud.publish(d, values);
        }
        TuyaCloud.post(callback::onSuccess);
    }

    public void renameDevice(String name, IResultCallback callback) {
        synchronized (TuyaCloud.class) {
            TuyaCloud.Device d = TuyaCloud.device(devId);
            if (d == null) {
                TuyaCloud.post(() -> callback.onError(TuyaCloud.ERR_NO_DEVICE, "No such device: " + devId));
                return;
            }
            d.bean.name = name;
            TuyaCloud.log("renamed " + devId + " to \"" + name + "\"");
        }
        TuyaCloud.post(callback::onSuccess);
    }

    public void removeDevice(IResultCallback callback) {
        if (!TuyaCloud.remove(devId)) {
            TuyaCloud.post(() -> callback.onError(TuyaCloud.ERR_NO_DEVICE, "No such device: " + devId));
            return;
        }
        TuyaCloud.post(callback::onSuccess);
    }
}
