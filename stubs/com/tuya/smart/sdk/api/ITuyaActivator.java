// Stand-in for the Tuya Smart SDK (com.tuya.*): a running pairing.
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {
    void start();

    void stop();

    default void onDestroy() {
        stop();
    }
}
