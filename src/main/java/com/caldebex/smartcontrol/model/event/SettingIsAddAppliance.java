/*
 * Carries one tbl_Appliance record; getInstance hands it to the private constructor, which keeps
 * the caller's reference, so later edits to the record remain visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;

/**
 * 添加家电设备。
 */

public class SettingIsAddAppliance {
    public final tbl_Appliance tbl_appliance;

    public static SettingIsAddAppliance getInstance(tbl_Appliance tbl_appliance) {
        return new SettingIsAddAppliance(tbl_appliance);
    }

    private SettingIsAddAppliance(tbl_Appliance tbl_appliance) {
        this.tbl_appliance = tbl_appliance;
    }
}
