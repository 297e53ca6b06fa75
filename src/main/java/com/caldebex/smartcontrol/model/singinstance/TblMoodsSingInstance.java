package com.caldebex.smartcontrol.model.singinstance;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;

import java.util.HashMap;

/**
 * Lazily created, process-wide cache of mood records by key.
 */
public class TblMoodsSingInstance {
    private static volatile TblMoodsSingInstance tblLightSingInstance = null;
    public final HashMap<String, tbl_Mood> mMap;

    private TblMoodsSingInstance() {
        mMap = new HashMap<>();
    }

    public static TblMoodsSingInstance getInstance() {
        // Double-checked locking; volatile keeps a partly built instance from being seen.
        if (tblLightSingInstance == null) {
            synchronized (TblMoodsSingInstance.class) {
                if (tblLightSingInstance == null) {
                    tblLightSingInstance = new TblMoodsSingInstance();
                }
            }
        }
        return tblLightSingInstance;
    }

    public void put(String key, tbl_Mood tblLight) {
        mMap.put(key, tblLight);
    }

    public tbl_Mood get(String key) {
        // Null for an unknown key.
        return mMap.get(key);
    }
}
