/*
 * Holds one row of a mood's command list as a greenDAO entity: a target address (SubnetID,
 * DeviceID), a CommandType, four generic int parameters and a HomeTheaterID.
 * tbl_MoodCommandSelectDao reads and deletes these rows by RoomID and MoodID.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_MoodCommand {
    /**
     * CommandID is the only boxed field, so it can be null, while every other field defaults to 0.
     * Code reading it must handle null before unboxing.
     */
    private Long CommandID;
    private int MoodID;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int CommandType;
    /**
     * Parameter1 to Parameter4 are untyped ints. This class gives them no meaning or range, so the
     * code that writes a command and the code that reads it must agree on what each one holds.
     */
    private int Parameter1;
    private int Parameter2;
    private int Parameter3;
    private int Parameter4;
    /**
     * HomeTheaterID is stored like the other ints and reads 0 if never set.
     */
    private int HomeTheaterID;
    public tbl_MoodCommand() {
    }
    public Long getCommandID() {
        return this.CommandID;
    }
    public void setCommandID(Long CommandID) {
        this.CommandID = CommandID;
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
    public int getCommandType() {
        return this.CommandType;
    }
    public void setCommandType(int CommandType) {
        this.CommandType = CommandType;
    }
    public int getParameter1() {
        return this.Parameter1;
    }
    public void setParameter1(int Parameter1) {
        this.Parameter1 = Parameter1;
    }
    public int getParameter2() {
        return this.Parameter2;
    }
    public void setParameter2(int Parameter2) {
        this.Parameter2 = Parameter2;
    }
    public int getParameter3() {
        return this.Parameter3;
    }
    public void setParameter3(int Parameter3) {
        this.Parameter3 = Parameter3;
    }
    public int getParameter4() {
        return this.Parameter4;
    }
    public void setParameter4(int Parameter4) {
        this.Parameter4 = Parameter4;
    }
    public int getHomeTheaterID() {
        return this.HomeTheaterID;
    }
    public void setHomeTheaterID(int HomeTheaterID) {
        this.HomeTheaterID = HomeTheaterID;
    }
}
