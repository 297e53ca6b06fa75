/*
 * Binds the refresh container and six reading texts of the weather station layout to
 * WeatherStationFragment's fields, and clears them all again in unbind.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;

public class WeatherStationFragment_ViewBinding implements Unbinder {
  private WeatherStationFragment target;

  /**
   * Each lookup is required: a missing id or a view of another class throws with the field name in
   * the message. The fields that init uses are therefore non-null once this constructor returns.
   */
  public WeatherStationFragment_ViewBinding(WeatherStationFragment target, View source) {
    this.target = target;

    target.sflHomeWeatherStation = Utils.findRequiredViewAsType(source, R.id.sflHomeWeatherStation, "field 'sflHomeWeatherStation'", SmartRefreshLayout.class);
    target.tvHomeWeatherStationTemperature = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationTemperature, "field 'tvHomeWeatherStationTemperature'", TextView.class);
    target.tvHomeWeatherStationWindDirection = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationWindDirection, "field 'tvHomeWeatherStationWindDirection'", TextView.class);
    target.tvHomeWeatherStationUVIndex = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationUVIndex, "field 'tvHomeWeatherStationUVIndex'", TextView.class);
    target.tvHomeWeatherStationWindSpeed = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationWindSpeed, "field 'tvHomeWeatherStationWindSpeed'", TextView.class);
    target.tvHomeWeatherStationHumidity = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationHumidity, "field 'tvHomeWeatherStationHumidity'", TextView.class);
    target.tvHomeWeatherStationRain = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationRain, "field 'tvHomeWeatherStationRain'", TextView.class);
  }

  @Override
  public void unbind() {
    WeatherStationFragment target = this.target;
    // A second unbind throws because target has already been cleared. After the first call the
    // fields are null, and the null check in onHiddenChanged covers that state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sflHomeWeatherStation = null;
    target.tvHomeWeatherStationTemperature = null;
    target.tvHomeWeatherStationWindDirection = null;
    target.tvHomeWeatherStationUVIndex = null;
    target.tvHomeWeatherStationWindSpeed = null;
    target.tvHomeWeatherStationHumidity = null;
    target.tvHomeWeatherStationRain = null;
  }
}
