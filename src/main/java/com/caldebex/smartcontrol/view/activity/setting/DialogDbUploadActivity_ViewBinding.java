/*
 * Connects DialogDbUploadActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It then gives three more clickable views debounced
 * listeners that all forward to the activity's single onClick, which has to tell them apart by
 * view id. The listener views are kept in this object so unbind can later detach them and release
 * the activity.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class DialogDbUploadActivity_ViewBinding implements Unbinder {
    private DialogDbUploadActivity target;

    private View view7f0a069f;
    private View view7f0a07cc;
    private View view7f0a07cb;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view is set or the required lookups below throw.
     */
    public DialogDbUploadActivity_ViewBinding(DialogDbUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogDbUploadActivity_ViewBinding(final DialogDbUploadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view isn't of the
        // given class; the quoted text names the field in that error.
        target.tvDialogDbUploadSendServerCode = Utils.findRequiredViewAsType(source, R.id.tvDialogDbUploadSendServerCode, "field 'tvDialogDbUploadSendServerCode'", TextView.class);
        target.tvDialogDbUploadSendServerTime = Utils.findRequiredViewAsType(source, R.id.tvDialogDbUploadSendServerTime, "field 'tvDialogDbUploadSendServerTime'", TextView.class);
        target.llDialogDbUploadAll = Utils.findRequiredViewAsType(source, R.id.llDialogDbUploadAll, "field 'llDialogDbUploadAll'", LinearLayout.class);
        target.llDialogDbUploadSendOther = Utils.findRequiredViewAsType(source, R.id.llDialogDbUploadSendOther, "field 'llDialogDbUploadSendOther'", LinearLayout.class);
        target.tvDialogDbUploadCode = Utils.findRequiredViewAsType(source, R.id.tvDialogDbUploadCode, "field 'tvDialogDbUploadCode'", TextView.class);
        // These three views are looked up only for their click handler and aren't stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.rlDialogDbUpload, "method 'onClick'");
        view7f0a069f = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a burst of taps reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sllDialogDbUploadSendServer, "method 'onClick'");
        view7f0a07cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sllDialogDbUploadSendOther, "method 'onClick'");
        view7f0a07cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogDbUploadActivity target = this.target;
        // Clearing target before the teardown makes a second unbind call throw here instead of
        // running the teardown twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogDbUploadSendServerCode = null;
        target.tvDialogDbUploadSendServerTime = null;
        target.llDialogDbUploadAll = null;
        target.llDialogDbUploadSendOther = null;
        target.tvDialogDbUploadCode = null;

        // Removing the listeners drops the anonymous classes' references to the activity so it can
        // be collected.
        view7f0a069f.setOnClickListener(null);
        view7f0a069f = null;
        view7f0a07cc.setOnClickListener(null);
        view7f0a07cc = null;
        view7f0a07cb.setOnClickListener(null);
        view7f0a07cb = null;
    }
}
