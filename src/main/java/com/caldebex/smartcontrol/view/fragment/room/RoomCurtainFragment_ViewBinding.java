/*
 * Connects RoomCurtainFragment's view fields to the inflated layout by id: the all-off and all-on
 * buttons, the refresh layout and the list. Both buttons forward to the same onClick(View),
 * passing the clicked view, so one handler serves them both. unbind() clears the fields and
 * removes both listeners, and may run only once.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

public class RoomCurtainFragment_ViewBinding implements Unbinder {
    private RoomCurtainFragment target;

    /**
     * References held here so the listeners can be removed after the fragment's fields are nulled.
     */
    private View llRoomCurtainAllOff;
    private View llRoomCurtainAllOn;

    public RoomCurtainFragment_ViewBinding(final RoomCurtainFragment target, View source) {
        this.target = target;

        View view;
        // Throws with the given description if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.llRoomCurtainAllOff, "field 'llRoomCurtainAllOff' and method 'onClick'");
        target.llRoomCurtainAllOff = Utils.castView(view, R.id.llRoomCurtainAllOff, "field 'llRoomCurtainAllOff'", ShapeLinearLayout.class);
        llRoomCurtainAllOff = view;
        // The debouncing listener drops a second click arriving before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same wiring as the all-off button; the handler tells them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.llRoomCurtainAllOn, "field 'llRoomCurtainAllOn' and method 'onClick'");
        target.llRoomCurtainAllOn = Utils.castView(view, R.id.llRoomCurtainAllOn, "field 'llRoomCurtainAllOn'", ShapeLinearLayout.class);
        llRoomCurtainAllOn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound by id and cast to the declared type, with no click handling.
        target.sflRoomCurtain = Utils.findRequiredViewAsType(source, R.id.sflRoomCurtain, "field 'sflRoomCurtain'", SmartRefreshLayout.class);
        target.rlvRoomCurtain = Utils.findRequiredViewAsType(source, R.id.rlvRoomCurtain, "field 'rlvRoomCurtain'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomCurtainFragment target = this.target;
        // Once cleared, a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoomCurtainAllOff = null;
        target.llRoomCurtainAllOn = null;
        target.sflRoomCurtain = null;
        target.rlvRoomCurtain = null;


        // Listeners are removed through the held references, since the fragment's fields are
        // already null.
        llRoomCurtainAllOff.setOnClickListener(null);
        llRoomCurtainAllOff = null;
        llRoomCurtainAllOn.setOnClickListener(null);
        llRoomCurtainAllOn = null;
    }
}
