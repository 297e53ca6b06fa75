/*
 * Connects the light fragment to its layout: it assigns rlvAddLight and sends debounced clicks on
 * llAddLight to the fragment's no-argument onClick. unbind reverses this once.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class HomePageAddLightControlDevicesFragment_ViewBinding implements Unbinder {
  private HomePageAddLightControlDevicesFragment target;

  /**
   * Kept so unbind can remove the click listener from llAddLight.
   */
  private View view2131362896;

  public HomePageAddLightControlDevicesFragment_ViewBinding(
      final HomePageAddLightControlDevicesFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from the source view.
    target.rlvAddLight = Utils.findRequiredViewAsType(source, R.id.rlvAddLight, "field 'rlvAddLight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llAddLight, "method 'onClick'");
    view2131362896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddLightControlDevicesFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAddLight = null;

    view2131362896.setOnClickListener(null);
    view2131362896 = null;
  }
}
