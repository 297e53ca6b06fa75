/*
 * Immutable holder of one boxed Boolean, which may be null, built only via getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class MainRoom {
    public final Boolean isEqual;
    public static MainRoom getInstance(Boolean i) {
        return new MainRoom(i);
    }

    private MainRoom(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
