// Stand-in for the Tuya Smart SDK (com.tuya.*): the homes of the signed-in account.
package com.tuya.smart.home.sdk.cloud;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaHomeManager {

    public void queryHomeList(ITuyaGetHomeListCallback callback) {
        List<HomeBean> list = new ArrayList<>();
        synchronized (TuyaCloud.class) {
            TuyaCloud.Account user = TuyaCloud.user();
            if (user == null) {
                TuyaCloud.post(() -> callback.onError(TuyaCloud.ERR_NOT_LOGGED_IN, "Not signed in"));
                return;
            }
            for (TuyaCloud.Home h : TuyaCloud.homes.values()) {
                if (h.owner.equals(TuyaCloud.key(user.email))) {
                    list.add(TuyaCloud.snapshot(h));
                }
            }
        }
        TuyaCloud.post(() -> callback.onSuccess(list));
    }

    public void createHome(String name, double lon, double lat, String geoName, List<String> rooms,
                           ITuyaHomeResultCallback callback) {
        HomeBean bean;
        synchronized (TuyaCloud.class) {
            TuyaCloud.Account user = TuyaCloud.user();
            if (user == null) {
                TuyaCloud.post(() -> callback.onError(TuyaCloud.ERR_NOT_LOGGED_IN, "Not signed in"));
                return;
            }
            TuyaCloud.Home h = new TuyaCloud.Home();
            // Home ids are chosen here as the lowest free number from 51000001 upward, whereas the
            // Tuya cloud assigns home ids on its own servers.
            long id = 51000001L;
            while (TuyaCloud.homes.containsKey(id)) {
                id++;
            }
            h.homeId = id;
            h.name = name;
            h.owner = TuyaCloud.key(user.email);
            h.lon = lon;
            h.lat = lat;
            h.geoName = geoName;
            h.rooms = new ArrayList<>(rooms);
            TuyaCloud.homes.put(id, h);
            TuyaCloud.log("created home " + id + " \"" + name + "\" for " + user.email);
            bean = TuyaCloud.snapshot(h);
        }
        TuyaCloud.post(() -> callback.onSuccess(bean));
    }
}
