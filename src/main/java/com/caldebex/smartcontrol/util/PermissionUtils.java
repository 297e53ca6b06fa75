package com.caldebex.smartcontrol.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionCheckCallBack {
        /** Every permission is granted. */
        void onHasPermission();

        /** Some were refused, and the system may still ask again. */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** Some were refused with "don't ask again": only the settings screen can grant them. */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /**
     * After a permission request: reports whether all of the permissions are now granted, or how
     * the missing ones were refused.
     */
    public static void onRequestMorePermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> refused = new ArrayList<>();
        boolean canAskAgain = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                refused.add(permission);
                if (context instanceof Activity
                        && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    canAskAgain = true;
                }
            }
        }
        if (refused.isEmpty()) {
            callBack.onHasPermission();
        } else if (canAskAgain) {
            callBack.onUserHasAlreadyTurnedDown(refused.toArray(new String[0]));
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(refused.toArray(new String[0]));
        }
    }
}
