/*
 * Draws a vertical slider itself: a narrow track, the part below the value filled, and a round
 * thumb, all sized from the view's width. The value is a float from 0 to 100. Touches map the
 * finger's height straight to a value, set it and report it: down and move through the change
 * callback, up and cancel through the stop callback. setProgress only redraws and reports nothing.
 */
package com.caldebex.smartcontrol.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical slider, 0 at the bottom to 100 at the top, with a round thumb.
 */
public class VerticalSeekBar2 extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * A percentage, 0 at the bottom and 100 at the top; setProgress and touches keep it clamped.
     */
    private float progress;
    private OnSlideChangeListener onSlideChangeListener;

    public interface OnSlideChangeListener {
        /** The finger left the slider at this percentage. */
        void onSlideStopTouch(View child, float percentage);

        /** The percentage changed while sliding. */
        void OnSlideChangeListener(View child, float percentage);
    }

    public VerticalSeekBar2(Context context) {
        this(context, null);
    }

    public VerticalSeekBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#55FFFFFF"));
        progressPaint.setColor(Color.parseColor("#2F80ED"));
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnSlideChangeListener(OnSlideChangeListener onSlideChangeListener) {
        this.onSlideChangeListener = onSlideChangeListener;
    }

    public void setProgress(float progress) {
        // Clamped, so the listeners always receive a value from 0 to 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width serves as the thumb's reference radius, and the track is inset by it at
        // both ends so the thumb stays inside the view.
        float thumb = getWidth() / 2f;
        float top = thumb;
        float bottom = getHeight() - thumb;
        // The track is a quarter of the width, centred, with fully rounded ends.
        float trackWidth = getWidth() / 4f;
        float cx = getWidth() / 2f;
        rect.set(cx - trackWidth / 2, top, cx + trackWidth / 2, bottom);
        canvas.drawRoundRect(rect, trackWidth / 2, trackWidth / 2, trackPaint);
        // With a width of 40 and a height of 300: top is 20, bottom is 280, and progress 50 puts
        // the thumb at y = 150.
        float y = bottom - (bottom - top) * progress / 100f;
        rect.top = y;
        canvas.drawRoundRect(rect, trackWidth / 2, trackWidth / 2, progressPaint);
        // The thumb circle's radius is 80% of half the width.
        canvas.drawCircle(cx, y, thumb * 0.8f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float thumb = getWidth() / 2f;
        // The span is kept at least 1, so a view no taller than it is wide does not divide by zero
        // or by a negative number.
        float span = Math.max(1, getHeight() - 2 * thumb);
        // The inverse of the mapping in onDraw: y = 150 gives (300 − 20 − 150) / 260 × 100 = 50; a
        // touch above the track clamps to 100 and one below it to 0.
        float value = Math.max(0, Math.min(100, (getHeight() - thumb - event.getY()) / span * 100));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down also sets the value and reports a change, so a tap jumps the thumb there.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                setProgress(value);
                if (onSlideChangeListener != null) {
                    onSlideChangeListener.OnSlideChangeListener(this, progress);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel set the final value before the stop callback, which gets that
                // clamped value.
                setProgress(value);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onSlideChangeListener != null) {
                    onSlideChangeListener.onSlideStopTouch(this, progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
