/*
 * Immutable holder created only through getInstance, which passes its five arguments unchanged to
 * the private constructor; receivers read the public final fields directly.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 灯光规划，选择时间。
 */

public class RoomLightPlanTime2 {
    /**
     * A boxed Boolean, so it can hold null, and unboxing null throws NullPointerException.
     */
    public final Boolean isOK;
    public final int getAdapterIndex;
    public final int getTimeType;
    public final int getTimeOffset;
    public final int min;

    public static RoomLightPlanTime2 getInstance(Boolean isOK, int getAdapterIndex, int getTimeType, int getTimeOffset, int min) {
        return new RoomLightPlanTime2(isOK, getAdapterIndex, getTimeType, getTimeOffset, min);
    }

    private RoomLightPlanTime2(Boolean isOK, int getAdapterIndex, int getTimeType, int getTimeOffset, int min) {
        this.isOK = isOK;
        this.getAdapterIndex = getAdapterIndex;
        this.getTimeType = getTimeType;
        this.getTimeOffset = getTimeOffset;
        this.min = min;
    }

}
