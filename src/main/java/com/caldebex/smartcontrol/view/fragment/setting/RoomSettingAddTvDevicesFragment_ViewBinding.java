/*
 * Finds the required RecyclerView by id in the inflated layout and assigns it to the fragment's
 * field. unbind clears that field and the stored target.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddTvDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddTvDevicesFragment target;

  public RoomSettingAddTvDevicesFragment_ViewBinding(RoomSettingAddTvDevicesFragment target,
      View source) {
    this.target = target;

    target.rlvRoomSettingAddTv = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddTv, "field 'rlvRoomSettingAddTv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomSettingAddTvDevicesFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomSettingAddTv = null;
  }
}
