/*
 * Carries one tbl_AirConditioner record, the same type SettingIsAddAc holds, so a receiver tells
 * the two apart only by event class; the reference is kept as passed.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;

/**
 * 添加地暖。
 */

public class SettingIsAddFloorHeater {
    public final tbl_AirConditioner tbl_airConditioner;

    public static SettingIsAddFloorHeater getInstance(tbl_AirConditioner tbl_airConditioner) {
        return new SettingIsAddFloorHeater(tbl_airConditioner);
    }

    private SettingIsAddFloorHeater(tbl_AirConditioner tbl_airConditioner) {
        this.tbl_airConditioner = tbl_airConditioner;
    }
}
