/*
 * Connects HomePageAddWaterMeterDevicesFragment to its layout. It looks up rlvAddWaterManager into
 * the fragment's field and routes clicks on llAddWaterManager to onClick. unbind reverses both.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class HomePageAddWaterMeterDevicesFragment_ViewBinding implements Unbinder {
    private HomePageAddWaterMeterDevicesFragment target;

    private View view7f0a0458;

    public HomePageAddWaterMeterDevicesFragment_ViewBinding(HomePageAddWaterMeterDevicesFragment target,
                                                            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so
        // a mismatched layout fails at bind time rather than later.
        target.rlvAddWaterManager = Utils.findRequiredViewAsType(source, R.id.rlvAddWaterManager, "field 'rlvAddWaterManager'", RecyclerView.class);

        view7f0a0458 = Utils.findRequiredView(source, R.id.llAddWaterManager, "method 'onClick'");
        // ButterKnife's debouncing listener ignores further clicks until the next main-thread
        // frame, on top of the isClickAllowed check in onClick.
        view7f0a0458.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        HomePageAddWaterMeterDevicesFragment target = this.target;
        // A second unbind call fails here instead of quietly clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rlvAddWaterManager = null;


        // Clearing the listener drops its captured reference to target, so the view can no longer
        // call into the fragment.
        view7f0a0458.setOnClickListener(null);
        view7f0a0458 = null;

    }
}
