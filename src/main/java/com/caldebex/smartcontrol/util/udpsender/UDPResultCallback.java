package com.caldebex.smartcontrol.util.udpsender;

/**
 * Callbacks of UDPSender, all on the main thread. Only onNext must be implemented.
 */
public abstract class UDPResultCallback {
    public abstract void onNext(UDPResult udpResult);

    /**
     * No datagram came back at all.
     */
    public void onLost() {
    }

    /**
     * The exchange ended: stopped, or every try timed out.
     */
    public void onCompleted() {
    }

    public void onError(Throwable e) {
    }

    public void onStart() {
    }
}
