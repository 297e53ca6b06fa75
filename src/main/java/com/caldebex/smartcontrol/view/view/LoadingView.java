/*
 * Draws a spinning 270° arc with an optional caption under it, driven by a runnable that reposts
 * itself every 50 ms while the loading flag is set. showLoading and showTextLoading set the flag
 * and start the chain. overLoading clears the flag and removes the pending runnable, and onDraw
 * draws nothing while the flag is clear. The attach and detach callbacks take the runnable off the
 * queue while the view is detached and put it back on reattach.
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
 * A turning arc, with an optional text under it, while something loads.
 */
public class LoadingView extends View {
    private static final long FRAME_MS = 50;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String text = "";
    private int angle;
    private boolean loading;
    /**
     * Each frame turns the arc by 30°, so one full turn takes 12 frames, or 600 ms. The runnable
     * reposts itself only while loading is true, so clearing the flag ends the chain.
     */
    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            if (loading) {
                angle = (angle + 30) % 360;
                invalidate();
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public void showLoading() {
        showTextLoading("");
    }

    public void showTextLoading(String text) {
        // A null caption is stored as empty, so onDraw can call isEmpty on it without a null
        // check.
        this.text = text == null ? "" : text;
        // The runnable is posted only when loading is not already set; a second chain would
        // advance the angle twice per frame.
        if (!loading) {
            loading = true;
            post(spin);
        }
        invalidate();
    }

    /**
     * Stops the spinning.
     */
    public void overLoading() {
        loading = false;
        removeCallbacks(spin);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the pending runnable, so a view that is still loading restarts the
        // chain here; removing it first leaves only one runnable queued.
        if (loading) {
            removeCallbacks(spin);
            post(spin);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(spin);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading) {
            return;
        }
        // When there is a caption, 1.6 text heights are kept free at the bottom for it.
        float textSpace = text.isEmpty() ? 0 : textPaint.getTextSize() * 1.6f;
        // The arc takes 60% of the smaller of the width and the height left above the caption. For
        // 200×200 with 28 px text, textSpace is 44.8 and size is min(200, 155.2) × 0.6 = 93.12.
        float size = Math.min(getWidth(), getHeight() - textSpace) * 0.6f;
        float cx = getWidth() / 2f;
        float cy = (getHeight() - textSpace) / 2f;
        rect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        canvas.drawArc(rect, angle, 270, false, arcPaint);
        if (!text.isEmpty()) {
            // The caption's baseline sits 1.3 text heights below the bottom of the arc's box,
            // centred by the paint's CENTER alignment.
            canvas.drawText(text, cx, cy + size / 2 + textPaint.getTextSize() * 1.3f, textPaint);
        }
    }
}
