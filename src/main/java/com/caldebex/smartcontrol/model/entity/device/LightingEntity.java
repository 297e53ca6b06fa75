/*
 * Read-only wrapper of one tbl_Light row with its room id and name and an index, all set in the
 * constructor.
 */
package com.caldebex.smartcontrol.model.entity.device;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;

/**
 * A light in the all-devices list, with its room.
 */
public class LightingEntity {
    private int roomID;
    private String roomName;
    /**
     * Stored as given; the constructor does not check it against any list size or range.
     */
    private int index;
    private tbl_Light tbl_light;

    /**
     * The row is held by reference, so later edits to it show through getTbl_light.
     */
    public LightingEntity(int roomID, String roomName, int index, tbl_Light tbl_light) {
        this.roomID = roomID;
        this.roomName = roomName;
        this.index = index;
        this.tbl_light = tbl_light;
    }

    public int getRoomID() {
        return roomID;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getIndex() {
        return index;
    }

    public tbl_Light getTbl_light() {
        return tbl_light;
    }
}
