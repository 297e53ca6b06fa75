/*
 * Carries two ints, type and num, set once through getInstance; both share a type, so swapping the
 * arguments still compiles.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 选择情景模式类型。
 */

public class SettingSelectTypeMoods {
    public final int type;
    public final int num;

    public static SettingSelectTypeMoods getInstance(int type, int num) {
        return new SettingSelectTypeMoods(type, num);
    }

    private SettingSelectTypeMoods(int type, int num) {
        this.type = type;
        this.num = num;
    }
}
