/*
 * Carries one tbl_Curtain record; getInstance hands it to the private constructor, which keeps the
 * same reference, so later edits to the record remain visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;

/**
 * 用于编辑窗帘。
 */

public class SettingIsEditCurtain {
    public final tbl_Curtain tbl_curtain;

    public static SettingIsEditCurtain getInstance(tbl_Curtain tbl_curtain) {
        return new SettingIsEditCurtain(tbl_curtain);
    }

    private SettingIsEditCurtain(tbl_Curtain tbl_curtain) {
        this.tbl_curtain = tbl_curtain;
    }
}
