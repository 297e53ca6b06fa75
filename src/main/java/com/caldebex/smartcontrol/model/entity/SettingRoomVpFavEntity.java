/*
 * Describes one favourite-channel button of a room: the room, the subnet and device it controls, a
 * channel type, an icon name and the list of its channel steps. Each step, a DataBean, holds a
 * button ID, channel type, channel and status. The subnet, device and icon have setters, so a
 * button can be pointed at another device or icon without rebuilding it.
 */
package com.caldebex.smartcontrol.model.entity;

import java.util.List;

/**
 * A favourite-channel button of a room and its channel steps.
 */
public class SettingRoomVpFavEntity {
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int ChannelType;
    private String FavIconName;
    /**
     * Stored as given, and the getter returns this same list, so adding to it changes the steps
     * held here.
     */
    private List<DataBean> data;

    public SettingRoomVpFavEntity(int RoomID, int SubnetID, int DeviceID, int ChannelType, String FavIconName, List<DataBean> data) {
        this.RoomID = RoomID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.ChannelType = ChannelType;
        this.FavIconName = FavIconName;
        this.data = data;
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

    public String getFavIconName() {
        return FavIconName;
    }

    public void setFavIconName(String FavIconName) {
        this.FavIconName = FavIconName;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int ButtonID;
        private int ChannelType;
        private int Channel;
        private int Status;

        /**
         * The four ints come in the order ButtonID, ChannelType, Channel, Status. Swapped
         * arguments still compile but store the wrong step.
         */
        public DataBean(int ButtonID, int ChannelType, int Channel, int Status) {
            this.ButtonID = ButtonID;
            this.ChannelType = ChannelType;
            this.Channel = Channel;
            this.Status = Status;
        }

        public void setButtonID(int ButtonID) {
            this.ButtonID = ButtonID;
        }

        public void setChannelType(int ChannelType) {
            this.ChannelType = ChannelType;
        }

        public int getChannel() {
            return Channel;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
