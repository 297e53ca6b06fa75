/*
 * Sends debounced taps on RoomFragment's four menu views to a single onClick(View). Those views
 * are not given to the fragment as fields, so onClick must tell them apart by the view it
 * receives. The constructor registers each listener against the inflated layout. unbind() clears
 * all of them at once and may be called only once.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

/**
 * Routes the clicks on RoomFragment's four menu views to its onClick.
 */
public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  /**
   * The four view fields exist only so that unbind() can detach each listener; the fragment itself
   * never sees these views.
   */
  private View vRoomAllDevicesMenuView;

  private View vRoomMoodsMenuView;

  private View vRoomAllDevicesSettingsMenuView;

  private View vRoomPlansMenuView;

  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks this id; the quoted text names the
    // missing binding in that error.
    view = Utils.findRequiredView(source, R.id.vRoomAllDevicesMenu, "method 'onClick'");
    vRoomAllDevicesMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped menu view, and it is the only thing onClick can use to tell the four
        // menus apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vRoomMoodsMenu, "method 'onClick'");
    vRoomMoodsMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vRoomAllDevicesSettingsMenu, "method 'onClick'");
    vRoomAllDevicesSettingsMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vRoomPlansMenu, "method 'onClick'");
    vRoomPlansMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomFragment target = this.target;
    // target is nulled just below, so a repeated unbind() is caught here before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the anonymous listener's hold on the fragment, so the views no
    // longer keep it reachable.
    vRoomAllDevicesMenuView.setOnClickListener(null);
    vRoomAllDevicesMenuView = null;
    vRoomMoodsMenuView.setOnClickListener(null);
    vRoomMoodsMenuView = null;
    vRoomAllDevicesSettingsMenuView.setOnClickListener(null);
    vRoomAllDevicesSettingsMenuView = null;
    vRoomPlansMenuView.setOnClickListener(null);
    vRoomPlansMenuView = null;
  }
}
