/*
 * Gives RoomAirPlanFragment its refresh layout and list fields and sends debounced taps on the add
 * button to its no-argument onClick. The constructor must run against the inflated layout before
 * the fragment uses these fields, and unbind() undoes all of it once.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds RoomAirPlanFragment's fields to the views of its layout and routes the clicks to its
 * onClick.
 */
public class RoomAirPlanFragment_ViewBinding implements Unbinder {
  private RoomAirPlanFragment target;

  /**
   * Kept only so that unbind() can remove the click listener from the add button.
   */
  private View btnRoomAirPlanAddView;

  public RoomAirPlanFragment_ViewBinding(final RoomAirPlanFragment target, View source) {
    this.target = target;

    View view;
    target.sflRoomAirPlan = Utils.findRequiredViewAsType(source, R.id.sflRoomAirPlan, "field 'sflRoomAirPlan'", SmartRefreshLayout.class);
    target.rlvRoomAirPlan = Utils.findRequiredViewAsType(source, R.id.rlvRoomAirPlan, "field 'rlvRoomAirPlan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnRoomAirPlanAdd, "method 'onClick'");
    btnRoomAirPlanAddView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so one press
    // opens a single add flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RoomAirPlanFragment target = this.target;
    // A second unbind() fails here, because target was cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sflRoomAirPlan = null;
    target.rlvRoomAirPlan = null;

    btnRoomAirPlanAddView.setOnClickListener(null);
    btnRoomAirPlanAddView = null;
  }
}
