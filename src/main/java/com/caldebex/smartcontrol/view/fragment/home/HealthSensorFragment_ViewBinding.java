/*
 * Connects a HealthSensorFragment to the views of its inflated layout. The constructor looks up
 * each view by id under source, stores it in the fragment's fields and hooks one click handler;
 * unbind() later reverses all of it. The two must come in that order, and unbind() may run only
 * once, because it clears the stored fragment reference and throws if that reference is already
 * gone.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.view.ArcSeekBar;

public class HealthSensorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; set by the constructor and cleared by unbind(), so null here
   * means the bindings are already released.
   */
  private HealthSensorFragment target;

  /**
   * The view @OnClick names (sflHomeHealthSensor). It is kept so unbind() can detach its click
   * listener.
   */
  private View llHealthSensorView;

  public HealthSensorFragment_ViewBinding(final HealthSensorFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an exception naming the quoted field when the id
    // is absent from source or the view is not of the given class, so a layout change surfaces
    // here rather than as a later null.
    target.asbHomeHealthSensor = Utils.findRequiredViewAsType(source, R.id.asbHomeHealthSensor, "field 'asbHomeHealthSensor'", ArcSeekBar.class);
    target.asbHomeHealthSensor2 = Utils.findRequiredViewAsType(source, R.id.asbHomeHealthSensor2, "field 'asbHomeHealthSensor2'", ArcSeekBar.class);
    target.asbHomeHealthSensorCo = Utils.findRequiredViewAsType(source, R.id.asbHomeHealthSensorCo, "field 'asbHomeHealthSensorCo'", ArcSeekBar.class);
    target.asbHomeHealthSensorCo2 = Utils.findRequiredViewAsType(source, R.id.asbHomeHealthSensorCo2, "field 'asbHomeHealthSensorCo2'", ArcSeekBar.class);
    target.asbHomeHealthSensorVoc = Utils.findRequiredViewAsType(source, R.id.asbHomeHealthSensorVoc, "field 'asbHomeHealthSensorVoc'", ArcSeekBar.class);
    target.tvHomeHealthSensorIndex = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorIndex, "field 'tvHomeHealthSensorIndex'", TextView.class);
    target.tvHomeHealthSensorName = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorName, "field 'tvHomeHealthSensorName'", TextView.class);
    target.tvHomeHealthSensorNoise = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorNoise, "field 'tvHomeHealthSensorNoise'", TextView.class);
    target.tvHomeHealthSensorTemperature = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorTemperature, "field 'tvHomeHealthSensorTemperature'", TextView.class);
    target.tvHomeHealthSensorHumidity = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorHumidity, "field 'tvHomeHealthSensorHumidity'", TextView.class);
    target.tvHomeHealthSensorCo2 = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorCo2, "field 'tvHomeHealthSensorCo2'", TextView.class);
    target.tvHomeHealthSensorVoc = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorVoc, "field 'tvHomeHealthSensorVoc'", TextView.class);
    target.tvHomeHealthSensorCo = Utils.findRequiredViewAsType(source, R.id.tvHomeHealthSensorCo, "field 'tvHomeHealthSensorCo'", TextView.class);
    target.sflHomeHealthSensor = Utils.findRequiredViewAsType(source, R.id.sflHomeHealthSensor, "field 'sflHomeHealthSensor'", SmartRefreshLayout.class);
    // The same id is looked up a second time as a plain View for the click hook; it is the refresh
    // layout stored just above, kept separately in llHealthSensorView.
    view = Utils.findRequiredView(source, R.id.sflHomeHealthSensor, "method 'onClick'");
    llHealthSensorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment's onClick() takes no view argument, since this binding wires only one
        // clickable view to it.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HealthSensorFragment target = this.target;
    // A second unbind() call lands here and throws, because the reference was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asbHomeHealthSensor = null;
    target.asbHomeHealthSensor2 = null;
    target.asbHomeHealthSensorCo = null;
    target.asbHomeHealthSensorCo2 = null;
    target.asbHomeHealthSensorVoc = null;
    target.tvHomeHealthSensorIndex = null;
    target.tvHomeHealthSensorName = null;
    target.tvHomeHealthSensorNoise = null;
    target.tvHomeHealthSensorTemperature = null;
    target.tvHomeHealthSensorHumidity = null;
    target.tvHomeHealthSensorCo2 = null;
    target.tvHomeHealthSensorVoc = null;
    target.tvHomeHealthSensorCo = null;
    target.sflHomeHealthSensor = null;

    // The anonymous listener captures the fragment, so detaching it keeps the view from holding
    // the fragment after release.
    llHealthSensorView.setOnClickListener(null);
    llHealthSensorView = null;
  }
}
