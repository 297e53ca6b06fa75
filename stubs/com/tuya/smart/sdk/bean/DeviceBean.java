// Stand-in for the Tuya Smart SDK (com.tuya.*): a device of a home (plain fields so that it can be stored in Hawk).
package com.tuya.smart.sdk.bean;

import java.util.HashMap;
import java.util.Map;

public class DeviceBean {
    public String devId;
    public String name;
    public String categoryCode;
    public String localKey;
    public Map<String, Object> dps = new HashMap<>();

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getLocalKey() {
        return localKey;
    }

    /** Whole numbers read back from Hawk (Gson makes them Double) are given back as Integer. */
    public Map<String, Object> getDps() {
        for (Map.Entry<String, Object> e : dps.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) <= Integer.MAX_VALUE) {
                e.setValue(((Double) v).intValue());
            }
        }
        return dps;
    }
}
