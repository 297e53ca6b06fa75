/*
 * Keeps one shared map from string keys to single tbl_HealthSensor records, created lazily on the
 * first getInstance call; put and get read and write that map.
 */
package com.caldebex.smartcontrol.model.singinstance;

import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;

import java.util.HashMap;

public class TblHealthSensorSingInstance {
    private static volatile TblHealthSensorSingInstance instance = null;
    public final HashMap<String, tbl_HealthSensor> mMap;

    private TblHealthSensorSingInstance() {
        mMap = new HashMap<>();
    }

    public static TblHealthSensorSingInstance getInstance() {
        if (instance == null) {
            synchronized (TblHealthSensorSingInstance.class) {
                if (instance == null) {
                    instance = new TblHealthSensorSingInstance();
                }
            }
        }
        return instance;
    }

    /**
     * A second put with the same key overwrites the first.
     */
    public void put(String key, tbl_HealthSensor tblHealthSensor) {
        mMap.put(key, tblHealthSensor);
    }

    /**
     * Yields null for a key with no stored record.
     */
    public tbl_HealthSensor get(String key) {
        return mMap.get(key);
    }
}
