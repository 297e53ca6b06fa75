/*
 * Joins the names of all refused permissions into one toast, separated by commas, keeping only the
 * part of each name after its last dot.
 */
package com.caldebex.smartcontrol.util.xxpermissions;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * Tells the user which permissions a request was refused.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissions(Activity activity, List<String> denied) {
        StringBuilder names = new StringBuilder();
        for (String permission : denied) {
            if (names.length() > 0) {
                names.append(", ");
            }
            // For example, android.permission.CAMERA becomes CAMERA. A name without a dot stays
            // whole, because lastIndexOf gives -1 and substring then starts at 0.
            names.append(permission.substring(permission.lastIndexOf('.') + 1));
        }
        ToastUtils.show("Permission denied: " + names);
    }
}
