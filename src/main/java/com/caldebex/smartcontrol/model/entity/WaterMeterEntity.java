/*
 * Read-only monthly reading: the constructor sets all three ints and only getters follow.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

/**
 * A water meter reading for a month.
 */
public class WaterMeterEntity implements Serializable {
    private int year;
    private int month;
    /**
     * Stored with no range check, and month is not checked to lie in 1..12 either.
     */
    private int degreesInt;

    public WaterMeterEntity(int year, int month, int degreesInt) {
        this.year = year;
        this.month = month;
        this.degreesInt = degreesInt;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDegreesInt() {
        return degreesInt;
    }
}
