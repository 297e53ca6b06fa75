/*
 * Immutable pair of an int type and a String, built only through getInstance; the String is stored
 * as given, and null is accepted.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeMessagesAddData {
    public final int type;
    public final String str;
    public static HomeMessagesAddData getInstance(int type,String s) {
        return new HomeMessagesAddData(type,s);
    }

    private HomeMessagesAddData(int type,String str) {
       this.type = type;
       this.str = str;
    }
}
