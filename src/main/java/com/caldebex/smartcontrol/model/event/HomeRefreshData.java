/*
 * Immutable holder of one boxed Boolean, which may be null, created only through getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeRefreshData {
    public final Boolean isEqual;
    public static HomeRefreshData getInstance(Boolean i) {
        return new HomeRefreshData(i);
    }

    private HomeRefreshData(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
