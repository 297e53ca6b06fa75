/*
 * Carries one int room id set through getInstance; being final and primitive, it cannot change or
 * be null after creation.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * selectRoomID:选择的房间id。
 */

public class ZigbeeSelectRoomEvent {
    public final int selectRoomID;

    public static ZigbeeSelectRoomEvent getInstance(int selectRoomID) {
        return new ZigbeeSelectRoomEvent(selectRoomID);
    }

    private ZigbeeSelectRoomEvent(int selectRoomID) {
        this.selectRoomID = selectRoomID;
    }
}
