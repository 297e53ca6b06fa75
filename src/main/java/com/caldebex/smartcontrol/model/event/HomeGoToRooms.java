/*
 * Holds one boxed Boolean named message, which may be null, built only through getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeGoToRooms {
    public final Boolean message;
    public static HomeGoToRooms getInstance(Boolean message) {
        return new HomeGoToRooms(message);
    }

    private HomeGoToRooms(Boolean message) {
        this.message = message;
    }
}
