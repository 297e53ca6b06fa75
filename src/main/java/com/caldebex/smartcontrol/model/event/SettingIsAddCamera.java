/*
 * Carries one tbl_HkCamera record; getInstance passes it to the private constructor, which stores
 * the same reference, so later edits to it stay visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;

/**
 * 添加摄像头。
 */

public class SettingIsAddCamera {
    public final tbl_HkCamera tbl_hkCamera;

    public static SettingIsAddCamera getInstance(tbl_HkCamera tbl_hkCamera) {
        return new SettingIsAddCamera(tbl_hkCamera);
    }

    private SettingIsAddCamera(tbl_HkCamera tbl_hkCamera) {
        this.tbl_hkCamera = tbl_hkCamera;
    }
}
