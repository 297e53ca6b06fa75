/*
 * Carries one tbl_Light record; getInstance passes it to the private constructor, which keeps the
 * caller's reference, so later edits stay visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;

/**
 * 编辑灯。
 */

public class SettingIsEditLight {
    public final tbl_Light tbl_light;

    public static SettingIsEditLight getInstance(tbl_Light tbl_light) {
        return new SettingIsEditLight(tbl_light);
    }

    private SettingIsEditLight(tbl_Light tbl_light) {
        this.tbl_light = tbl_light;
    }
}
