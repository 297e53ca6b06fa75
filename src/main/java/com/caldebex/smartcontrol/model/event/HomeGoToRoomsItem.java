/*
 * Immutable pair of a boxed Boolean and an int position, built only through getInstance, which
 * passes both to the private constructor unchanged.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeGoToRoomsItem {
    public final Boolean message;
    public final int position;
    public static HomeGoToRoomsItem getInstance(Boolean message,int position) {
        return new HomeGoToRoomsItem(message,position);
    }

    private HomeGoToRoomsItem(Boolean message,int position) {
        this.message = message;
        this.position = position;
    }
}
