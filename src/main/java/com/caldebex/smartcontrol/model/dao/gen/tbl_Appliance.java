/*
 * Holds one appliance row for greenDAO: a key, the room it belongs to, its SubnetID, DeviceID and
 * Channel, a remark, an image name and a brightness value. tbl_ApplianceSelectDao loads, inserts,
 * updates and deletes these records.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class tbl_Appliance {
    /**
     * ApplianceID is the primary key. If it is left null on insert, the database assigns a value
     * and greenDAO writes it back into this field; updateOneData later needs that value to find
     * the row.
     */
    @Id
    private Long ApplianceID;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int Channel;
    private String ApplianceRemark;
    private String ApplianceImageName;
    /**
     * Brightness is stored as given, with no range check here.
     */
    private int Brightness;
    /**
     * Leaves every field at its default, so ApplianceID starts null and the ints start at 0.
     */
    public tbl_Appliance() {
    }
    public Long getApplianceID() {
        return this.ApplianceID;
    }
    public void setApplianceID(Long ApplianceID) {
        this.ApplianceID = ApplianceID;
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
    public int getChannel() {
        return this.Channel;
    }
    public void setChannel(int Channel) {
        this.Channel = Channel;
    }
    public String getApplianceRemark() {
        return this.ApplianceRemark;
    }
    public void setApplianceRemark(String ApplianceRemark) {
        this.ApplianceRemark = ApplianceRemark;
    }
    public String getApplianceImageName() {
        return this.ApplianceImageName;
    }
    public void setApplianceImageName(String ApplianceImageName) {
        this.ApplianceImageName = ApplianceImageName;
    }
    public int getBrightness() {
        return this.Brightness;
    }
    public void setBrightness(int Brightness) {
        this.Brightness = Brightness;
    }
}
