/*
 * Holds one row of per-mood light settings as a greenDAO entity, found by RoomID and MoodID
 * through tbl_MoodLightStatusSelectDao. Beside the address and level values, a row also stores
 * display text and two icon names, so a stored mood state carries them in the same row.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_MoodLightStatus {
    private int MoodID;
    private int RoomID;
    private int LightID;
    /**
     * SubnetID, DeviceID and Channel are Strings here, unlike the int fields of the other mood
     * status beans. They default to null, and any numeric use needs the caller to parse them.
     */
    private String SubnetID;
    private String DeviceID;
    private String Channel;
    /**
     * Brightness, LightType, USID, Fade and Rgb are ints stored as set. No range is checked, and
     * unset ones read 0.
     */
    private int Brightness;
    private int LightType;
    private int USID;
    private int Fade;
    private int Rgb;
    /**
     * LightRemark and both icon names stay null until set, so readers should handle null.
     */
    private String LightRemark;
    private String IconNameOfLightOn;
    private String IconNameOfLightOff;
    private int OriginalType;
    public tbl_MoodLightStatus() {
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
    public int getLightID() {
        return this.LightID;
    }
    public void setLightID(int LightID) {
        this.LightID = LightID;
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
    public int getBrightness() {
        return this.Brightness;
    }
    public void setBrightness(int Brightness) {
        this.Brightness = Brightness;
    }
    public int getLightType() {
        return this.LightType;
    }
    public void setLightType(int LightType) {
        this.LightType = LightType;
    }
    public int getUSID() {
        return this.USID;
    }
    public void setUSID(int USID) {
        this.USID = USID;
    }
    public int getFade() {
        return this.Fade;
    }
    public void setFade(int Fade) {
        this.Fade = Fade;
    }
    public int getRgb() {
        return this.Rgb;
    }
    public void setRgb(int Rgb) {
        this.Rgb = Rgb;
    }
    public String getLightRemark() {
        return this.LightRemark;
    }
    public void setLightRemark(String LightRemark) {
        this.LightRemark = LightRemark;
    }
    public String getIconNameOfLightOn() {
        return this.IconNameOfLightOn;
    }
    public void setIconNameOfLightOn(String IconNameOfLightOn) {
        this.IconNameOfLightOn = IconNameOfLightOn;
    }
    public String getIconNameOfLightOff() {
        return this.IconNameOfLightOff;
    }
    public void setIconNameOfLightOff(String IconNameOfLightOff) {
        this.IconNameOfLightOff = IconNameOfLightOff;
    }
    public int getOriginalType() {
        return this.OriginalType;
    }
    public void setOriginalType(int OriginalType) {
        this.OriginalType = OriginalType;
    }
}
