package com.caldebex.smartcontrol.util.soft;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the window's visible area under a root view and calls back when the soft keyboard
 * closes (the visible height grows back after having shrunk by more than a quarter of the screen).
 */
public class RecursInputMethod {
    private Activity activity;
    private View rootView;

    public interface OnKeyboardHiddenListener {
        void onKeyboardHidden();
    }

    public static RecursInputMethod getInstance() {
        return new RecursInputMethod();
    }

    public RecursInputMethod setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public RecursInputMethod setRootView(View rootView) {
        this.rootView = rootView;
        return this;
    }

    public void build(OnKeyboardHiddenListener listener) {
        final boolean[] keyboardShown = {false};
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
                boolean shown = screenHeight - rect.bottom > screenHeight / 4;
                if (keyboardShown[0] && !shown) {
                    listener.onKeyboardHidden();
                }
                keyboardShown[0] = shown;
            }
        });
    }
}
