/*
 * Immutable holder of one boxed Boolean, which may be null, created only through getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeCamera {
    public final Boolean isEqual;
    public static HomeCamera getInstance(Boolean i) {
        return new HomeCamera(i);
    }

    private HomeCamera(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
