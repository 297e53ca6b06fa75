/*
 * Names one light and addresses it by subnet ID, device ID and channel, all ints. The four values
 * are set in the constructor and never change, since the class has no setters.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

public class LightDetailEntity implements Serializable {
    private String name;
    private int subnetID;
    private int deviceID;
    private int channel;

    public LightDetailEntity(String name, int subnetID, int deviceID, int channel) {
        this.name = name;
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public int getSubnetID() {
        return subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public int getChannel() {
        return channel;
    }
}
