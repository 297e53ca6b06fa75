/*
 * Attaches the curtain fragment to its layout. The constructor finds the RecyclerView and the two
 * add-curtain click targets by id, failing if any is missing, and routes both clicks to the
 * fragment's onClick; unbind reverses it.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddCurtainDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddCurtainDevicesFragment target;

  private View llRoomSettingAddCurtain;

  private View sllRoomSettingAddCurtain;

  public RoomSettingAddCurtainDevicesFragment_ViewBinding(
      final RoomSettingAddCurtainDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.rlvRoomSettingAddCurtain = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddCurtain, "field 'rlvRoomSettingAddCurtain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llRoomSettingAddCurtain, "method 'onClick'");
    llRoomSettingAddCurtain = view;
    // The debouncing listener lets only the first of several quick taps through, and onClick then
    // applies its own BtnClickUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllRoomSettingAddCurtain, "method 'onClick'");
    sllRoomSettingAddCurtain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddCurtainDevicesFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomSettingAddCurtain = null;

    // Detaching the listeners first stops the views from reaching the fragment after unbind.
    llRoomSettingAddCurtain.setOnClickListener(null);
    llRoomSettingAddCurtain = null;
    sllRoomSettingAddCurtain.setOnClickListener(null);
    sllRoomSettingAddCurtain = null;
  }
}
