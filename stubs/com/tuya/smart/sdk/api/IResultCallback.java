// Stand-in for the Tuya Smart SDK (com.tuya.*): result callback.
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
