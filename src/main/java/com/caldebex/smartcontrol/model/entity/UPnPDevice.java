/*
 * Read-only once built: all five strings are set by the constructor and only getters follow, so a
 * changed value needs a new instance.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

/**
 * A UPnP device found on the network.
 */
public class UPnPDevice implements Serializable {
    private String hostAddress;
    private String location;
    private String friendlyName;
    private String modelName;
    private String deviceType;

    /**
     * Arguments are stored in the order given with no null checks; all five are Strings, so
     * swapping two of them still compiles and goes unnoticed.
     */
    public UPnPDevice(String hostAddress, String location, String friendlyName, String modelName, String deviceType) {
        this.hostAddress = hostAddress;
        this.location = location;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.deviceType = deviceType;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public String getLocation() {
        return location;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
