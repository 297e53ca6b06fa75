/*
 * Immutable holder of one boxed Boolean, isOK, which may be null, created only through
 * getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class RoomLightPlanData {
    public final Boolean isOK;
    public static RoomLightPlanData getInstance(Boolean i) {
        return new RoomLightPlanData(i);
    }

    private RoomLightPlanData(Boolean isOK) {
        this.isOK = isOK;
    }
}
