/*
 * Carries a boolean named type and an int typeNum; both are primitives, so neither can be null,
 * and getInstance forwards them unchanged.
 */
package com.caldebex.smartcontrol.model.event;

/**
 * 修改空调保存后返回。
 */

public class SettingModifyAirSaveReturn {
    public final boolean type;
    public final int typeNum;

    public static SettingModifyAirSaveReturn getInstance(boolean type, int typeNum) {
        return new SettingModifyAirSaveReturn(type, typeNum);
    }

    private SettingModifyAirSaveReturn(boolean type, int typeNum) {
        this.type = type;
        this.typeNum = typeNum;
    }
}
