// Stand-in for the Tuya Smart SDK (com.tuya.*): searches the LAN for wired devices waiting to be
// paired (the "lan" list of the seed).
package com.tuya.smart.home.sdk.activator;

import com.tuya.smart.home.sdk.cloud.TuyaCloud;

public class TuyaGwSearcher {
    private IGwSearchListener listener;

    public void registerGwSearchListener(IGwSearchListener listener) {
        this.listener = listener;
        for (TuyaCloud.Device d : TuyaCloud.waitingDevices("lan")) {
            HgwBean bean = new HgwBean(d.bean.devId, d.ip);
            TuyaCloud.log("found " + d.bean.devId + " at " + d.ip);
            TuyaCloud.post(() -> {
                if (this.listener != null) {
                    this.listener.onDevFind(bean);
                }
            });
        }
    }

    public void unRegisterGwSearchListener() {
        listener = null;
    }
}
