/*
 * Keeps one shared map from string keys to tbl_HkCamera records; the first getInstance call
 * creates it and stores the Context it was given.
 */
package com.caldebex.smartcontrol.model.singinstance;

import android.content.Context;

import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;

import java.util.HashMap;

public class TblCameraSingInstance {
    private static volatile TblCameraSingInstance tblCameraSingInstance = null;
    public final HashMap<String, tbl_HkCamera> mMap;
    private Context context;

    private TblCameraSingInstance(Context context) {
        this.context = context;
        mMap = new HashMap<>();
    }

    /**
     * Only the Context from the call that creates the instance is kept; context arguments of later
     * calls are ignored.
     */
    public static TblCameraSingInstance getInstance(Context context) {
        if (tblCameraSingInstance == null) {
            synchronized (TblCameraSingInstance.class) {
                if (tblCameraSingInstance == null) {
                    tblCameraSingInstance = new TblCameraSingInstance(context);
                }
            }
        }
        return tblCameraSingInstance;
    }

    public void put(String key, tbl_HkCamera tblCamera) {
        mMap.put(key, tblCamera);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public tbl_HkCamera get(String key) {
        return mMap.get(key);
    }
}
