/*
 * Carries one tbl_AirConditioner record, the same type SettingIsEditAc holds, so a receiver tells
 * the two apart only by event class; the reference is kept as passed.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;

/**
 * 编辑地暖。
 */

public class SettingIsEditFloorHeater {
    public final tbl_AirConditioner tbl_airConditioner;

    public static SettingIsEditFloorHeater getInstance(tbl_AirConditioner tbl_airConditioner) {
        return new SettingIsEditFloorHeater(tbl_airConditioner);
    }

    private SettingIsEditFloorHeater(tbl_AirConditioner tbl_airConditioner) {
        this.tbl_airConditioner = tbl_airConditioner;
    }
}
