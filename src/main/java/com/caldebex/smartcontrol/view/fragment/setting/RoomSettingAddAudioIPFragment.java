/*
 * Shows the multiroom state of a set of UPnP audio devices, lets the user pick one, and applies
 * group join and kick-out changes received over EventBus. Startup passes the device list from the
 * arguments to a Handler, whose message codes steer the flow: code 1 walks the devices one HTTP
 * request at a time through getIPInfo, code 2 ends with an error toast, and code 3 reruns UPnP
 * discovery. Group changes run the same way, one request per entry through setSynRefreshData, and
 * on success schedule code 3 so that discovery and getIPInfo rebuild the list. ipIndex and
 * synRefreshIndex are the cursors of these sequential request chains, and audioListEntityList is
 * both the adapter's data and what item clicks read.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.AudioListEntity;
import com.caldebex.smartcontrol.model.entity.AudioSlaveListEntity;
import com.caldebex.smartcontrol.model.entity.AudioSynRefreshEntity;
import com.caldebex.smartcontrol.model.entity.UPnPDevice;
import com.caldebex.smartcontrol.model.event.SettingAudioGetIPData;
import com.caldebex.smartcontrol.model.event.SettingAudioSynData;
import com.caldebex.smartcontrol.util.LoadingDialog;
import com.caldebex.smartcontrol.util.upnp.UPnPDiscovery;
import com.caldebex.smartcontrol.view.adapter.SettingUpnpAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Description: 音频设备选择源IP Fragment
 */
public class RoomSettingAddAudioIPFragment extends BaseProFragment {

    /**
     * Stores devices as a Serializable, which initViews reads back and casts to
     * ArrayList<UPnPDevice>; a null or empty list leads to the "Can't search device" path.
     */
    public static RoomSettingAddAudioIPFragment newInstance(String fromName, ArrayList<UPnPDevice> devices) {

        Bundle args = new Bundle();
        RoomSettingAddAudioIPFragment fragment = new RoomSettingAddAudioIPFragment();
        args.putString("fromName",fromName);
        args.putSerializable("devices",devices);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rlvPwUpnp)
    RecyclerView rlvPwUpnp;

    private SettingUpnpAdapter settingUpnpAdapter;

    private ArrayList<UPnPDevice> devices = new ArrayList<>();

    private LoadingDialog loadingDialog;

    /**
     * Built with the no-argument constructor, so messages are handled on the looper of the thread
     * that creates the fragment; the discovery callbacks post here rather than touching views
     * themselves. An exception in any case is printed and then dropped.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what){
                    case 0:
                        loadingDialog.show();
                        break;
                    case 1:
                        List<UPnPDevice> deviceList = (List<UPnPDevice>) msg.obj;
                        // Each new device list restarts the walk at index 0, and getIPInfo then
                        // clears the old entries.
                        ipIndex = 0;
                        getIPInfo(deviceList);
                        break;
                    case 2:
                        loadingDialog.dismiss();
                        ToastUtils.show("Can't search device");
                        break;
                    case 3:
                        /////////////////////////////////////////////////////////////////////// 延遲1秒刷新
                        getUpnpData();
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Position in the device list being queried; only the request callbacks advance it, and
     * handler code 1 resets it.
     */
    private int ipIndex = 0;
    private List<AudioListEntity> audioListEntityList = new ArrayList<>();

