/*
 * Carries a boxed Boolean flag and a room icon String; both may be null, and unboxing a null flag
 * throws NullPointerException.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 选择房间图片用到的 eventBus。
 */

public class SettingSelectRoomPicture {

    public final Boolean isEqual;
    public final String roomIcon;

    public static SettingSelectRoomPicture getInstance(Boolean isEqual, String roomIcon) {
        return new SettingSelectRoomPicture(isEqual, roomIcon);
    }

    private SettingSelectRoomPicture(Boolean isEqual, String roomIcon) {
        this.isEqual = isEqual;
        this.roomIcon = roomIcon;
    }
}
