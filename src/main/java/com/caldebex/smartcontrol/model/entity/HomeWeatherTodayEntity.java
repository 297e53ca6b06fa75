package com.caldebex.smartcontrol.model.entity;

/**
 * The weather API's answer for today (cod 200 = ok, name = the city).
 */
public class HomeWeatherTodayEntity {
    private int cod;
    private String name;

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
