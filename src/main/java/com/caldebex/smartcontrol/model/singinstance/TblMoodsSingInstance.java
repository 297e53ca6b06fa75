/*
 * Keeps one shared, lazily created map from string keys to tbl_Mood records, reached through
 * getInstance and filled and read with put and get.
 */
package com.caldebex.smartcontrol.model.singinstance;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;

import java.util.HashMap;

public class TblMoodsSingInstance {
    private static volatile TblMoodsSingInstance instance = null;
    public final HashMap<String, tbl_Mood> mMap;

    private TblMoodsSingInstance() {
        mMap = new HashMap<>();
    }

    /**
     * Locks only while the instance is still missing, then rechecks so a single object is built.
     */
    public static TblMoodsSingInstance getInstance() {
        if (instance == null) {
            synchronized (TblMoodsSingInstance.class) {
                if (instance == null) {
                    instance = new TblMoodsSingInstance();
                }
            }
        }
        return instance;
    }

    public void put(String key, tbl_Mood tblMood) {
        mMap.put(key, tblMood);
    }

    public tbl_Mood get(String key) {
        return mMap.get(key);
    }
}
