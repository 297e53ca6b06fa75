/*
 * Binds the mood-list fragment to its layout: it looks up the RecyclerView and two clickable
 * views, assigns the list to the fragment, routes both clicks to its onClick, and unbind releases
 * them again.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddMoodDevicesFragment_ViewBinding implements Unbinder {
  private RoomSettingAddMoodDevicesFragment target;

  private View sllRoomSettingAddMoodView;

  private View llRoomSettingAddMoodsView;

  public RoomSettingAddMoodDevicesFragment_ViewBinding(
      final RoomSettingAddMoodDevicesFragment target, View source) {
    this.target = target;

    View view;
    // These lookups throw an exception naming the field or method if the id is missing from the
    // layout.
    target.rlvRoomSettingAddMoods = Utils.findRequiredViewAsType(source, R.id.rlvRoomSettingAddMoods, "field 'rlvRoomSettingAddMoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sllRoomSettingAddMood, "method 'onClick'");
    sllRoomSettingAddMoodView = view;
    // The debounced listener collapses taps that arrive before the previous one has been handled
    // into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomSettingAddMoods, "method 'onClick'");
    llRoomSettingAddMoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddMoodDevicesFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomSettingAddMoods = null;

    sllRoomSettingAddMoodView.setOnClickListener(null);
    sllRoomSettingAddMoodView = null;
    llRoomSettingAddMoodsView.setOnClickListener(null);
    llRoomSettingAddMoodsView = null;
  }
}
