/*
 * Read-only record of seven ints, set by the constructor and read through getters, with no range
 * checks.
 */
package com.caldebex.smartcontrol.model.entity.b7;

/**
 * One floor heater of the B7 device snapshot (channel counted from 0).
 */
public class FloorDevicesEntity {
    private int subnetID;
    private int deviceID;
    private int channel;
    private int isLine;
    private int statue;
    private int currentTemperature;
    private int roomTemperature;

    /**
     * Same argument order as AirDevicesEntity without mode and speed, so code building both must
     * drop those two; all are ints, so a misplaced argument still compiles.
     */
    public FloorDevicesEntity(int subnetID, int deviceID, int channel, int isLine, int statue, int currentTemperature, int roomTemperature) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.isLine = isLine;
        this.statue = statue;
        this.currentTemperature = currentTemperature;
        this.roomTemperature = roomTemperature;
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

    public int getStatue() {
        return statue;
    }

    public int getCurrentTemperature() {
        return currentTemperature;
    }

    public int getRoomTemperature() {
        return roomTemperature;
    }
}
