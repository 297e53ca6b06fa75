/*
 * Connects a LightingFragment to its inflated layout. Seven required views are written into
 * fragment fields, and clicks on two views are forwarded to the fragment's onClick through
 * debounced listeners. The constructor must run after the layout exists. unbind clears the fields
 * and listeners and must be called no more than once, because it nulls target and rejects a later
 * call.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;

public class LightingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. Null afterwards marks the binding as
   * already released.
   */
  private LightingFragment target;

  private View ivAllDevicesOnOrOffView;

  private View llDeviceLightingView;

  public LightingFragment_ViewBinding(final LightingFragment target, View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast to ImageView, and
    // also kept privately for unbind.
    view = Utils.findRequiredView(source, R.id.ivAllDevicesOnOrOff, "field 'ivAllDevicesOnOrOff' and method 'onClick'");
    target.ivAllDevicesOnOrOff = Utils.castView(view, R.id.ivAllDevicesOnOrOff, "field 'ivAllDevicesOnOrOff'", ImageView.class);
    ivAllDevicesOnOrOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rflMainDeviceLighting = Utils.findRequiredViewAsType(source, R.id.rflMainDeviceLighting, "field 'rflMainDeviceLighting'", SmartRefreshLayout.class);
    target.rlvMainDeviceLighting = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceLighting, "field 'rlvMainDeviceLighting'", RecyclerView.class);
    // The SeekBar is bound only as a field, so no listener is attached here and it has nothing to
    // detach in unbind.
    target.seekBarRoomLightBrightness = Utils.findRequiredViewAsType(source, R.id.seekBarRoomLightBrightness, "field 'seekBarRoomLightBrightness'", SeekBar.class);
    // llDeviceLighting has no fragment field, so its description names only the method, and this
    // private reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.llDeviceLighting, "method 'onClick'");
    llDeviceLightingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LightingFragment target = this.target;
    // A second unbind throws instead of dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.ivAllDevicesOnOrOff = null;
    target.rflMainDeviceLighting = null;
    target.rlvMainDeviceLighting = null;
    target.seekBarRoomLightBrightness = null;

    // Both listeners capture target, so removing them breaks the link from these views back to the
    // fragment once the fields are cleared.
    ivAllDevicesOnOrOffView.setOnClickListener(null);
    ivAllDevicesOnOrOffView = null;
    llDeviceLightingView.setOnClickListener(null);
    llDeviceLightingView = null;
  }
}
