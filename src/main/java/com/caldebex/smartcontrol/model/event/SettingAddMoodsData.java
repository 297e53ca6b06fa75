/*
 * Carries one boxed Boolean flag; getInstance only wraps the private constructor, and a null flag
 * is stored as given.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 添加情景模式用到的eventbus。
 */

public class SettingAddMoodsData {

    public final Boolean isEqual;

    public static SettingAddMoodsData getInstance(Boolean isEqual) {
        return new SettingAddMoodsData(isEqual);
    }

    private SettingAddMoodsData(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
