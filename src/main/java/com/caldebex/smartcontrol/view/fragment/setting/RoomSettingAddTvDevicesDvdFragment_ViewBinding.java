/*
 * Binds the DVD fragment's views. The constructor looks up each id in the root view and assigns
 * the matching field, and unbind clears the fields and the target.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddTvDevicesDvdFragment_ViewBinding implements Unbinder {
  private RoomSettingAddTvDevicesDvdFragment target;

  public RoomSettingAddTvDevicesDvdFragment_ViewBinding(
      RoomSettingAddTvDevicesDvdFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type, so all
    // seven ids must stay in the layout.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.rlvVpDVD = Utils.findRequiredViewAsType(source, R.id.rlvVpDVD, "field 'rlvVpDVD'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomSettingAddTvDevicesDvdFragment target = this.target;
    // The first unbind clears target, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.rlvVpDVD = null;
  }
}
