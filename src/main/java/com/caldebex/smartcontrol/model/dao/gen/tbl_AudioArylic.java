/*
 * Holds one row per audio unit for greenDAO. Each row is tied to a room by RoomID and numbered by
 * ArylicID, and carries the unit's address, MAC, name, version, location string, type and a zone
 * address. Unlike tbl_Audio it has no @Id, so a room may own any number of these rows.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_AudioArylic {
    /**
     * RoomID is a plain int column here, not a key, so neither it nor ArylicID is forced to be
     * unique.
     */
    private int RoomID;
    private int ArylicID;
    private String ArylicIP;
    private String ArylicMac;
    private String ArylicName;
    private String ArylicVersion;
    private String ArylicLocal;
    /**
     * ZoneSubnetID, ZoneDeviceID and ZoneNo mirror the same-named fields of tbl_Audio. Nothing
     * links the two tables automatically, so keeping them in step is up to the caller.
     */
    private int ZoneSubnetID;
    private int ZoneDeviceID;
    private int ZoneNo;
    private int ArylicType;
    /**
     * All ints start at 0 and all strings at null.
     */
    public tbl_AudioArylic() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public int getArylicID() {
        return this.ArylicID;
    }
    public void setArylicID(int ArylicID) {
        this.ArylicID = ArylicID;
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
    public int getArylicType() {
        return this.ArylicType;
    }
    public void setArylicType(int ArylicType) {
        this.ArylicType = ArylicType;
    }
}
