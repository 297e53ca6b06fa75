/*
 * Tests for two custom controls, ArcSeekBar and CustomSlideToUnlockView, driven by synthetic touch
 * events in Robolectric. Each test builds a control at a fixed size and records its callbacks. It
 * then replays a touch sequence through the view's normal dispatch and asserts which callbacks
 * fired, in what order and with what values.
 */
package com.caldebex.smartcontrol.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The custom controls work as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsViewTest {

    /**
     * The EXACTLY measure specs fix the view at w by h pixels, so the touch coordinates used in
     * the tests fall at known positions on the control.
     */
    private static void layout(View view, int w, int h) {
        FrameLayout parent = new FrameLayout(view.getContext());
        parent.addView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    /**
     * Down time and event time are both now, and the event goes through dispatchTouchEvent so the
     * view's own touch handling runs. The event is recycled afterwards because it was obtained
     * from the pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void arcSeekBarDragReportsProgressAndStop() {
        Context context = RuntimeEnvironment.getApplication();
        ArcSeekBar bar = new ArcSeekBar(context);
        layout(bar, 200, 200);
        // Each callback is recorded as a string, so both the order and the arguments can be
        // checked with plain equality.
        List<String> calls = new ArrayList<>();
        bar.setOnChangeListener(new ArcSeekBar.OnChangeListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat, boolean fromUser) {
                calls.add("change " + progress + " " + fromUser);
            }

            @Override
            public void onStartTrackingTouch(boolean fromUser) {
                calls.add("start");
            }

            @Override
            public void onStopTrackingTouch(int progress, boolean fromUser) {
                calls.add("stop " + progress);
            }
        });
        // The test expects 150 to be reported as 100 with fromUser false, which is the only call
        // before the list is cleared.
        bar.setProgress(150);
        assertEquals("change 100 false", calls.get(0));
        calls.clear();
        // Straight up from the centre is the middle of the 270-degree arc.
        touch(bar, MotionEvent.ACTION_DOWN, 100, 10);
        touch(bar, MotionEvent.ACTION_UP, 100, 10);
        // A tap 90 pixels above the centre (100, 100) must give start, then 50 from the user, and
        // end with stop at 50.
        assertEquals("start", calls.get(0));
        assertEquals("change 50 true", calls.get(1));
        assertEquals("stop 50", calls.get(calls.size() - 1));
    }

    @Test
    public void slideToUnlockUnlocksOnlyAtTheEnd() {
        Context context = RuntimeEnvironment.getApplication();
        CustomSlideToUnlockView view = new CustomSlideToUnlockView(context);
        layout(view, 300, 50);
        // A one-element array lets the anonymous callback update a count held by the test method.
        int[] unlocked = {0};
        view.setmCallBack(new CustomSlideToUnlockView.CallBack() {
            @Override
            public void onSlide(int dis) {
            }

            @Override
            public void onUnlocked() {
                unlocked[0]++;
            }
        });
        touch(view, MotionEvent.ACTION_DOWN, 25, 25);
        touch(view, MotionEvent.ACTION_MOVE, 150, 25);
        touch(view, MotionEvent.ACTION_UP, 150, 25);
        // Releasing halfway along the 300-pixel track must not unlock.
        assertEquals(0, unlocked[0]);
        touch(view, MotionEvent.ACTION_DOWN, 25, 25);
        touch(view, MotionEvent.ACTION_MOVE, 290, 25);
        touch(view, MotionEvent.ACTION_UP, 299, 25);
        // Moving to 290 and releasing at 299 counts as reaching the end, and it must unlock
        // exactly once.
        assertEquals(1, unlocked[0]);
        // After resetView, a fresh ACTION_DOWN is accepted again, so onTouchEvent returns true.
        view.resetView();
        assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 25, 25, 0)));
    }
}
