/*
 * Carries an int config type and a String name, stored unchanged by the private constructor. Its
 * fields match SettingSelectAirConfig exactly, so only the event class tells the two apart.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 保存空调 IR 配置。
 */

public class SettingSaveAirIR {
    public final int selectAirConfigType;
    public final String selectAirConfigName;

    public static SettingSaveAirIR getInstance(int selectAirConfigType, String selectAirConfigName) {
        return new SettingSaveAirIR(selectAirConfigType, selectAirConfigName);
    }

    private SettingSaveAirIR(int selectAirConfigType, String selectAirConfigName) {
        this.selectAirConfigType = selectAirConfigType;
        this.selectAirConfigName = selectAirConfigName;
    }
}
