// Stand-in for the Tuya Smart SDK (com.tuya.*): data callback of API requests.
package com.tuya.smart.sdk.api;

public interface ITuyaDataCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
