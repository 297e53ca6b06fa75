/*
 * Connects the TV fragment to its inflated layout. The constructor finds six labels and the
 * RecyclerView by id in the source view and stores them in the fragment's fields, and unbind later
 * clears those same fields. Utils.findRequiredViewAsType throws an exception naming the field when
 * an id is missing or the view has the wrong type.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddTvDevicesTvFragment_ViewBinding implements Unbinder {
  /**
   * Refers to the fragment being filled until unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private RoomSettingAddTvDevicesTvFragment target;

  public RoomSettingAddTvDevicesTvFragment_ViewBinding(RoomSettingAddTvDevicesTvFragment target,
      View source) {
    this.target = target;

    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.rlvVpTV = Utils.findRequiredViewAsType(source, R.id.rlvVpTV, "field 'rlvVpTV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomSettingAddTvDevicesTvFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views belonging to a layout that is
    // being torn down.
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.rlvVpTV = null;
  }
}
