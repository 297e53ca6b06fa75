// Stand-in for the Tuya Smart SDK (com.tuya.*): cloud API request.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface ITuyaSmartRequest {
    <T> void requestWithApiName(String apiName, String version, Map<String, Object> postData,
                                Class<T> object, ITuyaDataCallback<T> callback);
}
