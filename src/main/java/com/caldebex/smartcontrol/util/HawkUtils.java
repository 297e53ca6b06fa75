package com.caldebex.smartcontrol.util;

import com.orhanobut.hawk.Hawk;

public class HawkUtils {
    private static HawkUtils instance;

    public static synchronized HawkUtils getInstance() {
        if (instance == null) {
            instance = new HawkUtils();
        }
        return instance;
    }

    /**
     * Records whether the user went back to the main page by the Home button.
     */
    public void setClickMain(boolean isClickMain) {
        Hawk.put("isClickMain", isClickMain);
    }
}
