/*
 * Connects a DialogZigbeeCurtainActivity's view fields to views in a layout tree and sends clicks
 * on seven of those views to the activity's one onClick method. The constructor finds each view by
 * resource id and assigns it to the matching field on the target. For each clickable view it also
 * keeps a private reference so the listener can be removed later. unbind reverses all of this: it
 * nulls the target's fields, detaches every listener it set and drops its own references, and it
 * works once per binding.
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

/**
 * Implements Unbinder, so the owner can keep a single handle and release every binding through it.
 */
public class DialogZigbeeCurtainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects that it was
   * already called.
   */
  private DialogZigbeeCurtainActivity target;

  /**
   * Holds the open view so unbind can remove its listener; the six View fields below do the same
   * for close, stop, flip top, flip bottom, cancel and save.
   */
  private View view7f0a02e3;

  private View view7f0a02df;

  private View view7f0a02e4;

  private View view7f0a02e2;

  private View view7f0a02e1;

  private View view7f0a07d1;

  private View view7f0a07d2;

  /**
   * Searches from the window's decor view, so each id may sit anywhere in the activity's window,
   * but the content must already be inflated or the lookups below throw.
   */
  public DialogZigbeeCurtainActivity_ViewBinding(DialogZigbeeCurtainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or the view has the wrong type, so a
   * layout change that drops or retypes a view fails here rather than later.
   */
  public DialogZigbeeCurtainActivity_ViewBinding(final DialogZigbeeCurtainActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.llDialogZigbeeCurtain = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeCurtain, "field 'llDialogZigbeeCurtain'", LinearLayout.class);
    target.etDialogZigbeeCurtainComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeCurtainComment, "field 'etDialogZigbeeCurtainComment'", ShapeEditText.class);
    target.etDialogZigbeeCurtainChannel = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeCurtainChannel, "field 'etDialogZigbeeCurtainChannel'", ShapeEditText.class);
    target.llDialogZigbeeCurtainSave = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeCurtainSave, "field 'llDialogZigbeeCurtainSave'", LinearLayout.class);
    // The view is fetched once as a plain View so that the same instance both fills the typed
    // field and receives the listener; the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeCurtainOpen, "field 'ivDialogZigbeeCurtainOpen' and method 'onClick'");
    target.ivDialogZigbeeCurtainOpen = Utils.castView(view, R.id.ivDialogZigbeeCurtainOpen, "field 'ivDialogZigbeeCurtainOpen'", ImageView.class);
    view7f0a02e3 = view;
    // The debouncing listener ignores a second click that arrives before the first has finished
    // dispatching, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the clicked view, so the activity must
        // tell the buttons apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeCurtainClose, "field 'ivDialogZigbeeCurtainClose' and method 'onClick'");
    target.ivDialogZigbeeCurtainClose = Utils.castView(view, R.id.ivDialogZigbeeCurtainClose, "field 'ivDialogZigbeeCurtainClose'", ImageView.class);
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeCurtainStop, "field 'ivDialogZigbeeCurtainStop' and method 'onClick'");
    target.ivDialogZigbeeCurtainStop = Utils.castView(view, R.id.ivDialogZigbeeCurtainStop, "field 'ivDialogZigbeeCurtainStop'", ImageView.class);
    view7f0a02e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The flip image is bound without a listener; only the top and bottom flip views accept
    // clicks.
    target.ivDialogZigbeeCurtainFlip = Utils.findRequiredViewAsType(source, R.id.ivDialogZigbeeCurtainFlip, "field 'ivDialogZigbeeCurtainFlip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeCurtainFlipTop, "field 'ivDialogZigbeeCurtainFlipTop' and method 'onClick'");
    target.ivDialogZigbeeCurtainFlipTop = Utils.castView(view, R.id.ivDialogZigbeeCurtainFlipTop, "field 'ivDialogZigbeeCurtainFlipTop'", ImageView.class);
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeCurtainFlipBottom, "field 'ivDialogZigbeeCurtainFlipBottom' and method 'onClick'");
    target.ivDialogZigbeeCurtainFlipBottom = Utils.castView(view, R.id.ivDialogZigbeeCurtainFlipBottom, "field 'ivDialogZigbeeCurtainFlipBottom'", ImageView.class);
    view7f0a02e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDialogZigbeeCurtainBrightnessLeft = Utils.findRequiredViewAsType(source, R.id.ivDialogZigbeeCurtainBrightnessLeft, "field 'ivDialogZigbeeCurtainBrightnessLeft'", ImageView.class);
    target.seekBarDialogZigbeeCurtainBrightness = Utils.findRequiredViewAsType(source, R.id.seekBarDialogZigbeeCurtainBrightness, "field 'seekBarDialogZigbeeCurtainBrightness'", SeekBar.class);
    target.ivDialogZigbeeCurtainBrightnessRight = Utils.findRequiredViewAsType(source, R.id.ivDialogZigbeeCurtainBrightnessRight, "field 'ivDialogZigbeeCurtainBrightnessRight'", ImageView.class);
    target.rlvDialogZigbeeCurtain = Utils.findRequiredViewAsType(source, R.id.rlvDialogZigbeeCurtain, "field 'rlvDialogZigbeeCurtain'", RecyclerView.class);
    // Cancel and save are bound only for their clicks and fill no target field.
    // sllDialogZigbeeCurtainSave is a different id from llDialogZigbeeCurtainSave above.
    view = Utils.findRequiredView(source, R.id.sllDialogZigbeeCurtainCancel, "method 'onClick'");
    view7f0a07d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllDialogZigbeeCurtainSave, "method 'onClick'");
    view7f0a07d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogZigbeeCurtainActivity target = this.target;
    // Copying target to a local before nulling the field makes a second call throw instead of
    // acting on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after teardown.
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.llDialogZigbeeCurtain = null;
    target.etDialogZigbeeCurtainComment = null;
    target.etDialogZigbeeCurtainChannel = null;
    target.llDialogZigbeeCurtainSave = null;
    target.ivDialogZigbeeCurtainOpen = null;
    target.ivDialogZigbeeCurtainClose = null;
    target.ivDialogZigbeeCurtainStop = null;
    target.ivDialogZigbeeCurtainFlip = null;
    target.ivDialogZigbeeCurtainFlipTop = null;
    target.ivDialogZigbeeCurtainFlipBottom = null;
    target.ivDialogZigbeeCurtainBrightnessLeft = null;
    target.seekBarDialogZigbeeCurtainBrightness = null;
    target.ivDialogZigbeeCurtainBrightnessRight = null;
    target.rlvDialogZigbeeCurtain = null;

    // Each anonymous listener captures target, so removing the listeners keeps these views from
    // holding the activity after unbinding.
    view7f0a02e3.setOnClickListener(null);
    view7f0a02e3 = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a02e1.setOnClickListener(null);
    view7f0a02e1 = null;
    view7f0a07d1.setOnClickListener(null);
    view7f0a07d1 = null;
    view7f0a07d2.setOnClickListener(null);
    view7f0a07d2 = null;
  }
}
