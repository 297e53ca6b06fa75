package com.caldebex.smartcontrol.model.entity;

/**
 * One floor heater tab of a room: type is the AirConditionerNO (2/3), position its index.
 */
public class FloorHeaterDevicesEntity {
    private int type;
    private int position;

    public FloorHeaterDevicesEntity(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
