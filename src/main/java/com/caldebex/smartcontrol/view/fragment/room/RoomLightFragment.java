/*
 * Shows the lights of the current room in a pull-to-refresh list and keeps each row's on/off
 * state, level and colour in step with the devices over UDP. A refresh either asks for one bulk
 * status snapshot (the B7 path, answered by onB7DataRefreshEvent) or queries each light on a
 * background thread, whose replies come back as EventBus command events that rewrite the light
 * rows and colour entries in Hawk before the changed adapter rows are redrawn. Tapping a row or
 * the all-on/all-off buttons sends control frames whose format depends on the light type (2, 6, 7
 * or other). Firmware-version replies fill the persisted detail and plan lists, which gate later
 * version requests.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.entity.LightDetailEntity;
import com.caldebex.smartcontrol.model.entity.LightPlanEntity;
import com.caldebex.smartcontrol.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2034Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2036Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdEFFEEvent;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.LightRgbUtils;
import com.caldebex.smartcontrol.util.LightUtils;
import com.caldebex.smartcontrol.util.PublicMethod;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.util.udpsender.UDPResult;
import com.caldebex.smartcontrol.util.udpsender.UDPResultCallback;
import com.caldebex.smartcontrol.util.udpsender.UDPSender;
import com.caldebex.smartcontrol.view.adapter.RoomLightAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomLightFragment extends BaseFragment {
    @BindView(R.id.rflRoomLight)
    SmartRefreshLayout rflRoomLight;
    @BindView(R.id.rlvRoomLight)
    RecyclerView rlvRoomLight;
    @BindView(R.id.llRoomLightingAllOn)
    ShapeLinearLayout llRoomLightingAllOn;
    @BindView(R.id.llRoomLightingAllOff)
    ShapeLinearLayout llRoomLightingAllOff;
    /**
     * Room whose lights are listed, read from Hawk key "current_room_id" in initViews; every
     * database query here filters on it.
     */
    private int positionRoomID;
    private RoomLightAdapter roomLightAdapter;
    /**
     * One entry per subnet/device pair that has answered a version request, persisted as a whole
     * under "RoomLightDetailData" after each change; checkLightVersion skips devices already in
     * it.
     */
    private List<LightDetailEntity> lightDetailEntity;
    /**
     * Persisted under "RoomLightPlanData"; entries are added once per subnet/device pair by
     * addLightPlanData and never removed here.
     */
    private List<LightPlanEntity> lightPlanEntity;
    /**
     * Latest 0034 status reply per device, at most one per subnet/device pair; getRGBColor reads
     * channel levels from it, and it is emptied at the start of each per-light refresh and when
     * the view is destroyed.
     */
    private ArrayList<byte[]> lightState = new ArrayList<>();
    private Set<String> setLightState = new HashSet<>();
    private ArrayList<byte[]> light0032State = new ArrayList<>();
    private Set<String> setLight0032State = new HashSet<>();
    private String RoomName="";
    /**
     * Written by the background loops for each light they visit, so its value is only meaningful
     * inside the loop iteration that set it.
     */
    private int controlLightType = 0;
    /**
     * Set from the tapped row's stored brightness, cast to a byte; zero means the light is treated
     * as off when deciding what to send.
     */
    private byte controlBrightness=0;
    /**
     * Which RGB component sendRGBData is sending: 0 red, 1 green, 2 blue; reset to 0 by the row
     * click and advanced in onCompleted.
     */
    private int sendRGBNum=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_light;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Needs arguments containing "RoomName" and a stored "current_room_id"; the persisted lists
     * are created empty and saved on first use so later code can index them without null checks.
     */
    @Override
    protected void initViews() {
        RoomName=getArguments().getString("RoomName");
        positionRoomID= Hawk.get("current_room_id");

        boolean isRoomLightDetailData =Hawk.contains("RoomLightDetailData");
        if (isRoomLightDetailData){
            lightDetailEntity = Hawk.get("RoomLightDetailData");
        }else {
            lightDetailEntity = new ArrayList<>();
            Hawk.put("RoomLightDetailData",lightDetailEntity);
        }
        boolean isRoomLightPlanData =Hawk.contains("RoomLightPlanData");
        if (isRoomLightPlanData){
            lightPlanEntity = Hawk.get("RoomLightPlanData");
        }else {
            lightPlanEntity = new ArrayList<>();
            Hawk.put("RoomLightPlanData",lightPlanEntity);
        }
        // The adapter must exist before the refresh starts, because replies from the refresh call
        // notifyItemChanged on it.
        setAdapter();
        rflRoomLight.autoRefresh();
        // The route depends on the stored connection type: 0 or no value uses the B7 snapshot when
        // B6b7Utils allows it and per-light queries otherwise, 1 always uses the snapshot path, 2
        // always queries per light, and any other value starts no request.
        rflRoomLight.setOnRefreshListener(refreshLayout -> {
            if(Hawk.contains("CONNECT_SERVER_TYPE")) {
                int device = Hawk.get("CONNECT_SERVER_TYPE");
                if (device == 0) {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        getLightVersion();
                    } else {
                        initData();
                    }
                } else if (device == 1) {
                    getLightVersion();
                } else if (device == 2) {
                    initData();
                }
            }else {
                if (B6b7Utils.getInstance().isCanGetB7Data()) {
                    getLightVersion();
                } else {
                    initData();
                }
            }
        });
    }

    /**
     * Snapshot refresh path: the version requests go out before get00B7Data, and the
     * pull-to-refresh spinner is stopped later by onB7DataRefreshEvent, or at once here when the
     * room has no lights.
     */
    private void getLightVersion() {
        List<tbl_Light> lightDao =LightUtils.getInstance().getLightList(positionRoomID);
        if (lightDao.size()>0) {
            // Network sends run off the main thread; each light is wrapped in its own try so a row
            // whose ids fail to parse is skipped without stopping the others.
            new Thread(() -> {
                try {
                    Logger.d("checkLightOnOff======size===" + lightDao.size());
                    for (int i = 0; i < lightDao.size(); i++) {
                        try {
                        controlLightType = lightDao.get(i).getLightType();
                        int subnetID = Integer.parseInt(lightDao.get(i).getSubnetID());
                        int deviceID = Integer.parseInt(lightDao.get(i).getDeviceID());
                        int ChannelData = Integer.parseInt(lightDao.get(i).getChannel());
                        String VersionData = lightDao.get(i).getVersion();
                        Logger.d("logger===version===checkLightOnOff======================================================");
                        Logger.d("logger===version===checkLightOnOff======getLightType======" + controlLightType);
                        Logger.d("logger===version===checkLightOnOff======getLightID========" + lightDao.get(i).getLightID());
                        Logger.d("logger===version===checkLightOnOff======getLightRemark====" + lightDao.get(i).getLightRemark());
                        Logger.d("logger===version===checkLightOnOff======getSubnetID=======" + subnetID);
                        Logger.d("logger===version===checkLightOnOff======getDeviceID=======" + deviceID);
                        Logger.d("logger===version===checkLightOnOff======ChannelData=======" + ChannelData);
                        Logger.d("logger===version===checkLightOnOff======VersionData=======" + VersionData);
                        // Only devices known to B6b7Utils on channel data are asked for their
                        // version; type 1 selects getAudioVersionTwo in checkLightVersion.
                        if(B6b7Utils.getInstance().isHaveCurDevice(subnetID, deviceID, ChannelData, 0)) {
                            checkLightVersion(subnetID, deviceID, 1);
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //请求b7数据
                    UdpClient.getInstance().get00B7Data();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }else {
            if (rflRoomLight!=null) {
                rflRoomLight.finishRefresh();
            }
        }
    }

    /**
     * Any B7 outcome stops the spinner first. A refreshType of -1 shows an error; 0 applies the
     * snapshot stored under "B7_DATA_LIGHT_" plus the current database name, and only when that
     * key exists; other values change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent b7DataRefreshEvent) {
        Logger.d("logger===B7DataRefreshEvent===="+b7DataRefreshEvent.refreshType);
        if (rflRoomLight!=null) {
            rflRoomLight.finishRefresh();
        }
        if (b7DataRefreshEvent.refreshType==-1){
            ToastUtils.show("Failed to get data");
            return;
        }

        String lightDataKey= "B7_DATA_LIGHT_"+
                Hawk.get("current_db_name");

        if (b7DataRefreshEvent.refreshType==0) {
            if (Hawk.contains(lightDataKey)) {
                UdpClient.getInstance().checkCuNetwork();
                upDateLight(lightDataKey);
            }
        }

    }

    /**
     * Copies the B7 snapshot into the room's light rows. Type 2 rows get a colour built from three
     * or four snapshot channels; type 7 rows are left alone; every other row takes the level of
     * its exact subnet/device/channel entry, but only when that entry's isLine is 1.
     */
    private void upDateLight(String lightDataKey) {
        //获取数据
        List<LightDevicesEntity> b7Devices = Hawk.get(lightDataKey);
        List<tbl_Light> roomLightDao =tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        for (int j = 0; j <roomLightDao.size(); j++) {
            if (roomLightDao.get(j).getLightType() == 2) {
                String subnetID = roomLightDao.get(j).getSubnetID();
                String deviceID = roomLightDao.get(j).getDeviceID();
                String channel = roomLightDao.get(j).getChannel();
                // A black result (all components zero) is read as off; any other colour marks the
                // row on at 100 and is saved under "rgb_color_" plus the row's underscore-joined
                // ids, which is the same key sendRGBData reads.
                int color = getB6RGBColor(subnetID, deviceID, channel, b7Devices);
                Logger.d("logger===upDateLight=== " + roomLightDao.get(j).getLightRemark() + " 的颜色值为" + Integer.toHexString(color));
                tbl_Light lightDetail = tbl_LightSelectDao.queryByTheID(roomLightDao.get(j).getID());
                if (Integer.toHexString(color).equalsIgnoreCase("FF000000")) {
                    lightDetail.setBrightness(0);
                } else {
                    lightDetail.setBrightness(100);
                    String dataStr = "rgb_color_" + subnetID + "_" + deviceID + "_" + channel;
                    if (Hawk.contains(dataStr)) {
                        Hawk.delete(dataStr);
                    }
                    Hawk.put(dataStr, color);
                }
                tbl_LightSelectDao.updateOneData(lightDetail);
                if (roomLightAdapter!=null) {
                    roomLightAdapter.notifyItemChanged(j);
                }
            }else if (roomLightDao.get(j).getLightType() ==7){
                //Mood不做处理
            }else {
                int subnetID = Integer.parseInt(roomLightDao.get(j).getSubnetID());
                int deviceID = Integer.parseInt(roomLightDao.get(j).getDeviceID());
                int Channel = Integer.parseInt(roomLightDao.get(j).getChannel());
                for (int k = 0; k < b7Devices.size(); k++) {
                    if (b7Devices.get(k).getSubnetID() == subnetID
                            && b7Devices.get(k).getDeviceID() == deviceID) {
                        if (b7Devices.get(k).getChannel() == Channel) {
                            if (b7Devices.get(k).getIsLine() == 1) {
                                    tbl_Light lightDetail = tbl_LightSelectDao.queryByTheID(roomLightDao.get(j).getID());
                                    // Levels 0 to 100 are written as they are; a level outside
                                    // that range leaves the stored brightness unchanged, though
                                    // the row is still saved and redrawn.
                                    if (b7Devices.get(k).getLevel() == 0) {
                                        Logger.d("logger======lightChange==ChannelPosition()==更新了0==");
                                        lightDetail.setBrightness(0);
                                    } else if (b7Devices.get(k).getLevel() > 0 && b7Devices.get(k).getLevel() <= 100) {
                                        Logger.d("logger======lightChange==ChannelPosition()==更新了亮度==" + b7Devices.get(k).getLevel());
                                        lightDetail.setBrightness(b7Devices.get(k).getLevel());
                                    }
                                    tbl_LightSelectDao.updateOneData(lightDetail);

                                if (roomLightAdapter!=null) {
                                    roomLightAdapter.notifyItemChanged(j);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Per-light refresh path, gated by the stored network settings: with setting "0" or "3" only
     * system network "2" proceeds, while "0" and "1" each show a message; with setting "1" or "2"
     * any system network except "0" proceeds. A missing key or any other value does nothing, which
     * also leaves the spinner running.
     */
    private void initData() {
        if (Hawk.contains("current_network_setting")) {
            String currentNetworkSetting = Hawk.get("current_network_setting");
            switch (currentNetworkSetting) {
                case "0":
                case "3":
                    if (Hawk.contains("system_network")) {
                        String systemNetworkStr = Hawk.get("system_network");
                        switch (systemNetworkStr) {
                            case "0":
                                showToast("No network connection");
                                if (rflRoomLight!=null) {
                                    rflRoomLight.finishRefresh();
                                }
                                break;
                            case "1":
                                showToast("Mobile network data does not support LAN connection");
                                if (rflRoomLight!=null) {
                                    rflRoomLight.finishRefresh();
                                }
                                break;
                            case "2":
                                checkRoomLightState();
                                break;
                        }
                    }
                    break;
                case "1":
                case "2":
                    if (Hawk.contains("system_network")) {
                        String systemData = Hawk.get("system_network");
                        if (systemData.equals("0")) {
                            showToast("No network connection");
                            if (rflRoomLight!=null) {
                                rflRoomLight.finishRefresh();
                            }
                        } else {
                            checkRoomLightState();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Clears the cached replies before querying so that getRGBColor only sees answers to this
     * round. Type 6 lights are asked with a 2036 frame carrying their channel, type 7 lights are
     * skipped, and all others get checkLightOnOff; the answers arrive later through the Cmd event
     * handlers.
     */
    private void checkRoomLightState() {
        CurrentUdpState.isRun=true;
        if (lightState.size()>0){
            lightState.clear();
        }
        if (setLightState.size()>0){
            setLightState.clear();
        }
        if (light0032State.size()>0){
            light0032State.clear();
        }
        if (setLight0032State.size()>0){
            setLight0032State.clear();
        }
        List<tbl_Light> lightListOther = LightUtils.getInstance().getLightList(positionRoomID);
        if (lightListOther.size()>0) {
            new Thread(() -> {
                try {
                    Logger.d("checkLightOnOff======size===" + lightListOther.size());
                    for (int i = 0; i < lightListOther.size(); i++) {
                        try {
                        controlLightType = lightListOther.get(i).getLightType();
                        int subnetID = Integer.parseInt(lightListOther.get(i).getSubnetID());
                        int deviceID = Integer.parseInt(lightListOther.get(i).getDeviceID());
                        int ChannelData = Integer.parseInt(lightListOther.get(i).getChannel());
                        Logger.d("checkLightOnOff======================================================");
                        Logger.d("checkLightOnOff======getLightType======" + controlLightType);
                        Logger.d("checkLightOnOff======getLightID========" + lightListOther.get(i).getLightID());
                        Logger.d("checkLightOnOff======getLightRemark====" + lightListOther.get(i).getLightRemark());
                        Logger.d("checkLightOnOff======getSubnetID=======" + subnetID);
                        Logger.d("checkLightOnOff======getDeviceID=======" + deviceID);
                        Logger.d("checkLightOnOff======getChannel========" + ChannelData);
                        if (controlLightType == 6) {
                            byte[] data = new byte[]{(byte)ChannelData};
                            UdpClient.getInstance().sendZigbeeTo2036((byte)subnetID, (byte)deviceID, data);
                        }else if (controlLightType == 7){
                            //Mood不做处理
                        }else {
                            UdpClient.getInstance().checkLightOnOff(subnetID, deviceID);
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                if (rflRoomLight!=null) {
                    rflRoomLight.finishRefresh();
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }else {
            if (rflRoomLight!=null) {
                rflRoomLight.finishRefresh();
            }
        }
    }

    //发送RGB控制
    private void sendRGBData(String subnetID, String deviceID, String channel,boolean IsOpen) {
        String lightColor="rgb_color_"+ subnetID+"_"+ deviceID+"_"+ channel;
        // A light with no stored colour gets 0 saved, so all three components go out at level 0.
        int color=0;
        if (Hawk.contains(lightColor)) {
            color = Hawk.get(lightColor);
        }else {
            Hawk.put(lightColor, 0);
        }
        int redGB= (color&0xff0000)>>16;
        int greenGB= (color&0xff00)>>8;
        int blueGB= (color&0xff);
        int brightness=0;
        // IsOpen true sends level 0 on every component; the row click passes true when the stored
        // brightness is not zero, so tapping a lit RGB row turns it off.
        if (IsOpen){
            brightness= 0;
        }else {
            if (sendRGBNum==0){
                // Scales a 0-255 component to 0-100 with integer division; for example, red 0x80 =
                // 128 gives 128*100/255 = 50.
                brightness= redGB *100/255;
            }else if (sendRGBNum==1) {
                brightness= greenGB *100/255;
            }else {
                brightness= blueGB*100/255;
            }
        }
        Logger.d("color===灯光值==="+brightness+"===下标为==="+sendRGBNum+"===状态为==="+IsOpen);
        String[] stringsS = subnetID.split("_");
        String[] stringsD = deviceID.split("_");
        String[] stringsC = channel.split("_");
        // Fewer than three parts in any id list sends nothing, and because onCompleted is never
        // reached the sequence does not advance.
        if (stringsS.length>=3&&stringsD.length>=3&&stringsC.length>=3){
            int s=Integer.parseInt(stringsS[sendRGBNum]);
            int d=Integer.parseInt(stringsD[sendRGBNum]);
            int c=Integer.parseInt(stringsC[sendRGBNum]);
            Logger.d("color===灯设备=== "+s+"-"+d+"-"+c);
            // Payload is channel, level and two zero bytes; length 4 and operation 0x31 are passed
            // to getCmdByte together with the target subnet and device.
            byte [] payloadData=new byte[]{(byte)c,(byte)brightness,0,0};
            byte[] data = UdpClient.getInstance().getCmdByte(payloadData, (short) 4, (byte) 0x31, (byte) s, (byte) d);
            UDPSender.getInstance()
                    .setInstructions(data)
                    .start(new UDPResultCallback() {
                        @Override//有数据返回时回调
                        public void onNext(UDPResult udpResult) {
                            byte[] resultData = udpResult.getResultData();
                            // resultData[16] is read as the length of the protocol block starting
                            // at index 16; the guard keeps that block inside the array before it
                            // is copied and hex-logged.
                            if (resultData != null && resultData.length> 16
                                    && (resultData[16]&0xFF) <= resultData.length - 16) {
                                int dataLength = resultData[16]&0xFF;
                                byte[] dataBoth3 = new byte[dataLength];
                                //获取协议数据
                                String comm3="";
                                for (int i = 0; i < dataLength; i++) {
                                    dataBoth3[i] = resultData[16+i];
                                    String com= Integer.toHexString(dataBoth3[i] & 0xFF);
                                    if (com.length()==1){
                                        com="0"+com;
                                    }
                                    comm3=comm3+com.toUpperCase()+" ";
                                }
                                Log.d("aaa", "logger===isConnect===1===UDP==="+comm3);

                                int length = resultData[16]&0xFF;
                                byte[] bsTwo = new byte[length];

                                System.arraycopy(resultData, 16, bsTwo, 0, length);

                                // The check covers length-2 bytes of the block. A matching reply
                                // from this subnet/device with byte 5 equal to 0 and byte 6 equal
                                // to 0x32 stops the sender, which ends the wait for this component
                                // early.
                                if (UdpClient.getInstance().check(bsTwo,length-2)){
                                    byte[] judgeResult = PublicMethod.checkByteArray(resultData,
                                            Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY,(byte) s,(byte) d);
                                    if (judgeResult != null && judgeResult[5]==0 && judgeResult[6]==(byte) 0x32) {
                                        Log.e("aaa", "color===收到设备 "+s+"-"+d+" 的0032命令===");
                                        UDPSender.getInstance().stop();
                                    }
                                }
                            }
                        }
                        @Override//当完成数据或没有数据返回时回调
                        public void onCompleted() {
                            Log.e("", "onCompleted");
                            sendRGBNum=sendRGBNum+1;
                            if (sendRGBNum<3){
                                sendRGBData(subnetID,deviceID,channel,IsOpen);
                            }
                        }
                        @Override//当出错时回调
                        public void onError(Throwable e) {
                            Log.e("TAG", "onError: " + e.getMessage());
                        }
                        @Override
                        public void onStart() {
                        }
                        @Override//当无数据返回时回调
                        public void onLost() {
                            ToastUtils.show(s + "-" + d + " lost connection");
                        }
                    });
        }
    }


    /**
     * Runs replaceLightID before reading the room's lights. The adapter and its click listener are
     * created only once; later calls just reattach the existing adapter, so the listener keeps the
     * list from the first query.
     */
    private void setAdapter(){
        LightRgbUtils.getInstance().replaceLightID();
        //根据房间id获取所有灯光
        List<tbl_Light> roomLightDao =tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        Logger.d("logger===========roomLightDao=="+roomLightDao.size());
        if(roomLightAdapter==null){
            roomLightAdapter = new RoomLightAdapter(roomLightDao,getContext());
            rlvRoomLight.setHasFixedSize(true);
            //布局管理器
            rlvRoomLight.setLayoutManager(new GridLayoutManager(getContext(), 1));
            ((SimpleItemAnimator) Objects.requireNonNull(rlvRoomLight.getItemAnimator())).setSupportsChangeAnimations(false);
            //设置适配器
            rlvRoomLight.setAdapter(roomLightAdapter);
            roomLightAdapter.setOnLightControlLister(position -> {
                // Taps less than 200 ms apart are ignored.
                if (TimeUtils.getInstance(getContext()).isClickAllowed(200)) {
                    int controlLightType = roomLightDao.get(position).getLightType();
                    controlBrightness = (byte) roomLightDao.get(position).getBrightness();
                    if (controlLightType == 2) {
                        String subnetID=roomLightDao.get(position).getSubnetID();
                        String deviceID=roomLightDao.get(position).getDeviceID();
                        String channel=roomLightDao.get(position).getChannel();
                        long ID=roomLightDao.get(position).getID();
                        sendRGBNum=0;
                        boolean IsOpen=true;
                        if (controlBrightness==0){
                            IsOpen=false;
                        }
                        // The stored state is toggled before the frames go out: off (0) becomes
                        // 100, anything else becomes 0, and sendRGBData then sends the matching
                        // levels.
                        tbl_Light b6Light = tbl_LightSelectDao.queryByTheID(ID);
                        if (controlBrightness==0){
                            b6Light.setBrightness(100);
                        }else {
                            b6Light.setBrightness(0);
                        }
                        tbl_LightSelectDao.updateOneData(b6Light);
                        sendRGBData(subnetID,deviceID,channel,IsOpen);
                    }else if (controlLightType == 6){
                        // Until its first reply, a paired light keeps the dialog's level << 16 | hue << 8 | saturation
                        int level = roomLightDao.get(position).getBrightness();
                        // A stored value above 100 is shifted right by 16 before the on/off test;
                        // for example 0x640000 gives 0x64 = 100, which counts as on.
                        controlBrightness = (byte) (level > 100 ? level >> 16 : level);
                        int subnetID = Integer.valueOf(roomLightDao.get(position).getSubnetID());
                        int deviceID = Integer.valueOf(roomLightDao.get(position).getDeviceID());
                        int Channel = Integer.valueOf(roomLightDao.get(position).getChannel());
                        Logger.d("logger===ZigBee rgb灯光值="+controlBrightness);
                        String LightColor="z_rgb_"+subnetID+"_"+deviceID+"_"+Channel;
                        int color=0;
                        if (Hawk.contains(LightColor)) {
                            color = (int)Hawk.get(LightColor);
                        }else {
                            color=0xFFFF0000;
                            Hawk.put(LightColor, color);
                        }

                        // Android HSV 转换为硬件范围：色调0-254，饱和度0-254，亮度0-100
                        float[] hsv = new float[3];
                        // colorToHSV gives hue 0-360 and saturation and value 0-1; red converts to
                        // hue 0, saturation 1 and value 1, so s = 0, i = 254 and b = 100 below.
                        Color.colorToHSV(color, hsv);
                        float hue = (int)hsv[0];                //0-360
                        float saturation = hsv[1];      //0-1
                        float brightness = hsv[2];      //0-1
                        int s=(int)(hue*254/360);
                        Logger.d("color===666===色调硬件范围0-254==="+s+"===android范围 0-360==="+hue);

                        int i=(int)(254*saturation);
                        Logger.d("color===666===饱和度硬件范围0-254==="+i+"===android范围 0-1==="+saturation);

                        int b=(int)(100*brightness);
                        Logger.d("color===666===亮度硬件范围0-100==="+b+"===android范围 0-1==="+brightness);

                        // A light that is currently on is sent all zeros and stored as 0; a light
                        // that is off is sent its saved colour and stored as 100.
                        if (controlBrightness != 0) {
                            roomLightDao.get(position).setBrightness(0);
                            s=0;
                            i=0;
                            b=0;
                        }else {
                            roomLightDao.get(position).setBrightness(100);
                        }
                        tbl_LightSelectDao.updateOneData(roomLightDao.get(position));
                        // Payload layout is channel, value, hue, a zero byte, saturation;
                        // update2034Or2036Data reads the reply's value, hue and saturation in that
                        // same order from bytes 14 to 16.
                        byte[] payloadData = new byte[]{(byte)Channel,(byte)b,(byte)s,0,(byte)i};
                        UdpClient.getInstance().sendZigbeeTo2034((byte)subnetID, (byte)deviceID,payloadData);
                    }else if (controlLightType == 7){
                        String subnets = roomLightDao.get(position).getSubnetID();
                        String devices = roomLightDao.get(position).getDeviceID();
                        String channels = roomLightDao.get(position).getChannel();
                        // Empty ids stop the tap before parseInt can be reached.
                        if (StringUtils.isEmpty(subnets)){
                            return;
                        }
                        if (StringUtils.isEmpty(devices)){
                            return;
                        }
                        if (StringUtils.isEmpty(channels)){
                            return;
                        }

                        int s = Integer.parseInt(subnets);
                        int d = Integer.parseInt(devices);
                        int c = Integer.parseInt(channels);
                        // The second byte is the row's USID only when its stored brightness is
                        // exactly 100, otherwise 0.
                        int usid=roomLightDao.get(position).getBrightness()==100?roomLightDao.get(position).getUSID():0;
                        UdpClient.getInstance().sendMoodsDataTo0002((byte) s, (byte) d, new byte[]{(byte) c, (byte) usid});
                    }else {
                        // Every other type is handed to UdpClient by list position and room id.
                        UdpClient.getInstance().controlRoomLightOnOff(position,positionRoomID,false);
                    }
                }
            });
        }else {
            rlvRoomLight.setAdapter(roomLightAdapter);
        }
    }
    //获取RGB值
    private int getRGBColor(String subnetID, String deviceID, String channel) {
        int r=0;
        int g=0;
        int b=0;
        int brightness=100;

        String[] stringsS = subnetID.split("_");
        String[] stringsD = deviceID.split("_");
        String[] stringsC = channel.split("_");
        for (int i = 0; i < stringsS.length; i++) {
            Logger.d("logger===rgb===============================================");
            Logger.d("logger===rgb===s================" + stringsS[i]);
            Logger.d("logger===rgb===d================" + stringsD[i]);
            Logger.d("logger===rgb===c================" + stringsC[i]);
        }
        // Three parts give red, green and blue; a fourth part is read as a brightness level and
        // used below.
        if (stringsS.length==3||stringsS.length==4){
            if (lightState!=null&&lightState.size()>0){
                for (int i = 0; i < lightState.size(); i++) {
                    if (Integer.parseInt(stringsS[0])==(lightState.get(i)[1]&0xFF)&&
                            Integer.parseInt(stringsD[0])==(lightState.get(i)[2]&0xFF)){
                        r= ((lightState.get(i)[9+Integer.parseInt(stringsC[0])]&0xFF)*255)/100;
                        Logger.d("logger===rgb===r================"+r);
                        break;
                    }
                }
            }
            if (lightState!=null&&lightState.size()>0){
                for (int i = 0; i < lightState.size(); i++) {
                    if (Integer.parseInt(stringsS[1])==(lightState.get(i)[1]&0xFF)&&
                            Integer.parseInt(stringsD[1])==(lightState.get(i)[2]&0xFF)){
                        g=((lightState.get(i)[9+Integer.parseInt(stringsC[1])]&0xFF)*255)/100;
                        Logger.d("logger===rgb===g================"+g);
                        break;
                    }
                }
            }
            if (lightState!=null&&lightState.size()>0){
                for (int i = 0; i < lightState.size(); i++) {
                    if (Integer.parseInt(stringsS[2])==(lightState.get(i)[1]&0xFF)&&
                            Integer.parseInt(stringsD[2])==(lightState.get(i)[2]&0xFF)){
                        b=((lightState.get(i)[9+Integer.parseInt(stringsC[2])]&0xFF)*255)/100;
                        Logger.d("logger===rgb===b================"+b);
                        break;
                    }
                }
            }
        }

        if (stringsS.length==4){
            if (lightState!=null&&lightState.size()>0){
                for (int i = 0; i < lightState.size(); i++) {
                    if (Integer.parseInt(stringsS[3])==(lightState.get(i)[1]&0xFF)&&
                            Integer.parseInt(stringsD[3])==(lightState.get(i)[2]&0xFF)){
                        brightness=((lightState.get(i)[9+Integer.parseInt(stringsC[3])]&0xFF));
                        Logger.d("logger===rgb===brightness================"+brightness);
                        break;
                    }
                }
            }
        }
        int color=0;
        // With four parts the RGB hue and saturation are kept and the HSV value is replaced by the
        // fourth level; for example red with level 50 becomes a red at half value. Without a
        // fourth part the plain RGB colour is returned, and all-zero levels give opaque black.
        if (stringsS.length==4){
            color = Color.rgb(r,g,b);
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            float[] hsv2 = {hsv[0], hsv[1], brightness / 100f};
            int endColor  = Color.HSVToColor(hsv2);
            Logger.d("logger===rgb===endColor================"+endColor);
            return endColor;
        }else {
            return Color.rgb(r,g,b);
        }
    }

    /**
     * Same colour rules as getRGBColor, but each component comes from the B7 snapshot entry whose
     * subnet, device and channel all match, and the snapshot level is used directly rather than a
     * reply byte.
     */
    private int getB6RGBColor(String subnetID, String deviceID, String channel,List<LightDevicesEntity> b7Devices) {
        int r=0;
        int g=0;
        int b=0;
        int brightness=100;

        String[] stringsS = subnetID.split("_");
        String[] stringsD = deviceID.split("_");
        String[] stringsC = channel.split("_");
        for (int i = 0; i < stringsS.length; i++) {
            Logger.d("logger===rgb===============================================");
            Logger.d("logger===rgb===s================" + stringsS[i]);
            Logger.d("logger===rgb===d================" + stringsD[i]);
            Logger.d("logger===rgb===c================" + stringsC[i]);
        }
        if (stringsS.length==3||stringsS.length==4){
                if (b7Devices!=null&&b7Devices.size()>0){
                    for (int i = 0; i < b7Devices.size(); i++) {
                        if (Integer.parseInt(stringsS[0]) == (b7Devices.get(i).getSubnetID()) &&
                                Integer.parseInt(stringsD[0]) == ((b7Devices.get(i).getDeviceID())) &&
                                Integer.parseInt(stringsC[0]) == ((b7Devices.get(i).getChannel()))) {
                            r = (b7Devices.get(i).getLevel() * 255) / 100;
                            Logger.d("logger===rgb===r================" + r);
                            break;
                        }
                    }
                }
                if (b7Devices!=null&&b7Devices.size()>0){
                    for (int i = 0; i < b7Devices.size(); i++) {
                        if (Integer.parseInt(stringsS[1]) == (b7Devices.get(i).getSubnetID()) &&
                                Integer.parseInt(stringsD[1]) == ((b7Devices.get(i).getDeviceID())) &&
                                Integer.parseInt(stringsC[1]) == ((b7Devices.get(i).getChannel()))) {
                            g = ((b7Devices.get(i).getLevel() * 255) / 100);
                            Logger.d("logger===rgb===g================" + g);
                            break;
                        }
                    }
                }
                if (b7Devices!=null&&b7Devices.size()>0){
                    for (int i = 0; i < b7Devices.size(); i++) {
                        if (Integer.parseInt(stringsS[2]) == (b7Devices.get(i).getSubnetID()) &&
                                Integer.parseInt(stringsD[2]) == ((b7Devices.get(i).getDeviceID())) &&
                                Integer.parseInt(stringsC[2]) == ((b7Devices.get(i).getChannel()))) {
                            b = ((b7Devices.get(i).getLevel() * 255) / 100);
                            Logger.d("logger===rgb===b================" + b);
                            break;
                        }
                    }
                }
        }

            if (stringsS.length==4){
                if (b7Devices!=null&&b7Devices.size()>0){
                    for (int i = 0; i < b7Devices.size(); i++) {
                        if (Integer.parseInt(stringsS[3]) == (b7Devices.get(i).getSubnetID()) &&
                                Integer.parseInt(stringsD[3]) == ((b7Devices.get(i).getDeviceID())) &&
                                Integer.parseInt(stringsC[3]) == ((b7Devices.get(i).getChannel()))) {
                            brightness = (b7Devices.get(i).getLevel());
                            Logger.d("logger===rgb===brightness================" + brightness);
                            break;
                        }
                    }
                }
            }
        int color=0;
        if (stringsS.length==4){
            color = Color.rgb(r,g,b);
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            float[] hsv2 = {hsv[0], hsv[1], brightness / 100f};
            int endColor  = Color.HSVToColor(hsv2);
            Logger.d("logger===rgb===endColor================"+endColor);
            return endColor;
        }else {
            return Color.rgb(r,g,b);
        }
    }

    private boolean getIsSequence(String subnetID, String deviceID, String channel,int type) {
        if (type==2){
            String[] stringsS = subnetID.split("_");
            String[] stringsD = deviceID.split("_");
            String[] stringsC = channel.split("_");
            if ((stringsS.length==3&&stringsD.length==3&&stringsC.length==3)&&
                    (stringsS[0].equals(stringsS[1])&&stringsS[1].equals(stringsS[2]))&&
                    (stringsD[0].equals(stringsD[1])&&stringsD[1].equals(stringsD[2]))||
                    (stringsS.length==4&&stringsD.length==4&&stringsC.length==4)&&
                            (stringsS[0].equals(stringsS[1])&&stringsS[1].equals(stringsS[2])&&stringsS[2].equals(stringsS[3]))&&
                            (stringsD[0].equals(stringsD[1])&&stringsD[1].equals(stringsD[2])&&stringsD[2].equals(stringsD[3]))){
                int s=Integer.parseInt(stringsS[0]);
                int d=Integer.parseInt(stringsD[0]);
                if (lightDetailEntity.size()>0) {
                    for (int i = 0; i < lightDetailEntity.size(); i++) {
                        if (lightDetailEntity.get(i).getSubnetID()==s&&
                                lightDetailEntity.get(i).getDeviceID()==d&&
                                lightDetailEntity.get(i).getChannel()==999){
                            return true;
                        }
                    }
                }
            }
            return false;
        }else {
            return false;
        }
    }

    /**
     * Only stops the refresh spinner when this event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLightControlData(HomeIsHaveIpPortDevice homeIsHaveIpPortDevice){
        if (rflRoomLight!=null) {
            rflRoomLight.finishRefresh();
        }
    }
    /**
     * Each Cmd event carries either a reply frame or, when null, the subnet and device that did
     * not answer, for which a lost message is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event cmd0032Event) {
        if (cmd0032Event.getCmd()!=null) {
            updateFormControl(cmd0032Event.getCmd());
        }else {
            showLostToast(cmd0032Event.getSubnetID(),cmd0032Event.getDeviceID());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2034EventData(Cmd2034Event cmd2034Event) {
        if (cmd2034Event.getCmd()!=null) {
            update2034Or2036Data(cmd2034Event.getCmd());
        }else {
            showLostToast(cmd2034Event.getSubnetID(),cmd2034Event.getDeviceID());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2036EventData(Cmd2036Event cmd2036Event) {
        if (cmd2036Event.getCmd()!=null) {
            update2034Or2036Data(cmd2036Event.getCmd());
        }else {
            showLostToast(cmd2036Event.getSubnetID(),cmd2036Event.getDeviceID());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event cmd0034Event) {
        if (cmd0034Event.getCmd()!=null) {
            checkLightState(cmd0034Event.getCmd());
        }else {
            showLostToast(cmd0034Event.getSubnetID(),cmd0034Event.getDeviceID());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEFFEEventData(CmdEFFEEvent cmdEFFEEvent){
        if (cmdEFFEEvent.getCmd()!=null) {
            getVersion(cmdEFFEEvent.getCmd());
        }
    }

    /**
     * Applies a 0032 reply to the non-RGB rows whose subnet, device and channel match bytes 1, 2
     * and 9. Byte 10 equal to 0xF8 stores the level in byte 11 (0 to 100); 0xF5 only logs. Every
     * row index in the room is redrawn whether or not it changed.
     */
    private void updateFormControl(byte[] cmd) {
        int subNet=cmd[1]&0xFF;
        int deviceNet=cmd[2]&0xFF;
        int deviceChannel=cmd[9]&0xFF;

        // Ignores replies from devices that have no light on this page.
        if (!isContainsLight(subNet,deviceNet,deviceChannel,0)){
            return;
        }

        List<tbl_Light> lightDao =tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        for (int i = 0; i < lightDao.size(); i++) {
            if (lightDao.get(i).getLightType() != 2) {
                int s=Integer.parseInt(lightDao.get(i).getSubnetID());
                int d=Integer.parseInt(lightDao.get(i).getDeviceID());
                int c=Integer.parseInt(lightDao.get(i).getChannel());
                if ((cmd[1]&0xFF)==s&&(cmd[2]&0xFF)==d&&(cmd[9]&0xFF)==c) {
                    if ((cmd[10] & 0xFF) == 0xF8) {
                        tbl_Light lightDetail = tbl_LightSelectDao.queryByTheID(lightDao.get(i).getID());
                        if ((cmd[11]&0xFF) == 0) {
                            Logger.d("===lightChange==ChannelPosition()==关更新了状态==" + (cmd[11]&0xFF));
                            lightDetail.setBrightness(0);
                        } else if ((cmd[11]&0xFF) > 0 && (cmd[11]&0xFF) <= 100) {
                            Logger.d("===lightChange==ChannelPosition()==开更新了状态==" + (cmd[11]&0xFF));
                            lightDetail.setBrightness((cmd[11]&0xFF));
                        }
                        tbl_LightSelectDao.updateOneData(lightDetail);
                    }else if ((cmd[10]&0xFF)==0xf5){
                        Logger.d("===updateFormControl==开启失败==");
                    }
                }
            }
            if (roomLightAdapter!=null) {
                roomLightAdapter.notifyItemChanged(i);
            }
        }
    }
    /**
     * Applies a 2034 or 2036 reply to type 6 rows whose subnet, device and channel match bytes 1,
     * 2 and 10. With byte 9 equal to 0xF8, bytes 14, 15 and 16 hold value, hue and saturation; all
     * three at zero means off. With 0xF5 the row is stored as off.
     */
    private void update2034Or2036Data(byte[] cmd) {
        int subNet=cmd[1]&0xFF;
        int deviceNet=cmd[2]&0xFF;
        int deviceChannel=cmd[10]&0xFF;

        if (!isContainsLight(subNet,deviceNet,deviceChannel,0)){
            return;
        }

        List<tbl_Light> lightDao =tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        for (int i = 0; i < lightDao.size(); i++) {
            if (lightDao.get(i).getLightType() == 6) {
                int s=Integer.parseInt(lightDao.get(i).getSubnetID());
                int d=Integer.parseInt(lightDao.get(i).getDeviceID());
                int c=Integer.parseInt(lightDao.get(i).getChannel());
                if ((cmd[1]&0xFF)==s&&(cmd[2]&0xFF)==d&&(cmd[10]&0xFF)==c){
                    tbl_Light lightDetail = tbl_LightSelectDao.queryByTheID(lightDao.get(i).getID());
                    if ((cmd[9]&0xFF)==0xf8) {
                        if (((cmd[14]&0xFF) == 0&&(cmd[15]&0xFF) == 0&&(cmd[16]&0xFF) == 0)) {
                            Logger.d("===lightChange==ChannelPosition()==关更新了状态==0");
                            lightDetail.setBrightness(0);
                        }else{
                        //亮度
                        int b = cmd[14]&0xFF;
                        //色调
                        int h = cmd[15]&0xFF;
                        //饱和度
                        int s1 = cmd[16]&0xFF;
                        // Integer division happens before the float conversion. For example, hue
                        // 127 gives 127*360/254 = 180, saturation 127 gives 12700/254 = 50 and
                        // then 0.5, and value 80 gives 0.8.
                        float hue=(h*360/254);
                        Logger.d("color===666===色调硬件范围0-254==="+(cmd[15]&0xFF)+"===android范围 0-360==="+hue);

                        //饱和度硬件的范围是"0-254"  Android 的范围是"0-1"
                        float s11=(s1*100/254/100.0F);
                        Logger.d("color===666===饱和度硬件范围0-254==="+(cmd[16]&0xFF)+"===android范围 0-1==="+s11);


                        //亮度硬件的范围是"0-100"  Android 的范围是"0-1"
                        float b1=(b*100/100/100.0F);
                        Logger.d("color===666===亮度硬件范围0-100==="+(cmd[14]&0xFF)+"===android范围 0-1==="+b1);

                        int color=Color.HSVToColor(new float[]{hue, s11, b1});
                        // The rebuilt colour replaces the saved "z_rgb_" entry, so the next tap on
                        // this row sends it back.
                        String LightColor="z_rgb_"+s+"_"+d+"_"+c;
                        if (Hawk.contains(LightColor)) {
                            Hawk.delete(LightColor);
                        }
                            Hawk.put(LightColor, color);
                            Logger.d("===lightChange==ChannelPosition()==开更新了状态==100");
                            lightDetail.setBrightness(100);
                        }
                    }else if ((cmd[9]&0xFF)==0xf5){
                        Logger.d("===updateFormControl==开启失败==");
                        lightDetail.setBrightness(0);
                    }
                    tbl_LightSelectDao.updateOneData(lightDetail);
                    if (roomLightAdapter!=null) {
                        roomLightAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Sends a version request only for a subnet/device pair not yet in lightDetailEntity; type 0
     * uses getAudioVersion and any other type uses getAudioVersionTwo.
     */
    private void checkLightVersion(int subnetID, int deviceID, int type) {
        boolean isAdd=true;
        if (lightDetailEntity.size()>0){
            for (int i = 0; i < lightDetailEntity.size(); i++) {
                if (lightDetailEntity.get(i).getSubnetID()==subnetID&&
                        lightDetailEntity.get(i).getDeviceID()==deviceID) {
                    isAdd=false;
                    break;
                }
            }
        }
        if (isAdd) {
            if (type == 0) {
                UdpClient.getInstance().getAudioVersion((byte) subnetID, (byte) deviceID);
            } else {
                UdpClient.getInstance().getAudioVersionTwo((byte) subnetID, (byte) deviceID);
            }
        }
    }

    /**
     * Checks whether a reply's device belongs to this page. Type 0 needs subnet, device and
     * channel to match; any other type ignores c and matches on subnet and device alone.
     */
    private boolean isContainsLight(int s,int d,int c,int type) {
        List<tbl_Light> lightListOther =LightUtils.getInstance().getLightListOther(positionRoomID);
        Logger.d("logger===当前页面============================="+"有"+lightListOther.size()+"个不一样的灯");
        boolean isRefresh=false;
        if (lightListOther.size()>0){
            for (int i = 0; i < lightListOther.size(); i++) {
                int subnetID=Integer.parseInt(lightListOther.get(i).getSubnetID());
                int deviceID=Integer.parseInt(lightListOther.get(i).getDeviceID());
                int channel=Integer.parseInt(lightListOther.get(i).getChannel());
                Logger.d("logger===当前页面设备 "+subnetID+"-"+deviceID+"-"+channel);
                if (type==0) {
                    if (subnetID == s && deviceID == d && channel == c) {
                        isRefresh=true;
                        break;
                    }
                }else {
                    if (subnetID == s && deviceID == d) {
                        isRefresh=true;
                        break;
                    }
                }
            }
        }

        Logger.d("logger===类型"+type+"===局域网设备 "+s+"-"+d+"-"+c+" 与当前页面灯数据是否匹配==="+isRefresh);
        return isRefresh;
    }

    /**
     * Handles a 0034 status reply: it asks for the device's version if needed and caches the
     * frame, replacing any earlier frame from the same device. It then recomputes every RGB row
     * from the whole cache and updates plain rows of the same device from the frame's channel
     * bytes.
     */
    private void checkLightState(byte[] cmd) {
        int subNet=cmd[1]&0xFF;
        int deviceNet=cmd[2]&0xFF;
        if (!isContainsLight(subNet,deviceNet,1,1)){
            return;
        }
        checkLightVersion(subNet,deviceNet,0);

        String commM="";
        for (byte b : cmd) {
            String com= Integer.toHexString(b & 0xFF);
            if (com.length()==1){
                com="0"+com;
            }
            commM=commM+com.toUpperCase()+" ";
        }
        Logger.d("color===setLightStateData===="+commM);

        boolean isRefresh=false;
        // Removing at i and appending keeps a single frame per device, the newest at the end; the
        // break makes the removal during iteration safe.
        for (int i = 0; i < lightState.size(); i++) {
            int subS=lightState.get(i)[1]&0xFF;
            int subD=lightState.get(i)[2]&0xFF;
            //去重判断
            if ((subS==(cmd[1]&0xFF)&&subD==(cmd[2]&0xFF))){
                lightState.remove(i);
                lightState.add(cmd);
                isRefresh=true;
                break;
            }
        }
        Logger.d("color===setLightStateData====99999==="+isRefresh);
        if (!isRefresh){
            lightState.add(cmd);
        }
        Logger.d("color===setLightStateData===="+"lightState=="+ lightState.size());


        List<tbl_Light> lightDao =tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
        for (int i = 0; i < lightDao.size(); i++) {
            if (lightDao.get(i).getLightType() == 2) {
                String subnetID=lightDao.get(i).getSubnetID();
                String deviceID=lightDao.get(i).getDeviceID();
                String channel=lightDao.get(i).getChannel();

                int color = getRGBColor(subnetID,deviceID,channel);
                Logger.d("color===rgb=== " + lightDao.get(i).getLightRemark()+" 的颜色值为"+Integer.toHexString(color));
                tbl_Light lightDetail = tbl_LightSelectDao.queryByTheID(lightDao.get(i).getID());
                // As in upDateLight, black means off and any other colour is stored as on and
                // saved under the row's "rgb_color_" key.
                if (Integer.toHexString(color).equalsIgnoreCase("FF000000")){
                    Logger.d("color======lightChange0034==getLightType===2==如果RGB有状态后则不在更新0状态==");
                    lightDetail.setBrightness(0);
                }else {
                    Logger.d("color======lightChange0034==getLightType===2==如果RGB有状态后则不在更新100状态==");
                    lightDetail.setBrightness(100);
                    String dataStr = "rgb_color_" + subnetID+"_"+deviceID+"_"+channel;
                    if (Hawk.contains(dataStr)) {
                        Hawk.delete(dataStr);
                    }
                    Hawk.put(dataStr, color);
                }
                tbl_LightSelectDao.updateOneData(lightDetail);
                if (roomLightAdapter!=null) {
                    roomLightAdapter.notifyItemChanged(i);
                }
            }else if (lightDao.get(i).getLightType()==7){
                //Mood不做处理
            }else {
                int s = Integer.parseInt(lightDao.get(i).getSubnetID());
                int d = Integer.parseInt(lightDao.get(i).getDeviceID());
                int c = Integer.parseInt(lightDao.get(i).getChannel());
                if (((cmd[1] & 0xFF) == s && (cmd[2] & 0xFF) == d)) {
                    // Byte 9 is treated as the highest channel present in the frame: channel 3 is
                    // read from byte 12, while a channel above byte 9, or 0 or below, skips the
                    // row.
                    if ((cmd[9] & 0xFF) < c || c <= 0) {
                        continue;
                    }
                    c = c + 9;
                    tbl_Light lightDetail = tbl_LightSelectDao.queryByTheID(lightDao.get(i).getID());
                    if ((cmd[c] & 0xFF) == 0) {
                        Logger.d("logger======lightChange==ChannelPosition()==更新了0==");
                        lightDetail.setBrightness(0);
                        tbl_LightSelectDao.updateOneData(lightDetail);
                    } else if ((cmd[c] & 0xFF) > 0 && (cmd[c] & 0xFF) <= 100) {
                        Logger.d("logger======lightChange==ChannelPosition()==更新了100==" + (cmd[c] & 0xFF));
                        lightDetail.setBrightness((cmd[c] & 0xFF));
                        tbl_LightSelectDao.updateOneData(lightDetail);
                    }
                    if (roomLightAdapter!=null) {
                        roomLightAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Handles a version reply. Bytes 9 to 30 are read as text, and the first digit-dot-two-digits
     * match gives the version, for example "1.07" as s = 1 and d = 7. That version is checked for
     * the plan list and compared with the threshold from checkLightElectric; only a version at or
     * above it updates the detail entries.
     */
    private void getVersion(byte[] cmd) {
        int s1=cmd[1]&0xFF;
        int d2=cmd[2]&0xFF;
        int s3=cmd[3]&0xFF;
        int d4=cmd[4]&0xFF;
        Logger.d("logger===onHomeCmdEventDataVersion===s1==="+s1);
        Logger.d("logger===onHomeCmdEventDataVersion===d2==="+d2);
        Logger.d("logger===onHomeCmdEventDataVersion===s3==="+s3);
        Logger.d("logger===onHomeCmdEventDataVersion===d4==="+d4);
        Logger.d("logger===onHomeCmdEventDataVersion==="+cmd.length);
        byte[] datat= new byte[22];
        for (int i = 9; i <= 30; i++) {
            Logger.d("");
            datat[i-9]=cmd[i];
        }
        // Uses the platform default charset; only the regex match is kept from the decoded text.
        String str = new String(datat);
        Logger.d("===onHomeCmdEventDataVersion======01======="+str);
        Pattern pVer=Pattern.compile("\\d\\.\\d\\d");
        Matcher matcherVer=pVer.matcher(str);
        boolean isFind = matcherVer.find();
        Logger.d("===onHomeCmdEventDataVersion======02="+"======"+ isFind );
        if (isFind){
            String group = String.valueOf(matcherVer.group(0));
            Logger.d("===onHomeCmdEventDataVersion======03======="+group);
            String[] split = group.split("\\.");
            int s= Integer.parseInt(split[0]);
            int d= Integer.parseInt(split[1]);

            checkLightPlan(s,d,s1,d2,s3,d4);

            String checkLightElectric = checkLightElectric(s1, d2, s3, d4);
            if(checkLightElectric==null){
               return;
            }
            // The threshold "V1.07" splits on the dot into "V1" and "07", then "V1" splits on V
            // into "" and "1", giving 1 and 7; a device reporting 1.06 returns here, while 1.07 or
            // 1.10 goes on.
            String [] splitLightStart = checkLightElectric.split("\\.");
            String [] splitLight = splitLightStart[0].split("V");
            int  versionLightStart =  Integer.parseInt(splitLight[1]);
            int versionLightEnd = Integer.parseInt(splitLightStart[1]);
            Logger.d("logger===onHomeCmdEventDataVersion======999========versionLightStart="+versionLightStart+"=versionLightEnd="+versionLightEnd);
            if (s<versionLightStart){
                return;
            }else if (s==versionLightStart&&d<versionLightEnd){
                return;
            }
        Logger.d("===onHomeCmdEventDataVersion======999========s="+(cmd[1]&0xFF)+"=d="+(cmd[2]&0xFF));
                List<tbl_Light> lightDao =tbl_LightSelectDao.queryAllByTheRoomId(positionRoomID);
                for (int i = 0; i < lightDao.size(); i++) {
                    Logger.d("===onHomeCmdEventDataVersion======06======="+lightDao.get(i).getLightType());
                    // For an RGB row the matching part index picks the suffix -R, -G, -B or -W for
                    // the remark. An existing entry for the subnet/device keeps its stored channel
                    // but gets the new remark; a new entry takes this part's channel.
                    if (lightDao.get(i).getLightType()==2){
                        String[] stringsS =(lightDao.get(i).getSubnetID()).split("_");
                        String[] stringsD =(lightDao.get(i).getDeviceID()).split("_");
                        String[] stringsC =(lightDao.get(i).getChannel()).split("_");
                        for (int j = 0; j < stringsS.length; j++) {
                            int s2=Integer.parseInt(stringsS[j]);
                            int d3=Integer.parseInt(stringsD[j]);
                            int c=Integer.parseInt(stringsC[j]);
                            if (s2==(cmd[1] & 0xFF)&& d3==(cmd[2] & 0xFF)){
                                String remark="";
                                if (j==0){
                                    remark=lightDao.get(i).getLightRemark()+" -R";
                                }else if (j==1){
                                    remark=lightDao.get(i).getLightRemark()+" -G";
                                }else if (j==2){
                                    remark=lightDao.get(i).getLightRemark()+" -B";
                                }else if (j==3){
                                    remark=lightDao.get(i).getLightRemark()+" -W";
                                }
                                Logger.d("===onHomeCmdEventDataVersion==type2======999========lightDetailEntity="+lightDetailEntity.size()+"=Remark="+remark+"=getSubnetID="+s2+"=getDeviceID="+d3+"=getChannel="+c);
                                boolean isAdd=true;
                                if (lightDetailEntity.size()>0){
                                    for (int k = 0; k < lightDetailEntity.size(); k++) {
                                        if (lightDetailEntity.get(k).getSubnetID()==s2&&lightDetailEntity.get(k).getDeviceID()==d3) {
                                            isAdd=false;
                                            lightDetailEntity.set(k,new LightDetailEntity(remark, s2, d3, lightDetailEntity.get(k).getChannel()));
                                            if (Hawk.contains("RoomLightDetailData")) {
                                                Hawk.delete("RoomLightDetailData");
                                            }
                                            Hawk.put("RoomLightDetailData", lightDetailEntity);
                                            break;
                                        }
                                    }
                                }
                                if (isAdd){
                                    lightDetailEntity.add(new LightDetailEntity(remark,s2,d3,c));
                                    if (Hawk.contains("RoomLightDetailData")) {
                                        Hawk.delete("RoomLightDetailData");
                                    }
                                    Hawk.put("RoomLightDetailData", lightDetailEntity);
                                }
                                // Stops at the first matching part, so a device used for several
                                // components of one row is recorded once.
                                break;
                            }
                        }
                    }else {
                        String remark=lightDao.get(i).getLightRemark();
                        int s2=Integer.parseInt(lightDao.get(i).getSubnetID());
                        int d3=Integer.parseInt(lightDao.get(i).getDeviceID());
                        int c2=Integer.parseInt(lightDao.get(i).getChannel());
                        if (s2==(cmd[1] & 0xFF)&& d3==(cmd[2] & 0xFF)){
                            Logger.d("===onHomeCmdEventDataVersion======999========lightDetailEntity="+lightDetailEntity.size()+"=Remark="+remark+"=getSubnetID="+s2+"=getDeviceID="+d3+"=getChannel="+c2);
                            boolean isAdd=true;
                            if (lightDetailEntity.size()>0){
                                for (int k = 0; k < lightDetailEntity.size(); k++) {
                                    if (lightDetailEntity.get(k).getSubnetID()==s2&&lightDetailEntity.get(k).getDeviceID()==d3) {
                                        isAdd=false;
                                        lightDetailEntity.set(k,new LightDetailEntity(remark, s2, d3, lightDetailEntity.get(k).getChannel()));
                                        if (Hawk.contains("RoomLightDetailData")) {
                                            Hawk.delete("RoomLightDetailData");
                                        }
                                        Hawk.put("RoomLightDetailData", lightDetailEntity);
                                        break;
                                    }
                                }
                            }
                            if (isAdd){
                                lightDetailEntity.add(new LightDetailEntity(lightDao.get(i).getLightRemark(),s2,d3,c2));
                                if (Hawk.contains("RoomLightDetailData")) {
                                    Hawk.delete("RoomLightDetailData");
                                }
                                Hawk.put("RoomLightDetailData", lightDetailEntity);
                            }
                            // Ends the scan at the first plain row from this device, so later rows
                            // in the room are not examined.
                            break;
                        }
                    }
                }


        }
    }

    /**
     * Decides from bytes 3 and 4 of the reply (s3, d4) whether to record a plan entry. The first
     * list of pairs records the replying device (s1, d2) at any version; the next pairs record
     * (s3, d4) itself; the remaining pairs record the replying device only when its version
     * reaches a threshold.
     */
    private void checkLightPlan(int s, int d,int s1,int d2,int s3,int d4) {
        Logger.d("===onHomeCmdEventDataVersion======checkLightPlan========s1="+s1+"=d2="+d2+"=s3="+s3+"=d4="+d4);
        if (s3==128&&d4==67||
                s3==128&&d4==83||
                s3==128&&d4==76||
                s3==128&&d4==58||
                s3==128&&d4==78||
                s3==128&&d4==79||
                s3==128&&d4==65||
                s3==128&&d4==75||
                s3==128&&d4==59||
                s3==128&&d4==53||
                s3==128&&d4==52||
                s3==128&&d4==81||
                s3==128&&d4==82||
                s3==128&&d4==64||
                s3==128&&d4==35||
                s3==128&&d4==36||
                s3==128&&d4==37||
                s3==128&&d4==38||
                s3==128&&d4==23||
                s3==128&&d4==24||
                s3==128&&d4==25||
                s3==128&&d4==26||
                s3==128&&d4==27||
                s3==128&&d4==28||
                s3==128&&d4==29){
            addLightPlanData(s1,d2);
        }
        else if (s3==128&&d4==125){
            addLightPlanData(s3,d4);
        }
        else if (s3==128&&d4==126){
            addLightPlanData(s3,d4);
        }
        else if (s3==128&&d4==127){
            addLightPlanData(s3,d4);
        }
        else if (s3==128&&d4==128){
            addLightPlanData(s3,d4);
        }
        else if (s3==128&&d4==21){
            addLightPlanData(s3,d4);
        }
        else if (s3==128&&d4==138){
            addLightPlanData(s3,d4);
        }
        else if (s3==128&&d4==139){
            addLightPlanData(s3,d4);
        }
        else if (s3==128&&d4==140){
            addLightPlanData(s3,d4);
        }
        else if (s3==128&&d4==141){
            addLightPlanData(s3,d4);
        }
        else {
            boolean is = false;
            if (s3==1&&d4==168){
                is = (s>4 || s>=4 && d>=2);
                if (is) {
                    addLightPlanData(s1,d2);
                }
            }else if (s3==1&&d4==170){
                is = (s>4 || s>=4 && d>=2);
                if (is) {
                    addLightPlanData(s1,d2);
                }
            }else if (s3==1&&d4==172){
                is = (s>4 || s>=4 && d>=2);
                if (is) {
                    addLightPlanData(s1,d2);
                }
            }else if (s3==1&&d4==184){
                is = (s>4 || s>=4 && d>=2);
                if (is) {
                    addLightPlanData(s1,d2);
                }
            }
            else if (s3==27&&d4==180){
                is = (s>2 || s>=2 && d>=1);
                if (is) {
                    addLightPlanData(s1,d2);
                }
            }else if (s3==27&&d4==182){
                is = (s>2 || s>=2 && d>=1);
                if (is) {
                    addLightPlanData(s1,d2);
                }
            }else if (s3==112&&d4==153){
                is = (s>1 || s>=1 && d>=1);
                if (is) {
                    addLightPlanData(s1,d2);
                }
            }else if (s3==27&&d4==186){
                is = (s>1 || s>=1 && d>=7);
                if (is) {
                    addLightPlanData(s1,d2);
                }
            }else if (s3==128&&d4==45){
                is = (s>1 || s>=1 && d>=13);
                if (is) {
                    addLightPlanData(s1,d2);
                }
            }
            else if (s3==128&&d4==43){
                is = (s>1 || s>=1 && d>=8);
                if (is) {
                    addLightPlanData(s1,d2);
                }
            }
        }


    }

    /**
     * Adds at most one plan entry per subnet/device pair with 0 as its third value, and saves the
     * whole list back to Hawk only when something was added.
     */
    private void addLightPlanData(int s,int d) {

        boolean isAdd=true;
        if (lightPlanEntity.size()>0){
            for (int i = 0; i < lightPlanEntity.size(); i++) {
                if (lightPlanEntity.get(i).getSubnetID()==s&&lightPlanEntity.get(i).getDeviceID()==d) {
                    isAdd=false;
                    break;
                }
            }
        }
        if (isAdd) {
            lightPlanEntity.add(new LightPlanEntity(s, d, 0));
            if (Hawk.contains("RoomLightPlanData")) {
                Hawk.delete("RoomLightPlanData");
            }
            Hawk.put("RoomLightPlanData", lightPlanEntity);
        }
    }

    /**
     * First records the replying device in lightDetailEntity if absent, with channel 999 when
     * s3/d4 is 128/78 and 0 otherwise. It then returns the threshold version string for the s3/d4
     * pair, or null for pairs not listed, which makes getVersion stop before updating any rows.
     */
    private String checkLightElectric(int s1, int d2, int s3, int d4) {
        Logger.d("===onHomeCmdEventDataVersion======sss===ddd========s="+s1+"=d="+d2);
        boolean isAdd=true;
        if (lightDetailEntity.size()>0){
            for (int i = 0; i < lightDetailEntity.size(); i++) {
                if (lightDetailEntity.get(i).getSubnetID()==s1&&lightDetailEntity.get(i).getDeviceID()==d2) {
                    isAdd=false;
                    break;
                }
            }
        }
        if (isAdd) {
            if (s3 == 128 && d4 == 78) {
                lightDetailEntity.add(new LightDetailEntity("@.*LightDetailName", s1, d2, 999));
            } else {
                lightDetailEntity.add(new LightDetailEntity("@.*LightDetailName", s1, d2, 0));
            }
            if (Hawk.contains("RoomLightDetailData")) {
                Hawk.delete("RoomLightDetailData");
            }
            Hawk.put("RoomLightDetailData", lightDetailEntity);
        }
        // 返回 最新版本号码
        if (s3 == 27 && d4 == 186) {
            return "V1.07";
        } else if (s3 == 128 && d4 == 46) {
            return "V1.01";
        } else if (s3 == 128 && d4 == 64) {
            return "V1.02";
        } else if (s3 == 128 && d4 == 63) {
            return "V1.17";
        } else if (s3 == 128 && d4 == 66) {
            return "V1.07";
        } else if (s3 == 128 && d4 == 81) {
            return "V1.11";
        } else if (s3 == 27 && d4 == 178) {
            return "V1.00";
        } else if (s3 == 35 && d4 == 150) {
            return "V1.13";
        } else if (s3 == 35 && d4 == 250) {
            return "V1.18";
        } else if (s3 == 35 && d4 == 50) {
            return "V2.19";
        } else if (s3 == 128 && d4 == 45) {
            return "V1.00";
        } else if (s3 == 128 && d4 == 43) {
            return "V1.00";
        } else if (s3 == 1 && d4 == 168) {
            return "V4.02";
        } else if (s3 == 1 && d4 == 170) {
            return "V4.02";
        } else if (s3 == 1 && d4 == 172) {
            return "V4.02";
        } else if (s3 == 1 && d4 == 184) {
            return "V4.02";
        } else if (s3 == 27 && d4 == 187) {
            return "V1.01";
        } else if (s3 == 128 && d4 == 78) {
            return "V1.14";
        } else if (s3 == 128 && d4 == 79) {
            return "V1.17";
        } else if (s3 == 128 && d4 == 65) {
            return "V1.06";
        } else if (s3 == 128 && d4 == 75) {
            return "V1.11";
        } else if (s3 == 128 && d4 == 60) {
            return "V1.04";
        } else if (s3 == 128 && d4 == 59) {
            return "V1.04";
        } else if (s3 == 27 && d4 == 180) {
            return "V2.00";
        } else if (s3 == 27 && d4 == 182) {
            return "V2.00";
        } else if (s3 == 23 && d4 == 122) {
            return "V1.08";
        } else if (s3 == 23 && d4 == 112) {
            return "V1.05";
        } else if (s3 == 23 && d4 == 132) {
            return "V1.06";
        } else if (s3 == 128 && d4 == 44) {
            return "V1.00";
        } else if (s3 == 8 && d4 == 58) {
            return "V1.03";
        } else if (s3 == 128 && d4 == 76) {
            return "V1.09";
        } else if (s3 == 128 && d4 == 83) {
            return "V1.15";
        } else if (s3 == 128 && d4 == 67) {
            return "V1.07";
        } else if (s3 == 128 && d4 == 35) {
            return "V1.00";
        } else if (s3 == 128 && d4 == 36) {
            return "V1.00";
        } else if (s3 == 128 && d4 == 37) {
            return "V1.00";
        } else if (s3 == 8 && d4 == 38) {
            return "V1.00";
        } else if (s3 == 128 && d4 == 82) {
            return "V1.09";
        } else if (s3 == 128 && d4 == 77) {
            return "V1.14";
        } else if (s3 == 128 && d4 == 69) {
            return "V1.09";
        } else if (s3 == 128 && d4 == 68) {
            return "V1.08";
        } else if (s3 == 128 && d4 == 39) {
            return "V1.00";
        } else if (s3 == 128 && d4 == 40) {
            return "V1.00";
        } else if (s3 == 128 && d4 == 41) {
            return "V1.00";
        } else if (s3 == 128 && d4 == 57) {
            return "V1.03";
        } else if (s3 == 128 && d4 == 42) {
            return "V1.00";
        }
        return null;
    }

    /**
     * The all-on and all-off buttons swap gradients so the pressed one is highlighted; this
     * happens even when BtnClickUtils rejects the click and nothing is sent.
     */
    @OnClick({R.id.ivRoomLightDetail, R.id.llRoomLightingAllOn, R.id.llRoomLightingAllOff})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRoomLightDetail:
                ((SupportFragment)getParentFragment()).start(RoomLightDetailFragment.newInstance(RoomName));
                EventBus.getDefault().post(HomeIsVisible.getInstance("Light detail"));
                break;
            case R.id.llRoomLightingAllOn:
                llRoomLightingAllOff.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
                llRoomLightingAllOn.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
                if (BtnClickUtils.getInstance().isClickAllowed()){
                    setOnOrOff(true);
                }
                break;
            case R.id.llRoomLightingAllOff:
                llRoomLightingAllOff.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
                llRoomLightingAllOn.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
                if (BtnClickUtils.getInstance().isClickAllowed()){
                    setOnOrOff(false);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the caches keeps replies from this view from being read by the next refresh.
        super.onDestroyView();
        if (lightState.size()>0){
            lightState.clear();
        }
        if (setLightState.size()>0){
            setLightState.clear();
        }
        if (light0032State.size()>0){
            light0032State.clear();
        }
        if (setLight0032State.size()>0){
            setLight0032State.clear();
        }
    }

    /**
     * Sends one broadcast-style command per light on a background thread. Types 0 and 1 get level
     * 100 or 0 on their channel, type 2 gets the same on every component device, and type 6 gets a
     * 2034 frame. Type 7 and other types get nothing, and the stored row states are not changed
     * here.
     */
    private void setOnOrOff(boolean isOn) {
        List<tbl_Light> lightListOther = LightUtils.getInstance().getLightListOther(positionRoomID);
        new Thread(() -> {
            try {
                for (int i = 0; i < lightListOther.size(); i++) {
                    controlLightType = lightListOther.get(i).getLightType();
                    Logger.d("checkLightOnOff======================================================");
                    Logger.d("checkLightOnOff======getLightType======" + lightListOther.size());
                    Logger.d("checkLightOnOff======getLightType======" + controlLightType);
                    Logger.d("checkLightOnOff======getLightID========" + lightListOther.get(i).getLightID());
                    Logger.d("checkLightOnOff======getLightRemark====" + lightListOther.get(i).getLightRemark());
                    if (controlLightType == 0 || controlLightType == 1) {
                        int s = Integer.parseInt(lightListOther.get(i).getSubnetID());
                        int d = Integer.parseInt(lightListOther.get(i).getDeviceID());
                        int c = Integer.parseInt(lightListOther.get(i).getChannel());
                        byte[] oData = new byte[]{(byte)c,100,0,0};
                        if (!isOn){
                            oData = new byte[]{(byte)c,0,0,0};
                        }
                        UdpClient.getInstance().sendDataTo0031All(s,d,oData);
                    }else if (controlLightType == 2){
                        String subnetID = lightListOther.get(i).getSubnetID();
                        String deviceID = lightListOther.get(i).getDeviceID();
                        String channel = lightListOther.get(i).getChannel();

                        String[] stringsS = subnetID.split("_");
                        String[] stringsD = deviceID.split("_");
                        String[] stringsC = channel.split("_");
                        for (int j = 0; j < stringsS.length; j++) {
                            int s=Integer.parseInt(stringsS[j]);
                            int d=Integer.parseInt(stringsD[j]);
                            int c=Integer.parseInt(stringsC[j]);
                            byte[] oData = new byte[]{(byte)c,100,0,0};
                            if (!isOn){
                                oData = new byte[]{(byte)c,0,0,0};
                            }
                            UdpClient.getInstance().sendDataTo0031All(s,d,oData);
                        }
                    }else if (controlLightType == 6) {
                        int subnetID = Integer.parseInt(lightListOther.get(i).getSubnetID());
                        int deviceID = Integer.parseInt(lightListOther.get(i).getDeviceID());
                        int Channel = Integer.parseInt(lightListOther.get(i).getChannel());
                        // On uses the same layout as the row tap (channel, value, hue, zero,
                        // saturation), with value 100 and 0xFE = 254 in both the hue and
                        // saturation slots; off sends all zeros after the channel.
                        byte[] data = new byte[]{(byte)Channel,100,(byte)0xFE,0,(byte)0xFE};
                        if (!isOn){
                            data = new byte[]{(byte)Channel,0,0,0,0};
                        }
                        UdpClient.getInstance().sendZigbeeTo2034All((byte) subnetID, (byte)deviceID, data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

}
