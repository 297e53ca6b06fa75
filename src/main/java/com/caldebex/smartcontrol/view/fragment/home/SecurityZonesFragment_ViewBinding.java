/*
 * Connects SecurityZonesFragment to its layout. The constructor assigns the refresh layout and the
 * grid to the fragment's fields and routes clicks on three views to its onClick; unbind reverses
 * both. The three view fields are kept only so unbind can remove their listeners.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;

public class SecurityZonesFragment_ViewBinding implements Unbinder {
    private SecurityZonesFragment target;

    private View view7f0a04bc;
    private View view7f0a02f7;
    private View view7f0a02f9;

    /**
     * Each lookup must find a view with the given ID (and of the given type, for the two fields)
     * under source. The string argument names the field or method in the error raised when the
     * view is missing. Clicks pass through DebouncingOnClickListener, which drops clicks that
     * follow each other too quickly.
     */
    public SecurityZonesFragment_ViewBinding(final SecurityZonesFragment target, View source) {
        this.target = target;

        View view;
        target.sflHomeFunction = Utils.findRequiredViewAsType(source, R.id.sflHomeFunction, "field 'sflHomeFunction'", SmartRefreshLayout.class);
        target.rlvHomeFunction = Utils.findRequiredViewAsType(source, R.id.rlvHomeFunction, "field 'rlvHomeFunction'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.llHomeSecurityZones, "method 'onClick'");
        view7f0a04bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHomeSecurityCenter, "method 'onClick'");
        view7f0a02f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHomeSecurityLogs, "method 'onClick'");
        view7f0a02f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SecurityZonesFragment target = this.target;
        // A second unbind throws IllegalStateException, because the first call sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sflHomeFunction = null;
        target.rlvHomeFunction = null;

        view7f0a04bc.setOnClickListener(null);
        view7f0a04bc = null;
        view7f0a02f7.setOnClickListener(null);
        view7f0a02f7 = null;
        view7f0a02f9.setOnClickListener(null);
        view7f0a02f9 = null;
    }
}
