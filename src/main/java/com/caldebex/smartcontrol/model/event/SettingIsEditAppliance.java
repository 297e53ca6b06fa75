/*
 * Carries one tbl_Appliance record; getInstance hands it to the private constructor, which keeps
 * the same reference, so later edits to the record remain visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;

/**
 * 编辑家电设备。
 */

public class SettingIsEditAppliance {
    public final tbl_Appliance tbl_appliance;

    public static SettingIsEditAppliance getInstance(tbl_Appliance tbl_appliance) {
        return new SettingIsEditAppliance(tbl_appliance);
    }

    private SettingIsEditAppliance(tbl_Appliance tbl_appliance) {
        this.tbl_appliance = tbl_appliance;
    }
}
