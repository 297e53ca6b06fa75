/*
 * Carries one tbl_Mood record; getInstance hands it to the private constructor, which stores the
 * caller's reference, so later edits remain visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;

/**
 * 添加情景模式。
 */

public class SettingIsAddMoods {
    public final tbl_Mood tbl_mood;

    public static SettingIsAddMoods getInstance(tbl_Mood tbl_mood) {
        return new SettingIsAddMoods(tbl_mood);
    }

    private SettingIsAddMoods(tbl_Mood tbl_mood) {
        this.tbl_mood = tbl_mood;
    }
}
