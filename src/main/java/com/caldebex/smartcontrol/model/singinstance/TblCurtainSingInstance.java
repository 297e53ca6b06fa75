/*
 * Keeps one shared, lazily created map from string keys to tbl_Curtain records that all callers
 * reach through getInstance and then put and get.
 */
package com.caldebex.smartcontrol.model.singinstance;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;

import java.util.HashMap;

public class TblCurtainSingInstance {
    private static volatile TblCurtainSingInstance instance = null;
    public final HashMap<String, tbl_Curtain> mMap;

    private TblCurtainSingInstance() {
        mMap = new HashMap<>();
    }

    /**
     * The volatile field and the second null check under the class lock make sure only one
     * instance is ever built.
     */
    public static TblCurtainSingInstance getInstance() {
        if (instance == null) {
            synchronized (TblCurtainSingInstance.class) {
                if (instance == null) {
                    instance = new TblCurtainSingInstance();
                }
            }
        }
        return instance;
    }

    public void put(String key, tbl_Curtain tblCurtain) {
        mMap.put(key, tblCurtain);
    }

    public tbl_Curtain get(String key) {
        return mMap.get(key);
    }
}
