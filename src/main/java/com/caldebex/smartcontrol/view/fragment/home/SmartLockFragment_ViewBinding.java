/*
 * Connects SmartLockFragment to its layout by assigning its refresh layout and list from the given
 * root view, and clears both fields again in unbind; no click handlers are bound.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;

public class SmartLockFragment_ViewBinding implements Unbinder {
    private SmartLockFragment target;

    public SmartLockFragment_ViewBinding(SmartLockFragment target, View source) {
        this.target = target;

        target.sflHomeSmartLock = Utils.findRequiredViewAsType(source, R.id.sflHomeSmartLock, "field 'sflHomeSmartLock'", SmartRefreshLayout.class);
        target.rlvHomeSmartLock = Utils.findRequiredViewAsType(source, R.id.rlvHomeSmartLock, "field 'rlvHomeSmartLock'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SmartLockFragment target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sflHomeSmartLock = null;
        target.rlvHomeSmartLock = null;
    }
}
