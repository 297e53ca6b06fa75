/*
 * Carries one int totalTime, set once through getInstance; no unit or range is enforced here.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * totalTime：计时总时间。
 */

public class ZigbeeTimeEvent {
    public final int totalTime;

    public static ZigbeeTimeEvent getInstance(int totalTime) {
        return new ZigbeeTimeEvent(totalTime);
    }

    private ZigbeeTimeEvent(int totalTime) {
        this.totalTime = totalTime;
    }
}
