// Stand-in for the Tuya Smart SDK (com.tuya.*): camera entry point over the cloud stand-in.
package com.tuya.smart.android.camera.sdk;

import com.tuya.smart.android.camera.sdk.api.ITYCameraMessage;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCMsg;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.middleware.p2p.TuyaSmartCameraP2P;
import com.tuya.smart.home.sdk.cloud.TuyaCloud;

public class TuyaIPCSdk {

    private static final ITuyaIPCCore CORE = new ITuyaIPCCore() {
        @Override
        public boolean isIPCDevice(String devId) {
            return getP2PType(devId) > 0;
        }

        @Override
        public int getP2PType(String devId) {
            TuyaCloud.Device d = TuyaCloud.device(devId);
            return d == null ? -1 : d.p2pType;
        }

        @Override
        public ITuyaSmartCameraP2P createCameraP2P(String devId) {
            return isIPCDevice(devId) ? new TuyaSmartCameraP2P(devId) : null;
        }
    };

    private static final ITuyaIPCMsg MSG = () -> new ITYCameraMessage.Impl();

    public static ITuyaIPCCore getCameraInstance() {
        return CORE;
    }

    public static ITuyaIPCMsg getMessage() {
        return MSG;
    }
}
