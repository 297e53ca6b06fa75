/*
 * Wraps one tbl_Sensor reference exactly as given to getInstance; no copy is made and null is
 * accepted.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;

public class HomeIsAddSensor {
    public final tbl_Sensor tbl_sensor;
    public static HomeIsAddSensor getInstance(tbl_Sensor tbl_sensor) {
        return new HomeIsAddSensor(tbl_sensor);
    }

    private HomeIsAddSensor(tbl_Sensor tbl_sensor) {
        this.tbl_sensor = tbl_sensor;
    }
}
