/*
 * Defines the greenDAO entity for a security row that ties a room to a subnet, a device and an
 * area number, all plain ints that default to 0. No field carries @Id, so rows have no key, and
 * tbl_SecuritySelectDao only loads them all, inserts them and clears them.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_Security {
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int AreaNo;
    public tbl_Security() {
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
    public int getAreaNo() {
        return this.AreaNo;
    }
    public void setAreaNo(int AreaNo) {
        this.AreaNo = AreaNo;
    }
}
