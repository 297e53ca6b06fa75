package com.caldebex.smartcontrol.model.event.cmd;

/**
 * Op 0xE017 frame (from the bus, not a reply to a request); posted by TisMainReceiveService.
 */
public class CmdE017Event {
    private final byte[] cmd;
    private final int subnetID;
    private final int deviceID;

    /**
     * The source address is read from the frame (bytes 1 and 2).
     */
    public static CmdE017Event getInstance(byte[] cmd) {
        if (cmd != null && cmd.length > 2) {
            return new CmdE017Event(cmd, cmd[1] & 0xFF, cmd[2] & 0xFF);
        }
        return new CmdE017Event(cmd, 0, 0);
    }

    private CmdE017Event(byte[] cmd, int subnetID, int deviceID) {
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
