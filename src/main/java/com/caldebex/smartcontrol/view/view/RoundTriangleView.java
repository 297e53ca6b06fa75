/*
 * Fills a right-angled triangle, with the right angle at the bottom-right corner of the view, in a
 * single colour. A corner path effect of 6 dp rounds its corners. The path is rebuilt from the
 * current size on each draw, and the colour defaults to white until setRoundBg changes it and
 * redraws.
 */
package com.caldebex.smartcontrol.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A triangle with rounded corners (pointing down at the bottom right) filled with a colour, used
 * as the colour swatch of RGB lights.
 */
public class RoundTriangleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RoundTriangleView(Context context) {
        this(context, null);
    }

    public RoundTriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setPathEffect(new CornerPathEffect(6 * getResources().getDisplayMetrics().density));
    }

    public void setRoundBg(int color) {
        // ORing in 0xFF000000 forces full alpha, so a colour passed without an alpha byte, such as
        // 0x00FF0000, is drawn opaque as 0xFFFF0000.
        paint.setColor(color | 0xFF000000);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // The corners run top-right, bottom-right, bottom-left; close() adds the diagonal back to
        // the top-right.
        path.moveTo(getWidth(), 0);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
