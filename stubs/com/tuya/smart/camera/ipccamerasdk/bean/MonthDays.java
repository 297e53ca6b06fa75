// Stand-in for the Tuya Smart SDK (com.tuya.*): the days of a month that have recordings
// (parsed by the app from the JSON of queryRecordDaysByMonth).
package com.tuya.smart.camera.ipccamerasdk.bean;

import java.util.List;

public class MonthDays {
    private List<String> dataDays;

    public List<String> getDataDays() {
        return dataDays;
    }

    public void setDataDays(List<String> dataDays) {
        this.dataDays = dataDays;
    }
}