    /**
     * Position in audioSynRefreshEntityList; onSettingAudioSynData resets it, and each finished
     * join or kick-out request advances it, on success or failure.
     */
    private int synRefreshIndex = 0;
    private List<AudioSynRefreshEntity> audioSynRefreshEntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.item_fragment_pw_upnp;
    }

    @Override
    protected void initViews() {
        devices = (ArrayList<UPnPDevice>) getArguments().getSerializable("devices");
        loadingDialog = new LoadingDialog(getActivity(),"loading...");
        initAdapter();
        initGetData(devices);
    }

    private void initAdapter(){
        settingUpnpAdapter = new SettingUpnpAdapter(audioListEntityList,getContext(),getActivity());
        // A span count of 1 makes the grid a single column.
        rlvPwUpnp.setLayoutManager(new GridLayoutManager(getActivity(),1));
        rlvPwUpnp.setAdapter(settingUpnpAdapter);
        // Pops this fragment, then posts the entity at the clicked position, read from
        // audioListEntityList, the same list the adapter shows.
        settingUpnpAdapter.setOnItemClickListener((adapter, view, position) -> {
            pop();
            EventBus.getDefault().post(SettingAudioGetIPData.getInstance(audioListEntityList.get(position)));
        });
    }

    private void initGetData(ArrayList<UPnPDevice> devices) {
        Message message = new Message();
        if (devices != null && devices.size() > 0) {
            message.obj = devices;
            message.what = 1;
        } else {
            message.what = 2;
        }
        // Sent 100 ms later instead of being handled inline, so the device walk starts from the
        // handler after initViews has returned.
        handler.sendMessageDelayed(message,100);
    }

    private void getUpnpData(){
        // Only OnFinish and OnError change anything, and only by posting code 1 with the found
        // list or code 2; OnStart and OnFoundNewDevice just log.
        UPnPDiscovery.getInstance().sendData(requireActivity(),new UPnPDiscovery.OnDiscoveryListener() {
            @Override
            public void OnStart() {
                Logger.d("logger============================OnStart===================================");
            }

            @Override
            public void OnFoundNewDevice(UPnPDevice device) {
                Logger.d("logger===============================================================");
                Logger.d("logger==="+device.getLocation());
                Logger.d("logger==="+device.getFriendlyName());
                Logger.d("logger=====================");
                Logger.d("logger==="+device.getModelName());
                Logger.d("logger==="+device.getDeviceType());
                Logger.d("logger==="+device.getHostAddress());

            }

            @Override
            public void OnFinish(List<UPnPDevice> deviceList) {
                Message message = new Message();
                if (deviceList != null && deviceList.size() > 0) {
                    message.obj = deviceList;
                    message.what = 1;
                } else {
                    message.what = 2;
                }
                handler.sendMessage(message);
            }

            @Override
            public void OnError(Exception ex) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
                Logger.d("logger============================OnError==================================="+ex.getMessage());
            }
        });
    }

    /**
     * 获取音频数据
     */
    private void getIPInfo(List<UPnPDevice> deviceList) {
        // Clearing only at index 0 keeps the entries that earlier steps of the same walk have
        // added.
        if (ipIndex == 0) {
            if (audioListEntityList.size() > 0) {
                audioListEntityList.clear();
            }
        }
        // Example with 3 devices: index 0 clears the list and queries device 0, and each reply,
        // success or error, adds one entry and raises ipIndex, so devices 1 and 2 follow. When
        // ipIndex reaches 3 the adapter is refreshed. The next request is made only from the
        // previous callback, so requests never overlap.
        String name = deviceList.get(ipIndex).getFriendlyName();
        String ip = deviceList.get(ipIndex).getHostAddress();
        String url = "http://" + ip + "/httpapi.asp?command=multiroom:getSlaveList";
        Logger.d("logger===url===" + url);
        // RxLife.toMain delivers the result on the main thread and ties the request to this
        // fragment's lifecycle.
        RxHttp.get(url).asString().to(RxLife.toMain(this)).subscribe(s -> {
            Logger.d("logger===getIPInfo===请求成功===" + s);
            AudioSlaveListEntity audioSlaveListEntity = JSONObject.parseObject(s, AudioSlaveListEntity.class);
            audioListEntityList.add(new AudioListEntity(name, ip, audioSlaveListEntity));
            ipIndex++;
            if (ipIndex == deviceList.size()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The adapter is refreshed when the last device's request completes. If the
                // last one fails, the dialog also closes with "Request failure".
                settingUpnpAdapter.replaceData(audioListEntityList);
                settingUpnpAdapter.notifyDataSetChanged();
            } else {
                getIPInfo(deviceList);
            }
        }, throwable -> {
            // A failed device still gets an entry, with a null slave list, so the list keeps one
            // entry per device in deviceList order.
            audioListEntityList.add(new AudioListEntity(name, ip, null));
            ipIndex++;
            if (ipIndex == deviceList.size()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                settingUpnpAdapter.replaceData(audioListEntityList);
                settingUpnpAdapter.notifyDataSetChanged();
                showToast("Request failure");
            } else {
                getIPInfo(deviceList);
            }
            Logger.d("logger===getIPInfo===请求失败===" + throwable.getMessage());
        });
    }

    /**
     * 接收同步刷新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAudioSynData(SettingAudioSynData settingAudioSynData) {
        // A null event is ignored; otherwise the change list is replaced and its cursor restarts
        // at 0.
        if (settingAudioSynData != null) {
            loadingDialog.show();
            audioSynRefreshEntityList = settingAudioSynData.audioSynRefreshEntityList;
            synRefreshIndex = 0;
            setSynRefreshData();
        }
    }

    /**
     * 按设备类型将当前设备加入或移出主设备
     */
    private void setSynRefreshData() {
        // An empty change list makes no request and just closes the dialog; type 1 sends a join,
        // type 2 a kick-out, and any other type makes no request.
        if (audioSynRefreshEntityList.size() > 0) {
            String childIP = audioSynRefreshEntityList.get(synRefreshIndex).getIpAddress();
            String masterIP = audioSynRefreshEntityList.get(synRefreshIndex).getFatherIpAddress();
            int deviceType = audioSynRefreshEntityList.get(synRefreshIndex).getDeviceType();
            if (deviceType == 1) {
                addDeviceToFather(childIP, masterIP);
            } else if (deviceType == 2) {
                deleteDeviceToFather(childIP, masterIP);
            }
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 添加设备到父
     */
    private void addDeviceToFather(String child, String father) {
        // The join command goes to the child device and places the master address after "eth".
        String url = "http://" + child + "/httpapi.asp?command=ConnectMasterAp:JoinGroupMaster:eth" + father + ":wifi0.0.0.0";
        Logger.d("logger===url===" + url);
        RxHttp.get(url).asString().to(RxLife.toMain(this)).subscribe(s -> {
            Logger.d("logger===upnp===addDeviceToFather===请求成功===" + s);
            synRefreshIndex++;
            Logger.d("logger===upnp===addDeviceToFather===synRefreshIndex===" + synRefreshIndex);
            Logger.d("logger===upnp===addDeviceToFather===size==============" + audioSynRefreshEntityList.size());
            Logger.d("logger===upnp===addDeviceToFather===devices===========" + devices);
            // Only when the last entry succeeds is code 3 scheduled one second later, which reruns
            // discovery and, through code 1, rebuilds the list. With 2 entries, cursor 1 requests
            // the second entry, and cursor 2 equals the size and schedules the refresh.
            if (synRefreshIndex == audioSynRefreshEntityList.size()) {
                /////////////////////////////////////////////////////////////// 延遲一秒刷新
                Message message = new Message();
                message.what = 3;
                handler.sendMessageDelayed(message,1000);
            } else {
                setSynRefreshData();
            }
        }, throwable -> {
            Logger.d("logger===upnp===addDeviceToFather===请求失败===" + throwable.getMessage());
            synRefreshIndex++;
            if (synRefreshIndex == audioSynRefreshEntityList.size()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showToast("Request failure");
            } else {
                setSynRefreshData();
            }
        });
    }

    /**
     * 从父删除设备
     */
    private void deleteDeviceToFather(String child, String father) {
        // The kick-out command goes to the master and names the child, the reverse of the join
        // request.
        String url = "http://" + father + "/httpapi.asp?command=multiroom:SlaveKickout:" + child;
        Logger.d("logger===url===" + url);
        RxHttp.get(url).asString().to(RxLife.toMain(this)).subscribe(s -> {
            Logger.d("logger===upnp===deleteDeviceToFather===请求成功===" + s);
            synRefreshIndex++;
            Logger.d("logger===upnp===deleteDeviceToFather===synRefreshIndex===" + synRefreshIndex);
            Logger.d("logger===upnp===deleteDeviceToFather===size==============" + audioSynRefreshEntityList.size());
            Logger.d("logger===upnp===deleteDeviceToFather===devices===========" + devices);
            // Same completion rule as the join: success on the last entry schedules code 3 after
            // 1000 ms.
            if (synRefreshIndex == audioSynRefreshEntityList.size()) {
                /////////////////////////////////////////////////////////////// 延遲一秒刷新
                Message message = new Message();
                message.what = 3;
                handler.sendMessageDelayed(message,1000);
            } else {
                setSynRefreshData();
            }
        }, throwable -> {
            Logger.d("logger===upnp===deleteDeviceToFather===请求失败===" + throwable.getMessage());
            synRefreshIndex++;
            if (synRefreshIndex == audioSynRefreshEntityList.size()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showToast("Request failure");
            } else {
                setSynRefreshData();
            }
        });
    }

}
