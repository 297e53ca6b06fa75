/*
 * onDraw paints the track, the progress arc and a thumb, all from the progress field alone. A
 * touch is turned into an angle around the view centre, then into a value from 0 to 100 that goes
 * through setProgress. setProgress clamps the value and notifies the listener. Touch events also
 * call the start and stop callbacks.
 */
package com.caldebex.smartcontrol.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A 270-degree arc seek bar (0-100), open at the bottom. Dragging along the arc changes the
 * progress; the listener hears every change and the start and end of a drag.
 */
public class ArcSeekBar extends View {
    /**
     * Angles are canvas degrees, measured clockwise from the positive x axis. The arc runs from
     * 135 (lower left) through the top to 45 (lower right), which leaves a 90-degree gap at the
     * bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;
    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int[] progressColors = {Color.parseColor("#2F80ED")};
    private int progress;
    private OnChangeListener onChangeListener;

    public interface OnChangeListener {
        void onProgressChanged(int progress, float progressFloat, boolean fromUser);

        void onStartTrackingTouch(boolean fromUser);

        void onStopTrackingTouch(int progress, boolean fromUser);
    }

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setColor(Color.parseColor("#55FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(10 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * One colour, or several spread along the arc.
     */
    public void setProgressColor(int... colors) {
        if (colors != null && colors.length > 0) {
            progressColors = colors;
            // Clearing the shader lets a single colour show. For several colours, onDraw builds a
            // new gradient on every draw.
            progressPaint.setShader(null);
            invalidate();
        }
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int progress, boolean fromUser) {
        // Values are clamped, so 150 becomes 100. The listener hears every call, even one that
        // does not change the value; calls from code pass fromUser false.
        this.progress = Math.max(0, Math.min(MAX, progress));
        if (onChangeListener != null) {
            onChangeListener.onProgressChanged(this.progress, this.progress / (float) MAX, fromUser);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        // The arc is square and uses the smaller inner side minus two stroke widths, so the round
        // caps stay inside. It is centred on the view, not on the padded area.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke * 2;
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcRect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (progressColors.length > 1) {
            // The first colour is repeated at the end, so the gradient wraps without a hard edge
            // where 360 meets 0.
            int[] colors = new int[progressColors.length + 1];
            System.arraycopy(progressColors, 0, colors, 0, progressColors.length);
            colors[progressColors.length] = progressColors[0];
            SweepGradient gradient = new SweepGradient(cx, cy, colors, null);
            Matrix matrix = new Matrix();
            // The gradient normally starts at 0 degrees. Rotating it to 125 makes the first colour
            // begin just before the arc's start.
            matrix.setRotate(START_ANGLE - 10, cx, cy);
            gradient.setLocalMatrix(matrix);
            progressPaint.setShader(gradient);
        } else {
            progressPaint.setColor(progressColors[0]);
        }
        // For example, progress 50 gives a sweep of 135, which puts the thumb at 270 degrees, at
        // the top centre.
        float sweep = SWEEP_ANGLE * progress / MAX;
        canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        double angle = Math.toRadians(START_ANGLE + sweep);
        // The thumb sits on the arc's middle line, at radius size/2 from the centre.
        canvas.drawCircle(cx + (float) (size / 2 * Math.cos(angle)), cy + (float) (size / 2 * Math.sin(angle)),
                stroke * 0.8f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This stops a scrolling parent from taking over the drag while the finger moves
                // along the arc.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onChangeListener != null) {
                    onChangeListener.onStartTrackingTouch(true);
                }
                updateFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateFromTouch(event.getX(), event.getY());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onChangeListener != null) {
                    onChangeListener.onStopTrackingTouch(progress, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateFromTouch(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // The angle is moved to 0 to 360 from the arc's start. For a touch straight above the
        // centre, atan2 gives -90, which becomes 135, so the progress is round(135/270*100) = 50.
        float fromStart = ((angle - START_ANGLE) % 360 + 360) % 360;
        if (fromStart > SWEEP_ANGLE) {
            // In the gap at the bottom: the nearer end wins.
            fromStart = fromStart - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2 ? SWEEP_ANGLE : 0;
        }
        int newProgress = Math.round(fromStart / SWEEP_ANGLE * MAX);
        // Touches report only real changes, so a finger held still does not repeat
        // onProgressChanged.
        if (newProgress != progress) {
            setProgress(newProgress, true);
        }
    }
}
