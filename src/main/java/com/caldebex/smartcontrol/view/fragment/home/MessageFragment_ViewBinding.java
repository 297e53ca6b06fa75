/*
 * Connects MessageFragment to its layout: it looks up the refresh layout, the list and the bottom
 * bar into the fragment's fields, and routes four clickable views to the fragment's onClick
 * through debouncing listeners. The constructor does all of the binding; unbind undoes it and can
 * run only once, as a second call throws IllegalStateException.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    /**
     * Each clickable view is kept so unbind can remove its listener.
     */
    private View view7f0a02f1;
    private View view7f0a0938;
    private View view7f0a0939;
    private View view7f0a0936;

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception that names the field when the view is missing
        // or has another type, so the layout must contain all three views.
        target.sflHomeMessage = Utils.findRequiredViewAsType(source, R.id.sflHomeMessage, "field 'sflHomeMessage'", SmartRefreshLayout.class);
        target.rlvHomeMessage = Utils.findRequiredViewAsType(source, R.id.rlvHomeMessage, "field 'rlvHomeMessage'", RecyclerView.class);
        target.llHomeMessageBottom = Utils.findRequiredViewAsType(source, R.id.llHomeMessageBottom, "field 'llHomeMessageBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivHomeMessageEdit, "method 'onClick'");
        view7f0a02f1 = view;
        // DebouncingOnClickListener drops clicks that follow one another too quickly and passes
        // the clicked view on, so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHomeMessageDelete, "method 'onClick'");
        view7f0a0938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHomeMessageSelectAll, "method 'onClick'");
        view7f0a0939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHomeMessageCancel, "method 'onClick'");
        view7f0a0936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw; the fragment fields are set to null
        // so the fragment's null checks treat the views as gone.
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sflHomeMessage = null;
        target.rlvHomeMessage = null;
        target.llHomeMessageBottom = null;

        // Listeners are removed before the references are dropped so these views no longer call
        // into the fragment.
        view7f0a02f1.setOnClickListener(null);
        view7f0a02f1 = null;
        view7f0a0938.setOnClickListener(null);
        view7f0a0938 = null;
        view7f0a0939.setOnClickListener(null);
        view7f0a0939 = null;
        view7f0a0936.setOnClickListener(null);
        view7f0a0936 = null;
    }
}
