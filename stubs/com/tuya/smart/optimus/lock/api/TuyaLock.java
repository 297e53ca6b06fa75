// Stand-in for the Tuya Smart SDK (com.tuya.*): a lock of the cloud stand-in.
package com.tuya.smart.optimus.lock.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.cloud.TuyaCloud;
import com.tuya.smart.home.sdk.cloud.TuyaDevice;
import com.tuya.smart.optimus.lock.api.bean.Record;
import com.tuya.smart.sdk.api.IResultCallback;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TuyaLock implements ITuyaWifiLock {
    /** A dynamic password holds for five minutes. */
    private static final long PERIOD_SECONDS = 300;

    private final String devId;

    public TuyaLock(String devId) {
        this.devId = devId;
    }

    /** Eight digits from an HMAC of the current five-minute period under the lock's local key. */
    @Override
    public void getDynamicPassword(ITuyaResultCallback<String> callback) {
        String key;
        synchronized (TuyaCloud.class) {
            TuyaCloud.Device d = TuyaCloud.device(devId);
            if (d == null) {
                TuyaCloud.post(() -> callback.onError(TuyaCloud.ERR_NO_DEVICE, "No such lock: " + devId));
                return;
            }
            key = d.bean.localKey;
        }
        // The password is computed locally from the lock's local key and the clock, where the Tuya
        // SDK requests the dynamic password from its cloud.
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8)
                    .putLong(System.currentTimeMillis() / 1000L / PERIOD_SECONDS).array());
            int off = h[h.length - 1] & 0x0F;
            int bin = ((h[off] & 0x7F) << 24) | ((h[off + 1] & 0xFF) << 16) | ((h[off + 2] & 0xFF) << 8) | (h[off + 3] & 0xFF);
            String pwd = String.format(Locale.ROOT, "%08d", bin % 100000000);
            TuyaCloud.log("dynamic password of " + devId + " issued");
            TuyaCloud.post(() -> callback.onSuccess(pwd));
        } catch (Exception e) {
            TuyaCloud.post(() -> callback.onError("DYNAMIC_PASSWORD_FAILED", e.toString()));
        }
    }

    /** Newest first; only records whose dp code (by the lock's schema) is asked for. */
    @Override
    public void getRecords(List<String> dpCodes, int offset, int limit, ITuyaResultCallback<Record> callback) {
        Record page = new Record();
        synchronized (TuyaCloud.class) {
            TuyaCloud.Device d = TuyaCloud.device(devId);
            if (d == null) {
                TuyaCloud.post(() -> callback.onError(TuyaCloud.ERR_NO_DEVICE, "No such lock: " + devId));
                return;
            }
            List<Record.DataBean> all = new ArrayList<>();
            for (Record.DataBean r : d.records) {
                String dp = r.dpData.keySet().iterator().next();
                if (dpCodes == null || dpCodes.contains(d.schema.get(dp))) {
                    all.add(r);
                }
            }
            all.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            for (int i = Math.max(offset, 0); i < all.size() && page.datas.size() < limit; i++) {
                page.datas.add(all.get(i));
            }
        }
        TuyaCloud.post(() -> callback.onSuccess(page));
    }

    @Override
    public void publishDps(String dps, IResultCallback callback) {
        TuyaDevice.publish(devId, dps, callback);
    }
}
