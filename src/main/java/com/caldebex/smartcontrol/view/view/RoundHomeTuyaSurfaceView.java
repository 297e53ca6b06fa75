/*
 * Extends the camera widget so everything it draws through dispatchDraw is clipped to its bounds
 * with corners rounded by 10 dp. The clip path is rebuilt on every draw from the current size, so
 * a resize needs no extra handling.
 */
package com.caldebex.smartcontrol.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

/**
 * The home page's camera view, with rounded corners.
 */
public class RoundHomeTuyaSurfaceView extends TuyaCameraView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundHomeTuyaSurfaceView(Context context) {
        super(context);
    }

    public RoundHomeTuyaSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundHomeTuyaSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The radius is computed from the density on each draw, not cached.
        float radius = 10 * getResources().getDisplayMetrics().density;
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring around the super call keeps the clip to the children's drawing and
        // stops it reaching whatever the canvas draws later.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
