/*
 * Mirrors the message server's reply in three levels: the outer code and data, a data block with a
 * start time and message list, and each message's firmware time, content, MAC address and type.
 * Every field is a plain getter and setter, so the reply is read by walking getData(), then
 * getMsg(), then each MsgBean.
 */
package com.caldebex.smartcontrol.model.entity;

import java.util.List;

/**
 * The message server's reply: code 0 = ok; data.Msg are the messages since data.StartTime.
 */
public class HomeMessagesEntity {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The capitalised names follow the reply's keys as the class comment gives them.
         */
        private String StartTime;
        /**
         * Stays null until setMsg is called and may also be empty, so callers must check both
         * before iterating.
         */
        private List<MsgBean> Msg;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public List<MsgBean> getMsg() {
            return Msg;
        }

        public void setMsg(List<MsgBean> Msg) {
            this.Msg = Msg;
        }

        public static class MsgBean {
            /**
             * Kept as text, like StartTime, not as a parsed time.
             */
            private String FirewareTime;
            private String Content;
            private String MacAddress;
            private String Type;

            public String getFirewareTime() {
                return FirewareTime;
            }

            public void setFirewareTime(String FirewareTime) {
                this.FirewareTime = FirewareTime;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getMacAddress() {
                return MacAddress;
            }

            public void setMacAddress(String MacAddress) {
                this.MacAddress = MacAddress;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }
    }
}
