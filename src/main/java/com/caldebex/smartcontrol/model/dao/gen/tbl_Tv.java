package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class tbl_Tv {
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int Channel;
    private int ChannelType;
    private int Status;
    private int ButtonID;
    private int Type;
    private String FavIconName;
    @Generated(hash = 2110882583)
    public tbl_Tv(int RoomID, int SubnetID, int DeviceID, int Channel,
                  int ChannelType, int Status, int ButtonID, int Type,
                  String FavIconName) {
        this.RoomID = RoomID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.Channel = Channel;
        this.ChannelType = ChannelType;
        this.Status = Status;
        this.ButtonID = ButtonID;
        this.Type = Type;
        this.FavIconName = FavIconName;
    }
    @Generated(hash = 238496503)
    public tbl_Tv() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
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
    public int getChannel() {
        return this.Channel;
    }
    public void setChannel(int Channel) {
        this.Channel = Channel;
    }
    public int getChannelType() {
        return this.ChannelType;
    }
    public void setChannelType(int ChannelType) {
        this.ChannelType = ChannelType;
    }
    public int getStatus() {
        return this.Status;
    }
    public void setStatus(int Status) {
        this.Status = Status;
    }
    public int getButtonID() {
        return this.ButtonID;
    }
    public void setButtonID(int ButtonID) {
        this.ButtonID = ButtonID;
    }
    public int getType() {
        return this.Type;
    }
    public void setType(int Type) {
        this.Type = Type;
    }
    public String getFavIconName() {
        return this.FavIconName;
    }
    public void setFavIconName(String FavIconName) {
        this.FavIconName = FavIconName;
    }

}
