package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class tbl_WaterManager {
    @Id
    private int WaterManagerID;
    private String WaterManagerRemark;
    private int WaterTankType;
    private int WaterTankMaxCapacity;
    private String WaterTankUnit;
    private int WaterTankSubnetID;
    private int WaterTankDeviceID;
    private int WaterTankChannel;
    private int WaterMeterSubnetID;
    private int WaterMeterDeviceID;
    private int WaterMeterChannel;
    private int WaterTempSubnetID;
    private int WaterTempDeviceID;
    private int WaterTempChannel;
    @Generated(hash = 1617880811)
    public tbl_WaterManager(int WaterManagerID, String WaterManagerRemark,
            int WaterTankType, int WaterTankMaxCapacity, String WaterTankUnit,
            int WaterTankSubnetID, int WaterTankDeviceID, int WaterTankChannel,
            int WaterMeterSubnetID, int WaterMeterDeviceID, int WaterMeterChannel,
            int WaterTempSubnetID, int WaterTempDeviceID, int WaterTempChannel) {
        this.WaterManagerID = WaterManagerID;
        this.WaterManagerRemark = WaterManagerRemark;
        this.WaterTankType = WaterTankType;
        this.WaterTankMaxCapacity = WaterTankMaxCapacity;
        this.WaterTankUnit = WaterTankUnit;
        this.WaterTankSubnetID = WaterTankSubnetID;
        this.WaterTankDeviceID = WaterTankDeviceID;
        this.WaterTankChannel = WaterTankChannel;
        this.WaterMeterSubnetID = WaterMeterSubnetID;
        this.WaterMeterDeviceID = WaterMeterDeviceID;
        this.WaterMeterChannel = WaterMeterChannel;
        this.WaterTempSubnetID = WaterTempSubnetID;
        this.WaterTempDeviceID = WaterTempDeviceID;
        this.WaterTempChannel = WaterTempChannel;
    }
    @Generated(hash = 945947683)
    public tbl_WaterManager() {
    }
    public int getWaterManagerID() {
        return this.WaterManagerID;
    }
    public void setWaterManagerID(int WaterManagerID) {
        this.WaterManagerID = WaterManagerID;
    }
    public String getWaterManagerRemark() {
        return this.WaterManagerRemark;
    }
    public void setWaterManagerRemark(String WaterManagerRemark) {
        this.WaterManagerRemark = WaterManagerRemark;
    }
    public int getWaterTankType() {
        return this.WaterTankType;
    }
    public void setWaterTankType(int WaterTankType) {
        this.WaterTankType = WaterTankType;
    }
    public int getWaterTankMaxCapacity() {
        return this.WaterTankMaxCapacity;
    }
    public void setWaterTankMaxCapacity(int WaterTankMaxCapacity) {
        this.WaterTankMaxCapacity = WaterTankMaxCapacity;
    }
    public String getWaterTankUnit() {
        return this.WaterTankUnit;
    }
    public void setWaterTankUnit(String WaterTankUnit) {
        this.WaterTankUnit = WaterTankUnit;
    }
    public int getWaterTankSubnetID() {
        return this.WaterTankSubnetID;
    }
    public void setWaterTankSubnetID(int WaterTankSubnetID) {
        this.WaterTankSubnetID = WaterTankSubnetID;
    }
    public int getWaterTankDeviceID() {
        return this.WaterTankDeviceID;
    }
    public void setWaterTankDeviceID(int WaterTankDeviceID) {
        this.WaterTankDeviceID = WaterTankDeviceID;
    }
    public int getWaterTankChannel() {
        return this.WaterTankChannel;
    }
    public void setWaterTankChannel(int WaterTankChannel) {
        this.WaterTankChannel = WaterTankChannel;
    }
    public int getWaterMeterSubnetID() {
        return this.WaterMeterSubnetID;
    }
    public void setWaterMeterSubnetID(int WaterMeterSubnetID) {
        this.WaterMeterSubnetID = WaterMeterSubnetID;
    }
    public int getWaterMeterDeviceID() {
        return this.WaterMeterDeviceID;
    }
    public void setWaterMeterDeviceID(int WaterMeterDeviceID) {
        this.WaterMeterDeviceID = WaterMeterDeviceID;
    }
    public int getWaterMeterChannel() {
        return this.WaterMeterChannel;
    }
    public void setWaterMeterChannel(int WaterMeterChannel) {
        this.WaterMeterChannel = WaterMeterChannel;
    }
    public int getWaterTempSubnetID() {
        return this.WaterTempSubnetID;
    }
    public void setWaterTempSubnetID(int WaterTempSubnetID) {
        this.WaterTempSubnetID = WaterTempSubnetID;
    }
    public int getWaterTempDeviceID() {
        return this.WaterTempDeviceID;
    }
    public void setWaterTempDeviceID(int WaterTempDeviceID) {
        this.WaterTempDeviceID = WaterTempDeviceID;
    }
    public int getWaterTempChannel() {
        return this.WaterTempChannel;
    }
    public void setWaterTempChannel(int WaterTempChannel) {
        this.WaterTempChannel = WaterTempChannel;
    }
    
}
