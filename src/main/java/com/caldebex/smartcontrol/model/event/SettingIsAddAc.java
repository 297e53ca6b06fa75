/*
 * Carries one tbl_AirConditioner record; getInstance passes it to the private constructor, which
 * keeps the same reference, so later edits to the record stay visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;

/**
 * 添加空调。
 */

public class SettingIsAddAc {
    public final tbl_AirConditioner tbl_airConditioner;

    public static SettingIsAddAc getInstance(tbl_AirConditioner tbl_airConditioner) {
        return new SettingIsAddAc(tbl_airConditioner);
    }

    private SettingIsAddAc(tbl_AirConditioner tbl_airConditioner) {
        this.tbl_airConditioner = tbl_airConditioner;
    }
}
