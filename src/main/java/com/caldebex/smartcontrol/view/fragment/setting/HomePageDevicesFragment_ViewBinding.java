/*
 * Wires a settings fragment's layout to the fragment. Nine device rows are bound, each made of a
 * clickable RelativeLayout, a plain View and a TextView. Two more views get a click handler only.
 * Every click goes to the same target.onClick(View), so the fragment tells rows apart by view id.
 * Each clickable view is also kept in a private field here, so that unbind() can detach its
 * listener. The constructor must run once on an inflated layout, and unbind() must follow at most
 * once.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class HomePageDevicesFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Cleared by unbind(), and a null value marks the binding as already
   * released.
   */
  private HomePageDevicesFragment target;

  /**
   * Each of the eleven private View fields keeps one clickable view. The fragment has no field for
   * two of them, so these fields are the only way unbind() can reach all the listeners.
   */
  private View rlDevicesCameraView;

  private View rlDevicesMoodsView;

  private View rlDevicesSecurityView;

  private View rlDevicesEnergyMeterView;

  private View rlDevicesWeatherView;

  private View rlDevicesHealthSensorView;

  private View rlDevicesHomepageDevicesView;

  private View rlDevicesDoorLockView;

  private View rlDevicesWaterMeterView;

  private View llHomePageDevicesView;

  private View ivHomePageDevicesSaveView;

  /**
   * target is final because each anonymous listener captures it. One local, view, is reused for
   * every lookup that also needs a listener.
   */
  public HomePageDevicesFragment_ViewBinding(final HomePageDevicesFragment target, View source) {
    this.target = target;

    View view;
    
    // The lookup message names both the field and the method. If the id is missing from the
    // layout, the exception says which binding needed it.
    view = Utils.findRequiredView(source, R.id.rlDevicesCamera, "field 'rlDevicesCamera' and method 'onClick'");
    // castView checks that the view found is a RelativeLayout before it is stored, so a retyped
    // row fails here rather than later.
    target.rlDevicesCamera = Utils.castView(view, R.id.rlDevicesCamera, "field 'rlDevicesCamera'", RelativeLayout.class);
    rlDevicesCameraView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier one has been handled. A
    // quick double tap then reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The separator-style view is bound with findRequiredView, with no type check, because the
    // field is a plain View.
    target.vDevicesCamera = Utils.findRequiredView(source, R.id.vDevicesCamera, "field 'vDevicesCamera'");
    target.tvDevicesCamera = Utils.findRequiredViewAsType(source, R.id.tvDevicesCamera, "field 'tvDevicesCamera'", TextView.class);
    
    view = Utils.findRequiredView(source, R.id.rlDevicesMoods, "field 'rlDevicesMoods' and method 'onClick'");
    target.rlDevicesMoods = Utils.castView(view, R.id.rlDevicesMoods, "field 'rlDevicesMoods'", RelativeLayout.class);
    rlDevicesMoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesMoods = Utils.findRequiredView(source, R.id.vDevicesMoods, "field 'vDevicesMoods'");
    target.tvDevicesMoods = Utils.findRequiredViewAsType(source, R.id.tvDevicesMoods, "field 'tvDevicesMoods'", TextView.class);
    
    view = Utils.findRequiredView(source, R.id.rlDevicesSecurity, "field 'rlDevicesSecurity' and method 'onClick'");
    target.rlDevicesSecurity = Utils.castView(view, R.id.rlDevicesSecurity, "field 'rlDevicesSecurity'", RelativeLayout.class);
    rlDevicesSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesSecurity = Utils.findRequiredView(source, R.id.vDevicesSecurity, "field 'vDevicesSecurity'");
    target.tvDevicesSecurity = Utils.findRequiredViewAsType(source, R.id.tvDevicesSecurity, "field 'tvDevicesSecurity'", TextView.class);
    
    view = Utils.findRequiredView(source, R.id.rlDevicesEnergyMeter, "field 'rlDevicesEnergyMeter' and method 'onClick'");
    target.rlDevicesEnergyMeter = Utils.castView(view, R.id.rlDevicesEnergyMeter, "field 'rlDevicesEnergyMeter'", RelativeLayout.class);
    rlDevicesEnergyMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesEnergyMeter = Utils.findRequiredView(source, R.id.vDevicesEnergyMeter, "field 'vDevicesEnergyMeter'");
    target.tvDevicesEnergyMeter = Utils.findRequiredViewAsType(source, R.id.tvDevicesEnergyMeter, "field 'tvDevicesEnergyMeter'", TextView.class);
    
    view = Utils.findRequiredView(source, R.id.rlDevicesWeather, "field 'rlDevicesWeather' and method 'onClick'");
    target.rlDevicesWeather = Utils.castView(view, R.id.rlDevicesWeather, "field 'rlDevicesWeather'", RelativeLayout.class);
    rlDevicesWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesWeather = Utils.findRequiredView(source, R.id.vDevicesWeather, "field 'vDevicesWeather'");
    target.tvDevicesWeather = Utils.findRequiredViewAsType(source, R.id.tvDevicesWeather, "field 'tvDevicesWeather'", TextView.class);
    
    view = Utils.findRequiredView(source, R.id.rlDevicesHealthSensor, "field 'rlDevicesHealthSensor' and method 'onClick'");
    target.rlDevicesHealthSensor = Utils.castView(view, R.id.rlDevicesHealthSensor, "field 'rlDevicesHealthSensor'", RelativeLayout.class);
    rlDevicesHealthSensorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesHealthSensor = Utils.findRequiredView(source, R.id.vDevicesHealthSensor, "field 'vDevicesHealthSensor'");
    target.tvDevicesHealthSensor = Utils.findRequiredViewAsType(source, R.id.tvDevicesHealthSensor, "field 'tvDevicesHealthSensor'", TextView.class);
    
    view = Utils.findRequiredView(source, R.id.rlDevicesHomepageDevices, "field 'rlDevicesHomepageDevices' and method 'onClick'");
    target.rlDevicesHomepageDevices = Utils.castView(view, R.id.rlDevicesHomepageDevices, "field 'rlDevicesHomepageDevices'", RelativeLayout.class);
    rlDevicesHomepageDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesHomepageDevices = Utils.findRequiredView(source, R.id.vDevicesHomepageDevices, "field 'vDevicesHomepageDevices'");
    target.tvDevicesHomepageDevices = Utils.findRequiredViewAsType(source, R.id.tvDevicesHomepageDevices, "field 'tvDevicesHomepageDevices'", TextView.class);
    
    view = Utils.findRequiredView(source, R.id.rlDevicesDoorLock, "field 'rlDevicesDoorLock' and method 'onClick'");
    target.rlDevicesDoorLock = Utils.castView(view, R.id.rlDevicesDoorLock, "field 'rlDevicesDoorLock'", RelativeLayout.class);
    rlDevicesDoorLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesDoorLock = Utils.findRequiredView(source, R.id.vDevicesDoorLock, "field 'vDevicesDoorLock'");
    target.tvDevicesDoorLock = Utils.findRequiredViewAsType(source, R.id.tvDevicesDoorLock, "field 'tvDevicesDoorLock'", TextView.class);
    
    view = Utils.findRequiredView(source, R.id.rlDevicesWaterMeter, "field 'rlDevicesWaterMeter' and method 'onClick'");
    target.rlDevicesWaterMeter = Utils.castView(view, R.id.rlDevicesWaterMeter, "field 'rlDevicesWaterMeter'", RelativeLayout.class);
    rlDevicesWaterMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDevicesWaterMeter = Utils.findRequiredView(source, R.id.vDevicesWaterMeter, "field 'vDevicesWaterMeter'");
    target.tvDevicesWaterMeter = Utils.findRequiredViewAsType(source, R.id.tvDevicesWaterMeter, "field 'tvDevicesWaterMeter'", TextView.class);
    
    // This view only forwards clicks, so nothing is written into the fragment. Only the private
    // field keeps it, for later listener removal.
    view = Utils.findRequiredView(source, R.id.llHomePageDevices, "method 'onClick'");
    llHomePageDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    
    // The save control follows the same pattern. Taps on it also arrive at target.onClick, and the
    // fragment must switch on R.id.ivHomePageDevicesSave to handle them.
    view = Utils.findRequiredView(source, R.id.ivHomePageDevicesSave, "method 'onClick'");
    ivHomePageDevicesSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageDevicesFragment target = this.target;
    // unbind() is one-shot: clearing this.target before the teardown makes any repeated call throw
    // instead of calling setOnClickListener on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 27 row fields (three per device row) are nulled so the fragment no longer holds views
    // from a destroyed layout.
    target.rlDevicesCamera = null;
    target.vDevicesCamera = null;
    target.tvDevicesCamera = null;
    target.rlDevicesMoods = null;
    target.vDevicesMoods = null;
    target.tvDevicesMoods = null;
    target.rlDevicesSecurity = null;
    target.vDevicesSecurity = null;
    target.tvDevicesSecurity = null;
    target.rlDevicesEnergyMeter = null;
    target.vDevicesEnergyMeter = null;
    target.tvDevicesEnergyMeter = null;
    target.rlDevicesWeather = null;
    target.vDevicesWeather = null;
    target.tvDevicesWeather = null;
    target.rlDevicesHealthSensor = null;
    target.vDevicesHealthSensor = null;
    target.tvDevicesHealthSensor = null;
    target.rlDevicesHomepageDevices = null;
    target.vDevicesHomepageDevices = null;
    target.tvDevicesHomepageDevices = null;
    target.rlDevicesDoorLock = null;
    target.vDevicesDoorLock = null;
    target.tvDevicesDoorLock = null;
    target.rlDevicesWaterMeter = null;
    target.vDevicesWaterMeter = null;
    target.tvDevicesWaterMeter = null;

    // Each listener captures the fragment, so removing it breaks the link from the views back to
    // the fragment. The view field is cleared only after its listener has been removed.
    rlDevicesCameraView.setOnClickListener(null);
    rlDevicesCameraView = null;
    rlDevicesMoodsView.setOnClickListener(null);
    rlDevicesMoodsView = null;
    rlDevicesSecurityView.setOnClickListener(null);
    rlDevicesSecurityView = null;
    rlDevicesEnergyMeterView.setOnClickListener(null);
    rlDevicesEnergyMeterView = null;
    rlDevicesWeatherView.setOnClickListener(null);
    rlDevicesWeatherView = null;
    rlDevicesHealthSensorView.setOnClickListener(null);
    rlDevicesHealthSensorView = null;
    rlDevicesHomepageDevicesView.setOnClickListener(null);
    rlDevicesHomepageDevicesView = null;
    rlDevicesDoorLockView.setOnClickListener(null);
    rlDevicesDoorLockView = null;
    rlDevicesWaterMeterView.setOnClickListener(null);
    rlDevicesWaterMeterView = null;
    llHomePageDevicesView.setOnClickListener(null);
    llHomePageDevicesView = null;
    // This is the last of the eleven removals. Every clickable view bound in the constructor has a
    // matching pair here, and a new clickable binding needs the same pair added.
    ivHomePageDevicesSaveView.setOnClickListener(null);
    ivHomePageDevicesSaveView = null;
  }
}
