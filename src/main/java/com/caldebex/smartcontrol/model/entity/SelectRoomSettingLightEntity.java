/*
 * Pairs an int imgID with a String lightIcon. The only constructor takes both, and the setters
 * replace either one without checking the other.
 */
package com.caldebex.smartcontrol.model.entity;

public class SelectRoomSettingLightEntity {

    private int imgID;
    private String lightIcon;

    public SelectRoomSettingLightEntity(int imgID, String lightIcon) {
        this.imgID = imgID;
        this.lightIcon = lightIcon;
    }

    public int getImgID() {
        return imgID;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }

    public String getLightIcon() {
        return lightIcon;
    }

    public void setLightIcon(String lightIcon) {
        this.lightIcon = lightIcon;
    }
}
