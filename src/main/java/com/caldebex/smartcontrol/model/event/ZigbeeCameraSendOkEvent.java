/*
 * Carries one primitive boolean result, so unlike the boxed flags in sibling events it can never
 * be null.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * zigbee 摄像头发送结果。
 */

public class ZigbeeCameraSendOkEvent {
    public final boolean result;

    public static ZigbeeCameraSendOkEvent getInstance(boolean result) {
        return new ZigbeeCameraSendOkEvent(result);
    }

    private ZigbeeCameraSendOkEvent(boolean result) {
        this.result = result;
    }
}
