/*
 * Looks up fifteen views in an inflated fragment layout and stores them in fields of the fragment.
 * unbind() clears those fields again. The constructor must run after the layout exists, because
 * every lookup is required. unbind() is the matching teardown and works only once per instance. No
 * listeners are attached here, so teardown only nulls fields.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class HomePageAddWeatherDevicesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind() sets it to null, which is how a second call is
   * detected.
   */
  private HomePageAddWeatherDevicesFragment target;

  /**
   * source is the root view to search. Each Utils.findRequiredViewAsType call throws if the id is
   * missing or the view is not of the given class, and the quoted field text goes into the error
   * message. A layout change that drops or retypes one of these ids therefore fails here, at bind
   * time.
   */
  public HomePageAddWeatherDevicesFragment_ViewBinding(HomePageAddWeatherDevicesFragment target,
      View source) {
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv07, "field 'tv07'", TextView.class);
    target.rbHomeSettingAddWeatherLocal = Utils.findRequiredViewAsType(source, R.id.rbHomeSettingAddWeatherLocal, "field 'rbHomeSettingAddWeatherLocal'", RadioButton.class);
    target.rbHomeSettingAddWeatherServer = Utils.findRequiredViewAsType(source, R.id.rbHomeSettingAddWeatherServer, "field 'rbHomeSettingAddWeatherServer'", RadioButton.class);
    // The five input fields are bound as ShapeEditText, so the layout must declare them with that
    // class or a subclass for the type check to pass.
    target.etWeatherSubnetID = Utils.findRequiredViewAsType(source, R.id.etWeatherSubnetID, "field 'etWeatherSubnetID'", ShapeEditText.class);
    target.etWeatherDeviceID = Utils.findRequiredViewAsType(source, R.id.etWeatherDeviceID, "field 'etWeatherDeviceID'", ShapeEditText.class);
    target.etWeatherServerMac = Utils.findRequiredViewAsType(source, R.id.etWeatherServerMac, "field 'etWeatherServerMac'", ShapeEditText.class);
    target.etWeatherServerPassword = Utils.findRequiredViewAsType(source, R.id.etWeatherServerPassword, "field 'etWeatherServerPassword'", ShapeEditText.class);
    target.etWeatherServerIP = Utils.findRequiredViewAsType(source, R.id.etWeatherServerIP, "field 'etWeatherServerIP'", ShapeEditText.class);
  }

  @Override
  public void unbind() {
    HomePageAddWeatherDevicesFragment target = this.target;
    // The fragment is copied into a local and this.target is cleared first, which makes unbind()
    // one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the views, so they are not kept
    // alive through the fragment after the layout is gone.
    target.tvTop = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.rbHomeSettingAddWeatherLocal = null;
    target.rbHomeSettingAddWeatherServer = null;
    target.etWeatherSubnetID = null;
    target.etWeatherDeviceID = null;
    target.etWeatherServerMac = null;
    target.etWeatherServerPassword = null;
    target.etWeatherServerIP = null;
  }
}
