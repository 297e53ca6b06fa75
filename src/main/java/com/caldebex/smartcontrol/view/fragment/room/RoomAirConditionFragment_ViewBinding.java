/*
 * Binds a RoomAirConditionFragment to the views under a root view. Eighteen views are written into
 * its fields, and seventeen get debounced click listeners that all call the fragment's single
 * onClick, so that method must tell the taps apart by view id. Seven views are both fields and
 * click targets; the other ten click targets are held only by this binder, so that unbind can
 * remove their listeners. unbind clears the target first, then the fields, then each listener, and
 * throws IllegalStateException if called again.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.view.view.ArcSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds RoomAirConditionFragment's fields to the views of its layout and routes the clicks
 * to its onClick.
 */
public class RoomAirConditionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind uses it to detect a repeated call.
   */
  private RoomAirConditionFragment target;

  /**
   * The seventeen View fields that follow hold every click target so unbind can detach each
   * listener; seven of these views also sit in fragment fields.
   */
  private View ivRoomAirConditionerShowNextView;

  private View ivRoomAirConditionerShowBackView;

  private View ivAirFanAutoView;

  private View ivAirFanLowView;

  private View ivAirFanMedView;

  private View ivAirFanHighView;

  private View ivRoomAirConditionerSpeedView;

  private View ivRoomAirConditionerModeView;

  private View ivAirModeAutoView;

  private View ivAirModeCoolView;

  private View ivAirModeHeatView;

  private View ivAirModeFanView;

  private View rlRoomAirConditionerShowOnOrOffView;

  private View llRoomAirConditionerAllOffView;

  private View llRoomAirConditionerAllOnView;

  private View vRoomAirConditionerShowOnOrOffView;

  private View rlRoomAirConditionerView;

  /**
   * All lookups are required, so a missing id or a view of the wrong class throws at that point
   * and leaves earlier fields assigned.
   */
  public RoomAirConditionFragment_ViewBinding(final RoomAirConditionFragment target, View source) {
    this.target = target;

    View view;
    // The refresh layout gets no listener; the binder only stores it.
    target.sflRoomAirConditioner = Utils.findRequiredViewAsType(source, R.id.sflRoomAirConditioner, "field 'sflRoomAirConditioner'", SmartRefreshLayout.class);
    // The on/off panel is both a field and a click target: the same view is cast to RelativeLayout
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.rlRoomAirConditionerShowOnOrOff, "field 'rlRoomAirConditionerShowOnOrOff' and method 'onClick'");
    target.rlRoomAirConditionerShowOnOrOff = Utils.castView(view, R.id.rlRoomAirConditionerShowOnOrOff, "field 'rlRoomAirConditionerShowOnOrOff'", RelativeLayout.class);
    rlRoomAirConditionerShowOnOrOffView = view;
    // Debounced, so a second tap arriving before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlRoomAirConditionerShowOn is stored without a listener, unlike the ShowOnOrOff layout above
    // it.
    target.rlRoomAirConditionerShowOn = Utils.findRequiredViewAsType(source, R.id.rlRoomAirConditionerShowOn, "field 'rlRoomAirConditionerShowOn'", RelativeLayout.class);
    // The back and next arrows each take a field and a listener from a single lookup.
    view = Utils.findRequiredView(source, R.id.ivRoomAirConditionerShowBack, "field 'ivRoomAirConditionerShowBack' and method 'onClick'");
    target.ivRoomAirConditionerShowBack = Utils.castView(view, R.id.ivRoomAirConditionerShowBack, "field 'ivRoomAirConditionerShowBack'", ImageView.class);
    ivRoomAirConditionerShowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomAirConditionerShowNext, "field 'ivRoomAirConditionerShowNext' and method 'onClick'");
    target.ivRoomAirConditionerShowNext = Utils.castView(view, R.id.ivRoomAirConditionerShowNext, "field 'ivRoomAirConditionerShowNext'", ImageView.class);
    ivRoomAirConditionerShowNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container of the next arrow takes no clicks; only the arrow image does.
    target.llRoomAirConditionerShowNext = Utils.findRequiredViewAsType(source, R.id.llRoomAirConditionerShowNext, "field 'llRoomAirConditionerShowNext'", LinearLayout.class);
    // The speed and mode icons are clickable fields, while the fan and mode rows, llAirFan and
    // llAirMode, are plain fields.
    view = Utils.findRequiredView(source, R.id.ivRoomAirConditionerSpeed, "field 'ivRoomAirConditionerSpeed' and method 'onClick'");
    target.ivRoomAirConditionerSpeed = Utils.castView(view, R.id.ivRoomAirConditionerSpeed, "field 'ivRoomAirConditionerSpeed'", ImageView.class);
    ivRoomAirConditionerSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAirFan = Utils.findRequiredViewAsType(source, R.id.llAirFan, "field 'llAirFan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivRoomAirConditionerMode, "field 'ivRoomAirConditionerMode' and method 'onClick'");
    target.ivRoomAirConditionerMode = Utils.castView(view, R.id.ivRoomAirConditionerMode, "field 'ivRoomAirConditionerMode'", ImageView.class);
    ivRoomAirConditionerModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAirMode = Utils.findRequiredViewAsType(source, R.id.llAirMode, "field 'llAirMode'", LinearLayout.class);
    // Two temperature texts, two indicator images, the arc seek bar and the name text are bound
    // with no listeners.
    target.tvRoomAirConditionerTemperature1 = Utils.findRequiredViewAsType(source, R.id.tvRoomAirConditionerTemperature1, "field 'tvRoomAirConditionerTemperature1'", TextView.class);
    target.ivRoomAirConditionerIndicator01 = Utils.findRequiredViewAsType(source, R.id.ivRoomAirConditionerIndicator01, "field 'ivRoomAirConditionerIndicator01'", ImageView.class);
    target.ivRoomAirConditionerIndicator02 = Utils.findRequiredViewAsType(source, R.id.ivRoomAirConditionerIndicator02, "field 'ivRoomAirConditionerIndicator02'", ImageView.class);
    target.asbRoomAirConditioner = Utils.findRequiredViewAsType(source, R.id.asbRoomAirConditioner, "field 'asbRoomAirConditioner'", ArcSeekBar.class);
    target.tvRoomAirConditionerTemperature2 = Utils.findRequiredViewAsType(source, R.id.tvRoomAirConditionerTemperature2, "field 'tvRoomAirConditionerTemperature2'", TextView.class);
    target.tvRoomAirConditionerName = Utils.findRequiredViewAsType(source, R.id.tvRoomAirConditionerName, "field 'tvRoomAirConditionerName'", TextView.class);
    // All-off and all-on are cast to ShapeLinearLayout, so the layout must use that class for
    // these ids or castView throws.
    view = Utils.findRequiredView(source, R.id.llRoomAirConditionerAllOff, "field 'llRoomAirConditionerAllOff' and method 'onClick'");
    target.llRoomAirConditionerAllOff = Utils.castView(view, R.id.llRoomAirConditionerAllOff, "field 'llRoomAirConditionerAllOff'", ShapeLinearLayout.class);
    llRoomAirConditionerAllOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomAirConditionerAllOn, "field 'llRoomAirConditionerAllOn' and method 'onClick'");
    target.llRoomAirConditionerAllOn = Utils.castView(view, R.id.llRoomAirConditionerAllOn, "field 'llRoomAirConditionerAllOn'", ShapeLinearLayout.class);
    llRoomAirConditionerAllOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four fan speed icons, auto through high, are click-only: no fragment field, and found
    // without a cast.
    view = Utils.findRequiredView(source, R.id.ivAirFanAuto, "method 'onClick'");
    ivAirFanAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAirFanLow, "method 'onClick'");
    ivAirFanLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAirFanMed, "method 'onClick'");
    ivAirFanMedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAirFanHigh, "method 'onClick'");
    ivAirFanHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four mode icons, auto, cool, heat and fan, are click-only in the same way.
    view = Utils.findRequiredView(source, R.id.ivAirModeAuto, "method 'onClick'");
    ivAirModeAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAirModeCool, "method 'onClick'");
    ivAirModeCoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAirModeHeat, "method 'onClick'");
    ivAirModeHeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAirModeFan, "method 'onClick'");
    ivAirModeFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vRoomAirConditionerShowOnOrOff is a second click target beside the ShowOnOrOff layout; both
    // reach the same onClick.
    view = Utils.findRequiredView(source, R.id.vRoomAirConditionerShowOnOrOff, "method 'onClick'");
    vRoomAirConditionerShowOnOrOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rlRoomAirConditioner view takes clicks but is not a fragment field.
    view = Utils.findRequiredView(source, R.id.rlRoomAirConditioner, "method 'onClick'");
    rlRoomAirConditionerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomAirConditionFragment target = this.target;
    // Throws on a second call, since the next line nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fragment fields are cleared here, including the seven whose views also carry
    // listeners.
    target.sflRoomAirConditioner = null;
    target.rlRoomAirConditionerShowOnOrOff = null;
    target.rlRoomAirConditionerShowOn = null;
    target.ivRoomAirConditionerShowBack = null;
    target.ivRoomAirConditionerShowNext = null;
    target.llRoomAirConditionerShowNext = null;
    target.ivRoomAirConditionerSpeed = null;
    target.llAirFan = null;
    target.ivRoomAirConditionerMode = null;
    target.llAirMode = null;
    target.tvRoomAirConditionerTemperature1 = null;
    target.ivRoomAirConditionerIndicator01 = null;
    target.ivRoomAirConditionerIndicator02 = null;
    target.asbRoomAirConditioner = null;
    target.tvRoomAirConditionerTemperature2 = null;
    target.tvRoomAirConditionerName = null;
    target.llRoomAirConditionerAllOff = null;
    target.llRoomAirConditionerAllOn = null;

    // Each of the seventeen stored views loses its listener before its reference is dropped, so no
    // view keeps the fragment reachable through an anonymous listener.
    ivRoomAirConditionerShowNextView.setOnClickListener(null);
    ivRoomAirConditionerShowNextView = null;
    ivRoomAirConditionerShowBackView.setOnClickListener(null);
    ivRoomAirConditionerShowBackView = null;
    ivAirFanAutoView.setOnClickListener(null);
    ivAirFanAutoView = null;
    ivAirFanLowView.setOnClickListener(null);
    ivAirFanLowView = null;
    ivAirFanMedView.setOnClickListener(null);
    ivAirFanMedView = null;
    ivAirFanHighView.setOnClickListener(null);
    ivAirFanHighView = null;
    ivRoomAirConditionerSpeedView.setOnClickListener(null);
    ivRoomAirConditionerSpeedView = null;
    ivRoomAirConditionerModeView.setOnClickListener(null);
    ivRoomAirConditionerModeView = null;
    ivAirModeAutoView.setOnClickListener(null);
    ivAirModeAutoView = null;
    ivAirModeCoolView.setOnClickListener(null);
    ivAirModeCoolView = null;
    ivAirModeHeatView.setOnClickListener(null);
    ivAirModeHeatView = null;
    ivAirModeFanView.setOnClickListener(null);
    ivAirModeFanView = null;
    rlRoomAirConditionerShowOnOrOffView.setOnClickListener(null);
    rlRoomAirConditionerShowOnOrOffView = null;
    llRoomAirConditionerAllOffView.setOnClickListener(null);
    llRoomAirConditionerAllOffView = null;
    llRoomAirConditionerAllOnView.setOnClickListener(null);
    llRoomAirConditionerAllOnView = null;
    vRoomAirConditionerShowOnOrOffView.setOnClickListener(null);
    vRoomAirConditionerShowOnOrOffView = null;
    rlRoomAirConditionerView.setOnClickListener(null);
    rlRoomAirConditionerView = null;
  }
}
