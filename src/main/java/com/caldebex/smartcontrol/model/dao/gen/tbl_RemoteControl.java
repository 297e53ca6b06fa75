/*
 * Holds one row of remote-control settings as a greenDAO entity: a RoomID, a device address, a
 * Type, a Remark string and a tv_version int. Ints default to 0 and Remark to null.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_RemoteControl {
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int Type;
    private String Remark;
    /**
     * tv_version is stored as given; nothing in this class checks it against Type.
     */
    private int tv_version;
    public tbl_RemoteControl() {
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
    public int getType() {
        return this.Type;
    }
    public void setType(int Type) {
        this.Type = Type;
    }
    public String getRemark() {
        return this.Remark;
    }
    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
    public int getTv_version() {
        return this.tv_version;
    }
    public void setTv_version(int tv_version) {
        this.tv_version = tv_version;
    }
}
