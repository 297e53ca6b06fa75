package com.caldebex.smartcontrol.model.entity;

/**
 * A room device bound to a Zigbee channel. deviceType: 0 light, 1 curtain, 2 sensor;
 * roomDeviceID is the row key in that device's table.
 */
public class ZigbeeRoomDataEntity {
    private int deviceType;
    private Long roomDeviceID;
    private String deviceName;
    private String roomName;

    public ZigbeeRoomDataEntity(int deviceType, Long roomDeviceID, String deviceName, String roomName) {
        this.deviceType = deviceType;
        this.roomDeviceID = roomDeviceID;
        this.deviceName = deviceName;
        this.roomName = roomName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public Long getRoomDeviceID() {
        return roomDeviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getRoomName() {
        return roomName;
    }
}
