/*
 * Carries one tbl_Light record; getInstance passes it to the private constructor, which keeps the
 * same reference, so later edits stay visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;

/**
 * 添加灯。
 */

public class SettingIsAddLight {
    public final tbl_Light tbl_light;

    public static SettingIsAddLight getInstance(tbl_Light tbl_light) {
        return new SettingIsAddLight(tbl_light);
    }

    private SettingIsAddLight(tbl_Light tbl_light) {
        this.tbl_light = tbl_light;
    }
}
