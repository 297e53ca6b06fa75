/*
 * Draws a colour ring from a sweep gradient, with a pointer at the current angle and a disc of the
 * current colour inside, and turns touches on the ring into hues. angle and color are the shared
 * state. setColor derives the angle from a colour's hue. A touch derives the angle from the touch
 * direction and the colour from that angle in HSV at full saturation and value, then redraws and
 * notifies the listener. Angles run clockwise from 3 o'clock in both the drawing and the touch
 * maths, where the sweep gradient also starts, so the pointer sits on the hue it names.
 */
package com.caldebex.smartcontrol.util.holocolorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel: a ring of all hues with a pointer, and the chosen colour in the middle.
 * Touching the ring picks the hue (full saturation and brightness) and tells the listener.
 */
public class ColorPicker extends View {
    /**
     * Gradient stops spread evenly round the ring; the first and last are equal, so there is no
     * seam where the sweep begins and ends.
     */
    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;
    private int color = Color.RED;
    private boolean tracking;
    private OnColorChangedListener onColorChangedListener;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setColor(Color.WHITE);
        pointerPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.onColorChangedListener = listener;
    }

    /**
     * Shows the colour and moves the pointer to its hue.
     */
    public void setColor(int color) {
        // ORing with 0xFF000000 forces full alpha; saturation and value stay in the centre disc,
        // and only the hue moves the pointer.
        this.color = color | 0xFF000000;
        float[] hsv = new float[3];
        Color.colorToHSV(this.color, hsv);
        angle = hsv[0];
        invalidate();
    }

    private float ringWidth() {
        // An eighth of the shorter side: a 400 x 300 view gives 37.5 px.
        return Math.min(getWidth(), getHeight()) / 8f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float width = ringWidth();
        // Inset by half the stroke so the ring's outer edge touches the view's edge: 150 - 18.75 =
        // 131.25 in the 400 x 300 example.
        float radius = Math.min(cx, cy) - width / 2;
        ringPaint.setStrokeWidth(width);
        ringPaint.setShader(new SweepGradient(cx, cy, HUES, null));
        canvas.drawCircle(cx, cy, radius, ringPaint);
        centerPaint.setColor(color);
        canvas.drawCircle(cx, cy, radius / 2, centerPaint);
        double rad = Math.toRadians(angle);
        canvas.drawCircle(cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), width / 2, pointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float radius = Math.min(getWidth(), getHeight()) / 2f;
                double distance = Math.sqrt(dx * dx + dy * dy);
                // Accepts a band from the outer radius inward by two ring widths, twice the drawn
                // ring's width: 75..150 px from the centre for 400 x 300. Returning false on a
                // miss means the rest of that gesture doesn't come here.
                tracking = distance >= radius - 2 * ringWidth() && distance <= radius;
                if (!tracking) {
                    return false;
                }
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    // atan2 gives -180..180 degrees; adding 360 and taking the remainder maps it
                    // into 0..360, so -90 becomes 270.
                    angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
                    color = Color.HSVToColor(new float[]{angle, 1f, 1f});
                    invalidate();
                    if (onColorChangedListener != null) {
                        onColorChangedListener.onColorChanged(color);
                    }
                    // Only the up event ends tracking and hands interception back to the parent;
                    // the down event falls through, so touching the ring picks a colour at once.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        tracking = false;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
