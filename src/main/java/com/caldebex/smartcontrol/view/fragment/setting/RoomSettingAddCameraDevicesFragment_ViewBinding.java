/*
 * Connects the camera fragment to its layout. The constructor finds the icon image, the
 * RecyclerView and both add-camera click targets by id, failing if any is missing, and unbind
 * clears them again. Both click targets forward to the same onClick, which decides by view id what
 * to do.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddCameraDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddCameraDevicesFragment target;

  private View sllRoomSettingAddCamera;

  private View llRoomSettingAddCamera;

  public RoomSettingAddCameraDevicesFragment_ViewBinding(
      final RoomSettingAddCameraDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.ivRoomSettingIcon = Utils.findRequiredViewAsType(source, R.id.ivRoomSettingIcon, "field 'ivRoomSettingIcon'", ImageView.class);
    target.rlvRoomSettingAddCamera = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddCamera, "field 'rlvRoomSettingAddCamera'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sllRoomSettingAddCamera, "method 'onClick'");
    sllRoomSettingAddCamera = view;
    // DebouncingOnClickListener swallows a second tap that arrives before it re-enables, so rapid
    // double taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomSettingAddCamera, "method 'onClick'");
    llRoomSettingAddCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddCameraDevicesFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRoomSettingIcon = null;
    target.rlvRoomSettingAddCamera = null;

    // Listeners are removed before the views are dropped, so the views no longer hold a reference
    // to the fragment.
    sllRoomSettingAddCamera.setOnClickListener(null);
    sllRoomSettingAddCamera = null;
    llRoomSettingAddCamera.setOnClickListener(null);
    llRoomSettingAddCamera = null;
  }
}
