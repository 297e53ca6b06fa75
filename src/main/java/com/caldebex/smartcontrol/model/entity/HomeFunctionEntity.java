/*
 * Describes one security zone tile: its state, its sensor, its room and the sensor's subnet,
 * device and channel address. It also holds a remark, a sensor type, a condition, an ID and an
 * icon name. All fields are set in the constructor and only state has a setter, so a status update
 * changes the tile in place while its identity stays fixed.
 */
package com.caldebex.smartcontrol.model.entity;

/**
 * A security zone tile; state 0 secure, 1 not secure, -1 unknown.
 */
public class HomeFunctionEntity {
    private int state;
    /**
     * Unlike the other ids, this is a boxed Long, so it can be null. Unboxing a null into a long
     * throws a NullPointerException.
     */
    private Long sensorID;
    private int roomID;
    private int subnetID;
    private int deviceID;
    private int channel;
    private String sensorRemark;
    private int sensorType;
    private int condition;
    private int ID;
    private String iconName;

    public HomeFunctionEntity(int state, Long sensorID, int roomID, int subnetID, int deviceID, int channel, String sensorRemark, int sensorType, int condition, int ID, String iconName) {
        this.state = state;
        this.sensorID = sensorID;
        this.roomID = roomID;
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.sensorRemark = sensorRemark;
        this.sensorType = sensorType;
        this.condition = condition;
        this.ID = ID;
        this.iconName = iconName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Long getSensorID() {
        return sensorID;
    }

    public int getRoomID() {
        return roomID;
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

    public String getSensorRemark() {
        return sensorRemark;
    }

    public int getSensorType() {
        return sensorType;
    }

    public int getCondition() {
        return condition;
    }

    public int getID() {
        return ID;
    }

    public String getIconName() {
        return iconName;
    }
}
