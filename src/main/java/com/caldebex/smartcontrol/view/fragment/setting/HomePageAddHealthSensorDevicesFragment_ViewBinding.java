/*
 * Connects the health sensor fragment to its layout: it assigns the RecyclerView field and routes
 * clicks on llHomeSettingAddHealthSensor and sllAddHealthSensor to the fragment's onClick(View)
 * through debouncing listeners. unbind undoes all of this and may be called only once.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class HomePageAddHealthSensorDevicesFragment_ViewBinding implements Unbinder {
  private HomePageAddHealthSensorDevicesFragment target;

  /**
   * Kept so unbind can detach the click listener; the same holds for the next field.
   */
  private View view2131363005;

  private View view2131363766;

  public HomePageAddHealthSensorDevicesFragment_ViewBinding(
      final HomePageAddHealthSensorDevicesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the source view.
    target.rlvHomeSettingAddHealthSensor = Utils.findRequiredViewAsType(source, R.id.rlvHomeSettingAddHealthSensor, "field 'rlvHomeSettingAddHealthSensor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llHomeSettingAddHealthSensor, "method 'onClick'");
    view2131363005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllAddHealthSensor, "method 'onClick'");
    view2131363766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddHealthSensorDevicesFragment target = this.target;
    // A second call finds target already null and throws, so every binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeSettingAddHealthSensor = null;

    view2131363005.setOnClickListener(null);
    view2131363005 = null;
    view2131363766.setOnClickListener(null);
    view2131363766 = null;
  }
}
