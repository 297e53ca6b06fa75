/*
 * Carries one int picture index set through getInstance; no bounds are checked here.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 选择情景模式图片。
 */

public class SettingSelectPictureMoods {
    public final int index;

    public static SettingSelectPictureMoods getInstance(int index) {
        return new SettingSelectPictureMoods(index);
    }

    private SettingSelectPictureMoods(int index) {
        this.index = index;
    }
}
