package com.caldebex.smartcontrol.util;

/**
 * Number parsing and formatting helpers.
 */
public class IntUtils {

    public static int parseInt(String value) {
        return parseInt(value, 10);
    }

    public static int parseInt(String value, int radix) {
        return Integer.parseInt(value.trim(), radix);
    }

    /**
     * Two upper-case hex digits of a byte, e.g. 0x0A gives "0A".
     */
    public static String toHexString(byte value) {
        String hex = Integer.toHexString(value & 0xFF).toUpperCase();
        return hex.length() == 1 ? "0" + hex : hex;
    }
}
