/*
 * Describes a room's TV setup by room ID, tv_version, subnet and device IDs, a boolean isType and
 * remark text, all set by the six-argument constructor.
 */
package com.caldebex.smartcontrol.model.entity;

public class SettingRoomTvEntity {
    private int RoomID;
    private int tv_version;
    private int SubnetID;
    private int DeviceID;
    /**
     * Read through isType() and written through setType(boolean), so there is no getIsType or
     * setIsType.
     */
    private boolean isType;
    private String Remark;

    /**
     * Four ints lead the arguments in the order roomID, tv_version, subnetID, deviceID, so a swap
     * among them compiles silently.
     */
    public SettingRoomTvEntity(int roomID, int tv_version, int subnetID, int deviceID, boolean isType, String Remark) {
        RoomID = roomID;
        this.tv_version = tv_version;
        SubnetID = subnetID;
        DeviceID = deviceID;
        this.isType = isType;
        this.Remark = Remark;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public int getTv_version() {
        return tv_version;
    }

    public void setTv_version(int tv_version) {
        this.tv_version = tv_version;
    }

    public int getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(int subnetID) {
        SubnetID = subnetID;
    }

    public int getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(int deviceID) {
        DeviceID = deviceID;
    }

    public boolean isType() {
        return isType;
    }

    public void setType(boolean type) {
        isType = type;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
