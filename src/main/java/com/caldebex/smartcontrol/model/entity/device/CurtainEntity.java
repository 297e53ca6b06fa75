/*
 * Groups a room's curtain rows under its id and name; the list is kept by reference, not copied.
 */
package com.caldebex.smartcontrol.model.entity.device;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import java.util.List;

/**
 * A room's curtains in the all-devices list.
 */
public class CurtainEntity {
    private int roomID;
    private String roomName;
    private List<tbl_Curtain> curtainList;

    /**
     * Later edits to the passed list show through getCurtainList, and a null list is returned as
     * null.
     */
    public CurtainEntity(int roomID, String roomName, List<tbl_Curtain> curtainList) {
        this.roomID = roomID;
        this.roomName = roomName;
        this.curtainList = curtainList;
    }

    public String getRoomName() {
        return roomName;
    }

    public List<tbl_Curtain> getCurtainList() {
        return curtainList;
    }
}
