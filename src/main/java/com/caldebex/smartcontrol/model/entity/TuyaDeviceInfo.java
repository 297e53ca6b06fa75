/*
 * Mutable holder of three strings, each with a getter and setter and no checks.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the runtime derives one from the class shape and
 * adding or renaming a field breaks reading older serialized copies.
 */
public class TuyaDeviceInfo implements Serializable {
    private String deviceName;
    private String deviceID;
    private String deviceType;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
