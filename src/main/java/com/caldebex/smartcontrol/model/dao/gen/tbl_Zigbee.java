/*
 * Defines the greenDAO entity for a Zigbee row: just a subnet id and a device id, both ints that
 * default to 0, neither marked as the key.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_Zigbee {
    private int SubnetID;
    private int DeviceID;
    public tbl_Zigbee() {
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
}
