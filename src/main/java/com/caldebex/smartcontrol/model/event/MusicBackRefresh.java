/*
 * Immutable holder of one boxed Boolean, which may be null, created only through getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class MusicBackRefresh {
    public final Boolean isEqual;
    public static MusicBackRefresh getInstance(Boolean i) {
        return new MusicBackRefresh(i);
    }

    private MusicBackRefresh(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
