/*
 * Carries one int type code through getInstance; it is stored unchecked, with no range enforced.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 得到 db 里面的记录。
 */

public class SettingIsGetDB {
    public final int type;

    public static SettingIsGetDB getInstance(int type) {
        return new SettingIsGetDB(type);
    }

    private SettingIsGetDB(int type) {
        this.type = type;
    }
}
