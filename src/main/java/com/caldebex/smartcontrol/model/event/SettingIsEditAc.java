/*
 * Carries one tbl_AirConditioner record; getInstance passes it to the private constructor, which
 * keeps the caller's reference, so changes made to that record afterwards stay visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;

/**
 * 编辑空调。
 */

public class SettingIsEditAc {
    public final tbl_AirConditioner tbl_airConditioner;

    public static SettingIsEditAc getInstance(tbl_AirConditioner tbl_airConditioner) {
        return new SettingIsEditAc(tbl_airConditioner);
    }

    private SettingIsEditAc(tbl_AirConditioner tbl_airConditioner) {
        this.tbl_airConditioner = tbl_airConditioner;
    }
}
