// Stand-in for the Tuya Smart SDK (com.tuya.*): one home of the cloud stand-in.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

public class TuyaHome {
    private final long homeId;

    public TuyaHome(long homeId) {
        this.homeId = homeId;
    }

    public void getHomeDetail(ITuyaHomeResultCallback callback) {
        HomeBean bean;
        synchronized (TuyaCloud.class) {
            TuyaCloud.Home h = TuyaCloud.home(homeId);
            if (h == null) {
                TuyaCloud.post(() -> callback.onError(TuyaCloud.ERR_NO_HOME, "No such home: " + homeId));
                return;
            }
            bean = TuyaCloud.snapshot(h);
        }
        TuyaCloud.post(() -> callback.onSuccess(bean));
    }

    public void registerHomeStatusListener(ITuyaHomeStatusListener listener) {
        synchronized (TuyaCloud.class) {
            TuyaCloud.load();
            TuyaCloud.Home h = TuyaCloud.homes.get(homeId);
            if (h != null && !h.listeners.contains(listener)) {
                h.listeners.add(listener);
            }
        }
    }

    public void unRegisterHomeStatusListener(ITuyaHomeStatusListener listener) {
        synchronized (TuyaCloud.class) {
            TuyaCloud.Home h = TuyaCloud.homes.get(homeId);
            if (h != null) {
                h.listeners.remove(listener);
            }
        }
    }
}
