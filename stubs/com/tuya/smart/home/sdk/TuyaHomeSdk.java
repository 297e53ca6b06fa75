// Stand-in for the Tuya Smart SDK (com.tuya.*): the entry point. It hands out views on the
// in-memory cloud of TuyaCloud (seeded from stubs/tuya-seed.json).
package com.tuya.smart.home.sdk;

import android.app.Application;

import com.tuya.smart.home.sdk.cloud.TuyaActivatorManager;
import com.tuya.smart.home.sdk.cloud.TuyaCloud;
import com.tuya.smart.home.sdk.cloud.TuyaDevice;
import com.tuya.smart.home.sdk.cloud.TuyaHome;
import com.tuya.smart.home.sdk.cloud.TuyaHomeManager;
import com.tuya.smart.home.sdk.cloud.TuyaSmartRequest;
import com.tuya.smart.home.sdk.cloud.TuyaUser;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;

public class TuyaHomeSdk {
    private static final TuyaUser USER = new TuyaUser();
    private static final TuyaHomeManager HOME_MANAGER = new TuyaHomeManager();
    private static final TuyaActivatorManager ACTIVATOR = new TuyaActivatorManager();
    private static final TuyaSmartRequest REQUEST = new TuyaSmartRequest();

    /**
     * The application argument is ignored in this stub, which only loads its in-memory cloud
     * state, unlike the real SDK, which sets itself up with it.
     */
    public static void init(Application application) {
        TuyaCloud.load();
    }

    public static TuyaUser getUserInstance() {
        return USER;
    }

    public static TuyaHomeManager getHomeManagerInstance() {
        return HOME_MANAGER;
    }

    public static TuyaHome newHomeInstance(long homeId) {
        return new TuyaHome(homeId);
    }

    public static TuyaDevice newDeviceInstance(String devId) {
        return new TuyaDevice(devId);
    }

    public static ITuyaSmartRequest getRequestInstance() {
        return REQUEST;
    }

    public static TuyaActivatorManager getActivatorInstance() {
        return ACTIVATOR;
    }

    /** Ends the session; the kept cloud state stays. */
    public static void onDestroy() {
        TuyaCloud.signOut();
    }
}
