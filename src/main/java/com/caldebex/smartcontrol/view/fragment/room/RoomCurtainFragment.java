/*
 * Keeps the stored percentage of the current room's curtains in step with several sources and
 * shows them in a one-column list. initViews reads the room id, starts a Tuya login when a lock
 * row exists, binds the adapter and starts a pull-to-refresh. Each refresh queries Tuya for type-5
 * curtains and, depending on the stored server type, either requests B7 data or polls type 1 and 2
 * curtains over UDP. Replies arrive as EventBus events on the main thread, are matched to curtains
 * by subnet and device id, written to the curtain table and shown through notifyDataSetChanged on
 * the shared adapter. Two buttons send all-on or all-off commands.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.LightUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.view.adapter.RoomCurtainAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomCurtainFragment extends BaseFragment {

    @BindView(R.id.llRoomCurtainAllOff)
    ShapeLinearLayout llRoomCurtainAllOff;
    @BindView(R.id.llRoomCurtainAllOn)
    ShapeLinearLayout llRoomCurtainAllOn;
    @BindView(R.id.rlvRoomCurtain)
    RecyclerView rlvRoomCurtain;
    @BindView(R.id.sflRoomCurtain)
    SmartRefreshLayout sflRoomCurtain;
    /**
     * Room whose curtains this fragment handles. It is read once in initViews, and every table
     * query, match and command below is filtered by it.
     */
    private int roomID;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_curtain;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {
        // Hawk returns the Integer stored under current_room_id, which is unboxed into the int
        // field. It must be set before setAdapter and the refresh listener run, because both query
        // by it.
        roomID = Hawk.get("current_room_id");

        // Order matters: the Tuya login starts first so a home id may be stored by the time
        // refreshes run. The adapter is built before autoRefresh, so the update paths find
        // roomCurtainAdapter set.
        initTuyaData();
        setAdapter();
        sflRoomCurtain.autoRefresh();

//        refresh
        sflRoomCurtain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The Tuya sync runs on every refresh whatever the server type. When no home id is
                // stored yet, it ends the refresh itself and returns.
                getTuyaCurtainData();

                // Stored type 0 and a missing key behave alike: isCanGetB7Data decides between
                // requesting B7 data and polling each curtain through init. Type 1 always requests
                // B7 data, type 2 always polls, and any other stored value sends nothing from this
                // branch.
                boolean connectType = Hawk.contains("CONNECT_SERVER_TYPE");
                if (connectType) {
                    int type = Hawk.get("CONNECT_SERVER_TYPE");
                    if (type == 0) {
                        if (B6b7Utils.getInstance().isCanGetB7Data()) {
                            // onB7DataRefreshEvent ends the refresh whenever a B7DataRefreshEvent
                            // arrives, whatever its refreshType.
                            UdpClient.getInstance().get00B7Data();
                        } else {
                            init();
                        }


                    } else if (type == 1) {
                        UdpClient.getInstance().get00B7Data();
                    } else if (type == 2) {
                        init();
                    }
                } else {
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        init();
                    }
                }
            }
        });
    }

    private void initTuyaData() {
        // A null result and an empty list both count as no lock row. In that case any stored Tuya
        // home id is removed, so getTuyaCurtainData returns early until a later login stores a new
        // one.
        if (tbl_TuyaSmartLockSelectDao.queryAll() == null || tbl_TuyaSmartLockSelectDao.queryAll().size() <= 0) {


            if (Hawk.contains("tbl_tuya_home_id")) {
                Hawk.delete("tbl_tuya_home_id");
            }
        } else {
            // Only the first row's email and password are used. login is asynchronous, so the home
            // id it leads to through queryHomeList may be stored only after the first refresh has
            // already run.
            tbl_TuyaSmartLock tbl = tbl_TuyaSmartLockSelectDao.queryAll().get(0);
            login(tbl.getEmail(), tbl.getPassword());
        }
    }

