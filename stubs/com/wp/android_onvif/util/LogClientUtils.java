// Stand-in for the ONVIF client library com.wp.android_onvif: its debug log.
package com.wp.android_onvif.util;

import android.util.Log;

public class LogClientUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
