// Stand-in for the Tuya Smart SDK (com.tuya.*): a page of lock records.
package com.tuya.smart.optimus.lock.api.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Record {
    public List<DataBean> datas = new ArrayList<>();

    /** One record: the dp reported ({dp id=value}) and when, in epoch milliseconds. */
    public static class DataBean {
        public Map<String, Object> dpData;
        public long createTime;

        public DataBean(Map<String, Object> dpData, long createTime) {
            this.dpData = dpData;
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            return "DataBean{dpData=" + dpData + ", createTime=" + createTime + "}";
        }
    }

    @Override
    public String toString() {
        return "Record{datas=" + datas + "}";
    }
}
