/*
 * Mirrors the forecast reply: a status code and a list of entries, each with its own temperature
 * under main and a list of weather icons. The nested MainDTO and WeatherDTO match those of
 * HomeWeatherEntity but are separate classes, so one cannot stand in for the other.
 */
package com.caldebex.smartcontrol.model.entity;

import java.util.List;

/**
 * The 3-hourly forecast (the weather API's JSON): cod "200" = ok.
 */
public class HomeWeatherOtherDayEntity {
    /**
     * Unlike the int cod of the current weather entity, this is a string, so it must be compared
     * with equals against "200", not with ==.
     */
    private String cod;
    private List<ListDTO> list;

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        private MainDTO main;
        private List<WeatherDTO> weather;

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
    }
}
