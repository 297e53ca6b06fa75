/*
 * Holds one String, sensorPicture, built only through getInstance; the reference is stored as
 * given, and null is not rejected.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeSelectSensorPicture {
    public final String sensorPicture;
    public static HomeSelectSensorPicture getInstance(String sensorPicture) {
        return new HomeSelectSensorPicture(sensorPicture);
    }

    private HomeSelectSensorPicture(String sensorPicture) {
        this.sensorPicture = sensorPicture;
    }
}
