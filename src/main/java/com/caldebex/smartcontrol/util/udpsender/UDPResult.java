package com.caldebex.smartcontrol.util.udpsender;

/**
 * One datagram received by UDPSender: the 16-byte prefix and the frame, as received.
 */
public class UDPResult {
    private final byte[] resultData;

    public UDPResult(byte[] resultData) {
        this.resultData = resultData;
    }

    public byte[] getResultData() {
        return resultData;
    }
}
