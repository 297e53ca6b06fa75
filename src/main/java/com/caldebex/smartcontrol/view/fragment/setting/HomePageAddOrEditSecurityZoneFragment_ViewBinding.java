/*
 * Wires the sensor form fragment to its layout. The constructor finds each view the fragment
 * declares, by id and type, and writes it into the fragment's fields. The move button, the picture
 * row, the type row and the save button each get a click listener that forwards to the fragment's
 * onClick(View). These four views are also held here so unbind() can detach them. The fragment's
 * fields are filled only between this constructor and unbind(), which nulls them and may run only
 * once.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeButton;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class HomePageAddOrEditSecurityZoneFragment_ViewBinding implements Unbinder {
  /**
   * unbind() clears this, and a null value marks the bindings as already released.
   */
  private HomePageAddOrEditSecurityZoneFragment target;

  /**
   * Untyped references kept only so unbind() can remove the click listeners.
   */
  private View btnDialogAddSensorMoveView;

  private View sllDialogAddSensorPictureView;

  private View sllDialogAddSensorTypeView;

  private View ivAddOrEditSaveSensorView;

  public HomePageAddOrEditSecurityZoneFragment_ViewBinding(HomePageAddOrEditSecurityZoneFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has a different type. A layout
    // mismatch therefore fails here instead of at first use.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv07, "field 'tv07'", TextView.class);
    target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv08, "field 'tv08'", TextView.class);
    // The text fields are bound as ShapeEditText, so the layout must use that class and not a
    // plain EditText.
    target.etDialogAddSensorComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddSensorComment, "field 'etDialogAddSensorComment'", ShapeEditText.class);
    target.ivDialogAddSensorPicture = Utils.findRequiredViewAsType(source, R.id.ivDialogAddSensorPicture, "field 'ivDialogAddSensorPicture'", ImageView.class);
    target.tvDialogAddSensorType = Utils.findRequiredViewAsType(source, R.id.tvDialogAddSensorType, "field 'tvDialogAddSensorType'", TextView.class);
    target.etDialogAddSensorSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddSensorSubnetID, "field 'etDialogAddSensorSubnetID'", ShapeEditText.class);
    target.etDialogAddSensorDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddSensorDeviceID, "field 'etDialogAddSensorDeviceID'", ShapeEditText.class);
    target.etDialogAddSensorChannelNo = Utils.findRequiredViewAsType(source, R.id.etDialogAddSensorChannelNo, "field 'etDialogAddSensorChannelNo'", ShapeEditText.class);
    // The move button is both a field and a click source. It is found once as a View, cast for the
    // field, and kept for unbind().
    view = Utils.findRequiredView(source, R.id.btnDialogAddSensorMove, "field 'btnDialogAddSensorMove' and method 'onClick'");
    target.btnDialogAddSensorMove = Utils.castView(view, R.id.btnDialogAddSensorMove, "field 'btnDialogAddSensorMove'", ShapeButton.class);
    btnDialogAddSensorMoveView = view;
    // Every listener calls the same onClick, which switches on view id. The debouncing base drops
    // a click that arrives before an earlier debounced click has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDialogAddSensorNONC = Utils.findRequiredViewAsType(source, R.id.llDialogAddSensorNONC, "field 'llDialogAddSensorNONC'", LinearLayout.class);
    target.rbDialogAddSensorNO = Utils.findRequiredViewAsType(source, R.id.rbDialogAddSensorNO, "field 'rbDialogAddSensorNO'", RadioButton.class);
    target.tvDialogAddSensorNO = Utils.findRequiredViewAsType(source, R.id.tvDialogAddSensorNO, "field 'tvDialogAddSensorNO'", TextView.class);
    target.rbDialogAddSensorNC = Utils.findRequiredViewAsType(source, R.id.rbDialogAddSensorNC, "field 'rbDialogAddSensorNC'", RadioButton.class);
    target.tvDialogAddSensorNC = Utils.findRequiredViewAsType(source, R.id.tvDialogAddSensorNC, "field 'tvDialogAddSensorNC'", TextView.class);
    // The picture row, the type row and the save icon have no fields. They are looked up only to
    // attach their listeners.
    view = Utils.findRequiredView(source, R.id.sllDialogAddSensorPicture, "method 'onClick'");
    sllDialogAddSensorPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllDialogAddSensorType, "method 'onClick'");
    sllDialogAddSensorTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddOrEditSaveSensor, "method 'onClick'");
    ivAddOrEditSaveSensorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddOrEditSecurityZoneFragment target = this.target;
    // Calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding references into the old view tree.
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.tv08 = null;
    target.etDialogAddSensorComment = null;
    target.ivDialogAddSensorPicture = null;
    target.tvDialogAddSensorType = null;
    target.etDialogAddSensorSubnetID = null;
    target.etDialogAddSensorDeviceID = null;
    target.etDialogAddSensorChannelNo = null;
    target.btnDialogAddSensorMove = null;
    target.llDialogAddSensorNONC = null;
    target.rbDialogAddSensorNO = null;
    target.tvDialogAddSensorNO = null;
    target.rbDialogAddSensorNC = null;
    target.tvDialogAddSensorNC = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer reference it.
    btnDialogAddSensorMoveView.setOnClickListener(null);
    btnDialogAddSensorMoveView = null;
    sllDialogAddSensorPictureView.setOnClickListener(null);
    sllDialogAddSensorPictureView = null;
    sllDialogAddSensorTypeView.setOnClickListener(null);
    sllDialogAddSensorTypeView = null;
    ivAddOrEditSaveSensorView.setOnClickListener(null);
    ivAddOrEditSaveSensorView = null;
  }
}
