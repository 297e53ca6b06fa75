/*
 * Binds RoomLightFragment's refresh layout, list and two all-on/all-off buttons, and sends
 * debounced taps on those buttons and on the detail icon to onClick(View). The two buttons are
 * both fragment fields and click targets, so each is looked up once, cast to ShapeLinearLayout,
 * and given a listener. unbind() nulls the fragment fields and detaches every listener. It may run
 * only once.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds RoomLightFragment's fields to the views of its layout and routes the clicks to its
 * onClick.
 */
public class RoomLightFragment_ViewBinding implements Unbinder {
  private RoomLightFragment target;

  /**
   * The three view fields are held for unbind() alone; the detail icon has no fragment field, so
   * this is its only reference.
   */
  private View ivRoomLightDetailView;

  private View llRoomLightingAllOnView;

  private View llRoomLightingAllOffView;

  public RoomLightFragment_ViewBinding(final RoomLightFragment target, View source) {
    this.target = target;

    View view;
    target.rflRoomLight = Utils.findRequiredViewAsType(source, R.id.rflRoomLight, "field 'rflRoomLight'", SmartRefreshLayout.class);
    target.rlvRoomLight = Utils.findRequiredViewAsType(source, R.id.rlvRoomLight, "field 'rlvRoomLight'", RecyclerView.class);
    // The description text names both the field and the method, so a missing id reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.llRoomLightingAllOn, "field 'llRoomLightingAllOn' and method 'onClick'");
    // castView fails if the view with this id is not a ShapeLinearLayout, rather than assigning a
    // view of the wrong type.
    target.llRoomLightingAllOn = Utils.castView(view, R.id.llRoomLightingAllOn, "field 'llRoomLightingAllOn'", ShapeLinearLayout.class);
    llRoomLightingAllOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click targets share one onClick, which must branch on the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomLightingAllOff, "field 'llRoomLightingAllOff' and method 'onClick'");
    target.llRoomLightingAllOff = Utils.castView(view, R.id.llRoomLightingAllOff, "field 'llRoomLightingAllOff'", ShapeLinearLayout.class);
    llRoomLightingAllOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The detail icon has only a click listener and no field, so it is not cast to any type.
    view = Utils.findRequiredView(source, R.id.ivRoomLightDetail, "method 'onClick'");
    ivRoomLightDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomLightFragment target = this.target;
    // Guards against a second unbind(), since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released while the
    // fragment lives on.
    target.rflRoomLight = null;
    target.rlvRoomLight = null;
    target.llRoomLightingAllOn = null;
    target.llRoomLightingAllOff = null;

    // Listeners are removed in a different order than they were set; the order has no effect
    // because each view is cleared on its own.
    ivRoomLightDetailView.setOnClickListener(null);
    ivRoomLightDetailView = null;
    llRoomLightingAllOnView.setOnClickListener(null);
    llRoomLightingAllOnView = null;
    llRoomLightingAllOffView.setOnClickListener(null);
    llRoomLightingAllOffView = null;
  }
}
