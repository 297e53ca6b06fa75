/*
 * Connects SaveBitmapActivity's view fields and onClick to the views under a root view, and
 * reverses this in unbind. The constructor assigns five text fields with no listener, and one
 * layout that is both a field and a click source. It also registers two more layouts as click
 * sources only. All three click sources call target.onClick with the view. unbind may run only
 * once.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

/**
 * Binds SaveBitmapActivity's fields to the views of its layout and routes three clicks to its
 * onClick. The ids behind the numeric @OnClick literals are pinned in
 * res/values/public_base.xml; the third (llModifyAirInformationSaveDialog) has no case.
 */
public class SaveBitmapActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind, which sets it to null and throws if it is already null.
   */
  private SaveBitmapActivity target;

  /**
   * Held only so unbind can remove the listener; the activity gets no field for this layout.
   */
  private View llModifyAirInformationDownloadDialogView;

  /**
   * The same layout is also assigned to target.llModifyAirInformationViewDialog. This copy exists
   * for listener removal.
   */
  private View llModifyAirInformationViewDialogView;

  private View llModifyAirInformationSaveDialogView;

  public SaveBitmapActivity_ViewBinding(SaveBitmapActivity target) {
    // Searches from the decor view, so ids anywhere in the activity's content resolve.
    this(target, target.getWindow().getDecorView());
  }

  public SaveBitmapActivity_ViewBinding(final SaveBitmapActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // mismatch shows up at bind time.
    target.tvModifyAirInformationIPDialog = Utils.findRequiredViewAsType(source, R.id.tvModifyAirInformationIPDialog, "field 'tvModifyAirInformationIPDialog'", TextView.class);
    target.etModifyAirInformationCommentDialog = Utils.findRequiredViewAsType(source, R.id.etModifyAirInformationCommentDialog, "field 'etModifyAirInformationCommentDialog'", EditText.class);
    target.etModifyAirInformationNetIDDialog = Utils.findRequiredViewAsType(source, R.id.etModifyAirInformationNetIDDialog, "field 'etModifyAirInformationNetIDDialog'", EditText.class);
    target.etModifyAirInformationDevIDDialog = Utils.findRequiredViewAsType(source, R.id.etModifyAirInformationDevIDDialog, "field 'etModifyAirInformationDevIDDialog'", EditText.class);
    target.tvModifyAirInformationMacDialog = Utils.findRequiredViewAsType(source, R.id.tvModifyAirInformationMacDialog, "field 'tvModifyAirInformationMacDialog'", TextView.class);
    // Found once, then cast and stored on the activity, and also given a click listener.
    view = Utils.findRequiredView(source, R.id.llModifyAirInformationViewDialog, "field 'llModifyAirInformationViewDialog' and method 'onClick'");
    target.llModifyAirInformationViewDialog = Utils.castView(view, R.id.llModifyAirInformationViewDialog, "field 'llModifyAirInformationViewDialog'", LinearLayout.class);
    llModifyAirInformationViewDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llModifyAirInformationDownloadDialog, "method 'onClick'");
    llModifyAirInformationDownloadDialogView = view;
    // Debounced: further clicks are dropped until the main thread has handled this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llModifyAirInformationSaveDialog, "method 'onClick'");
    llModifyAirInformationSaveDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveBitmapActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields become null, so the activity must not use these views after unbinding.
    target.tvModifyAirInformationIPDialog = null;
    target.etModifyAirInformationCommentDialog = null;
    target.etModifyAirInformationNetIDDialog = null;
    target.etModifyAirInformationDevIDDialog = null;
    target.tvModifyAirInformationMacDialog = null;
    target.llModifyAirInformationViewDialog = null;

    // Each anonymous listener captures target, so listeners are removed before the views are
    // released.
    llModifyAirInformationDownloadDialogView.setOnClickListener(null);
    llModifyAirInformationDownloadDialogView = null;
    llModifyAirInformationViewDialogView.setOnClickListener(null);
    llModifyAirInformationViewDialogView = null;
    llModifyAirInformationSaveDialogView.setOnClickListener(null);
    llModifyAirInformationSaveDialogView = null;
  }
}
