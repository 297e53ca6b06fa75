/*
 * Connects RoomSettingAddOrEditFloorHeaterFragment's annotated fields and click handler to the
 * views in its layout, and undoes that on unbind. The constructor looks up each required view in
 * the given root: it assigns five labels and four edit fields, then attaches to two views a
 * debounced listener that forwards to target.onClick. Those two clickable views are kept so that
 * unbind can detach their listeners after clearing the fragment's fields.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class RoomSettingAddOrEditFloorHeaterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind call finds it null and throws.
   */
  private RoomSettingAddOrEditFloorHeaterFragment target;

  /**
   * The save icon view, held only so that unbind can remove its listener.
   */
  private View view2131362442;

  /**
   * The outer layout view, held only so that unbind can remove its listener.
   */
  private View view2131363121;

  public RoomSettingAddOrEditFloorHeaterFragment_ViewBinding(
      final RoomSettingAddOrEditFloorHeaterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view is of another type, so the layout must contain every id bound here.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.etDialogAddFloorHeaterComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddFloorHeaterComment, "field 'etDialogAddFloorHeaterComment'", ShapeEditText.class);
    target.etDialogAddFloorHeaterSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddFloorHeaterSubnetID, "field 'etDialogAddFloorHeaterSubnetID'", ShapeEditText.class);
    target.etDialogAddFloorHeaterDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddFloorHeaterDeviceID, "field 'etDialogAddFloorHeaterDeviceID'", ShapeEditText.class);
    target.etDialogAddFloorHeaterChannelNo = Utils.findRequiredViewAsType(source, R.id.etDialogAddFloorHeaterChannelNo, "field 'etDialogAddFloorHeaterChannelNo'", ShapeEditText.class);
    view = Utils.findRequiredView(source, R.id.llRoomSettingAddOrEdit, "method 'onClick'");
    view2131363121 = view;
    // Both listeners call the same onClick, and the fragment tells the views apart by id.
    // Debouncing drops a repeat click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddOrEditSave, "method 'onClick'");
    view2131362442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingAddOrEditFloorHeaterFragment target = this.target;
    // Refuses a second call instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the fragment from holding its views after unbind.
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.etDialogAddFloorHeaterComment = null;
    target.etDialogAddFloorHeaterSubnetID = null;
    target.etDialogAddFloorHeaterDeviceID = null;
    target.etDialogAddFloorHeaterChannelNo = null;

    // Removing the listener breaks the reference from each view back to the fragment, which the
    // forwarding listener captured.
    view2131363121.setOnClickListener(null);
    view2131363121 = null;
    view2131362442.setOnClickListener(null);
    view2131362442 = null;
  }
}
