// Stand-in for the Tuya Smart SDK (com.tuya.*): camera message service.
package com.tuya.smart.android.camera.sdk.api;

public interface ITuyaIPCMsg {
    ITYCameraMessage createCameraMessage();
}
