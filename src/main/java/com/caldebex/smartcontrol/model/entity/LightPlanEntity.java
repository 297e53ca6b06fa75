/*
 * Records the device by its int subnet and device IDs and a type code. All three are set once in
 * the constructor, and the class has no setters.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

/**
 * A device found to run light schedules.
 */
public class LightPlanEntity implements Serializable {
    private int subnetID;
    private int deviceID;
    private int type;

    public LightPlanEntity(int subnetID, int deviceID, int type) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.type = type;
    }

    public int getSubnetID() {
        return subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public int getType() {
        return type;
    }
}
