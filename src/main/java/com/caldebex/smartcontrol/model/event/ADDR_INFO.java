/*
 * Packs a 4-byte address and a short port into a 6-byte buffer, with the address at offsets 0–3
 * and the bytes from Utility.toLH(nPort) from offset 4. The constructor and each setter write
 * straight into buf so it stays in step with the fields, and getADDR_INFO reads the same layout
 * back into a new object.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.util.Utility;

public class ADDR_INFO {
    byte[] dwIp;
    short nPort;
    private byte[] buf = new byte[6];// 6个字节

    public ADDR_INFO() {
    }

    /**
     * A dwIp longer than 4 bytes makes the first arraycopy throw; a shorter one leaves the
     * remaining address bytes at 0.
     */
    public ADDR_INFO(byte[] dwIp, short nPort) {
        this.dwIp = dwIp;
        this.nPort = nPort;
        // 将属性转成字节流
        System.arraycopy(dwIp, 0, buf, 0, dwIp.length);
        byte[] bytes = Utility.toLH(nPort);
        System.arraycopy(bytes, 0, buf, 4, bytes.length);

    }

    // 将字节流解析成对象并返回
    public ADDR_INFO getADDR_INFO(byte[] buf) {
        // Reads no state of the receiver and needs at least 6 input bytes; the result goes through
        // the two-argument constructor, so its own buf is refilled.
        byte[] byte_dwIp = new byte[4];
        // 解析dwIp
        System.arraycopy(buf, 0, byte_dwIp, 0, 4);
        int byte_nPort = Utility.byte2Short(buf, 4);
        for (byte i = 0; i < 4; i++) {
            byte_dwIp[i] &= 0xFF;
        }
        return new ADDR_INFO(byte_dwIp, (short) (byte_nPort & 0xFFFF));
    }

    public byte[] getDwIp() {
        return dwIp;
    }

    public void setDwIp(byte[] dwIp) {
        this.dwIp = dwIp;
        System.arraycopy(dwIp, 0, buf, 0, dwIp.length);
    }

    public short getnPort() {
        return nPort;
    }

    public void setnPort(short nPort) {
        this.nPort = nPort;
        byte[] bytes = Utility.toLH(nPort);
        System.arraycopy(bytes, 0, buf, 4, bytes.length);
    }

    public byte[] getBuf() {
        return buf;
    }
}
