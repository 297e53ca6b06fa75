/*
 * Drives the base ring with a platform CountDownTimer. startCountDown resets the ring to full;
 * each tick then sets the remaining fraction from the time left, and the finish sets it to zero.
 * Each step redraws and passes the same event to the optional listener. At most one timer runs per
 * view: a new start, or stopCountDown, cancels the old one and leaves the ring where it was.
 */
package com.caldebex.smartcontrol.view.view.countdowncircleprogress;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

/**
 * A countdown ring: startCountDown runs a timer that ticks every 100 ms and redraws the ring.
 */
public class CountDownCircleProgressView extends BaseCountDownCircleProgressView {
    private static final long TICK_MS = 100;
    private CountDownTimer timer;

    public CountDownCircleProgressView(Context context) {
        this(context, null);
    }

    public CountDownCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown(long millis, OnCountDownListener listener) {
        // Cancels any running timer first, so only one timer moves the ring and the old listener
        // gets nothing more.
        stopCountDown();
        remaining = 1f;
        invalidate();
        timer = new CountDownTimer(millis, TICK_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The time left divided by the total: of 10000 ms with 2500 left, 0.25 remains.
                remaining = millisUntilFinished / (float) millis;
                invalidate();
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Set to zero here because the last tick may arrive with time still left.
                remaining = 0f;
                invalidate();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void stopCountDown() {
        // Safe to call when nothing runs or twice in a row; the timer's callbacks stop once it is
        // cancelled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
