package com.caldebex.smartcontrol.model.entity;

/**
 * One TV remote button of a room; Status -1 = not set.
 */
public class SettingRoomVpTvEntity {
    private String img;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int Channel;
    private int ChannelType;
    private int Status;
    private int ButtonID;
    private int Type;
    private String FavIconName;

    public SettingRoomVpTvEntity(String img, int RoomID, int SubnetID, int DeviceID, int Channel, int ChannelType, int Status, int ButtonID, int Type, String FavIconName) {
        this.img = img;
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

    public String getImg() {
        return img;
    }

    public int getRoomID() {
        return RoomID;
    }

    public int getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(int SubnetID) {
        this.SubnetID = SubnetID;
    }

    public int getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(int DeviceID) {
        this.DeviceID = DeviceID;
    }

    public int getChannel() {
        return Channel;
    }

    public void setChannel(int Channel) {
        this.Channel = Channel;
    }

    public void setChannelType(int ChannelType) {
        this.ChannelType = ChannelType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setButtonID(int ButtonID) {
        this.ButtonID = ButtonID;
    }
}
