package com.caldebex.smartcontrol.util;

import java.nio.charset.StandardCharsets;

/**
 * String helpers.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * A dotted IPv4 address, each part 0..255.
     */
    public static boolean isIpString(String str) {
        if (isEmpty(str)) {
            return false;
        }
        return str.trim().matches("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    }

    /**
     * Text to hex: the UTF-8 bytes as two lower-case hex digits each, e.g. "ab" gives "6162".
     */
    public static String strTo16(String str) {
        StringBuilder builder = new StringBuilder();
        for (byte b : str.getBytes(StandardCharsets.UTF_8)) {
            builder.append(String.format("%02x", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * Hex back to text (UTF-8); text that is not hex is returned as it is.
     */
    public static String toStringHex2(String hex) {
        if (hex == null || hex.length() % 2 != 0 || !hex.matches("[0-9a-fA-F]*")) {
            return hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
