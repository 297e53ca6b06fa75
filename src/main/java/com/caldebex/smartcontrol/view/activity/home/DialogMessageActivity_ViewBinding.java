/*
 * Fills the dialog's time and content fields and sends taps on the close text to onClick. If a
 * view is missing, the constructor throws.
 */
package com.caldebex.smartcontrol.view.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class DialogMessageActivity_ViewBinding implements Unbinder {
  private DialogMessageActivity target;

  /**
   * The close view is kept here because the activity has no field for it, and unbind needs it to
   * remove the listener.
   */
  private View view_tvDialogMessageClose;

  public DialogMessageActivity_ViewBinding(final DialogMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvDialogMessageTime = Utils.findRequiredViewAsType(source, R.id.tvDialogMessageTime, "field 'tvDialogMessageTime'", TextView.class);
    target.tvDialogMessageContent = Utils.findRequiredViewAsType(source, R.id.tvDialogMessageContent, "field 'tvDialogMessageContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogMessageClose, "method 'onClick'");
    view_tvDialogMessageClose = view;
    // The debouncing listener drops taps that come before the main thread has run again, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogMessageActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogMessageTime = null;
    target.tvDialogMessageContent = null;

    // Removing the listener stops a later tap from reaching an activity whose bindings are gone.
    view_tvDialogMessageClose.setOnClickListener(null);
    view_tvDialogMessageClose = null;
  }
}
