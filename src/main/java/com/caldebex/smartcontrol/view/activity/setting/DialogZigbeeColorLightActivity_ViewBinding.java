/*
 * Binds the views of a Zigbee colour-light dialog layout onto fields of
 * DialogZigbeeColorLightActivity and sends clicks on four of them to the activity's single onClick
 * handler. The constructor looks up every view under a source root and writes it into the target's
 * fields, and unbind later clears those fields and the listeners. The four clickable views are
 * also kept in this object, so unbind can detach their listeners after the target reference is
 * gone.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.holocolorpicker.ColorPicker;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class DialogZigbeeColorLightActivity_ViewBinding implements Unbinder {
  private DialogZigbeeColorLightActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other clickable views below
   * follow the same pattern.
   */
  private View ivGetView;

  private View ivCloseView;

  private View sllCancelView;

  private View sllSaveView;

  public DialogZigbeeColorLightActivity_ViewBinding(DialogZigbeeColorLightActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public DialogZigbeeColorLightActivity_ViewBinding(final DialogZigbeeColorLightActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.llDialogZigbeeColorLight = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeColorLight, "field 'llDialogZigbeeColorLight'", LinearLayout.class);
    target.etDialogZigbeeColorLightComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeColorLightComment, "field 'etDialogZigbeeColorLightComment'", ShapeEditText.class);
    target.etDialogZigbeeColorLightChannel = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeColorLightChannel, "field 'etDialogZigbeeColorLightChannel'", ShapeEditText.class);
    target.cpDialogZigbeeRGBColorChoice = Utils.findRequiredViewAsType(source, R.id.cpDialogZigbeeRGBColorChoice, "field 'cpDialogZigbeeRGBColorChoice'", ColorPicker.class);
    // A single lookup both fills the field and receives the listener, so its error text names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeColorLightGet, "field 'ivDialogZigbeeColorLightGet' and method 'onClick'");
    target.ivDialogZigbeeColorLightGet = Utils.castView(view, R.id.ivDialogZigbeeColorLightGet, "field 'ivDialogZigbeeColorLightGet'", ImageView.class);
    ivGetView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself, so fast double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, not this.target, so it keeps
        // working even after unbind clears the binding's own reference.
        target.onClick(p0);
      }
    });
    target.ivDialogZigbeeColorLightStaturation = Utils.findRequiredViewAsType(source, R.id.ivDialogZigbeeColorLightStaturation, "field 'ivDialogZigbeeColorLightStaturation'", ImageView.class);
    target.ivDialogZigbeeColorLightLevel = Utils.findRequiredViewAsType(source, R.id.ivDialogZigbeeColorLightLevel, "field 'ivDialogZigbeeColorLightLevel'", ImageView.class);
    target.llDialogZigbeeColorLightSave = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeColorLightSave, "field 'llDialogZigbeeColorLightSave'", LinearLayout.class);
    target.rlvDialogZigbeeColorLight = Utils.findRequiredViewAsType(source, R.id.rlvDialogZigbeeColorLight, "field 'rlvDialogZigbeeColorLight'", RecyclerView.class);
    // The close, cancel and save views get a listener but no field on the target, so only this
    // binding holds them.
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeColorLightClose, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllDialogZigbeeColorLightCancel, "method 'onClick'");
    sllCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save click uses the sll id, while the field bound above uses the separate ll id.
    view = Utils.findRequiredView(source, R.id.sllDialogZigbeeColorLightSave, "method 'onClick'");
    sllSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogZigbeeColorLightActivity target = this.target;
    // A second unbind call fails here, because the first call already set the stored target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.llDialogZigbeeColorLight = null;
    target.etDialogZigbeeColorLightComment = null;
    target.etDialogZigbeeColorLightChannel = null;
    target.cpDialogZigbeeRGBColorChoice = null;
    target.ivDialogZigbeeColorLightGet = null;
    target.ivDialogZigbeeColorLightStaturation = null;
    target.ivDialogZigbeeColorLightLevel = null;
    target.llDialogZigbeeColorLightSave = null;
    target.rlvDialogZigbeeColorLight = null;

    // Removing the listeners stops these views from holding the target through the anonymous
    // classes after unbinding.
    ivGetView.setOnClickListener(null);
    ivGetView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    sllCancelView.setOnClickListener(null);
    sllCancelView = null;
    sllSaveView.setOnClickListener(null);
    sllSaveView = null;
  }
}
