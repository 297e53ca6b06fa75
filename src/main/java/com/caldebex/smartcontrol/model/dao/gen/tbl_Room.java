/*
 * Defines the greenDAO entity for one room row: a Long RoomID marked as the key, an int ID, an
 * icon name, a room name and an int display type. tbl_RoomSelectDao reads and writes these objects
 * through the session that DaoSingleInstance holds.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class tbl_Room {
    /**
     * RoomID is a boxed Long, so the key can be null; greenDAO then binds nothing for it on
     * insert, and SQLite picks the row id.
     */
    @Id
    private Long RoomID;
    private int ID;
    private String IconName;
    private String RoomName;
    private int DisplayType;
    public tbl_Room(Long RoomID, int ID, String IconName, String RoomName, int DisplayType) {
        this.RoomID = RoomID;
        this.ID = ID;
        this.IconName = IconName;
        this.RoomName = RoomName;
        this.DisplayType = DisplayType;
    }
    public tbl_Room() {
    }
    public Long getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(Long RoomID) {
        this.RoomID = RoomID;
    }
    public int getID() {
        return this.ID;
    }
    public void setID(int ID) {
        this.ID = ID;
    }
    public String getIconName() {
        return this.IconName;
    }
    public void setIconName(String IconName) {
        this.IconName = IconName;
    }
    public String getRoomName() {
        return this.RoomName;
    }
    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }
    public int getDisplayType() {
        return this.DisplayType;
    }
    public void setDisplayType(int DisplayType) {
        this.DisplayType = DisplayType;
    }
}
