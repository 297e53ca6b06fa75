/*
 * Mutable pair of int bounds set through setters; nothing checks that startTime is at most endTime
 * or that either value lies within one day.
 */
package com.caldebex.smartcontrol.model.entity;

/**
 * A recorded piece of a day, in seconds.
 */
public class TimePieceBean {
    private int startTime;
    private int endTime;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
