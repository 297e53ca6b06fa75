/*
 * A lazily created single instance whose two methods pass their arguments unchanged to UdpClient's
 * frame builder and to PublicMethod's reply check, returning whatever those calls return.
 */
package com.caldebex.smartcontrol.util.udpsenderlib;

import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.PublicMethod;

/**
 * Frame building and reply matching for UDPSender; the same work as UdpClient.getCmdByte and
 * PublicMethod.checkByteArray, which it hands on to.
 */
public class UDPUtils {
    private static UDPUtils instance;

    public static UDPUtils getInstance() {
        if (instance == null) {
            synchronized (UDPUtils.class) {
                if (instance == null) {
                    instance = new UDPUtils();
                }
            }
        }
        return instance;
    }

    private UDPUtils() {
    }

    /**
     * The result is exactly UdpClient.getCmdByte built from the payload, its stated length, the
     * command code and the target subnet and device; nothing is checked or changed here.
     */
    public byte[] getByteCmd(byte[] data, short len, int commandCode, byte targetSubNet, byte targetDevice) {
        return UdpClient.getInstance().getCmdByte(data, len, commandCode, targetSubNet, targetDevice);
    }

    public byte[] checkByteArray(byte[] datagram, int[] operationArray, byte targetSubNet, byte targetDevice) {
        return PublicMethod.checkByteArray(datagram, operationArray, targetSubNet, targetDevice);
    }
}
