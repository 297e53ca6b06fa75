/*
 * Immutable event object carrying one Boolean flag, built only through the static getInstance
 * factory.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeGetWeather {
    public final Boolean isEqual;

    public static HomeGetWeather getInstance(Boolean isEqual) {
        return new HomeGetWeather(isEqual);
    }

    private HomeGetWeather(Boolean isEqual) {
        this.isEqual = isEqual;
    }
}
