// Stand-in for the Tuya Smart SDK (com.tuya.*): a home and its devices, as returned by the cloud.
package com.tuya.smart.home.sdk.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBean {
    private long homeId;
    private String name;
    private List<DeviceBean> deviceList = new ArrayList<>();

    public HomeBean(long homeId, String name, List<DeviceBean> deviceList) {
        this.homeId = homeId;
        this.name = name;
        this.deviceList = deviceList;
    }

    public long getHomeId() {
        return homeId;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }
}
