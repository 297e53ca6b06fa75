/*
 * Wraps one tbl_HealthSensor reference as passed to getInstance, without copying or null checks;
 * since the field is final, the wrapper always points at that same object.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;

public class HomeIsAddHealthSensor {
    public final tbl_HealthSensor tbl_healthSensor;
    public static HomeIsAddHealthSensor getInstance(tbl_HealthSensor tbl_healthSensor) {
        return new HomeIsAddHealthSensor(tbl_healthSensor);
    }

    private HomeIsAddHealthSensor(tbl_HealthSensor tbl_healthSensor) {
        this.tbl_healthSensor = tbl_healthSensor;
    }
}
