/*
 * Draws a rounded vertical bar in two passes: a translucent background over the whole view, then
 * the fill from a top edge set by the progress down to the bottom. The progress is an int clamped
 * to 0–100, and setting it redraws the bar.
 */
package com.caldebex.smartcontrol.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical bar filled from the bottom with the progress (0-100).
 */
public class VerProgressBar extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public VerProgressBar(Context context) {
        this(context, null);
    }

    public VerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setColor(Color.parseColor("#55FFFFFF"));
        progressPaint.setColor(Color.parseColor("#E35151"));
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, not rejected, so 120 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the width rounds the top and bottom of the bar fully.
        float radius = getWidth() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        // The top is set from the part not filled: with a height of 300 at progress 25, the top is
        // 225 and the bottom 75 px are filled.
        rect.top = getHeight() * (100 - progress) / 100f;
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
