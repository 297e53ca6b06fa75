// Stand-in for the Tuya Smart SDK (com.tuya.*): settings of a wired (LAN) device pairing.
package com.tuya.smart.home.sdk.builder;

import android.content.Context;

import com.tuya.smart.home.sdk.activator.HgwBean;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

public class TuyaGwActivatorBuilder {
    private String token;
    private long timeOut;
    private Context context;
    private HgwBean hgwBean;
    private ITuyaSmartActivatorListener listener;

    public TuyaGwActivatorBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public TuyaGwActivatorBuilder setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public TuyaGwActivatorBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public TuyaGwActivatorBuilder setHgwBean(HgwBean hgwBean) {
        this.hgwBean = hgwBean;
        return this;
    }

    public TuyaGwActivatorBuilder setListener(ITuyaSmartActivatorListener listener) {
        this.listener = listener;
        return this;
    }

    public String getToken() {
        return token;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public Context getContext() {
        return context;
    }

    public HgwBean getHgwBean() {
        return hgwBean;
    }

    public ITuyaSmartActivatorListener getListener() {
        return listener;
    }
}
