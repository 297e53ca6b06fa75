/*
 * Connects the curtain fragment's 24 view fields to its layout by id and sends taps on five views
 * to the fragment's single onClick(View). Two of those five, the on/off image and the search
 * label, are also fields. The icon container, the type row and the save button are click targets
 * only. The constructor fails at the first id that is missing from the layout or has the wrong
 * type. unbind clears the target, each field and each listener, and throws if it is called again.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.util.shape.view.ShapeTextView;

public class RoomSettingAddOrEditCurtainFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the fragment's fields; it is cleared first to mark the binding as
   * spent.
   */
  private RoomSettingAddOrEditCurtainFragment target;

  /**
   * These five fields each hold one clickable view so that unbind can detach its listener: the
   * on/off image, search label, icon container, type row and save button, in that order.
   */
  private View view7f0a02c1;

  private View view7f0a08dd;

  private View view7f0a07c5;

  private View view7f0a0482;

  private View view7f0a028a;

  public RoomSettingAddOrEditCurtainFragment_ViewBinding(
      final RoomSettingAddOrEditCurtainFragment target, View source) {
    this.target = target;

    View view;
    // This class writes the fragment's fields directly, so they must stay at least package-visible
    // and the fragment must stay in this package.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv07, "field 'tv07'", TextView.class);
    target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv08, "field 'tv08'", TextView.class);
    target.tv09 = Utils.findRequiredViewAsType(source, R.id.tv09, "field 'tv09'", TextView.class);
    target.etDialogAddCurtainComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtainComment, "field 'etDialogAddCurtainComment'", ShapeEditText.class);
    // The type must match the layout: findRequiredViewAsType throws if the view with this id is
    // not a TextView.
    target.tvDialogAddCurtainType = Utils.findRequiredViewAsType(source, R.id.tvDialogAddCurtainType, "field 'tvDialogAddCurtainType'", TextView.class);
    target.ivDialogAddCurtainIcon = Utils.findRequiredViewAsType(source, R.id.ivDialogAddCurtainIcon, "field 'ivDialogAddCurtainIcon'", ImageView.class);
    target.llDialogAddCurtainSubAndDev = Utils.findRequiredViewAsType(source, R.id.llDialogAddCurtainSubAndDev, "field 'llDialogAddCurtainSubAndDev'", LinearLayout.class);
    target.etDialogAddCurtainSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtainSubnetID, "field 'etDialogAddCurtainSubnetID'", ShapeEditText.class);
    target.etDialogAddCurtainDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtainDeviceID, "field 'etDialogAddCurtainDeviceID'", ShapeEditText.class);
    target.etDialogAddCurtainChannelNo = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtainChannelNo, "field 'etDialogAddCurtainChannelNo'", ShapeEditText.class);
    target.llDialogAddCurtainCloseAndStop = Utils.findRequiredViewAsType(source, R.id.llDialogAddCurtainCloseAndStop, "field 'llDialogAddCurtainCloseAndStop'", LinearLayout.class);
    target.etDialogAddCurtainCloseID = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtainCloseID, "field 'etDialogAddCurtainCloseID'", ShapeEditText.class);
    target.llDialogAddCurtainStop = Utils.findRequiredViewAsType(source, R.id.llDialogAddCurtainStop, "field 'llDialogAddCurtainStop'", LinearLayout.class);
    target.etDialogAddCurtainStopID = Utils.findRequiredViewAsType(source, R.id.etDialogAddCurtainStopID, "field 'etDialogAddCurtainStopID'", ShapeEditText.class);
    target.llDialogAddCurtainOnOrOff = Utils.findRequiredViewAsType(source, R.id.llDialogAddCurtainOnOrOff, "field 'llDialogAddCurtainOnOrOff'", LinearLayout.class);
    // Found once as a plain View, so the same object feeds the cast to ImageView and also receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ivDialogAddCurtainOnOrOff, "field 'ivDialogAddCurtainOnOrOff' and method 'onClick'");
    target.ivDialogAddCurtainOnOrOff = Utils.castView(view, R.id.ivDialogAddCurtainOnOrOff, "field 'ivDialogAddCurtainOnOrOff'", ImageView.class);
    view7f0a02c1 = view;
    // Each listener forwards to the same target.onClick, so the fragment must tell the five
    // sources apart by view id. The debouncing base ignores a click that arrives before it has
    // re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is bound as a field only, with no click binding here.
    target.rlvDialogAddCurtainData = Utils.findRequiredViewAsType(source, R.id.rlvDialogAddCurtainData, "field 'rlvDialogAddCurtainData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDialogAddCurtainSearch, "field 'tvDialogAddCurtainSearch' and method 'onClick'");
    target.tvDialogAddCurtainSearch = Utils.castView(view, R.id.tvDialogAddCurtainSearch, "field 'tvDialogAddCurtainSearch'", ShapeTextView.class);
    view7f0a08dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no field, so the fragment can reach them only through the View passed
    // to onClick.
    view = Utils.findRequiredView(source, R.id.sllDialogAddCurtainIcon, "method 'onClick'");
    view7f0a07c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDialogAddCurtainType, "method 'onClick'");
    view7f0a0482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the same save id as the appliance form's binding; each binding looks it up within its
    // own fragment's layout.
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
    RoomSettingAddOrEditCurtainFragment target = this.target;
    // Throws on a second unbind, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.tv08 = null;
    target.tv09 = null;
    target.etDialogAddCurtainComment = null;
    target.tvDialogAddCurtainType = null;
    target.ivDialogAddCurtainIcon = null;
    target.llDialogAddCurtainSubAndDev = null;
    target.etDialogAddCurtainSubnetID = null;
    target.etDialogAddCurtainDeviceID = null;
    target.etDialogAddCurtainChannelNo = null;
    target.llDialogAddCurtainCloseAndStop = null;
    target.etDialogAddCurtainCloseID = null;
    target.llDialogAddCurtainStop = null;
    target.etDialogAddCurtainStopID = null;
    target.llDialogAddCurtainOnOrOff = null;
    target.ivDialogAddCurtainOnOrOff = null;
    target.rlvDialogAddCurtainData = null;
    target.tvDialogAddCurtainSearch = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // fragment even if they outlive this binding.
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
    view7f0a08dd.setOnClickListener(null);
    view7f0a08dd = null;
    view7f0a07c5.setOnClickListener(null);
    view7f0a07c5 = null;
    view7f0a0482.setOnClickListener(null);
    view7f0a0482 = null;
    view7f0a028a.setOnClickListener(null);
    view7f0a028a = null;
  }
}
