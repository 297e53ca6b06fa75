/*
 * Mirrors the current weather reply in the parts read here: the status code, the temperature under
 * main, each weather entry's icon, and the sunrise and sunset times under sys. Each nested class
 * holds one or two values with plain getters and setters.
 */
package com.caldebex.smartcontrol.model.entity;

import java.util.List;

/**
 * Current weather (the weather API's JSON): cod 200 = ok.
 */
public class HomeWeatherEntity {
    /**
     * This is an int, while the forecast entity keeps its cod as a string, so one check compares
     * against 200 and the other against "200".
     */
    private int cod;
    private MainDTO main;
    /**
     * Because this is a list, the icon must be read from one of its elements, and an empty list
     * holds no icon at all.
     */
    private List<WeatherDTO> weather;
    private SysDTO sys;

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public MainDTO getMain() {
        return main;
    }

    public void setMain(MainDTO main) {
        this.main = main;
    }

    public List<WeatherDTO> getWeather() {
        return weather;
    }

    public void setWeather(List<WeatherDTO> weather) {
        this.weather = weather;
    }

    public SysDTO getSys() {
        return sys;
    }

    public void setSys(SysDTO sys) {
        this.sys = sys;
    }

    public static class MainDTO {
        private double temp;

        public double getTemp() {
            return temp;
        }

        public void setTemp(double temp) {
            this.temp = temp;
        }
    }

    public static class WeatherDTO {
        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    public static class SysDTO {
        private long sunrise;
        private long sunset;

        public long getSunrise() {
            return sunrise;
        }

        public void setSunrise(long sunrise) {
            this.sunrise = sunrise;
        }

        public long getSunset() {
            return sunset;
        }

        public void setSunset(long sunset) {
            this.sunset = sunset;
        }
    }
}
