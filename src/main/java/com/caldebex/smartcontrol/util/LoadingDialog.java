/*
 * A loading dialog with an optional message that closes itself after a delay, 30 seconds unless a
 * constructor passes another, optionally toasting a tip when time runs out. show() starts the
 * timer, dismiss() cancels it, and onCreate fills the message view that updateText changes later.
 */
package com.caldebex.smartcontrol.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.caldebex.smartcontrol.R;

public class LoadingDialog extends Dialog {

    private TextView textView;
    private String msg;
    /**
     * Empty unless the four-argument constructor sets it, so the timeout normally closes without a
     * toast.
     */
    private String tips = "";
    /**
     * Milliseconds; 30 * 1000 is 30 seconds.
     */
    private long time = 30 * 1000;
    private Handler timeoutHandler;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.LoadingDialogTheme);
        this.msg = msg;
    }

    public LoadingDialog(Context context, String msg, long time) {
        super(context, R.style.LoadingDialogTheme);
        this.msg = msg;
        this.time = time;
    }

    public LoadingDialog(Context context, String msg, String tips, long time) {
        // Only this constructor uses DialogActivityTheme instead of LoadingDialogTheme.
        super(context, R.style.DialogActivityTheme);
        this.msg = msg;
        this.time = time;
        this.tips = tips;
    }

    @Override
    public void show() {
        super.show();

        // new Handler() binds to the calling thread's Looper, so show() must run on a thread that
        // has one. Each call replaces any earlier timer, and dismissing the dialog removes it.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        timeoutHandler = new Handler();
        timeoutHandler.postDelayed(() -> {
            // The tip toast appears when the timer of the current show fires.
            if (!StringUtils.isEmpty(tips)) {
                ToastUtils.show(tips);
            }
            //Loading框消失
            dismiss();
        }, time);

    }

    @Override
    public void dismiss() {
        // Cancelling the pending timeout first means a dialog closed early never fires a late
        // toast or a second dismiss.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        textView = (TextView) findViewById(R.id.tvDialogLoading);
        // TextUtils.isEmpty is true for null as well as "", so a dialog made without a message
        // hides the text view.
        if (!TextUtils.isEmpty(msg)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(msg);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public void updateText(String msg) {
        // textView is set only in onCreate, so calling this before the dialog is first shown
        // throws NullPointerException.
        textView.setText(msg);
    }
}
