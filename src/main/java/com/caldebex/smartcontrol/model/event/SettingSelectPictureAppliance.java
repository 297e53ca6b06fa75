/*
 * Carries one int picture index, stored unchecked, so any bounds check rests with the receiver.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 选择家电图片。
 */

public class SettingSelectPictureAppliance {
    public final int index;

    public static SettingSelectPictureAppliance getInstance(int index) {
        return new SettingSelectPictureAppliance(index);
    }

    private SettingSelectPictureAppliance(int index) {
        this.index = index;
    }
}
