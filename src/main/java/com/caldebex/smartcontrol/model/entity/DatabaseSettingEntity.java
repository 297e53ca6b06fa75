/*
 * Carries the same five project strings as DatabaseEntity, plus two flags: choice and upload. Only
 * choice has a setter, so ticking a row changes this object in place while every other field keeps
 * its constructor value.
 */
package com.caldebex.smartcontrol.model.entity;

/**
 * A project in the project settings list; choice = ticked.
 */
public class DatabaseSettingEntity {
    private String id;
    private String networkType;
    private String name;
    private String mac;
    private String serverIP;
    private boolean choice;
    /**
     * Set only through the constructor and read through isUpload. Nothing in this class changes it
     * after creation.
     */
    private boolean upload;

    public DatabaseSettingEntity(String id, String networkType, String name, String mac, String serverIP, boolean choice, boolean upload) {
        this.id = id;
        this.networkType = networkType;
        this.name = name;
        this.mac = mac;
        this.serverIP = serverIP;
        this.choice = choice;
        this.upload = upload;
    }

    public String getId() {
        return id;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public String getServerIP() {
        return serverIP;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public boolean isUpload() {
        return upload;
    }
}
