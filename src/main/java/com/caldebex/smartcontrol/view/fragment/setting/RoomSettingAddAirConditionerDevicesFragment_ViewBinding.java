/*
 * Connects the grid and the add tile of the air conditioner list to their layout views, and clears
 * them again on unbind. Clicks on the add tile go through a debouncing listener into the
 * fragment's onClick, and unbind detaches that listener too.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddAirConditionerDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddAirConditionerDevicesFragment target;

  private View viewAdd;

  public RoomSettingAddAirConditionerDevicesFragment_ViewBinding(
      final RoomSettingAddAirConditionerDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.rlvRoomSettingAddAc = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddAc, "field 'rlvRoomSettingAddAc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sllRoomSettingAddAc, "method 'onClick'");
    viewAdd = view;
    // Debounced clicks are forwarded with the tapped view, which onClick matches by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddAirConditionerDevicesFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomSettingAddAc = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
