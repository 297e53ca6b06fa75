/*
 * Pairs a room's id and name with one generated AC table row; the row is held by reference, so
 * edits to it show through getAirConditioner.
 */
package com.caldebex.smartcontrol.model.entity.device;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;

/**
 * An AC in the all-devices list, with its room.
 */
public class AirConditionEntity {
    private int roomID;
    private String roomName;
    private tbl_AirConditioner airConditioner;

    /**
     * No argument is null-checked, so a null row is returned as null.
     */
    public AirConditionEntity(int roomID, String roomName, tbl_AirConditioner airConditioner) {
        this.roomID = roomID;
        this.roomName = roomName;
        this.airConditioner = airConditioner;
    }

    public String getRoomName() {
        return roomName;
    }

    public tbl_AirConditioner getAirConditioner() {
        return airConditioner;
    }
}
