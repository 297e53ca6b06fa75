/*
 * Serves only as a holder for the nested DataBean, which carries one schedule; the outer class has
 * no fields of its own. Each DataBean field has a plain getter and setter, so a schedule is filled
 * one value at a time. Nothing checks the ranges of the values or the length of the array.
 */
package com.caldebex.smartcontrol.model.entity;

/**
 * AC / floor heating schedules read from a device.
 */
public class PlanAirInfoEntity {
    /**
     * One schedule: min is minutes after midnight, weekArray 7 flags from Sunday, channelValue 1 = on.
     */
    public static class DataBean {
        private int subnetID;
        private int deviceID;
        private int channel;
        private int scheduleNo;
        private int control;
        private int timeType;
        private int timeOffset;
        /**
         * For example, 7:30 in the morning is 7 × 60 + 30 = 450, and the last minute of the day is
         * 1439.
         */
        private int min;
        /**
         * Expected to hold seven entries starting at Sunday, so index 0 is Sunday and index 6 is
         * Saturday. The setter stores the given array itself, so later changes to that array show
         * here.
         */
        private int[] weekArray;
        private int channelValue;
        /**
         * Kept as a whole number, so a half degree such as 22.5 cannot be stored here.
         */
        private int temperature;

        public int getSubnetID() {
            return subnetID;
        }

        public void setSubnetID(int subnetID) {
            this.subnetID = subnetID;
        }

        public int getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(int deviceID) {
            this.deviceID = deviceID;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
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

        public int[] getWeekArray() {
            return weekArray;
        }

        public void setWeekArray(int[] weekArray) {
            this.weekArray = weekArray;
        }

        public int getChannelValue() {
            return channelValue;
        }

        public void setChannelValue(int channelValue) {
            this.channelValue = channelValue;
        }

        public int getTemperature() {
            return temperature;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }
    }
}
