/*
 * Mutable holder bundling a tbl_WaterManager record with five int values and an Object array, all
 * supplied at once by the only constructor and exposed through paired getters and setters. Nothing
 * is validated or copied, so the array passed in is the same one getDataAllList returns, and
 * changes made through either reference are visible through both.
 */
package com.caldebex.smartcontrol.model.entity;

import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;

public class WaterManagerEntity
{
    private tbl_WaterManager tbl_waterManager;
    private int WaterTankNum;
    private int WaterTempNum ;
    private int WaterTempUnit;
    private int cuYearTime;
    private int cuMonthTime;

    /**
     * waterTankNum, waterTempNum and waterTempUnit are assigned without this. because the fields
     * are capitalised and the parameters are not; if a parameter were renamed to match its field
     * exactly, that assignment would assign the parameter to itself and leave the field at 0.
     */
    public WaterManagerEntity(tbl_WaterManager tbl_waterManager, int waterTankNum, int waterTempNum, int waterTempUnit, int cuYearTime, int cuMonthTime, Object[] dataAllList) {
        this.tbl_waterManager = tbl_waterManager;
        WaterTankNum = waterTankNum;
        WaterTempNum = waterTempNum;
        WaterTempUnit = waterTempUnit;
        this.cuYearTime = cuYearTime;
        this.cuMonthTime = cuMonthTime;
        this.dataAllList = dataAllList;
    }

    public tbl_WaterManager getTbl_waterManager() {
        return tbl_waterManager;
    }


    public void setTbl_waterManager(tbl_WaterManager tbl_waterManager) {
        this.tbl_waterManager = tbl_waterManager;
    }

    public int getWaterTankNum() {
        return WaterTankNum;
    }

    public void setWaterTankNum(int waterTankNum) {
        WaterTankNum = waterTankNum;
    }

    public int getWaterTempNum() {
        return WaterTempNum;
    }

    public void setWaterTempNum(int waterTempNum) {
        WaterTempNum = waterTempNum;
    }

    public int getWaterTempUnit() {
        return WaterTempUnit;
    }

    public void setWaterTempUnit(int waterTempUnit) {
        WaterTempUnit = waterTempUnit;
    }

    public int getCuYearTime() {
        return cuYearTime;
    }

    public void setCuYearTime(int cuYearTime) {
        this.cuYearTime = cuYearTime;
    }

    public int getCuMonthTime() {
        return cuMonthTime;
    }

    public void setCuMonthTime(int cuMonthTime) {
        this.cuMonthTime = cuMonthTime;
    }

    public Object[] getDataAllList() {
        return dataAllList;
    }

    public void setDataAllList(Object[] dataAllList) {
        this.dataAllList = dataAllList;
    }

    /**
     * Declared after the accessors but set in the constructor like the other fields; where a field
     * is declared does not change behaviour here.
     */
    private Object[] dataAllList;
}
