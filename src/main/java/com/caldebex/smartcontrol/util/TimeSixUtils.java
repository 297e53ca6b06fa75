package com.caldebex.smartcontrol.util;

/**
 * Debounce: isClickAllowed() is true when the call may go ahead (enough time since the last allowed one).
 */
public class TimeSixUtils {
    private static final int MIN_DELAY_TIME = 300;
    private static TimeSixUtils instance;
    private long lastClickTime;

    public static synchronized TimeSixUtils getInstance() {
        if (instance == null) {
            instance = new TimeSixUtils();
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
