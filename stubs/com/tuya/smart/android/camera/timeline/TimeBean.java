// Stand-in for the Tuya Smart SDK (com.tuya.*): a recorded clip on the time line, epoch seconds.
package com.tuya.smart.android.camera.timeline;

public class TimeBean {
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
