package com.caldebex.smartcontrol.util;

/**
 * Debounce for buttons: isClickAllowed() is true when enough time has passed since the last allowed
 * click (the click may go ahead), false when it came too soon.
 */
public class BtnClickUtils {
    private static final int MIN_DELAY_TIME = 500;
    private static BtnClickUtils instance;
    private long lastClickTime;

    public static synchronized BtnClickUtils getInstance() {
        if (instance == null) {
            instance = new BtnClickUtils();
        }
        return instance;
    }

    public synchronized boolean isClickAllowed() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
