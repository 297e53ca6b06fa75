/*
 * Keeps one shared, lazily built map from string keys to tbl_AirConditioner records, so every
 * caller of getInstance reads and writes the same entries through put, get or the public mMap.
 */
package com.caldebex.smartcontrol.model.singinstance;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;

import java.util.HashMap;

public class TblAirConditionSingInstance {
    private static volatile TblAirConditionSingInstance instance = null;
    public final HashMap<String, tbl_AirConditioner> mMap;

    private TblAirConditionSingInstance() {
        mMap = new HashMap<>();
    }

    /**
     * The second null check inside the lock stops two racing threads from each building an
     * instance.
     */
    public static TblAirConditionSingInstance getInstance() {
        if (instance == null) {
            synchronized (TblAirConditionSingInstance.class) {
                if (instance == null) {
                    instance = new TblAirConditionSingInstance();
                }
            }
        }
        return instance;
    }

    public void put(String key, tbl_AirConditioner tblAirConditioner) {
        mMap.put(key, tblAirConditioner);
    }

    public tbl_AirConditioner get(String key) {
        return mMap.get(key);
    }
}
