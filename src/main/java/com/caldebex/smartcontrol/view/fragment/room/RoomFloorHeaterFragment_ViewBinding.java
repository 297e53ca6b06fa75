/*
 * Connects RoomFloorHeaterFragment's view fields to the inflated layout by id: refresh layout,
 * all-off and all-on buttons, the on/off panel, an arc seek bar, two temperature texts, two
 * indicator images and a name label. Seven views get a debounced click listener, and every one
 * forwards to the same onClick(View) with the clicked view. Four of those seven (the main panel, a
 * second on/off view, and the back and next arrows) have no fragment field and are reachable only
 * through this class. unbind() nulls all eleven fragment fields, then removes the seven listeners,
 * and may run only once per binding.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.view.view.ArcSeekBar;

public class RoomFloorHeaterFragment_ViewBinding implements Unbinder {
    private RoomFloorHeaterFragment target;

    /**
     * One reference per clickable view, kept so unbind can remove each listener; the fragment's
     * copies are nulled first.
     */
    private View llRoomFloorHeaterAllOff;
    private View llRoomFloorHeaterAllOn;
    private View rlRoomFloorHeaterShowOnOrOff;
    /**
     * Holds the view with id llRoomFloorHeater, which has no field on the fragment.
     */
    private View llRoomFloorHeaterView;
    /**
     * Holds the view with id vRoomFloorHeaterShowOnOrOff, a different view from
     * rlRoomFloorHeaterShowOnOrOff.
     */
    private View vRoomFloorHeaterShowOnOrOffView;
    private View ivRoomFloorHeaterShowBackView;//上一页
    private View ivRoomFloorHeaterShowNextView;//下一页

    public RoomFloorHeaterFragment_ViewBinding(final RoomFloorHeaterFragment target, View source) {
        this.target = target;

        View view;
        // Field only; it gets no click listener.
        target.sflRoomFloorHeater = Utils.findRequiredViewAsType(source, R.id.sflRoomFloorHeater, "field 'sflRoomFloorHeater'", SmartRefreshLayout.class);
        // Throws with the given description if the layout has no such view; this applies to every
        // required lookup below.
        view = Utils.findRequiredView(source, R.id.llRoomFloorHeaterAllOff, "field 'llRoomFloorHeaterAllOff' and method 'onClick'");
        target.llRoomFloorHeaterAllOff = Utils.castView(view, R.id.llRoomFloorHeaterAllOff, "field 'llRoomFloorHeaterAllOff'", ShapeLinearLayout.class);
        llRoomFloorHeaterAllOff = view;
        // The debouncing listener drops a second click arriving before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Wired like the all-off button; both reach the same handler, which receives the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.llRoomFloorHeaterAllOn, "field 'llRoomFloorHeaterAllOn' and method 'onClick'");
        target.llRoomFloorHeaterAllOn = Utils.castView(view, R.id.llRoomFloorHeaterAllOn, "field 'llRoomFloorHeaterAllOn'", ShapeLinearLayout.class);
        llRoomFloorHeaterAllOn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both bound to a fragment field and given a click listener.
        view = Utils.findRequiredView(source, R.id.rlRoomFloorHeaterShowOnOrOff, "field 'rlRoomFloorHeaterShowOnOrOff' and method 'onClick'");
        target.rlRoomFloorHeaterShowOnOrOff = Utils.castView(view, R.id.rlRoomFloorHeaterShowOnOrOff, "field 'rlRoomFloorHeaterShowOnOrOff'", RelativeLayout.class);
        rlRoomFloorHeaterShowOnOrOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlRoomFloorHeaterShowOn is bound as a field only and is not clickable here.
        target.rlRoomFloorHeaterShowOn = Utils.findRequiredViewAsType(source, R.id.rlRoomFloorHeaterShowOn, "field 'rlRoomFloorHeaterShowOn'", RelativeLayout.class);
        // Cast to the app's ArcSeekBar; a view of another type in the layout makes the lookup
        // throw.
        target.asbRoomFloorHeater = Utils.findRequiredViewAsType(source, R.id.asbRoomFloorHeater, "field 'asbRoomFloorHeater'", ArcSeekBar.class);
        // The two temperature texts and two indicators are plain fields with no listeners.
        target.tvRoomFloorHeaterTemperature1 = Utils.findRequiredViewAsType(source, R.id.tvRoomFloorHeaterTemperature1, "field 'tvRoomFloorHeaterTemperature1'", TextView.class);
        target.tvRoomFloorHeaterTemperature2 = Utils.findRequiredViewAsType(source, R.id.tvRoomFloorHeaterTemperature2, "field 'tvRoomFloorHeaterTemperature2'", TextView.class);
        target.ivRoomFloorHeaterIndicator01 = Utils.findRequiredViewAsType(source, R.id.ivRoomFloorHeaterIndicator01, "field 'ivRoomFloorHeaterIndicator01'", ImageView.class);
        target.ivRoomFloorHeaterIndicator02 = Utils.findRequiredViewAsType(source, R.id.ivRoomFloorHeaterIndicator02, "field 'ivRoomFloorHeaterIndicator02'", ImageView.class);
        target.tvRoomFloorHeaterName = Utils.findRequiredViewAsType(source, R.id.tvRoomFloorHeaterName, "field 'tvRoomFloorHeaterName'", TextView.class);
        // The description names only the method, since no fragment field receives this view; it is
        // stored under the local name llRoomFloorHeaterView.
        view = Utils.findRequiredView(source, R.id.llRoomFloorHeater, "method 'onClick'");
        llRoomFloorHeaterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Routed to the same onClick as rlRoomFloorHeaterShowOnOrOff, so the handler must
        // distinguish them by the view passed in.
        view = Utils.findRequiredView(source, R.id.vRoomFloorHeaterShowOnOrOff, "method 'onClick'");
        vRoomFloorHeaterShowOnOrOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back arrow: clickable only, with no fragment field.
        view = Utils.findRequiredView(source, R.id.ivRoomFloorHeaterShowBack, "method 'onClick'");
        ivRoomFloorHeaterShowBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Next arrow: clickable only, with no fragment field.
        view = Utils.findRequiredView(source, R.id.ivRoomFloorHeaterShowNext, "method 'onClick'");
        ivRoomFloorHeaterShowNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomFloorHeaterFragment target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven fields set in the constructor are cleared, including the four texts and
        // images that had no listener.
        target.sflRoomFloorHeater = null;
        target.llRoomFloorHeaterAllOff = null;
        target.llRoomFloorHeaterAllOn = null;
        target.rlRoomFloorHeaterShowOnOrOff = null;
        target.rlRoomFloorHeaterShowOn = null;
        target.asbRoomFloorHeater = null;
        target.tvRoomFloorHeaterTemperature1 = null;
        target.tvRoomFloorHeaterTemperature2 = null;
        target.ivRoomFloorHeaterIndicator01 = null;
        target.ivRoomFloorHeaterIndicator02 = null;
        target.tvRoomFloorHeaterName = null;


        // All seven listeners set in the constructor are removed through the references held here,
        // each reference then dropped.
        llRoomFloorHeaterAllOff.setOnClickListener(null);
        llRoomFloorHeaterAllOff = null;
        llRoomFloorHeaterAllOn.setOnClickListener(null);
        llRoomFloorHeaterAllOn = null;
        rlRoomFloorHeaterShowOnOrOff.setOnClickListener(null);
        rlRoomFloorHeaterShowOnOrOff = null;
        llRoomFloorHeaterView.setOnClickListener(null);
        llRoomFloorHeaterView = null;
        vRoomFloorHeaterShowOnOrOffView.setOnClickListener(null);
        vRoomFloorHeaterShowOnOrOffView = null;
        ivRoomFloorHeaterShowBackView.setOnClickListener(null);
        ivRoomFloorHeaterShowBackView = null;
        ivRoomFloorHeaterShowNextView.setOnClickListener(null);
        ivRoomFloorHeaterShowNextView = null;
    }
}
