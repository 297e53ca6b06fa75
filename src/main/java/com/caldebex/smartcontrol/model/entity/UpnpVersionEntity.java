/*
 * Holds two strings, firmware and mcu_ver, with plain getters and setters; both start null and
 * nothing here checks or converts them.
 */
package com.caldebex.smartcontrol.model.entity;

public class UpnpVersionEntity
{
    private String firmware;
    private String mcu_ver;

    public String getFirmware()
    {
        return firmware;
    }

    public void setFirmware(String firmware)
    {
        this.firmware = firmware;
    }

    public String getMcu_ver()
    {
        return mcu_ver;
    }

    public void setMcu_ver(String mcu_ver)
    {
        this.mcu_ver = mcu_ver;
    }
}
