// Stand-in for the Tuya Smart SDK (com.tuya.*): listener of the camera P2P session.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public abstract class AbsP2pCameraListener {

    /** status 0: connected, -1: closed. */
    public void onSessionStatusChanged(Object camera, int sessionId, int sessionStatus) {
    }
}
