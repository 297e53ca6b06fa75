/*
 * Connects the fragment's annotated view fields to views in its layout and clears them again. The
 * constructor finds each field's view by id and casts it, and unbind sets the same fields back to
 * null.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddTvDevicesFavFragment_ViewBinding implements Unbinder {
    private RoomSettingAddTvDevicesFavFragment target;

    public RoomSettingAddTvDevicesFavFragment_ViewBinding(RoomSettingAddTvDevicesFavFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view has a
        // different type.
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
        target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
        target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
        target.rlvVpFav = Utils.findRequiredViewAsType(source, R.id.rlvVpFav, "field 'rlvVpFav'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomSettingAddTvDevicesFavFragment target = this.target;
        // A second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv01 = null;
        target.tv02 = null;
        target.tv03 = null;
        target.tv04 = null;
        target.tv05 = null;
        target.tv06 = null;
        target.rlvVpFav = null;
    }
}
