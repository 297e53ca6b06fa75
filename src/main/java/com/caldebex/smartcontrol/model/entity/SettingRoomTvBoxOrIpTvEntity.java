/*
 * Describes one entry with an image string, room, subnet and device IDs, a channel and channel
 * type, a status, a button ID, a type and a favourite icon name. The only constructor takes all
 * ten values, and setters change each one alone.
 */
package com.caldebex.smartcontrol.model.entity;

public class SettingRoomTvBoxOrIpTvEntity {
    /**
     * img and FavIconName are both text and kept separately, so setting one does not change the
     * other. Either may be null, since nothing checks them.
     */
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

    /**
     * The eight ints sit between the two strings in the order roomID, subnetID, deviceID, channel,
     * channelType, status, buttonID, type. Because all of them are int, a swap compiles silently
     * and lands in the wrong field.
     */
    public SettingRoomTvBoxOrIpTvEntity(String img, int roomID, int subnetID, int deviceID, int channel, int channelType, int status, int buttonID, int type, String favIconName) {
        this.img = img;
        RoomID = roomID;
        SubnetID = subnetID;
        DeviceID = deviceID;
        Channel = channel;
        ChannelType = channelType;
        Status = status;
        ButtonID = buttonID;
        Type = type;
        FavIconName = favIconName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public int getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(int subnetID) {
        SubnetID = subnetID;
    }

    public int getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(int deviceID) {
        DeviceID = deviceID;
    }

    public int getChannel() {
        return Channel;
    }

    public void setChannel(int channel) {
        Channel = channel;
    }

    public int getChannelType() {
        return ChannelType;
    }

    public void setChannelType(int channelType) {
        ChannelType = channelType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getButtonID() {
        return ButtonID;
    }

    public void setButtonID(int buttonID) {
        ButtonID = buttonID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getFavIconName() {
        return FavIconName;
    }

    public void setFavIconName(String favIconName) {
        FavIconName = favIconName;
    }
}
