package com.caldebex.smartcontrol.model.event;

/**
 * A frame posted under the request code it answers (for example 0xA10D for an A10E reply), or
 * a null cmd when the request got no answer.
 */
public class CmdEvent {
    private final byte[] cmd;
    private final int code;
    private final int subnetID;
    private final int deviceID;

    public static CmdEvent getInstance(byte[] cmd, int code) {
        return new CmdEvent(cmd, code, 0, 0);
    }

    public static CmdEvent getInstance(byte[] cmd, int code, int subnetID, int deviceID) {
        return new CmdEvent(cmd, code, subnetID, deviceID);
    }

    private CmdEvent(byte[] cmd, int code, int subnetID, int deviceID) {
        this.cmd = cmd;
        this.code = code;
        this.subnetID = subnetID;
        this.deviceID = deviceID;
    }

    public byte[] getCmd() {
        return cmd;
    }

    public int getCode() {
        return code;
    }

    public int getSubnetID() {
        return subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }
}
