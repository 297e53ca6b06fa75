package com.caldebex.smartcontrol.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time formats, due times and a click debounce.
 */
public class TimeUtils {
    private static final int MIN_DELAY_TIME = 500;
    private static TimeUtils instance;
    private long lastClickTime;

    public static synchronized TimeUtils getInstance(Context context) {
        if (instance == null) {
            instance = new TimeUtils();
        }
        return instance;
    }

    /**
     * A due-time text: the moment that lies the given seconds from now, in ms, then "_" and the info.
     */
    public String newStringWithDateInfo(int seconds, String info) {
        long due = System.currentTimeMillis() + seconds * 1000L;
        return due + "_" + info;
    }

    /**
     * True when the due time written by newStringWithDateInfo has passed (or the text holds none).
     */
    public boolean isDue(String dateInfo) {
        if (dateInfo == null) {
            return true;
        }
        int end = dateInfo.indexOf('_');
        String number = end < 0 ? dateInfo : dateInfo.substring(0, end);
        try {
            return System.currentTimeMillis() >= Long.parseLong(number);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public boolean isClickAllowed() {
        return isClickAllowed(MIN_DELAY_TIME);
    }

    /**
     * True when the action may go ahead: at least delayTime ms since the last allowed one.
     */
    public synchronized boolean isClickAllowed(int delayTime) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= delayTime) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    /**
     * Formats a date: 2 "HH:mm", 3 "yyyy-MM-dd", 32 "dd/MM/yyyy" (shown), 52 "yyyy-MM-dd HH:mm".
     */
    public String getTime(Date date, int format) {
        String pattern;
        switch (format) {
            case 2:
                pattern = "HH:mm";
                break;
            case 3:
                pattern = "yyyy-MM-dd";
                break;
            case 32:
                pattern = "dd/MM/yyyy";
                break;
            case 52:
                pattern = "yyyy-MM-dd HH:mm";
                break;
            default:
                pattern = "yyyy-MM-dd HH:mm:ss";
                break;
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Parses the text with the pattern and returns its ms since the epoch (0 if it doesn't parse).
     */
    public long getDataNum(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public long getTimeStamp(Date date) {
        return date.getTime();
    }
}
