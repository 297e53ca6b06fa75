/*
 * Holds the audio settings of one room for greenDAO. RoomID is the primary key, so the table has
 * at most one row per room. The other fields record the SubnetID and DeviceID pair, type and
 * status codes, volume and track counters, and connection and zone values: NuvoIP, the fields
 * prefixed Arylic, and ZoneSubnetID, ZoneDeviceID and ZoneNo. No method here checks or converts
 * any value.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class tbl_Audio {
    /**
     * With RoomID as the key, inserting a second row for the same room fails with a constraint
     * error. A null RoomID on insert lets the database pick the value, which greenDAO writes back.
     * RoomID is a Long here but an int in the other tables, so converting between them must handle
     * null.
     */
    @Id
    private Long RoomID;
    private int SubnetID;
    private int DeviceID;
    /**
     * AudioType, MusicType and Status are int codes whose meanings this class does not define.
     */
    private int AudioType;
    private int MusicType;
    private int Status;
    /**
     * Volume, FileNum and MusicNum are stored exactly as set, with no range check.
     */
    private int Volume;
    private int FileNum;
    private int MusicNum;
    private String Version;
    /**
     * Two sets of connection fields sit side by side. Nothing here decides which set applies, and
     * unused fields stay null or 0.
     */
    private String NuvoIP;
    private String ArylicIP;
    private String ArylicMac;
    private String ArylicName;
    private String ArylicVersion;
    private String ArylicLocal;
    private int ArylicType;
    /**
     * ZoneSubnetID, ZoneDeviceID and ZoneNo form a second address, separate from SubnetID and
     * DeviceID above, and are written and read independently.
     */
    private int ZoneSubnetID;
    private int ZoneDeviceID;
    private int ZoneNo;
    /**
     * Every field starts at its default, including RoomID. A key must therefore be set before
     * insert if the row is meant for a known room.
     */
    public tbl_Audio() {
    }
    public Long getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(Long RoomID) {
        this.RoomID = RoomID;
    }
    public int getSubnetID() {
        return this.SubnetID;
    }
    public void setSubnetID(int SubnetID) {
        this.SubnetID = SubnetID;
    }
    public int getDeviceID() {
        return this.DeviceID;
    }
    public void setDeviceID(int DeviceID) {
        this.DeviceID = DeviceID;
    }
    public int getAudioType() {
        return this.AudioType;
    }
    public void setAudioType(int AudioType) {
        this.AudioType = AudioType;
    }
    public int getMusicType() {
        return this.MusicType;
    }
    public void setMusicType(int MusicType) {
        this.MusicType = MusicType;
    }
    public int getStatus() {
        return this.Status;
    }
    public void setStatus(int Status) {
        this.Status = Status;
    }
    public int getVolume() {
        return this.Volume;
    }
    public void setVolume(int Volume) {
        this.Volume = Volume;
    }
    public int getFileNum() {
        return this.FileNum;
    }
    public void setFileNum(int FileNum) {
        this.FileNum = FileNum;
    }
    public int getMusicNum() {
        return this.MusicNum;
    }
    public void setMusicNum(int MusicNum) {
        this.MusicNum = MusicNum;
    }
    public String getVersion() {
        return this.Version;
    }
    public void setVersion(String Version) {
        this.Version = Version;
    }
    public String getNuvoIP() {
        return this.NuvoIP;
    }
    public void setNuvoIP(String NuvoIP) {
        this.NuvoIP = NuvoIP;
    }
    public String getArylicIP() {
        return this.ArylicIP;
    }
    public void setArylicIP(String ArylicIP) {
        this.ArylicIP = ArylicIP;
    }
    public String getArylicMac() {
        return this.ArylicMac;
    }
    public void setArylicMac(String ArylicMac) {
        this.ArylicMac = ArylicMac;
    }
    public String getArylicName() {
        return this.ArylicName;
    }
    public void setArylicName(String ArylicName) {
        this.ArylicName = ArylicName;
    }
    public String getArylicVersion() {
        return this.ArylicVersion;
    }
    public void setArylicVersion(String ArylicVersion) {
        this.ArylicVersion = ArylicVersion;
    }
    public String getArylicLocal() {
        return this.ArylicLocal;
    }
    public void setArylicLocal(String ArylicLocal) {
        this.ArylicLocal = ArylicLocal;
    }
    public int getArylicType() {
        return this.ArylicType;
    }
    public void setArylicType(int ArylicType) {
        this.ArylicType = ArylicType;
    }
    public int getZoneSubnetID() {
        return this.ZoneSubnetID;
    }
    public void setZoneSubnetID(int ZoneSubnetID) {
        this.ZoneSubnetID = ZoneSubnetID;
    }
    public int getZoneDeviceID() {
        return this.ZoneDeviceID;
    }
    public void setZoneDeviceID(int ZoneDeviceID) {
        this.ZoneDeviceID = ZoneDeviceID;
    }
    public int getZoneNo() {
        return this.ZoneNo;
    }
    public void setZoneNo(int ZoneNo) {
        this.ZoneNo = ZoneNo;
    }
}
