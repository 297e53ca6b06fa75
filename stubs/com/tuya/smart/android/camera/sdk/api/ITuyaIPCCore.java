// Stand-in for the Tuya Smart SDK (com.tuya.*): camera core.
package com.tuya.smart.android.camera.sdk.api;

import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;

public interface ITuyaIPCCore {
    boolean isIPCDevice(String devId);

    /** The P2P type of the device, -1 when the cloud has no such device, 0 when it is no camera. */
    int getP2PType(String devId);

    ITuyaSmartCameraP2P createCameraP2P(String devId);
}
