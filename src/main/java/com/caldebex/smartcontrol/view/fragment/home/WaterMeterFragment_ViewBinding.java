/*
 * Connects the fragment's two view fields to the views with the matching ids inside the given
 * root, and fails if either view is missing. unbind clears both fields again and refuses to run a
 * second time.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;

public class WaterMeterFragment_ViewBinding implements Unbinder {
    private WaterMeterFragment target;

    public WaterMeterFragment_ViewBinding(WaterMeterFragment target, View source) {
        this.target = target;

        target.sflHomeWaterManager = Utils.findRequiredViewAsType(source, R.id.sflHomeWaterManager, "field 'sflHomeWaterManager'", SmartRefreshLayout.class);
        target.rlvHomeWaterManager = Utils.findRequiredViewAsType(source, R.id.rlvHomeWaterManager, "field 'rlvHomeWaterManager'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WaterMeterFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sflHomeWaterManager = null;
        target.rlvHomeWaterManager = null;
    }
}
