/*
 * Holds one music entry as a greenDAO entity, linking a RoomID to a folder (id and name) and a
 * track (id and name). The ids default to 0 and the names to null until set.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_Music {
    /**
     * No helper shown here queries this entity, so the fields are only filled and read through the
     * plain getters and setters.
     */
    private int RoomID;
    private int FolderID;
    private String FolderName;
    private int MusicID;
    private String MusicName;
    public tbl_Music() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public int getFolderID() {
        return this.FolderID;
    }
    public void setFolderID(int FolderID) {
        this.FolderID = FolderID;
    }
    public String getFolderName() {
        return this.FolderName;
    }
    public void setFolderName(String FolderName) {
        this.FolderName = FolderName;
    }
    public int getMusicID() {
        return this.MusicID;
    }
    public void setMusicID(int MusicID) {
        this.MusicID = MusicID;
    }
    public String getMusicName() {
        return this.MusicName;
    }
    public void setMusicName(String MusicName) {
        this.MusicName = MusicName;
    }
}
