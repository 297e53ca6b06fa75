package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

/**
 * The request in flight: the reply op codes it waits for and the device it was sent to.
 */
public class DeviceInfoEntity implements Serializable {
    private int[] operationArray;
    private byte controlSubnetID;
    private byte controlDeviceID;

    public DeviceInfoEntity(int[] operationArray, byte controlSubnetID, byte controlDeviceID) {
        this.operationArray = operationArray;
        this.controlSubnetID = controlSubnetID;
        this.controlDeviceID = controlDeviceID;
    }

    public int[] getOperationArray() {
        return operationArray;
    }

    public byte getControlSubnetID() {
        return controlSubnetID;
    }

    public byte getControlDeviceID() {
        return controlDeviceID;
    }
}
