/*
 * Connects a HomePageAddOrEditWaterMeterFragment to the views of its inflated layout. The
 * constructor looks up each text and edit field by resource id and writes it into the fragment
 * field of the same name. It also attaches debounced click listeners to the tank-type row and the
 * save button, and both forward to the fragment's single onClick. The fragment calls unbind once,
 * which nulls its view fields and removes the two listeners; a second call throws.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class HomePageAddOrEditWaterMeterFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; a null target marks the binding as already released.
     */
    private HomePageAddOrEditWaterMeterFragment target;

    /**
     * Kept only so unbind can detach the tank-type row's click listener; being private, nothing
     * else reads it.
     */
    private View view7f0a04c3;

    /**
     * Kept only so unbind can detach the save button's click listener.
     */
    private View view7f0a028a;

    /**
     * Every id looked up here must exist under source with the stated class, or ButterKnife's
     * Utils throws IllegalStateException naming the field from the description string, so a layout
     * change that drops or retypes one of these views fails at bind time.
     */
    public HomePageAddOrEditWaterMeterFragment_ViewBinding(final HomePageAddOrEditWaterMeterFragment target, View source) {
        this.target = target;

        // Reused for both clickable views, which are looked up as plain Views because the fragment
        // keeps no field for them.
        View view;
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
        target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv17, "field 'tv17'", TextView.class);
        // The edit fields come in subnet, device and channel triples for the Meter, Temp and Tank
        // groups, each written straight into the matching fragment field.
        target.etHomeSettingAddWaterManagerName = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterManagerName, "field 'etHomeSettingAddWaterManagerName'", EditText.class);
        target.etHomeSettingAddWaterMeterSubnetID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterMeterSubnetID, "field 'etHomeSettingAddWaterMeterSubnetID'", EditText.class);
        target.etHomeSettingAddWaterMeterDeviceID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterMeterDeviceID, "field 'etHomeSettingAddWaterMeterDeviceID'", EditText.class);
        target.etHomeSettingAddWaterMeterChannelID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterMeterChannelID, "field 'etHomeSettingAddWaterMeterChannelID'", EditText.class);
        target.etHomeSettingAddWaterTempSubnetID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterTempSubnetID, "field 'etHomeSettingAddWaterTempSubnetID'", EditText.class);
        target.etHomeSettingAddWaterTempDeviceID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterTempDeviceID, "field 'etHomeSettingAddWaterTempDeviceID'", EditText.class);
        target.etHomeSettingAddWaterTempChannelID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterTempChannelID, "field 'etHomeSettingAddWaterTempChannelID'", EditText.class);
        target.etHomeSettingAddWaterTankSubnetID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterTankSubnetID, "field 'etHomeSettingAddWaterTankSubnetID'", EditText.class);
        target.etHomeSettingAddWaterTankDeviceID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterTankDeviceID, "field 'etHomeSettingAddWaterTankDeviceID'", EditText.class);
        target.etHomeSettingAddWaterTankChannelID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterTankChannelID, "field 'etHomeSettingAddWaterTankChannelID'", EditText.class);
        target.tvHomeSettingAddWaterTankType = Utils.findRequiredViewAsType(source, R.id.tvHomeSettingAddWaterTankType, "field 'tvHomeSettingAddWaterTankType'", TextView.class);
        target.etHomeSettingAddWaterTankUnit = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterTankUnit, "field 'etHomeSettingAddWaterTankUnit'", EditText.class);
        target.etHomeSettingAddWaterTankMaxCapacity = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddWaterTankMaxCapacity, "field 'etHomeSettingAddWaterTankMaxCapacity'", EditText.class);
        // The description says method rather than field because this view is only a click source
        // and is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.llHomeSettingAddWaterTankType, "method 'onClick'");
        view7f0a04c3 = view;
        // DebouncingOnClickListener drops a click that arrives before its own posted reset runs,
        // and that flag is shared by all such listeners, so near-simultaneous taps on this row and
        // on save run onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both listeners call the same onClick with the clicked view, so the fragment must
                // tell the row from the save button by the view's id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddOrEditSave, "method 'onClick'");
        view7f0a028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before nulling the fields makes the release one-shot: a second
        // unbind hits the null check and throws IllegalStateException("Bindings already
        // cleared.").
        HomePageAddOrEditWaterMeterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that reads any of these fields gets null, so it must not touch
        // them once unbind has run.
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
        target.tv17 = null;
        target.etHomeSettingAddWaterManagerName = null;
        target.etHomeSettingAddWaterMeterSubnetID = null;
        target.etHomeSettingAddWaterMeterDeviceID = null;
        target.etHomeSettingAddWaterMeterChannelID = null;
        target.etHomeSettingAddWaterTempSubnetID = null;
        target.etHomeSettingAddWaterTempDeviceID = null;
        target.etHomeSettingAddWaterTempChannelID = null;
        target.etHomeSettingAddWaterTankSubnetID = null;
        target.etHomeSettingAddWaterTankDeviceID = null;
        target.etHomeSettingAddWaterTankChannelID = null;
        target.tvHomeSettingAddWaterTankType = null;
        target.etHomeSettingAddWaterTankUnit = null;
        target.etHomeSettingAddWaterTankMaxCapacity = null;

        // The anonymous listeners capture target, so they are removed from the views before the
        // references are dropped, leaving the views no path back to the fragment.
        view7f0a04c3.setOnClickListener(null);
        view7f0a04c3 = null;
        view7f0a028a.setOnClickListener(null);
        view7f0a028a = null;
    }
}
