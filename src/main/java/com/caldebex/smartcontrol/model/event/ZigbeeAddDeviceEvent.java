/*
 * Carries a boxed Boolean flag and two ints, sub and dev; since sub and dev share a type, swapping
 * them in getInstance compiles but changes the event.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 添加 zigbee 设备。
 */

public class ZigbeeAddDeviceEvent {
    public final Boolean isEqual;
    public final int sub;
    public final int dev;

    public static ZigbeeAddDeviceEvent getInstance(Boolean isEqual, int sub, int dev) {
        return new ZigbeeAddDeviceEvent(isEqual, sub, dev);
    }

    private ZigbeeAddDeviceEvent(Boolean isEqual, int sub, int dev) {
        this.isEqual = isEqual;
        this.sub = sub;
        this.dev = dev;
    }
}
