/*
 * Hosts the app's main screen, swapping the home, rooms, notifications and settings fragments
 * inside one content frame and keeping the header bar in step with the page shown. At start-up
 * initViews runs initData, initAppData, initMessages and getAppVersionData in that order, so the
 * preferences, the selected database and its default rooms exist before messages are fetched and
 * HomeFragment is loaded. Page changes are announced as HomeIsVisible posts on the default
 * EventBus, which this same activity receives to switch the header between its main and sub-page
 * layouts. Hawk preferences, the database XML file and the static CurrentUdpState flags are the
 * state shared by the start-up code and the database and network popup menus.
 */
package com.caldebex.smartcontrol.view.activity.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.api.DBManager;
import com.caldebex.smartcontrol.model.api.RetrofitTool;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.helper.GreenDaoUtils;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.AppVersionEntity;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.entity.HomeMessagesEntity;
import com.caldebex.smartcontrol.model.entity.LockPasswordEntity;
import com.caldebex.smartcontrol.model.entity.MessageXmlEntity;
import com.caldebex.smartcontrol.model.event.HomeGoToRooms;
import com.caldebex.smartcontrol.model.event.HomeGoToSetting;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.HomeLightStatus;
import com.caldebex.smartcontrol.model.event.HomeRefreshData;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.server.TisMainReceiveService;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.HawkUtils;
import com.caldebex.smartcontrol.util.LoginDialogUtil;
import com.caldebex.smartcontrol.util.NetworkReceiverUtil;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeUtils;
import com.caldebex.smartcontrol.util.XmlUtils;
import com.caldebex.smartcontrol.view.adapter.HomeSelectDbAdapter;
import com.caldebex.smartcontrol.view.base.BaseProActivity;
import com.caldebex.smartcontrol.view.fragment.home.HomeFragment;
import com.caldebex.smartcontrol.view.fragment.home.MessageFragment;
import com.caldebex.smartcontrol.view.fragment.room.RoomMainFragment;
import com.caldebex.smartcontrol.view.fragment.setting.SettingFragment;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MainActivity extends BaseProActivity {
    @BindView(R.id.llMainDb)
    LinearLayout llMainDb;
    @BindView(R.id.ivMainDb)
    ImageView ivMainDb;
    @BindView(R.id.tvMainDb)
    TextView tvMainDb;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.ivMainHome)
    ImageView ivMainHome;
    @BindView(R.id.ivMainRoom)
    ImageView ivMainRoom;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.ivMainLogo)
    ImageView ivMainLogo;
    @BindView(R.id.ivMainNetWorkState)
    ImageView ivMainNetWorkState;
    @BindView(R.id.rlMainMessage)
    RelativeLayout rlMainMessage;
    @BindView(R.id.rlMainSetting)
    RelativeLayout rlMainSetting;
    @BindView(R.id.tvMainSetting)
    TextView tvMainSetting;
    /**
     * Container that receives HomeFragment through loadRootFragment; the rooms, settings and
     * message fragments are pushed over it with start.
     */
    @BindView(R.id.fragmentMainContent)
    FrameLayout fragmentMainContent;
    //数量
    @BindView(R.id.tvMessagesNoReadNum)
    TextView tvMessagesNoReadNum;

    /**
     * Loaded from the CameraDisplayType preference. While it is false, initAppData runs
     * updateData, which stores true first, so the camera pass runs on one launch only.
     */
    private boolean isCameraUpdate = false;
    private NetworkReceiverUtil networkReceiverUtil;
    /**
     * Number of message requests finished in the current round, counting both answered requests
     * and databases skipped for lack of a server IP. initMessages resets it to 0, and
     * finishRequest acts only when it equals databaseList.size().
     */
    private int requestNum = 0;
    /**
     * Sum of message counts from the replies, added to in onNext and shown on the badge by
     * finishRequest.
     */
    private int noRead = 0;
    /**
     * Databases read from the XML file by initMessages; its size is the number of finished
     * requests that finishRequest waits for.
     */
    private List<DatabaseEntity> databaseList = new ArrayList<>();
    /**
     * Stored messages kept newest first. Each reply with messages appends them, re-sorts the list
     * and passes the whole list to CreateMessageXmlFile.
     */
    private List<MessageXmlEntity> messageXmlEntityList = new ArrayList<>();
    //需要隐藏软键盘的视图
    private List<View> viewList = new ArrayList<>();

    /**
     * Keeps the attached fragment as the listener that setMainPage calls. A fragment that does not
     * implement OnClickFragmentHome throws ClassCastException here, which is caught and printed,
     * so the previous listener stays in place.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        try {
            mOnClickFragmentHome = (OnClickFragmentHome) childFragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The superclass call runs whether or not the cast succeeded.
        super.onAttachFragment(childFragment);
    }

    /**
     * Undoes what initData set up: the connectivity receiver it registered and the
     * TisMainReceiveService it started. Android's unregisterReceiver throws
     * IllegalArgumentException for a receiver that was never registered, so this relies on
     * initData reaching its registration step.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TuyaHomeSdk.onDestroy();
        unregisterReceiver(networkReceiverUtil);
        stopService(new Intent(MainActivity.this, TisMainReceiveService.class));
    }

    /**
     * The call order matters: initData stores the push registration ID that initMessages later
     * reads as the client ID, and initAppData opens the selected database before any table is
     * queried. HomeFragment is loaded only when none is found, so an activity recreated with its
     * fragments restored does not get a second copy.
     */
    @Override
    protected void initViews() {
        //初始化数据信息
        initData();
        // 初始化APP数据
        initAppData();
        //获取消息记录数据
        initMessages();
        //获取更新版本
        getAppVersionData();
        if (findFragmentByClass(HomeFragment.class) == null)
            loadRootFragment(R.id.fragmentMainContent, HomeFragment.newInstance());
    }

    /**
     * Registers the connectivity receiver, stores the push registration ID, resets per-launch
     * preferences, shows the network icon through setCuNetwork and starts the receive service. Any
     * exception skips every step after the one that failed.
     */
    private void initData() {
        try {
            //将选中按钮保存起来，方便统一控制显示状态
            viewList.add(ivMainHome);
            viewList.add(rlMainMessage);
            viewList.add(ivMainNetWorkState);
            viewList.add(rlMainSetting);
            //注册网络
            networkReceiverUtil = new NetworkReceiverUtil();
            // CONNECTIVITY_ACTION broadcasts reach NetworkReceiverUtil from here until onDestroy
            // unregisters it.
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiverUtil, filter);
            FontsUtils.getInstance().setOneFonts(tvMainDb, this);
            FontsUtils.getInstance().setTwoFonts(tvTopTitle, this);
            //设置极光推送id
            String registrationID = JPushInterface.getRegistrationID(MainActivity.this);
            Logger.d("logger===获得极光推送==========" + registrationID);
            // The push registration ID is rewritten on every launch, so the ClientID sent with
            // message requests always follows the current value.
            if (Hawk.contains("current_jpush_gid")) Hawk.delete("current_jpush_gid");
            Hawk.put("current_jpush_gid", registrationID);
            //重置当前房间id
            if (Hawk.contains("current_room_id")) Hawk.delete("current_room_id");
            // Every launch resets the stored room id to 0, whatever room was open before.
            Hawk.put("current_room_id", 0);
            // CONNECT_SERVER_TYPE gets 0 only on the first run; a value already stored is kept.
            if (!Hawk.contains("CONNECT_SERVER_TYPE")) Hawk.put("CONNECT_SERVER_TYPE", 0);
            //当前网络设置 1 = Server  2 = Domain
            setCuNetwork();
            // Started after the preferences above are written; onDestroy stops the same service
            // class.
            startService(new Intent(MainActivity.this, TisMainReceiveService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //init AppData

    private void initAppData() {
        try {
            //设置默认IP地址
            if (!Hawk.contains("device_address")) {
                // Written only when device_address is missing, so an address the user saved on an
                // earlier launch is kept.
                DeviceAddressEntity deviceAddressEntity = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", deviceAddressEntity);
            }
            //重置默认密码
            if (Hawk.contains("lock_password")) {
                // Migrates the old lock_password key: a password different from the built-in
                // default is copied to lock_password_new, then lock_password is removed in either
                // case, so this block runs at most once.
                LockPasswordEntity lockPasswordEntity = (LockPasswordEntity) Hawk.get("lock_password");
                if (!lockPasswordEntity.getPassword().equals("tis777")) {
                    if (Hawk.contains("lock_password_new"))
                        Hawk.delete("lock_password_new");
                    Hawk.put("lock_password_new", lockPasswordEntity.getPassword());
                }
                Hawk.delete("lock_password");
            }
            // First run with no chosen database: Home becomes current, Home.db3 is opened, and the
            // database, version and port XML files are created with one Home entry.
            if (!Hawk.contains("current_db_name")) {//未存有数据库
                Logger.d("logger===添加默认数据==");
                Hawk.put("current_db_name", "Home");
                //选择当前数据库
                DaoSingleInstance.getInstance(this).setupDatabase("Home.db3", this);
                //添加数据 xml
                List<DatabaseEntity> list = new ArrayList<>();
                DatabaseEntity databaseEntity = new DatabaseEntity("0", "3", "Home", "0", "0");
                list.add(databaseEntity);
                //当前网络设置 1 = Server  2 = Domain
                if (Hawk.contains("current_network_setting"))
                    Hawk.delete("current_network_setting");
                // Network setting "0" selects the wifi branch in setCuNetwork and in refreshData.
                Hawk.put("current_network_setting", "0");
                //存储数据库 xml
                XmlUtils.getInstance(MainActivity.this).CreateDatabaseXmlFile(list);
                //创建一个Version xml
                XmlUtils.getInstance(this).CreateVersionXmlFile("5.0");
                //创建一个Port xml
                XmlUtils.getInstance(this).CreatePortXmlFile(String.valueOf(Constants.DEFAULT_UDP_PORT));
                tvMainDb.setText("Home");
            } else {//已保存数据库名称
                // A name listed in other_db, compared ignoring case, is opened with
                // setupDatabaseIOS followed by GreenDaoUtils.updateOtherDB; any other name, or an
                // empty or missing list, is opened with setupDatabase. showDBMenu makes the same
                // choice when the user switches database.
                String dbName = (String) Hawk.get("current_db_name");
                if (Hawk.contains("other_db")) {
                    List<String> otherDbList = (List<String>) Hawk.get("other_db");
                    boolean isOtherDb = false;
                    if (otherDbList.size() > 0) {
                        for (String otherDb : otherDbList) {
                            if (otherDb.equalsIgnoreCase(dbName)) {
                                isOtherDb = true;
                                break;
                            }
                        }
                        if (isOtherDb) {
                            Logger.d("logger===走其他设备数据库对象");
                            DaoSingleInstance.getInstance(MainActivity.this).setupDatabaseIOS(dbName + ".db3", this);
                            //sq_lite
                            GreenDaoUtils.getInstance().updateOtherDB();
                        } else {
                            Logger.d("logger===走本机数据库对象=========================");
                            DaoSingleInstance.getInstance(MainActivity.this).setupDatabase(dbName + ".db3", this);
                        }
                    } else {
                        Logger.d("logger===走本机数据库对象=========================");
                        DaoSingleInstance.getInstance(MainActivity.this).setupDatabase(dbName + ".db3", this);
                    }
                } else {
                    Logger.d("logger===走本机数据库对象=========================");
                    DaoSingleInstance.getInstance(MainActivity.this).setupDatabase(dbName + ".db3", this);
                }
                Logger.d("logger===选择当前数据库==" + dbName);
                // When the first tbl_Network row has a server IP, it is copied into the XML entry
                // whose name equals dbName, and initMessages later builds that database's message
                // URL from it. Only the first matching entry is changed, and the file is rewritten
                // even when no entry matched.
                List<tbl_Network> networkList = tbl_NetworkSelectDao.queryAll();
                if (networkList != null && networkList.size() > 0) {
                    String ip = networkList.get(0).getServerIP();
                    if (!StringUtils.isEmpty(ip)) {
                        List<DatabaseEntity> swipList = XmlUtils.getInstance(MainActivity.this).getDatabaseXmlList();
                        for (int i = 0; i < swipList.size(); i++) {
                            if (dbName.equals(swipList.get(i).getName())) {
                                swipList.get(i).setServerIP(ip);
                                break;
                            }
                        }
                        XmlUtils.getInstance(MainActivity.this).CreateDatabaseXmlFile(swipList);
                    }
                }
                tvMainDb.setText(dbName);
            }
            // A null or empty room table is seeded with six default rooms, the first with the
            // explicit id 0L and the other five with null ids. showDBMenu seeds a newly selected
            // database the same way.
            if (tbl_RoomSelectDao.queryAll() == null ||
                    (tbl_RoomSelectDao.queryAll() != null &&
                            tbl_RoomSelectDao.queryAll().size() == 0)) {
                //向数据库表tbl_Room添加一条记录
                //Home 房间 主页面
                List<tbl_Room> roomList = new ArrayList<>();
                roomList.add(new tbl_Room(0L, 0, "room_1", "Home", 0));
                //Living 添加房间  主客厅
                roomList.add(new tbl_Room(null, 0, "room_1", "Living Room", 0));
                //Kitchen 添加房间 厨房
                roomList.add(new tbl_Room(null, 0, "room_2", "Kitchen", 0));
                //Master 添加房间 主卧
                roomList.add(new tbl_Room(null, 0, "room_3", "Master Room", 0));
                //Kids 添加房间 儿童房
                roomList.add(new tbl_Room(null, 0, "room_4", "Kids Room", 0));
                //Bath 添加房间 浴室
                roomList.add(new tbl_Room(null, 0, "room_5", "Bath Room", 0));
                //添加数据 操作数据库
                tbl_RoomSelectDao.insertList(roomList);
            }
            //兼容后续 摄像头是否被修改过（排除被用户点击过的）在收到消息的时候
            if (Hawk.contains("CameraDisplayType")) isCameraUpdate = (Boolean) Hawk.get("CameraDisplayType");
            // isCameraUpdate stays false when CameraDisplayType is absent, so the camera pass runs
            // on a first launch and then stops, because updateData stores true.
            if (!isCameraUpdate) {
                //未修改过
                updateData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets display type 1 on each room that has at least one camera from tbl_HkCameraSelectDao.
     * The flag is stored before the loop, so a failure part way is not retried on the next launch.
     */
    private void updateData() {
        Hawk.put("CameraDisplayType", true);
        List<tbl_Room> roomList = tbl_RoomSelectDao.queryAll();
        if (roomList.size() > 0) {
            for (int i = 0; i < roomList.size(); i++) {
                // The room id passes through a String to become an int for the camera query and
                // back to a Long for the room lookup, e.g. RoomID 3 gives int 3 and then Long 3.
                int roomId = Integer.parseInt(String.valueOf(roomList.get(i).getRoomID()));
                if (tbl_HkCameraSelectDao.queryAllByTheRoomId(roomId).size() > 0) {
                    tbl_Room room = tbl_RoomSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomId)));
                    room.setDisplayType(1);
                    tbl_RoomSelectDao.updateOneData(room);
                }
            }
        }
    }

    /**
     * Starts one round of message fetching: stored messages are loaded newest first, then one
     * request is sent per database that has a usable server IP. Databases with an empty IP or the
     * value "0" are counted as finished at once, so requestNum can still reach
     * databaseList.size().
     */
    private void initMessages() {
        try {
            requestNum = 0;
            // The old list is cleared and then replaced by a fresh read from the XML file.
            if (messageXmlEntityList != null && messageXmlEntityList.size() > 0)
                messageXmlEntityList.clear();
            messageXmlEntityList = XmlUtils.getInstance(MainActivity.this).getMessageXmlList();
            // Comparing o2 against o1 puts later times first. Each time is cut at its first dot
            // before parsing, so a value in the form "yyyy-MM-dd HH:mm:ss.SSS" loses its fraction.
            // A time that cannot be parsed becomes IllegalArgumentException, which the catch below
            // logs, and no request is sent in this round.
            Collections.sort(messageXmlEntityList, new Comparator<MessageXmlEntity>() {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                @Override
                public int compare(MessageXmlEntity o1, MessageXmlEntity o2) {
                    try {
                        Date d1 = format.parse(o2.getFirewareTime().split("\\.")[0]);
                        Date d2 = format.parse(o1.getFirewareTime().split("\\.")[0]);
                        return d1.compareTo(d2);
                    } catch (ParseException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            });
            // This fixed early time (or the one time all projects once shared) is used as StartTime
            // until a response stores the project's own MessageTimeStamp.
            String dataTime = "2020-07-23 01:01:01.000";
            // A stored global MessageTimeStamp replaces the fixed start, and each database then
            // prefers its own MessageTimeStamp key followed by its name, falling back to that
            // value.
            if (Hawk.contains("MessageTimeStamp"))
                dataTime = (String) Hawk.get("MessageTimeStamp");
            // Without a push registration ID no request is sent and finishRequest is not called,
            // so the badge keeps its previous state.
            if (Hawk.contains("current_jpush_gid")) {
                String clientId = (String) Hawk.get("current_jpush_gid");
                //开始请求所有数据库获取Messages信息
                databaseList = XmlUtils.getInstance(MainActivity.this).getDatabaseXmlList();
                // A null or empty database list sends no request and leaves the round unfinished.
                if (databaseList != null && databaseList.size() > 0) {
                    for (int i = 0; i < databaseList.size(); i++) {
                        String databaseName = databaseList.get(i).getName();
                        String databaseServerIP = databaseList.get(i).getServerIP();
                        Logger.d("Messages==========================databaseList===databaseName==" + databaseName);
                        Logger.d("Messages==========================databaseList===databaseServerIP==" + databaseServerIP);
                        //判断是否有值
                        if (!StringUtils.isEmpty(databaseServerIP)) {
                            // A server IP of "0" counts as one finished request without contacting
                            // anything, just like an empty IP.
                            if (databaseServerIP.equals("0")) requestNum = requestNum + 1;
                            else
                                getMessagesData(databaseName, "http://" + databaseServerIP + ":6001/", clientId, Hawk.get("MessageTimeStamp" + databaseName, dataTime));
                        } else requestNum = requestNum + 1;
                    }
                }
            }
        } catch (Exception e) {
            // An exception here ends the round early; requests already sent still report to
            // finishRequest.
            Logger.d("logger===Exception===4============" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Posts ClientID and StartTime as JSON to one database's message server, on an io thread, and
     * handles the reply on the main thread. Each reply adds one to requestNum; a reply with code 0
     * also saves the server's new start time for this database, merges any messages and calls
     * finishRequest. An error or an exception while building the request also adds one and calls
     * finishRequest.
     */
    private void getMessagesData(final String databaseName, String severIp, String clientId, String dataTime) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientID", clientId);
            jsonObject.put("StartTime", dataTime);
            RetrofitTool.getDefault(1, 0, severIp)
                    .saveMessageDataRx(RequestBody
                            .create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                    .subscribe(new Observer<HomeMessagesEntity>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull HomeMessagesEntity homeMessagesEntity) {
                            // Counted before the code is checked, so every reply adds to the
                            // round's total.
                            requestNum = requestNum + 1;
                            if (homeMessagesEntity.getCode() == 0) {
                                //dataTime
                                String dataTimeAll = homeMessagesEntity.getData().getStartTime();
                                Logger.d("Messages===dataTime===" + dataTimeAll);
                                // Each database keeps its own start time for its server's next
                                // round.
                                if (Hawk.contains("MessageTimeStamp" + databaseName))
                                    Hawk.delete("MessageTimeStamp" + databaseName);
                                Hawk.put("MessageTimeStamp" + databaseName, dataTimeAll);
                                // A reply without a message list still ends here as a finished
                                // request, after the new start time has been saved.
                                if (homeMessagesEntity.getData().getMsg() == null) {
                                    //开始更新数据
                                    finishRequest();
                                    //非空判断
                                    Logger.d("Messages===homeMessagesEntity.getData().getMsg()=====================================null===" + homeMessagesEntity.getData().getStartTime());
                                    return;
                                }
                                // noRead gains the size of every message list received, across all
                                // databases in the round.
                                int number = homeMessagesEntity.getData().getMsg().size();
                                if (number > 0) noRead = noRead + number;
                                int baseId = 1;
                                // The list is kept newest first, so index 0 holds the newest
                                // message and the first new id is its MessageLogID plus one, e.g. 7
                                // gives 8, and each further new message adds one. An empty list
                                // starts at 1.
                                if (messageXmlEntityList.size() > 0) baseId = messageXmlEntityList.get(0).getMessageLogID() + 1;
                                // The ids run consecutively from baseId in the order the server
                                // sent the messages, and each time is cut at its first dot to
                                // match the format the comparator parses.
                                for (int i = 0; i < number; i++) {
                                    int id = baseId + i;
                                    String fireTime = homeMessagesEntity.getData().getMsg().get(i).getFirewareTime().split("\\.")[0];
                                    String c = homeMessagesEntity.getData().getMsg().get(i).getContent();
                                    String mA = homeMessagesEntity.getData().getMsg().get(i).getMacAddress();
                                    String t = homeMessagesEntity.getData().getMsg().get(i).getType();
                                    // The type string becomes an Integer, and new messages start
                                    // unchecked.
                                    messageXmlEntityList.add(new MessageXmlEntity(id, fireTime, c, mA, Integer.valueOf(t), false));
                                }
                                // Same newest-first ordering as in initMessages, so the merged
                                // list keeps index 0 as the newest message for the next baseId.
                                Collections.sort(messageXmlEntityList, new Comparator<MessageXmlEntity>() {
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                    @Override
                                    public int compare(MessageXmlEntity o1, MessageXmlEntity o2) {
                                        try {
                                            Date d1 = format.parse(o2.getFirewareTime().split("\\.")[0]);
                                            Date d2 = format.parse(o1.getFirewareTime().split("\\.")[0]);
                                            return d1.compareTo(d2);
                                        } catch (ParseException e) {
                                            throw new IllegalArgumentException(e);
                                        }
                                    }
                                });
                                Logger.d("Messages===dataTime111==================================" + messageXmlEntityList.size());
                                // Debug logging of every stored message; it has no effect on the
                                // result.
                                for (int i = 0; i < messageXmlEntityList.size(); i++) {
                                    Logger.d("Messages===getMessageLogID===" + messageXmlEntityList.get(i).getMessageLogID());
                                    Logger.d("Messages===getFirewareTime===" + messageXmlEntityList.get(i).getFirewareTime());
                                    Logger.d("Messages===Content===" + messageXmlEntityList.get(i).getContent());
                                    Logger.d("Messages===MacAddress===" + messageXmlEntityList.get(i).getMacAddress());
                                    Logger.d("Messages===Type===" + messageXmlEntityList.get(i).getType());
                                    Logger.d("Messages===isCheck===" + messageXmlEntityList.get(i).isCheck());
                                }
                                // The whole merged list, old and new messages together, is handed
                                // to CreateMessageXmlFile, and the next initMessages reads it back
                                // through getMessageXmlList.
                                XmlUtils.getInstance(MainActivity.this).CreateMessageXmlFile(messageXmlEntityList);
                                //开始更新数据
                                finishRequest();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A failed request still counts, so one unreachable server does not
                            // stop the badge from updating once the others finish.
                            requestNum = requestNum + 1;
                            //开始更新数据
                            finishRequest();
                            Logger.d("Messages===e===" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            // A failure while building the JSON or the request also counts as a finished request,
            // so the round can still complete.
            e.printStackTrace();
            requestNum = requestNum + 1;
            finishRequest();
        }
    }

    /**
     * Called after each request, it acts only once the count reaches the number of databases. For
     * example, with three databases, one skipped for IP "0" and two answered, the second reply
     * makes requestNum 3 and the badge updates. A non-zero noRead is saved as Home_messages and
     * shown on the badge; zero hides the badge.
     */
    private void finishRequest() {
        Logger.d("Messages===requestNum============" + requestNum);
        Logger.d("Messages===databaseList===size===" + databaseList.size());
        if (requestNum == databaseList.size()) {
            if (noRead != 0) {
                //显示未读数量
                if (Hawk.contains("Home_messages"))
                    Hawk.delete("Home_messages");
                Hawk.put("Home_messages", noRead);
                tvMessagesNoReadNum.setVisibility(View.VISIBLE);
                tvMessagesNoReadNum.setText(String.valueOf(noRead));
            } else tvMessagesNoReadNum.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the cloud server, whose host and port come from cloud_http_address with a fallback
     * default, for the latest version with softType 0 and appType 3. On code 0 the parsed entity
     * is stored as version_update_content, and the part of versionNumber before the first
     * underscore is compared as an integer with the installed version code, e.g. "25_beta" gives
     * 25.
     */
    private void getAppVersionData() {
        RxHttp.get("http://" + Hawk.get("cloud_http_address", "203.0.113.10:6001") + "/getSoftVersion")
                .add("softType", "0")
                .add("appType", "3")
                .asString()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // An empty body is ignored and nothing stored changes.
                    if (StringUtils.isEmpty(s)) return;
                    Logger.d("logger===getSoftVersion========" + s);
                    AppVersionEntity appVersionEntity = com.alibaba.fastjson.JSONObject.parseObject(s, AppVersionEntity.class);
                    if (appVersionEntity.getCode() == 0) {
                        Logger.d("logger===getSoftVersion========2===" + appVersionEntity.getData().getVersionNumber());
                        //保持数据
                        if (Hawk.contains("version_update_content"))
                            Hawk.delete("version_update_content");
                        Hawk.put("version_update_content", appVersionEntity);
                        //判断是否有更新
                        int versionCode = AppUtils.getVersionCode(MainActivity.this);
                        Logger.d("logger===getSoftVersion========1===" + versionCode);
                        Logger.d("logger===getSoftVersion========2===" + appVersionEntity.getData().getVersionNumber());
                        String[] versionArray = appVersionEntity.getData().getVersionNumber().split("_");
                        // A prefix that is not a number throws inside the success callback;
                        // RxJava's lambda observer hands that to the error callback below, which
                        // only logs it.
                        int newVersionCode = Integer.parseInt(versionArray[0]);
                        // When the server version is higher, the settings badge appears.
                        // DBManager.DeleteFile runs only while the DBManagerDeleteFile key is
                        // absent and the key is then set, so it runs once per pending update; a
                        // version that is not newer removes the key so a later update runs it
                        // again.
                        if (newVersionCode > versionCode) {
                            //显示提示
                            tvMainSetting.setVisibility(View.VISIBLE);
                            if (!Hawk.contains("DBManagerDeleteFile"))
                                DBManager.DeleteFile();
                            Hawk.put("DBManagerDeleteFile", 1);
                        } else {
                            if (Hawk.contains("DBManagerDeleteFile"))
                                Hawk.delete("DBManagerDeleteFile");
                        }
                    }
                }, throwable -> {
                    // Network and parse failures are only logged; the settings badge and stored
                    // version are left as they were.
                    Logger.d("logger======请求失败===" + throwable.getMessage());
                });
    }

    //接受参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeLightControlData(HomeIsHaveIpPortDevice event) {
        //当前网络设置 1 = Server  2 = Domain
        setCuNetwork();
        // The icon is refreshed first, then the event's state code picks the toast in
        // setNetWorkState.
        setNetWorkState(event.ipPortState);
    }

    /**
     * Reads current_network_setting, defaulting to "0" when absent and rewriting a stored "3" to
     * "0", and picks the header icon: "0" follows CurrentUdpState.isF004, "1" isLoginServer and
     * "2" isLoginDomain. Only the on states also call UdpClient.checkCuNetwork; any other value
     * leaves the icon unchanged.
     */
    private void setCuNetwork() {
        String cNetwork = "0";
        if (Hawk.contains("current_network_setting")) {
            cNetwork = (String) Hawk.get("current_network_setting");
            if (cNetwork.equals("3")) {
                Hawk.delete("current_network_setting");
                Hawk.put("current_network_setting", "0");
                cNetwork = "0";
            }
        } else Hawk.put("current_network_setting", "0");
        switch (cNetwork) {
            case "0":
                if (CurrentUdpState.isF004) {
                    ivMainNetWorkState.setImageResource(R.drawable.network_wifi_on);
                    UdpClient.getInstance().checkCuNetwork();
                } else ivMainNetWorkState.setImageResource(R.drawable.network_wifi_off);
                break;
            case "1":
                if (CurrentUdpState.isLoginServer) {
                    ivMainNetWorkState.setImageResource(R.drawable.network_server_on);
                    UdpClient.getInstance().checkCuNetwork();
                } else ivMainNetWorkState.setImageResource(R.drawable.network_server_off);
                break;
            case "2":
                if (CurrentUdpState.isLoginDomain) {
                    ivMainNetWorkState.setImageResource(R.drawable.network_domain_name_on);
                    UdpClient.getInstance().checkCuNetwork();
                } else
                    ivMainNetWorkState.setImageResource(R.drawable.network_domain_name_off);
                break;
        }
    }

    /**
     * Shows one toast per known state code; codes not listed here, such as 0 or 1, show nothing.
     */
    private void setNetWorkState(int state) {
        switch (state) {
            case 2://No network connection
                showToast("No network connection");
                break;
            case 3://no network settings on the current application
                showToast("no network settings on the current application");
                break;
            case 4://No domain name has been set yet
                showToast("No domain name has been set yet");
                break;
            case 5://Ip port is not exist or its MAC setting is wrong
                showToast("Ip port is not exist or its MAC setting is wrong");
                break;
            case 6://Server login failed
                showToast("Server login failed");
                break;
            case 7://Domain name login failed
                showToast("Domain name login failed");
                break;
            case 8://The device could not be found
                showToast("The device could not be found");
                break;
            case 9://No access to control equipment was found
                showToast("No access to control equipment was found");
                break;
            case 61://Please set the correct server IP address on the current application
                showToast("Please set the correct server IP address on the current application");
                break;
            case 62://MAC setting is wrong
                showToast("MAC setting is wrong");
                break;
            case 63://IpPort offline
                showToast("IpPort offline");
                break;
            case 64://Server password error
                showToast("Server password error");
                break;
            case 65://IpPort version is too low
                showToast("IpPort version is too low");
                break;
            case 21://Mobile network data does not support LAN connection
                showToast("Mobile network data does not support LAN connection");
                break;
        }
    }

    /**
     * Database name highlighted in the popup; kept as a field so the adapter's click lambda can
     * update it.
     */
    private String currentDbNameMenu = "";

    /**
     * Every tap first hides the soft keyboard for the views in viewList. Settings opens
     * LoginDialogUtil's password dialog when lock_password_new exists and either setting_login_new
     * is absent or TimeUtils.isDue reports it due; otherwise SettingFragment opens directly. While
     * the activity is finishing, the dialog case does nothing.
     */
    @OnClick({R.id.rlMainMessage, R.id.rlMainSetting, R.id.ivMainRoom, R.id.ivMainNetWorkState, R.id.ivMainHome, R.id.llMainDb, R.id.llBack})
    public void onClick(View view) {
        try {
            AppUtils.hideSoftKeyboard(MainActivity.this, viewList);
            // The click is handled only when isClickAllowed returns true. Otherwise it is only
            // logged.
            if (BtnClickUtils.getInstance().isClickAllowed()) {
                switch (view.getId()) {
                    //Networks
                    case R.id.ivMainNetWorkState:
                        showNetworkMenu();
                        break;
                    //数据库
                    case R.id.llMainDb:
                        showDBMenu();
                        break;
                    // Back returns straight to HomeFragment when the title is the rooms,
                    // notifications or settings title or the name of a room in tbl_Room, and
                    // otherwise pops one fragment. For example, the title "Kitchen" matches a
                    // default room and goes home.
                    case R.id.llBack:
                        //标题
                        String title = tvTopTitle.getText().toString().trim();
                        boolean isTrue = false;
                        //房间列表
                        List<tbl_Room> roomList = tbl_RoomSelectDao.queryAll();
                        if (roomList.size() > 0) {
                            for (int i = 0; i < roomList.size(); i++) {
                                if (title.equals(roomList.get(i).getRoomName())) {
                                    isTrue = true;
                                    break;
                                }
                            }
                        }
                        if (title.equals(getString(R.string.app_title_rooms)) ||
                                title.equals(getString(R.string.app_title_notifications)) ||
                                title.equals(getString(R.string.app_title_settings)) ||
                                isTrue) {
                            // Posting the main title after popTo makes onHomeIsVisible restore the
                            // main header and reload messages and the version check.
                            HawkUtils.getInstance().setClickMain(true);
                            //回到主页面
                            popTo(HomeFragment.class, false);
                            EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_title_main)));
                        } else {
                            pop();
                        }
                        break;
                    //Home
                    case R.id.ivMainHome:
                        // Same return-home sequence as the back button uses for top-level titles.
                        HawkUtils.getInstance().setClickMain(true);
                        //回到主页面
                        popTo(HomeFragment.class, false);
                        EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_title_main)));
                        break;
                    //Rooms
                    case R.id.ivMainRoom:
                        GoToRooms();
                        break;
                    //Setting
                    case R.id.rlMainSetting:
                        //判断是否输入用户名密码
                        if (Hawk.contains("setting_login_new")) {
                            //判断是否时间过期
                            if (TimeUtils.getInstance(this).isDue((String) Hawk.get("setting_login_new"))) {
                                //判断是否自定义密码
                                if (Hawk.contains("lock_password_new")) {
                                    //优先校验密码
                                    if (!this.isFinishing())
                                        LoginDialogUtil.getInstance().showEnterDialog(0, null, MainActivity.this);
                                } else GoToSetting();
                            } else GoToSetting();
                        } else {
                            //判断是否自定义密码
                            if (Hawk.contains("lock_password_new")) {
                                //优先校验密码
                                if (!this.isFinishing())
                                    LoginDialogUtil.getInstance().showEnterDialog(0, null, MainActivity.this);
                            } else GoToSetting();
                        }
                        break;
                    case R.id.rlMainMessage:
                        // Only the badge text is cleared here; finishRequest sets its visibility
                        // in the next round.
                        tvMessagesNoReadNum.setText("");
                        // MessageFragment receives the main title string, as the fragments opened
                        // by GoToRooms and GoToSetting do.
                        start(MessageFragment.newInstance(getString(R.string.app_title_main)));
                        EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_title_notifications)));
                        break;
                    default:
                        break;
                }
            } else Logger.d("logger====点击间隔==");
        } catch (Exception e) {
            // Any exception while handling a tap is printed and the tap is dropped.
            e.printStackTrace();
        }
    }

    //接受参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeGoToRoomsData(HomeGoToRooms event) {
        // Opens rooms only when the event's message flag is true; a false event is ignored.
        if (event.message) {
            //Rooms
            GoToRooms();
        }
    }

    //接受参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeGoToSettingData(HomeGoToSetting event) {
        // Opens settings only when isEqual is true; a false event is ignored.
        if (event.isEqual) {
            //Setting
            GoToSetting();
        }
    }

    //接受参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeIsVisible(HomeIsVisible event) {
        // The main title restores the home header, which also reloads messages and the version
        // check; any other title switches to the sub-page header showing that title.
        if (event.keyName.equals(getString(R.string.app_title_main)))
            setMainPage();
        else setOtherPage(event.keyName);
    }

    /**
     * Pushes the rooms fragment, then posts its title so onHomeIsVisible switches the header.
     */
    private void GoToRooms() {
        start(RoomMainFragment.newInstance(getString(R.string.app_title_main)));
        EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_title_rooms)));
    }

    /**
     * Pushes the settings fragment, then posts its title so onHomeIsVisible disables the settings
     * button.
     */
    private void GoToSetting() {
        start(SettingFragment.newInstance(getString(R.string.app_title_main)));
        EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_title_settings)));
    }

    /**
     * Shows the database selector, logo and message button and hides back, home and rooms. Each
     * return home calls the fragment listener when one is set, then starts a new message round and
     * version check.
     */
    private void setMainPage() {
        llMainDb.setVisibility(View.VISIBLE);
        llBack.setVisibility(View.GONE);
        ivMainLogo.setVisibility(View.VISIBLE);
        ivMainHome.setVisibility(View.GONE);
        ivMainRoom.setVisibility(View.GONE);
        rlMainMessage.setVisibility(View.VISIBLE);
        rlMainSetting.setEnabled(true);
        if (mOnClickFragmentHome != null)
            mOnClickFragmentHome.onClickHome();
        initMessages();
        getAppVersionData();
    }

    /**
     * Disables the header button of the page already shown: on the rooms page ivMainRoom cannot be
     * tapped again, and on the settings page rlMainSetting cannot.
     */
    private void setOtherPage(String title) {
        llMainDb.setVisibility(View.GONE);
        llBack.setVisibility(View.VISIBLE);
        ivMainLogo.setVisibility(View.GONE);
        ivMainHome.setVisibility(View.VISIBLE);
        ivMainRoom.setVisibility(View.VISIBLE);
        rlMainMessage.setVisibility(View.GONE);
        tvTopTitle.setText(title);
        if (title.equals(getString(R.string.app_title_rooms)))
            ivMainRoom.setEnabled(false);
        else ivMainRoom.setEnabled(true);
        if (title.equals(getString(R.string.app_title_settings)))
            rlMainSetting.setEnabled(false);
        else rlMainSetting.setEnabled(true);
    }

    //数据
    private OnClickFragmentHome mOnClickFragmentHome;

    /**
     * Callback for a child fragment, set in onAttachFragment and called by setMainPage whenever
     * the main page is shown again.
     */
    public interface OnClickFragmentHome {
        void onClickHome();
    }

    /**
     * Shows a full-screen popup listing the databases from the XML file with the current one
     * highlighted. Picking one stores it as current_db_name, opens it with the same other_db rule
     * as initAppData, seeds the six default rooms when its room table is empty, then calls
     * refreshData and updates the header name. Tapping the background closes the popup with no
     * change.
     */
    private void showDBMenu() {
        //获取视图
        View view = LayoutInflater.from(this).inflate(R.layout.activity_home_select_db, null);
        //创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //监听
        RelativeLayout rl_select_db = view.findViewById(R.id.rlMainDb);
        RecyclerView rlv_db = view.findViewById(R.id.rlvMainSelectDb);
        // This local list, not the field used by initMessages, is the list the click lambda
        // indexes by position.
        List<DatabaseEntity> databaseList = XmlUtils.getInstance(MainActivity.this).getDatabaseXmlList();
        if (Hawk.contains("current_db_name")) {
            currentDbNameMenu = (String) Hawk.get("current_db_name");
            Logger.d("logger===选择当前数据库==" + currentDbNameMenu);
        }
        //init Adapter
        HomeSelectDbAdapter adapter = new HomeSelectDbAdapter(databaseList, MainActivity.this, currentDbNameMenu);
        // A one-column grid, so databases are listed one per row.
        rlv_db.setLayoutManager(new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter.setOnClickListener(position -> {
            currentDbNameMenu = databaseList.get(position).getName();
            Hawk.put("current_db_name", currentDbNameMenu);
            if (Hawk.contains("other_db")) {
                List<String> otherDbList = (List<String>) Hawk.get("other_db");
                boolean isOtherDb = false;
                if (otherDbList.size() > 0) {
                    for (String otherDb : otherDbList) {
                        if (otherDb.equalsIgnoreCase(currentDbNameMenu)) {
                            isOtherDb = true;
                            break;
                        }
                    }
                    if (isOtherDb) {
                        Logger.d("logger===走其他设备数据库对象");
                        DaoSingleInstance.getInstance(MainActivity.this).setupDatabaseIOS(currentDbNameMenu + ".db3", MainActivity.this);
                        //sq_lite
                        GreenDaoUtils.getInstance().updateOtherDB();
                    } else {
                        Logger.d("logger===走本机数据库对象=========================");
                        DaoSingleInstance.getInstance(MainActivity.this).setupDatabase(currentDbNameMenu + ".db3", MainActivity.this);
                    }
                } else {
                    Logger.d("logger===走本机数据库对象=========================");
                    DaoSingleInstance.getInstance(MainActivity.this).setupDatabase(currentDbNameMenu + ".db3", MainActivity.this);
                }
            } else {
                Logger.d("logger===走本机数据库对象=========================");
                DaoSingleInstance.getInstance(MainActivity.this).setupDatabase(currentDbNameMenu + ".db3", MainActivity.this);
            }
            // Same default-room seeding as in initAppData, applied to the newly opened database.
            if (tbl_RoomSelectDao.queryAll() == null || (tbl_RoomSelectDao.queryAll() != null && tbl_RoomSelectDao.queryAll().size() == 0)) {
                //向数据库表tbl_Room添加一条记录
                //Home 房间 主页面
                List<tbl_Room> roomList = new ArrayList<>();
                roomList.add(new tbl_Room(0L, 0, "room_1", "Home", 0));
                //Living 添加房间  主客厅
                roomList.add(new tbl_Room(null, 0, "room_1", "Living Room", 0));
                //Kitchen 添加房间 厨房
                roomList.add(new tbl_Room(null, 0, "room_2", "Kitchen", 0));
                //Master 添加房间 主卧
                roomList.add(new tbl_Room(null, 0, "room_3", "Master Room", 0));
                //Kids 添加房间 儿童房
                roomList.add(new tbl_Room(null, 0, "room_4", "Kids Room", 0));
                //Bath 添加房间 浴室
                roomList.add(new tbl_Room(null, 0, "room_5", "Bath Room", 0));
                //添加数据 操作数据库
                tbl_RoomSelectDao.insertList(roomList);
            }
            // The refresh event and the reconnection run before the header shows the new name and
            // the popup closes.
            refreshData();
            tvMainDb.setText(currentDbNameMenu);
            popupWindow.dismiss();
        });
        rlv_db.setAdapter(adapter);
        rl_select_db.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setClippingEnabled(false);
        //居中显示
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
    }

    /**
     * Posts HomeRefreshData(true), then reconnects for the current network setting given
     * system_network. Settings "0" or "3" re-check the gateway only when system_network is "2";
     * "1" logs into the server and "2" into the domain unless system_network is "0"; any other
     * setting maps to -1 and does nothing. For example, setting "1" with system_network "2" calls
     * loginServer.
     */
    private void refreshData() {
        EventBus.getDefault().post(HomeRefreshData.getInstance(true));
        int network = 1;
        String currentNetwork = (String) Hawk.get("current_network_setting");
        String systemNetwork = (String) Hawk.get("system_network");
        switch (currentNetwork) {
            case "0":
                network = 0;
                break;
            case "1":
                network = 1;
                break;
            case "2":
                network = 2;
                break;
            case "3":
                network = 3;
                break;
            default:
                network = -1;
                break;
        }
        switch (network) {
            case 0://wifi 设置
            case 3://不设置网络
                if (systemNetwork.equals("2")) {
                    //主动检测网关
                    UdpClient.getInstance().checkIPPort();
                }
                break;
            case 1:
                if (!systemNetwork.equals("0")) {
                    //设置
                    UdpClient.getInstance().loginServer();
                }
                break;
            case 2:
                if (!systemNetwork.equals("0")) {
                    //设置
                    UdpClient.getInstance().loginDomain();
                }
                break;
        }
    }

    //setOnCheck Network
    private void showNetworkMenu() {
        //获取视图
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup_network_switch, null);
        //创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //监听
        RelativeLayout network_name = view.findViewById(R.id.rlMainNetwork);
        // Each of the three options saves its type through checkNetWork and shows its off icon at
        // once; setCuNetwork later shows the on icon when the matching flag is set. With
        // system_network "0", all three CurrentUdpState flags are cleared and state 2 is posted;
        // without a system_network value only the setting and the icon change.
        LinearLayout rl_wifi = view.findViewById(R.id.llNetWorkWifi);
        LinearLayout rl_server = view.findViewById(R.id.llNetWorkServer);
        LinearLayout rl_domain = view.findViewById(R.id.llNetWorkDomain);
        rl_wifi.setOnClickListener(view1 -> {
            //保存选中
            checkNetWork("0");
            // With system_network "1" the wifi option only clears isF004 and posts state 21, while
            // "2" starts a gateway check and posts HomeLightStatus(true).
            ivMainNetWorkState.setImageResource(R.drawable.network_wifi_off);
            if (Hawk.contains("system_network")) {
                String systemNetwork = (String) Hawk.get("system_network");
                switch (systemNetwork) {
                    case "0":
                        //不设置网关
                        CurrentUdpState.isF004 = false;
                        CurrentUdpState.isLoginServer = false;
                        CurrentUdpState.isLoginDomain = false;
                        //无网络连接
                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
                        break;
                    case "1":
                        //手机网关
                        CurrentUdpState.isF004 = false;
                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(21));
                        break;
                    case "2":
                        //wifi 网关
                        //主动检测网关
                        UdpClient.getInstance().checkIPPort();
                        //点亮云朵状态
                        EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                        break;
                    default:
                        break;
                }
            }
            popupWindow.dismiss();
        });
        // Both "1" and "2" log into the server and post HomeLightStatus(true).
        rl_server.setOnClickListener(view1 -> {
            //保存选中
            checkNetWork("1");
            ivMainNetWorkState.setImageResource(R.drawable.network_server_off);
            if (Hawk.contains("system_network")) {
                String systemNetwork = (String) Hawk.get("system_network");
                Log.i("systemNetwork", "网络====" + systemNetwork);
                switch (systemNetwork) {
                    case "0":
                        //不设置网关
                        CurrentUdpState.isF004 = false;
                        CurrentUdpState.isLoginServer = false;
                        CurrentUdpState.isLoginDomain = false;
                        //无网络连接
                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
                        break;
                    case "1":
                    case "2":
                        //登录服务网关
                        //主动登录服务器
                        UdpClient.getInstance().loginServer();
                        //点亮云朵状态
                        EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                        break;
                    default:
                        break;
                }
            }
            popupWindow.dismiss();
        });
        // Both "1" and "2" log into the domain and post HomeLightStatus(true).
        rl_domain.setOnClickListener(view1 -> {
            //保存选中
            checkNetWork("2");
            ivMainNetWorkState.setImageResource(R.drawable.network_domain_name_off);
            if (Hawk.contains("system_network")) {
                String systemNetwork = (String) Hawk.get("system_network");
                Log.i("systemNetwork", "网络====" + systemNetwork);
                switch (systemNetwork) {
                    case "0":
                        //不设置网关
                        CurrentUdpState.isF004 = false;
                        CurrentUdpState.isLoginServer = false;
                        CurrentUdpState.isLoginDomain = false;
                        //无网络连接
                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(2));
                        break;
                    case "1":
                    case "2":
                        //登录域名网关
                        //主动登录服务器
                        UdpClient.getInstance().loginDomain();
                        //点亮云朵状态
                        EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                        break;
                    default:
                        break;
                }
            }
            popupWindow.dismiss();
        });
        // Tapping outside the three options closes the popup without changing the setting.
        network_name.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setClippingEnabled(false);
        //居中显示
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
    }

    /**
     * Stores the type as current_network_setting and writes it as the network type of every XML
     * entry named current_db_name, then rewrites the file. For example, type "2" with the current
     * database Home sets Home's entry to "2"; when no entry matches, only the preference changes,
     * though the file is still rewritten.
     */
    private void checkNetWork(String type) {
        List<DatabaseEntity> list = XmlUtils.getInstance(mContext).getDatabaseXmlList();
        String currentDb = (String) Hawk.get("current_db_name");
        if (Hawk.contains("current_network_setting"))
            Hawk.delete("current_network_setting");
        Hawk.put("current_network_setting", type);
        for (int i = 0; i < list.size(); i++) {
            if (currentDb.equals(list.get(i).getName())) {
                list.get(i).setNetworkType(type);
            }
        }
        XmlUtils.getInstance(mContext).CreateDatabaseXmlFile(list);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids the @BindView fields and the @OnClick handler refer to.
        return R.layout.activity_main;
    }

    /**
     * The back key does not reach the superclass: it opens the launcher's home screen in a new
     * task, which moves the app to the background, and returns false. Going back inside the app
     * uses the llBack header button instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Logger.d("logger====getBackStackEntryCount==" + getFragmentManager().getBackStackEntryCount());
            //进入到系统桌面
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
