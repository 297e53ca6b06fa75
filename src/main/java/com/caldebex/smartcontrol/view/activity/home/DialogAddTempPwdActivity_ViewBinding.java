/*
 * Finds the add-temporary-password screen's four date and time labels and two edit boxes in a view
 * tree and assigns them to the activity's fields. It then routes clicks on seven views (a
 * container, the four picker rows, and the cancel and save buttons) to the activity's single
 * onClick, which tells them apart by view id. Each clickable view is kept in its own field only so
 * unbind can remove its listener. onClick reads the bound fields, so this constructor must
 * complete before any click is handled; unbind clears everything and may run once.
 */
package com.caldebex.smartcontrol.view.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class DialogAddTempPwdActivity_ViewBinding implements Unbinder {
    private DialogAddTempPwdActivity target;

    private View view7f0a0545;
    private View view7f0a0548;
    private View view7f0a0549;
    private View view7f0a0546;
    private View view7f0a0547;
    private View view7f0a09f9;
    private View view7f0a09fc;

    public DialogAddTempPwdActivity_ViewBinding(DialogAddTempPwdActivity target) {
        // With no explicit root, the activity's window decor view is searched, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public DialogAddTempPwdActivity_ViewBinding(final DialogAddTempPwdActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from the tree or the view has another type;
        // the quoted text names the member in that error message.
        target.tvTuyaAddTempPwdStartData = Utils.findRequiredViewAsType(source, R.id.tvTuyaAddTempPwdStartData, "field 'tvTuyaAddTempPwdStartData'", TextView.class);
        target.tvTuyaAddTempPwdStartTime = Utils.findRequiredViewAsType(source, R.id.tvTuyaAddTempPwdStartTime, "field 'tvTuyaAddTempPwdStartTime'", TextView.class);
        target.tvTuyaAddTempPwdExpiryData = Utils.findRequiredViewAsType(source, R.id.tvTuyaAddTempPwdExpiryData, "field 'tvTuyaAddTempPwdExpiryData'", TextView.class);
        target.tvTuyaAddTempPwdExpiryTime = Utils.findRequiredViewAsType(source, R.id.tvTuyaAddTempPwdExpiryTime, "field 'tvTuyaAddTempPwdExpiryTime'", TextView.class);
        target.etTuyaAddTempPwdOfPwd = Utils.findRequiredViewAsType(source, R.id.etTuyaAddTempPwdOfPwd, "field 'etTuyaAddTempPwdOfPwd'", ShapeEditText.class);
        target.etTuyaAddTempPwdOfName = Utils.findRequiredViewAsType(source, R.id.etTuyaAddTempPwdOfName, "field 'etTuyaAddTempPwdOfName'", ShapeEditText.class);
        // The debouncing listener lets one click through and ignores any that arrive before it has
        // been handled, which keeps a fast double tap on Save from starting two create requests.
        view = Utils.findRequiredView(source, R.id.llTuyaAddTempPwd, "method 'onClick'");
        view7f0a0545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTuyaAddTempPwdStartData, "method 'onClick'");
        view7f0a0548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTuyaAddTempPwdStartTime, "method 'onClick'");
        view7f0a0549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTuyaAddTempPwdExpiryData, "method 'onClick'");
        view7f0a0546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTuyaAddTempPwdExpiryTime, "method 'onClick'");
        view7f0a0547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTuyaAddTempPwdCancel, "method 'onClick'");
        view7f0a09f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTuyaAddTempPwdSave, "method 'onClick'");
        view7f0a09fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogAddTempPwdActivity target = this.target;
        // A second call throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTuyaAddTempPwdStartData = null;
        target.tvTuyaAddTempPwdStartTime = null;
        target.tvTuyaAddTempPwdExpiryData = null;
        target.tvTuyaAddTempPwdExpiryTime = null;
        target.etTuyaAddTempPwdOfPwd = null;
        target.etTuyaAddTempPwdOfName = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // holds the activity through the captured target.
        view7f0a0545.setOnClickListener(null);
        view7f0a0545 = null;
        view7f0a0548.setOnClickListener(null);
        view7f0a0548 = null;
        view7f0a0549.setOnClickListener(null);
        view7f0a0549 = null;
        view7f0a0546.setOnClickListener(null);
        view7f0a0546 = null;
        view7f0a0547.setOnClickListener(null);
        view7f0a0547 = null;
        view7f0a09f9.setOnClickListener(null);
        view7f0a09f9 = null;
        view7f0a09fc.setOnClickListener(null);
        view7f0a09fc = null;
    }
}
