/*
 * Immutable holder of one int index, mIndex, created only through getInstance, a new object per
 * call.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeRefreshHealthSensor {
    public final int mIndex;
    public static HomeRefreshHealthSensor getInstance(int i) {
        return new HomeRefreshHealthSensor(i);
    }

    private HomeRefreshHealthSensor(int mIndex) {
        this.mIndex = mIndex;
    }
}
