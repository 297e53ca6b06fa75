/*
 * Plain record of one health sensor row: a boxed HealthSensorID that may be null, the room, subnet
 * and device numbers, and a free-text remark, with a full constructor, an empty one, and a getter
 * and setter for each field.
 */
package com.caldebex.smartcontrol.model.dao.gen;

public class tbl_HealthSensor {
    private Long HealthSensorID;

    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private String HealthSensorRemark;

    /**
     * Stores arguments in parameter order; RoomID, SubnetID and DeviceID are adjacent ints, so
     * mixing them up still compiles.
     */
    public tbl_HealthSensor(Long HealthSensorID, int RoomID, int SubnetID,
            int DeviceID, String HealthSensorRemark) {
        this.HealthSensorID = HealthSensorID;
        this.RoomID = RoomID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.HealthSensorRemark = HealthSensorRemark;
    }

    /**
     * Leaves the ints at 0, and HealthSensorID and the remark at null, until the setters run.
     */
    public tbl_HealthSensor() {
    }

    public Long getHealthSensorID() {
        return this.HealthSensorID;
    }

    public void setHealthSensorID(Long HealthSensorID) {
        this.HealthSensorID = HealthSensorID;
    }

    public int getRoomID() {
        return this.RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public int getSubnetID() {
        return this.SubnetID;
    }

    public void setSubnetID(int SubnetID) {
        this.SubnetID = SubnetID;
    }

    public int getDeviceID() {
        return this.DeviceID;
    }

    public void setDeviceID(int DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String getHealthSensorRemark() {
        return this.HealthSensorRemark;
    }

    public void setHealthSensorRemark(String HealthSensorRemark) {
        this.HealthSensorRemark = HealthSensorRemark;
    }
}
