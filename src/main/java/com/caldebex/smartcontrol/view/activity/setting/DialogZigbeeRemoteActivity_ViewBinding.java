/*
 * Links DialogZigbeeRemoteActivity's four view fields to views found by ID under a root view, and
 * clears them again. The one-argument constructor searches the window's decor view; unbind nulls
 * the fields and works only once.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class DialogZigbeeRemoteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private DialogZigbeeRemoteActivity target;

  @UiThread
  public DialogZigbeeRemoteActivity_ViewBinding(DialogZigbeeRemoteActivity target) {
    // The decor view is the root of the whole window, so every ID in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogZigbeeRemoteActivity_ViewBinding(DialogZigbeeRemoteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // field name goes into that error.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.llDialogZigbeeRemote = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeRemote, "field 'llDialogZigbeeRemote'", LinearLayout.class);
    target.etDialogZigbeeRemoteComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeRemoteComment, "field 'etDialogZigbeeRemoteComment'", ShapeEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogZigbeeRemoteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so later calls see the cleared
    // state.
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.llDialogZigbeeRemote = null;
    target.etDialogZigbeeRemoteComment = null;
  }
}
