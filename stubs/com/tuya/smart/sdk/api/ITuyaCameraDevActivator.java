// Stand-in for the Tuya Smart SDK (com.tuya.*): camera QR pairing.
package com.tuya.smart.sdk.api;

public interface ITuyaCameraDevActivator {
    void createQRCode();

    void start();

    void stop();
}
