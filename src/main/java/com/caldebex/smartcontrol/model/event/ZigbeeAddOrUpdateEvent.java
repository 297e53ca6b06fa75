/*
 * Carries an int type and a byte array; final fixes only the array reference, so later writes to
 * its bytes reach receivers.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 添加或修改 zigbee 设备。
 */

public class ZigbeeAddOrUpdateEvent {
    public final int type;
    public final byte[] cmd;

    public static ZigbeeAddOrUpdateEvent getInstance(int type, byte[] cmd) {
        return new ZigbeeAddOrUpdateEvent(type, cmd);
    }

    private ZigbeeAddOrUpdateEvent(int type, byte[] cmd) {
        this.type = type;
        this.cmd = cmd;
    }
}
