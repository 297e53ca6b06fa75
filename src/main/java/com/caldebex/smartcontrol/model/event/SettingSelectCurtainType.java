/*
 * Immutable event object carrying an int curtain type; instances come only from the static
 * getInstance factory.
 */
package com.caldebex.smartcontrol.model.event;

public class SettingSelectCurtainType {

    public final int curtainType;

    public static SettingSelectCurtainType getInstance(int curtainType) {
        return new SettingSelectCurtainType(curtainType);
    }

    private SettingSelectCurtainType(int curtainType) {
        this.curtainType = curtainType;
    }
}
