/*
 * Pairs an int num with a WaterMeterEntity reference; the constructor sets both, the setters
 * replace them, and the reference is stored as given, so null is accepted.
 */
package com.caldebex.smartcontrol.model.entity;

public class WaterMeterGoodDataEntity
{
    private int num;
    private WaterMeterEntity waterMeterEntity;

    public WaterMeterGoodDataEntity(int num, WaterMeterEntity waterMeterEntity) {
        this.num = num;
        this.waterMeterEntity = waterMeterEntity;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public WaterMeterEntity getWaterMeterEntity() {
        return waterMeterEntity;
    }

    public void setWaterMeterEntity(WaterMeterEntity waterMeterEntity) {
        this.waterMeterEntity = waterMeterEntity;
    }
}
