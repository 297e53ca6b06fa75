/*
 * Connects the view fields of DialogZigbeeSensorActivity to the views in its layout and sends taps
 * on nine of those views to the activity's onClick. The constructor looks up each view by resource
 * id under a root view and casts it to the field's type. Every clickable view is also kept in a
 * private field of this binder. unbind then nulls the activity's fields and detaches those
 * listeners. Call unbind at most once, after construction; a second call throws.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

/**
 * Holds the target from construction until unbind; the binder owns no views beyond the references
 * listed below.
 */
public class DialogZigbeeSensorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and later unbind calls check that to detect
   * repeated clearing.
   */
  private DialogZigbeeSensorActivity target;

  /**
   * Each of these nine fields holds the same view object as one clickable target field. They are
   * kept here because unbind nulls the target's fields before it removes the listeners.
   */
  private View view7f0a0914;

  private View view7f0a02e8;

  private View view7f0a0915;

  private View view7f0a02e7;

  private View view7f0a09ed;

  private View view7f0a09ee;

  private View view7f0a09ef;

  private View view7f0a09f0;

  private View view7f0a09f1;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set. Otherwise the first lookup finds nothing and throws.
   */
  public DialogZigbeeSensorActivity_ViewBinding(DialogZigbeeSensorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in the order below. If a lookup throws partway, the fields and listeners
   * set before it stay in place.
   */
  public DialogZigbeeSensorActivity_ViewBinding(final DialogZigbeeSensorActivity target,
      View source) {
    this.target = target;

    // Scratch reference, reused for each clickable view so the same object can be cast into a
    // field and also get a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent under source or the view is not of the given class.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv07, "field 'tv07'", TextView.class);
    target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv08, "field 'tv08'", TextView.class);
    target.tv09 = Utils.findRequiredViewAsType(source, R.id.tv09, "field 'tv09'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.llDialogZigbeeSensor = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeSensor, "field 'llDialogZigbeeSensor'", ShapeLinearLayout.class);
    target.etDialogZigbeeSensorComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeSensorComment, "field 'etDialogZigbeeSensorComment'", ShapeEditText.class);
    target.etDialogZigbeeSensorChannel = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeSensorChannel, "field 'etDialogZigbeeSensorChannel'", ShapeEditText.class);
    // Looked up as a plain View first, so one lookup serves both the field cast and the listener.
    // The description names both because a failure breaks both.
    view = Utils.findRequiredView(source, R.id.tvDialogZigbeeSensorSave, "field 'tvDialogZigbeeSensorSave' and method 'onClick'");
    target.tvDialogZigbeeSensorSave = Utils.castView(view, R.id.tvDialogZigbeeSensorSave, "field 'tvDialogZigbeeSensorSave'", TextView.class);
    // Remembered so unbind can remove the listener after target's field has been cleared.
    view7f0a0914 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread
    // re-enables clicking. That flag is shared by all such listeners, so two very fast taps on
    // different views here give a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners forward the tapped view to the same method, so the activity must tell
        // the sources apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.llDialogZigbeeSensorEnable = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeSensorEnable, "field 'llDialogZigbeeSensorEnable'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeSensorEnable, "field 'ivDialogZigbeeSensorEnable' and method 'onClick'");
    target.ivDialogZigbeeSensorEnable = Utils.castView(view, R.id.ivDialogZigbeeSensorEnable, "field 'ivDialogZigbeeSensorEnable'", ImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDialogZigbeeSensorSelectMode = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeSensorSelectMode, "field 'llDialogZigbeeSensorSelectMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDialogZigbeeSensorSelectMode, "field 'tvDialogZigbeeSensorSelectMode' and method 'onClick'");
    target.tvDialogZigbeeSensorSelectMode = Utils.castView(view, R.id.tvDialogZigbeeSensorSelectMode, "field 'tvDialogZigbeeSensorSelectMode'", TextView.class);
    view7f0a0915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDialogZigbeeSensorSecurityMode = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeSensorSecurityMode, "field 'llDialogZigbeeSensorSecurityMode'", LinearLayout.class);
    target.cbDialogZigbeeSensorVaction = Utils.findRequiredViewAsType(source, R.id.cbDialogZigbeeSensorVaction, "field 'cbDialogZigbeeSensorVaction'", CheckBox.class);
    target.cbDialogZigbeeSensorAway = Utils.findRequiredViewAsType(source, R.id.cbDialogZigbeeSensorAway, "field 'cbDialogZigbeeSensorAway'", CheckBox.class);
    target.cbDialogZigbeeSensorNight = Utils.findRequiredViewAsType(source, R.id.cbDialogZigbeeSensorNight, "field 'cbDialogZigbeeSensorNight'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ivDialogZigbeeSensorDelay, "field 'ivDialogZigbeeSensorDelay' and method 'onClick'");
    target.ivDialogZigbeeSensorDelay = Utils.castView(view, R.id.ivDialogZigbeeSensorDelay, "field 'ivDialogZigbeeSensorDelay'", ImageView.class);
    view7f0a02e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and its three buttons are bound separately, so the activity can read the
    // checked button either through the group or through each button.
    target.rgDialogZigbeeSensorX = Utils.findRequiredViewAsType(source, R.id.rgDialogZigbeeSensorX, "field 'rgDialogZigbeeSensorX'", RadioGroup.class);
    target.rbDialogZigbeeSensor1X = Utils.findRequiredViewAsType(source, R.id.rbDialogZigbeeSensor1X, "field 'rbDialogZigbeeSensor1X'", RadioButton.class);
    target.rbDialogZigbeeSensor2X = Utils.findRequiredViewAsType(source, R.id.rbDialogZigbeeSensor2X, "field 'rbDialogZigbeeSensor2X'", RadioButton.class);
    target.rbDialogZigbeeSensor4X = Utils.findRequiredViewAsType(source, R.id.rbDialogZigbeeSensor4X, "field 'rbDialogZigbeeSensor4X'", RadioButton.class);
    target.tvDialogZigbeeSensor24Hours = Utils.findRequiredViewAsType(source, R.id.tvDialogZigbeeSensor24Hours, "field 'tvDialogZigbeeSensor24Hours'", TextView.class);
    target.rbDialogZigbeeSensorFire = Utils.findRequiredViewAsType(source, R.id.rbDialogZigbeeSensorFire, "field 'rbDialogZigbeeSensorFire'", RadioButton.class);
    target.rbDialogZigbeeSensorGas = Utils.findRequiredViewAsType(source, R.id.rbDialogZigbeeSensorGas, "field 'rbDialogZigbeeSensorGas'", RadioButton.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.vDialogZigbeeSensor = Utils.findRequiredView(source, R.id.vDialogZigbeeSensor, "field 'vDialogZigbeeSensor'");
    // Only the reference is bound here; the adapter and layout manager are not set by this binder.
    target.rlvDialogZigbeeSensor = Utils.findRequiredViewAsType(source, R.id.rlvDialogZigbeeSensor, "field 'rlvDialogZigbeeSensor'", RecyclerView.class);
    target.llSirenSensorTypeOne = Utils.findRequiredViewAsType(source, R.id.llSirenSensorTypeOne, "field 'llSirenSensorTypeOne'", LinearLayout.class);
    target.llSirenSensorTypeTwo = Utils.findRequiredViewAsType(source, R.id.llSirenSensorTypeTwo, "field 'llSirenSensorTypeTwo'", LinearLayout.class);
    // The five siren-type views follow the same pattern: required lookup, cast, remembered
    // reference, and a listener to onClick.
    view = Utils.findRequiredView(source, R.id.tvSirenSensorType0, "field 'tvSirenSensorType0' and method 'onClick'");
    target.tvSirenSensorType0 = Utils.castView(view, R.id.tvSirenSensorType0, "field 'tvSirenSensorType0'", TextView.class);
    view7f0a09ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSirenSensorType1, "field 'tvSirenSensorType1' and method 'onClick'");
    target.tvSirenSensorType1 = Utils.castView(view, R.id.tvSirenSensorType1, "field 'tvSirenSensorType1'", TextView.class);
    view7f0a09ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSirenSensorType2, "field 'tvSirenSensorType2' and method 'onClick'");
    target.tvSirenSensorType2 = Utils.castView(view, R.id.tvSirenSensorType2, "field 'tvSirenSensorType2'", TextView.class);
    view7f0a09ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSirenSensorType3, "field 'tvSirenSensorType3' and method 'onClick'");
    target.tvSirenSensorType3 = Utils.castView(view, R.id.tvSirenSensorType3, "field 'tvSirenSensorType3'", TextView.class);
    view7f0a09f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSirenSensorType4, "field 'tvSirenSensorType4' and method 'onClick'");
    target.tvSirenSensorType4 = Utils.castView(view, R.id.tvSirenSensorType4, "field 'tvSirenSensorType4'", TextView.class);
    view7f0a09f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: first clears the target reference, then the activity's fields, then
   * the listeners.
   */
  @Override
  public void unbind() {
    DialogZigbeeSensorActivity target = this.target;
    // Guards against a second unbind, or an unbind after a constructor that failed before
    // assigning target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a repeat call fails even if something below throws.
    this.target = null;

    // After this, activity code that touches any bound field gets a NullPointerException instead
    // of a stale view.
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.tv08 = null;
    target.tv09 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.llDialogZigbeeSensor = null;
    target.etDialogZigbeeSensorComment = null;
    target.etDialogZigbeeSensorChannel = null;
    target.tvDialogZigbeeSensorSave = null;
    target.llDialogZigbeeSensorEnable = null;
    target.ivDialogZigbeeSensorEnable = null;
    target.llDialogZigbeeSensorSelectMode = null;
    target.tvDialogZigbeeSensorSelectMode = null;
    target.llDialogZigbeeSensorSecurityMode = null;
    target.cbDialogZigbeeSensorVaction = null;
    target.cbDialogZigbeeSensorAway = null;
    target.cbDialogZigbeeSensorNight = null;
    target.ivDialogZigbeeSensorDelay = null;
    target.rgDialogZigbeeSensorX = null;
    target.rbDialogZigbeeSensor1X = null;
    target.rbDialogZigbeeSensor2X = null;
    target.rbDialogZigbeeSensor4X = null;
    target.tvDialogZigbeeSensor24Hours = null;
    target.rbDialogZigbeeSensorFire = null;
    target.rbDialogZigbeeSensorGas = null;
    target.vDialogZigbeeSensor = null;
    target.rlvDialogZigbeeSensor = null;
    target.llSirenSensorTypeOne = null;
    target.llSirenSensorTypeTwo = null;
    target.tvSirenSensorType0 = null;
    target.tvSirenSensorType1 = null;
    target.tvSirenSensorType2 = null;
    target.tvSirenSensorType3 = null;
    target.tvSirenSensorType4 = null;

    // Each listener captures the final target parameter, so removing the listeners stops these
    // views from keeping the activity reachable.
    view7f0a0914.setOnClickListener(null);
    view7f0a0914 = null;
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0915.setOnClickListener(null);
    view7f0a0915 = null;
    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
    view7f0a09ed.setOnClickListener(null);
    view7f0a09ed = null;
    view7f0a09ee.setOnClickListener(null);
    view7f0a09ee = null;
    view7f0a09ef.setOnClickListener(null);
    view7f0a09ef = null;
    view7f0a09f0.setOnClickListener(null);
    view7f0a09f0 = null;
    view7f0a09f1.setOnClickListener(null);
    view7f0a09f1 = null;
  }
}
