/*
 * Holds one camera row for greenDAO: a key, the room it belongs to, a comment, local and remote
 * host strings, a port, login fields and an RTSP address. tbl_HkCameraSelectDao reads, inserts and
 * deletes these rows per room.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class tbl_HkCamera {
    /**
     * ID is the primary key. A null ID on insert lets the database choose the value, and greenDAO
     * writes it back.
     */
    @Id
    private Long ID;
    private int RoomID;
    private String Comment;
    private String Ip_domain;
    private String Remote_ip_domain;
    /**
     * Port is a String, so callers must parse it before using it as a number. Null is stored
     * unchanged.
     */
    private String Port;
    /**
     * User and Password are stored as plain strings along with the rest of the row.
     */
    private String User;
    private String Password;
    /**
     * RtspAddress is kept as its own column. Nothing here builds it from the host, port or login
     * fields.
     */
    private String RtspAddress;
    public tbl_HkCamera() {
    }
    public Long getID() {
        return this.ID;
    }
    public void setID(Long ID) {
        this.ID = ID;
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public String getComment() {
        return this.Comment;
    }
    public void setComment(String Comment) {
        this.Comment = Comment;
    }
    public String getIp_domain() {
        return this.Ip_domain;
    }
    public void setIp_domain(String Ip_domain) {
        this.Ip_domain = Ip_domain;
    }
    public String getRemote_ip_domain() {
        return this.Remote_ip_domain;
    }
    public void setRemote_ip_domain(String Remote_ip_domain) {
        this.Remote_ip_domain = Remote_ip_domain;
    }
    public String getPort() {
        return this.Port;
    }
    public void setPort(String Port) {
        this.Port = Port;
    }
    public String getUser() {
        return this.User;
    }
    public void setUser(String User) {
        this.User = User;
    }
    public String getPassword() {
        return this.Password;
    }
    public void setPassword(String Password) {
        this.Password = Password;
    }
    public String getRtspAddress() {
        return this.RtspAddress;
    }
    public void setRtspAddress(String RtspAddress) {
        this.RtspAddress = RtspAddress;
    }
}
