// Stand-in for com.hjq.permissions.XXPermissions: checks with ContextCompat.checkSelfPermission
// and asks through Android's runtime permission request (from a small headless fragment that
// receives the answer).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    private final Activity activity;
    private final FragmentManager fragmentManager;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public static XXPermissions with(Context context) {
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        // Only a FragmentActivity is accepted here, while the library accepts any Activity.
        if (!(c instanceof FragmentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity context");
        }
        FragmentActivity activity = (FragmentActivity) c;
        return new XXPermissions(activity, activity.getSupportFragmentManager());
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity(), fragment.getChildFragmentManager());
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            hooks.grantPermissions(activity, new ArrayList<>(permissions), true, callback);
            return;
        }
        // Every missing permission goes through the runtime request here, while the library sends
        // special permissions, such as all-files access or drawing over other apps, to their
        // settings pages.
        String[] asked = new String[missing.size()];
        for (int i = 0; i < asked.length; i++) {
            asked[i] = platformName(missing.get(i));
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.onResult = () -> report(hooks, callback);
        fragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitNowAllowingStateLoss();
        fragment.ask(asked);
    }

    private void report(IPermissionInterceptor hooks, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            hooks.grantPermissions(activity, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            // Refusals go only to the interceptor, whose default hook here does nothing, so the
            // callback hears of none; the library's callback also has its own denied hook.
            hooks.deniedPermissions(activity, denied);
        }
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, platformName(permission))
                == PackageManager.PERMISSION_GRANTED;
    }

    // READ_MEDIA_IMAGES exists from Android 13; older systems guard images with storage read.
    private static String platformName(String permission) {
        if (READ_MEDIA_IMAGES.equals(permission) && Build.VERSION.SDK_INT < 33) {
            return READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    /** Headless fragment that asks for the permissions and receives the answer. */
    public static class PermissionFragment extends Fragment {
        static final String TAG = "XXPermissions.request";
        private static final int REQUEST_CODE = 0x5A5;
        private Runnable onResult;

        void ask(String[] permissions) {
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (onResult != null) {
                onResult.run();
            }
        }
    }
}
