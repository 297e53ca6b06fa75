/*
 * Binds the RecyclerView rlvPwUpnp from RoomSettingAddAudioIPFragment's layout to the fragment's
 * field and clears it again in unbind, which throws if called a second time.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddAudioIPFragment_ViewBinding implements Unbinder {
    private RoomSettingAddAudioIPFragment target;

    public RoomSettingAddAudioIPFragment_ViewBinding(RoomSettingAddAudioIPFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if source has no such id or the view found is not a
        // RecyclerView.
        target.rlvPwUpnp = Utils.findRequiredViewAsType(source, R.id.rlvPwUpnp, "field 'rlvPwUpnp'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomSettingAddAudioIPFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvPwUpnp = null;
    }
}
