package com.caldebex.smartcontrol.util.loaclMusic;

/**
 * A music file found on the device.
 */
public class Song {
    private String name;
    private String path;

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
