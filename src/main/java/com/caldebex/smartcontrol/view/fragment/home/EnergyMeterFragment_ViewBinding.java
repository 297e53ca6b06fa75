/*
 * Finds the energy meter fragment's nine views by id in the given source view and assigns each to
 * the matching fragment field; no listeners are attached. `unbind` reverses this once: it clears
 * the stored target and every field, and throws `IllegalStateException` if it is called again on
 * the same binder. Any id missing from the layout, or any view whose type does not match its
 * field, makes the constructor throw.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AAChartCreator.AAChartView;

public class EnergyMeterFragment_ViewBinding implements Unbinder {
  private EnergyMeterFragment target;

  public EnergyMeterFragment_ViewBinding(EnergyMeterFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view's class differs from the one given,
    // naming the field in the message.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.sflHomeEnergyMeter = Utils.findRequiredViewAsType(source, R.id.sflHomeEnergyMeter, "field 'sflHomeEnergyMeter'", SmartRefreshLayout.class);
    target.tvHomeEnergyMeterLive01 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive01, "field 'tvHomeEnergyMeterLive01'", TextView.class);
    target.tvHomeEnergyMeterLive02 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterLive02, "field 'tvHomeEnergyMeterLive02'", TextView.class);
    target.tvHomeEnergyMeterCurrentMonth02 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterCurrentMonth02, "field 'tvHomeEnergyMeterCurrentMonth02'", TextView.class);
    target.tvHomeEnergyMeterCurrentMonth03 = Utils.findRequiredViewAsType(source, R.id.tvHomeEnergyMeterCurrentMonth03, "field 'tvHomeEnergyMeterCurrentMonth03'", TextView.class);
    target.aAChartView = Utils.findRequiredViewAsType(source, R.id.aAChartView, "field 'aAChartView'", AAChartView.class);
  }

  @Override
  public void unbind() {
    EnergyMeterFragment target = this.target;
    // The null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.sflHomeEnergyMeter = null;
    target.tvHomeEnergyMeterLive01 = null;
    target.tvHomeEnergyMeterLive02 = null;
    target.tvHomeEnergyMeterCurrentMonth02 = null;
    target.tvHomeEnergyMeterCurrentMonth03 = null;
    target.aAChartView = null;
  }
}
