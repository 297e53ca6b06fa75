/*
 * Generated ButterKnife binding that connects the fragment to its layout. The constructor looks up
 * the RecyclerView field and attaches a debouncing click listener to sllSmartLockAddNewLock that
 * calls the fragment's onClick; unbind reverses both.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class HomePageAddSmartLockDevicesFragment_ViewBinding implements Unbinder {
  private HomePageAddSmartLockDevicesFragment target;

  private View sllSmartLockAddNewLockView;

  public HomePageAddSmartLockDevicesFragment_ViewBinding(
      final HomePageAddSmartLockDevicesFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a RecyclerView; the string names the field in that
    // error.
    target.rlvSmartLockAddNewLock = Utils.findRequiredViewAsType(source, R.id.rlvSmartLockAddNewLock, "field 'rlvSmartLockAddNewLock'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sllSmartLockAddNewLock, "method 'onClick'");
    sllSmartLockAddNewLockView = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddSmartLockDevicesFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSmartLockAddNewLock = null;

    sllSmartLockAddNewLockView.setOnClickListener(null);
    sllSmartLockAddNewLockView = null;
  }
}
