/*
 * Connects RoomSettingAddFloorHeaterDevicesFragment to its layout. It finds the grid and the
 * refresh icon, and sends clicks on the refresh icon and on the add row to the fragment's onClick
 * through debouncing listeners. unbind undoes all of this.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddFloorHeaterDevicesFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private RoomSettingAddFloorHeaterDevicesFragment target;

  /**
   * The refresh icon is kept here so that unbind can remove its click listener.
   */
  private View view7f0a0374;

  /**
   * The add row is kept only for its listener; the fragment has no field for it.
   */
  private View view7f0a07e7;

  public RoomSettingAddFloorHeaterDevicesFragment_ViewBinding(
      final RoomSettingAddFloorHeaterDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.rlvRoomSettingAddFloorHeater = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddFloorHeater, "field 'rlvRoomSettingAddFloorHeater'", RecyclerView.class);
    // The refresh icon is both a field on the fragment and a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.ivRoomSettingAddFloorHeaterRefresh, "field 'ivRoomSettingAddFloorHeaterRefresh' and method 'onClick'");
    target.ivRoomSettingAddFloorHeaterRefresh = Utils.castView(view, R.id.ivRoomSettingAddFloorHeaterRefresh, "field 'ivRoomSettingAddFloorHeaterRefresh'", ImageView.class);
    view7f0a0374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only to attach the click handler; nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.sllRoomSettingAddFloorHeater, "method 'onClick'");
    view7f0a07e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddFloorHeaterDevicesFragment target = this.target;
    // A second unbind call throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomSettingAddFloorHeater = null;
    target.ivRoomSettingAddFloorHeaterRefresh = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view7f0a0374.setOnClickListener(null);
    view7f0a0374 = null;
    view7f0a07e7.setOnClickListener(null);
    view7f0a07e7 = null;
  }
}
