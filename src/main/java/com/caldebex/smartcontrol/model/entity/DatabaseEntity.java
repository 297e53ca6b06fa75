/*
 * Describes one project by id, network type, name, MAC and server IP, all strings. Id and name are
 * fixed at construction, while network type, MAC and server IP have setters and can be changed on
 * an existing entry.
 */
package com.caldebex.smartcontrol.model.entity;

/**
 * One project of the project list XML.
 */
public class DatabaseEntity {
    private String id;
    /**
     * Kept as a string, not a number or enum, so checks against it must be string comparisons.
     */
    private String networkType;
    private String name;
    private String mac;
    private String serverIP;

    public DatabaseEntity(String id, String networkType, String name, String mac, String serverIP) {
        this.id = id;
        this.networkType = networkType;
        this.name = name;
        this.mac = mac;
        this.serverIP = serverIP;
    }

    public String getId() {
        return id;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }
}
