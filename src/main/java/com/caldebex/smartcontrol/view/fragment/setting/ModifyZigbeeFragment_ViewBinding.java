/*
 * Binds the ZigBee modification fragment's views. The constructor finds each required view in the
 * given root, casts it, and stores it on the fragment. Clicks on three views all go to the
 * fragment's single onClick, which must tell them apart by id. unbind clears the fragment's six
 * view fields, then removes the three listeners, and throws if the bindings were already cleared.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.view.LoadingView;

public class ModifyZigbeeFragment_ViewBinding implements Unbinder {
  private ModifyZigbeeFragment target;

  /**
   * Listener holders: each clickable view is kept here so unbind can detach its listener after the
   * fragment's field is nulled.
   */
  private View rlModifyZigbeeView;

  private View rlLoadingView;

  private View sllModifyZigbeeAddDeviceView;

  @UiThread
  public ModifyZigbeeFragment_ViewBinding(ModifyZigbeeFragment target, View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    // A view that is both a field and a click source is found once as a plain View, cast for the
    // field, and reused for its listener.
    view = Utils.findRequiredView(source, R.id.rlModifyZigbee, "field 'rlModifyZigbee' and method 'onClick'");
    target.rlModifyZigbee = Utils.castView(view, R.id.rlModifyZigbee, "field 'rlModifyZigbee'", RelativeLayout.class);
    rlModifyZigbeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvModifyZigbeeJoin = Utils.findRequiredViewAsType(source, R.id.tvModifyZigbeeJoin, "field 'tvModifyZigbeeJoin'", TextView.class);
    target.rlvModifyZigbee = Utils.findRequiredViewAsType(source, R.id.rlvModifyZigbee, "field 'rlvModifyZigbee'", RecyclerView.class);
    // The loading container is also a click source, so it follows the same find, cast and hold
    // steps.
    view = Utils.findRequiredView(source, R.id.rlLoading, "field 'rlLoading' and method 'onClick'");
    target.rlLoading = Utils.castView(view, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    rlLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvModifyZigbeeLoading = Utils.findRequiredViewAsType(source, R.id.lvModifyZigbeeLoading, "field 'lvModifyZigbeeLoading'", LoadingView.class);
    // The add-device view has only a click handler and no field, so its only reference is the
    // holder below.
    view = Utils.findRequiredView(source, R.id.sllModifyZigbeeAddDevice, "method 'onClick'");
    sllModifyZigbeeAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyZigbeeFragment target = this.target;
    // A second unbind finds target null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.rlModifyZigbee = null;
    target.tvModifyZigbeeJoin = null;
    target.rlvModifyZigbee = null;
    target.rlLoading = null;
    target.lvModifyZigbeeLoading = null;

    rlModifyZigbeeView.setOnClickListener(null);
    rlModifyZigbeeView = null;
    rlLoadingView.setOnClickListener(null);
    rlLoadingView = null;
    sllModifyZigbeeAddDeviceView.setOnClickListener(null);
    sllModifyZigbeeAddDeviceView = null;
  }
}
