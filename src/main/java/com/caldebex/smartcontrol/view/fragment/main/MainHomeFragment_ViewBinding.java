/*
 * Wires up MainHomeFragment's nine tab radio buttons. The constructor finds each view in the
 * inflated source, stores it in the matching field of the target, and attaches a click listener
 * that forwards to target.onClick. unbind undoes both steps by setting the target's fields to null
 * and detaching every listener. It can succeed only once per binding object, because the cleared
 * target field is what marks the binding as used up.
 */
package com.caldebex.smartcontrol.view.fragment.main;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class MainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings have already been cleared.
   */
  private MainHomeFragment target;

  /**
   * Each View field keeps its bound view so that unbind can still detach the listener after the
   * target's fields have been set to null.
   */
  private View homeView;
  private View cameraView;
  private View securityView;
  private View moodsView;
  private View weatherStationView;
  private View functionView;
  private View healthSensorView;
  private View smartLockView;
  private View waterMeterView;

  /**
   * source must contain all nine ids as RadioButton views, since every lookup below is a required
   * one.
   */
  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this text,
    // when the id is missing. castView likewise fails if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.rbHome, "field 'rbHome' and method 'onClick'");
    target.rbHome = Utils.castView(view, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    homeView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive in a quick burst after
    // the first. It then calls doClick, which hands the clicked view to the fragment's shared
    // onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbCamera, "field 'rbCamera' and method 'onClick'");
    target.rbCamera = Utils.castView(view, R.id.rbCamera, "field 'rbCamera'", RadioButton.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbSecurity, "field 'rbSecurity' and method 'onClick'");
    target.rbSecurity = Utils.castView(view, R.id.rbSecurity, "field 'rbSecurity'", RadioButton.class);
    securityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMoods, "field 'rbMoods' and method 'onClick'");
    target.rbMoods = Utils.castView(view, R.id.rbMoods, "field 'rbMoods'", RadioButton.class);
    moodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbWeatherStation, "field 'rbWeatherStation' and method 'onClick'");
    target.rbWeatherStation = Utils.castView(view, R.id.rbWeatherStation, "field 'rbWeatherStation'", RadioButton.class);
    weatherStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rbFunction follows the same pattern; it is the button the fragment maps to the
    // security-zones page.
    view = Utils.findRequiredView(source, R.id.rbFunction, "field 'rbFunction' and method 'onClick'");
    target.rbFunction = Utils.castView(view, R.id.rbFunction, "field 'rbFunction'", RadioButton.class);
    functionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbHealthSensor, "field 'rbHealthSensor' and method 'onClick'");
    target.rbHealthSensor = Utils.castView(view, R.id.rbHealthSensor, "field 'rbHealthSensor'", RadioButton.class);
    healthSensorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbSmartLock, "field 'rbSmartLock' and method 'onClick'");
    target.rbSmartLock = Utils.castView(view, R.id.rbSmartLock, "field 'rbSmartLock'", RadioButton.class);
    smartLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbWaterMeter, "field 'rbWaterMeter' and method 'onClick'");
    target.rbWaterMeter = Utils.castView(view, R.id.rbWaterMeter, "field 'rbWaterMeter'", RadioButton.class);
    waterMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local and setting the field to null first means a second call fails
    // the check below and throws.
    MainHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets the fragment's button fields to null so it keeps no references to these views.
    target.rbHome = null;
    target.rbCamera = null;
    target.rbSecurity = null;
    target.rbMoods = null;
    target.rbWeatherStation = null;
    target.rbFunction = null;
    target.rbHealthSensor = null;
    target.rbSmartLock = null;
    target.rbWaterMeter = null;

    // Detaching the listeners stops the anonymous listeners, which hold target, from calling
    // onClick after unbind.
    homeView.setOnClickListener(null);
    homeView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    securityView.setOnClickListener(null);
    securityView = null;
    moodsView.setOnClickListener(null);
    moodsView = null;
    weatherStationView.setOnClickListener(null);
    weatherStationView = null;
    functionView.setOnClickListener(null);
    functionView = null;
    healthSensorView.setOnClickListener(null);
    healthSensorView = null;
    smartLockView.setOnClickListener(null);
    smartLockView = null;
    waterMeterView.setOnClickListener(null);
    waterMeterView = null;
  }
}
