// Stand-in for the Tuya Smart SDK (com.tuya.*): the cloud API requests the app makes, which are
// the temporary passwords of a Zigbee lock (create, list, remove all).
package com.tuya.smart.home.sdk.cloud;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.AESUtil;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TuyaSmartRequest implements ITuyaSmartRequest {

    @Override
    public <T> void requestWithApiName(String apiName, String version, Map<String, Object> postData,
                                       Class<T> object, ITuyaDataCallback<T> callback) {
        String result;
        String error;
        synchronized (TuyaCloud.class) {
            // The version argument is only logged and never changes what this stub does.
            TuyaCloud.log("request " + apiName + " " + version + " " + postData);
            TuyaCloud.Device d = TuyaCloud.device(String.valueOf(postData.get("devId")));
            if (TuyaCloud.user() == null) {
                error = TuyaCloud.ERR_NOT_LOGGED_IN;
                result = null;
            } else if (d == null) {
                error = TuyaCloud.ERR_NO_DEVICE;
                result = null;
            } else {
                switch (apiName) {
                    case "tuya.m.zigbee.lock.temppwd.create":
                        result = create(d, postData);
                        error = result == null ? "PASSWORD_DECRYPT_FAILED" : null;
                        break;
                    case "tuya.m.zigbee.lock.temppwd.list":
                        result = list(d);
                        error = null;
                        break;
                    case "tuya.m.device.lock.zigbee.temppwdList.remove":
                        d.tempPwds.clear();
                        TuyaCloud.log("removed the temporary passwords of " + d.bean.devId);
                        result = "true";
                        error = null;
                        break;
                    // Only these three lock password APIs are answered here, and any other name
                    // fails with API_NOT_FOUND, while the Tuya SDK passes any API name on to its
                    // cloud.
                    default:
                        result = null;
                        error = "API_NOT_FOUND";
                }
            }
        }
        if (error != null) {
            TuyaCloud.post(() -> callback.onError(error, apiName + ": " + error));
            return;
        }
        T value = object == String.class ? object.cast(result) : JSON.parseObject(result, object);
        TuyaCloud.post(() -> callback.onSuccess(value));
    }

    /** The password comes AES-encrypted with the local key of the lock's gateway. */
    private String create(TuyaCloud.Device d, Map<String, Object> p) {
        String plain = null;
        List<String> keys = new ArrayList<>();
        TuyaCloud.Device gw = d.gwId == null ? null : TuyaCloud.device(d.gwId);
        if (gw != null) {
            keys.add(gw.bean.localKey);
        }
        keys.add(d.bean.localKey);
        for (String key : keys) {
            try {
                AESUtil aes = new AESUtil();
                aes.setALGO("AES");
                aes.setKeyValue(key.getBytes());
                plain = aes.decrypt(String.valueOf(p.get("password")));
                break;
            } catch (Exception ignored) {
                // try the next key
            }
        }
        if (plain == null) {
            return null;
        }
        Map<String, Object> pwd = new LinkedHashMap<>();
        long id = TuyaCloud.nextTempPwdId++;
        pwd.put("id", id);
        pwd.put("name", p.get("name"));
        pwd.put("effectiveTime", Long.parseLong(String.valueOf(p.get("effectiveTime"))));
        pwd.put("invalidTime", Long.parseLong(String.valueOf(p.get("invalidTime"))));
        pwd.put("oneTime", p.get("oneTime"));
        pwd.put("password", plain);
        d.tempPwds.add(pwd);
        TuyaCloud.log("temporary password " + id + " \"" + p.get("name") + "\" for " + d.bean.devId);
        return String.valueOf(id);
    }

    /** Phase 1: not yet valid, 2: valid now, 3: expired. The password itself is not listed. */
    private String list(TuyaCloud.Device d) {
        long now = System.currentTimeMillis() / 1000L;
        JSONArray arr = new JSONArray();
        try {
            for (Map<String, Object> pwd : d.tempPwds) {
                long from = (Long) pwd.get("effectiveTime");
                long to = (Long) pwd.get("invalidTime");
                JSONObject o = new JSONObject();
                o.put("id", pwd.get("id"));
                o.put("name", pwd.get("name"));
                o.put("effectiveTime", from);
                o.put("invalidTime", to);
                o.put("oneTime", pwd.get("oneTime"));
                o.put("phase", now < from ? 1 : now <= to ? 2 : 3);
                arr.put(o);
            }
        } catch (Exception e) {
            TuyaCloud.log("list failed: " + e);
        }
        return arr.toString();
    }
}
