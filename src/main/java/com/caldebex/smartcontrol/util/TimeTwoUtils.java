package com.caldebex.smartcontrol.util;

/**
 * Debounce: isClickAllowed() is true when the call may go ahead (enough time since the last allowed one).
 */
public class TimeTwoUtils {
    private static final int MIN_DELAY_TIME = 200;
    private static TimeTwoUtils instance;
    private long lastClickTime;

    public static synchronized TimeTwoUtils getInstance() {
        if (instance == null) {
            instance = new TimeTwoUtils();
        }
        return instance;
    }

    public boolean isClickAllowed() {
        return isClickAllowed(MIN_DELAY_TIME);
    }

    public synchronized boolean isClickAllowed(int delayTime) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= delayTime) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
