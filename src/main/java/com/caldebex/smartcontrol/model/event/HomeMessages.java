/*
 * Immutable holder of one boxed Boolean, which may be null, built only via getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeMessages {
    public final Boolean isEqual;
    public static HomeMessages getInstance(Boolean i) {
        return new HomeMessages(i);
    }

    private HomeMessages(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
