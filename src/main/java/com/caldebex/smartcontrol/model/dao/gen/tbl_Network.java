/*
 * Holds one row of connection settings as a greenDAO entity: a device address, connection and
 * server strings, a domain name, switch and priority ints, a house name and a version string.
 * tbl_NetworkSelectDao handles it as a whole table with no key lookup.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_Network {
    private int SubnetID;
    private int DeviceID;
    /**
     * IP_port_mac is a single String. This class does not split or validate it, so its format is
     * fixed entirely by the code that writes it.
     */
    private String IP_port_mac;
    private String Password;
    private String ServerIP;
    private String Domain_name;
    /**
     * Celluar_data_switch, Priority and Priority_server are ints with no range checks; unset, each
     * reads 0.
     */
    private int Celluar_data_switch;
    private int Priority;
    private int Priority_server;
    private String House_name;
    /**
     * Version is kept as a String, so comparing versions needs parsing by the caller.
     */
    private String Version;
    private int OriginalType;
    public tbl_Network() {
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
    public String getIP_port_mac() {
        return this.IP_port_mac;
    }
    public void setIP_port_mac(String IP_port_mac) {
        this.IP_port_mac = IP_port_mac;
    }
    public String getPassword() {
        return this.Password;
    }
    public void setPassword(String Password) {
        this.Password = Password;
    }
    public String getServerIP() {
        return this.ServerIP;
    }
    public void setServerIP(String ServerIP) {
        this.ServerIP = ServerIP;
    }
    public String getDomain_name() {
        return this.Domain_name;
    }
    public void setDomain_name(String Domain_name) {
        this.Domain_name = Domain_name;
    }
    public int getCelluar_data_switch() {
        return this.Celluar_data_switch;
    }
    public void setCelluar_data_switch(int Celluar_data_switch) {
        this.Celluar_data_switch = Celluar_data_switch;
    }
    public int getPriority() {
        return this.Priority;
    }
    public void setPriority(int Priority) {
        this.Priority = Priority;
    }
    public int getPriority_server() {
        return this.Priority_server;
    }
    public void setPriority_server(int Priority_server) {
        this.Priority_server = Priority_server;
    }
    public String getHouse_name() {
        return this.House_name;
    }
    public void setHouse_name(String House_name) {
        this.House_name = House_name;
    }
    public String getVersion() {
        return this.Version;
    }
    public void setVersion(String Version) {
        this.Version = Version;
    }
    public int getOriginalType() {
        return this.OriginalType;
    }
    public void setOriginalType(int OriginalType) {
        this.OriginalType = OriginalType;
    }
}
