/*
 * Butter Knife binding for DialogHomeAddHealthSensorActivity: finds the three text fields and the
 * confirm button under a root view and assigns them to the activity. The button and the close icon
 * both send clicks through a debouncing listener to the activity's onClick. unbind clears the
 * fields and listeners and can run once per binding.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class DialogHomeAddHealthSensorActivity_ViewBinding implements Unbinder {
  private DialogHomeAddHealthSensorActivity target;

  private View btnDialogAddHealthSensorView;

  private View ivDialogAddHealthSensorCloseView;

  @UiThread
  public DialogHomeAddHealthSensorActivity_ViewBinding(DialogHomeAddHealthSensorActivity target) {
    // The window's decor view is used as the root, so lookups span the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogHomeAddHealthSensorActivity_ViewBinding(final DialogHomeAddHealthSensorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not an EditText, and
    // only a field is set, with no listener.
    target.etDialogAddHealthSensorComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddHealthSensorComment, "field 'etDialogAddHealthSensorComment'", EditText.class);
    target.etDialogAddHealthSensorSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddHealthSensorSubnetID, "field 'etDialogAddHealthSensorSubnetID'", EditText.class);
    target.etDialogAddHealthSensorDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddHealthSensorDeviceID, "field 'etDialogAddHealthSensorDeviceID'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDialogAddHealthSensor, "field 'btnDialogAddHealthSensor' and method 'onClick'");
    target.btnDialogAddHealthSensor = Utils.castView(view, R.id.btnDialogAddHealthSensor, "field 'btnDialogAddHealthSensor'", Button.class);
    btnDialogAddHealthSensorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon is bound to a method only, so no field is set; the view is kept just so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ivDialogAddHealthSensorClose, "method 'onClick'");
    ivDialogAddHealthSensorCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogHomeAddHealthSensorActivity target = this.target;
    // target is nulled first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields assigned in the constructor are cleared, since the close icon has no
    // field.
    target.etDialogAddHealthSensorComment = null;
    target.etDialogAddHealthSensorSubnetID = null;
    target.etDialogAddHealthSensorDeviceID = null;
    target.btnDialogAddHealthSensor = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    btnDialogAddHealthSensorView.setOnClickListener(null);
    btnDialogAddHealthSensorView = null;
    ivDialogAddHealthSensorCloseView.setOnClickListener(null);
    ivDialogAddHealthSensorCloseView = null;
  }
}
