/*
 * Holds one row of per-mood curtain settings as a greenDAO entity. It is keyed for lookup by
 * RoomID and MoodID and carries a curtain id, a device address (SubnetID, DeviceID), a type, two
 * switch numbers, a reverse flag and a percentage. Every field is an int, so unset fields read 0.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_MoodCurtainStatus {
    private int MoodID;
    private int RoomID;
    private int CurtainID;
    private int SubnetID;
    private int DeviceID;
    private int CurtainType;
    /**
     * SwitchNo and SwitchNo2 are independent values. Nothing here requires the second one to be
     * set, so it stays 0 unless a caller fills it.
     */
    private int SwitchNo;
    private int SwitchNo2;
    /**
     * reverseControl and percentage are stored exactly as given. No bound or flag check is applied
     * here.
     */
    private int reverseControl;
    private int percentage;
    public tbl_MoodCurtainStatus() {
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
    public int getCurtainID() {
        return this.CurtainID;
    }
    public void setCurtainID(int CurtainID) {
        this.CurtainID = CurtainID;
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
    public int getCurtainType() {
        return this.CurtainType;
    }
    public void setCurtainType(int CurtainType) {
        this.CurtainType = CurtainType;
    }
    public int getSwitchNo() {
        return this.SwitchNo;
    }
    public void setSwitchNo(int SwitchNo) {
        this.SwitchNo = SwitchNo;
    }
    public int getSwitchNo2() {
        return this.SwitchNo2;
    }
    public void setSwitchNo2(int SwitchNo2) {
        this.SwitchNo2 = SwitchNo2;
    }
    public int getReverseControl() {
        return this.reverseControl;
    }
    public void setReverseControl(int reverseControl) {
        this.reverseControl = reverseControl;
    }
    public int getPercentage() {
        return this.percentage;
    }
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
