/*
 * Immutable carrier of one int, sensorType, created only via getInstance, which returns a new
 * instance each call.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeSelectSensorType {
    public final int sensorType;
    public static HomeSelectSensorType getInstance(int sensorType) {
        return new HomeSelectSensorType(sensorType);
    }

    private HomeSelectSensorType(int sensorType) {
        this.sensorType = sensorType;
    }
}
