/*
 * Shows the Zigbee devices behind one gateway and keeps that list in step with UDP replies, a Hawk
 * cache under "zigbee_list_data" and a running TisZigbeeService. Loading is a chain of steps.
 * getData asks the gateway for its record numbers, and each reply comes back as a Cmd2025Event.
 * The reply is passed through handlerData after a delay into getDataTo2024, which stores the
 * numbers in numberData and then requests one record at a time, indexed by zIndex, until the list
 * is complete and shown. Join results arrive as ZigbeeAddOrUpdateEvent and are merged into the
 * same zigbeeEntityList that the adapter displays. The gateway address lives in getSubnetID and
 * getDeviceID and, for the add-device flow, is mirrored in Hawk under "ZigbeeSubnetID" and
 * "ZigbeeDeviceID".
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ZigbeeSelectDao;
import com.caldebex.smartcontrol.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.ZigbeeAddDeviceEvent;
import com.caldebex.smartcontrol.model.event.ZigbeeAddOrUpdateEvent;
import com.caldebex.smartcontrol.model.event.ZigbeeCameraEvent;
import com.caldebex.smartcontrol.model.event.ZigbeeCameraSendOkEvent;
import com.caldebex.smartcontrol.model.event.ZigbeeTimeEvent;
import com.caldebex.smartcontrol.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2025Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.server.TisZigbeeService;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.RegexManger;
import com.caldebex.smartcontrol.util.TimeSixUtils;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeCameraResultActivity;
import com.caldebex.smartcontrol.view.adapter.ZigBeeAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.LoadingView;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyZigbeeFragment extends BaseProFragment {

    @BindView(R.id.rlModifyZigbee)
    RelativeLayout rlModifyZigbee;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tvModifyZigbeeJoin)
    TextView tvModifyZigbeeJoin;
    /**
     * rlLoading and lvModifyZigbeeLoading are shown while records are being fetched and swap
     * visibility with rlvModifyZigbee when loading ends, fails or the view is destroyed.
     */
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.lvModifyZigbeeLoading)
    LoadingView lvModifyZigbeeLoading;
    @BindView(R.id.rlvModifyZigbee)
    RecyclerView rlvModifyZigbee;

    /**
     * Created lazily by the first setZigBeeAdapter call and null until then;
     * onZigbeeUpdateListEvent and handler case 6 call notifyDataSetChanged on it, so they need the
     * list to have been shown once.
     */
    private ZigBeeAdapter zigBeeAdapter;
    /**
     * Handler cases 3, 31 and 32 and the delete listener call through this instance, so it must be
     * set in initViews before any of those run.
     */
    private TisZigbeeService tisZigbeeService;

    /**
     * Puts the caller's label into the arguments under "fromName"; the fragment has no other setup
     * before initViews.
     */
    public static ModifyZigbeeFragment newInstance(String fromName) {
        Bundle args = new Bundle();
        ModifyZigbeeFragment fragment = new ModifyZigbeeFragment();
        args.putString("fromName", fromName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_zigbee;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());

        // The service is started only when AppUtils reports it is not already running, so
        // reopening this screen does not start it twice.
        if (!AppUtils.isServiceWork("com.caldebex.smartcontrol.server.TisZigbeeService")) {
            Intent intent = new Intent(getContext(), TisZigbeeService.class);
            requireActivity().startService(intent);
        }

        // The instance is read right after the start request and kept for the fragment's lifetime.
        tisZigbeeService = TisZigbeeService.getInstance();
        Logger.d("Zigbee=======initViews===========tisZigbeeService==========" + tisZigbeeService);

        // Loading starts only after the service field is set, because replies to this request can
        // lead to handler cases that use it.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeTimeEvent(ZigbeeTimeEvent event) {
        if (event.totalTime > 0) {
            tvModifyZigbeeJoin.setVisibility(View.VISIBLE);
            tvModifyZigbeeJoin.setText(event.totalTime + "s");
        } else {
            tvModifyZigbeeJoin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        CurrentUdpState.isRun = false;
        if (lvModifyZigbeeLoading != null) {
            rlvModifyZigbee.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            lvModifyZigbeeLoading.setVisibility(View.GONE);
            lvModifyZigbeeLoading.overLoading();
        }

        Logger.d("Zigbee=======onDestroy===========1==========" +
                CurrentUdpState.isRun);
    }

    @OnClick({R.id.rlModifyZigbee, R.id.rlLoading, R.id.sllModifyZigbeeAddDevice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sllModifyZigbeeAddDevice:
                // The first row of tbl_ZigbeeSelectDao is the selected gateway; its address is
                // copied into the fields and into Hawk before the search screen opens.
                if (tbl_ZigbeeSelectDao.queryAll().size() > 0) {
                    getSubnetID = tbl_ZigbeeSelectDao.queryAll().get(0).getSubnetID();
                    getDeviceID = tbl_ZigbeeSelectDao.queryAll().get(0).getDeviceID();

                    if (Hawk.contains("ZigbeeSubnetID")) {
                        Hawk.delete("ZigbeeSubnetID");
                    }
                    Hawk.put("ZigbeeSubnetID", getSubnetID);
                    if (Hawk.contains("ZigbeeDeviceID")) {
                        Hawk.delete("ZigbeeDeviceID");
                    }
                    Hawk.put("ZigbeeDeviceID", getDeviceID);
                } else {
                    if (Hawk.contains("ZigbeeSubnetID")) {
                        Hawk.delete("ZigbeeSubnetID");
                    }
                    Hawk.put("ZigbeeSubnetID", 0);
                    if (Hawk.contains("ZigbeeDeviceID")) {
                        Hawk.delete("ZigbeeDeviceID");
                    }
                    Hawk.put("ZigbeeDeviceID", 0);
                }
                // The search fragment opens only after the Hawk keys are written, so it always
                // finds both keys present.
                start(ModifyZigbeeSearchFragment.newInstance(getString(R.string.zigbeed)));
                EventBus.getDefault().post(HomeIsVisible.getInstance("Add Device"));
                break;
        }
    }

    /**
     * Address of the gateway whose list is shown; each request is sent to it and each new
     * ZigbeeEntity is stamped with it. Casting to byte keeps only the low 8 bits, so 300 would be
     * sent as 44.
     */
    private int getSubnetID = 0;
    private int getDeviceID = 0;

    /**
     * Starts a full reload from the first selected gateway: shows the loading views, resets
     * zIndex, empties the list and asks the gateway for its record numbers. With an empty table
     * nothing is sent and the views are left as they are.
     */
    private void getData() {
        if (tbl_ZigbeeSelectDao.queryAll().size() > 0) {
            getSubnetID = tbl_ZigbeeSelectDao.queryAll().get(0).getSubnetID();
            getDeviceID = tbl_ZigbeeSelectDao.queryAll().get(0).getDeviceID();

            rlvModifyZigbee.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            lvModifyZigbeeLoading.setVisibility(View.VISIBLE);
            lvModifyZigbeeLoading.showTextLoading("Loading...");

            // zIndex and the list are reset together so the record-by-record loop in getDataTo2024
            // starts at the first number and does not append to old entries.
            zIndex = 0;
            if (zigbeeEntityList.size() > 0) {
                zigbeeEntityList.clear();
            }

            // The reply arrives as a Cmd2025Event and is handled by getDataTo2024 under the first
            // branch, where byte 9 of the reply is compared with 0x7A.
            UdpClient.getInstance().sendZigbeeTo2024((byte) getSubnetID, (byte) getDeviceID,
                    new byte[]{0x7A, (byte) 0xff, 0x00});
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EDEventData(Cmd2025Event event) {
        if (event.getCmd() != null) {
            Message message = handlerData.obtainMessage();
            message.what = 1;
            message.obj = event.getCmd();
            // Replies are handled 500 ms after they arrive, and case 1 then checks
            // CurrentUdpState.isRun, so a reply landing just before the view is destroyed is
            // dropped.
            handlerData.sendMessageDelayed(message, 500);
        } else {
            Message message = handlerData.obtainMessage();
            message.what = 0;
            handlerData.sendMessageDelayed(message, 10);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeAddDeviceEvent(ZigbeeAddDeviceEvent event) {
        Logger.d("logger===ZigbeeAddDeviceEvent===1===" + (tbl_ZigbeeSelectDao.queryAll() != null));
        Logger.d("logger===ZigbeeAddDeviceEvent===2===" + tbl_ZigbeeSelectDao.queryAll().size());
        Logger.d("logger===ZigbeeAddDeviceEvent===3===" + event.sub);
        Logger.d("logger===ZigbeeAddDeviceEvent===4===" + event.dev);

        // A zero address resets both Hawk keys to 0, hides the list and join text, and posts case
        // 31, which calls setTotalTime(0) on the service.
        if (event.sub == 0 || event.dev == 0) {
            if (Hawk.contains("ZigbeeSubnetID")) {
                Hawk.delete("ZigbeeSubnetID");
            }
            Hawk.put("ZigbeeSubnetID", 0);
            if (Hawk.contains("ZigbeeDeviceID")) {
                Hawk.delete("ZigbeeDeviceID");
            }
            Hawk.put("ZigbeeDeviceID", 0);
            tvModifyZigbeeJoin.setVisibility(View.GONE);

            rlvModifyZigbee.setVisibility(View.GONE);

            zIndex = 0;
            if (zigbeeEntityList.size() > 0) {
                zigbeeEntityList.clear();
            }

            Message message = handlerData.obtainMessage();
            message.what = 31;
            handlerData.sendMessageDelayed(message, 10);
        }

        // s and d are read after the reset above, so for a zero event they are 0 and the later
        // branches do nothing further.
        int s = 0;
        int d = 0;
        if (Hawk.contains("ZigbeeSubnetID")) {
            s = Hawk.get("ZigbeeSubnetID");
        }
        if (Hawk.contains("ZigbeeDeviceID")) {
            d = Hawk.get("ZigbeeDeviceID");
        }

        // a different gateway than the stored one was chosen
        if (event.sub != 0 && event.dev != 0 &&
                (s != event.sub || d != event.dev)) {

            // For a new gateway with isEqual set, isJustSearch is set to true before the request,
            // so the 0x78 reply is routed to handler case 32, which restarts the timer and reloads
            // the list through getData.
            if (event.isEqual) {
                isJustSearch = true;

                getSubnetID = event.sub;
                getDeviceID = event.dev;
                // TisZigbeeService takes the join reports of this gateway
                Hawk.put("ZigbeeSubnetID", getSubnetID);
                Hawk.put("ZigbeeDeviceID", getDeviceID);

                // A hidden join text means no countdown is running, so the 0x78 request is sent;
                // otherwise the reply step is skipped and case 32 is posted directly.
                if (tvModifyZigbeeJoin.getVisibility() == View.GONE) {
                    UdpClient.getInstance().sendZigbeeTo2024((byte) getSubnetID, (byte) getDeviceID,
                            new byte[]{0x78});
                } else {
                    Message message = handlerData.obtainMessage();
                    message.what = 32;
                    handlerData.sendMessageDelayed(message, 10);
                }
            } else {
                // When isEqual is false, the list is reloaded from the gateway in
                // tbl_ZigbeeSelectDao, not from the event address.
                getData();
            }
        } else {
            Logger.d("logger===ZigbeeAddDeviceEvent===s===" + s);
            Logger.d("logger===ZigbeeAddDeviceEvent===d===" + d);

            // Same gateway as stored: isJustSearch is set to false so the 0x78 reply goes to case
            // 3, which only calls setTotalTime(254) and keeps the current list.
            if (event.isEqual) {
                if (event.sub > 0 && event.dev > 0) {
                    isJustSearch = false;

                    getSubnetID = event.sub;
                    getDeviceID = event.dev;

                    if (tvModifyZigbeeJoin.getVisibility() == View.GONE) {
                        UdpClient.getInstance().sendZigbeeTo2024((byte) getSubnetID, (byte) getDeviceID,
                                new byte[]{0x78});
                    } else {
                        // With a countdown already showing, case 3 is posted straight away instead
                        // of sending a new request.
                        Message message = handlerData.obtainMessage();
                        message.what = 3;
                        handlerData.sendMessageDelayed(message, 10);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeUpdateListEvent(ZigbeeUpdateListEvent event) {
        if (event.zigbeeEntity != null) {
            zigbeeEntityList.set(event.position, event.zigbeeEntity);
            //刷新数据到缓存

            if (Hawk.contains("zigbee_list_data")) {
                Hawk.delete("zigbee_list_data");
            }
            Hawk.put("zigbee_list_data", zigbeeEntityList);

            zigBeeAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeAddOrUpdateEvent(ZigbeeAddOrUpdateEvent event) {
        if (event.cmd != null) {
            // Padding to 74 bytes lets the fixed offsets up to 73 be read from shorter replies;
            // the padded bytes read as 0.
            byte[] cmd = withMinLength(event.cmd, 74);

            if (event.type == 0) {
                // The name is taken from bytes 15 to 24 and the version from bytes 25 to 56, and
                // each is filtered through RegexManger.getAcsii.
                byte[] comment = new byte[10];
                for (int i = 0; i < comment.length; i++) {
                    comment[i] = cmd[15 + i];
                    Logger.d("zigbee===comment=======" + ((int) (comment[i]) & 0xff));
                }
                String zigbeeName = new RegexManger().getAcsii(new String(comment));
                Logger.d("zigbee===comment=======================================" + zigbeeName);

                byte[] version = new byte[32];
                for (int i = 0; i < version.length; i++) {
                    version[i] = cmd[25 + i];
                }
                String zigbeeVersion = new RegexManger().getAcsii(new String(version));
                Logger.d("zigbee===zigbeeVersion=======================================" + zigbeeVersion);

                // taskNum is only logged; type is byte 58 and the channel number is byte 59, and
                // these two identify an entry when merging.
                int taskNum = ((int) cmd[57] & 0xff);
                Logger.d("zigbee===该设备通信的端点号======================================" + taskNum);

                byte type = cmd[58];//该字节表示类型
                Logger.d("zigbee===该字节表示类型=========================================" + ((int) type & 0xff));

                int channelNO = ((int) cmd[59] & 0xff);
                Logger.d("zigbee===Channel NO=========================================" + channelNO);

                // The record number is kept as the two bytes at 10 and 11, and the delete listener
                // sends them back unchanged.
                ZigbeeEntity zigbeeEntity = new ZigbeeEntity();
                zigbeeEntity.setzRecordHigh(cmd[10]);
                zigbeeEntity.setzRecordLow(cmd[11]);
                zigbeeEntity.setzSubnetID(getSubnetID);
                zigbeeEntity.setzDeviceID(getDeviceID);
                zigbeeEntity.setzComment(zigbeeName);
                zigbeeEntity.setzVersion(zigbeeVersion);
                zigbeeEntity.setzChannelNo(channelNO);
                zigbeeEntity.setzType(type);
                zigbeeEntity.setzAddOrUpdateType(1);

                // Each type group reads its own fields from byte 60 on. Types that match no case
                // keep only the common fields set above.
                switch (type) {
                    case 0x11:
                        Logger.d("zigbee===type===OnOff Light");
                        Logger.d("zigbee===0=Offline  1=Online====" + ((int) cmd[60] & 0xff));
                        Logger.d("zigbee===0=OFF 1=ON=============" + ((int) cmd[61] & 0xff));
                        Logger.d("zigbee===:0~100  Level==========" + ((int) cmd[62] & 0xff));
                        Logger.d("zigbee===Hue 0~255==============" + ((int) cmd[63] & 0xff));
                        Logger.d("zigbee===Staturation 0~255======" + ((int) cmd[64] & 0xff));
                        Logger.d("zigbee===PowerSource============" + ((int) cmd[65] & 0xff));
                        Logger.d("zigbee===BatteryPercent 0~100===" + ((int) cmd[66] & 0xff));

                        zigbeeEntity.setzIsOnLine((int) cmd[60] & 0xff);
                        zigbeeEntity.setzIsOnOrOff((int) cmd[61] & 0xff);
                        zigbeeEntity.setzLevel((int) cmd[62] & 0xff);
                        zigbeeEntity.setzHue((int) cmd[63] & 0xff);
                        zigbeeEntity.setzStaturation((int) cmd[64] & 0xff);
                        zigbeeEntity.setzPowerSource((int) cmd[65] & 0xff);
                        zigbeeEntity.setzBatteryPercent((int) cmd[66] & 0xff);
                        break;
                    case 0x12:
                    case 0x13:
                        Logger.d("zigbee===type===OnOff Light");
                        Logger.d("zigbee===0=Offline  1=Online====" + ((int) cmd[60] & 0xff));
                        Logger.d("zigbee===0=OFF 1=ON=============" + ((int) cmd[61] & 0xff));
                        Logger.d("zigbee===:0~100  Level==========" + ((int) cmd[62] & 0xff));
                        Logger.d("zigbee===Hue 0~255==============" + ((int) cmd[63] & 0xff));
                        Logger.d("zigbee===Staturation 0~255======" + ((int) cmd[64] & 0xff));
                        Logger.d("zigbee===PowerSource============" + ((int) cmd[65] & 0xff));
                        Logger.d("zigbee===BatteryPercent 0~100===" + ((int) cmd[66] & 0xff));

                        zigbeeEntity.setzIsOnLine((int) cmd[60] & 0xff);
                        zigbeeEntity.setzIsOnOrOff((int) cmd[61] & 0xff);
                        zigbeeEntity.setzLevel((int) cmd[62] & 0xff);
                        zigbeeEntity.setzHue((int) cmd[63] & 0xff);
                        zigbeeEntity.setzStaturation((int) cmd[64] & 0xff);
                        zigbeeEntity.setzPowerSource((int) cmd[65] & 0xff);
                        zigbeeEntity.setzBatteryPercent((int) cmd[66] & 0xff);
                        break;
                    // For 0x41 only power source and battery are read, from bytes 66 and 67.
                    case 0x41:
                        zigbeeEntity.setzPowerSource((int) cmd[66] & 0xff);
                        zigbeeEntity.setzBatteryPercent((int) cmd[67] & 0xff);
                        break;
                    case 0x51:
                        Logger.d("zigbee===type===RemoteKey");
                        Logger.d("zigbee===type===RemoteKey===BatteryPercent===" + ((int) cmd[60] & 0xff));
                        Logger.d("zigbee===type===RemoteKey===Status===" + ((int) cmd[65] & 0xff));
                        Logger.d("zigbee===type===RemoteKey===PowerSource===" + ((int) cmd[66] & 0xff));

                        zigbeeEntity.setzBatteryPercent((int) cmd[60] & 0xff);
                        zigbeeEntity.setzRemoteKeyStatus((int) cmd[65] & 0xff);
                        zigbeeEntity.setzPowerSource((int) cmd[66] & 0xff);
                        break;
                    case 0x21:
                    case 0x22:
                    case 0x23:
                    case 0x24:
                    case 0x26:
                    case 0x27:
                        Logger.d("zigbee===type===sensor");
                        Logger.d("zigbee===type===sensor===0===" + ((int) cmd[60] & 0xff));
                        Logger.d("zigbee===type===sensor===1===" + ((int) cmd[61] & 0xff));
                        Logger.d("zigbee===type===sensor===2===" + ((int) cmd[62] & 0xff));
                        Logger.d("zigbee===type===sensor===3===" + ((int) cmd[63] & 0xff));
                        Logger.d("zigbee===type===sensor===4===" + ((int) cmd[64] & 0xff));
                        Logger.d("zigbee===type===sensor===5===" + ((int) cmd[73] & 0xff));

                        // Sensor status is 1 only when bytes 60 to 63 are exactly 3F 80 00 00, 2
                        // when they are 40 00 00 00, and 0 for any other pattern.
                        if (((int) cmd[60] & 0xff) == 0x3F && ((int) cmd[61] & 0xff) == 0x80
                                && ((int) cmd[62] & 0xff) == 0x00 && ((int) cmd[63] & 0xff) == 0x00) {
                            zigbeeEntity.setzSensorStatus(0x01);
                        } else if (((int) cmd[60] & 0xff) == 0x40 && ((int) cmd[61] & 0xff) == 0x00
                                && ((int) cmd[62] & 0xff) == 0x00 && ((int) cmd[63] & 0xff) == 0x00) {
                            zigbeeEntity.setzSensorStatus(0x02);
                        } else {
                            zigbeeEntity.setzSensorStatus(0x00);
                        }

                        zigbeeEntity.setzBatteryPercent((int) cmd[64] & 0xff);
                        zigbeeEntity.setzSensorEnable((int) cmd[69] & 0xff);
                        zigbeeEntity.setzSecFunctionFlag((int) cmd[70] & 0xff);
                        zigbeeEntity.setzSensorVaction((int) cmd[71] & 0xff);
                        zigbeeEntity.setzSensorDelay((int) cmd[72] & 0xff);
                        zigbeeEntity.setzPowerSource((int) cmd[73] & 0xff);
                        break;
                }

                // An added device replaces any entry with the same type and channel and goes to
                // the top, also when the list is still empty.
                if (zigbeeEntityList.size() > 0) {
                    for (int i = 0; i < zigbeeEntityList.size(); i++) {
                        if (zigbeeEntityList.get(i).getzType() == type &&
                                zigbeeEntityList.get(i).getzChannelNo() == channelNO) {//获取的行数据是否跟本地相同，相同就更新本地数据
                            zigbeeEntityList.remove(i);
                            break;
                        }
                    }
                }
                zigbeeEntityList.add(0, zigbeeEntity);
            } else {
                // In the update layout type is byte 20, channel is byte 21, and the record number
                // is at bytes 11 and 12.
                byte type = cmd[20];//该字节表示类型
                Logger.d("zigbee===该字节表示类型=========================================" + ((int) type & 0xff));

                int channelNO = ((int) cmd[21] & 0xff);
                Logger.d("zigbee===Channel NO=========================================" + channelNO);

                ZigbeeEntity zigbeeEntity = new ZigbeeEntity();
                zigbeeEntity.setzRecordHigh(cmd[11]);
                zigbeeEntity.setzRecordLow(cmd[12]);
                zigbeeEntity.setzSubnetID(getSubnetID);
                zigbeeEntity.setzDeviceID(getDeviceID);
                zigbeeEntity.setzChannelNo(channelNO);
                zigbeeEntity.setzType(type);
                // Add type 2 marks an update, and the insertion below places it after every entry
                // with add type 1.
                zigbeeEntity.setzAddOrUpdateType(2);

                // Field offsets here are 38 lower than in the full record; for example, online
                // state moves from byte 60 to 22 and the 0x41 battery from 67 to 29.
                switch (type) {
                    case 0x11:
                        Logger.d("zigbee===type===OnOff Light");
                        Logger.d("zigbee===0=Offline  1=Online====" + ((int) cmd[22] & 0xff));
                        Logger.d("zigbee===0=OFF 1=ON=============" + ((int) cmd[23] & 0xff));
                        Logger.d("zigbee===:0~100  Level==========" + ((int) cmd[24] & 0xff));
                        Logger.d("zigbee===Hue 0~254==============" + ((int) cmd[25] & 0xff));
                        Logger.d("zigbee===Staturation 0~254======" + ((int) cmd[26] & 0xff));
                        Logger.d("zigbee===PowerSource============" + ((int) cmd[27] & 0xff));
                        Logger.d("zigbee===BatteryPercent 0~100===" + ((int) cmd[28] & 0xff));

                        zigbeeEntity.setzIsOnLine((int) cmd[22] & 0xff);
                        zigbeeEntity.setzIsOnOrOff((int) cmd[23] & 0xff);
                        zigbeeEntity.setzLevel((int) cmd[24] & 0xff);
                        zigbeeEntity.setzHue((int) cmd[25] & 0xff);
                        zigbeeEntity.setzStaturation((int) cmd[26] & 0xff);
                        zigbeeEntity.setzPowerSource((int) cmd[27] & 0xff);
                        zigbeeEntity.setzBatteryPercent((int) cmd[28] & 0xff);
                        break;
                    case 0x12:
                    case 0x13:
                        Logger.d("zigbee===type===OnOff Light");
                        Logger.d("zigbee===0=Offline  1=Online====" + ((int) cmd[22] & 0xff));
                        Logger.d("zigbee===0=OFF 1=ON=============" + ((int) cmd[23] & 0xff));
                        Logger.d("zigbee===:0~100  Level==========" + ((int) cmd[24] & 0xff));
                        Logger.d("zigbee===Hue 0~254==============" + ((int) cmd[25] & 0xff));
                        Logger.d("zigbee===Staturation 0~254======" + ((int) cmd[26] & 0xff));
                        Logger.d("zigbee===PowerSource============" + ((int) cmd[27] & 0xff));
                        Logger.d("zigbee===BatteryPercent 0~100===" + ((int) cmd[28] & 0xff));

                        zigbeeEntity.setzIsOnLine((int) cmd[22] & 0xff);
                        zigbeeEntity.setzIsOnOrOff((int) cmd[23] & 0xff);
                        zigbeeEntity.setzLevel((int) cmd[24] & 0xff);
                        zigbeeEntity.setzHue((int) cmd[25] & 0xff);
                        zigbeeEntity.setzStaturation((int) cmd[26] & 0xff);
                        zigbeeEntity.setzPowerSource((int) cmd[27] & 0xff);
                        zigbeeEntity.setzBatteryPercent((int) cmd[28] & 0xff);
                        break;
                    case 0x41:
                        zigbeeEntity.setzPowerSource((int) cmd[28] & 0xff);
                        zigbeeEntity.setzBatteryPercent((int) cmd[29] & 0xff);
                        break;
                    case 0x51:
                        Logger.d("zigbee===type===RemoteKey");
                        Logger.d("zigbee===type===RemoteKey===BatteryPercent===" + ((int) cmd[22] & 0xff));
                        Logger.d("zigbee===type===RemoteKey===Status===" + ((int) cmd[27] & 0xff));
                        Logger.d("zigbee===type===RemoteKey===PowerSource===" + ((int) cmd[28] & 0xff));

                        zigbeeEntity.setzBatteryPercent((int) cmd[22] & 0xff);
                        zigbeeEntity.setzRemoteKeyStatus((int) cmd[27] & 0xff);
                        zigbeeEntity.setzPowerSource((int) cmd[28] & 0xff);
                        break;
                    case 0x21:
                    case 0x22:
                    case 0x23:
                    case 0x24:
                    case 0x26:
                    case 0x27:
                        Logger.d("zigbee===type===sensor");
                        Logger.d("zigbee===type===sensor===0===" + ((int) cmd[22] & 0xff));
                        Logger.d("zigbee===type===sensor===1===" + ((int) cmd[23] & 0xff));
                        Logger.d("zigbee===type===sensor===2===" + ((int) cmd[24] & 0xff));
                        Logger.d("zigbee===type===sensor===3===" + ((int) cmd[25] & 0xff));
                        Logger.d("zigbee===type===sensor===4===" + ((int) cmd[26] & 0xff));
                        Logger.d("zigbee===type===sensor===5===" + ((int) cmd[35] & 0xff));

                        if (((int) cmd[22] & 0xff) == 0x3F && ((int) cmd[23] & 0xff) == 0x80
                                && ((int) cmd[24] & 0xff) == 0x00 && ((int) cmd[25] & 0xff) == 0x00) {
                            zigbeeEntity.setzSensorStatus(0x01);
                        } else if (((int) cmd[22] & 0xff) == 0x40 && ((int) cmd[23] & 0xff) == 0x00
                                && ((int) cmd[24] & 0xff) == 0x00 && ((int) cmd[25] & 0xff) == 0x00) {
                            zigbeeEntity.setzSensorStatus(0x02);
                        } else {
                            zigbeeEntity.setzSensorStatus(0x00);
                        }

                        zigbeeEntity.setzBatteryPercent((int) cmd[26] & 0xff);
                        zigbeeEntity.setzSensorEnable((int) cmd[31] & 0xff);
                        zigbeeEntity.setzSecFunctionFlag((int) cmd[32] & 0xff);
                        zigbeeEntity.setzSensorVaction((int) cmd[33] & 0xff);
                        zigbeeEntity.setzSensorDelay((int) cmd[34] & 0xff);
                        zigbeeEntity.setzPowerSource((int) cmd[35] & 0xff);
                        break;
                }

                // An update whose type and channel match no entry is not inserted; the cache is
                // still rewritten and the adapter reattached below.
                if (zigbeeEntityList.size() > 0) {
                    for (int i = 0; i < zigbeeEntityList.size(); i++) {
                        if (zigbeeEntityList.get(i).getzType() == type &&
                                zigbeeEntityList.get(i).getzChannelNo() == channelNO) {//获取的行数据是否跟本地相同，相同就更新本地数据
                            // The name is copied from the matching entry, as the update reply
                            // carries none.
                            zigbeeEntity.setzComment(zigbeeEntityList.get(i).getzComment());
                            zigbeeEntityList.remove(i);
                            // updated entries go right after the newly added ones
                            int addPosition = 0;
                            // Example: with [A(1), B(1), C(0), D(2)], an update matching D removes
                            // D, counts two entries of type 1 and inserts at index 2, giving [A,
                            // B, new, C].
                            for (int j = 0; j < zigbeeEntityList.size(); j++) {
                                if (zigbeeEntityList.get(j).getzAddOrUpdateType() == 1) {
                                    addPosition++;
                                }
                            }
                            Logger.d("logger===插入的下标为===" + addPosition);
                            zigbeeEntityList.add(addPosition, zigbeeEntity);
                            break;
                        }
                    }
                }

            }

            // The cached copy and the adapter are refreshed after either branch, so both always
            // reflect the merged list.
            if (Hawk.contains("zigbee_list_data")) {
                Hawk.delete("zigbee_list_data");
            }
            Hawk.put("zigbee_list_data", zigbeeEntityList);
            setZigBeeAdapter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeCameraEvent(ZigbeeCameraEvent event) {
        Bundle bundle = new Bundle();
        bundle.putInt("zSubnetID", getSubnetID);
        bundle.putInt("zDeviceID", getDeviceID);
        bundle.putString("zCameraResult", event.result);
        startActivity(DialogZigbeeCameraResultActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeCameraSendOkEvent(ZigbeeCameraSendOkEvent event) {
        Message message = handlerData.obtainMessage();
        message.what = 3;
        handlerData.sendMessageDelayed(message, 10);
    }

    /**
     * Chooses where a 0x78 reply goes: true sends it to case 32, which also reloads, and false
     * sends it to case 3. It is set in onZigbeeAddDeviceEvent before the request is sent.
     */
    private boolean isJustSearch = false;

    /**
     * Dispatches one gateway reply by byte 9. 0x7A carries the record numbers, 0x7B with byte 12
     * equal to 0xf8 carries one full record, and 0x78 answers a join request. Any other reply is
     * ignored.
     */
    private void getDataTo2024(byte[] cmd) {
        // The length before padding is kept, because padding would otherwise let the count at byte
        // 14 read zero bytes as record numbers.
        int available = cmd.length;
        cmd = withMinLength(cmd, 74);
        // A new list of numbers replaces the old one, and the first record is requested right
        // away.
        if (cmd[9] == 0x7A) {//获取到路由下的设备序号
            if (numberData.size() > 0) {
                numberData.clear();
            }

            // The count is capped by the bytes actually received. For example, a 21-byte reply
            // claiming 5 records gives (21 - 15) / 2 = 3, so only the three pairs at bytes 15 to
            // 20 are read.
            int zigbeeNum = Math.min((int) cmd[14] & 0xff, Math.max(0, (available - 15) / 2));
            for (int i = 0; i < zigbeeNum; i++) {
                // Each record number is two bytes, high byte first; bytes 0x01 and 0x2C give 300.
                int allMin = ((((int) cmd[15 + i * 2]) & 0xff) << 8);
                allMin += (((int) cmd[15 + i * 2 + 1]) & 0xff);
                Logger.d("zigbee===allMin===" + i + "===" + allMin);
                numberData.add(allMin);
            }
            get7BData();
        } else if (cmd[9] == 0x7B && (((int) cmd[12]) & 0xff) == 0xf8) {
            // Full record reply: it is read at the same offsets as the type 0 branch of
            // onZigbeeAddOrUpdateEvent, except that type and channel are guarded by byte 0.
            byte[] comment = new byte[10];
            for (int i = 0; i < comment.length; i++) {
                comment[i] = cmd[15 + i];
                Logger.d("zigbee===comment=======" + ((int) (comment[i]) & 0xff));
            }
            String zigbeeName = new RegexManger().getAcsii(new String(comment));
            Logger.d("zigbee===comment=======================================" + zigbeeName);

            byte[] version = new byte[32];
            for (int i = 0; i < version.length; i++) {
                version[i] = cmd[25 + i];
            }
            String zigbeeVersion = new RegexManger().getAcsii(new String(version));
            Logger.d("zigbee===zigbeeVersion=======================================" + zigbeeVersion);

            int taskNum = ((int) cmd[57] & 0xff);
            Logger.d("zigbee===该设备通信的端点号======================================" + taskNum);

            byte type = 0x00;//该字节表示类型
            // Type is read only when byte 0 is above 58; otherwise it stays 0x00, which matches no
            // case below, so only the common fields are filled.
            if (((int) cmd[0] & 0xff) > 58) {
                type = cmd[58];
            }
            Logger.d("zigbee===该字节表示类型=========================================" + ((int) type & 0xff));

            int channelNO = 0x00;
            if (((int) cmd[0] & 0xff) > 59) {
                channelNO = ((int) cmd[59] & 0xff);
            }
            Logger.d("zigbee===Channel NO=========================================" + channelNO);

            ZigbeeEntity zigbeeEntity = new ZigbeeEntity();
            zigbeeEntity.setzRecordHigh(cmd[10]);
            zigbeeEntity.setzRecordLow(cmd[11]);
            zigbeeEntity.setzSubnetID(getSubnetID);
            zigbeeEntity.setzDeviceID(getDeviceID);
            zigbeeEntity.setzComment(zigbeeName);
            zigbeeEntity.setzVersion(zigbeeVersion);
            zigbeeEntity.setzChannelNo(channelNO);
            zigbeeEntity.setzType(type);
            // Add type 0 marks an entry that came from a normal load, so it is not counted when
            // updates are placed after added entries.
            zigbeeEntity.setzAddOrUpdateType(0);

            switch (type) {
                case 0x11:
                    Logger.d("zigbee===type===OnOff Light");
                    Logger.d("zigbee===0=Offline  1=Online====" + ((int) cmd[60] & 0xff));
                    Logger.d("zigbee===0=OFF 1=ON=============" + ((int) cmd[61] & 0xff));
                    Logger.d("zigbee===:0~100  Level==========" + ((int) cmd[62] & 0xff));
                    Logger.d("zigbee===Hue 0~255==============" + ((int) cmd[63] & 0xff));
                    Logger.d("zigbee===Staturation 0~255======" + ((int) cmd[64] & 0xff));
                    Logger.d("zigbee===PowerSource============" + ((int) cmd[65] & 0xff));
                    Logger.d("zigbee===BatteryPercent 0~100===" + ((int) cmd[66] & 0xff));

                    zigbeeEntity.setzIsOnLine((int) cmd[60] & 0xff);
                    zigbeeEntity.setzIsOnOrOff((int) cmd[61] & 0xff);
                    zigbeeEntity.setzLevel((int) cmd[62] & 0xff);
                    zigbeeEntity.setzHue((int) cmd[63] & 0xff);
                    zigbeeEntity.setzStaturation((int) cmd[64] & 0xff);
                    zigbeeEntity.setzPowerSource((int) cmd[65] & 0xff);
                    zigbeeEntity.setzBatteryPercent((int) cmd[66] & 0xff);
                    break;
                case 0x12:
                case 0x13:
                    Logger.d("zigbee===type===OnOff Light");
                    Logger.d("zigbee===0=Offline  1=Online====" + ((int) cmd[60] & 0xff));
                    Logger.d("zigbee===0=OFF 1=ON=============" + ((int) cmd[61] & 0xff));
                    Logger.d("zigbee===:0~100  Level==========" + ((int) cmd[62] & 0xff));
                    Logger.d("zigbee===Hue 0~255==============" + ((int) cmd[63] & 0xff));
                    Logger.d("zigbee===Staturation 0~255======" + ((int) cmd[64] & 0xff));
                    Logger.d("zigbee===PowerSource============" + ((int) cmd[65] & 0xff));
                    Logger.d("zigbee===BatteryPercent 0~100===" + ((int) cmd[66] & 0xff));

                    zigbeeEntity.setzIsOnLine((int) cmd[60] & 0xff);
                    zigbeeEntity.setzIsOnOrOff((int) cmd[61] & 0xff);
                    zigbeeEntity.setzLevel((int) cmd[62] & 0xff);
                    zigbeeEntity.setzHue((int) cmd[63] & 0xff);
                    zigbeeEntity.setzStaturation((int) cmd[64] & 0xff);
                    zigbeeEntity.setzPowerSource((int) cmd[65] & 0xff);
                    zigbeeEntity.setzBatteryPercent((int) cmd[66] & 0xff);
                    break;
                case 0x41:
                    zigbeeEntity.setzPowerSource((int) cmd[66] & 0xff);
                    zigbeeEntity.setzBatteryPercent((int) cmd[67] & 0xff);
                    break;
                case 0x51:
                    Logger.d("zigbee===type===RemoteKey");
                    Logger.d("zigbee===type===RemoteKey===BatteryPercent===" + ((int) cmd[60] & 0xff));
                    Logger.d("zigbee===type===RemoteKey===Status===" + ((int) cmd[65] & 0xff));
                    Logger.d("zigbee===type===RemoteKey===PowerSource===" + ((int) cmd[66] & 0xff));

                    zigbeeEntity.setzBatteryPercent((int) cmd[60] & 0xff);
                    zigbeeEntity.setzRemoteKeyStatus((int) cmd[65] & 0xff);
                    zigbeeEntity.setzPowerSource((int) cmd[66] & 0xff);
                    break;
                case 0x21:
                case 0x22:
                case 0x23:
                case 0x24:
                case 0x26:
                case 0x27:
                    Logger.d("zigbee===type===sensor");
                    Logger.d("zigbee===type===sensor===0===" + ((int) cmd[60] & 0xff));
                    Logger.d("zigbee===type===sensor===1===" + ((int) cmd[61] & 0xff));
                    Logger.d("zigbee===type===sensor===2===" + ((int) cmd[62] & 0xff));
                    Logger.d("zigbee===type===sensor===3===" + ((int) cmd[63] & 0xff));
                    Logger.d("zigbee===type===sensor===4===" + ((int) cmd[64] & 0xff));
                    Logger.d("zigbee===type===sensor===5===" + ((int) cmd[73] & 0xff));

                    if (((int) cmd[60] & 0xff) == 0x3F && ((int) cmd[61] & 0xff) == 0x80
                            && ((int) cmd[62] & 0xff) == 0x00 && ((int) cmd[63] & 0xff) == 0x00) {
                        zigbeeEntity.setzSensorStatus(0x01);
                    } else if (((int) cmd[60] & 0xff) == 0x40 && ((int) cmd[61] & 0xff) == 0x00
                            && ((int) cmd[62] & 0xff) == 0x00 && ((int) cmd[63] & 0xff) == 0x00) {
                        zigbeeEntity.setzSensorStatus(0x02);
                    } else {
                        zigbeeEntity.setzSensorStatus(0x00);
                    }

                    zigbeeEntity.setzBatteryPercent((int) cmd[64] & 0xff);
                    zigbeeEntity.setzSensorEnable((int) cmd[69] & 0xff);
                    zigbeeEntity.setzSecFunctionFlag((int) cmd[70] & 0xff);
                    zigbeeEntity.setzSensorVaction((int) cmd[71] & 0xff);
                    zigbeeEntity.setzSensorDelay((int) cmd[72] & 0xff);
                    zigbeeEntity.setzPowerSource((int) cmd[73] & 0xff);
                    break;
            }

            zigbeeEntityList.add(zigbeeEntity);

            // The entity is already appended before this check. zIndex moves on only when
            // isClickAllowed() returns true, and only then is the list shown or the next number
            // requested. Otherwise this reply sends no further request.
            if (TimeSixUtils.getInstance().isClickAllowed()) {
                // When zIndex reaches the number of record numbers, every record has been
                // requested, so the list is cached and shown; otherwise the next number is
                // requested.
                zIndex += 1;
                if (zIndex == numberData.size()) {
                    if (Hawk.contains("zigbee_list_data")) {
                        Hawk.delete("zigbee_list_data");
                    }
                    Hawk.put("zigbee_list_data", zigbeeEntityList);

                    rlvModifyZigbee.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    lvModifyZigbeeLoading.setVisibility(View.GONE);
                    lvModifyZigbeeLoading.overLoading();

                    setZigBeeAdapter();
                } else {
                    get7BData();
                }
            }
        } else if (cmd[9] == 0x78) {//get update data!
            // The reply bytes are passed along as msg.obj, and the chosen case decides whether the
            // list is reloaded.
            Message message = handlerData.obtainMessage();
            if (isJustSearch) {
                message.what = 32;
            } else {
                message.what = 3;
            }
            message.obj = cmd;
            handlerData.sendMessageDelayed(message, 10);

        }
    }

    /**
     * Position in numberData of the record currently being requested. It is reset by getData and
     * advanced in getDataTo2024.
     */
    private int zIndex = 0;

    /**
     * Record numbers from the last 0x7A reply, cleared before each new set is read.
     */
    private List<Integer> numberData = new ArrayList<>();
    /**
     * Backing list of the adapter and source of every Hawk write under "zigbee_list_data". Code
     * that changes it must also refresh the adapter to keep the display in step.
     */
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();

    /**
     * Returns the same array when it is long enough, or a zero-padded copy of length minLength.
     * For example, a 60-byte reply becomes 74 bytes with bytes 60 to 73 set to 0.
     */
    private static byte[] withMinLength(byte[] data, int minLength) {
        return data.length >= minLength ? data : Arrays.copyOf(data, minLength);
    }

    /**
     * Requests the record at zIndex and does nothing once zIndex has passed the last number, which
     * ends the chain.
     */
    private void get7BData() {
        if (numberData.size() > 0 &&
                zIndex < numberData.size()) {
            int number = numberData.get(zIndex);
            // The 16-bit number is split back into high and low bytes, so 300 is sent as 0x01,
            // 0x2C.
            UdpClient.getInstance().sendZigbeeTo2024((byte) getSubnetID, (byte) getDeviceID,
                    new byte[]{0x7B, (byte) (number >> 8), (byte) number});
        }
    }

    /**
     * The first call builds the adapter over zigbeeEntityList with a one-column grid and swipe
     * support. Later calls set the same adapter again, which makes the RecyclerView rebind every
     * row from the shared list.
     */
    private void setZigBeeAdapter() {
        if (zigBeeAdapter == null) {
            zigBeeAdapter = new ZigBeeAdapter(zigbeeEntityList, getContext());
            rlvModifyZigbee.setLayoutManager(new GridLayoutManager(getContext(), 1));
            rlvModifyZigbee.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvModifyZigbee.setAdapter(zigBeeAdapter);

            // Delete sends the entry's two record bytes to the entry's own gateway, not the
            // current one, and removes the row only after the send succeeds.
            zigBeeAdapter.setOnDeleteClickListener(position -> {
                int subnetIDItem = zigBeeAdapter.getData().get(position).getzSubnetID();
                int deviceIDItem = zigBeeAdapter.getData().get(position).getzDeviceID();
                tisZigbeeService.sendZigbeeTo2024((byte) subnetIDItem, (byte) deviceIDItem,
                        new byte[]{0x74, zigBeeAdapter.getData().get(position).getzRecordHigh(),
                                zigBeeAdapter.getData().get(position).getzRecordLow()},
                        new TisZigbeeService.UDPListener() {
                            @Override
                            public void sendSuccess(byte[] bytes) {
                                // The position captured at the click is passed to case 6, which
                                // removes that index from the list.
                                Message message = handlerData.obtainMessage();
                                message.what = 6;
                                message.obj = position;
                                handlerData.sendMessageDelayed(message, 10);
                            }

                            @Override
                            public void sendFailure() {
                                // On failure the row stays, and the toast names the gateway the
                                // command was sent to.
                                showLostToast(subnetIDItem, deviceIDItem);
                            }
                        });
            });

            // Refresh resets the entry's add type to 0, so later updates no longer count it as
            // newly added when choosing their position, and the cache is rewritten.
            zigBeeAdapter.setOnRefreshClickListener(position -> {
                ZigbeeEntity zigbeeEntity = zigbeeEntityList.get(position);
                zigbeeEntity.setzAddOrUpdateType(0);
                zigBeeAdapter.getData().set(position, zigbeeEntity);
                zigbeeEntityList.set(position, zigbeeEntity);

                //刷新数据到缓存
                if (Hawk.contains("zigbee_list_data")) {
                    Hawk.delete("zigbee_list_data");
                }
                Hawk.put("zigbee_list_data", zigbeeEntityList);
            });
        } else {
            // Reattaching the existing adapter keeps its listeners and redraws the rows after a
            // merge.
            rlvModifyZigbee.setAdapter(zigBeeAdapter);
        }
    }

    /**
     * All delayed work is funnelled through these cases so that replies and service calls are
     * handled in order, each after its own delay.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Failure path for a null reply: the null checks cover a view that has already
                // been unbound, and the toast names the current gateway.
                case 0:
                    if (rlLoading != null) {
                        rlLoading.setVisibility(View.GONE);
                    }
                    if (lvModifyZigbeeLoading != null) {
                        rlvModifyZigbee.setVisibility(View.VISIBLE);
                        lvModifyZigbeeLoading.setVisibility(View.GONE);
                        lvModifyZigbeeLoading.overLoading();
                    }

                    showLostToast(getSubnetID, getDeviceID);
                    break;
                case 1:
                    Logger.d("Zigbee=======onDestroy===========2==========" +
                            CurrentUdpState.isRun);
                    // Replies are dropped once onDestroyView has cleared isRun.
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    byte[] cmd = (byte[]) msg.obj;
                    getDataTo2024(cmd);
                    break;
                case 2:
                    rlvModifyZigbee.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    lvModifyZigbeeLoading.setVisibility(View.GONE);
                    lvModifyZigbeeLoading.overLoading();
                    break;
                // Cases 3, 31 and 32 only set the service's total time, to 254 or 0; case 32 also
                // reloads the list from the selected gateway.
                case 3:
                    Logger.d("Zigbee=======onDestroy===========3==========" +
                            tisZigbeeService);
                    tisZigbeeService.setTotalTime(254);
                    break;
                case 31:
                    Logger.d("Zigbee=======onDestroy===========31==========" +
                            tisZigbeeService);
                    tisZigbeeService.setTotalTime(0);
                    break;
                case 32:
                    Logger.d("Zigbee=======onDestroy===========31==========" +
                            tisZigbeeService);
                    tisZigbeeService.setTotalTime(254);
                    getData();
                    break;
                case 6:
                    // Removes the row chosen in the delete listener, then rewrites the cache and
                    // redraws the adapter.
                    int removePosition = (int) msg.obj;
                    zigbeeEntityList.remove(removePosition);
                    if (Hawk.contains("zigbee_list_data")) {
                        Hawk.delete("zigbee_list_data");
                    }
                    Hawk.put("zigbee_list_data", zigbeeEntityList);
                    zigBeeAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
}
