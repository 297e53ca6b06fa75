/*
 * Immutable holder of one boxed Boolean, which may be null, created only through getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeLightControl {
    public final Boolean isEqual;
    public static HomeLightControl getInstance(Boolean i) {
        return new HomeLightControl(i);
    }

    private HomeLightControl(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
