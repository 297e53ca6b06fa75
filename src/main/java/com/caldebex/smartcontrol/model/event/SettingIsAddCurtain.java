/*
 * Carries one tbl_Curtain record; getInstance hands it to the private constructor, which keeps the
 * caller's reference, so later edits remain visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;

/**
 * 用于添加窗帘。
 */

public class SettingIsAddCurtain {
    public final tbl_Curtain tbl_curtain;

    public static SettingIsAddCurtain getInstance(tbl_Curtain tbl_curtain) {
        return new SettingIsAddCurtain(tbl_curtain);
    }

    private SettingIsAddCurtain(tbl_Curtain tbl_curtain) {
        this.tbl_curtain = tbl_curtain;
    }
}
