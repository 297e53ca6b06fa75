/*
 * Holds one series' settings as package-private fields that AAChartView reads. Each setter stores
 * its value and returns the same element for chaining. Data entries may be Numbers or numeric
 * text. When color or fillColor is null, the view uses its own defaults.
 */
package com.caldebex.smartcontrol.util.AAChartCoreLib.AAChartCreator;

import java.util.Map;

/**
 * One data series of a chart: its values, line and fill.
 */
public class AASeriesElement {
    String name;
    Number threshold;
    Object[] data;
    Number lineWidth;
    String color;
    Map<String, Object> fillColor;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement threshold(Number threshold) {
        this.threshold = threshold;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement lineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement fillColor(Map<String, Object> fillColor) {
        this.fillColor = fillColor;
        return this;
    }
}
