/*
 * Carries an int config type and a String name through getInstance. The fields mirror
 * SettingSaveAirIR, so receivers rely on the class to tell them apart; the name may be null.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 选择从什么类型配置空调.
 */

public class SettingSelectAirConfig {
    public final int selectAirConfigType;
    public final String selectAirConfigName;

    public static SettingSelectAirConfig getInstance(int selectAirConfigType, String selectAirConfigName) {
        return new SettingSelectAirConfig(selectAirConfigType, selectAirConfigName);
    }

    private SettingSelectAirConfig(int selectAirConfigType, String selectAirConfigName) {
        this.selectAirConfigType = selectAirConfigType;
        this.selectAirConfigName = selectAirConfigName;
    }
}
