/*
 * Connects RoomsManagerFragment to its inflated layout: the constructor finds the room list view
 * and assigns it to the fragment's field, and unbind releases that reference.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RoomsManagerFragment_ViewBinding implements Unbinder {
  private RoomsManagerFragment target;

  @UiThread
  public RoomsManagerFragment_ViewBinding(RoomsManagerFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this ID or the view is not a SwipeRecyclerView.
    target.rlvRoomManager = Utils.findRequiredViewAsType(source, R.id.rlvRoomManager, "field 'rlvRoomManager'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomsManagerFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomManager = null;
  }
}
