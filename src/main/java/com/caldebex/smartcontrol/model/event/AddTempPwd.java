/*
 * Immutable holder of a single int, created only through getInstance, which builds a new object
 * each call.
 */
package com.caldebex.smartcontrol.model.event;

public class AddTempPwd {
    public final int positon;
    public static AddTempPwd getInstance(int positon) {
        return new AddTempPwd(positon);
    }

    private AddTempPwd(int positon){
        this.positon=positon;
    }
}
