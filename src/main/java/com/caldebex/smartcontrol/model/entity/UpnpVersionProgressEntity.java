package com.caldebex.smartcontrol.model.entity;

/**
 * A Wi-Fi player's firmware update progress.
 */
public class UpnpVersionProgressEntity {
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
