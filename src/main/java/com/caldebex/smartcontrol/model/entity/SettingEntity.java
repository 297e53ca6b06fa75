/*
 * Pairs two int values, title and imageSetting, which the only constructor sets. Both are ints
 * rather than text, and the setters change them independently.
 */
package com.caldebex.smartcontrol.model.entity;

public class SettingEntity {
    private int title;
    private int imageSetting;

    public SettingEntity(int title, int imageSetting) {
        this.title = title;
        this.imageSetting = imageSetting;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getImageSetting() {
        return imageSetting;
    }

    public void setImageSetting(int imageSetting) {
        this.imageSetting = imageSetting;
    }
}
