/*
 * Binds the AVR fragment's views. The constructor finds each id inside the given root view and
 * stores it in the matching fragment field. unbind clears those fields and the stored target.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddTvDevicesAVRFragment_ViewBinding implements Unbinder {
  private RoomSettingAddTvDevicesAVRFragment target;

  public RoomSettingAddTvDevicesAVRFragment_ViewBinding(
      RoomSettingAddTvDevicesAVRFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view tree or the view has
    // another type, so the layout must keep all seven ids.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.rlvVpAVR = Utils.findRequiredViewAsType(source, R.id.rlvVpAVR, "field 'rlvVpAVR'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomSettingAddTvDevicesAVRFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.rlvVpAVR = null;
  }
}
