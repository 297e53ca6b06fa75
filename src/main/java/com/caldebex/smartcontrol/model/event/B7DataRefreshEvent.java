/*
 * Immutable carrier of one int, refreshType, built only through getInstance, which allocates a new
 * instance per call.
 */
package com.caldebex.smartcontrol.model.event;

public class B7DataRefreshEvent {
    public final int refreshType;
    public static B7DataRefreshEvent getInstance(int refreshType) {
        return new B7DataRefreshEvent(refreshType);
    }
    private B7DataRefreshEvent(int refreshType){
        this.refreshType=refreshType;
    }
}
