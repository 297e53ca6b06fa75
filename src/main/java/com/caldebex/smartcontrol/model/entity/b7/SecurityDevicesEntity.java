/*
 * Read-only record of four ints giving the address, channel and statue, set once and read through
 * getters.
 */
package com.caldebex.smartcontrol.model.entity.b7;

/**
 * One security zone channel of the B7 device snapshot.
 */
public class SecurityDevicesEntity {
    private int subnetID;
    private int deviceID;
    private int channel;
    /**
     * Kept as the raw int passed in; its values are not decoded here.
     */
    private int statue;

    public SecurityDevicesEntity(int subnetID, int deviceID, int channel, int statue) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.statue = statue;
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

    public int getStatue() {
        return statue;
    }
}
