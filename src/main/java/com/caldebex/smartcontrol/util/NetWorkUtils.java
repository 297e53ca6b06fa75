/*
 * Asks ConnectivityManager for the active network on every call, with nothing cached. All three
 * public checks go through getActiveNetworkInfo. A missing service or no active network counts as
 * not connected.
 */
package com.caldebex.smartcontrol.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state: connected at all, on Wi-Fi, on mobile data.
 */
public class NetWorkUtils {
    private static NetWorkUtils instance;

    public static synchronized NetWorkUtils getInstance() {
        if (instance == null) {
            instance = new NetWorkUtils();
        }
        return instance;
    }

    private NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and getActiveNetworkInfo returns null when there is no
        // default network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // This and isMobileConnected test the type of the same active network, so both can't be
        // true on one call.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isMobileConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