//同步Tuya数据
    private void getTuyaCurtainData() {
        // Without a stored Tuya home id there is nothing to query, so the refresh is ended here.
        // sflRoomCurtain is null-checked here and in every callback before finishRefresh is called
        // on it.
        if (!Hawk.contains("tbl_tuya_home_id")) {
            if (sflRoomCurtain != null) {
                sflRoomCurtain.finishRefresh();
            }

            return;
        }


        // This is the Long that queryHomeList stored from HomeBean.getHomeId, unboxed into a
        // primitive long.
        long homeID = Hawk.get("tbl_tuya_home_id");

        List<tbl_Curtain> curtain = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);


        // Only curtains of type 5 are synced from Tuya. Each one issues its own getHomeDetail
        // request, and the callback captures that curtain's Tuya device id and table id, so
        // several such curtains mean several requests for the same home.
        for (int i = 0; i < curtain.size(); i++) {

            if (curtain.get(i).getCurtainType() == 5) {

                String clkb_THDS01 = curtain.get(i).getTuyaID();
                Long curtainID = curtain.get(i).getCurtainID();


                // Both onSuccess and onError end the refresh before anything else, so a failed
                // request still stops the spinner.
                TuyaHomeSdk.newHomeInstance(homeID).getHomeDetail(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean bean) {

                        if (sflRoomCurtain != null) {
                            sflRoomCurtain.finishRefresh();
                        }

                        Logger.d("logger===getDeviceList======" + bean.getDeviceList().size());


                        // First pass: the home's details are applied only if at least one device
                        // has the category code exactly wf_zig_wfcon. Otherwise the second pass is
                        // skipped and nothing is written, although the refresh has already ended.
                        boolean small_panel = false;
                        for (int i1 = 0; i1 < bean.getDeviceList().size(); i1++) {


                            Logger.d("logger=====================================================");
                            Logger.d("logger=========" + bean.getDeviceList().get(i1).getName());
                            Logger.d("logger=========" + bean.getDeviceList().get(i1).getDevId());
                            Logger.d("logger=========" + bean.getDeviceList().get(i1).getCategoryCode());

                            if (bean.getDeviceList().get(i1).getCategoryCode().equals("wf_zig_wfcon")) {
                                small_panel = true;
                                break;
                            }
                        }


                        if (small_panel) {
                            for (int i1 = 0; i1 < bean.getDeviceList().size(); i1++) {

                                Logger.d("logger=====================================================");
                                Logger.d("logger=========" + bean.getDeviceList().get(i1).getName());
                                Logger.d("logger=========" + bean.getDeviceList().get(i1).getDevId());
                                Logger.d("logger=========" + bean.getDeviceList().get(i1).getCategoryCode());
                                Logger.d("logger=========" + bean.getDeviceList().get(i1).getDps().toString());

                                // Second pass: a device is taken only when its category code
                                // contains clkg and its devId equals the Tuya id stored on this
                                // curtain. Every other device is only logged.
                                if (bean.getDeviceList().get(i1).getCategoryCode().contains("clkg")) {
                                    if (bean.getDeviceList().get(i1).getDevId().equals(clkb_THDS01)) {


                                        // The row is re-read by curtain id before the update. The
                                        // dps value under key 2 is turned into text and parsed as
                                        // the percentage; for example, a dps entry 2 with value 40
                                        // stores 40 and refreshes the list.
                                        tbl_Curtain tbl = tbl_CurtainSelectDao.queryByTheCurtainID(curtainID);
                                        String percentageStr = bean.getDeviceList().get(i1).getDps().get("2").toString();


                                        Logger.w("logger=====================================================");
                                        Logger.w("logger=========percentageStr===" + percentageStr);


                                        if (!StringUtils.isEmpty(percentageStr)) {


                                            // Empty text is skipped by the check above, but
                                            // non-numeric text makes Integer.parseInt throw
                                            // NumberFormatException, which nothing in this
                                            // callback catches.
                                            tbl.setPercentage(Integer.parseInt(percentageStr));


                                            tbl_CurtainSelectDao.updateOneData(tbl);
                                            if (roomCurtainAdapter != null) {
                                                roomCurtainAdapter.notifyDataSetChanged();
                                            }


                                        }
                                    }
                                }

                            }
                        }

                    }

                    @Override
                    public void onError(String s, String s1) {


                        if (sflRoomCurtain != null) {
                            sflRoomCurtain.finishRefresh();
                        }
                    }
                });

            }
        }
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Created once in setAdapter. Each update path null-checks it before calling
     * notifyDataSetChanged, because the rows are written to the table rather than through the
     * adapter.
     */
    private RoomCurtainAdapter roomCurtainAdapter;


    /**
     * Runs on the main thread. The refresh is ended first, so every refreshType value stops the
     * spinner, including values other than -1 and 0, which do nothing else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {

        Logger.d("logger===B7DataRefreshEvent====" + event.refreshType);

        if (sflRoomCurtain != null) {
            sflRoomCurtain.finishRefresh();
        }

        switch (event.refreshType) {
            case -1:
                ToastUtils.show("Failed to get data");


                break;

            case 0:
                // The B7 snapshot is cached per database name; for example, current_db_name home1
                // gives the key B7_DATA_LIGHT_home1. It is applied only when that key exists in
                // Hawk.
                String key = "B7_DATA_LIGHT_" + ((String) Hawk.get("current_db_name"));
                if (Hawk.contains(key)) {
                    upDateCurtain(key);
                }

                break;
        }


    }

    /**
     * Matches each curtain of the room against every B7 entry on subnet id, device id and switch
     * number equal to channel. A match copies the entry's level into the curtain's percentage; for
     * example, a curtain 1/12 on switch 2 takes level 60 from entry subnet 1, device 12, channel
     * 2.
     */
    private void upDateCurtain(String key) {

        List<LightDevicesEntity> lightList = Hawk.get(key);


        List<tbl_Curtain> curtain = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);


        for (int i = 0; i < curtain.size(); i++) {
            int subnetID = curtain.get(i).getSubnetID();
            int deviceID = curtain.get(i).getDeviceID();
            int switchNo = curtain.get(i).getSwitchNo();

            Long curtainID = curtain.get(i).getCurtainID();


            for (int i1 = 0; i1 < lightList.size(); i1++) {


                int subnetID1 = lightList.get(i1).getSubnetID();
                int deviceID1 = lightList.get(i1).getDeviceID();

                int channel1 = lightList.get(i1).getChannel();


                if (subnetID1 == subnetID && deviceID == deviceID1 && switchNo == channel1) {

                    // Each match re-reads the row by id and saves it at once, so if several B7
                    // entries match one curtain, the last matching entry's level is the one that
                    // remains.
                    tbl_Curtain tbl = tbl_CurtainSelectDao.queryByTheCurtainID(curtainID);


                    tbl.setPercentage(lightList.get(i1).getLevel());


                    tbl_CurtainSelectDao.updateOneData(tbl);

                }


            }


        }

        // The list is redrawn once after all rows are written, not once per match.
        if (roomCurtainAdapter != null) {
            roomCurtainAdapter.notifyDataSetChanged();
        }

    }



    /**
     * Polls state instead of using B7 data: LightUtils supplies the curtain list, and a background
     * thread sends checkCurtainState for each curtain. An empty list sends nothing and ends the
     * refresh right away on the calling thread.
     */
    private void init() {


        List<tbl_Curtain> curtainList = LightUtils.getInstance().getCurtainTypeList(roomID);

        if (curtainList.size() > 0) {

            Thread thread = new Thread(() -> {
                try {
                    for (int i = 0; i < curtainList.size(); i++) {

                        int curtainType = curtainList.get(i).getCurtainType();

                        int subnetID1 = curtainList.get(i).getSubnetID();
                        int deviceID1 = curtainList.get(i).getDeviceID();
                        int channel1 = curtainList.get(i).getSwitchNo();

                        Logger.d("curtain======for========curtainType===" + curtainType
                                + "===subnetID===" + subnetID1
                                + "===deviceID===" + deviceID1
                                + "===channel===" + channel1
                                + "===channel===" + curtainList.get(i).getCurtainID());

                        // Only types 1 and 2 are polled; other types in the list are logged and
                        // skipped.
                        if (curtainType == 1 || curtainType == 2) {
                            // The one-byte payload is the switch number cast to byte, which keeps
                            // its low 8 bits; for example, switch 3 gives {0x03}.
                            byte b = (byte) channel1;
                            byte[] cmd = new byte[]{b};
                            UdpClient.getInstance().checkCurtainState(subnetID1, deviceID1, cmd);
                        }

                    }

                    if (sflRoomCurtain != null) {
                        sflRoomCurtain.finishRefresh();
                    }

                } catch (Exception e) {
                    // Any exception stops the loop, so curtains after the failing one are not
                    // polled, and the finishRefresh call after the loop is skipped.
                    e.printStackTrace();
                }
            });
            thread.start();
        } else {
            if (sflRoomCurtain != null) {
                sflRoomCurtain.finishRefresh();
            }

        }


    }

    private void setAdapter() {
        // The list is queried once here; later updates write to the table and only call
        // notifyDataSetChanged.
        List<tbl_Curtain> curtainList = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);

        roomCurtainAdapter = new RoomCurtainAdapter(curtainList, getActivity());
        // A GridLayoutManager with span 1 lays out a single column.
        rlvRoomCurtain.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rlvRoomCurtain.setAdapter(roomCurtainAdapter);
    }





    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event event) {

        // A reply that carries bytes updates curtain levels. A reply without bytes passes its
        // subnet and device ids to showLostToast instead.
        if (event.getCmd() != null) {

            controlCurtainState(event.getCmd());
        } else {

            showLostToast(event.getSubnetID(), event.getDeviceID());

        }
    }

    private void controlCurtainState(byte[] data) {

        // Reads indexes 1, 2, 9 and 11, so frames shorter than 12 bytes are dropped. Each byte is
        // masked with 0xFF to read it as unsigned; for example, byte 0xC8 is -56 as a Java byte
        // but 200 after masking.
        if (data.length < 12) {
            return;
        }


        int subnetID = (data[1] & 0xFF);
        int deviceID = (data[2] & 0xFF);

        int ctrl = (data[9] & 0xFF);
        int type = 0;
        // type 0 requires subnet, device and channel all to match a curtain from
        // getCurtainListOther before any row is touched.
        boolean isTrue = isContainsCurtain(subnetID, deviceID, ctrl, type);
        if (!isTrue) {

            return;
        }


        // Rows to update come from the room query, not from the getCurtainListOther list used for
        // the check above, and each one is matched again on all three ids.
        List<tbl_Curtain> curtain = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);


        for (int i = 0; i < curtain.size(); i++) {
            int subnetID1 = curtain.get(i).getSubnetID();
            int deviceID1 = curtain.get(i).getDeviceID();
            int switchNo1 = curtain.get(i).getSwitchNo();

            Long curtainID = curtain.get(i).getCurtainID();


            int subnetID2 = (data[1] & 0xFF);
            int deviceID2 = (data[2] & 0xFF);

            int ctrl2 = (data[9] & 0xFF);


            if (subnetID2 == subnetID1 && deviceID1 == deviceID2 && switchNo1 == ctrl2) {

                tbl_Curtain tbl = tbl_CurtainSelectDao.queryByTheCurtainID(curtainID);


                // Worked example: data[1]=0x01, data[2]=0x0C, data[9]=0x02 and data[11]=0x32 set
                // the curtain on subnet 1, device 12, switch 2 to percentage 50.
                int percentage = (data[11] & 0xFF);

                tbl.setPercentage(percentage);


                tbl_CurtainSelectDao.updateOneData(tbl);

            }


        }

        if (roomCurtainAdapter != null) {
            roomCurtainAdapter.notifyDataSetChanged();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event event) {

        // Routed like onCmd0032EventData: bytes go to checkCurtainState, and a missing payload
        // goes to showLostToast with the sender's ids.
        if (event.getCmd() != null) {

            checkCurtainState(event.getCmd());
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());

        }
    }


    // type 0 matches subnet, device and channel; any other type matches subnet and device only
    private boolean isContainsCurtain(int subnetID, int deviceID, int ctrl, int type) {


        // A curtain must appear in getCurtainListOther for the room before any UDP reply can be
        // applied to it. An empty list gives false, and the loop stops at the first match.
        List<tbl_Curtain> curtainList = LightUtils.getInstance().getCurtainListOther(roomID);

        Logger.d("logger===当前页面=============================有" + curtainList.size() + "个不一样的窗帘");


        boolean isTrue = false;
        if (curtainList.size() > 0) {
            for (int i = 0; i < curtainList.size(); i++) {
                int subnetID1 = curtainList.get(i).getSubnetID();
                int deviceID1 = curtainList.get(i).getDeviceID();
                int ctrl1 = curtainList.get(i).getSwitchNo();

                Logger.d("logger===当前页面设备 " + subnetID1 + "-" + deviceID1 + "-" + ctrl1);

                if (type == 0) {
                    if (subnetID1 == subnetID && deviceID1 == deviceID && ctrl1 == ctrl) {
                        isTrue = true;
                        break;
                    }
                } else {
                    if (subnetID1 == subnetID && deviceID1 == deviceID) {
                        isTrue = true;
                        break;
                    }
                }


            }


        }


        Logger.d("logger===类型" + type + "===局域网设备 " + subnetID + "-" + deviceID + "-" + ctrl + " 与当前页面窗帘数据是否匹配===" + isTrue);

        return isTrue;
    }


    private void checkCurtainState(byte[] data) {

        // Only index 9 and below are read unconditionally, so at least 10 bytes are needed.
        if (data.length < 10) {
            return;
        }

        int subnetID = (data[1] & 0xFF);
        int deviceID = (data[2] & 0xFF);
        // ctrl is fixed at 1 and the call passes type 1, so only subnet and device are compared
        // and the channel plays no part in this check.
        int ctrl = 1;

        boolean isTrue = isContainsCurtain(subnetID, deviceID, ctrl, 1);
        if (!isTrue) {

            return;
        } else {


            String text = "";
            // Builds a log line of two uppercase hex digits and a space per byte; for example,
            // {0x0A, 0xFF} gives "0A FF ".
            for (byte b : data) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }

                text = text += hex.toUpperCase() + " ";

            }


            Logger.d("curtain=======setLightStateData====" + text);


            List<tbl_Curtain> curtain = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);


            for (int i = 0; i < curtain.size(); i++) {
                int subnetID1 = curtain.get(i).getSubnetID();
                int deviceID1 = curtain.get(i).getDeviceID();
                int switchNo1 = curtain.get(i).getSwitchNo();

                Long curtainID = curtain.get(i).getCurtainID();


                int subnetID2 = (data[1] & 0xFF);
                int deviceID2 = (data[2] & 0xFF);


                // Every curtain on the replying subnet and device is considered, and each one
                // reads its own channel level from the frame.
                if (subnetID2 == subnetID1 && deviceID1 == deviceID2) {

                    int ch = (data[9] & 0xFF);
                    // data[9] is taken as the channel count. A curtain is updated only if its
                    // switch number is 1 or more, no greater than that count, and its level index
                    // falls inside the frame; for example, 14 bytes with data[9]=4 and switch 3
                    // read index 12, while switch 0 or 5 is skipped.
                    if (ch >= switchNo1 && switchNo1 > 0 && switchNo1 + 9 < data.length) {

                        tbl_Curtain tbl = tbl_CurtainSelectDao.queryByTheCurtainID(curtainID);
                        // channel levels start right after the channel count at index 9
                        int ctrl10 = switchNo1 + 9;
                        int percentage = (data[ctrl10] & 0xFF);

                        tbl.setPercentage(percentage);


                        tbl_CurtainSelectDao.updateOneData(tbl);
                    }


                }


            }

            // The list is redrawn once after every matching curtain has been written.
            if (roomCurtainAdapter != null) {
                roomCurtainAdapter.notifyDataSetChanged();
            }

        }


    }

    public void login(String email, String password) {


        try {

            // Nothing happens when the address fails ValidatorUtil.isEmail. On a successful login,
            // queryHomeList stores the home id; an error is only logged, so the home id stays
            // unset.
            if (ValidatorUtil.isEmail(email)) {
                TuyaHomeSdk.getUserInstance().loginWithEmail("86", email, password, new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        queryHomeList();

                        Logger.d("logger===" + "login登录成功==================");

                    }

                    @Override
                    public void onError(String code, String error) {
                        Logger.d("logger===" + "login登录失败==================" + code);
                        Logger.d("logger===" + "login登录失败==================" + error);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions thrown while the request is being started are caught here and logged;
            // they are not passed to the caller.
            Logger.d("logger===" + "login错误=======" + e);
            e.printStackTrace();
        }


    }

    private void queryHomeList() {


        try {

            TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                @Override
                public void onSuccess(List<HomeBean> homeBeans) {

                    Logger.d("logger===" + "queryHomeList成功==================" + homeBeans.size());

                    // Only the first home is used. Its id replaces any stored value, while an
                    // empty list leaves the existing key as it was.
                    if (homeBeans.size() > 0) {
                        if (Hawk.contains("tbl_tuya_home_id")) {
                            Hawk.delete("tbl_tuya_home_id");
                        }
                        Hawk.put("tbl_tuya_home_id", homeBeans.get(0).getHomeId());
                    }

                }

                // Errors are ignored, so a stored home id from before, if any, stays in place.
                @Override
                public void onError(String errorCode, String error) {

                }
            });
        } catch (Exception e) {
            Logger.d("logger===" + "queryHomeList错误=======" + e);
            e.printStackTrace();
        }

    }

    /**
     * Both buttons share one handler. The tapped button gets the btn_btn_color gradient and the
     * other gets the main_background gradient, so exactly one of the two is highlighted after each
     * tap.
     */
    @OnClick({R.id.llRoomCurtainAllOff, R.id.llRoomCurtainAllOn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.llRoomCurtainAllOff:
                llRoomCurtainAllOff.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start), requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
                llRoomCurtainAllOn.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start), requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();


                // The button highlight above changes on every tap. The command is sent only when
                // isClickAllowed() returns true.
                if (BtnClickUtils.getInstance().isClickAllowed()) {

                    controlAllCurtain(false);
                }

                break;

            case R.id.llRoomCurtainAllOn:
                llRoomCurtainAllOff.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start), requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
                llRoomCurtainAllOn.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start), requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();

                if (BtnClickUtils.getInstance().isClickAllowed()) {
                    controlAllCurtain(true);
                }


                break;
        }
    }

    /**
     * Sends commands to each curtain from getCurtainListOther for the room. Only types 0 to 4 are
     * handled, so other types and an empty list send nothing. No table row is changed here.
     */
    private void controlAllCurtain(boolean isAllOn) {

        List<tbl_Curtain> curtainList = LightUtils.getInstance().getCurtainListOther(roomID);
        if (curtainList.size() > 0) {

            for (int i = 0; i < curtainList.size(); i++) {
                int subnet_ID = curtainList.get(i).getSubnetID();
                int device_ID = curtainList.get(i).getDeviceID();
                int switchNo = curtainList.get(i).getSwitchNo();
                int switchNo2 = curtainList.get(i).getSwitchNo2();
                int curtainType = curtainList.get(i).getCurtainType();
                int reverseControl = curtainList.get(i).getReverseControl();


                if (isAllOn) {
                    if (curtainType == 0 || curtainType == 1 || curtainType == 2 || curtainType == 3 || curtainType == 4) {

                        if (curtainType == 1 || curtainType == 2) {
                            // Types 1 and 2 go through setCurtainData: 100 for all-on here and 0
                            // for all-off below, inverted there when reverseControl is set.
                            setCurtainData(100, curtainList.get(i));
                        } else if (curtainType == 0) {
                            // Type 0 sends two bytes: the switch number, with 0 replaced by 1, and
                            // an action byte. All-on uses 1 and all-off uses 2, and a nonzero
                            // reverseControl swaps them; for example, switch 3 with reverseControl
                            // 0 gives {3, 1} for all-on.
                            byte[] curtainCommand;
                            if (reverseControl == 0) {
                                if (switchNo == 0) {
                                    curtainCommand = new byte[]{(byte) (1), (byte) 1};
                                } else {
                                    curtainCommand = new byte[]{(byte) (switchNo), (byte) 1};
                                }
                            } else {
                                if (switchNo == 0) {
                                    curtainCommand = new byte[]{(byte) (1), (byte) 2};
                                } else {
                                    curtainCommand = new byte[]{(byte) (switchNo), (byte) 2};
                                }
                            }


                            UdpClient.getInstance().sendDataToSwitchControl((byte) subnet_ID, (byte) device_ID, curtainCommand);


                        } else if (curtainType == 3) {
                            // Type 3 always sends 0x64 (100) as the second byte, and the direction
                            // comes from the channel byte. All-on uses switchNo and all-off uses
                            // switchNo2, swapped when reverseControl is nonzero.
                            byte[] curtainCommand;


                            if (reverseControl == 0) {
                                curtainCommand = new byte[]{(byte) (switchNo), 0x64, 0x00, 0x00};
                            } else {
                                curtainCommand = new byte[]{(byte) (switchNo2), 0x64, 0x00, 0x00};
                            }

                            // Type 3 passes the subnet and device ids as int, while types 0 and 4
                            // cast them to byte first.
                            UdpClient.getInstance().sendDataTo0031(subnet_ID, device_ID, curtainCommand);
                        } else if (curtainType == 4) {
                            // Type 4 sends the chosen channel followed by (byte) 255, bit pattern
                            // 0xFF. Its channel is picked the same way as for type 3.
                            byte[] curtainCommand;
                            if (reverseControl == 0) {
                                curtainCommand = new byte[]{(byte) (switchNo), (byte) 255};
                            } else {
                                curtainCommand = new byte[]{(byte) (switchNo2), (byte) 255};
                            }
                            UdpClient.getInstance().sendDataToE01C((byte) subnet_ID, (byte) device_ID, curtainCommand);
                        }


                    }


                } else {

                    if (curtainType == 0 || curtainType == 1 || curtainType == 2 || curtainType == 3 || curtainType == 4) {

                        if (curtainType == 1 || curtainType == 2) {
                            setCurtainData(0, curtainList.get(i));
                        } else if (curtainType == 0) {
                            byte[] curtainCommand;
                            if (reverseControl == 0) {
                                if (switchNo == 0) {
                                    curtainCommand = new byte[]{(byte) (1), (byte) 2};


                                } else {
                                    curtainCommand = new byte[]{(byte) (switchNo), (byte) 2};
                                }
                            } else {
                                if (switchNo == 0) {
                                    curtainCommand = new byte[]{(byte) (1), (byte) 1};
                                } else {
                                    curtainCommand = new byte[]{(byte) (switchNo), (byte) 1};

                                }
                            }


                            UdpClient.getInstance().sendDataToSwitchControl((byte) subnet_ID, (byte) device_ID, curtainCommand);


                        } else if (curtainType == 3) {
                            byte[] curtainCommand;

                            if (reverseControl == 0) {
                                curtainCommand = new byte[]{(byte) (switchNo2), 0x64, 0x00, 0x00};
                            } else {
                                curtainCommand = new byte[]{(byte) (switchNo), 0x64, 0x00, 0x00};
                            }


                            UdpClient.getInstance().sendDataTo0031(subnet_ID, device_ID, curtainCommand);
                        } else if (curtainType == 4) {
                            byte[] curtainCommand;
                            if (reverseControl == 0) {
                                curtainCommand = new byte[]{(byte) (switchNo2), (byte) 255};
                            } else {
                                curtainCommand = new byte[]{(byte) (switchNo), (byte) 255};
                            }
                            UdpClient.getInstance().sendDataToE01C((byte) subnet_ID, (byte) device_ID, curtainCommand);
                        }

                    }


                }


            }


        }


    }


    /**
     * Builds the four-byte command {channel, level, 0, 0} for types 1 and 2 and sends it through
     * sendDataTo0031. Any other type leaves command null and sends nothing.
     */
    private void setCurtainData(int percentage, tbl_Curtain curtain) {

        byte[] command = null;


        int switchNo = curtain.getSwitchNo();
        int curtainType = curtain.getCurtainType();
        int reverseControl = curtain.getReverseControl();


        switch (curtainType) {
            case 1:

                // For type 1, switch 0 is sent as channel 1. A nonzero reverseControl sends 100 -
                // percentage; for example, 100 becomes 0 and 30 becomes 70.
                if (reverseControl == 0) {
                    if (switchNo == 0) {
                        command = new byte[]{(byte) 1, (byte) percentage, (byte) 0, (byte) 0};
                    } else {

                        command = new byte[]{(byte) curtain.getSwitchNo(), (byte) percentage, (byte) 0, (byte) 0};
                    }


                } else {
                    if (switchNo == 0) {
                        command = new byte[]{(byte) 1, (byte) (100 - percentage), (byte) 0, (byte) 0};
                    } else {

                        command = new byte[]{(byte) curtain.getSwitchNo(), (byte) (100 - percentage), (byte) 0, (byte) 0};
                    }

                }

                UdpClient.getInstance().sendDataTo0031(curtain.getSubnetID(), curtain.getDeviceID(), command);
                break;

            case 2:


                // Type 2 uses the same level rule but sends the switch number as stored, so switch
                // 0 stays 0.
                if (reverseControl == 0) {
                    command = new byte[]{(byte) curtain.getSwitchNo(), (byte) percentage, (byte) 0, (byte) 0};

                } else {
                    command = new byte[]{(byte) curtain.getSwitchNo(), (byte) (100 - percentage), (byte) 0, (byte) 0};

                }

                UdpClient.getInstance().sendDataTo0031(curtain.getSubnetID(), curtain.getDeviceID(), command);
                break;


        }


    }
}
