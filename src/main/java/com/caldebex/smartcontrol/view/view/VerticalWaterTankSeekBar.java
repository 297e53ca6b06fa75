/*
 * Draws a tank with a stroked outline, water filling it from the bottom in proportion to an int
 * progress between 0 and 100, and the percentage as text in the middle. Nothing handles touch;
 * setProgress clamps the value and redraws.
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
 * A water tank whose water level shows the progress (0-100), with the percentage written on it.
 */
public class VerticalWaterTankSeekBar extends View {
    private final Paint tankPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public VerticalWaterTankSeekBar(Context context) {
        this(context, null);
    }

    public VerticalWaterTankSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalWaterTankSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        tankPaint.setStyle(Paint.Style.STROKE);
        tankPaint.setStrokeWidth(2 * density);
        tankPaint.setColor(Color.WHITE);
        waterPaint.setColor(Color.parseColor("#3FA9F5"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the full stroke width keeps the whole outline, which is centred on the
        // path, inside the view.
        float inset = tankPaint.getStrokeWidth();
        // Both the water and the outline use a corner radius of an eighth of the width.
        float radius = getWidth() / 8f;
        // The water's top is placed within the inner height: with a height of 204 and an inset of
        // 2, the inner height is 200, and progress 30 puts the top at 2 + 140 = 142.
        rect.set(inset, inset + (getHeight() - 2 * inset) * (100 - progress) / 100f, getWidth() - inset, getHeight() - inset);
        // The water is drawn before the outline so that the outline stays on top of it.
        canvas.drawRoundRect(rect, radius, radius, waterPaint);
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRoundRect(rect, radius, radius, tankPaint);
        // Moving the baseline a third of the text size below the centre roughly centres the digits
        // vertically.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
