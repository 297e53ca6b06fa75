/*
 * Defines the greenDAO entity for a weather source tied to a room. It holds the room, subnet and
 * device ids, a second subnet and device pair prefixed server, an int type, and strings for an IP,
 * port and MAC value, a password and a server IP. tbl_WeatherSelectDao lists rows per room and
 * inserts or clears them. No field carries @Id, so rows have no key.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_Weather {
    private int RoomID;
    private int SubnetID;
    private int DeviceID;
    private int server_subnetID;
    private int server_deviceID;
    private int type;
    private String iP_port_mac;
    private String password;
    private String serverIP;
    /**
     * Arguments follow the field order; six are ints and three are Strings, so swapping two of the
     * same type still compiles and silently stores values in the wrong fields.
     */
    public tbl_Weather(int RoomID, int SubnetID, int DeviceID, int server_subnetID, int server_deviceID, int type, String iP_port_mac, String password, String serverIP) {
        this.RoomID = RoomID;
        this.SubnetID = SubnetID;
        this.DeviceID = DeviceID;
        this.server_subnetID = server_subnetID;
        this.server_deviceID = server_deviceID;
        this.type = type;
        this.iP_port_mac = iP_port_mac;
        this.password = password;
        this.serverIP = serverIP;
    }
    public tbl_Weather() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public int getSubnetID() {
        return this.SubnetID;
    }
    public void setSubnetID(int SubnetID) {
        this.SubnetID = SubnetID;
    }
    public int getDeviceID() {
        return this.DeviceID;
    }
    public void setDeviceID(int DeviceID) {
        this.DeviceID = DeviceID;
    }
    public int getServer_subnetID() {
        return this.server_subnetID;
    }
    public void setServer_subnetID(int server_subnetID) {
        this.server_subnetID = server_subnetID;
    }
    public int getServer_deviceID() {
        return this.server_deviceID;
    }
    public void setServer_deviceID(int server_deviceID) {
        this.server_deviceID = server_deviceID;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    /**
     * The accessor names capitalize the field's first letter, so the field iP_port_mac is read
     * through getIP_port_mac and written through setIP_port_mac.
     */
    public String getIP_port_mac() {
        return this.iP_port_mac;
    }
    public void setIP_port_mac(String iP_port_mac) {
        this.iP_port_mac = iP_port_mac;
    }
    public String getPassword() {
        return this.password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getServerIP() {
        return this.serverIP;
    }
    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }
}
