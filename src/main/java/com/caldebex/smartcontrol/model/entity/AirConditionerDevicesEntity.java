package com.caldebex.smartcontrol.model.entity;

/**
 * One AC unit tab of a room: type is the AirConditionerNO (0/1), position its index.
 */
public class AirConditionerDevicesEntity {
    private int type;
    private int position;

    public AirConditionerDevicesEntity(int type, int position) {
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
