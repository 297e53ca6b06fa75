// Stand-in for the Tuya Smart SDK (com.tuya.*): one alarm message of a camera.
package com.tuya.smart.ipc.messagecenter.bean;

public class CameraMessageBean {
    private final String msgCode;
    private final String msgContent;
    private final long time;
    private final String dateTime;
    private final String attachPics;
    /**
     * Always an empty array in this stub, whereas the Tuya SDK fills it with the message's
     * attached videos.
     */
    private final String[] attachVideos = new String[0];

    public CameraMessageBean(String msgCode, String msgContent, long time, String dateTime, String attachPics) {
        this.msgCode = msgCode;
        this.msgContent = msgContent;
        this.time = time;
        this.dateTime = dateTime;
        this.attachPics = attachPics;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgContent() {
        return msgContent;
    }

    /** Epoch seconds. */
    public long getTime() {
        return time;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getAttachPics() {
        return attachPics;
    }

    public String[] getAttachVideos() {
        return attachVideos;
    }
}
