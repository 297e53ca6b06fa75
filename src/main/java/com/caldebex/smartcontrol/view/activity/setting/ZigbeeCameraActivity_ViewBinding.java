/*
 * Binds the camera activity's preview and viewfinder fields and routes clicks on the back and
 * flash images to its single onClick, which tells them apart by view id. unbind nulls both fields
 * and detaches both listeners. It may run once only; a second call throws IllegalStateException.
 * The one-argument constructor searches the window's decor view.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.caldebex.smartcontrol.R;

public class ZigbeeCameraActivity_ViewBinding implements Unbinder {
  private ZigbeeCameraActivity target;

  /**
   * Back image, kept so unbind can remove its listener.
   */
  private View view7f0a0298;

  /**
   * Flash image, kept for the same reason.
   */
  private View view7f0a02e9;

  public ZigbeeCameraActivity_ViewBinding(ZigbeeCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZigbeeCameraActivity_ViewBinding(final ZigbeeCameraActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of the wrong type.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    // The local variable is reused for both buttons. Each view is saved to its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f0a0298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFlash, "method 'onClick'");
    view7f0a02e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZigbeeCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.viewfinderView = null;

    // Detaching the listeners drops their references to the activity held by the anonymous
    // classes.
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
    view7f0a02e9.setOnClickListener(null);
    view7f0a02e9 = null;
  }
}
