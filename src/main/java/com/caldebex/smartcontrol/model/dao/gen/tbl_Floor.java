/*
 * Plain record of one floor: the floorID that tbl_FloorSelectDao looks up, deletes and updates by,
 * a name, an icon name and an int ID, with a full constructor, an empty one and accessors.
 */
package com.caldebex.smartcontrol.model.dao.gen;

public class tbl_Floor {
    private int floorID;
    private String floorName;
    private String iconName;
    private int ID;
    /**
     * Arguments are stored in parameter order; floorName and iconName are both Strings, so
     * swapping them still compiles.
     */
    public tbl_Floor(int floorID, String floorName, String iconName, int ID) {
        this.floorID = floorID;
        this.floorName = floorName;
        this.iconName = iconName;
        this.ID = ID;
    }
    public tbl_Floor() {
    }
    public int getFloorID() {
        return this.floorID;
    }
    public void setFloorID(int floorID) {
        this.floorID = floorID;
    }
    public String getFloorName() {
        return this.floorName;
    }
    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }
    public String getIconName() {
        return this.iconName;
    }
    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
    public int getID() {
        return this.ID;
    }
    public void setID(int ID) {
        this.ID = ID;
    }
}
