/*
 * Holds a floor heater as a tbl_AirConditioner row, the same row type AirConditionEntity uses,
 * with its room id and name.
 */
package com.caldebex.smartcontrol.model.entity.device;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;

/**
 * A floor heater in the all-devices list, with its room.
 */
public class FloorHeaterEntity {
    private int roomID;
    private String roomName;
    private tbl_AirConditioner floorHeater;

    /**
     * The row is held by reference, so edits to it show through getFloorHeater.
     */
    public FloorHeaterEntity(int roomID, String roomName, tbl_AirConditioner floorHeater) {
        this.roomID = roomID;
        this.roomName = roomName;
        this.floorHeater = floorHeater;
    }

    public String getRoomName() {
        return roomName;
    }

    public tbl_AirConditioner getFloorHeater() {
        return floorHeater;
    }
}
