/*
 * Bundles the energy page's figures into one object. It holds alert and action codes, price and
 * power totals, current-month figures, and voltage, current and power readings as text. It also
 * holds a hardware time and one entry per month. Each field has a plain getter and setter with no
 * checks, so the object holds whatever was last set. Unset numbers stay 0 and unset objects stay
 * null.
 */
package com.caldebex.smartcontrol.model.entity;

import com.caldebex.smartcontrol.util.structutils.HardwareTime;
import java.util.ArrayList;
import java.io.Serializable;

/**
 * The energy page's last figures, kept in Hawk.
 */
public class EnergyMeterActivityEntity implements Serializable {
    private int alertType;
    private int actionType;
    /**
     * The five float totals start at 0.0, so an object that was never filled shows zeros rather
     * than missing values.
     */
    private float priceChannelAll;
    private float levelPowerChannelAll;
    private float currentMonthPercentAll;
    private float currentMonthKwhAll;
    private float currentMonthMonthAll;
    private String priceUnit;
    /**
     * The readings are kept as strings, so no numeric range applies to them and they must be
     * parsed before any arithmetic.
     */
    private String voltagData;
    private String electricData;
    private String powerData;
    /**
     * The reference is stored and returned as is, so changes made through the getter's result show
     * up here too.
     */
    private HardwareTime hardwareTime;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList. The getter
     * hands back the stored list itself, not a copy.
     */
    private ArrayList<EnergyMeterEntity> energyMeterEntityArrayList;

    public int getAlertType() {
        return alertType;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public float getPriceChannelAll() {
        return priceChannelAll;
    }

    public void setPriceChannelAll(float priceChannelAll) {
        this.priceChannelAll = priceChannelAll;
    }

    public float getLevelPowerChannelAll() {
        return levelPowerChannelAll;
    }

    public void setLevelPowerChannelAll(float levelPowerChannelAll) {
        this.levelPowerChannelAll = levelPowerChannelAll;
    }

    public float getCurrentMonthPercentAll() {
        return currentMonthPercentAll;
    }

    public void setCurrentMonthPercentAll(float currentMonthPercentAll) {
        this.currentMonthPercentAll = currentMonthPercentAll;
    }

    public float getCurrentMonthKwhAll() {
        return currentMonthKwhAll;
    }

    public void setCurrentMonthKwhAll(float currentMonthKwhAll) {
        this.currentMonthKwhAll = currentMonthKwhAll;
    }

    public float getCurrentMonthMonthAll() {
        return currentMonthMonthAll;
    }

    public void setCurrentMonthMonthAll(float currentMonthMonthAll) {
        this.currentMonthMonthAll = currentMonthMonthAll;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getVoltagData() {
        return voltagData;
    }

    public void setVoltagData(String voltagData) {
        this.voltagData = voltagData;
    }

    public String getElectricData() {
        return electricData;
    }

    public void setElectricData(String electricData) {
        this.electricData = electricData;
    }

    public String getPowerData() {
        return powerData;
    }

    public void setPowerData(String powerData) {
        this.powerData = powerData;
    }

    public HardwareTime getHardwareTime() {
        return hardwareTime;
    }

    public void setHardwareTime(HardwareTime hardwareTime) {
        this.hardwareTime = hardwareTime;
    }

    public ArrayList<EnergyMeterEntity> getEnergyMeterEntityArrayList() {
        return energyMeterEntityArrayList;
    }

    /**
     * Replaces the whole month list. A null argument leaves the field null, and readers of the
     * getter must then check for it.
     */
    public void setEnergyMeterEntityArrayList(ArrayList<EnergyMeterEntity> energyMeterEntityArrayList) {
        this.energyMeterEntityArrayList = energyMeterEntityArrayList;
    }
}
