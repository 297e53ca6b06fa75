/*
 * Connects EnergyMeterActivity's view fields to the views under a root view and sends clicks on
 * five of them to the activity's onClick. The constructor looks up each id, casts it to the
 * field's type and assigns it. Views that take clicks are also kept in the view7f… fields.
 * unbind() is the required counterpart: it clears every assigned field, detaches the five
 * listeners and drops the target. It may run only once per binding.
 */
package com.caldebex.smartcontrol.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.view.VerProgressBar;

public class EnergyMeterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
     * cleared.
     */
    private EnergyMeterActivity target;

    /**
     * Each of these five keeps a view that was given a click listener, so unbind can detach it
     * later.
     */
    private View view7f07028a;
    private View view7f070287;
    private View view7f070289;
    private View view7f070288;
    private View view7f070213;

    public EnergyMeterActivity_ViewBinding(EnergyMeterActivity target) {
        // Searches the activity's whole window through its decor view, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The quoted "field …" strings serve only as descriptions in the exception thrown when a
     * required id is missing or has the wrong type. In either case binding stops at the failing
     * lookup.
     */
    public EnergyMeterActivity_ViewBinding(final EnergyMeterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent under source, so
        // the layout must contain every id listed here.
        target.sflHomeEnergyMeter = Utils.findRequiredViewAsType(source, R.id.sflHomeEnergyMeter, "field 'sflHomeEnergyMeter'", SmartRefreshLayout.class);
        target.llHomeEnergyMeterAll = Utils.findRequiredViewAsType(source, R.id.llHomeEnergyMeterAll, "field 'llHomeEnergyMeterAll'", LinearLayout.class);
        target.llHomeEnergyMeterBaseData = Utils.findRequiredViewAsType(source, R.id.llHomeEnergyMeterBaseData, "field 'llHomeEnergyMeterBaseData'", LinearLayout.class);
        target.llHomeEnergyMeterAllMonth = Utils.findRequiredViewAsType(source, R.id.llHomeEnergyMeterAllMonth, "field 'llHomeEnergyMeterAllMonth'", LinearLayout.class);
        // For clickable fields the view is looked up once, then cast for the field and reused as
        // the click target.
        view = Utils.findRequiredView(source, R.id.ivHomeEnergyMeterBaseDataNext, "field 'ivHomeEnergyMeterBaseDataNext' and method 'onClick'");
        target.ivHomeEnergyMeterBaseDataNext = Utils.castView(view, R.id.ivHomeEnergyMeterBaseDataNext, "field 'ivHomeEnergyMeterBaseDataNext'", ImageView.class);
        view7f07028a = view;
        // DebouncingOnClickListener drops further clicks that arrive while one is being handled,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same target.onClick, so the activity must tell them
                // apart by p0's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHomeEnergyMeterAllMonthNext, "field 'ivHomeEnergyMeterAllMonthNext' and method 'onClick'");
        target.ivHomeEnergyMeterAllMonthNext = Utils.castView(view, R.id.ivHomeEnergyMeterAllMonthNext, "field 'ivHomeEnergyMeterAllMonthNext'", ImageView.class);
        view7f070287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // VerProgressBar is a project view, so a layout using another class for these ids fails
        // the type cast here.
        target.vpbHomeEnergyMeterMonthProgress01 = Utils.findRequiredViewAsType(source, R.id.vpbHomeEnergyMeterMonthProgress01, "field 'vpbHomeEnergyMeterMonthProgress01'", VerProgressBar.class);
        target.vpbHomeEnergyMeterMonthProgress02 = Utils.findRequiredViewAsType(source, R.id.vpbHomeEnergyMeterMonthProgress02, "field 'vpbHomeEnergyMeterMonthProgress02'", VerProgressBar.class);
        target.vpbHomeEnergyMeterMonthProgress03 = Utils.findRequiredViewAsType(source, R.id.vpbHomeEnergyMeterMonthProgress03, "field 'vpbHomeEnergyMeterMonthProgress03'", VerProgressBar.class);
        target.tvHomeEnergyMeterLive01 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive01, "field 'tvHomeEnergyMeterLive01'", TextView.class);
        target.tvHomeEnergyMeterLive02 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive02, "field 'tvHomeEnergyMeterLive02'", TextView.class);
        target.tvHomeEnergyMeterLive03 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive03, "field 'tvHomeEnergyMeterLive03'", TextView.class);
        target.tvHomeEnergyMeterLive04 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive04, "field 'tvHomeEnergyMeterLive04'", TextView.class);
        target.tvHomeEnergyMeterLive05 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive05, "field 'tvHomeEnergyMeterLive05'", TextView.class);
        target.tvHomeEnergyMeterCurrentMonth01 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterCurrentMonth01, "field 'tvHomeEnergyMeterCurrentMonth01'", TextView.class);
        target.tvHomeEnergyMeterCurrentMonth02 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterCurrentMonth02, "field 'tvHomeEnergyMeterCurrentMonth02'", TextView.class);
        target.tvHomeEnergyMeterCurrentMonth03 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterCurrentMonth03, "field 'tvHomeEnergyMeterCurrentMonth03'", TextView.class);
        target.tvHomeEnergyMeterMonth01 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterMonth01, "field 'tvHomeEnergyMeterMonth01'", TextView.class);
        target.tvHomeEnergyMeterMonth02 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterMonth02, "field 'tvHomeEnergyMeterMonth02'", TextView.class);
        target.tvHomeEnergyMeterMonth03 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterMonth03, "field 'tvHomeEnergyMeterMonth03'", TextView.class);
        target.ivHomeEnergyMeterMonthLine3 = Utils.findRequiredViewAsType(source, R.id.ivHomeEnergyMeterMonthLine3, "field 'ivHomeEnergyMeterMonthLine3'", ImageView.class);
        target.rlHomeEnergyMeterAuto = Utils.findRequiredViewAsType(source, R.id.rlHomeEnergyMeterAuto, "field 'rlHomeEnergyMeterAuto'", RelativeLayout.class);
        // Same pattern as above: the field is assigned, the view is kept for unbind, and clicks go
        // to onClick.
        view = Utils.findRequiredView(source, R.id.ivHomeEnergyMeterAutoAlert, "field 'ivHomeEnergyMeterAutoAlert' and method 'onClick'");
        target.ivHomeEnergyMeterAutoAlert = Utils.castView(view, R.id.ivHomeEnergyMeterAutoAlert, "field 'ivHomeEnergyMeterAutoAlert'", ImageView.class);
        view7f070289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHomeEnergyMeterAutoAction, "field 'ivHomeEnergyMeterAutoAction' and method 'onClick'");
        target.ivHomeEnergyMeterAutoAction = Utils.castView(view, R.id.ivHomeEnergyMeterAutoAction, "field 'ivHomeEnergyMeterAutoAction'", ImageView.class);
        view7f070288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The RecyclerView is only bound here; its adapter and layout manager are left to the
        // activity.
        target.rlvHomeEnergyMeterAllMonth = Utils.findRequiredViewAsType(source, R.id.rlvHomeEnergyMeterAllMonth, "field 'rlvHomeEnergyMeterAllMonth'", RecyclerView.class);
        // ivBack is bound for clicks only and has no field on the activity, so just the view
        // reference is kept.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view7f070213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so its fields can still be cleared after
        // this.target is nulled.
        EnergyMeterActivity target = this.target;
        // A second unbind, or one after a failed clear, throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree, so stale views are
        // not used after unbinding.
        target.sflHomeEnergyMeter = null;
        target.llHomeEnergyMeterAll = null;
        target.llHomeEnergyMeterBaseData = null;
        target.llHomeEnergyMeterAllMonth = null;
        target.ivHomeEnergyMeterBaseDataNext = null;
        target.ivHomeEnergyMeterAllMonthNext = null;
        target.vpbHomeEnergyMeterMonthProgress01 = null;
        target.vpbHomeEnergyMeterMonthProgress02 = null;
        target.vpbHomeEnergyMeterMonthProgress03 = null;
        target.tvHomeEnergyMeterLive01 = null;
        target.tvHomeEnergyMeterLive02 = null;
        target.tvHomeEnergyMeterLive03 = null;
        target.tvHomeEnergyMeterLive04 = null;
        target.tvHomeEnergyMeterLive05 = null;
        target.tvHomeEnergyMeterCurrentMonth01 = null;
        target.tvHomeEnergyMeterCurrentMonth02 = null;
        target.tvHomeEnergyMeterCurrentMonth03 = null;
        target.tvHomeEnergyMeterMonth01 = null;
        target.tvHomeEnergyMeterMonth02 = null;
        target.tvHomeEnergyMeterMonth03 = null;
        target.ivHomeEnergyMeterMonthLine3 = null;
        target.rlHomeEnergyMeterAuto = null;
        target.ivHomeEnergyMeterAutoAlert = null;
        target.ivHomeEnergyMeterAutoAction = null;
        target.rlvHomeEnergyMeterAllMonth = null;

        // The anonymous listeners hold the target, so they are detached from each view before the
        // references are dropped.
        view7f07028a.setOnClickListener(null);
        view7f07028a = null;
        view7f070287.setOnClickListener(null);
        view7f070287 = null;
        view7f070289.setOnClickListener(null);
        view7f070289 = null;
        view7f070288.setOnClickListener(null);
        view7f070288 = null;
        view7f070213.setOnClickListener(null);
        view7f070213 = null;
    }
}
