package com.caldebex.smartcontrol.util.AAChartCoreLib.AATools;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gradient fills for charts, and the colour texts the chart model uses ("#rrggbb", "rgb(r,g,b)",
 * "rgba(r,g,b,a)").
 */
public class AAGradientColor {
    private static final Pattern RGBA = Pattern.compile(
            "rgba?\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*(?:,\\s*([0-9.]+)\\s*)?\\)");

    /**
     * A gradient from startColor to endColor in the given direction, as a map with the keys
     * "direction", "startColor" and "endColor".
     */
    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("direction", direction);
        gradient.put("startColor", startColor);
        gradient.put("endColor", endColor);
        return gradient;
    }

    /**
     * The colour of a colour text; the fallback for an empty or unknown one.
     */
    public static int parseColor(String text, int fallback) {
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        String s = text.trim();
        Matcher m = RGBA.matcher(s);
        if (m.matches()) {
            int alpha = m.group(4) == null ? 255 : Math.round(Float.parseFloat(m.group(4)) * 255);
            return Color.argb(Math.max(0, Math.min(255, alpha)), Integer.parseInt(m.group(1)),
                    Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        }
        try {
            return Color.parseColor(s);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
