/*
 * The whole state is the thumb offset plus the dragging and unlocked flags. onTouchEvent changes
 * them and onDraw paints from them. A drag has to start on the thumb; release at the far end sets
 * unlocked and calls onUnlocked, and any other release resets. After unlocking, every touch is
 * refused until resetView is called.
 */
package com.caldebex.smartcontrol.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slide-to-unlock track: drag the round thumb to the right end to unlock. Letting go before
 * the end sends the thumb back.
 */
public class CustomSlideToUnlockView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * This is the thumb's shift from its start, in pixels, kept between 0 and maxOffset.
     */
    private float thumbOffset;
    private boolean dragging;
    /**
     * Once this is set, onTouchEvent refuses every touch until resetView clears it.
     */
    private boolean unlocked;
    /**
     * This is the finger position minus the offset at touch-down, so the thumb keeps the same
     * point under the finger while it moves.
     */
    private float downX;
    private CallBack mCallBack;

    public interface CallBack {
        /** The thumb moved; dis is how far from its start, in px. */
        void onSlide(int dis);

        void onUnlocked();
    }

    public CustomSlideToUnlockView(Context context) {
        this(context, null);
    }

    public CustomSlideToUnlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSlideToUnlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#66FFFFFF"));
        thumbPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Puts the thumb back at the start, locked.
     */
    public void resetView() {
        thumbOffset = 0;
        dragging = false;
        unlocked = false;
        invalidate();
    }

    private float maxOffset() {
        // The thumb's diameter equals the height, so it can travel width minus height. For
        // example, a 300x60 view gives 240, and a view no wider than it is tall gives 0.
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        canvas.drawText("Slide to unlock", getWidth() / 2f, radius + textPaint.getTextSize() / 3, textPaint);
        // The thumb's centre is one radius plus the offset from the left, and it is drawn at 85%
        // of the radius.
        canvas.drawCircle(radius + thumbOffset, radius, radius * 0.85f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (unlocked) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the thumb starts a slide.
                dragging = event.getX() <= getHeight() + thumbOffset;
                downX = event.getX() - thumbOffset;
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false here means this view gets no more events for a gesture that
                // missed the thumb.
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    thumbOffset = Math.max(0, Math.min(maxOffset(), event.getX() - downX));
                    if (mCallBack != null) {
                        mCallBack.onSlide((int) thumbOffset);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    thumbOffset = Math.max(0, Math.min(maxOffset(), event.getX() - downX));
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // The thumb must reach the end of a track with positive length. On a 300x60
                    // view the offset must reach 240, and a zero-length track never unlocks.
                    if (thumbOffset >= maxOffset() && maxOffset() > 0) {
                        unlocked = true;
                        invalidate();
                        if (mCallBack != null) {
                            mCallBack.onUnlocked();
                        }
                    } else {
                        // A release before the end snaps the thumb back without calling onSlide,
                        // so the callback's last distance may not be 0.
                        resetView();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
