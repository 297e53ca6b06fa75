/*
 * Connects the add-or-edit light fragment's layout to its fields and click handler. The
 * constructor looks up each required view in the given root, casts it to the field's type, stores
 * it on the fragment, and hooks two views to the fragment's onClick. unbind reverses this once,
 * clearing every field and listener so the fragment no longer holds views. The constructor must
 * run on the UI thread before the fragment reads any bound field, and unbind may run only once.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class HomepageAddOrEditLightFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomepageAddOrEditLightFragment target;

  /**
   * Kept so unbind can detach the icon's listener even after the fragment's own field for it has
   * been cleared.
   */
  private View ivDialogAddLightIconView;

  private View ivAddOrEditSaveView;

  @UiThread
  public HomepageAddOrEditLightFragment_ViewBinding(HomepageAddOrEditLightFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv07, "field 'tv07'", TextView.class);
    target.etDialogAddLightComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightComment, "field 'etDialogAddLightComment'", ShapeEditText.class);
    // The icon is both a field and a click source, so it is found once as a plain View, then cast
    // for the field and reused for the listener. A missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.ivDialogAddLightIcon, "field 'ivDialogAddLightIcon' and method 'onClick'");
    target.ivDialogAddLightIcon = Utils.castView(view, R.id.ivDialogAddLightIcon, "field 'ivDialogAddLightIcon'", ImageView.class);
    ivDialogAddLightIconView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, then forwards the tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDialogAddLightSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightSubnetID, "field 'etDialogAddLightSubnetID'", ShapeEditText.class);
    target.etDialogAddLightDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightDeviceID, "field 'etDialogAddLightDeviceID'", ShapeEditText.class);
    target.etDialogAddLightChannelNo = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightChannelNo, "field 'etDialogAddLightChannelNo'", ShapeEditText.class);
    // The save button has no field on the fragment, so this holder is its only reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ivAddOrEditSave, "method 'onClick'");
    ivAddOrEditSaveView = view;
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
    HomepageAddOrEditLightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.etDialogAddLightComment = null;
    target.ivDialogAddLightIcon = null;
    target.etDialogAddLightSubnetID = null;
    target.etDialogAddLightDeviceID = null;
    target.etDialogAddLightChannelNo = null;

    // Listeners are removed after the fields are cleared so the views no longer refer back to the
    // fragment.
    ivDialogAddLightIconView.setOnClickListener(null);
    ivDialogAddLightIconView = null;
    ivAddOrEditSaveView.setOnClickListener(null);
    ivAddOrEditSaveView = null;
  }
}
