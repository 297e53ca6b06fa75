/*
 * Renders an AAChartModel straight onto the view's canvas. aa_drawChartWithChartModel stores the
 * model and asks for a redraw, then onDraw paints the background, the grid, the x labels, and each
 * series with its markers, labels and legend entry. The plot width is split into equal slots, one
 * per point of the longest series or category list, and each point sits at the centre of its slot.
 * All series share one vertical scale, set by the largest value of any series. paint and path are
 * reused for every shape, so each step sets its own style, colour, shader and stroke width first.
 */
package com.caldebex.smartcontrol.util.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.caldebex.smartcontrol.util.AAChartCoreLib.AATools.AAGradientColor;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AATools.AALinearGradientDirection;

import java.util.Map;

/**
 * Draws an AAChartModel on a canvas: background, x labels, optional grid and legend, and each
 * series as an area, a line or columns, with markers and value labels.
 */
public class AAChartView extends View {
    /**
     * Shared by every shape drawn. The shader is set back to null after each gradient fill,
     * because later solid fills use this same paint.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept centre-aligned for the x labels and value labels. The legend switches it to left
     * alignment and then restores it.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private AAChartModel model;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 11 scaled by display density, so the text size does not follow the user's font-size
        // setting.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Keeps a reference to the model and only schedules drawing. Changes made to the same model
     * later show up at the next redraw.
     */
    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        this.model = chartModel;
        invalidate();
    }

    /**
     * Turns a data point into a number. A Number gives its double value, and other objects are
     * parsed from their text, so "12.5" gives 12.5. Null or text such as "abc" gives 0, which puts
     * that point on the axis.
     */
    private static double value(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o != null) {
            try {
                return Double.parseDouble(o.toString());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    /**
     * Whole values print without decimals (3.0 gives "3"). Other values print with one decimal in
     * US format, so the separator is always a dot (2.46 gives "2.5").
     */
    private static String label(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.US, "%.1f", v);
    }

    /**
     * Missing or unreadable colours become transparent. The direction is compared to the enum
     * constants. ToTop runs from the bottom edge to the top edge, ToRight from left to right, and
     * ToLeft from right to left. ToBottom, any other value, or no value runs from top to bottom.
     */
    private Shader gradient(Map<?, ?> map, float left, float top, float right, float bottom) {
        int start = AAGradientColor.parseColor((String) map.get("startColor"), Color.TRANSPARENT);
        int end = AAGradientColor.parseColor((String) map.get("endColor"), Color.TRANSPARENT);
        Object direction = map.get("direction");
        float x0 = left, y0 = top, x1 = left, y1 = bottom;
        if (direction == AALinearGradientDirection.ToTop) {
            y0 = bottom;
            y1 = top;
        } else if (direction == AALinearGradientDirection.ToRight) {
            y1 = top;
            x1 = right;
        } else if (direction == AALinearGradientDirection.ToLeft) {
            x0 = right;
            y1 = top;
        }
        return new LinearGradient(x0, y0, x1, y1, start, end, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no model nothing is painted, not even the background.
        if (model == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float w = getWidth();
        float h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        // A gradient map fills the whole view. A non-empty colour text fills it with that colour.
        // Null or "" paints nothing, so the view's own background shows through.
        if (model.backgroundColor instanceof Map) {
            paint.setShader(gradient((Map<?, ?>) model.backgroundColor, 0, 0, w, h));
            canvas.drawRect(0, 0, w, h, paint);
            paint.setShader(null);
        } else if (model.backgroundColor instanceof String && !((String) model.backgroundColor).isEmpty()) {
            paint.setColor(AAGradientColor.parseColor((String) model.backgroundColor, Color.TRANSPARENT));
            canvas.drawRect(0, 0, w, h, paint);
        }
        // Falls back to white when the axis text colour is missing or cannot be read.
        int textColor = AAGradientColor.parseColor(model.axesTextColor, Color.WHITE);
        textPaint.setColor(textColor);
        float textSize = textPaint.getTextSize();
        float pad = 8 * density;
        float left = pad;
        float right = w - pad;
        // The top margin leaves 2.5 text heights for the legend row, or 1.5 without a legend. The
        // bottom margin leaves 1.5 text heights for the x labels. For example, at density 2 the
        // text is 22 px and pad is 16, so with a legend top = 16 + 55 = 71.
        float top = pad + textSize * (model.legendEnabled ? 2.5f : 1.5f);
        float bottom = h - pad - textSize * 1.5f;
        // If the view is too small for any plot area, only the background is drawn.
        if (right <= left || bottom <= top) {
            return;
        }

        // count is the longest series, and max is the largest value of any point in any series.
        int count = 0;
        double max = 0;
        if (model.series != null) {
            for (AASeriesElement s : model.series) {
                if (s.data == null) {
                    continue;
                }
                count = Math.max(count, s.data.length);
                for (Object o : s.data) {
                    max = Math.max(max, value(o));
                }
            }
        }
        if (model.categories != null) {
            count = Math.max(count, model.categories.length);
        }
        // With no data points and no categories there are no slots, so nothing more is drawn.
        if (count == 0) {
            return;
        }
        // Avoids dividing by zero: data that is all zero or all negative is scaled against 1.
        if (max <= 0) {
            max = 1;
        }
        // For example, 400 px of plot width and 5 slots give step 80, so the first point sits at
        // left + 40.
        float step = (right - left) / count;

        // Grid and x labels.
        paint.setStyle(Paint.Style.STROKE);
        // Grid lines use the axis text colour at alpha 80 of 255.
        paint.setColor(Color.argb(80, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
        if (model.yAxisGridLineWidth != null && model.yAxisGridLineWidth.floatValue() > 0) {
            paint.setStrokeWidth(model.yAxisGridLineWidth.floatValue() * density);
            // Five horizontal lines, at 0, 25, 50, 75 and 100 % of the plot height.
            for (int i = 0; i <= 4; i++) {
                float y = bottom - (bottom - top) * i / 4;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        if (model.xAxisGridLineWidth != null && model.xAxisGridLineWidth.floatValue() > 0) {
            paint.setStrokeWidth(model.xAxisGridLineWidth.floatValue() * density);
            for (int i = 0; i < count; i++) {
                float x = left + step * (i + 0.5f);
                canvas.drawLine(x, top, x, bottom, paint);
            }
        }
        // The base line along the x axis is always drawn, 1 dp wide, whatever the grid settings.
        paint.setStrokeWidth(density);
        canvas.drawLine(left, bottom, right, bottom, paint);
        if (model.categories != null) {
            for (int i = 0; i < model.categories.length; i++) {
                String c = model.categories[i];
                // A null category is drawn as empty text. Its baseline is the bottom padding edge.
                canvas.drawText(c == null ? "" : c, left + step * (i + 0.5f), h - pad, textPaint);
            }
        }

        if (model.series == null) {
            return;
        }
        for (int si = 0; si < model.series.length; si++) {
            AASeriesElement s = model.series[si];
            // A series without data is skipped before its legend entry, so it gets none. Its index
            // still reserves a legend slot.
            if (s.data == null || s.data.length == 0) {
                continue;
            }
            // Uses the built-in blue when the series colour is missing or cannot be read.
            int color = AAGradientColor.parseColor(s.color, Color.parseColor("#2F80ED"));
            float[] xs = new float[s.data.length];
            float[] ys = new float[s.data.length];
            for (int i = 0; i < s.data.length; i++) {
                xs[i] = left + step * (i + 0.5f);
                // A point rises by value/max of the plot height. For example, with max 50, value
                // 25 and a 200 px plot, the point sits 100 px above the bottom.
                ys[i] = bottom - (float) (value(s.data[i]) / max) * (bottom - top);
            }
            // Each bar is 60 % of a slot wide and centred on the slot. Every series uses the same
            // x positions, so a later series is drawn over an earlier one.
            if ("column".equals(model.chartType) || "bar".equals(model.chartType)) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                for (int i = 0; i < xs.length; i++) {
                    canvas.drawRect(xs[i] - step * 0.3f, ys[i], xs[i] + step * 0.3f, bottom, paint);
                }
            } else {
                if ("area".equals(model.chartType) || "areaspline".equals(model.chartType)) {
                    path.reset();
                    // The fill shape starts on the base line, runs through every point, and drops
                    // back to the base line before closing. The line is drawn over it afterwards.
                    path.moveTo(xs[0], bottom);
                    for (int i = 0; i < xs.length; i++) {
                        path.lineTo(xs[i], ys[i]);
                    }
                    path.lineTo(xs[xs.length - 1], bottom);
                    path.close();
                    paint.setStyle(Paint.Style.FILL);
                    // A gradient spans the whole plot area, not just the filled shape. Without
                    // one, the series colour at alpha 80 is used.
                    if (s.fillColor != null) {
                        paint.setShader(gradient(s.fillColor, left, top, right, bottom));
                    } else {
                        paint.setColor(Color.argb(80, Color.red(color), Color.green(color), Color.blue(color)));
                    }
                    canvas.drawPath(path, paint);
                    paint.setShader(null);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(color);
                // The line is 2 dp wide when the series sets no width.
                paint.setStrokeWidth((s.lineWidth == null ? 2 : s.lineWidth.floatValue()) * density);
                path.reset();
                path.moveTo(xs[0], ys[0]);
                for (int i = 1; i < xs.length; i++) {
                    path.lineTo(xs[i], ys[i]);
                }
                canvas.drawPath(path, paint);
            }
            // Markers.
            float markerRadius = (model.markerRadius == null ? 0 : model.markerRadius.floatValue()) * density * 2;
            if (markerRadius > 0) {
                // Hollow markers are stroked with a 1 dp outline in the series colour. Otherwise
                // they are filled.
                boolean hollow = "innerBlank".equals(model.markerSymbolStyle);
                paint.setStrokeWidth(density);
                for (int i = 0; i < xs.length; i++) {
                    paint.setStyle(hollow ? Paint.Style.STROKE : Paint.Style.FILL);
                    paint.setColor(color);
                    // Any symbol other than "square" is drawn as a circle.
                    if ("square".equals(model.markerSymbol)) {
                        canvas.drawRect(xs[i] - markerRadius, ys[i] - markerRadius, xs[i] + markerRadius, ys[i] + markerRadius, paint);
                    } else {
                        canvas.drawCircle(xs[i], ys[i], markerRadius, paint);
                    }
                }
            }
            if (model.dataLabelsEnabled) {
                for (int i = 0; i < xs.length; i++) {
                    // The label sits 0.6 text heights above its point, with the suffix appended
                    // when it is not null.
                    String text = label(value(s.data[i])) + (model.tooltipValueSuffix == null ? "" : model.tooltipValueSuffix);
                    canvas.drawText(text, xs[i], ys[i] - textSize * 0.6f, textPaint);
                }
            }
            if (model.legendEnabled && s.name != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                // Legend entries sit in the top margin, 100 dp apart by series index. Each one is
                // a square swatch followed by the series name.
                float lx = left + si * 100 * density;
                canvas.drawRect(lx, pad, lx + textSize, pad + textSize, paint);
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(s.name, lx + textSize * 1.5f, pad + textSize * 0.9f, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }
}
