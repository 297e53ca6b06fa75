/*
 * Carries one int lightType; getInstance forwards it to the private constructor, and no range is
 * checked.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 选择灯光类型。
 */

public class SettingSelectLightType {
    public final int lightType;

    public static SettingSelectLightType getInstance(int lightType) {
        return new SettingSelectLightType(lightType);
    }

    private SettingSelectLightType(int lightType) {
        this.lightType = lightType;
    }
}
