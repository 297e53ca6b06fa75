/*
 * Connects the appliance fragment's fields to views of its layout by id and routes taps on the
 * icon image and the save button to its onClick. The constructor does every lookup at once and
 * fails if a required id is missing or a view has the wrong type. unbind reverses this, clearing
 * each field and both listeners so the fragment no longer holds the views; it may be called only
 * once.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class RoomSettingAddOrEditApplianceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, which is how a second unbind call is detected.
   */
  private RoomSettingAddOrEditApplianceFragment target;

  /**
   * This field and the one below hold the icon image and the save button only so that unbind can
   * remove their click listeners.
   */
  private View view7f0a02be;

  private View view7f0a028a;

  public RoomSettingAddOrEditApplianceFragment_ViewBinding(
      final RoomSettingAddOrEditApplianceFragment target, View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.etDialogAddApplianceComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddApplianceComment, "field 'etDialogAddApplianceComment'", ShapeEditText.class);
    // The icon view is both a field and a click source, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.ivDialogAddApplianceIcon, "field 'ivDialogAddApplianceIcon' and method 'onClick'");
    target.ivDialogAddApplianceIcon = Utils.castView(view, R.id.ivDialogAddApplianceIcon, "field 'ivDialogAddApplianceIcon'", ImageView.class);
    view7f0a02be = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread after the previous click, which guards against a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDialogAddApplianceSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddApplianceSubnetID, "field 'etDialogAddApplianceSubnetID'", ShapeEditText.class);
    target.etDialogAddApplianceDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddApplianceDeviceID, "field 'etDialogAddApplianceDeviceID'", ShapeEditText.class);
    target.etDialogAddApplianceChannelNo = Utils.findRequiredViewAsType(source, R.id.etDialogAddApplianceChannelNo, "field 'etDialogAddApplianceChannelNo'", ShapeEditText.class);
    // The save button gets a click binding but no field, so only its listener reference has to be
    // kept.
    view = Utils.findRequiredView(source, R.id.ivAddOrEditSave, "method 'onClick'");
    view7f0a028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddOrEditApplianceFragment target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.etDialogAddApplianceComment = null;
    target.ivDialogAddApplianceIcon = null;
    target.etDialogAddApplianceSubnetID = null;
    target.etDialogAddApplianceDeviceID = null;
    target.etDialogAddApplianceChannelNo = null;

    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
    view7f0a028a.setOnClickListener(null);
    view7f0a028a = null;
  }
}
