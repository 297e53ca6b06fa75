/*
 * Holds the settings of one chart as package-private fields that AAChartView.onDraw reads
 * directly. Each setter stores its argument and returns the same model, so calls can be chained.
 * The defaults are a line chart, no grid lines (width 0), no markers (radius 0), no value suffix
 * and a shown legend. The view also draws "bar" as columns and "areaspline" as an area, and draws
 * any other type as a line.
 */
package com.caldebex.smartcontrol.util.AAChartCoreLib.AAChartCreator;

import java.util.Map;

/**
 * What a chart shows and how: type ("area", "line" or "column"), x categories, series, and style.
 */
public class AAChartModel {
    String chartType = "line";
    /**
     * A width of 0 or less draws no grid lines of this axis. A positive width is multiplied by the
     * display density.
     */
    Number xAxisGridLineWidth = 0;
    Number yAxisGridLineWidth = 0;
    String[] categories;
    boolean dataLabelsEnabled;
    /**
     * The view draws markers with a radius of this value × 2 × density. For example, 3 at density
     * 2 gives 12 px, and 0 gives no markers.
     */
    Number markerRadius = 0;
    /**
     * This is an Object so it can carry either a colour text or a gradient map. The view checks
     * which one it is when it draws.
     */
    Object backgroundColor;
    String axesTextColor;
    /**
     * Appended only to the value labels drawn when dataLabelsEnabled is true.
     */
    String tooltipValueSuffix = "";
    String markerSymbol;
    String markerSymbolStyle;
    boolean legendEnabled = true;
    AASeriesElement[] series;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Number width) {
        this.xAxisGridLineWidth = width;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Number width) {
        this.yAxisGridLineWidth = width;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean enabled) {
        this.dataLabelsEnabled = enabled;
        return this;
    }

    public AAChartModel markerRadius(Number radius) {
        this.markerRadius = radius;
        return this;
    }

    /** A colour text ("" = none). */
    public AAChartModel backgroundColor(String color) {
        this.backgroundColor = color;
        return this;
    }

    /** A gradient from AAGradientColor.linearGradient. */
    public AAChartModel backgroundColor(Map<String, Object> gradient) {
        this.backgroundColor = gradient;
        return this;
    }

    public AAChartModel axesTextColor(String color) {
        this.axesTextColor = color;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String suffix) {
        this.tooltipValueSuffix = suffix;
        return this;
    }

    /** "circle" or "square". */
    public AAChartModel markerSymbol(String symbol) {
        this.markerSymbol = symbol;
        return this;
    }

    /** "innerBlank" draws hollow markers. */
    public AAChartModel markerSymbolStyle(String style) {
        this.markerSymbolStyle = style;
        return this;
    }

    public AAChartModel legendEnabled(boolean enabled) {
        this.legendEnabled = enabled;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }
}
