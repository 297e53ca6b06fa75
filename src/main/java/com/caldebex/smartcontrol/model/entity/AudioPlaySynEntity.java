/*
 * Describes one player in the play-sync list by name and IP address. Name and address are fixed at
 * construction, while deviceType alone can change.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

/**
 * A player in the play-sync list; deviceType 0 the player itself, 1 its slave, 2 another player.
 */
public class AudioPlaySynEntity implements Serializable {
    private String name;
    private String ipAddress;
    private int deviceType;

    public AudioPlaySynEntity(String name, String ipAddress, int deviceType) {
        this.name = name;
        this.ipAddress = ipAddress;
        this.deviceType = deviceType;
    }

    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getDeviceType() {
        return deviceType;
    }

    /**
     * This is the only setter, so a player's role can change in place while its name and address
     * stay as built.
     */
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
