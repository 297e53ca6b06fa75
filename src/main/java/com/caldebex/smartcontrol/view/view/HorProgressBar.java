/*
 * Draws a rounded bar in two passes: first a translucent background across the whole view, then
 * the filled part, from the left edge to a width in proportion to the progress. The progress is an
 * int kept between 0 and 100, and setting it redraws the bar.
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
 * A horizontal bar filled from the left with the progress (0-100).
 */
public class HorProgressBar extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public HorProgressBar(Context context) {
        this(context, null);
    }

    public HorProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setColor(Color.parseColor("#55FFFFFF"));
        progressPaint.setColor(Color.parseColor("#E35151"));
    }

    public void setProgress(int progress) {
        // Clamps the value instead of rejecting it, so 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height gives both the background and the fill fully round
        // ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        // The same rect is reused with only its right edge moved; a width of 200 at progress 40
        // ends the fill at 80.
        rect.right = getWidth() * progress / 100f;
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
