/*
 * Immutable holder of one int, ipPortState, created only through getInstance, which returns a new
 * instance on every call.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeIsHaveIpPortDevice {
    public final int ipPortState;
    public static HomeIsHaveIpPortDevice getInstance(int ipPortState) {
        return new HomeIsHaveIpPortDevice(ipPortState);
    }

    private HomeIsHaveIpPortDevice(int ipPortState) {
        this.ipPortState = ipPortState;
    }
}
