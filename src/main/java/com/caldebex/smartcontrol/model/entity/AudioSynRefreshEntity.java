/*
 * Carries one play-sync change as three values fixed at construction: the player's IP address, its
 * master's IP address and the device type it now has. The class has no setters.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

/**
 * A play-sync change: the player, its master, and its new type.
 */
public class AudioSynRefreshEntity implements Serializable {
    private String ipAddress;
    private String fatherIpAddress;
    private int deviceType;

    public AudioSynRefreshEntity(String ipAddress, String fatherIpAddress, int deviceType) {
        this.ipAddress = ipAddress;
        this.fatherIpAddress = fatherIpAddress;
        this.deviceType = deviceType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFatherIpAddress() {
        return fatherIpAddress;
    }

    public int getDeviceType() {
        return deviceType;
    }
}
