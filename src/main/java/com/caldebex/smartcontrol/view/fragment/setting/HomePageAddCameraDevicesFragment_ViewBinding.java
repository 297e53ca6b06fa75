/*
 * Binds the camera-adding fragment's views: text labels, a radio group with three buttons, two
 * layout groups and two RecyclerViews go into its fields, and three views get debounced click
 * listeners that forward to its onClick. ivHomeSettingIcon and rlvAddCamera are both fields and
 * click targets, so each is found once, cast to its type and given a listener; btnAddCamera is a
 * click target only and has no field. unbind nulls every field, detaches the three listeners and
 * throws if called a second time.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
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

public class HomePageAddCameraDevicesFragment_ViewBinding implements Unbinder {
  private HomePageAddCameraDevicesFragment target;

  private View ivHomeSettingIconView;

  private View rlvAddCameraView;

  private View btnAddCameraView;

  public HomePageAddCameraDevicesFragment_ViewBinding(final HomePageAddCameraDevicesFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, naming the field in the
    // message.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.rgHomeSettingAddCamera = Utils.findRequiredViewAsType(source, R.id.rgHomeSettingAddCamera, "field 'rgHomeSettingAddCamera'", RadioGroup.class);
    target.rbHomeCameraCamera = Utils.findRequiredViewAsType(source, R.id.rbHomeCameraCamera, "field 'rbHomeCameraCamera'", RadioButton.class);
    target.rbHomeCameraPicture = Utils.findRequiredViewAsType(source, R.id.rbHomeCameraPicture, "field 'rbHomeCameraPicture'", RadioButton.class);
    target.rbHomeCameraBell = Utils.findRequiredViewAsType(source, R.id.rbHomeCameraBell, "field 'rbHomeCameraBell'", RadioButton.class);
    target.llCameraGroup = Utils.findRequiredViewAsType(source, R.id.llCameraGroup, "field 'llCameraGroup'", LinearLayout.class);
    target.llPictureGroup = Utils.findRequiredViewAsType(source, R.id.llPictureGroup, "field 'llPictureGroup'", LinearLayout.class);
    // One lookup serves both the field and the click binding; castView checks that the view is an
    // ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.ivHomeSettingIcon, "field 'ivHomeSettingIcon' and method 'onClick'");
    target.ivHomeSettingIcon = Utils.castView(view, R.id.ivHomeSettingIcon, "field 'ivHomeSettingIcon'", ImageView.class);
    ivHomeSettingIconView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The click listener is set on the RecyclerView itself, not on its items.
    view = Utils.findRequiredView(source, R.id.rlvAddCamera, "field 'rlvAddCamera' and method 'onClick'");
    target.rlvAddCamera = Utils.castView(view, R.id.rlvAddCamera, "field 'rlvAddCamera'", RecyclerView.class);
    rlvAddCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bell list has a field but no click binding.
    target.rlvAddCameraBell = Utils.findRequiredViewAsType(source, R.id.rlvAddCameraBell, "field 'rlvAddCameraBell'", RecyclerView.class);
    // Only the view reference is kept, in btnAddCameraView, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnAddCamera, "method 'onClick'");
    btnAddCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddCameraDevicesFragment target = this.target;
    // A second call throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to these views.
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.rgHomeSettingAddCamera = null;
    target.rbHomeCameraCamera = null;
    target.rbHomeCameraPicture = null;
    target.rbHomeCameraBell = null;
    target.llCameraGroup = null;
    target.llPictureGroup = null;
    target.ivHomeSettingIcon = null;
    target.rlvAddCamera = null;
    target.rlvAddCameraBell = null;

    // Removing the listeners stops the views from referring back to the fragment through onClick.
    ivHomeSettingIconView.setOnClickListener(null);
    ivHomeSettingIconView = null;
    rlvAddCameraView.setOnClickListener(null);
    rlvAddCameraView = null;
    btnAddCameraView.setOnClickListener(null);
    btnAddCameraView = null;
  }
}
