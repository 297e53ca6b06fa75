/*
 * Wires a DeviceFragment to its layout. The constructor looks up fifteen views for fragment fields
 * and attaches debounced click listeners to seven views, each forwarding to the fragment's
 * onClick. Views that are both a field and a click source are found once and then cast. Views that
 * only take clicks are kept solely in this binding's private fields. unbind clears the fields,
 * detaches the listeners and marks the binding as released, so it must run at most once.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it first to reject a second call.
   */
  private DeviceFragment target;

  /**
   * These seven references exist so unbind can detach listeners. For llAllDevices and the
   * lighting, AC and floor heating rows, they are the binding's only references.
   */
  private View rlDevicesMotorsView;

  private View rlDevicesMusicView;

  private View rlDevicesAppliancesView;

  private View llAllDevicesView;

  private View rlDevicesLightingView;

  private View rlDevicesACView;

  private View rlDevicesFloorHeatingView;

  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, using the quoted text to name the
    // field. The v indicator views are bound as plain View because DeviceFragment only changes
    // their visibility.
    target.vDevicesLighting = Utils.findRequiredView(source, R.id.vDevicesLighting, "field 'vDevicesLighting'");
    target.tvDevicesLighting = Utils.findRequiredViewAsType(source, R.id.tvDevicesLighting, "field 'tvDevicesLighting'", TextView.class);
    target.vDevicesAC = Utils.findRequiredView(source, R.id.vDevicesAC, "field 'vDevicesAC'");
    target.tvDevicesAC = Utils.findRequiredViewAsType(source, R.id.tvDevicesAC, "field 'tvDevicesAC'", TextView.class);
    target.vDevicesFloorHeating = Utils.findRequiredView(source, R.id.vDevicesFloorHeating, "field 'vDevicesFloorHeating'");
    target.tvDevicesFloorHeating = Utils.findRequiredViewAsType(source, R.id.tvDevicesFloorHeating, "field 'tvDevicesFloorHeating'", TextView.class);
    // The view is found as a View whose description names both the field and onClick, then cast to
    // RelativeLayout. A layout element of another type fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.rlDevicesMotors, "field 'rlDevicesMotors' and method 'onClick'");
    target.rlDevicesMotors = Utils.castView(view, R.id.rlDevicesMotors, "field 'rlDevicesMotors'", RelativeLayout.class);
    rlDevicesMotorsView = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the main thread has
    // finished with the previous one, so one quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesMotors = Utils.findRequiredView(source, R.id.vDevicesMotors, "field 'vDevicesMotors'");
    target.tvDevicesMotors = Utils.findRequiredViewAsType(source, R.id.tvDevicesMotors, "field 'tvDevicesMotors'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDevicesMusic, "field 'rlDevicesMusic' and method 'onClick'");
    target.rlDevicesMusic = Utils.castView(view, R.id.rlDevicesMusic, "field 'rlDevicesMusic'", RelativeLayout.class);
    rlDevicesMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesMusic = Utils.findRequiredView(source, R.id.vDevicesMusic, "field 'vDevicesMusic'");
    target.tvDevicesMusic = Utils.findRequiredViewAsType(source, R.id.tvDevicesMusic, "field 'tvDevicesMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDevicesAppliances, "field 'rlDevicesAppliances' and method 'onClick'");
    target.rlDevicesAppliances = Utils.castView(view, R.id.rlDevicesAppliances, "field 'rlDevicesAppliances'", RelativeLayout.class);
    rlDevicesAppliancesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesAppliances = Utils.findRequiredView(source, R.id.vDevicesAppliances, "field 'vDevicesAppliances'");
    target.tvDevicesAppliances = Utils.findRequiredViewAsType(source, R.id.tvDevicesAppliances, "field 'tvDevicesAppliances'", TextView.class);
    // llAllDevices has no fragment field, so its description names only the method.
    view = Utils.findRequiredView(source, R.id.llAllDevices, "method 'onClick'");
    llAllDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDevicesLighting, "method 'onClick'");
    rlDevicesLightingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDevicesAC, "method 'onClick'");
    rlDevicesACView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDevicesFloorHeating, "method 'onClick'");
    rlDevicesFloorHeatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    // A second call throws IllegalStateException instead of reaching the nulled references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the torn-down view tree.
    target.vDevicesLighting = null;
    target.tvDevicesLighting = null;
    target.vDevicesAC = null;
    target.tvDevicesAC = null;
    target.vDevicesFloorHeating = null;
    target.tvDevicesFloorHeating = null;
    target.rlDevicesMotors = null;
    target.vDevicesMotors = null;
    target.tvDevicesMotors = null;
    target.rlDevicesMusic = null;
    target.vDevicesMusic = null;
    target.tvDevicesMusic = null;
    target.rlDevicesAppliances = null;
    target.vDevicesAppliances = null;
    target.tvDevicesAppliances = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from the
    // row views back to the fragment.
    rlDevicesMotorsView.setOnClickListener(null);
    rlDevicesMotorsView = null;
    rlDevicesMusicView.setOnClickListener(null);
    rlDevicesMusicView = null;
    rlDevicesAppliancesView.setOnClickListener(null);
    rlDevicesAppliancesView = null;
    llAllDevicesView.setOnClickListener(null);
    llAllDevicesView = null;
    rlDevicesLightingView.setOnClickListener(null);
    rlDevicesLightingView = null;
    rlDevicesACView.setOnClickListener(null);
    rlDevicesACView = null;
    rlDevicesFloorHeatingView.setOnClickListener(null);
    rlDevicesFloorHeatingView = null;
  }
}
