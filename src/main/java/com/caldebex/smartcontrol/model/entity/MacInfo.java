/*
 * Holds an eight-byte array that is zero-filled at construction, and either renders it as eight
 * hex parts joined by hyphens or compares it byte by byte against another array.
 */
package com.caldebex.smartcontrol.model.entity;

import com.caldebex.smartcontrol.util.IntUtils;

import java.io.Serializable;

public class MacInfo implements Serializable{
    public byte[] mac;
    public MacInfo(){
        mac=new byte[8];
    }

    public String macToString(){
        return IntUtils.toHexString(mac[0])+"-"+IntUtils.toHexString(mac[1])+"-"+IntUtils.toHexString(mac[2])+"-"+IntUtils.toHexString(mac[3])+"-"+IntUtils.toHexString(mac[4])+"-"+IntUtils.toHexString(mac[5])+"-"+IntUtils.toHexString(mac[6])+"-"+IntUtils.toHexString(mac[7]);
    }
    /**
     * Returns true only when the first eight bytes of macbyte equal mac. A shorter array throws
     * ArrayIndexOutOfBoundsException, and bytes past index seven are ignored.
     */
    public boolean check(byte[] macbyte) {
       if(macbyte[0]==mac[0]
               &&macbyte[1]==mac[1]
               &&macbyte[2]==mac[2]
               &&macbyte[3]==mac[3]
               &&macbyte[4]==mac[4]
               &&macbyte[5]==mac[5]
               &&macbyte[6]==mac[6]
               &&macbyte[7]==mac[7])
           return true;
       return false;
    }
}
