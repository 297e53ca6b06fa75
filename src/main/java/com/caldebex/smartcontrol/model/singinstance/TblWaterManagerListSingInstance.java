/*
 * Keeps one shared map from string keys to tbl_WaterManager records, built lazily by getInstance;
 * each key maps to one record, and put and get store and look up those single records.
 */
package com.caldebex.smartcontrol.model.singinstance;

import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;

import java.util.HashMap;

public class TblWaterManagerListSingInstance {
    private static volatile TblWaterManagerListSingInstance instance = null;
    public final HashMap<String, tbl_WaterManager> mMap;

    private TblWaterManagerListSingInstance() {
        mMap = new HashMap<>();
    }

    public static TblWaterManagerListSingInstance getInstance() {
        if (instance == null) {
            synchronized (TblWaterManagerListSingInstance.class) {
                if (instance == null) {
                    instance = new TblWaterManagerListSingInstance();
                }
            }
        }
        return instance;
    }

    /**
     * A new record under an existing key replaces the old one.
     */
    public void put(String key, tbl_WaterManager tblWaterManager) {
        mMap.put(key, tblWaterManager);
    }

    /**
     * @param key key包含分区ID、子网ID、设备ID
     */
    public tbl_WaterManager get(String key) {
        // Returns null when no record is stored under the key.
        return mMap.get(key);
    }
}
