/*
 * Connects RoomSettingAddOrEditLightFragment's fields and click handler to the views of its
 * layout, and releases them on unbind. From the given root, the constructor looks up sixteen
 * labels, the comment field, the type label and icon, five group layouts, four sets of subnet,
 * device and channel fields, and the UPB type and fade controls. It then attaches debounced
 * listeners to four views, and all of them forward to the fragment's single onClick. Those four
 * views are held in fields so that unbind, which may run only once, can detach their listeners
 * after it nulls every bound field.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

/**
 * Implements Unbinder so the owner can release every binding through one unbind call.
 */
public class RoomSettingAddOrEditLightFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays non-null from construction until unbind clears it.
   */
  private RoomSettingAddOrEditLightFragment target;

  /**
   * The outer layout view, kept only so that unbind can detach its listener.
   */
  private View view2131363121;

  /**
   * The type selector row, kept only so that unbind can detach its listener.
   */
  private View view2131362951;

  /**
   * The icon selector view, kept only so that unbind can detach its listener.
   */
  private View view2131363782;

  /**
   * The save icon view, kept only so that unbind can detach its listener.
   */
  private View view2131362442;

  /**
   * source must be a root containing every id used below. If a view is missing or of the wrong
   * type, construction fails with an exception, and the fields assigned before that point stay set
   * on the target.
   */
  public RoomSettingAddOrEditLightFragment_ViewBinding(final RoomSettingAddOrEditLightFragment target,
      View source) {
    this.target = target;

    // A temporary reused for each clickable view before the view is saved in its own field.
    View view;
    // Labels tv01 to tv16 are only looked up here; nothing in this class sets their content.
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
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", TextView.class);
    // Comment field, type label and icon image. Each one is cast to the class shown, and a
    // mismatch fails the lookup.
    target.etDialogAddLightComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightComment, "field 'etDialogAddLightComment'", ShapeEditText.class);
    target.tvDialogAddLightType = Utils.findRequiredViewAsType(source, R.id.tvDialogAddLightType, "field 'tvDialogAddLightType'", TextView.class);
    target.ivDialogAddLightIcon = Utils.findRequiredViewAsType(source, R.id.ivDialogAddLightIcon, "field 'ivDialogAddLightIcon'", ImageView.class);
    // Five container layouts, one per group named in their ids, are bound as LinearLayout. A
    // different view class at any of these ids makes the lookup throw.
    target.llDialogAddLightOneChannel = Utils.findRequiredViewAsType(source, R.id.llDialogAddLightOneChannel, "field 'llDialogAddLightOneChannel'", LinearLayout.class);
    target.llDialogAddLightTow = Utils.findRequiredViewAsType(source, R.id.llDialogAddLightTow, "field 'llDialogAddLightTow'", LinearLayout.class);
    target.llDialogAddLightThree = Utils.findRequiredViewAsType(source, R.id.llDialogAddLightThree, "field 'llDialogAddLightThree'", LinearLayout.class);
    target.llDialogAddLightFour = Utils.findRequiredViewAsType(source, R.id.llDialogAddLightFour, "field 'llDialogAddLightFour'", LinearLayout.class);
    target.llDialogAddLightUPB = Utils.findRequiredViewAsType(source, R.id.llDialogAddLightUPB, "field 'llDialogAddLightUPB'", LinearLayout.class);
    // First of four parallel sets of subnet, device and channel fields: the unsuffixed set, then
    // Tow, Three and Four, each set bound in that same order.
    target.etDialogAddLightSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightSubnetID, "field 'etDialogAddLightSubnetID'", ShapeEditText.class);
    target.etDialogAddLightDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightDeviceID, "field 'etDialogAddLightDeviceID'", ShapeEditText.class);
    target.etDialogAddLightChannelNo = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightChannelNo, "field 'etDialogAddLightChannelNo'", ShapeEditText.class);
    target.etDialogAddLightSubnetIDTow = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightSubnetIDTow, "field 'etDialogAddLightSubnetIDTow'", ShapeEditText.class);
    target.etDialogAddLightDeviceIDTow = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightDeviceIDTow, "field 'etDialogAddLightDeviceIDTow'", ShapeEditText.class);
    target.etDialogAddLightChannelNoTow = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightChannelNoTow, "field 'etDialogAddLightChannelNoTow'", ShapeEditText.class);
    target.etDialogAddLightSubnetIDThree = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightSubnetIDThree, "field 'etDialogAddLightSubnetIDThree'", ShapeEditText.class);
    target.etDialogAddLightDeviceIDThree = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightDeviceIDThree, "field 'etDialogAddLightDeviceIDThree'", ShapeEditText.class);
    target.etDialogAddLightChannelNoThree = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightChannelNoThree, "field 'etDialogAddLightChannelNoThree'", ShapeEditText.class);
    target.etDialogAddLightSubnetIDFour = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightSubnetIDFour, "field 'etDialogAddLightSubnetIDFour'", ShapeEditText.class);
    target.etDialogAddLightDeviceIDFour = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightDeviceIDFour, "field 'etDialogAddLightDeviceIDFour'", ShapeEditText.class);
    target.etDialogAddLightChannelNoFour = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightChannelNoFour, "field 'etDialogAddLightChannelNoFour'", ShapeEditText.class);
    // UPB type and fade each have an edit field and a text view, and each is bound under its own
    // id.
    target.etDialogAddLightUPBType = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightUPBType, "field 'etDialogAddLightUPBType'", ShapeEditText.class);
    target.tvDialogAddLightUPBType = Utils.findRequiredViewAsType(source, R.id.tvDialogAddLightUPBType, "field 'tvDialogAddLightUPBType'", TextView.class);
    target.etDialogAddLightFade = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightFade, "field 'etDialogAddLightFade'", ShapeEditText.class);
    target.tvDialogAddLightFade = Utils.findRequiredViewAsType(source, R.id.tvDialogAddLightFade, "field 'tvDialogAddLightFade'", TextView.class);
    // Each of the four clickable views follows the same steps: look it up, store it for unbind,
    // and attach a debounced forwarder that passes the clicked view to target.onClick.
    view = Utils.findRequiredView(source, R.id.llRoomSettingAddOrEdit, "method 'onClick'");
    view2131363121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The type selector row is bound only for clicks; the type text itself is tvDialogAddLightType
    // above.
    view = Utils.findRequiredView(source, R.id.llDialogAddLightType, "method 'onClick'");
    view2131362951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sllDialogAddLightIcon is bound only for clicks; the icon image is the separate
    // ivDialogAddLightIcon above.
    view = Utils.findRequiredView(source, R.id.sllDialogAddLightIcon, "method 'onClick'");
    view2131363782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save icon shares the same onClick, which must tell the four views apart by their ids.
    view = Utils.findRequiredView(source, R.id.ivAddOrEditSave, "method 'onClick'");
    view2131362442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May be called at most once. It clears the target before touching anything else, so a repeated
   * call throws instead of running on fields that are already null.
   */
  @Override
  public void unbind() {
    RoomSettingAddOrEditLightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment holds none of its views after unbind.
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
    target.tv15 = null;
    target.tv16 = null;
    target.etDialogAddLightComment = null;
    target.tvDialogAddLightType = null;
    target.ivDialogAddLightIcon = null;
    target.llDialogAddLightOneChannel = null;
    target.llDialogAddLightTow = null;
    target.llDialogAddLightThree = null;
    target.llDialogAddLightFour = null;
    target.llDialogAddLightUPB = null;
    target.etDialogAddLightSubnetID = null;
    target.etDialogAddLightDeviceID = null;
    target.etDialogAddLightChannelNo = null;
    target.etDialogAddLightSubnetIDTow = null;
    target.etDialogAddLightDeviceIDTow = null;
    target.etDialogAddLightChannelNoTow = null;
    target.etDialogAddLightSubnetIDThree = null;
    target.etDialogAddLightDeviceIDThree = null;
    target.etDialogAddLightChannelNoThree = null;
    target.etDialogAddLightSubnetIDFour = null;
    target.etDialogAddLightDeviceIDFour = null;
    target.etDialogAddLightChannelNoFour = null;
    target.etDialogAddLightUPBType = null;
    target.tvDialogAddLightUPBType = null;
    target.etDialogAddLightFade = null;
    target.tvDialogAddLightFade = null;

    // Detaching each listener drops the view's reference back to the fragment through the
    // forwarder, and the stored view reference is then released.
    view2131363121.setOnClickListener(null);
    view2131363121 = null;
    view2131362951.setOnClickListener(null);
    view2131362951 = null;
    view2131363782.setOnClickListener(null);
    view2131363782 = null;
    view2131362442.setOnClickListener(null);
    view2131362442 = null;
  }
}
