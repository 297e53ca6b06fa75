// Stand-in for the Tuya Smart SDK (com.tuya.*): a wired device found on the LAN by the searcher.
package com.tuya.smart.home.sdk.activator;

public class HgwBean {
    public final String gwId;
    public final String ip;

    public HgwBean(String gwId, String ip) {
        this.gwId = gwId;
        this.ip = ip;
    }
}
