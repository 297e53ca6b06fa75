/*
 * Holds one step of a sequence as eleven ints: sequence and step numbers, a control value, red,
 * green, blue and white levels, and two timing pairs. Only Java's default constructor exists, so
 * every field is zero until set, and no range is checked.
 */
package com.caldebex.smartcontrol.model.entity;

public class SequenceNewEntity {

    private int sequenceNo;
    private int stepNo;
    private int control;
    /**
     * Colour levels are plain ints with no clamp, so negative or large values are stored as given.
     */
    private int red;
    private int green;
    private int blue;
    private int white;
    /**
     * stepTime8 and stepTime are separate fields, as are fadeTime8 and fadeTime. Setting one
     * leaves its partner unchanged, so a caller that needs both filled must set each itself.
     */
    private int stepTime8;
    private int stepTime;
    private int fadeTime8;
    private int fadeTime;

    public int getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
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

    public int getStepTime8() {
        return stepTime8;
    }

    public void setStepTime8(int stepTime8) {
        this.stepTime8 = stepTime8;
    }

    public int getStepTime() {
        return stepTime;
    }

    public void setStepTime(int stepTime) {
        this.stepTime = stepTime;
    }

    public int getFadeTime8() {
        return fadeTime8;
    }

    public void setFadeTime8(int fadeTime8) {
        this.fadeTime8 = fadeTime8;
    }

    public int getFadeTime() {
        return fadeTime;
    }

    public void setFadeTime(int fadeTime) {
        this.fadeTime = fadeTime;
    }
}
