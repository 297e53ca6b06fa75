/*
 * Connects RoomApplianceFragment's annotated fields and its onClick to the inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id, fails if one is absent or of
 * the wrong type, assigns it to the fragment and hooks both buttons to onClick. unbind must run
 * only once, after which the fields are null.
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

public class RoomApplianceFragment_ViewBinding implements Unbinder {
  private RoomApplianceFragment target;

  /**
   * Kept so unbind can remove this button's click listener after the fragment's field is cleared.
   */
  private View llRoomApplianceAllOffView;

  private View llRoomApplianceAllOnView;

  public RoomApplianceFragment_ViewBinding(final RoomApplianceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llRoomApplianceAllOff, "field 'llRoomApplianceAllOff' and method 'onClick'");
    target.llRoomApplianceAllOff = Utils.castView(view, R.id.llRoomApplianceAllOff, "field 'llRoomApplianceAllOff'", ShapeLinearLayout.class);
    llRoomApplianceAllOffView = view;
    // Both buttons forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomApplianceAllOn, "field 'llRoomApplianceAllOn' and method 'onClick'");
    target.llRoomApplianceAllOn = Utils.castView(view, R.id.llRoomApplianceAllOn, "field 'llRoomApplianceAllOn'", ShapeLinearLayout.class);
    llRoomApplianceAllOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The refresh layout and list get only type-checked lookups, no listeners.
    target.sflRoomAppliance = Utils.findRequiredViewAsType(source, R.id.sflRoomAppliance, "field 'sflRoomAppliance'", SmartRefreshLayout.class);
    target.rlvRoomAppliance = Utils.findRequiredViewAsType(source, R.id.rlvRoomAppliance, "field 'rlvRoomAppliance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomApplianceFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoomApplianceAllOff = null;
    target.llRoomApplianceAllOn = null;
    target.sflRoomAppliance = null;
    target.rlvRoomAppliance = null;

    // Detaching the listeners stops a later click from reaching onClick after the fragment's view
    // fields are null.
    llRoomApplianceAllOffView.setOnClickListener(null);
    llRoomApplianceAllOffView = null;
    llRoomApplianceAllOnView.setOnClickListener(null);
    llRoomApplianceAllOnView = null;
  }
}
