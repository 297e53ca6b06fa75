/*
 * Carries one message record: a log ID, firmware-time text, content, an address string, an int
 * type and a check flag. The no-argument constructor leaves the strings null, the ints zero and
 * isCheck false, for callers that fill the fields by setter; the six-argument constructor sets all
 * of them at once.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

public class MessageXmlEntity implements Serializable {
    private int MessageLogID;
    private String FirewareTime;
    private String Content;
    private String MacAddress;
    private int Type;
    private boolean isCheck;

    public MessageXmlEntity() {

    }

    public MessageXmlEntity(int messageLogID, String firewareTime, String content, String macAddress, int type, boolean isCheck) {
        MessageLogID = messageLogID;
        FirewareTime = firewareTime;
        Content = content;
        MacAddress = macAddress;
        Type = type;
        this.isCheck = isCheck;
    }

    public int getMessageLogID() {
        return MessageLogID;
    }

    public void setMessageLogID(int messageLogID) {
        MessageLogID = messageLogID;
    }

    public String getFirewareTime() {
        return FirewareTime;
    }

    public void setFirewareTime(String firewareTime) {
        FirewareTime = firewareTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * The flag is read through isCheck() and written through setCheck(boolean); no getIsCheck or
     * setIsCheck exists.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
