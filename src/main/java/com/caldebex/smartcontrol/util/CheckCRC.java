/*
 * Computes a 16-bit table-driven CRC over the first bytes of a buffer and either stores it in the
 * two bytes after them (PackCRC) or compares it with those bytes (check). Each input byte is XORed
 * with the high byte of the running CRC to pick an entry of PublicMethod.mbufintCRCTable, and the
 * result is placed high byte first. The instance holds a sample frame whose last two bytes are
 * reserved for the CRC, and PackData and checkData run over it.
 */
package com.caldebex.smartcontrol.util;

public class CheckCRC {

	private  byte[] data;

    public CheckCRC() {
        // The frame is 15 bytes long, so PackData and checkData cover indices 0 to 12 and the CRC
        // goes to indices 13 and 14.
        data = new byte[]{
                0x0F, 0x01, (byte) 0xFE, (byte) 0xFF,(byte)0xFE, 0x00, // head
                0x31, 0x02, 0x0a,0x01,  // message
                0x64,  // arg
                0x00,0x00,
                0x00, 0x00, // result
        };
    }

    private void PackData() {

        PackCRC(data,(short)(data.length - 2));
    }

    private boolean checkData() {
        return check(data,(short)(data.length - 2));
    }

    // writes the CRC of the first bufLen bytes into the two bytes that follow them
    private void PackCRC(byte[] buffer,short bufLen) {
        short crcWord = 0;
        byte tableNo;
        byte crcLo;
        byte crcHi;
        short j = 0;

        try{
            while (bufLen-- !=0) {
                tableNo = (byte) ((crcWord >> 8) ^ (buffer[j]));
                // Masking with 0x00FF turns the signed byte into a table index from 0 to 255.
                crcWord = (short) ((crcWord << 8) ^ PublicMethod.mbufintCRCTable[tableNo & 0x00FF]);
                j++;
            }
            crcHi =(byte) (crcWord >> 8);
            crcLo = (byte) (crcWord & 0x00FF);
            buffer[j] = crcHi;
            buffer[++j] = crcLo ;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // compares the CRC of the first bufLen bytes with the two bytes that follow them
    public boolean check(byte[] buffer,int bufLen) {
        short crcWord = 0;
        byte tableNo;
        byte crcLo;
        byte crcHi;
        int j = 0;
        try {
            while (bufLen-- !=0) {
                tableNo = (byte) ((crcWord >> 8) ^ (buffer[j]));
                crcWord = (short) ((crcWord << 8) ^ PublicMethod.mbufintCRCTable[tableNo & 0x00FF]);
                j++;
            }
            crcHi = (byte) (crcWord >> 8);
            crcLo = (byte) (crcWord & 0x00FF);

            if(buffer[j]==crcHi && buffer[j+1]==crcLo) {
                return true;
            }else {
                return false;
            }
        }catch (Exception e){

        }
        return false;
    }


}
