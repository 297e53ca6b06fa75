/*
 * Reads the SSID and BSSID of the current Wi-Fi connection from WifiManager and
 * ConnectivityManager, falling back to other sources when one yields nothing. getWifiConnectedSSID
 * picks its source by API level, while getWifiSSID tries the connection info, then the active
 * network's extra info, then a lookup of configured networks by network id. Double quotes around
 * the SSID are removed on every path except the configured-network lookup.
 */
package com.caldebex.smartcontrol.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.orhanobut.logger.Logger;

public class EspWifiAdminSimple {
    private static final String WIFIINFO_EMPTY = "";
    /**
     * WifiInfo.getSSID returns this placeholder when the SSID cannot be read, so getWifiSSID
     * treats it like an empty result.
     */
    private static final String WIFISSID_UNKNOW = "<unknown ssid>";

    public String getWifiConnectedSSID(Activity activity) {
        String ssid = WIFIINFO_EMPTY ;
        WifiInfo wifiInfo = getConnectionInfo(activity);
        Logger.d("ConnectServer===wifiInfo==="+wifiInfo.toString());
        Logger.d("ConnectServer===SSID==="+wifiInfo.getSSID());
        Logger.d("ConnectServer===isWifiConnected==="+isWifiConnected(activity));
        // The range admits only API 27, where the SSID comes from the active network's extra info
        // instead of WifiInfo; if that is unavailable, WIFIINFO_EMPTY is returned.
        if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {
            if (Build.VERSION.SDK_INT == 27 /* Build.VERSION_CODES.O_MR1*/) {

                ConnectivityManager connMgr = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo nwInfo = connMgr.getActiveNetworkInfo();

                if (nwInfo != null && nwInfo.isConnected() && nwInfo.getExtraInfo() != null) {
                    // Returns early, so this path skips the final log line.
                    return nwInfo.getExtraInfo().replace("\"", "");
                }
            }
        }
        else{
            // replace removes every double quote, including any inside the name, not just the
            // surrounding pair.
            ssid = wifiInfo.getSSID().replace("\"", "");
        }
        Logger.d("ConnectServer===ssid=========================================="+ssid);
        return ssid;
    }

    private WifiInfo getConnectionInfo(Activity activity) {

        WifiManager wifiManager = (WifiManager) activity.getSystemService( Context.WIFI_SERVICE);

        return wifiManager.getConnectionInfo();
    }


    private boolean isWifiConnected(Activity activity) {
        NetworkInfo wifiNetwork = getWifiNetworkInfo(activity);
        // A missing Wi-Fi NetworkInfo counts as not connected.
        return (wifiNetwork != null) ? wifiNetwork.isConnected() : false;

    }

    private NetworkInfo getWifiNetworkInfo(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return networkInfo;

    }


    public String getWifiSSID(Context context) {

        android.net.wifi.WifiManager mWifiManager = (android.net.wifi.WifiManager)
                context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = mWifiManager.getConnectionInfo();
        String ssid = null;
        if (info != null) {
            ssid = info.getSSID();
        }

        if (ssid != null) {
            ssid = ssid.trim();
        }
        // Only a matching pair of quotes at both ends is stripped, so "Home" in quotes becomes
        // Home, while a name with a quote at one end only is left as is.
        if (!StringUtils.isEmpty(ssid) && ssid.charAt(0) == '"'
                && ssid.charAt(ssid.length() - 1) == '"') {
            ssid = ssid.substring(1, ssid.length() - 1);
        }

        // First fallback: an empty SSID or the placeholder is replaced by the active network's
        // extra info, but only when that network is connected and the info is present.
        if (StringUtils.isEmpty(ssid)
                || WIFISSID_UNKNOW.equalsIgnoreCase(ssid.trim())) {
            NetworkInfo networkInfo = getNetworkInfo(context);
            if (networkInfo.isConnected()) {
                if (networkInfo.getExtraInfo() != null) {
                    ssid = networkInfo.getExtraInfo().replace("\"", "");
                }
            }
        }

        // Last fallback: look the SSID up among configured networks; that value is returned as
        // stored, without quote removal.
        if (StringUtils.isEmpty(ssid)
                || WIFISSID_UNKNOW.equalsIgnoreCase(ssid.trim())) {
            ssid = getSSIDByNetworkId(context);
        }
        return ssid;
    }



    public String getWifiConnectedBssid(Activity activity) {
        WifiInfo wifiInfo = getConnectionInfo(activity);
        String bssid = WIFIINFO_EMPTY;
        // The BSSID is read only when the Wi-Fi network reports connected; otherwise
        // WIFIINFO_EMPTY is returned.
        if (wifiInfo != null && isWifiConnected(activity)) {
            bssid = wifiInfo.getBSSID();
        }
        Logger.d("ConnectServer===bssid=========================================="+bssid);
        return bssid;
    }

    public NetworkInfo getNetworkInfo(Context context) {
        NetworkInfo net = null;

        // Returns null when the connectivity service is absent or the lookup throws.
        try {
            ConnectivityManager con = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (con != null) {
                net = con.getActiveNetworkInfo();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return net;
    }

    private String getSSIDByNetworkId(Context context) {
        android.net.wifi.WifiManager mWifiManager = (android.net.wifi.WifiManager)
                context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (null != mWifiManager) {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            // The current connection's network id is matched against each configured network's id.
            final int netId = wifiInfo.getNetworkId();
            // the configured networks are only searched when fine location is granted
            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                for (WifiConfiguration config : mWifiManager.getConfiguredNetworks()) {
                    if (config.networkId == netId) {
                        return config.SSID;
                    }
                }
                // No configured network matched, so the placeholder is returned, the same value as
                // when the permission or the manager is missing.
                return WIFISSID_UNKNOW;
            }
        }
        return WIFISSID_UNKNOW;
    }

}
