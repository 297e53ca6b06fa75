/*
 * Turns a RecyclerView into a centre-snapping carousel. A LinearSnapHelper settles each drag or
 * fling with one child centred. updateChildren runs after every scroll step, when scrolling stops,
 * and after every layout: it rescales and refades the children by their distance from the middle,
 * and fires the listener once for each change of centre item. The four look setters only store
 * values, which show at the next scroll or layout pass because nothing here invalidates or
 * relayouts. setSelectPosition jumps and then centres in two steps, and the second step is posted
 * to run after the jump's layout.
 */
package com.caldebex.smartcontrol.util.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal gallery: items snap to the centre; the centre item is the selected one, and the
 * others can be shown smaller and fainter.
 */
public class GalleryRecyclerView extends RecyclerView {
    private boolean canAlpha;
    private boolean canScale;
    private float baseScale = 1f;
    private float baseAlpha = 1f;
    /**
     * Adapter position last reported to the listener; starting at NO_POSITION makes the first pass
     * that finds any child report it.
     */
    private int selectedPosition = NO_POSITION;
    private OnViewSelectedListener onViewSelectedListener;

    public interface OnViewSelectedListener {
        void onSelected(View view, int position);
    }

    public GalleryRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateChildren();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The snap helper's settling scroll ends in this idle state, so one last pass runs
                // with the final child positions.
                if (newState == SCROLL_STATE_IDLE) {
                    updateChildren();
                }
            }
        });
    }

    public void setCanAlpha(boolean canAlpha) {
        this.canAlpha = canAlpha;
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    public void setBaseScale(float baseScale) {
        this.baseScale = baseScale;
    }

    public void setBaseAlpha(float baseAlpha) {
        this.baseAlpha = baseAlpha;
    }

    public void setOnViewSelectedListener(OnViewSelectedListener onViewSelectedListener) {
        this.onViewSelectedListener = onViewSelectedListener;
    }

    /**
     * Brings the item at the position (clamped to the list) to the centre and selects it.
     */
    public void setSelectPosition(int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // Clamps into 0..count-1: position 9 with 5 items becomes 4, and -2 becomes 0.
        int target = Math.max(0, Math.min(adapter.getItemCount() - 1, position));
        // scrollToPosition only brings the item into view, often at an edge, and its view can be
        // found only after the next layout.
        scrollToPosition(target);
        // Posted so it runs after that layout; the scroll moves the child's centre onto the view's
        // centre: width 1080, child left 700 and child width 200 scroll by 800 - 540 = 260 px.
        post(() -> {
            View view = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(target);
            if (view != null) {
                scrollBy(view.getLeft() + view.getWidth() / 2 - getWidth() / 2, 0);
            }
            updateChildren();
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Gives freshly laid-out children their scale and alpha before any scroll happens.
        updateChildren();
    }

    /**
     * Scales and fades each child by its distance from the centre, and reports a new centre item.
     */
    private void updateChildren() {
        float center = getWidth() / 2f;
        View nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.abs(childCenter - center);
            // Distance measured in child widths and capped at 1, with max(1, width) keeping a
            // zero-width child from dividing by zero: width 200 and distance 100 give 0.5.
            float fraction = Math.min(1f, distance / Math.max(1f, child.getWidth()));
            if (canScale) {
                // Linear from 1 at the centre down to baseScale one child width away: baseScale
                // 0.8 and fraction 0.5 give 0.9; the alpha below follows the same rule with
                // baseAlpha.
                float scale = 1f - (1f - baseScale) * fraction;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            if (canAlpha) {
                child.setAlpha(1f - (1f - baseAlpha) * fraction);
            }
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        if (nearest != null) {
            int position = getChildAdapterPosition(nearest);
            // The listener fires only when the nearest child's adapter position differs from the
            // last one reported, so scrolling within one item calls it once.
            if (position != selectedPosition) {
                selectedPosition = position;
                if (onViewSelectedListener != null) {
                    onViewSelectedListener.onSelected(nearest, position);
                }
            }
        }
    }
}
