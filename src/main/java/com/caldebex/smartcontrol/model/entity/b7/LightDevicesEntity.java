/*
 * Read-only record of five ints with getters only, set once by the constructor.
 */
package com.caldebex.smartcontrol.model.entity.b7;

/**
 * One light/relay channel of the B7 device snapshot (level 0..100).
 */
public class LightDevicesEntity {
    private int subnetID;
    private int deviceID;
    private int channel;
    private int isLine;
    private int level;

    /**
     * level is not clamped, so a value outside 0..100 is stored and returned unchanged.
     */
    public LightDevicesEntity(int subnetID, int deviceID, int channel, int isLine, int level) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.isLine = isLine;
        this.level = level;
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

    public int getIsLine() {
        return isLine;
    }

    public int getLevel() {
        return level;
    }
}
