/*
 * Wires the views of a weather layout into the fields of a WeatherFragment and later releases
 * them. The constructor looks up each view inside the given root View by resource id and stores it
 * directly in the fragment's fields, so the fragment can use those fields only after this object
 * has been built. unbind is the counterpart and works once: it sets every field assigned here back
 * to null and drops the binding's own reference to the fragment.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it becomes null once unbind has run, and that null
   * is how a second unbind call is detected.
   */
  private WeatherFragment target;

  /**
   * Each lookup searches source by id and casts the view to the given class. A missing view or one
   * of another type makes the call throw, and the quoted field name appears in that error, so a
   * layout that drops an id fails here rather than later on a null field.
   */
  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    this.target = target;

    target.ivMainWeather = Utils.findRequiredViewAsType(source, R.id.ivMainWeather, "field 'ivMainWeather'", ImageView.class);
    target.tvMainWeatherType = Utils.findRequiredViewAsType(source, R.id.tvMainWeatherType, "field 'tvMainWeatherType'", TextView.class);
    target.tvMainTemp = Utils.findRequiredViewAsType(source, R.id.tvMainTemp, "field 'tvMainTemp'", TextView.class);
    target.tvMainTempUnit = Utils.findRequiredViewAsType(source, R.id.tvMainTempUnit, "field 'tvMainTempUnit'", TextView.class);
    target.tvMainLocation = Utils.findRequiredViewAsType(source, R.id.tvMainLocation, "field 'tvMainLocation'", TextView.class);
    // Four groups follow, numbered 01 to 04, each with a data text, an icon and a temperature.
    // Adding a fifth group needs a new layout id and matching lines both here and in unbind.
    target.tvMainWeatherData01 = Utils.findRequiredViewAsType(source, R.id.tvMainWeatherData01, "field 'tvMainWeatherData01'", TextView.class);
    target.ivMainWeather01 = Utils.findRequiredViewAsType(source, R.id.ivMainWeather01, "field 'ivMainWeather01'", ImageView.class);
    target.tvMainTemp01 = Utils.findRequiredViewAsType(source, R.id.tvMainTemp01, "field 'tvMainTemp01'", TextView.class);
    target.tvMainWeatherData02 = Utils.findRequiredViewAsType(source, R.id.tvMainWeatherData02, "field 'tvMainWeatherData02'", TextView.class);
    target.ivMainWeather02 = Utils.findRequiredViewAsType(source, R.id.ivMainWeather02, "field 'ivMainWeather02'", ImageView.class);
    target.tvMainTemp02 = Utils.findRequiredViewAsType(source, R.id.tvMainTemp02, "field 'tvMainTemp02'", TextView.class);
    target.tvMainWeatherData03 = Utils.findRequiredViewAsType(source, R.id.tvMainWeatherData03, "field 'tvMainWeatherData03'", TextView.class);
    target.ivMainWeather03 = Utils.findRequiredViewAsType(source, R.id.ivMainWeather03, "field 'ivMainWeather03'", ImageView.class);
    target.tvMainTemp03 = Utils.findRequiredViewAsType(source, R.id.tvMainTemp03, "field 'tvMainTemp03'", TextView.class);
    target.tvMainWeatherData04 = Utils.findRequiredViewAsType(source, R.id.tvMainWeatherData04, "field 'tvMainWeatherData04'", TextView.class);
    target.ivMainWeather04 = Utils.findRequiredViewAsType(source, R.id.ivMainWeather04, "field 'ivMainWeather04'", ImageView.class);
    target.tvMainTemp04 = Utils.findRequiredViewAsType(source, R.id.tvMainTemp04, "field 'tvMainTemp04'", TextView.class);
    target.tvWeatherStationHumidity = Utils.findRequiredViewAsType(source, R.id.tvWeatherStationHumidity, "field 'tvWeatherStationHumidity'", TextView.class);
    target.tvWeatherStationUVIndex = Utils.findRequiredViewAsType(source, R.id.tvWeatherStationUVIndex, "field 'tvWeatherStationUVIndex'", TextView.class);
    target.tvWeatherStationTemperature = Utils.findRequiredViewAsType(source, R.id.tvWeatherStationTemperature, "field 'tvWeatherStationTemperature'", TextView.class);
    target.tvWeatherStationWindSpeed = Utils.findRequiredViewAsType(source, R.id.tvWeatherStationWindSpeed, "field 'tvWeatherStationWindSpeed'", TextView.class);
    target.tvWeatherStationWindSpeedUnit = Utils.findRequiredViewAsType(source, R.id.tvWeatherStationWindSpeedUnit, "field 'tvWeatherStationWindSpeedUnit'", TextView.class);
    target.tvWeatherStationWindDirection = Utils.findRequiredViewAsType(source, R.id.tvWeatherStationWindDirection, "field 'tvWeatherStationWindDirection'", TextView.class);
    target.tvWeatherRainMeter = Utils.findRequiredViewAsType(source, R.id.tvWeatherRainMeter, "field 'tvWeatherRainMeter'", TextView.class);
    target.tvWeatherSunrise = Utils.findRequiredViewAsType(source, R.id.tvWeatherSunrise, "field 'tvWeatherSunrise'", TextView.class);
    target.tvWeatherSunset = Utils.findRequiredViewAsType(source, R.id.tvWeatherSunset, "field 'tvWeatherSunset'", TextView.class);
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    // Because target is read and cleared before any field is touched, a second call throws
    // IllegalStateException instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment keeps no references
    // to these views; a field added to the constructor must also be cleared here.
    target.ivMainWeather = null;
    target.tvMainWeatherType = null;
    target.tvMainTemp = null;
    target.tvMainTempUnit = null;
    target.tvMainLocation = null;
    target.tvMainWeatherData01 = null;
    target.ivMainWeather01 = null;
    target.tvMainTemp01 = null;
    target.tvMainWeatherData02 = null;
    target.ivMainWeather02 = null;
    target.tvMainTemp02 = null;
    target.tvMainWeatherData03 = null;
    target.ivMainWeather03 = null;
    target.tvMainTemp03 = null;
    target.tvMainWeatherData04 = null;
    target.ivMainWeather04 = null;
    target.tvMainTemp04 = null;
    target.tvWeatherStationHumidity = null;
    target.tvWeatherStationUVIndex = null;
    target.tvWeatherStationTemperature = null;
    target.tvWeatherStationWindSpeed = null;
    target.tvWeatherStationWindSpeedUnit = null;
    target.tvWeatherStationWindDirection = null;
    target.tvWeatherRainMeter = null;
    target.tvWeatherSunrise = null;
    target.tvWeatherSunset = null;
  }
}
