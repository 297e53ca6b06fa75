/*
 * Holds one row of per-mood audio settings as a greenDAO entity. RoomID and MoodID are what
 * tbl_MoodAudioStatusSelectDao searches on; the other fields carry a device address (SubnetID,
 * DeviceID), a type, a status and playback values.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_MoodAudioStatus {
    /**
     * Every field is a primitive int, so a bean inserted with some setters never called stores 0
     * in those columns rather than null.
     */
    private int MoodID;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int AudioType;
    private int Status;
    /**
     * Volume, FileNum and MusicNum are stored exactly as given. No range is checked here, so any
     * limits belong to the callers.
     */
    private int Volume;
    private int FileNum;
    private int MusicNum;
    public tbl_MoodAudioStatus() {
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
    public int getAudioType() {
        return this.AudioType;
    }
    public void setAudioType(int AudioType) {
        this.AudioType = AudioType;
    }
    public int getStatus() {
        return this.Status;
    }
    public void setStatus(int Status) {
        this.Status = Status;
    }
    public int getVolume() {
        return this.Volume;
    }
    public void setVolume(int Volume) {
        this.Volume = Volume;
    }
    public int getFileNum() {
        return this.FileNum;
    }
    public void setFileNum(int FileNum) {
        this.FileNum = FileNum;
    }
    public int getMusicNum() {
        return this.MusicNum;
    }
    public void setMusicNum(int MusicNum) {
        this.MusicNum = MusicNum;
    }
}
