/*
 * Connects a project settings fragment to its layout views through ButterKnife. The constructor
 * assigns the required views to the fragment's fields and gives six views a debounced click
 * listener that forwards to the fragment's onClick(View). unbind() clears the fields and
 * listeners, and it may run only once.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class ProjectSettingFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; unbind() sets it to null and uses that null to reject a second call.
     */
    private ProjectSettingFragment target;

    /**
     * Views that received a click listener, kept so unbind() can detach them; llProjectSetting and
     * tvSmartLockRegist are kept only here and are not fragment fields.
     */
    private View sllCountryClick;
    private View sllCityClick;
    private View ivGPSAccessClick;
    private View tvSmartLockAddGatewayClick;
    private View llProjectSettingClick;
    private View tvSmartLockRegistClick;

    /**
     * A missing id or a wrong view class throws from Utils with the quoted description, and fields
     * assigned before the failure stay set.
     */
    public ProjectSettingFragment_ViewBinding(final ProjectSettingFragment target, View source) {
        this.target = target;

        target.etProjectName = Utils.findRequiredViewAsType(source, R.id.etProjectName, "field 'etProjectName'", ShapeEditText.class);
        View view;
        // The country and city rows are cast to ShapeLinearLayout. Both rows and their TextViews
        // are bound, so onClick can act on the row and the fragment can write the chosen value
        // into tvCountry or tvCity.
        view = Utils.findRequiredView(source, R.id.sllCountry, "field 'sllCountry' and method 'onClick'");
        target.sllCountry = Utils.castView(view, R.id.sllCountry, "field 'sllCountry'", ShapeLinearLayout.class);
        sllCountryClick = view;
        // All six listeners forward to the same target.onClick, which has to branch on the clicked
        // view; the debouncing drops a click that arrives while an earlier one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sllCity, "field 'sllCity' and method 'onClick'");
        target.sllCity = Utils.castView(view, R.id.sllCity, "field 'sllCity'", ShapeLinearLayout.class);
        sllCityClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.etElectricMeterPrice = Utils.findRequiredViewAsType(source, R.id.etElectricMeterPrice, "field 'etElectricMeterPrice'", ShapeEditText.class);
        view = Utils.findRequiredView(source, R.id.ivGPSAccess, "field 'ivGPSAccess' and method 'onClick'");
        target.ivGPSAccess = Utils.castView(view, R.id.ivGPSAccess, "field 'ivGPSAccess'", ImageView.class);
        ivGPSAccessClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The scroll view, both smart lock EditTexts and the RecyclerView are plain field bindings
        // without listeners.
        target.nsvProjectSetting = Utils.findRequiredViewAsType(source, R.id.nsvProjectSetting, "field 'nsvProjectSetting'", NestedScrollView.class);
        target.etSmartLockEmail = Utils.findRequiredViewAsType(source, R.id.etSmartLockEmail, "field 'etSmartLockEmail'", EditText.class);
        target.etSmartLockPassword = Utils.findRequiredViewAsType(source, R.id.etSmartLockPassword, "field 'etSmartLockPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSmartLockAddGateway, "field 'tvSmartLockAddGateway' and method 'onClick'");
        target.tvSmartLockAddGateway = Utils.castView(view, R.id.tvSmartLockAddGateway, "field 'tvSmartLockAddGateway'", TextView.class);
        tvSmartLockAddGatewayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlvSmartLock = Utils.findRequiredViewAsType(source, R.id.rlvSmartLock, "field 'rlvSmartLock'", RecyclerView.class);
        // Listener-only bindings, so the description mentions the method alone.
        view = Utils.findRequiredView(source, R.id.llProjectSetting, "method 'onClick'");
        llProjectSettingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSmartLockRegist, "method 'onClick'");
        tvSmartLockRegistClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectSettingFragment target = this.target;
        // Throws on a second call because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so code in the fragment must not read
        // them once the binding is released.
        target.etProjectName = null;
        target.sllCountry = null;
        target.tvCountry = null;
        target.sllCity = null;
        target.tvCity = null;
        target.etElectricMeterPrice = null;
        target.ivGPSAccess = null;
        target.nsvProjectSetting = null;
        target.etSmartLockEmail = null;
        target.etSmartLockPassword = null;
        target.tvSmartLockAddGateway = null;
        target.rlvSmartLock = null;

        // Clearing each listener releases the captured fragment reference held by the view and
        // stops clicks reaching onClick after unbind().
        sllCountryClick.setOnClickListener(null);
        sllCountryClick = null;
        sllCityClick.setOnClickListener(null);
        sllCityClick = null;
        ivGPSAccessClick.setOnClickListener(null);
        ivGPSAccessClick = null;
        tvSmartLockAddGatewayClick.setOnClickListener(null);
        tvSmartLockAddGatewayClick = null;
        llProjectSettingClick.setOnClickListener(null);
        llProjectSettingClick = null;
        tvSmartLockRegistClick.setOnClickListener(null);
        tvSmartLockRegistClick = null;
    }
}
