/*
 * Holds one room's music player: room, bus address and player details are fixed by a 26-argument
 * constructor, while playback state such as track name, source, times, status and volume has
 * setters so a caller can update the same instance in place. Only some fields can be read back,
 * through getters for room, address, playback, type and the player IP.
 */
package com.caldebex.smartcontrol.model.entity.device;

/**
 * A room's music player in the all-devices list and what it plays.
 */
public class AudioEntity {
    /**
     * roomID and roomName are set only by the constructor and never change afterwards.
     */
    private int roomID;
    private String roomName;
    private String musicName;
    private String musicSource;
    /**
     * musicCurTime and musicAllTime are plain ints with no unit conversion and no check that the
     * current time stays at or below the total.
     */
    private int musicCurTime;
    private int musicAllTime;
    private int musicMode;
    private int subnetID;
    private int deviceID;
    private int musicNum;
    private int fileNum;
    /**
     * status is an int code stored as given; its values are not defined here.
     */
    private int status;
    /**
     * setVolume does not clamp, so any int, negative or large, is kept.
     */
    private int volume;
    private int audioType;
    private String version;
    private int musicType;
    private String nuvoIP;
    private String arylicName;
    private int arylicType;
    private String arylicLocal;
    private String arylicVersion;
    private String arylicMac;
    private String arylicIP;
    private int zoneNo;
    private int zoneSubnetID;
    private int zoneDeviceID;

    /**
     * Twenty-six positional parameters, many sharing a type: subnetID, deviceID, musicNum,
     * fileNum, status, volume, musicType and the zone values are all ints, and most names are
     * Strings, so a shifted argument compiles and lands in the wrong field; callers must follow
     * this exact order.
     */
    public AudioEntity(int roomID, String roomName, String musicName, String musicSource, int musicCurTime, int musicAllTime, int musicMode, int subnetID, int deviceID, int musicNum, int fileNum, int status, int volume, int audioType, String version, int musicType, String nuvoIP, String arylicName, int arylicType, String arylicLocal, String arylicVersion, String arylicMac, String arylicIP, int zoneNo, int zoneSubnetID, int zoneDeviceID) {
        this.roomID = roomID;
        this.roomName = roomName;
        this.musicName = musicName;
        this.musicSource = musicSource;
        this.musicCurTime = musicCurTime;
        this.musicAllTime = musicAllTime;
        this.musicMode = musicMode;
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.musicNum = musicNum;
        this.fileNum = fileNum;
        this.status = status;
        this.volume = volume;
        this.audioType = audioType;
        this.version = version;
        this.musicType = musicType;
        this.nuvoIP = nuvoIP;
        this.arylicName = arylicName;
        this.arylicType = arylicType;
        this.arylicLocal = arylicLocal;
        this.arylicVersion = arylicVersion;
        this.arylicMac = arylicMac;
        this.arylicIP = arylicIP;
        this.zoneNo = zoneNo;
        this.zoneSubnetID = zoneSubnetID;
        this.zoneDeviceID = zoneDeviceID;
    }

    public int getRoomID() {
        return roomID;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicSource() {
        return musicSource;
    }

    public void setMusicSource(String musicSource) {
        this.musicSource = musicSource;
    }

    public int getMusicCurTime() {
        return musicCurTime;
    }

    public void setMusicCurTime(int musicCurTime) {
        this.musicCurTime = musicCurTime;
    }

    public int getMusicAllTime() {
        return musicAllTime;
    }

    public void setMusicAllTime(int musicAllTime) {
        this.musicAllTime = musicAllTime;
    }

    public void setMusicMode(int musicMode) {
        this.musicMode = musicMode;
    }

    public int getSubnetID() {
        return subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getAudioType() {
        return audioType;
    }

    /**
     * The player kind can be changed after construction, unlike musicType, which only the
     * constructor sets.
     */
    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public int getMusicType() {
        return musicType;
    }

    /**
     * Returned as stored; it is null when the constructor was given null.
     */
    public String getArylicIP() {
        return arylicIP;
    }
}
