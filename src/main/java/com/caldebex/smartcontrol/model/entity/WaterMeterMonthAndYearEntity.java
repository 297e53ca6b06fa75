/*
 * Read-only year and month pair with no range checks; equals is not overridden, so instances
 * compare by identity.
 */
package com.caldebex.smartcontrol.model.entity;

public class WaterMeterMonthAndYearEntity {
    private int year;
    private int month;

    public WaterMeterMonthAndYearEntity(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
