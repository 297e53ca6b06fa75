package com.caldebex.smartcontrol.util;

/**
 * Byte order helpers: toLH writes a number low byte first.
 */
public class Utility {

    public static byte[] toLH(short n) {
        byte[] b = new byte[2];
        b[0] = (byte) (n & 0xff);
        b[1] = (byte) (n >> 8 & 0xff);
        return b;
    }

    public static byte[] toLH(int n) {
        byte[] b = new byte[4];
        b[0] = (byte) (n & 0xff);
        b[1] = (byte) (n >> 8 & 0xff);
        b[2] = (byte) (n >> 16 & 0xff);
        b[3] = (byte) (n >> 24 & 0xff);
        return b;
    }

    /**
     * Reads a little-endian short at the given offset.
     */
    public static short byte2Short(byte[] b, int index) {
        return (short) ((b[index] & 0xff) | (b[index + 1] & 0xff) << 8);
    }

    /**
     * Reads a little-endian float (raw bits) at the given offset.
     */
    public static float byte2float(byte[] b, int index) {
        int l = (b[index] & 0xff)
                | (b[index + 1] & 0xff) << 8
                | (b[index + 2] & 0xff) << 16
                | (b[index + 3] & 0xff) << 24;
        return Float.intBitsToFloat(l);
    }
}
