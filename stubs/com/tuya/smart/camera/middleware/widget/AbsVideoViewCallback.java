// Stand-in for the Tuya Smart SDK (com.tuya.*): callback of TuyaCameraView.
package com.tuya.smart.camera.middleware.widget;

public abstract class AbsVideoViewCallback {

    /** The render view has been made; hand it to the P2P session. */
    public void onCreated(Object view) {
    }
}
