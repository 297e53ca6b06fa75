/*
 * Mutable holder of twenty-two fields, each read and written through a getter and setter pair,
 * with no constructor, so every field starts at zero or null. Seventeen are ints, zType,
 * zRecordHigh and zRecordLow are bytes, and zComment and zVersion are strings. No setter validates
 * or converts its argument, so every value is stored exactly as passed and returned unchanged.
 */
package com.caldebex.smartcontrol.model.entity;

public class ZigbeeEntity
{
    /**
     * Each int field reads 0 until its setter is called, so a getter returning 0 does not show
     * whether the value was ever set.
     */
    private int zSubnetID;
    private int zDeviceID;
    private int zIsOnOrOff;
    private int zLevel;
    private int zHue;
    private int zStaturation;
    private int zChannelNo;
    /**
     * zComment and zVersion start null rather than empty, so reading them before their setters run
     * yields null.
     */
    private String zComment;
    private String zVersion;
    /**
     * Stored as a signed byte: setzType takes a byte, so an int needs a cast, and values above 127
     * wrap; for example (byte) 200 is stored and returned by getzType as -56.
     */
    private byte zType;
    private int zAddOrUpdateType;
    private int zIsOnLine;
    /**
     * zRecordHigh and zRecordLow are signed bytes like zType, so a stored 0xFF reads back as -1;
     * masking with 0xFF restores 255 when the value is widened to int.
     */
    private byte zRecordHigh;
    private byte zRecordLow;
    private int zSensorStatus;
    private int zSensorEnable;
    private int zSecFunctionFlag;
    private int zSensorVaction;
    private int zSensorDelay;
    private int zRemoteKeyStatus;
    private int zBatteryPercent;
    private int zPowerSource;

    /**
     * Each accessor pairs with one field and does nothing beyond a plain read or write, so any
     * logic added here would change what every user of that value sees.
     */
    public byte getzRecordHigh() {
        return zRecordHigh;
    }

    public void setzRecordHigh(byte zRecordHigh) {
        this.zRecordHigh = zRecordHigh;
    }

    public byte getzRecordLow() {
        return zRecordLow;
    }

    public void setzRecordLow(byte zRecordLow) {
        this.zRecordLow = zRecordLow;
    }

    public int getzSubnetID() {
        return zSubnetID;
    }

    public void setzSubnetID(int zSubnetID) {
        this.zSubnetID = zSubnetID;
    }

    public int getzDeviceID() {
        return zDeviceID;
    }

    public void setzDeviceID(int zDeviceID) {
        this.zDeviceID = zDeviceID;
    }

    public int getzIsOnOrOff() {
        return zIsOnOrOff;
    }

    public void setzIsOnOrOff(int zIsOnOrOff) {
        this.zIsOnOrOff = zIsOnOrOff;
    }

    public int getzLevel() {
        return zLevel;
    }

    public void setzLevel(int zLevel) {
        this.zLevel = zLevel;
    }

    public int getzHue() {
        return zHue;
    }

    public void setzHue(int zHue) {
        this.zHue = zHue;
    }

    public int getzStaturation() {
        return zStaturation;
    }

    public void setzStaturation(int zStaturation) {
        this.zStaturation = zStaturation;
    }

    public String getzComment() {
        return zComment;
    }

    public void setzComment(String zComment) {
        this.zComment = zComment;
    }

    public String getzVersion() {
        return zVersion;
    }

    public void setzVersion(String zVersion) {
        this.zVersion = zVersion;
    }

    public int getzChannelNo() {
        return zChannelNo;
    }

    public void setzChannelNo(int zChannelNo) {
        this.zChannelNo = zChannelNo;
    }

    public byte getzType() {
        return zType;
    }

    public void setzType(byte zType ) {
        this.zType = zType;
    }

    public int getzAddOrUpdateType() {
        return zAddOrUpdateType;
    }

    public void setzAddOrUpdateType(int zAddOrUpdateType) {
        this.zAddOrUpdateType = zAddOrUpdateType;
    }

    public int getzIsOnLine() {
        return zIsOnLine;
    }

    public void setzIsOnLine(int zIsOnLine) {
        this.zIsOnLine = zIsOnLine;
    }

    /**
     * The sensor, key, battery and power-source accessors below follow the same plain pattern with
     * no range check; for example setzBatteryPercent stores 150 or -1 unchanged.
     */
    public int getzSensorStatus()
    {
        return zSensorStatus;
    }

    public void setzSensorStatus(int zSensorStatus)
    {
        this.zSensorStatus = zSensorStatus;
    }

    public int getzSensorEnable()
    {
        return zSensorEnable;
    }

    public void setzSensorEnable(int zSensorEnable)
    {
        this.zSensorEnable = zSensorEnable;
    }

    public int getzSecFunctionFlag()
    {
        return zSecFunctionFlag;
    }

    public void setzSecFunctionFlag(int zSecFunctionFlag)
    {
        this.zSecFunctionFlag = zSecFunctionFlag;
    }

    public int getzSensorVaction()
    {
        return zSensorVaction;
    }

    public void setzSensorVaction(int zSensorVaction)
    {
        this.zSensorVaction = zSensorVaction;
    }

    public int getzSensorDelay()
    {
        return zSensorDelay;
    }

    public void setzSensorDelay(int zSensorDelay)
    {
        this.zSensorDelay = zSensorDelay;
    }

    public int getzRemoteKeyStatus()
    {
        return zRemoteKeyStatus;
    }

    public void setzRemoteKeyStatus(int zRemoteKeyStatus)
    {
        this.zRemoteKeyStatus = zRemoteKeyStatus;
    }

    public int getzBatteryPercent()
    {
        return zBatteryPercent;
    }

    public void setzBatteryPercent(int zBatteryPercent)
    {
        this.zBatteryPercent = zBatteryPercent;
    }

    public int getzPowerSource()
    {
        return zPowerSource;
    }

    public void setzPowerSource(int zPowerSource)
    {
        this.zPowerSource = zPowerSource;
    }
}
