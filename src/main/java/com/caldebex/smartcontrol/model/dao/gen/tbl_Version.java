package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class tbl_Version {
    private int RoomID;
    private int tv_version;
    @Generated(hash = 1562630085)
    public tbl_Version(int RoomID, int tv_version) {
        this.RoomID = RoomID;
        this.tv_version = tv_version;
    }
    @Generated(hash = 1306648166)
    public tbl_Version() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public int getTv_version() {
        return this.tv_version;
    }
    public void setTv_version(int tv_version) {
        this.tv_version = tv_version;
    }
}
