package com.caldebex.smartcontrol.model.event.cmd;

/**
 * Reply 0x1901. A null cmd means the device gave no answer (subnetID/deviceID name it).
 */
public class Cmd1901Event {
    private final byte[] cmd;
    private final int subnetID;
    private final int deviceID;

    /**
     * The source address is read from the frame (bytes 1 and 2).
     */
    public static Cmd1901Event getInstance(byte[] cmd) {
        if (cmd != null && cmd.length > 2) {
            return new Cmd1901Event(cmd, cmd[1] & 0xFF, cmd[2] & 0xFF);
        }
        return new Cmd1901Event(cmd, 0, 0);
    }

    public static Cmd1901Event getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new Cmd1901Event(cmd, subnetID, deviceID);
    }

    private Cmd1901Event(byte[] cmd, int subnetID, int deviceID) {
        this.cmd = cmd;
        this.subnetID = subnetID;
        this.deviceID = deviceID;
    }

    public byte[] getCmd() {
        return cmd;
    }

    public int getSubnetID() {
        return subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }
}
