package com.caldebex.smartcontrol.util.esptouch;

import java.net.InetAddress;

/**
 * One answer of a Wi-Fi configuration run: the device that joined (its BSSID and address), or a
 * failed / cancelled run.
 */
public interface IEsptouchResult {
    boolean isSuc();

    String getBssid();

    boolean isCancelled();

    InetAddress getInetAddress();
}
