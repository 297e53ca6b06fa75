/*
 * Keeps one shared map from string keys to tbl_Light records; the first getInstance call builds it
 * and keeps that call's Context.
 */
package com.caldebex.smartcontrol.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;

import java.util.HashMap;

public class TblLightSingInstance {
    private static volatile TblLightSingInstance instance = null;
    public final HashMap<String, tbl_Light> mMap;
    private Context context;

    private TblLightSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<>();
    }

    /**
     * The Context argument matters only on the call that creates the instance; after that the same
     * object comes back whatever is passed.
     */
    public static TblLightSingInstance getInstance(Context context) {
        if (instance == null) {
            synchronized (TblLightSingInstance.class) {
                if (instance == null) {
                    instance = new TblLightSingInstance(context);
                }
            }
        }
        return instance;
    }

    public void put(String key, tbl_Light tblLight) {
        mMap.put(key, tblLight);
    }

    public tbl_Light get(String key) {
        return mMap.get(key);
    }
}
