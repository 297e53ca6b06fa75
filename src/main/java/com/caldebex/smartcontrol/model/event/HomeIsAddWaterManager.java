/*
 * Wraps one tbl_WaterManager reference as passed to getInstance, without copying or null checks;
 * the final field always points at that object.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;

public class HomeIsAddWaterManager {
    public final tbl_WaterManager tbl_waterManager;
    public static HomeIsAddWaterManager getInstance(tbl_WaterManager tbl_waterManager) {
        return new HomeIsAddWaterManager(tbl_waterManager);
    }

    private HomeIsAddWaterManager(tbl_WaterManager tbl_waterManager) {
        this.tbl_waterManager = tbl_waterManager;
    }
}
