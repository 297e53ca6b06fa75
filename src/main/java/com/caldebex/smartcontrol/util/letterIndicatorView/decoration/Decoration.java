/*
 * Draws section headers for a RecyclerView from a map of group-start position to title.
 * getItemOffsets reserves the gap above each row: a header's height above a group start and a
 * divider's height above the other rows. onDraw fills those gaps under the rows with inline
 * headers and divider lines. onDrawOver, called after the rows are drawn, paints the pinned header
 * for the first visible row's group on top, shifted up as the next group's header approaches. Both
 * draw through drawHeader, which reuses the three paints made once here.
 */
package com.caldebex.smartcontrol.util.letterIndicatorView.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Group headers for a list: the map gives, for the first position of each group, the group's
 * title. A header is drawn above each group's first row, the current group's header stays pinned
 * at the top, and a divider line is drawn between rows.
 */
public class Decoration extends RecyclerView.ItemDecoration {
    private final DecorationConfig config;
    private final SparseArray<String> groups;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public Decoration(DecorationConfig config, SparseArray<String> groups) {
        this.config = config;
        this.groups = groups;
        // Text size and line colour are set once here; drawHeader only changes colours on each
        // call.
        textPaint.setTextSize(config.textSize);
        linePaint.setColor(config.lineColor);
    }

    /** The title of the group the position belongs to (the nearest group start at or before it). */
    private String groupOf(int position) {
        // Linear scan of all keys for the largest start at or below the position: starts {0, 5}
        // and position 7 give the title at 5, and a position before every start gives null.
        String title = null;
        int best = -1;
        for (int i = 0; i < groups.size(); i++) {
            int key = groups.keyAt(i);
            if (key <= position && key > best) {
                best = key;
                title = groups.valueAt(i);
            }
        }
        return title;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A row not bound to the adapter, at NO_POSITION, gets the divider gap.
        if (position != RecyclerView.NO_POSITION && groups.indexOfKey(position) >= 0) {
            outRect.top = config.height;
        } else {
            outRect.top = config.lineHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (groups.indexOfKey(position) >= 0) {
                // Drawn in the gap reserved above the row, from the row's top minus the header
                // height.
                drawHeader(c, parent, child.getTop() - config.height, groups.get(position),
                        config.unSelectBgColor, config.unSelectTextColor);
            } else if (config.lineHeight > 0) {
                c.drawRect(parent.getPaddingLeft(), child.getTop() - config.lineHeight,
                        parent.getWidth() - parent.getPaddingRight(), child.getTop(), linePaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // With no title, when the first row comes before every group start, no pinned header is
        // drawn.
        String title = position == RecyclerView.NO_POSITION ? null : groupOf(position);
        if (title == null) {
            return;
        }
        int top = 0;
        // The next group's header pushes the pinned one up.
        View second = parent.getChildCount() > 1 ? parent.getChildAt(1) : null;
        if (second != null) {
            int nextPosition = parent.getChildAdapterPosition(second);
            if (nextPosition != RecyclerView.NO_POSITION && groups.indexOfKey(nextPosition) >= 0) {
                // Puts the pinned header's bottom on the top of the next group's inline header:
                // height 80 and a second-row top of 120 give top -40; at 160 or more it stays at
                // 0.
                top = Math.min(0, second.getTop() - 2 * config.height);
            }
        }
        drawHeader(c, parent, top, title, config.selectedBgColor, config.selectedTextColor);
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String title, int bgColor, int textColor) {
        bgPaint.setColor(bgColor);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + config.height, bgPaint);
        textPaint.setColor(textColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically by putting the baseline half of ascent plus descent below
        // the header's middle: top 0, height 80, ascent -30 and descent 8 give 40 + 11 = 51.
        float baseline = top + config.height / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(title == null ? "" : title, parent.getPaddingLeft() + config.textXOffset, baseline, textPaint);
    }
}
