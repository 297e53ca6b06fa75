/*
 * Binds RoomMainFragment's required RecyclerView field and a debounced click on the llRoomMain
 * view, which calls the fragment's no-argument onClick. unbind, allowed only once, clears the
 * field and removes the listener.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomMainFragment_ViewBinding implements Unbinder {
  private RoomMainFragment target;

  /**
   * Held so unbind can remove the listener, since the fragment has no field for this view.
   */
  private View llRoomMainView;

  public RoomMainFragment_ViewBinding(final RoomMainFragment target, View source) {
    this.target = target;

    View view;
    target.rlvRoomMain = Utils.findRequiredViewAsType(source, R.id.rlvRoomMain, "field 'rlvRoomMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llRoomMain, "method 'onClick'");
    llRoomMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so the fragment cannot tell from this call which view was tapped.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RoomMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomMain = null;

    llRoomMainView.setOnClickListener(null);
    llRoomMainView = null;
  }
}
