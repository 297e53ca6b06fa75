/*
 * Connects a HomePageAddPowerMeterDevicesFragment to its layout: the constructor looks up each
 * view by resource id and writes it into the fragment field of the same name, and unbind clears
 * all of those fields. Unlike the water meter binding, it attaches no click listeners, so it sets
 * up no handling for the radio group, the refresh area or the input fields. Construction comes
 * first, and unbind may run only once; a second call throws IllegalStateException.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

/**
 * Implements Unbinder so the fragment can release every bound view through one call.
 */
public class HomePageAddPowerMeterDevicesFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this to detect a
     * repeated release.
     */
    private HomePageAddPowerMeterDevicesFragment target;

    /**
     * target is not final here because no anonymous listener captures it. Each lookup throws
     * IllegalStateException, quoting the field name, if source has no view with that id or the
     * view is not of the given class, so every id listed must exist in the fragment's layout.
     */
    public HomePageAddPowerMeterDevicesFragment_ViewBinding(HomePageAddPowerMeterDevicesFragment target, View source) {
        this.target = target;

        // Labels tv01 through tv13 are bound like any other field, and their order has no effect
        // since each lookup is independent.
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
        // The radio group and its three buttons are bound separately, so the fragment holds both
        // the group and a direct reference to each button.
        target.rgHomeSettingAddPowerMeter = Utils.findRequiredViewAsType(source, R.id.rgHomeSettingAddPowerMeter, "field 'rgHomeSettingAddPowerMeter'", RadioGroup.class);
        target.rbHomeSettingAddPowerMeterLuna = Utils.findRequiredViewAsType(source, R.id.rbHomeSettingAddPowerMeterLuna, "field 'rbHomeSettingAddPowerMeterLuna'", RadioButton.class);
        target.rbHomeSettingAddPowerMeterDevices = Utils.findRequiredViewAsType(source, R.id.rbHomeSettingAddPowerMeterDevices, "field 'rbHomeSettingAddPowerMeterDevices'", RadioButton.class);
        target.rbHomeSettingAddPowerMeter3PhaseMeter = Utils.findRequiredViewAsType(source, R.id.rbHomeSettingAddPowerMeter3PhaseMeter, "field 'rbHomeSettingAddPowerMeter3PhaseMeter'", RadioButton.class);
        // The five containers are bound as LinearLayout; switching any of them to another
        // container class in the layout would make this class-checked lookup throw.
        target.llHomePageEnergyMeterDevices01 = Utils.findRequiredViewAsType(source, R.id.llHomePageEnergyMeterDevices01, "field 'llHomePageEnergyMeterDevices01'", LinearLayout.class);
        target.llHomePageEnergyMeterDevices02 = Utils.findRequiredViewAsType(source, R.id.llHomePageEnergyMeterDevices02, "field 'llHomePageEnergyMeterDevices02'", LinearLayout.class);
        target.llHomePageEnergyMeterDevices03 = Utils.findRequiredViewAsType(source, R.id.llHomePageEnergyMeterDevices03, "field 'llHomePageEnergyMeterDevices03'", LinearLayout.class);
        target.llHomePageEnergyMeterDevices04 = Utils.findRequiredViewAsType(source, R.id.llHomePageEnergyMeterDevices04, "field 'llHomePageEnergyMeterDevices04'", LinearLayout.class);
        target.llHomePageEnergyMeterDevices05 = Utils.findRequiredViewAsType(source, R.id.llHomePageEnergyMeterDevices05, "field 'llHomePageEnergyMeterDevices05'", LinearLayout.class);
        // The meter id fields are uneven: only set 01 has a channel field, while sets 02 and 03
        // have subnet and device only, so code that treats them as matching triples must allow for
        // that.
        target.etHomePageEnergyMeterSubnetID01 = Utils.findRequiredViewAsType(source, R.id.etHomePageEnergyMeterSubnetID01, "field 'etHomePageEnergyMeterSubnetID01'", EditText.class);
        target.etHomePageEnergyMeterDeviceID01 = Utils.findRequiredViewAsType(source, R.id.etHomePageEnergyMeterDeviceID01, "field 'etHomePageEnergyMeterDeviceID01'", EditText.class);
        target.etHomePageEnergyMeterChannel01 = Utils.findRequiredViewAsType(source, R.id.etHomePageEnergyMeterChannel01, "field 'etHomePageEnergyMeterChannel01'", EditText.class);
        target.etHomePageEnergyMeterSubnetID02 = Utils.findRequiredViewAsType(source, R.id.etHomePageEnergyMeterSubnetID02, "field 'etHomePageEnergyMeterSubnetID02'", EditText.class);
        target.etHomePageEnergyMeterDeviceID02 = Utils.findRequiredViewAsType(source, R.id.etHomePageEnergyMeterDeviceID02, "field 'etHomePageEnergyMeterDeviceID02'", EditText.class);
        target.etHomePageEnergyMeterSubnetID03 = Utils.findRequiredViewAsType(source, R.id.etHomePageEnergyMeterSubnetID03, "field 'etHomePageEnergyMeterSubnetID03'", EditText.class);
        target.etHomePageEnergyMeterDeviceID03 = Utils.findRequiredViewAsType(source, R.id.etHomePageEnergyMeterDeviceID03, "field 'etHomePageEnergyMeterDeviceID03'", EditText.class);
        // Price fields 01 to 04 and level fields 01 to 03 are separate named fields rather than
        // arrays, so adding a price or level means adding a field, a lookup here and a matching
        // null in unbind.
        target.etDevicesPrice01 = Utils.findRequiredViewAsType(source, R.id.etDevicesPrice01, "field 'etDevicesPrice01'", EditText.class);
        target.etDevicesPrice02 = Utils.findRequiredViewAsType(source, R.id.etDevicesPrice02, "field 'etDevicesPrice02'", EditText.class);
        target.etDevicesPrice03 = Utils.findRequiredViewAsType(source, R.id.etDevicesPrice03, "field 'etDevicesPrice03'", EditText.class);
        target.etDevicesPrice04 = Utils.findRequiredViewAsType(source, R.id.etDevicesPrice04, "field 'etDevicesPrice04'", EditText.class);
        target.etDevicesPriceUnit = Utils.findRequiredViewAsType(source, R.id.etDevicesPriceUnit, "field 'etDevicesPriceUnit'", EditText.class);
        target.etDevicesLevel01 = Utils.findRequiredViewAsType(source, R.id.etDevicesLevel01, "field 'etDevicesLevel01'", EditText.class);
        target.etDevicesLevel02 = Utils.findRequiredViewAsType(source, R.id.etDevicesLevel02, "field 'etDevicesLevel02'", EditText.class);
        target.etDevicesLevel03 = Utils.findRequiredViewAsType(source, R.id.etDevicesLevel03, "field 'etDevicesLevel03'", EditText.class);
        // Both the RelativeLayout refresh area and the ImageView refresh icon are bound, so the
        // fragment can work with each on its own.
        target.rlHomePageEnergyMeterRefresh = Utils.findRequiredViewAsType(source, R.id.rlHomePageEnergyMeterRefresh, "field 'rlHomePageEnergyMeterRefresh'", RelativeLayout.class);
        target.ivHomePageEnergyMeterRefresh = Utils.findRequiredViewAsType(source, R.id.ivHomePageEnergyMeterRefresh, "field 'ivHomePageEnergyMeterRefresh'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reading and then clearing this.target first makes the release one-shot, since any later
        // call finds null and throws.
        HomePageAddPowerMeterDevicesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is nulled here, so this list must mirror the
        // constructor's list; a field added there but not here keeps its view referenced from the
        // fragment after unbind. With no listeners to detach, nulling the fields is the whole
        // release.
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
        target.rgHomeSettingAddPowerMeter = null;
        target.rbHomeSettingAddPowerMeterLuna = null;
        target.rbHomeSettingAddPowerMeterDevices = null;
        target.rbHomeSettingAddPowerMeter3PhaseMeter = null;
        target.llHomePageEnergyMeterDevices01 = null;
        target.llHomePageEnergyMeterDevices02 = null;
        target.llHomePageEnergyMeterDevices03 = null;
        target.llHomePageEnergyMeterDevices04 = null;
        target.llHomePageEnergyMeterDevices05 = null;
        target.etHomePageEnergyMeterSubnetID01 = null;
        target.etHomePageEnergyMeterDeviceID01 = null;
        target.etHomePageEnergyMeterChannel01 = null;
        target.etHomePageEnergyMeterSubnetID02 = null;
        target.etHomePageEnergyMeterDeviceID02 = null;
        target.etHomePageEnergyMeterSubnetID03 = null;
        target.etHomePageEnergyMeterDeviceID03 = null;
        target.etDevicesPrice01 = null;
        target.etDevicesPrice02 = null;
        target.etDevicesPrice03 = null;
        target.etDevicesPrice04 = null;
        target.etDevicesPriceUnit = null;
        target.etDevicesLevel01 = null;
        target.etDevicesLevel02 = null;
        target.etDevicesLevel03 = null;
        target.rlHomePageEnergyMeterRefresh = null;
        target.ivHomePageEnergyMeterRefresh = null;
    }
}
