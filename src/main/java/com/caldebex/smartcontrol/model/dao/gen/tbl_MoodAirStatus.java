/*
 * Holds one row of per-mood air-conditioner settings as a greenDAO entity, read and written
 * through tbl_MoodAirStatusSelectDao, which finds rows by RoomID and MoodID. Besides those two
 * keys, a row carries a device address (SubnetID, DeviceID, Channel), the unit's mode, speed and
 * status, and one temperature for each mode. Every field is a plain value with a getter and setter
 * pair. Nothing here validates input, so whatever a setter receives is stored unchanged.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_MoodAirStatus {
    /**
     * MoodID and RoomID are the pair the select helper matches on for both reads and deletes. An
     * unset int reads 0, so a bean inserted without them is stored under room 0, mood 0.
     */
    private int MoodID;
    private int RoomID;
    private int AirConditionerNO;
    private int AirConditionerType;
    /**
     * Remark is the only reference field. It stays null until set, while every int field defaults
     * to 0.
     */
    private String Remark;
    /**
     * SubnetID, DeviceID and Channel are ints here but Strings in tbl_MoodLightStatus, so code
     * moving addresses between the two must convert them.
     */
    private int SubnetID;
    private int DeviceID;
    private int Channel;
    private int Status;
    private int Mode;
    private int Speed;
    /**
     * A general current temperature is followed by one per mode. Nothing here ties them to Mode or
     * to TemperatureUnit, so callers must keep the values consistent with each other.
     */
    private int CurrentTemperature;
    private int CurrentCoolTemperature;
    private int CurrentHeatTemperature;
    private int CurrentAutoTemperature;
    private int CurrentDryTemperature;
    private int TemperatureUnit;
    private int OriginalType;
    /**
     * The empty constructor gives a bean with all ints at 0 and Remark null, which callers then
     * fill through the setters before inserting.
     */
    public tbl_MoodAirStatus() {
    }
    public int getMoodID() {
        return this.MoodID;
    }
    public void setMoodID(int MoodID) {
        this.MoodID = MoodID;
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public int getAirConditionerNO() {
        return this.AirConditionerNO;
    }
    public void setAirConditionerNO(int AirConditionerNO) {
        this.AirConditionerNO = AirConditionerNO;
    }
    public int getAirConditionerType() {
        return this.AirConditionerType;
    }
    public void setAirConditionerType(int AirConditionerType) {
        this.AirConditionerType = AirConditionerType;
    }
    public String getRemark() {
        return this.Remark;
    }
    public void setRemark(String Remark) {
        this.Remark = Remark;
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
    public int getStatus() {
        return this.Status;
    }
    public void setStatus(int Status) {
        this.Status = Status;
    }
    public int getMode() {
        return this.Mode;
    }
    public void setMode(int Mode) {
        this.Mode = Mode;
    }
    public int getSpeed() {
        return this.Speed;
    }
    public void setSpeed(int Speed) {
        this.Speed = Speed;
    }
    public int getCurrentTemperature() {
        return this.CurrentTemperature;
    }
    public void setCurrentTemperature(int CurrentTemperature) {
        this.CurrentTemperature = CurrentTemperature;
    }
    public int getCurrentCoolTemperature() {
        return this.CurrentCoolTemperature;
    }
    public void setCurrentCoolTemperature(int CurrentCoolTemperature) {
        this.CurrentCoolTemperature = CurrentCoolTemperature;
    }
    public int getCurrentHeatTemperature() {
        return this.CurrentHeatTemperature;
    }
    public void setCurrentHeatTemperature(int CurrentHeatTemperature) {
        this.CurrentHeatTemperature = CurrentHeatTemperature;
    }
    public int getCurrentAutoTemperature() {
        return this.CurrentAutoTemperature;
    }
    public void setCurrentAutoTemperature(int CurrentAutoTemperature) {
        this.CurrentAutoTemperature = CurrentAutoTemperature;
    }
    public int getCurrentDryTemperature() {
        return this.CurrentDryTemperature;
    }
    public void setCurrentDryTemperature(int CurrentDryTemperature) {
        this.CurrentDryTemperature = CurrentDryTemperature;
    }
    public int getTemperatureUnit() {
        return this.TemperatureUnit;
    }
    public void setTemperatureUnit(int TemperatureUnit) {
        this.TemperatureUnit = TemperatureUnit;
    }
    public int getOriginalType() {
        return this.OriginalType;
    }
    public void setOriginalType(int OriginalType) {
        this.OriginalType = OriginalType;
    }
}
