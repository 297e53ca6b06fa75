/*
 * Pairs a room ID and a source number with a folder and a music item, each given by an int ID and
 * a name. The only constructor takes all six values, so no instance exists without them. Setters
 * change each value alone and do not check that an ID and its name still match.
 */
package com.caldebex.smartcontrol.model.entity;

public class RoomMusicEntity {

    private int RoomID;
    private int Source;
    private int FolderID;
    private String FolderName;
    private int MusicID;
    private String MusicName;

    /**
     * Four of the six parameters are int, so swapping roomID, source, folderID or musicID compiles
     * silently.
     */
    public RoomMusicEntity(int roomID, int source, int folderID, String folderName, int musicID, String musicName) {
        RoomID = roomID;
        Source = source;
        FolderID = folderID;
        FolderName = folderName;
        MusicID = musicID;
        MusicName = musicName;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public int getFolderID() {
        return FolderID;
    }

    public void setFolderID(int folderID) {
        FolderID = folderID;
    }

    public String getFolderName() {
        return FolderName;
    }

    public void setFolderName(String folderName) {
        FolderName = folderName;
    }

    public int getMusicID() {
        return MusicID;
    }

    public void setMusicID(int musicID) {
        MusicID = musicID;
    }

    public String getMusicName() {
        return MusicName;
    }

    public void setMusicName(String musicName) {
        MusicName = musicName;
    }
}
