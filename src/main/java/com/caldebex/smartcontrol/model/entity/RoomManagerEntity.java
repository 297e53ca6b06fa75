/*
 * Describes one room by ID, sort ID, icon name and room name. The constructor chooses the sort ID
 * depending on whether Hawk storage holds a saved room order.
 */
package com.caldebex.smartcontrol.model.entity;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.util.StringUtils;

public class RoomManagerEntity {
    private Long RoomID;
    private int ID;
    private String IconName;
    private String RoomName;

    public RoomManagerEntity(Long RoomID, int ID, String IconName, String RoomName) {
        // When StringUtils.isEmpty reports this text empty, the constructor returns at once,
        // leaving RoomID and both names null and ID zero.
        String roomid = String.valueOf(RoomID);
        if (StringUtils.isEmpty(roomid)) {
            return;
        }
        this.RoomID = RoomID;
        // A saved room order means the given sort ID is used; otherwise the room ID serves as the sort ID
        if (Hawk.contains("sortRoomsData")) {
            this.ID = ID;
        } else {
            // For example, a RoomID of 12 with no saved order gives ID 12, and the ID argument is
            // ignored.
            this.ID = Integer.parseInt(roomid);
        }
        this.IconName = IconName;
        this.RoomName = RoomName;
    }

    public Long getRoomID() {
        return RoomID;
    }

    public void setRoomID(Long roomID) {
        RoomID = roomID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String iconName) {
        IconName = iconName;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }
}
