/*
 * Static helpers that work through the Android system services and the package manager. They turn
 * a host name into an IPv4 address, read the version and channel of the app, open its store page,
 * list the device's IPv4 addresses, check for a running service and hide the soft keyboard. Apart
 * from one compiled pattern there is no shared state. getWifiIp and isServiceWork take their
 * context from App.getInstance(); the other helpers use the context or view passed in.
 */
package com.caldebex.smartcontrol.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.caldebex.smartcontrol.app.App;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class AppUtils {
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    /**
     * An IPv4 address is returned as it is; a domain name is looked up and its first IPv4 address
     * returned. Empty text, or a name that can't be resolved, gives "".
     */
    public static String IpOrDomain(String ipOrDomain) {
        if (ipOrDomain == null) {
            return "";
        }
        final String text = ipOrDomain.trim();
        if (text.isEmpty()) {
            return "";
        }
        if (IPV4.matcher(text).matches()) {
            return text;
        }
        // A one-element array, so the look-up lambda can write the result that this method
        // returns.
        final String[] result = {""};
        // The look-up runs off the calling thread (callers may be on the main thread).
        Thread thread = new Thread(() -> {
            try {
                // Takes the first IPv4 address in the resolver's order. A name with only IPv6
                // addresses gives "".
                for (InetAddress address : InetAddress.getAllByName(text)) {
                    if (address instanceof Inet4Address) {
                        result[0] = address.getHostAddress();
                        break;
                    }
                }
            } catch (Exception ignored) {
            }
        });
        thread.start();
        try {
            // Waits at most 5 seconds. On a timeout or an interrupt it returns what has been found
            // so far, usually "". The look-up thread may still be running after that.
            thread.join(5000);
        } catch (InterruptedException ignored) {
        }
        return result[0];
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Returns 0 when package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The distribution channel, from the application's meta-data "CHANNEL" ("" when there is none).
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // The value is turned into text, so numeric meta-data such as 100 comes back as "100".
            if (metaData != null && metaData.get("CHANNEL") != null) {
                return String.valueOf(metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    /**
     * Opens this app's page in the store app, or in the browser when there is no store app.
     */
    public static void goToGoogle(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets the activity start from a non-Activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    /**
     * The IPv4 addresses of this device, each as "name(a.b.c.d)" as current_ip_address holds it:
     * the Wi-Fi address first, then the other network interfaces (loopback left out).
     */
    public static List<String> getWifiIp() {
        List<String> ipList = new ArrayList<>();
        try {
            WifiManager wifi = (WifiManager) App.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // When Wi-Fi is disabled the address counts as 0, so no wlan0 entry is added.
            int ip = wifi.isWifiEnabled() ? wifi.getDhcpInfo().ipAddress : 0;
            if (ip != 0) {
                ipList.add("wlan0(" + (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 24 & 0xFF) + ")");
            }
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    String label = networkInterface.getName() + "(" + address.getHostAddress() + ")";
                    // An exact label that is already listed is not added again. This includes the
                    // wlan0 address added above when the interface is also named wlan0.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress() && !ipList.contains(label)) {
                        ipList.add(label);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return ipList;
    }

    /**
     * True when a service of the given class name is running in this app.
     */
    public static boolean isServiceWork(String serviceName) {
        ActivityManager manager = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Compares full class names against at most 100 running services, so callers pass the
        // fully qualified name of the class.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(100);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (info.service.getClassName().equals(serviceName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard from each of the given views' windows.
     */
    public static void hideSoftKeyboard(Context context, List<View> viewList) {
        if (viewList == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (View view : viewList) {
            // Uses the window token of each view in turn. A view that is not attached gives a null
            // token.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view when nothing has focus, so a window token is still
            // available.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
