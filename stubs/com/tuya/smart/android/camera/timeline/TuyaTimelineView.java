// Stand-in for the Tuya Smart SDK (com.tuya.*): the playback time line. It shows the recorded
// clips as bars over the hours around them and a marker; dragging the marker reports the clip
// under it.
package com.tuya.smart.android.camera.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TuyaTimelineView extends View {
    private final Paint clipPaint = new Paint();
    private final Paint markerPaint = new Paint();
    private final List<TimeBean> clips = new ArrayList<>();
    private OnBarMoveListener listener;
    private long currentSeconds;
    private boolean canQuery = true;
    private boolean queryNewVideoData;

    public TuyaTimelineView(Context context) {
        this(context, null);
    }

    public TuyaTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        clipPaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        markerPaint.setColor(Color.WHITE);
        markerPaint.setStrokeWidth(4);
    }

    public void setOnBarMoveListener(OnBarMoveListener listener) {
        this.listener = listener;
    }

    public void setCanQueryData() {
        canQuery = true;
    }

    public void setQueryNewVideoData(boolean queryNewVideoData) {
        this.queryNewVideoData = queryNewVideoData;
    }

    /** Puts the marker at this time, in milliseconds. */
    public void setCurrentTimeConfig(long timeMillis) {
        currentSeconds = timeMillis / 1000L;
        invalidate();
    }

    public void setRecordDataExistTimeClipsList(List<TimeBean> list) {
        clips.clear();
        clips.addAll(list);
        invalidate();
    }

    /** The shown span: whole hours around the clips and the marker. */
    private long[] span() {
        long from = currentSeconds;
        long to = currentSeconds;
        for (TimeBean t : clips) {
            from = Math.min(from, t.getStartTime());
            to = Math.max(to, t.getEndTime());
        }
        from = from - from % 3600;
        to = to - to % 3600 + 3600;
        return new long[]{from, to};
    }

    private float x(long seconds, long[] span) {
        return (float) (seconds - span[0]) * getWidth() / (span[1] - span[0]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long[] span = span();
        for (TimeBean t : clips) {
            canvas.drawRect(x(t.getStartTime(), span), getHeight() / 4f, x(t.getEndTime(), span),
                    getHeight() * 3 / 4f, clipPaint);
        }
        float mx = x(currentSeconds, span);
        canvas.drawLine(mx, 0, mx, getHeight(), markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        long[] span = span();
        long position = span[0] + (long) (Math.max(0, Math.min(event.getX(), getWidth()))
                * (span[1] - span[0]) / getWidth());
        TimeBean clip = null;
        for (TimeBean t : clips) {
            if (t.getStartTime() <= position && position <= t.getEndTime()) {
                clip = t;
                break;
            }
        }
        long start = clip == null ? -1 : clip.getStartTime();
        long end = clip == null ? -1 : clip.getEndTime();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onBarActionDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                currentSeconds = position;
                invalidate();
                if (listener != null) {
                    listener.onBarMove(start, end, position);
                }
                break;
            case MotionEvent.ACTION_UP:
                currentSeconds = position;
                invalidate();
                if (listener != null && canQuery && !queryNewVideoData) {
                    canQuery = false;
                    listener.onBarMoveFinish(start, end, position);
                }
                break;
            default:
        }
        return true;
    }
}
