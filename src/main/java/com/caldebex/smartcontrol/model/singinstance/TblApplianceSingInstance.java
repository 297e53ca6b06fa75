/*
 * Keeps one shared map from string keys to tbl_Appliance records, created on the first getInstance
 * call and reused after that; put and get act on that single map.
 */
package com.caldebex.smartcontrol.model.singinstance;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;

import java.util.HashMap;

public class TblApplianceSingInstance {
    private static volatile TblApplianceSingInstance instance = null;
    public final HashMap<String, tbl_Appliance> mMap;

    private TblApplianceSingInstance() {
        mMap = new HashMap<>();
    }

    public static TblApplianceSingInstance getInstance() {
        if (instance == null) {
            synchronized (TblApplianceSingInstance.class) {
                if (instance == null) {
                    instance = new TblApplianceSingInstance();
                }
            }
        }
        return instance;
    }

    /**
     * Storing under an existing key replaces the earlier record.
     */
    public void put(String key, tbl_Appliance tblAppliance) {
        mMap.put(key, tblAppliance);
    }

    public tbl_Appliance get(String key) {
        return mMap.get(key);
    }
}
