/*
 * Immutable holder of one boxed Boolean, which may be null, created only through getInstance, a
 * new object each call.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeEnergyMeterControl {
    public final Boolean isEqual;
    public static HomeEnergyMeterControl getInstance(Boolean i) {
        return new HomeEnergyMeterControl(i);
    }

    private HomeEnergyMeterControl(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
