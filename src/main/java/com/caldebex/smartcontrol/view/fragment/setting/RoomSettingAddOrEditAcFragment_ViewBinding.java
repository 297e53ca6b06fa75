/*
 * Connects RoomSettingAddOrEditAcFragment to its inflated layout. The constructor looks up each
 * bound view by id, checks its type and assigns it to the fragment field. It then attaches
 * listeners to the two clickable views that forward to the fragment's onClick. unbind reverses
 * this by clearing the fragment's fields and the listeners.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeCheckBox;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class RoomSettingAddOrEditAcFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  private RoomSettingAddOrEditAcFragment target;

  private View llRoomSettingAddOrEditView;

  private View ivAddOrEditSaveView;

  public RoomSettingAddOrEditAcFragment_ViewBinding(
      final RoomSettingAddOrEditAcFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message. A layout change that drops or retypes one of these views therefore
    // fails here at bind time rather than later when the view is used.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv07, "field 'tv07'", TextView.class);
    target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv08, "field 'tv08'", TextView.class);
    target.etDialogAddAcComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddAcComment, "field 'etDialogAddAcComment'", ShapeEditText.class);
    target.rgAcAC = Utils.findRequiredViewAsType(source, R.id.rgAcAC, "field 'rgAcAC'", RadioGroup.class);
    target.rbAcPanel = Utils.findRequiredViewAsType(source, R.id.rbAcPanel, "field 'rbAcPanel'", RadioButton.class);
    target.rbAcIR = Utils.findRequiredViewAsType(source, R.id.rbAcIR, "field 'rbAcIR'", RadioButton.class);
    target.etDialogAddAcSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddAcSubnetID, "field 'etDialogAddAcSubnetID'", ShapeEditText.class);
    target.etDialogAddAcDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddAcDeviceID, "field 'etDialogAddAcDeviceID'", ShapeEditText.class);
    target.etDialogAddAcChannelNo = Utils.findRequiredViewAsType(source, R.id.etDialogAddAcChannelNo, "field 'etDialogAddAcChannelNo'", ShapeEditText.class);
    target.cbDialogAddAcChannelNo = Utils.findRequiredViewAsType(source, R.id.cbDialogAddAcChannelNo, "field 'cbDialogAddAcChannelNo'", ShapeCheckBox.class);
    // Both clickable views share the single onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.llRoomSettingAddOrEdit, "method 'onClick'");
    llRoomSettingAddOrEditView = view;
    // The debounced listener collapses taps that arrive before the previous one has been handled
    // into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddOrEditSave, "method 'onClick'");
    ivAddOrEditSaveView = view;
    // Save taps reach onClick through the same debounced path as the container view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddOrEditAcFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views; using one of them
    // afterwards gives a NullPointerException.
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.tv08 = null;
    target.etDialogAddAcComment = null;
    target.rgAcAC = null;
    target.rbAcPanel = null;
    target.rbAcIR = null;
    target.etDialogAddAcSubnetID = null;
    target.etDialogAddAcDeviceID = null;
    target.etDialogAddAcChannelNo = null;
    target.cbDialogAddAcChannelNo = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // into the fragment.
    llRoomSettingAddOrEditView.setOnClickListener(null);
    llRoomSettingAddOrEditView = null;
    ivAddOrEditSaveView.setOnClickListener(null);
    ivAddOrEditSaveView = null;
  }
}
