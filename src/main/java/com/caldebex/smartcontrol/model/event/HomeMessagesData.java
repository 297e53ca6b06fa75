/*
 * Immutable holder of one boxed Boolean, which may be null, created only through getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeMessagesData {
    public final Boolean isEqual;
    public static HomeMessagesData getInstance(Boolean i) {
        return new HomeMessagesData(i);
    }

    private HomeMessagesData(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
