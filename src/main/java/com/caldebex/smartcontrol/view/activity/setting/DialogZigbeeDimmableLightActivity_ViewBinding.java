/*
 * Binds the activity's view fields to layout views by id and routes clicks on the icon, cancel and
 * save views to DialogZigbeeDimmableLightActivity.onClick, under ButterKnife's Unbinder contract.
 * The constructor finds each required view under source and fails on a missing id. It keeps the
 * three clickable views so that unbind can detach their listeners, and unbind clears everything
 * once, with a second call throwing.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class DialogZigbeeDimmableLightActivity_ViewBinding implements Unbinder {
  private DialogZigbeeDimmableLightActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the cancel and save
   * views have no field in the activity.
   */
  private View viewIcon;

  private View viewCancel;

  private View viewSave;

  public DialogZigbeeDimmableLightActivity_ViewBinding(
      DialogZigbeeDimmableLightActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogZigbeeDimmableLightActivity_ViewBinding(
      final DialogZigbeeDimmableLightActivity target, View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.llDialogZigbeeDimmableLight = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeDimmableLight, "field 'llDialogZigbeeDimmableLight'", LinearLayout.class);
    target.etDialogZigbeeDimmableLightComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeDimmableLightComment, "field 'etDialogZigbeeDimmableLightComment'", ShapeEditText.class);
    target.etDialogZigbeeDimmableLightChannel = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeDimmableLightChannel, "field 'etDialogZigbeeDimmableLightChannel'", ShapeEditText.class);
    target.llDialogZigbeeDimmableLightSave = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeDimmableLightSave, "field 'llDialogZigbeeDimmableLightSave'", LinearLayout.class);
    // The icon is looked up once, cast for its field and given a click listener, so one id serves
    // both uses.
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeDimmableLightIcon, "field 'ivDialogZigbeeDimmableLightIcon' and method 'onClick'");
    target.ivDialogZigbeeDimmableLightIcon = Utils.castView(view, R.id.ivDialogZigbeeDimmableLightIcon, "field 'ivDialogZigbeeDimmableLightIcon'", ImageView.class);
    viewIcon = view;
    // ButterKnife's DebouncingOnClickListener filters out repeated clicks in quick succession, so
    // a fast double tap on the icon sends one toggle rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.seekBarZigbeeDimmableLightBrightness = Utils.findRequiredViewAsType(source, R.id.seekBarZigbeeDimmableLightBrightness, "field 'seekBarZigbeeDimmableLightBrightness'", SeekBar.class);
    target.rlvDialogZigbeeDimmableLight = Utils.findRequiredViewAsType(source, R.id.rlvDialogZigbeeDimmableLight, "field 'rlvDialogZigbeeDimmableLight'", RecyclerView.class);
    // Cancel and save are bound only for clicks; onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.sllDialogZigbeeDimmableLightCancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllDialogZigbeeDimmableLightSave, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * target is checked and nulled first, so a second call throws IllegalStateException instead of
   * clearing again. Setting the listeners to null stops the views holding listeners that reference
   * the activity.
   */
  @Override
  public void unbind() {
    DialogZigbeeDimmableLightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.llDialogZigbeeDimmableLight = null;
    target.etDialogZigbeeDimmableLightComment = null;
    target.etDialogZigbeeDimmableLightChannel = null;
    target.llDialogZigbeeDimmableLightSave = null;
    target.ivDialogZigbeeDimmableLightIcon = null;
    target.seekBarZigbeeDimmableLightBrightness = null;
    target.rlvDialogZigbeeDimmableLight = null;

    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
