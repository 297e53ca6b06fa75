/*
 * Shows a drop-down popup under the network-mode icon with three choices (Wi-Fi, server, domain)
 * and applies the one that is tapped. A tap first drops the TCP link through UdpClient. Then
 * checkNetWork stores the mode number in Hawk, writes it into the XML database list and, through
 * checkWifi, holds or releases a Wi-Fi multicast lock. Next the stored "system_network" value
 * picks which login flags to reset or which login call to make, and the matching EventBus events
 * are posted. Last, the popup closes and a camera event is posted.
 */
package com.caldebex.smartcontrol.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.event.HomeCamera;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.event.HomeLightStatus;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class NetworkPopWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    /**
     * w is the popup width, copied from an icon's width; h is w * 4 + w / 4 in integer math, so a
     * 100 px icon gives 400 + 25 = 425 px.
     */
    private int w, h;
    /**
     * Created once in initData and shared by every checkWifi call; it ends up held after modes 0
     * and 3 and released after modes 1 and 2.
     */
    private WifiManager.MulticastLock lock;
    /**
     * Anchor for the popup and also the icon whose image shows the chosen mode.
     */
    private ImageView netmode_switch_all;
    private LinearLayout ll_netmode_switch;
    private Set<String> setLightState;
    private ArrayList<byte[]> lightState;
    private WifiManager wifi;

    /**
     * If the icon has not been laid out yet its width is 0, so the popup starts at 0 x 0 until
     * show() sizes it again. initData must run before any click, because onClick uses the wifi
     * manager and lock it creates.
     */
    public NetworkPopWindow(Context context, ImageView netmode_switch_all) {
        super(context);
        this.mContext = context;
        this.w = netmode_switch_all.getWidth();
        this.h = w * 4 + w / 4;
        this.netmode_switch_all = netmode_switch_all;
        init();
        initData();
    }
    private void init() {
        // An empty background together with outside-touchable and focusable lets a tap outside the
        // popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(w);
        setHeight(h);
        setOutsideTouchable(true);
        setFocusable(true);
        initLayout();
        setContentView(ll_netmode_switch);
    }

    private void initLayout() {
        lightState = new ArrayList<>();
        setLightState = new HashSet<>();
        ll_netmode_switch = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_popup_network_switch, null);
        ImageView ivNetWorkWifi = (ImageView) ll_netmode_switch.findViewById(R.id.ivNetWorkWifi);
        ImageView ivNetWorkServer = (ImageView) ll_netmode_switch.findViewById(R.id.ivNetWorkServer);
        ImageView ivNetWorkDomain = (ImageView) ll_netmode_switch.findViewById(R.id.ivNetWorkDomain);
        // All three icons share this popup's onClick, which tells them apart by view id.
        ivNetWorkWifi.setOnClickListener(this);
        ivNetWorkServer.setOnClickListener(this);
        ivNetWorkDomain.setOnClickListener(this);
    }

    private void initData() {
        wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // The lock is only created here, not acquired; checkWifi decides when it is held.
        lock = wifi.createMulticastLock("wifi test");
    }
    /**
     * Width is taken from the view passed in, but the popup always drops down under
     * netmode_switch_all.
     */
    public void show(View view) {
        this.w = view.getWidth();
        this.h = w * 4 + w / 4;
        setWidth(w);
        setHeight(h);
        showAsDropDown(netmode_switch_all);
    }

    @Override
    public void onClick(View view) {
        Log.i("systemNetwork", "roomid====" + (int) Hawk.get("current_room_id"));
        // The camera link is closed before any switch and reopened by the HomeCamera event posted
        // at the end, which is sent whatever view was tapped.
        UdpClient.getInstance().disTCPConnect();//退出网络摄像头
        switch (view.getId()) {
            case R.id.ivNetWorkWifi:
                //设置为WI-FI网络
                checkNetWork(R.drawable.network_wifi_off, "0");
                // checkNetWork saved the new number under "current_network_setting", while this
                // switch reads the separate "system_network" key, so the action depends on that
                // value rather than on the button. With the key absent, only the save and dismiss
                // happen; an unmatched value does nothing.
                if (Hawk.contains("system_network")) {
                    String networkSetting = Hawk.get("system_network");
                    switch (networkSetting) {
                        case "0":
                            //重置登录状态
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
                            break;
                        case "1":
                            // With "system_network" at "1", only isF004 is cleared, and event code
                            // 21 is posted instead of 2.
                            CurrentUdpState.isF004 = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(21));
                            break;
                        case "2":
                            UdpClient.getInstance().checkIPPort();
                            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                            break;
                    }
                }
                dismiss();
                break;
            case R.id.ivNetWorkServer:
                //设置为服务器网络
                checkNetWork(R.drawable.network_server_off, "1");
                if (Hawk.contains("system_network")) {
                    String networkSetting = Hawk.get("system_network");
                    Log.i("systemNetwork", "网络====" + networkSetting);
                    switch (networkSetting) {
                        case "0":
                            //重置登录状态
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
                            break;
                        // Values "1" and "2" both log in to the server and request a light-status
                        // refresh.
                        case "1":
                            UdpClient.getInstance().loginServer();
                            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                            break;
                        case "2":
                            UdpClient.getInstance().loginServer();
                            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                            break;
                    }
                }
                dismiss();
                break;
            case R.id.ivNetWorkDomain:
                //设置为域名网络
                checkNetWork(R.drawable.network_domain_name_off, "2");
                if (Hawk.contains("system_network")) {
                    String networkSetting = Hawk.get("system_network");
                    Log.i("systemNetwork", "网络====" + networkSetting);
                    switch (networkSetting) {
                        case "0":
                            //重置登录状态
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
                            break;
                        // Values "1" and "2" both take the domain login path.
                        case "1":
                            UdpClient.getInstance().loginDomain();
                            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                            break;
                        case "2":
                            UdpClient.getInstance().loginDomain();
                            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                            break;
                    }
                }
                dismiss();
                break;
        }

        //打开网络摄像头
        EventBus.getDefault().post(HomeCamera.getInstance(true));

    }

    /**
     * @param drawable 网络状态的图片
     * @param number   每个网络对应的编号(0:wifi ,1:server, 2:domain ,3: off)
     */
    private void checkNetWork(int drawable, String number) {
        // checkWifi runs before the icon is set, so any image it sets is replaced by drawable on
        // the next line; for mode 0 both are network_wifi_off.
        checkWifi(Integer.parseInt(number));
        netmode_switch_all.setImageResource(drawable);
        // The list is read fresh on each call, changed in memory and then written back whole.
        List<DatabaseEntity> listDatabase = XmlUtils.getInstance(mContext).getDatabaseXmlList();
        String db_name = Hawk.get("current_db_name");//获取当前数据库的名称
        if (Hawk.contains("current_network_setting")) {
            Hawk.delete("current_network_setting");//删除存储的服务网络状态
        }
        // The mode is saved as a string, "0" to "2", matching what the callers pass.
        Hawk.put("current_network_setting", number);//存储服务器网络状态信息
        // Every entry whose name equals the current database name gets the new type. If none
        // matches, the file is still rewritten unchanged. "current_db_name" must be present, since
        // equals is called on it.
        for (int i = 0; i < listDatabase.size(); i++) {
            if (db_name.equals(listDatabase.get(i).getName())) {
                listDatabase.get(i).setNetworkType(number);
            }
        }
        //重新更新数据文件
        XmlUtils.getInstance(mContext).CreateDatabaseXmlFile(listDatabase);
    }

    //设置WIFI多播状态
    private void checkWifi(int number) {
        //当wifi可用的时候，判断类型；不可用时若为WiFi网络则显示离线
        if (wifi.isWifiEnabled()) {
            // Modes 0 and 3 acquire the lock, and 1 and 2 release it. The isHeld checks matter
            // because the lock is reference-counted by default: a second acquire would need a
            // second release.
            switch (number) {
                case 0://WiFi网络
                    if (!lock.isHeld()) {
                        lock.acquire();
                    }
                    break;
                case 1://服务器网络
                    if (lock.isHeld()) {
                        lock.release();
                    }
                    break;
                case 2://域名网络
                    if (lock.isHeld()) {
                        lock.release();
                    }
                    break;
                case 3://离线
                    if (!lock.isHeld()) {
                        lock.acquire();
                    }
                    break;
            }
        } else {
            // With Wi-Fi disabled the lock is left as it is; only mode 0 touches the icon.
            if (number == 0) {
                Log.i("checkwifi", "将wifi置为离线");
                netmode_switch_all.setImageResource(R.drawable.network_wifi_off);
            }
        }
    }
}
