/*
 * Stores seven clock fields as signed bytes, each written through its own setter. Only month, hour
 * and minute can be read back, widened to int, and toString prints all seven.
 */
package com.caldebex.smartcontrol.util.structutils;

import java.io.Serializable;

/**
 * The meter's clock as read from it.
 */
public class HardwareTime implements Serializable {
    private byte year;
    private byte month;
    private byte day;
    private byte hour;
    private byte min;
    private byte sec;
    private byte week;

    public void setYear(byte year) {
        this.year = year;
    }

    /**
     * Widening keeps the sign, so a stored byte of 0x90 reads as -112, not 144.
     */
    public int getMonth() {
        return month;
    }

    public void setMonth(byte month) {
        this.month = month;
    }

    public void setDay(byte day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(byte hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(byte min) {
        this.min = min;
    }

    public void setSec(byte sec) {
        this.sec = sec;
    }

    public void setWeek(byte week) {
        this.week = week;
    }

    @Override
    public String toString() {
        return "HardwareTime " + year + "-" + month + "-" + day + " " + hour + ":" + min + ":" + sec + " week " + week;
    }
}
