/*
 * Plain record placing one device on a floor. floorID, deviceID and deviceType together form the
 * triple that tbl_FloorDeviceSelectDao uses to find, update and delete a row, and the two floats
 * percentageX and percentageY are stored alongside them.
 */
package com.caldebex.smartcontrol.model.dao.gen;

public class tbl_FloorDevice {
    private int floorID;
    private int deviceID;
    private int deviceType;
    private float percentageX;
    private float percentageY;
    /**
     * Fields take the parameters in order; the first three ints, or the two floats, can be swapped
     * without a compile error.
     */
    public tbl_FloorDevice(int floorID, int deviceID, int deviceType,
            float percentageX, float percentageY) {
        this.floorID = floorID;
        this.deviceID = deviceID;
        this.deviceType = deviceType;
        this.percentageX = percentageX;
        this.percentageY = percentageY;
    }
    /**
     * All fields start at 0 until set.
     */
    public tbl_FloorDevice() {
    }
    public int getFloorID() {
        return this.floorID;
    }
    public void setFloorID(int floorID) {
        this.floorID = floorID;
    }
    public int getDeviceID() {
        return this.deviceID;
    }
    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }
    public int getDeviceType() {
        return this.deviceType;
    }
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
    public float getPercentageX() {
        return this.percentageX;
    }
    public void setPercentageX(float percentageX) {
        this.percentageX = percentageX;
    }
    public float getPercentageY() {
        return this.percentageY;
    }
    public void setPercentageY(float percentageY) {
        this.percentageY = percentageY;
    }
}
