/*
 * Keeps three int values, sub, dev and cha, which are set together by the only constructor and
 * changed one at a time through setters; there is no no-argument constructor.
 */
package com.caldebex.smartcontrol.model.entity;

public class LightRGBDataEntity {
    private int sub;
    private int dev;
    private int cha;

    public LightRGBDataEntity(int sub, int dev, int cha) {
        this.sub = sub;
        this.dev = dev;
        this.cha = cha;
    }

    public int getSub() {
        return sub;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }

    public int getDev() {
        return dev;
    }

    public void setDev(int dev) {
        this.dev = dev;
    }

    public int getCha() {
        return cha;
    }

    public void setCha(int cha) {
        this.cha = cha;
    }
}
