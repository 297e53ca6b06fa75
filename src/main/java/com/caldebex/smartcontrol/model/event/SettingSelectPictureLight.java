/*
 * Carries a boxed Boolean flag, an icon String and an int num, passed unchanged through
 * getInstance; the flag and icon may be null, and unboxing a null flag throws
 * NullPointerException.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 选择灯光图片用到的 eventbus
 */

public class SettingSelectPictureLight {

    public final Boolean isEqual;
    public final String lightIcon;
    public final int num;

    public static SettingSelectPictureLight getInstance(Boolean isEqual, String lightIcon, int num) {
        return new SettingSelectPictureLight(isEqual, lightIcon, num);
    }

    private SettingSelectPictureLight(Boolean isEqual, String lightIcon, int num) {
        this.isEqual = isEqual;
        this.lightIcon = lightIcon;
        this.num = num;
    }
}
