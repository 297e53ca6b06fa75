/*
 * Pairs a list position with a ZigbeeEntity. Unlike its siblings, both fields are public and not
 * final, so any receiver can reassign them after getInstance creates the event.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.entity.ZigbeeEntity;

/**
 * zigbeeEntity：修改完成后设备。
 * position：修改到了那个位置。
 */

public class ZigbeeUpdateListEvent {
    public int position;
    public ZigbeeEntity zigbeeEntity;

    public static ZigbeeUpdateListEvent getInstance(int position, ZigbeeEntity zigbeeEntity) {
        return new ZigbeeUpdateListEvent(position, zigbeeEntity);
    }

    private ZigbeeUpdateListEvent(int position, ZigbeeEntity zigbeeEntity) {
        this.position = position;
        this.zigbeeEntity = zigbeeEntity;
    }
}
