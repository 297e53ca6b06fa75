/*
 * Immutable bundle of a boxed Boolean and four ints, built only through getInstance, which passes
 * its arguments on unchanged.
 */
package com.caldebex.smartcontrol.model.event;

public class RoomLightPlanTime {
    public final Boolean isOK;
    public final int getAdapterIndex;
    public final int getTimeType;
    public final  int getTimeOffset;
    public final int min;

    public static RoomLightPlanTime getInstance(Boolean onOff,int getAdapterIndex,int getTimeType,int getTimeOffset,int min) {
            return new RoomLightPlanTime(onOff, getAdapterIndex, getTimeType, getTimeOffset, min);
    }

    private RoomLightPlanTime(Boolean onOff,int getAdapterIndex,int getTimeType,int getTimeOffset,int min) {
        // The onOff argument is stored as isOK; the fields named get… are plain public final
        // values, not methods.
        this.isOK = onOff;
        this.getAdapterIndex = getAdapterIndex;
        this.getTimeType = getTimeType;
        this.getTimeOffset = getTimeOffset;
        this.min = min;
    }
}
