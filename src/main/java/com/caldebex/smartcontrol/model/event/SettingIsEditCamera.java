/*
 * Carries one tbl_HkCamera record; getInstance passes it to the private constructor, which stores
 * the caller's reference, so later edits to it stay visible.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;

/**
 * 编辑摄像头。
 */

public class SettingIsEditCamera {
    public final tbl_HkCamera tbl_hkCamera;

    public static SettingIsEditCamera getInstance(tbl_HkCamera tbl_hkCamera) {
        return new SettingIsEditCamera(tbl_hkCamera);
    }

    private SettingIsEditCamera(tbl_HkCamera tbl_hkCamera) {
        this.tbl_hkCamera = tbl_hkCamera;
    }
}
