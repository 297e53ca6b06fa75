package com.caldebex.smartcontrol.model.event.cmd;

/**
 * Op 0x201F frame (from the bus, not a reply to a request); posted by TisMainReceiveService.
 */
public class Cmd201FEvent {
    private final byte[] cmd;
    private final int subnetID;
    private final int deviceID;

    /**
     * The source address is read from the frame (bytes 1 and 2).
     */
    public static Cmd201FEvent getInstance(byte[] cmd) {
        if (cmd != null && cmd.length > 2) {
            return new Cmd201FEvent(cmd, cmd[1] & 0xFF, cmd[2] & 0xFF);
        }
        return new Cmd201FEvent(cmd, 0, 0);
    }

    private Cmd201FEvent(byte[] cmd, int subnetID, int deviceID) {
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
