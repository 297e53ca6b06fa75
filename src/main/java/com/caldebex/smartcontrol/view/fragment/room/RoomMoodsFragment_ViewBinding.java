/*
 * Binds RoomMoodsFragment's one required RecyclerView and nulls it on unbind, which throws if
 * called a second time.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomMoodsFragment_ViewBinding implements Unbinder {
  private RoomMoodsFragment target;

  public RoomMoodsFragment_ViewBinding(RoomMoodsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rlvRoomMoods view or that view is not a RecyclerView.
    target.rlvRoomMoods = Utils.findRequiredViewAsType(source, R.id.rlvRoomMoods, "field 'rlvRoomMoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomMoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomMoods = null;
  }
}
