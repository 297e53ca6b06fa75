/*
 * Connects a network settings fragment to the views in its inflated layout through ButterKnife and
 * disconnects them again. The constructor looks up every required view by resource id, assigns it
 * into the fragment's fields and routes clicks from eleven views to the fragment's single
 * onClick(View) method. The views that receive listeners are also kept here, so that unbind() can
 * detach those listeners after clearing the fragment's fields. The constructor must run once
 * before unbind(), and unbind() may run only once per binding object.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeButton;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class NetworkSettingFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; it is held until unbind() so the second call can be
     * detected, and it is null afterwards.
     */
    private NetworkSettingFragment target;

    /**
     * Each of these fields keeps a view that received a click listener, so unbind() can remove it;
     * none of them is read anywhere else in this class.
     */
    private View btnNetWorkDbClick;
    private View etNetWorkSubnetIdClick;
    private View etNetWorkDeviceIdClick;
    private View etNetWorkMacClick;
    private View etNetWorkPwClick;
    private View etNetWorkServerIPClick;
    private View etNetWorkDomainClick;
    private View etNetWorkPortClick;
    private View btnNetWorkIPAddressClick;
    private View llMainNetWorkSettingClick;
    private View ivNetWorkSaveClick;

    /**
     * Runs all lookups in sequence against source. A missing id or a view of the wrong class makes
     * ButterKnife's Utils throw an IllegalStateException, which carries the quoted description,
     * before the later fields are assigned.
     */
    public NetworkSettingFragment_ViewBinding(final NetworkSettingFragment target, View source) {
        this.target = target;

        // The sixteen TextViews tv01 to tv16 are only assigned and get no listener, so unbind()
        // clears them without touching their listeners.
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
        // One local variable is reused for each view that needs both a field and a click listener.
        View view;
        // The description names both the field and the onClick method, so a failed lookup reports
        // the two bindings that depend on this id.
        view = Utils.findRequiredView(source, R.id.btnNetWorkDb, "field 'btnNetWorkDb' and method 'onClick'");
        // castView checks the view found above against ShapeButton and throws if the layout
        // declares another class for this id.
        target.btnNetWorkDb = Utils.castView(view, R.id.btnNetWorkDb, "field 'btnNetWorkDb'", ShapeButton.class);
        // Kept separately from target.btnNetWorkDb because unbind() nulls the fragment field but
        // still needs the view to clear its listener.
        btnNetWorkDbClick = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // pending, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same target.onClick, so that method
                // has to tell the source apart by the passed view, for example by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etNetWorkSubnetId, "field 'etNetWorkSubnetId' and method 'onClick'");
        target.etNetWorkSubnetId = Utils.castView(view, R.id.etNetWorkSubnetId, "field 'etNetWorkSubnetId'", ShapeEditText.class);
        etNetWorkSubnetIdClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etNetWorkDeviceId, "field 'etNetWorkDeviceId' and method 'onClick'");
        target.etNetWorkDeviceId = Utils.castView(view, R.id.etNetWorkDeviceId, "field 'etNetWorkDeviceId'", ShapeEditText.class);
        etNetWorkDeviceIdClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etNetWorkMac, "field 'etNetWorkMac' and method 'onClick'");
        target.etNetWorkMac = Utils.castView(view, R.id.etNetWorkMac, "field 'etNetWorkMac'", ShapeEditText.class);
        etNetWorkMacClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etNetWorkPw, "field 'etNetWorkPw' and method 'onClick'");
        target.etNetWorkPw = Utils.castView(view, R.id.etNetWorkPw, "field 'etNetWorkPw'", ShapeEditText.class);
        etNetWorkPwClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etNetWorkServerIP, "field 'etNetWorkServerIP' and method 'onClick'");
        target.etNetWorkServerIP = Utils.castView(view, R.id.etNetWorkServerIP, "field 'etNetWorkServerIP'", ShapeEditText.class);
        etNetWorkServerIPClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etNetWorkDomain, "field 'etNetWorkDomain' and method 'onClick'");
        target.etNetWorkDomain = Utils.castView(view, R.id.etNetWorkDomain, "field 'etNetWorkDomain'", ShapeEditText.class);
        etNetWorkDomainClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etNetWorkPort, "field 'etNetWorkPort' and method 'onClick'");
        target.etNetWorkPort = Utils.castView(view, R.id.etNetWorkPort, "field 'etNetWorkPort'", ShapeEditText.class);
        etNetWorkPortClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivMobileNetWork sits between the clickable fields but is only assigned and has no
        // listener.
        target.ivMobileNetWork = Utils.findRequiredViewAsType(source, R.id.ivMobileNetWork, "field 'ivMobileNetWork'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnNetWorkIPAddress, "field 'btnNetWorkIPAddress' and method 'onClick'");
        target.btnNetWorkIPAddress = Utils.castView(view, R.id.btnNetWorkIPAddress, "field 'btnNetWorkIPAddress'", ShapeButton.class);
        btnNetWorkIPAddressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two RadioGroups and their five RadioButtons are bound as plain fields, and selection
        // changes are not wired here.
        target.rgNetWork = Utils.findRequiredViewAsType(source, R.id.rgNetWork, "field 'rgNetWork'", RadioGroup.class);
        target.rbNetWorkAuto = Utils.findRequiredViewAsType(source, R.id.rbNetWorkAuto, "field 'rbNetWorkAuto'", RadioButton.class);
        target.rbNetWorkNew = Utils.findRequiredViewAsType(source, R.id.rbNetWorkNew, "field 'rbNetWorkNew'", RadioButton.class);
        target.rbNetWorkOld = Utils.findRequiredViewAsType(source, R.id.rbNetWorkOld, "field 'rbNetWorkOld'", RadioButton.class);
        target.rgNetWorkServer = Utils.findRequiredViewAsType(source, R.id.rgNetWorkServer, "field 'rgNetWorkServer'", RadioGroup.class);
        target.rbNetWorkServerUDP = Utils.findRequiredViewAsType(source, R.id.rbNetWorkServerUDP, "field 'rbNetWorkServerUDP'", RadioButton.class);
        target.rbNetWorkServerTCP = Utils.findRequiredViewAsType(source, R.id.rbNetWorkServerTCP, "field 'rbNetWorkServerTCP'", RadioButton.class);
        // This view and ivNetWorkSave get only a listener and no fragment field, so they appear in
        // unbind() only where listeners are removed.
        view = Utils.findRequiredView(source, R.id.llMainNetWorkSetting, "method 'onClick'");
        llMainNetWorkSettingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivNetWorkSave, "method 'onClick'");
        ivNetWorkSaveClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Undoes the constructor. It throws if it was already called, and otherwise clears the
     * fragment's view fields and then detaches the eleven click listeners.
     */
    @Override
    public void unbind() {
        NetworkSettingFragment target = this.target;
        // A second call finds target already null and throws, so the owner must call unbind() once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a later call throws even though the local copy is still
        // used below.
        this.target = null;

        // Nulling the fragment's view fields drops its references to the destroyed layout; code in
        // the fragment that reads these fields after unbind() will see null.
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
        target.btnNetWorkDb = null;
        target.etNetWorkSubnetId = null;
        target.etNetWorkDeviceId = null;
        target.etNetWorkMac = null;
        target.etNetWorkPw = null;
        target.etNetWorkServerIP = null;
        target.etNetWorkDomain = null;
        target.etNetWorkPort = null;
        target.ivMobileNetWork = null;
        target.btnNetWorkIPAddress = null;
        target.rgNetWork = null;
        target.rbNetWorkAuto = null;
        target.rbNetWorkNew = null;
        target.rbNetWorkOld = null;
        target.rgNetWorkServer = null;
        target.rbNetWorkServerUDP = null;
        target.rbNetWorkServerTCP = null;

        // Each anonymous listener captured target. Removing it means a view that outlives the
        // binding no longer holds the fragment, and clicks after unbind() no longer call onClick.
        btnNetWorkDbClick.setOnClickListener(null);
        btnNetWorkDbClick = null;
        etNetWorkSubnetIdClick.setOnClickListener(null);
        etNetWorkSubnetIdClick = null;
        etNetWorkDeviceIdClick.setOnClickListener(null);
        etNetWorkDeviceIdClick = null;
        etNetWorkMacClick.setOnClickListener(null);
        etNetWorkMacClick = null;
        etNetWorkPwClick.setOnClickListener(null);
        etNetWorkPwClick = null;
        etNetWorkServerIPClick.setOnClickListener(null);
        etNetWorkServerIPClick = null;
        etNetWorkDomainClick.setOnClickListener(null);
        etNetWorkDomainClick = null;
        etNetWorkPortClick.setOnClickListener(null);
        etNetWorkPortClick = null;
        btnNetWorkIPAddressClick.setOnClickListener(null);
        btnNetWorkIPAddressClick = null;
        llMainNetWorkSettingClick.setOnClickListener(null);
        llMainNetWorkSettingClick = null;
        ivNetWorkSaveClick.setOnClickListener(null);
        ivNetWorkSaveClick = null;
    }
}
