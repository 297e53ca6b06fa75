/*
 * Immutable holder of one boxed Boolean, which may be null, created only through getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeLightStatus {
    public final Boolean isEqual;
    public static HomeLightStatus getInstance(Boolean i) {
        return new HomeLightStatus(i);
    }

    private HomeLightStatus(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
