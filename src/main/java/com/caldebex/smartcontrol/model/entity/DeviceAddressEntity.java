package com.caldebex.smartcontrol.model.entity;

/**
 * The tablet's own bus address (subnet, device), kept in Hawk under "device_address".
 */
public class DeviceAddressEntity {
    private String subnetId;
    private String deviceId;

    public DeviceAddressEntity(String subnetId, String deviceId) {
        this.subnetId = subnetId;
        this.deviceId = deviceId;
    }

    public String getSubnetId() {
        return subnetId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
