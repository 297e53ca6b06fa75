/*
 * Pairs an int imgID with a String roomIcon. The only constructor takes both, setters change
 * either one, and no link is kept between them.
 */
package com.caldebex.smartcontrol.model.entity;

//选择图片Entity
public class SelectPictureEntity {
    private int imgID;
    private String roomIcon;

    public SelectPictureEntity(int imgID, String roomIcon) {
        this.imgID = imgID;
        this.roomIcon = roomIcon;
    }

    public int getImgID() {
        return imgID;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }

    public String getRoomIcon() {
        return roomIcon;
    }

    public void setRoomIcon(String roomIcon) {
        this.roomIcon = roomIcon;
    }
}
