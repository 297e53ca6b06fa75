package com.caldebex.smartcontrol.util;

/**
 * Text helpers for device comments sent in frames.
 */
public class RegexManger {
    private static final int MAX_LENGTH = 10;

    /**
     * Keeps only the printable ASCII characters of the text, at most 10 of them.
     */
    public String getAcsii(String text) {
        StringBuilder sb = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (int i = 0; i < text.length() && sb.length() < MAX_LENGTH; i++) {
            char c = text.charAt(i);
            if (c >= 0x20 && c < 0x7F) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
