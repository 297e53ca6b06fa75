/*
 * Butter Knife binding for HomePageAddOrEditHealthSensorFragment: the constructor looks up the
 * four labels and three input fields by ID and sends clicks on the save button to onClick through
 * a debouncing listener. unbind releases everything the constructor set, in the same order.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class HomePageAddOrEditHealthSensorFragment_ViewBinding implements Unbinder {

    private HomePageAddOrEditHealthSensorFragment target;

    /**
     * Holds the save button so unbind can detach its listener.
     */
    private View view7f0a028a;

    public HomePageAddOrEditHealthSensorFragment_ViewBinding(final HomePageAddOrEditHealthSensorFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing view or one of another type fails here, and the
        // message names the field.
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
        target.etDialogAddHealthSensorComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddHealthSensorComment, "field 'etDialogAddHealthSensorComment'", EditText.class);
        target.etDialogAddHealthSensorSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddHealthSensorSubnetID, "field 'etDialogAddHealthSensorSubnetID'", EditText.class);
        target.etDialogAddHealthSensorDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddHealthSensorDeviceID, "field 'etDialogAddHealthSensorDeviceID'", EditText.class);
        // The save button is found as a plain View because only its click is bound, not a field.
        view = Utils.findRequiredView(source, R.id.ivAddOrEditSave, "method 'onClick'");
        view7f0a028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        HomePageAddOrEditHealthSensorFragment target = this.target;
        // Calling unbind a second time throws, since the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv01 = null;
        target.tv02 = null;
        target.tv03 = null;
        target.tv04 = null;
        target.etDialogAddHealthSensorComment = null;
        target.etDialogAddHealthSensorSubnetID = null;
        target.etDialogAddHealthSensorDeviceID = null;

        // Removing the listener stops later clicks from reaching a fragment whose view fields are
        // now null.
        view7f0a028a.setOnClickListener(null);
        view7f0a028a = null;
    }
}
