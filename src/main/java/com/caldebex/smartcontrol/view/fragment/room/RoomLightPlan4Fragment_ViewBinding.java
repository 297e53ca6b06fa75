/*
 * Connects RoomLightPlan4Fragment to its inflated layout using Butter Knife's Unbinder pattern.
 * The constructor looks up six views by id and stores them in the fragment's fields. It then finds
 * nine more views, one llRoomLightPlanTimeAll view and eight cbRoomLightPlan views, and gives each
 * a debouncing click listener that passes the clicked view to the fragment's onClick. The binding
 * keeps its own references to those nine views because the fragment has no fields for them. unbind
 * may run only once; it nulls the fragment's fields and removes the listeners.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomLightPlan4Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks. unbind sets this to null, and that null also
   * marks the binding as already unbound.
   */
  private RoomLightPlan4Fragment target;

  /**
   * Kept only so unbind can remove the listener. The fragment stores no field for this view, nor
   * for the eight views below.
   */
  private View llRoomLightPlanTimeAllView;

  private View cbRoomLightPlanNameAllView;

  private View cbRoomLightPlanMONAllView;

  private View cbRoomLightPlanTUEAllView;

  private View cbRoomLightPlanWEDAllView;

  private View cbRoomLightPlanTHUAllView;

  private View cbRoomLightPlanFRIAllView;

  private View cbRoomLightPlanSATAllView;

  private View cbRoomLightPlanSUNAllView;

  /**
   * Call only after the layout under source is inflated. Every lookup is required, so a layout
   * missing any of these ids makes the constructor throw instead of leaving a null field. target
   * is final because the anonymous listeners capture it.
   */
  public RoomLightPlan4Fragment_ViewBinding(final RoomLightPlan4Fragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message if the id is missing or the view is
    // not a RecyclerView.
    target.rlvRoomPlan1 = Utils.findRequiredViewAsType(source, R.id.rlvRoomPlan1, "field 'rlvRoomPlan1'", RecyclerView.class);
    target.etRoomPlanTitle = Utils.findRequiredViewAsType(source, R.id.etRoomPlanTitle, "field 'etRoomPlanTitle'", EditText.class);
    target.tvRoomLightPlanTimeAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeAll, "field 'tvRoomLightPlanTimeAll'", TextView.class);
    target.tvRoomLightPlanTimeOffsetAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeOffsetAll, "field 'tvRoomLightPlanTimeOffsetAll'", TextView.class);
    target.tvRoomLightPlanTimeHourAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeHourAll, "field 'tvRoomLightPlanTimeHourAll'", TextView.class);
    target.tvRoomLightPlanTimeMinuteAll = Utils.findRequiredViewAsType(source, R.id.tvRoomLightPlanTimeMinuteAll, "field 'tvRoomLightPlanTimeMinuteAll'", TextView.class);
    // Method-only binding: the view is found but not cast or stored in the fragment, so any view
    // class works at this id.
    view = Utils.findRequiredView(source, R.id.llRoomLightPlanTimeAll, "method 'onClick'");
    llRoomLightPlanTimeAllView = view;
    // Debouncing drops a second click that arrives before Butter Knife's posted reset runs, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick with the clicked view, so the fragment must
        // tell them apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanNameAll, "method 'onClick'");
    cbRoomLightPlanNameAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanMONAll, "method 'onClick'");
    cbRoomLightPlanMONAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanTUEAll, "method 'onClick'");
    cbRoomLightPlanTUEAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanWEDAll, "method 'onClick'");
    cbRoomLightPlanWEDAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanTHUAll, "method 'onClick'");
    cbRoomLightPlanTHUAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanFRIAll, "method 'onClick'");
    cbRoomLightPlanFRIAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanSATAll, "method 'onClick'");
    cbRoomLightPlanSATAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoomLightPlanSUNAll, "method 'onClick'");
    cbRoomLightPlanSUNAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomLightPlan4Fragment target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound from this point on.
    this.target = null;

    target.rlvRoomPlan1 = null;
    target.etRoomPlanTitle = null;
    target.tvRoomLightPlanTimeAll = null;
    target.tvRoomLightPlanTimeOffsetAll = null;
    target.tvRoomLightPlanTimeHourAll = null;
    target.tvRoomLightPlanTimeMinuteAll = null;

    // Removing the listener drops the anonymous class, and the fragment it captured, from a view
    // that may outlive the fragment.
    llRoomLightPlanTimeAllView.setOnClickListener(null);
    llRoomLightPlanTimeAllView = null;
    cbRoomLightPlanNameAllView.setOnClickListener(null);
    cbRoomLightPlanNameAllView = null;
    cbRoomLightPlanMONAllView.setOnClickListener(null);
    cbRoomLightPlanMONAllView = null;
    cbRoomLightPlanTUEAllView.setOnClickListener(null);
    cbRoomLightPlanTUEAllView = null;
    cbRoomLightPlanWEDAllView.setOnClickListener(null);
    cbRoomLightPlanWEDAllView = null;
    cbRoomLightPlanTHUAllView.setOnClickListener(null);
    cbRoomLightPlanTHUAllView = null;
    cbRoomLightPlanFRIAllView.setOnClickListener(null);
    cbRoomLightPlanFRIAllView = null;
    cbRoomLightPlanSATAllView.setOnClickListener(null);
    cbRoomLightPlanSATAllView = null;
    cbRoomLightPlanSUNAllView.setOnClickListener(null);
    cbRoomLightPlanSUNAllView = null;
  }
}
