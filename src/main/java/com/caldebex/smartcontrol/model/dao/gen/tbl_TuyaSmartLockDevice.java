package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class tbl_TuyaSmartLockDevice {
    private int RoomID;
    private String lockID;
    private String cameraID;
    @Generated(hash = 1112162248)
    public tbl_TuyaSmartLockDevice(int RoomID, String lockID, String cameraID) {
        this.RoomID = RoomID;
        this.lockID = lockID;
        this.cameraID = cameraID;
    }
    @Generated(hash = 414083367)
    public tbl_TuyaSmartLockDevice() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public String getLockID() {
        return this.lockID;
    }
    public void setLockID(String lockID) {
        this.lockID = lockID;
    }
    public String getCameraID() {
        return this.cameraID;
    }
    public void setCameraID(String cameraID) {
        this.cameraID = cameraID;
    }
}
