/*
 * Base callback for UDP results: subclasses must handle onNext, while onStart, onCompleted and
 * onError do nothing unless overridden.
 */
package com.caldebex.smartcontrol.util.udpsenderlib;

public abstract class UDPResultCallback {
    public abstract void onNext(UDPResult response);

    public void onCompleted() {
        // NO-OP
    }

    public void onError(Throwable e) {
        // NO-OP
    }

    public void onStart() {
        // NO-OP
    }

}
