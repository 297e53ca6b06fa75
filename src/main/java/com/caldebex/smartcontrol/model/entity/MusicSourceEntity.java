/*
 * Describes one music source entry by title and image text, with optional category IDs and network
 * or local locations. Each longer constructor sets one more category field, and any field a
 * constructor does not set keeps its initial value.
 */
package com.caldebex.smartcontrol.model.entity;

public class MusicSourceEntity {
    private String title;
    private String fileImg;
    /**
     * No constructor sets these three locations, so they stay null until their setters run.
     */
    private String smbDeviceIP;
    private String localMusicUrl;
    private String sourceUrl;
    /**
     * The three category fields start as the text "0". An entry built with the two-argument
     * constructor therefore reports categoryID and categoryAlbumID as "0", not null. No
     * constructor sets categoryDownloadUrl, so it stays "0" until setCategoryDownloadUrl is
     * called.
     */
    private String categoryID = "0";
    private String categoryAlbumID = "0";
    private String categoryDownloadUrl = "0";

    public MusicSourceEntity() {
    }

    public MusicSourceEntity(String title, String fileImg) {
        this.title = title;
        this.fileImg = fileImg;
    }

    public MusicSourceEntity(String title, String fileImg, String categoryID) {
        this.title = title;
        this.fileImg = fileImg;
        this.categoryID = categoryID;
    }

    /**
     * For example, new MusicSourceEntity(t, img, "5", "7") gives categoryID "5" and
     * categoryAlbumID "7", while categoryDownloadUrl is still "0".
     */
    public MusicSourceEntity(String title, String fileImg, String categoryID, String categoryAlbumID) {
        this.title = title;
        this.fileImg = fileImg;
        this.categoryID = categoryID;
        this.categoryAlbumID = categoryAlbumID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileImg() {
        return fileImg;
    }

    public void setFileImg(String fileImg) {
        this.fileImg = fileImg;
    }

    public String getSmbDeviceIP() {
        return smbDeviceIP;
    }

    public void setSmbDeviceIP(String smbDeviceIP) {
        this.smbDeviceIP = smbDeviceIP;
    }

    public String getLocalMusicUrl() {
        return localMusicUrl;
    }

    public void setLocalMusicUrl(String localMusicUrl) {
        this.localMusicUrl = localMusicUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryAlbumID() {
        return categoryAlbumID;
    }

    public void setCategoryAlbumID(String categoryAlbumID) {
        this.categoryAlbumID = categoryAlbumID;
    }

    public String getCategoryDownloadUrl() {
        return categoryDownloadUrl;
    }

    public void setCategoryDownloadUrl(String categoryDownloadUrl) {
        this.categoryDownloadUrl = categoryDownloadUrl;
    }
}
