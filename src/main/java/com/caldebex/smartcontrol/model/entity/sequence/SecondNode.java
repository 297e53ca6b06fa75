/*
 * Holds one step's eight int values as a mutable bean with a getter and setter for each.
 * Implementing MultiItemEntity lets a multi-type list adapter ask each element for its view type,
 * and this class always answers 1.
 */
package com.caldebex.smartcontrol.model.entity.sequence;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SecondNode implements MultiItemEntity {
    /**
     * Nothing here checks ranges, so any int is stored as given, negatives included.
     */
    private int stepNo,control,red,green,blue,white,stepTime,fadeTime;

    /**
     * Leaves all eight fields at 0 until setters assign them.
     */
    public SecondNode() {
    }

    public SecondNode(int stepNo, int control, int red, int green, int blue, int white, int stepTime, int fadeTime) {
        this.stepNo = stepNo;
        this.control = control;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.white = white;
        this.stepTime = stepTime;
        this.fadeTime = fadeTime;
    }

    public int getStepNo() {
        return stepNo;
    }

    public void setStepNo(int stepNo) {
        this.stepNo = stepNo;
    }

    public int getControl() {
        return control;
    }

    public void setControl(int control) {
        this.control = control;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public int getWhite() {
        return white;
    }

    public void setWhite(int white) {
        this.white = white;
    }

    public int getStepTime() {
        return stepTime;
    }

    public void setStepTime(int stepTime) {
        this.stepTime = stepTime;
    }

    public int getFadeTime() {
        return fadeTime;
    }

    public void setFadeTime(int fadeTime) {
        this.fadeTime = fadeTime;
    }

    @Override
    public int getItemType() {
        // Constant for every instance and independent of the field values.
        return 1;
    }
}
