/*
 * Holds one month's energy figures with plain getters and setters. Index, price, percent and kWh
 * all start at zero until set.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

/**
 * One month of the energy meter: month index, cost, percent of the first price step, kWh.
 */
public class EnergyMeterEntity implements Serializable {
    private int index;
    private float price;
    private float percent;
    /**
     * This is an int, so only whole kWh fit. A reading such as 12.7 must be rounded, or cast down
     * to 12, before it is stored.
     */
    private int dataKMH;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public int getDataKMH() {
        return dataKMH;
    }

    public void setDataKMH(int dataKMH) {
        this.dataKMH = dataKMH;
    }
}
