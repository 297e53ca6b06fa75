/*
 * Reacts to connectivity broadcasts by recording the connection type in Hawk under system_network.
 * It then restarts or resets the UDP connection according to the stored current_network_setting.
 * It writes "2" when only Wi-Fi is connected, "1" when the network is up otherwise, and "0" when
 * it is down. It calls UdpClient for the login or address check the chosen setting needs.
 * CurrentUdpState flags and HomeIsHaveIpPortDevice events carry the outcome to the rest of the
 * app.
 */
package com.caldebex.smartcontrol.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;

import org.greenrobot.eventbus.EventBus;

public class NetworkReceiverUtil extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //TIS-Android 0 无网络 1 移动网络 2 Wifi
        if (Hawk.contains("system_network")) {
            Hawk.delete("system_network");
        }
        // "2" is written before any check. Each branch below deletes and rewrites the key, so the
        // stored value ends as that branch's value.
        Hawk.put("system_network", "2");
        // The Wi-Fi branch needs Wi-Fi up and mobile data down. When both are up, the code takes
        // the mobile branch.
        if (NetWorkUtils.getInstance().isNetworkConnected(context)) {
            // WIFI
            if (NetWorkUtils.getInstance().isWifiConnected(context) && !NetWorkUtils.getInstance().isMobileConnected(context)) {
                //网络
                if (Hawk.contains("system_network")) {
                    Hawk.delete("system_network");
                }
                Hawk.put("system_network", "2");
                if (Hawk.contains("current_network_setting")) {
                    String current_network_setting = Hawk.get("current_network_setting");
                    Log.i("NetworkReceiverUtil", "WIFI网络===" + current_network_setting);
                    Log.i("NetworkReceiverUtil", "WIFI网络===Server===" + CurrentUdpState.isLoginServer);
                    // Settings "0" and "3" both run checkIPPort, "1" logs in to the server and "2"
                    // to the domain. Any other value, or no stored setting, does nothing.
                    switch (current_network_setting) {
                        case "0": //IP:PORT
                            UdpClient.getInstance().checkIPPort();
                            break;
                        case "1": //MultServer
                            UdpClient.getInstance().loginServer();
                            break;
                        case "2": //Domain
                            UdpClient.getInstance().loginDomain();
                            break;
                        case "3":
                            UdpClient.getInstance().checkIPPort();
                            break;
                    }
                }
            } else {
                //移动网络
                if (Hawk.contains("system_network")) {
                    Hawk.delete("system_network");
                }
                Hawk.put("system_network", "1");
                // Only the mobile branch clears the stored current_ip_address.
                if (Hawk.contains("current_ip_address")) {
                    Hawk.delete("current_ip_address");
                }
                if (Hawk.contains("current_network_setting")) {
                    String current_network_setting = Hawk.get("current_network_setting");
                    Log.i("NetworkReceiverUtil", "移动网络====" + current_network_setting);
                    switch (current_network_setting) {
                        case "0": //IP:PORT
                            // On mobile data the IP:PORT settings run no UDP check. Instead they
                            // clear isF004 and post event code 21, while the server and domain
                            // settings retry login as on Wi-Fi.
                            CurrentUdpState.isF004 = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(21));
                            break;
                        case "1": //MultServer
                            UdpClient.getInstance().loginServer();
                            break;
                        case "2": //Domain
                            UdpClient.getInstance().loginDomain();
                            break;
                        case "3":
                            CurrentUdpState.isF004 = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(21));
                            break;
                    }
                }
            }
        } else {
            //网络断开
            if (Hawk.contains("system_network")) {
                Hawk.delete("system_network");
            }
            Hawk.put("system_network", "0");
            // Clears all three connection flags and posts event code 2. Unlike the connected
            // branches, this one never reads current_network_setting.
            CurrentUdpState.isF004 = false;
            CurrentUdpState.isLoginServer = false;
            CurrentUdpState.isLoginDomain = false;
            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
        }
    }

}
