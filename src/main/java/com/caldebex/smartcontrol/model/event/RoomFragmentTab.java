/*
 * Immutable pair of an int and a boolean, built only through getInstance, which maps visibleType
 * and isFragment onto the two fields.
 */
package com.caldebex.smartcontrol.model.event;

public class RoomFragmentTab {
    public final int isVisibleType;
    public final boolean isGoToFragment;
    public static RoomFragmentTab getInstance(int visibleType,boolean isFragment) {
        return new RoomFragmentTab(visibleType,isFragment);
    }

    private RoomFragmentTab(int isVisibleType,boolean isGoToFragment) {
        this.isVisibleType = isVisibleType;
        this.isGoToFragment = isGoToFragment;
    }
}
