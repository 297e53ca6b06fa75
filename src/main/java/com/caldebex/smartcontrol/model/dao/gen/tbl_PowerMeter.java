/*
 * Holds one row of meter settings as a greenDAO entity: a RoomID, a Type and a device address,
 * plus price, degree and ladder values. Only RoomID and Type are ints; every other field is a
 * String that stays null until set.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_PowerMeter {
    private int RoomID;
    private int Type;
    /**
     * SubnetID, DeviceID and Channel are Strings, like those in tbl_MoodLightStatus and unlike the
     * int addresses of the other beans.
     */
    private String SubnetID;
    private String DeviceID;
    private String Channel;
    /**
     * PriceUnit, Degree and Ladder are stored as text, so any arithmetic on them needs the caller
     * to parse them first.
     */
    private String PriceUnit;
    private String Degree;
    private String Ladder;
    public tbl_PowerMeter() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public int getType() {
        return this.Type;
    }
    public void setType(int Type) {
        this.Type = Type;
    }
    public String getSubnetID() {
        return this.SubnetID;
    }
    public void setSubnetID(String SubnetID) {
        this.SubnetID = SubnetID;
    }
    public String getDeviceID() {
        return this.DeviceID;
    }
    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }
    public String getChannel() {
        return this.Channel;
    }
    public void setChannel(String Channel) {
        this.Channel = Channel;
    }
    public String getPriceUnit() {
        return this.PriceUnit;
    }
    public void setPriceUnit(String PriceUnit) {
        this.PriceUnit = PriceUnit;
    }
    public String getDegree() {
        return this.Degree;
    }
    public void setDegree(String Degree) {
        this.Degree = Degree;
    }
    public String getLadder() {
        return this.Ladder;
    }
    public void setLadder(String Ladder) {
        this.Ladder = Ladder;
    }
}
