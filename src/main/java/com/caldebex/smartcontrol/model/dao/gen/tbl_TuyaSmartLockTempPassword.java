package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class tbl_TuyaSmartLockTempPassword {
    @Id
    private Long tempID;
    private int RoomID;
    private String lockID;
    private int bDisposable;
    private int invalidTime;
    private int effectiveTime;
    private int phase;
    private String password;
    private String name;
    @Generated(hash = 812375523)
    public tbl_TuyaSmartLockTempPassword(Long tempID, int RoomID, String lockID,
                                         int bDisposable, int invalidTime, int effectiveTime, int phase,
                                         String password, String name) {
        this.tempID = tempID;
        this.RoomID = RoomID;
        this.lockID = lockID;
        this.bDisposable = bDisposable;
        this.invalidTime = invalidTime;
        this.effectiveTime = effectiveTime;
        this.phase = phase;
        this.password = password;
        this.name = name;
    }
    @Generated(hash = 663932275)
    public tbl_TuyaSmartLockTempPassword() {
    }
    public Long getTempID() {
        return this.tempID;
    }
    public void setTempID(Long tempID) {
        this.tempID = tempID;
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
    public int getBDisposable() {
        return this.bDisposable;
    }
    public void setBDisposable(int bDisposable) {
        this.bDisposable = bDisposable;
    }
    public int getInvalidTime() {
        return this.invalidTime;
    }
    public void setInvalidTime(int invalidTime) {
        this.invalidTime = invalidTime;
    }
    public int getEffectiveTime() {
        return this.effectiveTime;
    }
    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }
    public int getPhase() {
        return this.phase;
    }
    public void setPhase(int phase) {
        this.phase = phase;
    }
    public String getPassword() {
        return this.password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }

}
