/*
 * Links DialogZigbeeSelectRoomActivity's title text and room list to views found by ID, and clears
 * them again. The one-argument constructor searches the window's decor view; unbind nulls both
 * fields and works only once.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class DialogZigbeeSelectRoomActivity_ViewBinding implements Unbinder {
  private DialogZigbeeSelectRoomActivity target;

  @UiThread
  public DialogZigbeeSelectRoomActivity_ViewBinding(DialogZigbeeSelectRoomActivity target) {
    // The decor view holds the whole activity layout, so both IDs can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogZigbeeSelectRoomActivity_ViewBinding(DialogZigbeeSelectRoomActivity target,
      View source) {
    this.target = target;

    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    // Throws if the ID is missing or the view is not a RecyclerView.
    target.rlvZigbeeSelectRoom = Utils.findRequiredViewAsType(source, R.id.rlvZigbeeSelectRoom, "field 'rlvZigbeeSelectRoom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogZigbeeSelectRoomActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.rlvZigbeeSelectRoom = null;
  }
}
