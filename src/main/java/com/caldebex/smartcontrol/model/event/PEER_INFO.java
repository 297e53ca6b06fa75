/*
 * Serialises a peer record into 57 bytes: a 16-byte user name at 0–15, five 6-byte ADDR_INFO slots
 * at 16–45, the address count at 46, a 6-byte p2p address at 47–52, and the float's int bits,
 * passed through Utility.toLH, at 53. The full constructor and each setter write their part into
 * buf right away, so buf stays in step with the fields. getPEER_INFO reads the same offsets back
 * into a new instance.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.util.Utility;

public class PEER_INFO {

    byte[] szUserName = new byte[16];
    ADDR_INFO[] addr;
    byte AddrNum;
    ADDR_INFO p2pAddr;
    float dwLastActiveTime;
    private byte[] buf = new byte[57];// 57个字节

    /**
     * buf stays all zero and addr and p2pAddr stay null, so getBuf returns 57 zero bytes until
     * setters fill it.
     */
    public PEER_INFO() {
    }

    public PEER_INFO(byte[] szUserName, ADDR_INFO[] addr, byte addrNum, ADDR_INFO p2pAddr, float dwLastActiveTime) {
        this.szUserName = szUserName;
        this.addr = addr;
        AddrNum = addrNum;
        this.p2pAddr = p2pAddr;
        this.dwLastActiveTime = dwLastActiveTime;
        //将属性转成字节流
        byte[] bytes = new byte[16];
        System.arraycopy(szUserName, 0, bytes, 0, szUserName.length);
        System.arraycopy(bytes, 0, buf, 0, 16);
        int i = 0;
        // Stops at the first null entry, leaving later slots at zero; entry i lands at 16 + 6*i,
        // so the third entry (i = 2) fills bytes 28–33.
        for (ADDR_INFO addr1 : addr) {
            if (addr1 == null) {
                break;
            }
            byte[] b = addr1.getBuf();
            System.arraycopy(b, 0, buf, 16 + b.length * i, b.length);
            i++;
        }
        // The count is stored as given and is never compared with the number of entries actually
        // written.
        buf[46] = addrNum;
        byte[] b = p2pAddr.getBuf();
        System.arraycopy(b, 0, buf, 47, b.length);
        byte[] bytes1 = Utility.toLH(Float.floatToIntBits(dwLastActiveTime));
        System.arraycopy(bytes1, 0, buf, 53, bytes1.length);
    }

    public byte[] getSzUserName() {
        return szUserName;
    }

    public void setSzUserName(byte[] szUserName) {
        this.szUserName = szUserName;
        byte[] bytes = new byte[16];
        System.arraycopy(szUserName, 0, bytes, 0, szUserName.length);
        System.arraycopy(bytes, 0, buf, 0, 16);
    }

    public ADDR_INFO[] getAddr() {
        return addr;
    }

    public void setAddr(ADDR_INFO[] addr) {
        this.addr = addr;
        // Slots after the last entry written keep whatever bytes buf held before.
        int i = 0;
        for (ADDR_INFO addr1 : addr) {
            if (addr1 == null) {
                break;
            }
            byte[] b = addr1.getBuf();
            System.arraycopy(b, 0, buf, 16 + b.length * i, b.length);
            i++;
        }
    }

    public byte getAddrNum() {
        return AddrNum;
    }

    public void setAddrNum(byte addrNum) {
        AddrNum = addrNum;
        buf[46] = addrNum;
    }

    public ADDR_INFO getP2pAddr() {
        return p2pAddr;
    }

    public void setP2pAddr(ADDR_INFO p2pAddr) {
        this.p2pAddr = p2pAddr;
        byte[] b = p2pAddr.getBuf();
        System.arraycopy(b, 0, buf, 47, b.length);
    }

    public float getDwLastActiveTime() {
        return dwLastActiveTime;
    }

    public void setDwLastActiveTime(float dwLastActiveTime) {
        this.dwLastActiveTime = dwLastActiveTime;
        byte[] bytes = Utility.toLH(Float.floatToIntBits(dwLastActiveTime));
        System.arraycopy(bytes, 0, buf, 53, bytes.length);
    }

    // 将字节流解析成对象并返回
    public PEER_INFO getPEER_INFO(byte[] buf) {
        // The new name array is also assigned to this receiver's szUserName field, while its buf
        // is left unchanged.
        byte[] byte_szUserName = szUserName = new byte[16];
        // 解析szUserName
        System.arraycopy(buf, 0, byte_szUserName, 0, 16);

        ADDR_INFO[] byte_ADDR_INFO = new ADDR_INFO[5];
        byte[] a = new byte[30];
        System.arraycopy(buf, 16, a, 0, 30);
        // Parses all five slots whatever the count at offset 46 says; slot i comes from bytes 16 +
        // 6*i, so i = 3 reads bytes 34–39.
        for (int i = 0; i < 5; i++) {
            ADDR_INFO addr_info = new ADDR_INFO();
            byte[] b = new byte[6];
            System.arraycopy(a, i * 6, b, 0, b.length);
            byte_ADDR_INFO[i] = addr_info.getADDR_INFO(b);
        }
        byte byte_AddrNum = buf[46];
        ADDR_INFO addr_info = new ADDR_INFO();
        byte[] c = new byte[6];
        System.arraycopy(buf, 47, c, 0, c.length);
        ADDR_INFO byte_p2pAddr = addr_info.getADDR_INFO(c);
        float f = Utility.byte2float(buf, 53);
        // Every parsed slot is non-null, so the constructor re-serialises all five into the new
        // buf.
        return new PEER_INFO(byte_szUserName, byte_ADDR_INFO, byte_AddrNum, byte_p2pAddr, f);
    }

    public byte[] getBuf() {
        return buf;
    }
}
