/*
 * Lays the first child across the full row width and any further children side by side to its
 * right, outside the visible area. The row slides open by scrolling the whole group left, clamped
 * between 0 (closed) and the summed width of those further children. The nested listener, added to
 * a RecyclerView, handles the gesture: a down finds the row under the finger and may close an open
 * row, a mostly sideways move past the touch slop is intercepted, and an up or cancel snaps the
 * row fully open or fully shut. The listener remembers at most one open row in its own field.
 */
package com.caldebex.smartcontrol.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that slides left to show its menu. The first child is the row's content (full
 * width); the second child is the menu (e.g. a delete button), laid out just right of it.
 * The RecyclerView drives the sliding through OnSwipeItemTouchListener.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children the group measures to the spec width and a height of 0, unless the
        // height spec is EXACTLY.
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            // The row takes the spec width unless the spec is UNSPECIFIED; in that case it takes
            // the content's own width.
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? content.getMeasuredWidth() : width;
            height = content.getMeasuredHeight();
        }
        // An exact height from the parent overrides the content's measured height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        if (content != null) {
            // The content is measured a second time at exactly the row's size, so it always fills
            // the row.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A menu with a positive layout width gets exactly that width; MATCH_PARENT or
            // WRAP_CONTENT gets at most the row width. All menus get the row's height.
            int menuWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        // Each child starts where the previous one ends, so with content 400 wide the menu starts
        // at x = 400 and only shows once the group scrolls.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * How far the row can slide: the width of its menu.
     */
    int getMenuWidth() {
        int width = 0;
        // Sums every child after the first, so several menu children all count toward the slide
        // distance.
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    void slideTo(int x) {
        // Clamped to the range from 0 to the menu width: with a 120 px menu, 200 scrolls to 120
        // and -30 to 0.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
    }

    boolean isOpen() {
        return getScrollX() > 0;
    }

    void close() {
        scrollTo(0, 0);
    }

    /**
     * Add to a RecyclerView whose rows are SwipeItemLayouts: a sideways drag slides a row open or
     * shut, only one row stays open, and a touch elsewhere closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Sideways movement in pixels that must be passed before a drag is claimed from the list.
         */
        private final int touchSlop;
        /**
         * The row under the current gesture, or null when the gesture started off a row or was
         * used to close one.
         */
        private SwipeItemLayout touched;
        /**
         * The one row left open by the last gesture, closed by the next down that lands anywhere
         * else.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        /**
         * The row's scroll at the down, so a drag on an open row continues from where it is.
         */
        private int startScroll;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // The return value true claims the gesture, so the list and the tapped row get
                    // nothing more from it.
                    if (opened != null && opened != touched) {
                        // A touch on another row shuts the open one and is used up.
                        opened.close();
                        opened = null;
                        touched = null;
                        return true;
                    }
                    if (touched != null) {
                        startScroll = touched.getScrollX();
                        // The content is visible left of the row width minus the scroll: a 400 px
                        // row open by 120 closes on taps below x = 280, while taps from 280 on
                        // reach the menu.
                        if (touched.isOpen() && e.getX() < touched.getWidth() - touched.getScrollX()) {
                            // A tap on the content of the open row shuts it.
                            touched.close();
                            opened = null;
                            touched = null;
                            return true;
                        }
                    }
                    // Without interception the row and its children get the touch, so taps and
                    // clicks inside rows still work.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // A drag is claimed only for a row, only past the slop, and only when it is
                    // more horizontal than vertical, so vertical scrolling of the list is left
                    // alone.
                    if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Stops the list's parent from taking the gesture while the row slides.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    // Any other action, including up, stays intercepted only while a drag is in
                    // progress.
                    return dragging;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (touched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left makes dx negative and opens the row: starting closed, a
                    // move of -50 scrolls to 50.
                    touched.slideTo(startScroll - (int) (e.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps at half the menu width: with a 120 px menu, a scroll of 61 opens fully
                    // and 60 closes.
                    if (touched.getScrollX() > touched.getMenuWidth() / 2) {
                        touched.slideTo(touched.getMenuWidth());
                        opened = touched;
                    } else {
                        touched.close();
                        opened = null;
                    }
                    dragging = false;
                    touched = null;
                    break;
                default:
                    break;
            }
        }

        /**
         * Left empty; the listener keeps its own state whatever a child requests.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
