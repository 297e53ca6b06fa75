/*
 * Wraps one tbl_HealthSensor reference as passed to getInstance, without copying or null checks;
 * the final field always refers to that same object.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;

public class HomeIsEditHealthSensor {
    public final tbl_HealthSensor tbl_healthSensor;
    public static HomeIsEditHealthSensor getInstance(tbl_HealthSensor tbl_healthSensor) {
        return new HomeIsEditHealthSensor(tbl_healthSensor);
    }

    private HomeIsEditHealthSensor(tbl_HealthSensor tbl_healthSensor) {
        this.tbl_healthSensor = tbl_healthSensor;
    }
}
