/*
 * Binds the ZigBee search fragment's three labels and two ID inputs to its fields, and sends
 * clicks on three views to its onClick. The constructor finds each required view in the given root
 * and casts it to the field's type. The three click views have no fields, so their only references
 * are the holders kept here. unbind may run once: it nulls the fragment's fields, detaches each
 * listener and drops the holders.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class ModifyZigbeeSearchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ModifyZigbeeSearchFragment target;

  private View llModifyZigbeeSearchView;

  private View ivModifyZigbeeCameraSearchQrcodeView;

  private View ivModifyZigbeeCameraSearchSearchView;

  @UiThread
  public ModifyZigbeeSearchFragment_ViewBinding(ModifyZigbeeSearchFragment target, View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.etModifyZigbeeSearchSubnetId = Utils.findRequiredViewAsType(source, R.id.etModifyZigbeeSearchSubnetId, "field 'etModifyZigbeeSearchSubnetId'", EditText.class);
    target.etModifyZigbeeSearchDeviceId = Utils.findRequiredViewAsType(source, R.id.etModifyZigbeeSearchDeviceId, "field 'etModifyZigbeeSearchDeviceId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llModifyZigbeeSearch, "method 'onClick'");
    llModifyZigbeeSearchView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, then passes the tapped view to onClick so it can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivModifyZigbeeCameraSearchQrcode, "method 'onClick'");
    ivModifyZigbeeCameraSearchQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivModifyZigbeeCameraSearchSearch, "method 'onClick'");
    ivModifyZigbeeCameraSearchSearchView = view;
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
    ModifyZigbeeSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.etModifyZigbeeSearchSubnetId = null;
    target.etModifyZigbeeSearchDeviceId = null;

    // Listeners are removed so the views no longer refer back to the fragment.
    llModifyZigbeeSearchView.setOnClickListener(null);
    llModifyZigbeeSearchView = null;
    ivModifyZigbeeCameraSearchQrcodeView.setOnClickListener(null);
    ivModifyZigbeeCameraSearchQrcodeView = null;
    ivModifyZigbeeCameraSearchSearchView.setOnClickListener(null);
    ivModifyZigbeeCameraSearchSearchView = null;
  }
}
