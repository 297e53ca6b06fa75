package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class tbl_Sensor {
    @Id
    private Long SensorID;
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int Channel;
    private String SensorRemark;
    private int SensorType;
    private int Condition;
    private int ID;
    private String IconName;
    @Generated(hash = 1432829285)
    public tbl_Sensor(Long SensorID, int RoomID, int SubnetID, int DeviceID,
                      int Channel, String SensorRemark, int SensorType, int Condition,
                      int ID, String IconName) {
        this.SensorID = SensorID;
        this.RoomID = RoomID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.Channel = Channel;
        this.SensorRemark = SensorRemark;
        this.SensorType = SensorType;
        this.Condition = Condition;
        this.ID = ID;
        this.IconName = IconName;
    }
    @Generated(hash = 1389297778)
    public tbl_Sensor() {
    }
    public Long getSensorID() {
        return this.SensorID;
    }
    public void setSensorID(Long SensorID) {
        this.SensorID = SensorID;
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
    public String getSensorRemark() {
        return this.SensorRemark;
    }
    public void setSensorRemark(String SensorRemark) {
        this.SensorRemark = SensorRemark;
    }
    public int getSensorType() {
        return this.SensorType;
    }
    public void setSensorType(int SensorType) {
        this.SensorType = SensorType;
    }
    public int getCondition() {
        return this.Condition;
    }
    public void setCondition(int Condition) {
        this.Condition = Condition;
    }
    public int getID() {
        return this.ID;
    }
    public void setID(int ID) {
        this.ID = ID;
    }
    public String getIconName() {
        return this.IconName;
    }
    public void setIconName(String IconName) {
        this.IconName = IconName;
    }


}
