// Stand-in for the Tuya Smart SDK (com.tuya.*): the camera video view. There is no video, so the
// render view it makes stays blank.
package com.tuya.smart.camera.middleware.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TuyaCameraView extends FrameLayout {
    private AbsVideoViewCallback callback;

    public TuyaCameraView(Context context) {
        super(context);
    }

    public TuyaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TuyaCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewCallback(AbsVideoViewCallback callback) {
        this.callback = callback;
    }

    public void createVideoView(String devId) {
        removeAllViews();
        View render = new View(getContext());
        render.setBackgroundColor(Color.BLACK);
        render.setTag(devId);
        addView(render, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (callback != null) {
            callback.onCreated(render);
        }
    }
}
