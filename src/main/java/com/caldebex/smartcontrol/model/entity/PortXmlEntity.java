/*
 * Wraps a single int port number that the only constructor sets and setNetWorkPort replaces, with
 * no range check.
 */
package com.caldebex.smartcontrol.model.entity;

public class PortXmlEntity {
    private int netWorkPort;


    public int getNetWorkPort() {
        return netWorkPort;
    }

    public void setNetWorkPort(int netWorkPort) {
        this.netWorkPort = netWorkPort;
    }

    public PortXmlEntity(int netWorkPort) {

        this.netWorkPort = netWorkPort;
    }
}
