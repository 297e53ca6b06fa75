package com.caldebex.smartcontrol.model.event.cmd;

/**
 * Reply 0xE0ED. A null cmd means the device gave no answer (subnetID/deviceID name it).
 */
public class CmdE0EDEvent {
    private final byte[] cmd;
    private final int subnetID;
    private final int deviceID;

    /**
     * The source address is read from the frame (bytes 1 and 2).
     */
    public static CmdE0EDEvent getInstance(byte[] cmd) {
        if (cmd != null && cmd.length > 2) {
            return new CmdE0EDEvent(cmd, cmd[1] & 0xFF, cmd[2] & 0xFF);
        }
        return new CmdE0EDEvent(cmd, 0, 0);
    }

    public static CmdE0EDEvent getInstance(byte[] cmd, int subnetID, int deviceID) {
        return new CmdE0EDEvent(cmd, subnetID, deviceID);
    }

    private CmdE0EDEvent(byte[] cmd, int subnetID, int deviceID) {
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
