/*
 * Wraps one tbl_Sensor reference exactly as given to getInstance; no copy is made and null is
 * accepted.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;

public class HomeIsEditSensor {
    public final tbl_Sensor tbl_sensor;
    public static HomeIsEditSensor getInstance(tbl_Sensor tbl_sensor) {
        return new HomeIsEditSensor(tbl_sensor);
    }

    private HomeIsEditSensor(tbl_Sensor tbl_sensor) {
        this.tbl_sensor = tbl_sensor;
    }
}
