/*
 * Fills CameraActivity's video layout from the inflated view and clears it on unbind. If the view
 * is missing or of another type, the constructor throws.
 */
package com.caldebex.smartcontrol.view.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    target.vlcCameraData = Utils.findRequiredViewAsType(source, R.id.vlcCameraData, "field 'vlcCameraData'", VLCVideoLayout.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vlcCameraData = null;
  }
}
