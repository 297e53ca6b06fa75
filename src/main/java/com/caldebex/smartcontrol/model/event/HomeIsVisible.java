/*
 * Holds one String, built only via getInstance; the factory's isVisible argument is stored as
 * keyName.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeIsVisible {
    public final String keyName;

    public static HomeIsVisible getInstance(String isVisible) {
        return new HomeIsVisible(isVisible);
    }

    private HomeIsVisible(String keyName) {
        this.keyName = keyName;
    }
}
