/*
 * Connects SettingFragment to its inflated layout: the constructor assigns the settings list view
 * and routes clicks on llSettings to the fragment's onClick, and unbind undoes both.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View llSettingsView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.rlvSetting = Utils.findRequiredViewAsType(source, R.id.rlvSetting, "field 'rlvSetting'", RecyclerView.class);
    // Throws if the layout has no llSettings view, naming the onClick method in the message.
    view = Utils.findRequiredView(source, R.id.llSettings, "method 'onClick'");
    llSettingsView = view;
    // The debouncing listener drops a click that arrives straight after another bound click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSetting = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released fragment.
    llSettingsView.setOnClickListener(null);
    llSettingsView = null;
  }
}
