/*
 * Connects the fragment's layout to its fields and click handler. The constructor finds each
 * required view in source, casts it into the target's field, and gives every clickable view a
 * debouncing listener that forwards to target.onClick. Each clickable view is also kept in a field
 * of its own, so that unbind can detach the listeners, clear the target's fields and drop the
 * target. A second unbind then throws.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class HomePageAddSecurityDevicesFragment_ViewBinding implements Unbinder {
  private HomePageAddSecurityDevicesFragment target;

  /**
   * Clickable views held only so unbind can remove their listeners; this one is the subnet field,
   * and the next are the device ID, zone number, add-sensor and change-password views.
   */
  private View view7f0a0192;

  private View view7f0a0191;

  private View view7f0a0193;

  private View view7f0a07bd;

  private View view7f0a07e0;

  /**
   * findRequiredView throws if a view is missing from source, naming the field or method from the
   * message string, so a layout that lacks one of these ids fails here at bind time.
   */
  public HomePageAddSecurityDevicesFragment_ViewBinding(HomePageAddSecurityDevicesFragment target,
      View source) {
    this.target = target;

    View view;
    target.etHomeSettingAddSecurityDevicesSubnetID = Utils.castView(view = Utils.findRequiredView(source, R.id.etHomeSettingAddSecurityDevicesSubnetID, "field 'etHomeSettingAddSecurityDevicesSubnetID' and method 'onClick'"), R.id.etHomeSettingAddSecurityDevicesSubnetID, "field 'etHomeSettingAddSecurityDevicesSubnetID'", ShapeEditText.class);
    view7f0a0192 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etHomeSettingAddSecurityDevicesDeviceID = Utils.castView(view = Utils.findRequiredView(source, R.id.etHomeSettingAddSecurityDevicesDeviceID, "field 'etHomeSettingAddSecurityDevicesDeviceID' and method 'onClick'"), R.id.etHomeSettingAddSecurityDevicesDeviceID, "field 'etHomeSettingAddSecurityDevicesDeviceID'", ShapeEditText.class);
    view7f0a0191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etHomeSettingAddSecurityDevicesZoneNo = Utils.castView(view = Utils.findRequiredView(source, R.id.etHomeSettingAddSecurityDevicesZoneNo, "field 'etHomeSettingAddSecurityDevicesZoneNo' and method 'onClick'"), R.id.etHomeSettingAddSecurityDevicesZoneNo, "field 'etHomeSettingAddSecurityDevicesZoneNo'", ShapeEditText.class);
    view7f0a0193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sllAddSensor = Utils.castView(view = Utils.findRequiredView(source, R.id.sllAddSensor, "field 'sllAddSensor' and method 'onClick'"), R.id.sllAddSensor, "field 'sllAddSensor'", ShapeLinearLayout.class);
    view7f0a07bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound without a listener, so it needs no view field of its own here.
    target.rlvHomeSettingAddSecurityDevices = Utils.findRequiredViewAsType(source, R.id.rlvHomeSettingAddSecurityDevices, "field 'rlvHomeSettingAddSecurityDevices'", RecyclerView.class);
    // The change-password view has no field in the fragment and is looked up only to attach its
    // click listener.
    view = Utils.findRequiredView(source, R.id.sllHomeSettingSecurityChangePassword, "method 'onClick'");
    view7f0a07e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddSecurityDevicesFragment target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHomeSettingAddSecurityDevicesSubnetID = null;
    target.etHomeSettingAddSecurityDevicesDeviceID = null;
    target.etHomeSettingAddSecurityDevicesZoneNo = null;
    target.sllAddSensor = null;
    target.rlvHomeSettingAddSecurityDevices = null;

    // Detaching the listeners stops them from calling into the fragment after its views are
    // released.
    view7f0a0192.setOnClickListener(null);
    view7f0a0192 = null;
    view7f0a0191.setOnClickListener(null);
    view7f0a0191 = null;
    view7f0a0193.setOnClickListener(null);
    view7f0a0193 = null;
    view7f0a07bd.setOnClickListener(null);
    view7f0a07bd = null;
    view7f0a07e0.setOnClickListener(null);
    view7f0a07e0 = null;
  }
}
