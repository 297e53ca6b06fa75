/*
 * Holds the header look as final values that Decoration reads directly through package access. The
 * only way to make one is Builder.build, which copies the builder's current values, so later
 * builder calls leave a built config unchanged. The builder's setters chain by returning the
 * builder.
 */
package com.caldebex.smartcontrol.util.letterIndicatorView.decoration;

import android.graphics.Color;

/**
 * How the group headers look: divider line, header height, text size and offset, and the text
 * and background colours of the pinned (selected) and the inline headers.
 */
public class DecorationConfig {
    /**
     * The default 0 gives rows no gap and no divider line, because Decoration skips the line
     * unless it is positive.
     */
    final int lineHeight;
    final int lineColor;
    final int selectedTextColor;
    final int unSelectTextColor;
    final int selectedBgColor;
    final int unSelectBgColor;
    /**
     * Pixels added to the list's left padding to place the header text.
     */
    final float textXOffset;
    final float textSize;
    final int height;

    private DecorationConfig(Builder builder) {
        lineHeight = builder.lineHeight;
        lineColor = builder.lineColor;
        selectedTextColor = builder.selectedTextColor;
        unSelectTextColor = builder.unSelectTextColor;
        selectedBgColor = builder.selectedBgColor;
        unSelectBgColor = builder.unSelectBgColor;
        textXOffset = builder.textXOffset;
        textSize = builder.textSize;
        height = builder.height;
    }

    public static class Builder {
        private int lineHeight;
        /**
         * Stays 0, a fully transparent colour, unless setLine is called.
         */
        private int lineColor;
        private int selectedTextColor = Color.WHITE;
        private int unSelectTextColor = Color.WHITE;
        private int selectedBgColor = Color.GRAY;
        private int unSelectBgColor = Color.GRAY;
        private float textXOffset;
        /**
         * Pixel values used as the paint's text size and as the header height.
         */
        private float textSize = 40;
        private int height = 80;

        public Builder setLine(int lineHeight, int lineColor) {
            this.lineHeight = lineHeight;
            this.lineColor = lineColor;
            return this;
        }

        /**
         * Each colour setter builds the colour with Color.rgb, so the result is always opaque.
         */
        public Builder setSelectedTextColor(int red, int green, int blue) {
            selectedTextColor = Color.rgb(red, green, blue);
            return this;
        }

        public Builder setUnSelectTextColor(int red, int green, int blue) {
            unSelectTextColor = Color.rgb(red, green, blue);
            return this;
        }

        public Builder setSelectedBgColor(int red, int green, int blue) {
            selectedBgColor = Color.rgb(red, green, blue);
            return this;
        }

        public Builder setUnSelectBgColor(int red, int green, int blue) {
            unSelectBgColor = Color.rgb(red, green, blue);
            return this;
        }

        public Builder setTextXOffset(float textXOffset) {
            this.textXOffset = textXOffset;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public DecorationConfig build() {
            return new DecorationConfig(this);
        }
    }
}
