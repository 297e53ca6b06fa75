/*
 * Holds one mood row for greenDAO: a key, the room it belongs to, a name, an icon name and seven
 * int columns. The int columns are LightBool, Ac1Bool, Ac2Bool, FloorBool, AudioBool, CurtainBool
 * and DiyBool.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class tbl_Mood {
    /**
     * MoodID is the primary key. A null value on insert lets the database assign it, and greenDAO
     * writes it back.
     */
    @Id
    private Long MoodID;
    /**
     * RoomID is an ordinary int column, so a room can own any number of moods.
     */
    private int RoomID;
    private String MoodName;
    private String MoodIconName;
    /**
     * The fields ending in Bool are ints, not booleans, so any int value fits. Callers, not this
     * class, decide what counts as set.
     */
    private int LightBool;
    private int Ac1Bool;
    private int Ac2Bool;
    private int FloorBool;
    private int AudioBool;
    private int CurtainBool;
    private int DiyBool;
    /**
     * Leaves MoodID and the strings null and every int at 0.
     */
    public tbl_Mood() {
    }
    public Long getMoodID() {
        return this.MoodID;
    }
    public void setMoodID(Long MoodID) {
        this.MoodID = MoodID;
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public String getMoodName() {
        return this.MoodName;
    }
    public void setMoodName(String MoodName) {
        this.MoodName = MoodName;
    }
    public String getMoodIconName() {
        return this.MoodIconName;
    }
    public void setMoodIconName(String MoodIconName) {
        this.MoodIconName = MoodIconName;
    }
    public int getLightBool() {
        return this.LightBool;
    }
    public void setLightBool(int LightBool) {
        this.LightBool = LightBool;
    }
    public int getAc1Bool() {
        return this.Ac1Bool;
    }
    public void setAc1Bool(int Ac1Bool) {
        this.Ac1Bool = Ac1Bool;
    }
    public int getAc2Bool() {
        return this.Ac2Bool;
    }
    public void setAc2Bool(int Ac2Bool) {
        this.Ac2Bool = Ac2Bool;
    }
    public int getFloorBool() {
        return this.FloorBool;
    }
    public void setFloorBool(int FloorBool) {
        this.FloorBool = FloorBool;
    }
    public int getAudioBool() {
        return this.AudioBool;
    }
    public void setAudioBool(int AudioBool) {
        this.AudioBool = AudioBool;
    }
    public int getCurtainBool() {
        return this.CurtainBool;
    }
    public void setCurtainBool(int CurtainBool) {
        this.CurtainBool = CurtainBool;
    }
    public int getDiyBool() {
        return this.DiyBool;
    }
    public void setDiyBool(int DiyBool) {
        this.DiyBool = DiyBool;
    }
}
