/*
 * Carries one result String, stored as passed and possibly null, through getInstance and the
 * private constructor.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * zigbee 摄像头结果。
 */

public class ZigbeeCameraEvent {
    public final String result;

    public static ZigbeeCameraEvent getInstance(String result) {
        return new ZigbeeCameraEvent(result);
    }

    private ZigbeeCameraEvent(String result) {
        this.result = result;
    }
}
