/*
 * Holds one light's name, its subnet, device and channel as strings, and an int light type, all
 * fixed at construction.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

/**
 * A light of the room that has a light schedule module.
 */
public class LightPlanEndEntity implements Serializable {
    private String name;
    /**
     * The address parts are strings here, while LightPlanEntity and LightDetailEntity keep them as
     * ints, so moving values between them needs parsing or formatting.
     */
    private String subnetID;
    private String deviceID;
    private String channel;
    private int lightType;

    public LightPlanEndEntity(String name, String subnetID, String deviceID, String channel, int lightType) {
        this.name = name;
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.lightType = lightType;
    }

    public String getName() {
        return name;
    }

    public String getSubnetID() {
        return subnetID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getChannel() {
        return channel;
    }

    public int getLightType() {
        return lightType;
    }
}
