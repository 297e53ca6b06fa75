// Stand-in for the toast library com.hjq.toast (ToastUtils): shows a plain Android Toast.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Context sContext;
    private static Handler sHandler;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
        sHandler = new Handler(Looper.getMainLooper());
    }

    public static void show(int id) {
        checkInit();
        show(sContext.getResources().getText(id));
    }

    // Callable from any thread; the toast is shown on the main thread.
    public static void show(CharSequence text) {
        checkInit();
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Each call makes a new Toast, so quick calls queue up, while the library cancels the
            // toast it is showing and replaces it.
            Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(() -> Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show());
        }
    }

    private static void checkInit() {
        if (sContext == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
    }
}
