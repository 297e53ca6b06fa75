/*
 * Collects gradient colours and, when intoBackground is called, makes them into a rounded
 * GradientDrawable set as the view's background.
 */
package com.caldebex.smartcontrol.util.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a view's background: a rounded rectangle filled with a solid colour or a left-to-right
 * gradient.
 */
public class ShapeDrawableBuilder {
    /**
     * Corner radius in dp, multiplied by the density: 10 dp is 30 px at density 3.
     */
    private static final float RADIUS_DP = 10;
    private final View view;
    private int[] colors;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                colors != null ? colors : new int[]{0, 0});
        drawable.setCornerRadius(RADIUS_DP * view.getResources().getDisplayMetrics().density);
        view.setBackground(drawable);
    }
}
