/*
 * Keeps one shared map from string keys to tbl_Sensor records, built on first use by getInstance;
 * every caller then sees the same entries via put, get or mMap.
 */
package com.caldebex.smartcontrol.model.singinstance;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;

import java.util.HashMap;

public class TblSensorSingInstance {
    private static volatile TblSensorSingInstance instance = null;
    public final HashMap<String, tbl_Sensor> mMap;

    private TblSensorSingInstance() {
        mMap = new HashMap<>();
    }

    public static TblSensorSingInstance getInstance() {
        if (instance == null) {
            synchronized (TblSensorSingInstance.class) {
                if (instance == null) {
                    instance = new TblSensorSingInstance();
                }
            }
        }
        return instance;
    }

    public void put(String key, tbl_Sensor tblSensor) {
        mMap.put(key, tblSensor);
    }

    /**
     * Returns null for a key never stored.
     */
    public tbl_Sensor get(String key) {
        return mMap.get(key);
    }
}
