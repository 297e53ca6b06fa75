/*
 * Immutable holder of one boxed Boolean, which may be null, created only through getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeGoToSetting {
    public final Boolean isEqual;
    public static HomeGoToSetting getInstance(Boolean i) {
        return new HomeGoToSetting(i);
    }

    private HomeGoToSetting(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
