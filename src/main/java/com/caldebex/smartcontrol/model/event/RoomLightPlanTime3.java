/*
 * Immutable holder built only by getInstance, which forwards all five arguments as given to the
 * private constructor; receivers read the public final fields directly.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 灯光规划，选择时间。
 */

public class RoomLightPlanTime3 {
    /**
     * A boxed Boolean, so null is possible, and unboxing a null value throws NullPointerException.
     */
    public final Boolean isOK;
    public final int getAdapterIndex;
    public final int getTimeType;
    public final int getTimeOffset;
    public final int min;

    public static RoomLightPlanTime3 getInstance(Boolean isOK, int getAdapterIndex, int getTimeType, int getTimeOffset, int min) {
        return new RoomLightPlanTime3(isOK, getAdapterIndex, getTimeType, getTimeOffset, min);
    }

    private RoomLightPlanTime3(Boolean isOK, int getAdapterIndex, int getTimeType, int getTimeOffset, int min) {
        this.isOK = isOK;
        this.getAdapterIndex = getAdapterIndex;
        this.getTimeType = getTimeType;
        this.getTimeOffset = getTimeOffset;
        this.min = min;
    }

}
