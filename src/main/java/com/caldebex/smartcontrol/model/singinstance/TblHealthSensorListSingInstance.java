/*
 * Keeps one shared map from string keys to whole lists of tbl_HealthSensor records, built on the
 * first getInstance call along with the Context passed to it.
 */
package com.caldebex.smartcontrol.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;

import java.util.HashMap;
import java.util.List;

public class TblHealthSensorListSingInstance {
    private static volatile TblHealthSensorListSingInstance instance = null;
    public final HashMap<String, List<tbl_HealthSensor>> mMap;
    private Context context;

    private TblHealthSensorListSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<>();
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static TblHealthSensorListSingInstance getInstance(Context context) {
        if (instance == null) {
            synchronized (TblHealthSensorListSingInstance.class) {
                if (instance == null) {
                    instance = new TblHealthSensorListSingInstance(context);
                }
            }
        }
        return instance;
    }

    /**
     * The list is stored as given, so later changes a caller makes to that list show through get.
     */
    public void put(String key, List<tbl_HealthSensor> tblHealthSensor) {
        mMap.put(key, tblHealthSensor);
    }

    public List<tbl_HealthSensor> get(String key) {
        return mMap.get(key);
    }
}
