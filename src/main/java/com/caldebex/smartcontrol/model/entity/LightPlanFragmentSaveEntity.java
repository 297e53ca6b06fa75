/*
 * Holds a save request for a light plan: one subnet and device pair plus a list of DataBean rows,
 * each row carrying its own addressing, channel, schedule and timing numbers. The constructor and
 * setData store the list reference itself, so later changes to that list show through getData. The
 * outer SubnetID and DeviceID are kept apart from each row's subnetIDInt and deviceIDInt, and
 * nothing here checks that they agree.
 */
package com.caldebex.smartcontrol.model.entity;

import java.util.List;

public class LightPlanFragmentSaveEntity {
    /**
     * Stored apart from the rows' own subnet and device numbers, so changing this pair through
     * setSubnetID or setDeviceID leaves every DataBean row unchanged.
     */
    private int SubnetID;
    private int DeviceID;
    /**
     * May be null or empty, since neither the constructor nor setData checks it.
     */
    private List<DataBean> data;

    public LightPlanFragmentSaveEntity(int subnetID, int deviceID, List<DataBean> data) {
        SubnetID = subnetID;
        DeviceID = deviceID;
        this.data = data;
    }

    public int getSubnetID() {
        return SubnetID;
    }

    public void setSubnetID(int subnetID) {
        SubnetID = subnetID;
    }

    public int getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(int deviceID) {
        DeviceID = deviceID;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One schedule row of ten int values with no no-argument constructor, so every row is built
     * with all ten given explicitly.
     */
    public static class DataBean {
        private int subnetIDInt;
        private int deviceIDInt;
        private int channelInt;
        private int scheduleNo;
        private int control;
        private int timeType;
        private int timeOffset;
        private int min;
        private int weekInt;
        private int channelValue;

        /**
         * All ten parameters are int and are assigned in declaration order. Passing two of them in
         * swapped positions, for example timeOffset and min, compiles without complaint and stores
         * each in the other's field.
         */
        public DataBean(int subnetIDInt, int deviceIDInt, int channelInt, int scheduleNo, int control, int timeType, int timeOffset, int min, int weekInt, int channelValue) {
            this.subnetIDInt = subnetIDInt;
            this.deviceIDInt = deviceIDInt;
            this.channelInt = channelInt;
            this.scheduleNo = scheduleNo;
            this.control = control;
            this.timeType = timeType;
            this.timeOffset = timeOffset;
            this.min = min;
            this.weekInt = weekInt;
            this.channelValue = channelValue;
        }

        public int getSubnetIDInt() {
            return subnetIDInt;
        }

        public void setSubnetIDInt(int subnetIDInt) {
            this.subnetIDInt = subnetIDInt;
        }

        public int getDeviceIDInt() {
            return deviceIDInt;
        }

        public void setDeviceIDInt(int deviceIDInt) {
            this.deviceIDInt = deviceIDInt;
        }

        public int getChannelInt() {
            return channelInt;
        }

        public void setChannelInt(int channelInt) {
            this.channelInt = channelInt;
        }

        public int getScheduleNo() {
            return scheduleNo;
        }

        public void setScheduleNo(int scheduleNo) {
            this.scheduleNo = scheduleNo;
        }

        public int getControl() {
            return control;
        }

        public void setControl(int control) {
            this.control = control;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public int getTimeOffset() {
            return timeOffset;
        }

        public void setTimeOffset(int timeOffset) {
            this.timeOffset = timeOffset;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getWeekInt() {
            return weekInt;
        }

        public void setWeekInt(int weekInt) {
            this.weekInt = weekInt;
        }

        public int getChannelValue() {
            return channelValue;
        }

        public void setChannelValue(int channelValue) {
            this.channelValue = channelValue;
        }
    }
}
