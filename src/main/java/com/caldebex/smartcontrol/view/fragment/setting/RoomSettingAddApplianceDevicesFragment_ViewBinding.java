/*
 * Connects a RoomSettingAddApplianceDevicesFragment to its inflated layout: the constructor looks
 * up the RecyclerView field and sends clicks on the add view to the fragment's onClick, and unbind
 * undoes both. Only one unbind call is allowed per binding.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddApplianceDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddApplianceDevicesFragment target;

  private View viewAdd;

  public RoomSettingAddApplianceDevicesFragment_ViewBinding(
      final RoomSettingAddApplianceDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.rlvRoomSettingAddAppliance = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddAppliance, "field 'rlvRoomSettingAddAppliance'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sllRoomSettingAddAppliance, "method 'onClick'");
    viewAdd = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddApplianceDevicesFragment target = this.target;
    // The target is cleared on the first unbind, so a second call ends up here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomSettingAddAppliance = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
