/*
 * Carries one tbl_Mood record; getInstance hands it to the private constructor, which stores the
 * same reference, so later edits remain visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;

/**
 * 编辑情景模式。
 */

public class SettingIsEditMoods {
    public final tbl_Mood tbl_mood;

    public static SettingIsEditMoods getInstance(tbl_Mood tbl_mood) {
        return new SettingIsEditMoods(tbl_mood);
    }

    private SettingIsEditMoods(tbl_Mood tbl_mood) {
        this.tbl_mood = tbl_mood;
    }
}
