/*
 * Connects RoomCameraFragment's view fields to the inflated layout by id and routes clicks on
 * llRoomCameraDefault to the fragment's onClick(). unbind() undoes both, and may run only once per
 * binding.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class RoomCameraFragment_ViewBinding implements Unbinder {
    private RoomCameraFragment target;

    /**
     * Kept here as well as on the fragment so unbind can remove the click listener after the
     * fragment's fields are cleared.
     */
    private View llRoomCameraDefault;

    public RoomCameraFragment_ViewBinding(final RoomCameraFragment target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout lacks the view, naming both the field and the
        // method that need it.
        view = Utils.findRequiredView(source, R.id.llRoomCameraDefault, "field 'llRoomCameraDefault' and method 'onClick'");
        target.llRoomCameraDefault = Utils.castView(view, R.id.llRoomCameraDefault, "field 'llRoomCameraDefault'", LinearLayout.class);
        llRoomCameraDefault = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.ivRoomCameraDefault = Utils.findRequiredViewAsType(source, R.id.ivRoomCameraDefault, "field 'ivRoomCameraDefault'", ImageView.class);
        target.rlRoomCamera = Utils.findRequiredViewAsType(source, R.id.rlRoomCamera, "field 'rlRoomCamera'", RelativeLayout.class);
        target.vlcRoomCamera = Utils.findRequiredViewAsType(source, R.id.vlcRoomCamera, "field 'vlcRoomCamera'", VLCVideoLayout.class);
        target.tvRoomCameraTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomCameraTitle, "field 'tvRoomCameraTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomCameraFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoomCameraDefault = null;
        target.ivRoomCameraDefault = null;
        target.rlRoomCamera = null;
        target.vlcRoomCamera = null;
        target.tvRoomCameraTitle = null;


        // Uses the held reference, since the fragment's own field was nulled above.
        llRoomCameraDefault.setOnClickListener(null);
        llRoomCameraDefault = null;
    }
}
