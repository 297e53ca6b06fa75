/*
 * ButterKnife view binding for RoomSettingAddOrEditMoodsFragment. The constructor looks up each
 * required view by id under the source root and assigns it to the fragment's fields. It also
 * attaches debounced click listeners to four views, all forwarding to the fragment's single
 * onClick. unbind nulls those fields and detaches the listeners, and can run only once per
 * binding.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddOrEditMoodsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as cleared.
   */
  private RoomSettingAddOrEditMoodsFragment target;

  /**
   * Click-source views are kept so unbind can detach their listeners, including views that have no
   * matching field.
   */
  private View ivDialogAddMoodsIconView;

  private View sllAddMoodsSelectDevicesView;

  private View sllAddMoodsDiySelectView;

  private View ivAddOrEditSaveView;

  public RoomSettingAddOrEditMoodsFragment_ViewBinding(RoomSettingAddOrEditMoodsFragment target,
      View source) {
    this.target = target;

    // ButterKnife's required lookups throw when the id is missing from the layout or the view has
    // the wrong type, so the layout must contain every id used here.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.etDialogAddHomeMoodsComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddMoodsComment, "field 'etDialogAddHomeMoodsComment'", EditText.class);
    View view;
    // This view is both a bound field and a click source. The description string names both, for
    // use in the lookup's error message.
    view = Utils.findRequiredView(source, R.id.ivDialogAddMoodsIcon, "field 'ivDialogAddMoodsIcon' and method 'onClick'");
    target.ivDialogAddMoodsIcon = Utils.castView(view, R.id.ivDialogAddMoodsIcon, "field 'ivDialogAddMoodsIcon'", ImageView.class);
    ivDialogAddMoodsIconView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All four listeners call the same
    // onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddMoodsForLight = Utils.findRequiredViewAsType(source, R.id.llAddMoodsForLight, "field 'llAddMoodsForLight'", LinearLayout.class);
    target.llAddMoodsForAC1 = Utils.findRequiredViewAsType(source, R.id.llAddMoodsForAC1, "field 'llAddMoodsForAC1'", LinearLayout.class);
    target.llAddMoodsForAC2 = Utils.findRequiredViewAsType(source, R.id.llAddMoodsForAC2, "field 'llAddMoodsForAC2'", LinearLayout.class);
    target.llAddMoodsForFloor = Utils.findRequiredViewAsType(source, R.id.llAddMoodsForFloor, "field 'llAddMoodsForFloor'", LinearLayout.class);
    target.llAddMoodsForAudio = Utils.findRequiredViewAsType(source, R.id.llAddMoodsForAudio, "field 'llAddMoodsForAudio'", LinearLayout.class);
    target.llAddMoodsForCurtain = Utils.findRequiredViewAsType(source, R.id.llAddMoodsForCurtain, "field 'llAddMoodsForCurtain'", LinearLayout.class);
    // Click-only binding: the view is kept here for unbind but not assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.sllAddMoodsSelectDevices, "method 'onClick'");
    sllAddMoodsSelectDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllAddMoodsDiySelect, "method 'onClick'");
    sllAddMoodsDiySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  public void unbind() {
    RoomSettingAddOrEditMoodsFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.etDialogAddHomeMoodsComment = null;
    target.ivDialogAddMoodsIcon = null;
    target.llAddMoodsForLight = null;
    target.llAddMoodsForAC1 = null;
    target.llAddMoodsForAC2 = null;
    target.llAddMoodsForFloor = null;
    target.llAddMoodsForAudio = null;
    target.llAddMoodsForCurtain = null;

    // Each anonymous listener captures the fragment, so detaching it drops the views' reference to
    // the fragment.
    ivDialogAddMoodsIconView.setOnClickListener(null);
    ivDialogAddMoodsIconView = null;
    sllAddMoodsSelectDevicesView.setOnClickListener(null);
    sllAddMoodsSelectDevicesView = null;
    sllAddMoodsDiySelectView.setOnClickListener(null);
    sllAddMoodsDiySelectView = null;
    ivAddOrEditSaveView.setOnClickListener(null);
    ivAddOrEditSaveView = null;
  }
}
