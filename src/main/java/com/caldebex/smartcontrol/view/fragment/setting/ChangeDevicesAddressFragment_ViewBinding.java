/*
 * Wires ChangeDevicesAddressFragment to its inflated layout. The constructor looks up each
 * required view under source and stores four text views and three edit fields on the target.
 * Clicks on those edit fields and on two further views go to the target's single onClick through
 * debouncing listeners. unbind must be called once: it nulls the target's bound fields and
 * detaches every listener, and a second call throws.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class ChangeDevicesAddressFragment_ViewBinding implements Unbinder {
  private ChangeDevicesAddressFragment target;

  /**
   * The five click views are kept only so unbind can remove their listeners; the three edit-field
   * views are also stored on the target, while the last two exist only here.
   */
  private View subNetIdClickView;

  private View deviceIdClickView;

  private View lockPasswordClickView;

  private View changeDevicesAddressClickView;

  private View saveClickView;

  public ChangeDevicesAddressFragment_ViewBinding(ChangeDevicesAddressFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing under source or the view has another type, so a layout change fails here at bind
    // time.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    View view;
    // Each edit field is looked up once as a plain view, so the same reference can be cast onto
    // the target and also given a click listener.
    view = Utils.findRequiredView(source, R.id.etNewSubNetID, "field 'etNewSubNetID' and method 'onClick'");
    target.etNewSubNetID = Utils.castView(view, R.id.etNewSubNetID, "field 'etNewSubNetID'", EditText.class);
    subNetIdClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; all five
    // handlers call the target's one onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNewDeviceID, "field 'etNewDeviceID' and method 'onClick'");
    target.etNewDeviceID = Utils.castView(view, R.id.etNewDeviceID, "field 'etNewDeviceID'", EditText.class);
    deviceIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.etNewLockPassword, "field 'etNewLockPassword' and method 'onClick'");
    target.etNewLockPassword = Utils.castView(view, R.id.etNewLockPassword, "field 'etNewLockPassword'", EditText.class);
    lockPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChangeDevicesAddress, "method 'onClick'");
    changeDevicesAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDevicesAddressSave, "method 'onClick'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeDevicesAddressFragment target = this.target;
    // target doubles as the bound flag; clearing it first makes a second unbind throw instead of
    // reaching the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.etNewSubNetID = null;
    target.etNewDeviceID = null;
    target.etNewLockPassword = null;

    subNetIdClickView.setOnClickListener(null);
    subNetIdClickView = null;
    deviceIdClickView.setOnClickListener(null);
    deviceIdClickView = null;
    lockPasswordClickView.setOnClickListener(null);
    lockPasswordClickView = null;
    changeDevicesAddressClickView.setOnClickListener(null);
    changeDevicesAddressClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
