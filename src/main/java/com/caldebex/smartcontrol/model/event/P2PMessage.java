/*
 * Lays out a 62-byte message: 4 sign bytes at 0–3, a type byte at 4 and the 57-byte PEER_INFO
 * buffer at 5–61. Constructors and setters copy into buf as they assign, and getP2PMessage splits
 * a received buffer the same way, handing the peer part to PEER_INFO.getPEER_INFO.
 */
package com.caldebex.smartcontrol.model.event;

public class P2PMessage {
    byte[] nSign;
    byte nMessageType;
    PEER_INFO peer;
    private byte[] buf = new byte[62];

    public P2PMessage() {
    }

    public P2PMessage(byte[] nSign, byte nMessageType, PEER_INFO peer) {
        this.nSign = nSign;
        this.nMessageType = nMessageType;
        this.peer = peer;
        // 将属性转成字节流
        System.arraycopy(nSign, 0, buf, 0, nSign.length);
        buf[4] = nMessageType;
        byte[] bytes = peer.getBuf();
        System.arraycopy(bytes, 0, buf, 5, bytes.length);
    }

    /**
     * Fills the sign with four 0x0d bytes; nSign and buf receive separate arrays with the same
     * content.
     */
    public P2PMessage(byte nMessageType, PEER_INFO peer) {
        this.nMessageType = nMessageType;
        this.peer = peer;
        this.nSign = new byte[]{0x0d, 0x0d, 0x0d, 0x0d};
        byte[] sign = new byte[]{0x0d, 0x0d, 0x0d, 0x0d};
        System.arraycopy(sign, 0, buf, 0, sign.length);
        buf[4] = nMessageType;
        byte[] bytes = peer.getBuf();
        System.arraycopy(bytes, 0, buf, 5, bytes.length);

    }

    /**
     * Widens the stored byte with its sign, so 0x80 comes back as -128.
     */
    public int getnMessageType() {
        return nMessageType;
    }

    public void setnMessageType(byte nMessageType) {
        this.nMessageType = nMessageType;
        buf[4] = nMessageType;
    }

    public byte[] getnSign() {
        return nSign;
    }

    /**
     * An nSign longer than 4 bytes spills past offset 3 into the type and peer bytes of buf.
     */
    public void setnSign(byte[] nSign) {
        this.nSign = nSign;
        System.arraycopy(nSign, 0, buf, 0, nSign.length);
    }

    // 将字节流解析成对象并返回
    public P2PMessage getP2PMessage(byte[] buf) {
        byte[] byte_nSign = new byte[4];
        // 解析nSign
        System.arraycopy(buf, 0, byte_nSign, 0, 4);
        byte nMessageType = buf[4];
        PEER_INFO peer = new PEER_INFO();
        byte[] peerBuf = new byte[57];
        // Copies buf.length - 5 bytes, so the input must be at most 62 bytes; a full 62-byte
        // message fills peerBuf exactly, and a shorter one leaves its tail at 0.
        System.arraycopy(buf, 5, peerBuf, 0, buf.length - 5);
        PEER_INFO p = peer.getPEER_INFO(peerBuf);
        return new P2PMessage(byte_nSign, nMessageType, p);

    }

    public PEER_INFO getPeer() {
        return peer;
    }

    public void setPeer(PEER_INFO peer) {
        this.peer = peer;
        byte[] bytes = peer.getBuf();
        System.arraycopy(bytes, 0, buf, 5, bytes.length);
    }

    public byte[] getBuf() {
        return buf;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
