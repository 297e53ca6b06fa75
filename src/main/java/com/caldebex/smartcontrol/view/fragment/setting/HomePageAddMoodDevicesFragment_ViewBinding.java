/*
 * Butter Knife binding for HomePageAddMoodDevicesFragment: the constructor finds the RecyclerView
 * and routes clicks on the add button to onClick through a debouncing listener, and unbind clears
 * the field and that listener.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class HomePageAddMoodDevicesFragment_ViewBinding implements Unbinder {
    private HomePageAddMoodDevicesFragment target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View view7f0a07b9;

    public HomePageAddMoodDevicesFragment_ViewBinding(final HomePageAddMoodDevicesFragment target, View source) {
        this.target = target;

        View view;
        target.rlvHomeSettingAddMoods = Utils.findRequiredViewAsType(source, R.id.rlvHomeSettingAddMoods, "field 'rlvHomeSettingAddMoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sllAddMood, "method 'onClick'");
        view7f0a07b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        HomePageAddMoodDevicesFragment target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvHomeSettingAddMoods = null;

        view7f0a07b9.setOnClickListener(null);
        view7f0a07b9 = null;
    }
}
