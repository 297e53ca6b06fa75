/*
 * Binds the fragment's views to its fields. The constructor looks up each ID in the inflated
 * layout, stores the view in the fragment's field and attaches debounced click listeners that
 * forward to onClick. unbind undoes all of this once.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;

public class AppliancesFragment_ViewBinding implements Unbinder {
    private AppliancesFragment target;

    private View ivAllDevicesOnOrOffView;
    private View llDeviceAppliancesView;

    public AppliancesFragment_ViewBinding(AppliancesFragment target, View source) {
        this.target = target;

        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
        // One lookup serves both as the ivAllDevicesOnOrOff field and as a click target. The raw
        // view is also kept here so its listener can be removed later.
        View view = Utils.findRequiredView(source, R.id.ivAllDevicesOnOrOff, "field 'ivAllDevicesOnOrOff' and method 'onClick'");
        target.ivAllDevicesOnOrOff = Utils.castView(view, R.id.ivAllDevicesOnOrOff, "field 'ivAllDevicesOnOrOff'", ImageView.class);
        ivAllDevicesOnOrOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rflMainDeviceAppliances = Utils.findRequiredViewAsType(source, R.id.rflMainDeviceAppliances, "field 'rflMainDeviceAppliances'", SmartRefreshLayout.class);
        target.rlvMainDeviceAppliances = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceAppliances, "field 'rlvMainDeviceAppliances'", RecyclerView.class);

        // llDeviceAppliances is only a click target and has no field in the fragment. Its view is
        // kept here solely so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.llDeviceAppliances, "method 'onClick'");
        llDeviceAppliancesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AppliancesFragment target = this.target;
        // target is nulled on the next line, so a second call to unbind reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv01 = null;
        target.tv02 = null;
        target.tv03 = null;
        target.ivAllDevicesOnOrOff = null;
        target.rflMainDeviceAppliances = null;
        target.rlvMainDeviceAppliances = null;

        // Each listener captures the fragment through target, so detaching the listeners removes
        // the views' link to it.
        ivAllDevicesOnOrOffView.setOnClickListener(null);
        ivAllDevicesOnOrOffView = null;

        llDeviceAppliancesView.setOnClickListener(null);
        llDeviceAppliancesView = null;
    }
}
