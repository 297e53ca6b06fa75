/*
 * Extends the platform seek bar so that a layout taller than wide shows it turned a quarter turn.
 * The sizes handed to the super are swapped, the canvas is turned before drawing, and touches
 * become progress from the finger's height. A wide layout leaves everything to the super. In
 * vertical mode the super's own touch handling is bypassed, so the class keeps the change listener
 * and sends the start and stop tracking calls itself, while each setProgress call reports the
 * progress change as not from the user.
 */
package com.caldebex.smartcontrol.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar that runs bottom (0) to top (max) when it is laid out taller than wide, and as a
 * normal horizontal SeekBar otherwise.
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    /**
     * A copy of the listener, kept so onTouchEvent can call the start and stop tracking methods
     * itself.
     */
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isVertical() {
        // Recomputed from the current size on every call, so a resize can switch the mode.
        return getHeight() > getWidth();
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Swapping width and height makes the super lay its track along the long side, as if the
        // bar were horizontal.
        if (h > w) {
            super.onSizeChanged(h, w, oldh, oldw);
        } else {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (isVertical()) {
            // Turns the canvas a quarter turn counter-clockwise and shifts it by the height, so
            // the super's left-to-right track runs bottom to top.
            canvas.rotate(-90);
            canvas.translate(-getHeight(), 0);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isVertical()) {
            return super.onTouchEvent(event);
        }
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking the drag while the finger is down.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                setProgressFromY(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressFromY(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setProgressFromY(event.getY());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setProgressFromY(float y) {
        // Flips the clamped fraction of the height so the top is full and the bottom empty: with a
        // height of 200, y = 50 and a max of 100, the fraction is 0.75 and the progress 75.
        float fraction = 1 - Math.max(0, Math.min(1, y / getHeight()));
        setProgress(Math.round(getMax() * fraction));
        // The thumb is placed for the rotated drawing.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        invalidate();
    }
}
