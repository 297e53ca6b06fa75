/*
 * Immutable holder created only via getInstance, which hands its five arguments unchanged to the
 * private constructor; receivers read the public final fields directly.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 灯光规划，选择时间。
 */

public class RoomLightPlanTime4 {
    /**
     * A boxed Boolean that may be null, and unboxing a null value throws NullPointerException.
     */
    public final Boolean isOK;
    public final int getAdapterIndex;
    public final int getTimeType;
    public final int getTimeOffset;
    public final int min;

    public static RoomLightPlanTime4 getInstance(Boolean isOK, int getAdapterIndex, int getTimeType, int getTimeOffset, int min) {
        return new RoomLightPlanTime4(isOK, getAdapterIndex, getTimeType, getTimeOffset, min);
    }

    private RoomLightPlanTime4(Boolean isOK, int getAdapterIndex, int getTimeType, int getTimeOffset, int min) {
        this.isOK = isOK;
        this.getAdapterIndex = getAdapterIndex;
        this.getTimeType = getTimeType;
        this.getTimeOffset = getTimeOffset;
        this.min = min;
    }

}
