// Stand-in for com.hjq.permissions.IPermissionInterceptor (XXPermissions): the hooks an app may
// override to react to a request's outcome.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    /** Hands the granted permissions to the caller's callback. */
    default void grantPermissions(Activity activity, List<String> granted, boolean all,
                                  OnPermissionCallback callback) {
        callback.onGranted(granted, all);
    }

    /** Called with the refused permissions; the app's interceptor may tell the user. */
    default void deniedPermissions(Activity activity, List<String> denied) {
    }
}
