/*
 * Connects RoomSettingAddLightControlDevicesFragment to its layout. It finds the light grid and
 * the refresh icon, and sends clicks on the refresh icon and the add row to the fragment's onClick
 * through debouncing listeners. unbind clears the fields and detaches both listeners.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddLightControlDevicesFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind call then throws.
   */
  private RoomSettingAddLightControlDevicesFragment target;

  /**
   * Refresh icon, kept so that its listener can be removed in unbind.
   */
  private View view7f0a0375;

  /**
   * Add row, kept only for listener removal; the fragment has no field for it.
   */
  private View view7f0a07e8;

  public RoomSettingAddLightControlDevicesFragment_ViewBinding(
      final RoomSettingAddLightControlDevicesFragment target, View source) {
    this.target = target;

    View view;
    target.rlvRoomSettingAddLight = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddLight, "field 'rlvRoomSettingAddLight'", RecyclerView.class);
    // One lookup serves both the field and the click handler of the refresh icon.
    view = Utils.findRequiredView(source, R.id.ivRoomSettingAddLightRefresh, "field 'ivRoomSettingAddLightRefresh' and method 'onClick'");
    target.ivRoomSettingAddLightRefresh = Utils.castView(view, R.id.ivRoomSettingAddLightRefresh, "field 'ivRoomSettingAddLightRefresh'", ImageView.class);
    view7f0a0375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add row only needs a click handler, so it is not cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.sllRoomSettingAddLight, "method 'onClick'");
    view7f0a07e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddLightControlDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the released views.
    target.rlvRoomSettingAddLight = null;
    target.ivRoomSettingAddLightRefresh = null;

    // Detaching the listeners stops clicks from reaching a fragment whose views were unbound.
    view7f0a0375.setOnClickListener(null);
    view7f0a0375 = null;
    view7f0a07e8.setOnClickListener(null);
    view7f0a07e8 = null;
  }
}
