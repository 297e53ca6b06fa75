/*
 * Draws a full faint ring and, over it, a round-capped arc that starts at the top and runs
 * clockwise with a sweep of the protected remaining fraction times 360°. The class has no timing
 * of its own: a subclass sets remaining and calls invalidate. The listener interface is declared
 * here for the subclasses' callers.
 */
package com.caldebex.smartcontrol.view.view.countdowncircleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that empties as a countdown runs; subclasses drive the time.
 */
public abstract class BaseCountDownCircleProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** The part of the countdown still to run, 0..1. */
    protected float remaining = 1f;

    public interface OnCountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public BaseCountDownCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#55FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#E45750"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole ring inside the view.
        float half = backPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // The arc starts at -90°, the top of the ring, and its sweep shrinks as remaining falls.
        canvas.drawArc(rect, -90, 360 * remaining, false, progressPaint);
    }
}
