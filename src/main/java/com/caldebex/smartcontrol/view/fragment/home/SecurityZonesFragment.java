/*
 * Shows the room-0 sensors as a draggable two-column grid and marks each entry with state 0 or 1
 * by comparing the device's reported status with the condition stored for that sensor. A refresh
 * (the first autoRefresh, a pull, or the ten-second runnable) runs initFunctionData, which either
 * asks UdpClient for B7 data or, through initData, sends one request per sensor from a background
 * thread. Results come back as EventBus events on the main thread. B7 results go through
 * upDateFunction and per-device reply packets through updateZoneStates; both set entity states in
 * homeFunctionEntityList, notify the adapter and re-arm the runnable. Hiding or destroying the
 * view cancels the runnable and clears CurrentUdpState.isRun.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrol.model.entity.HomeFunctionEntity;
import com.caldebex.smartcontrol.model.entity.b7.SecurityDevicesEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrol.model.event.cmd.CmdDC22Event;
import com.caldebex.smartcontrol.model.event.cmd.CmdE017Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.LightUtils;
import com.caldebex.smartcontrol.view.adapter.HomeFunctionAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityZonesFragment extends BaseProFragment {

    /**
     * Bound by SecurityZonesFragment_ViewBinding; each pull reruns initFunctionData. finishRefresh
     * stops it when a B7 result arrives, when the request loop in initData ends, or when there are
     * no sensors.
     */
    @BindView(R.id.sflHomeFunction)
    SmartRefreshLayout sflHomeFunction;
    @BindView(R.id.rlvHomeFunction)
    RecyclerView rlvHomeFunction;
    /**
     * Created once by initAdapter and reused afterwards; it is built on homeFunctionEntityList
     * itself, so edits to that list show after notifyDataSetChanged.
     */
    private HomeFunctionAdapter homeFunctionAdapter;
    /**
     * Display rows, one per room-0 sensor in query order. upDateFunction and updateZoneStates
     * index this list with positions from a freshly queried sensor list, so both lists must keep
     * the same length and order.
     */
    private List<HomeFunctionEntity> homeFunctionEntityList = new ArrayList<>();
    /**
     * Room-0 sensor rows as last read by initAdapter or initFunctionData; initData builds its
     * display list and its request loop from these rows.
     */
    private List<tbl_Sensor> dataDao = new ArrayList<>();

    //接收得数据
    private ArrayList<byte[]> functionState;
    /**
     * Keys of the packets held in functionState, in the form "SS DD" (two-digit upper-case hex
     * subnet and device), used to tell a new device from one whose packet is replaced. Both
     * collections are recreated empty on every initFunctionData.
     */
    private Set<String> setFunctionState;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    private Handler handler = new Handler();

    /**
     * Polls by rerunning initFunctionData and reposting itself 10000 ms later. upDateFunction and
     * updateZoneStates remove any pending copy before posting, so a reply does not add a second
     * queued poll.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("function===自动刷新=======第N次");
            initFunctionData();
            // 每十秒执行一次
            handler.postDelayed(this, 10000);
        }

    };

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static SecurityZonesFragment newInstance() {

        Bundle args = new Bundle();

        SecurityZonesFragment fragment = new SecurityZonesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_function;
    }

    @Override
    protected void initViews() {
        // Builds the grid before starting the first refresh; the handler registered here calls
        // initFunctionData on each pull.
        initAdapter();
        sflHomeFunction.autoRefresh();
        sflHomeFunction.setOnRefreshListener(refreshLayout -> {
            initFunctionData();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 不在最前端界面显示
        if (hidden) {
            Logger.d("function===不可见==自动刷新=======停止");
            //停止自动刷新
            CurrentUdpState.isRun = false;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            if (null != sflHomeFunction) {
                sflHomeFunction.finishRefresh();
            }
        } else {
            // On becoming visible again, the sensor rows are re-read, so rows changed while hidden
            // are shown, and a refresh starts as in initViews.
            initAdapter();
            sflHomeFunction.autoRefresh();
            sflHomeFunction.setOnRefreshListener(refreshLayout -> {
                initFunctionData();
            });

        }
    }

    @Override
    public void onDestroyView() {
        // Same teardown as hiding: the poll is removed so the runnable does not run after the
        // view's bound fields are released.
        super.onDestroyView();
        Logger.d("function===onDestroy自动刷新=======停止");
        //停止自动刷新
        CurrentUdpState.isRun = false;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (null != sflHomeFunction) {
            sflHomeFunction.finishRefresh();
        }
    }

    @Override
    public void onLazyInit(Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
    }

    private void initFunctionData() {
        // The reply buffers are replaced on every round, so packets from earlier rounds do not
        // count toward this one.
        functionState = new ArrayList<>();
        setFunctionState = new HashSet<>();
        if (functionState.size() > 0) {
            functionState.clear();
        }
        if (setFunctionState.size() > 0) {
            setFunctionState.clear();
        }
        if (dataDao.size() > 0) {
            dataDao.clear();
        }
        // Only room ID 0 is queried. With no rows there is nothing to request, and the else branch
        // closes the spinner.
        dataDao = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        if (dataDao.size() > 0) {
            //判断是否包含B7接口数据类型
            if (Hawk.contains("CONNECT_SERVER_TYPE")) {
                int connectType = (int) Hawk.get("CONNECT_SERVER_TYPE");
                if (connectType == 0) {
                    //兼容处理
                    if (B6b7Utils.getInstance().isCanGetB7Data()) {
                        UdpClient.getInstance().get00B7Data();
                    } else {
                        initData();
                    }
                } else if (connectType == 1) {
                    //只用B7数据
                    UdpClient.getInstance().get00B7Data();
                } else if (connectType == 2) {
                    //仅使用B6数据
                    initData();
                }
            } else {
                //兼容处理
                if (B6b7Utils.getInstance().isCanGetB7Data()) {
                    UdpClient.getInstance().get00B7Data();
                } else {
                    initData();
                }
            }
        } else {
            if (null != sflHomeFunction) {
                sflHomeFunction.finishRefresh();
            }
        }
    }

    private void initAdapter() {
        // Rebuilds homeFunctionEntityList in place from the room-0 rows, so the adapter, which
        // holds the same list, sees the new contents.
        if (dataDao.size() > 0) {
            dataDao.clear();
        }
        if (homeFunctionEntityList.size() > 0) {
            homeFunctionEntityList.clear();
        }
        dataDao = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        if (dataDao.size() > 0) {
            for (int i = 0; i < dataDao.size(); i++) {
                homeFunctionEntityList.add(new HomeFunctionEntity(-1, dataDao.get(i).getSensorID(), dataDao.get(i).getRoomID(), dataDao.get(i).getSubnetID(), dataDao.get(i).getDeviceID(), dataDao.get(i).getChannel(), dataDao.get(i).getSensorRemark(), dataDao.get(i).getSensorType(), dataDao.get(i).getCondition(), dataDao.get(i).getID(), dataDao.get(i).getIconName()));
            }
        }

        // The adapter, layout manager, animator setting and drag helper are set up only on the
        // first call. Later calls just reattach the existing adapter, so the touch helper and drag
        // listener are not attached twice.
        if (null == homeFunctionAdapter) {
            homeFunctionAdapter = new HomeFunctionAdapter(homeFunctionEntityList, getContext());
            rlvHomeFunction.setHasFixedSize(true);
            rlvHomeFunction.setLayoutManager(new GridLayoutManager(getContext(), 2)); //网格布局设置为每列多少个
            ((SimpleItemAnimator) rlvHomeFunction.getItemAnimator()).setSupportsChangeAnimations(false); //取消动画效果
            rlvHomeFunction.setAdapter(homeFunctionAdapter);
            //拖拽排序
            ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(homeFunctionAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
            itemTouchHelper.attachToRecyclerView(rlvHomeFunction);
            // Drags start from the item view with ID rlHomeFunction.
            homeFunctionAdapter.enableDragItem(itemTouchHelper, R.id.rlHomeFunction, true);

            homeFunctionAdapter.setOnItemDragListener(new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                                             RecyclerView.ViewHolder target, int to) {

                }

                // Persists the new order. The stored rows are deleted (only when room 0 has any),
                // then one row is inserted per adapter item, in the adapter's current order,
                // copying the fields set below.
                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    Logger.d("function=====拖拽排序成功==1===" + homeFunctionAdapter.getData().size());
                    //先删除数据库中全部数据
                    if (tbl_SensorSelectDao.queryAllByTheRoomId(0).size() > 0) {
                        tbl_SensorSelectDao.deleteAll();
                    }
                    //重新添加数据到数据库中
                    for (int i = 0; i < homeFunctionAdapter.getData().size(); i++) {
                        tbl_Sensor homeFunctionEntity = new tbl_Sensor();
                        homeFunctionEntity.setRoomID(homeFunctionAdapter.getData().get(i).getRoomID());
                        homeFunctionEntity.setSubnetID(homeFunctionAdapter.getData().get(i).getSubnetID());
                        homeFunctionEntity.setDeviceID(homeFunctionAdapter.getData().get(i).getDeviceID());
                        homeFunctionEntity.setChannel(homeFunctionAdapter.getData().get(i).getChannel());
                        homeFunctionEntity.setSensorRemark(homeFunctionAdapter.getData().get(i).getSensorRemark());
                        homeFunctionEntity.setSensorType(homeFunctionAdapter.getData().get(i).getSensorType());
                        homeFunctionEntity.setCondition(homeFunctionAdapter.getData().get(i).getCondition());
                        homeFunctionEntity.setID(homeFunctionAdapter.getData().get(i).getID());
                        homeFunctionEntity.setIconName(homeFunctionAdapter.getData().get(i).getIconName());
                        tbl_SensorSelectDao.insert(homeFunctionEntity);
                    }
                    Logger.d("function=====拖拽排序成功==2");
                }
            });
        } else {
            rlvHomeFunction.setAdapter(homeFunctionAdapter);
        }


    }


    @OnClick({R.id.llHomeSecurityZones, R.id.ivHomeSecurityCenter, R.id.ivHomeSecurityLogs})
    public void onClick(View view) {
        // Tapping the zones view does nothing. The other two push a new fragment only when none of
        // that class is on the stack; otherwise they return to the existing instance instead of
        // pushing a duplicate.
        switch (view.getId()) {
            case R.id.llHomeSecurityZones:
                break;
            case R.id.ivHomeSecurityCenter:
                if (findFragmentByClass(SecurityFragment.class) == null) {
                    start(SecurityFragment.newInstance(getString(R.string.app_title_main)));
                } else {
                    popTo(SecurityFragment.class, false);
                }
                break;
            case R.id.ivHomeSecurityLogs:
                if (findFragmentByClass(SecurityLogsFragment.class) == null) {
                    start(SecurityLogsFragment.newInstance());
                } else {
                    popTo(SecurityLogsFragment.class, false);
                }
                break;
            default:
                break;
        }
    }


    //B7接口数据回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent event) {
        // Every result first closes the spinner. refreshType -1 shows a failure toast. Type 3
        // applies the security list cached in Hawk under "B7_DATA_SECURITY_" followed by the
        // current database name, and only if that key exists.
        Logger.d("logger===B7DataRefreshEvent====" + event.refreshType);
        //关闭刷新界面
        if (null != sflHomeFunction) {
            sflHomeFunction.finishRefresh();
        }
        if (event.refreshType == -1) {
            ToastUtils.show("Failed to get data");
        } else if (event.refreshType == 3) {
            String functionKey = "B7_DATA_SECURITY_" + Hawk.get("current_db_name");
            if (Hawk.contains(functionKey)) {
                upDateFunction(functionKey);
            }


        }
    }

    /**
     * Cancels the poll, then matches each stored room-0 sensor against every entry of the cached
     * B7 list by subnet, device and channel. On a match the row's state becomes 0 when the
     * reported status equals the sensor's stored condition and 1 otherwise. After notifying the
     * adapter it re-arms the ten-second poll, so polling resumes only once a result has been
     * applied.
     */
    private void upDateFunction(String tag) {
        //关闭原来的定时器
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        List<SecurityDevicesEntity> securityData = Hawk.get(tag);
        List<tbl_Sensor> homeFunctionEntities = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        for (int i = 0; i < homeFunctionEntities.size(); i++) {
            for (int j = 0; j < securityData.size(); j++) {
                // The display row is taken at the sensor's position, relying on
                // homeFunctionEntityList having the same order as this query result.
                HomeFunctionEntity entity = homeFunctionEntityList.get(i);
                //如果存在数据对应
                if (securityData.get(j).getSubnetID() == homeFunctionEntities.get(i).getSubnetID() &&
                        securityData.get(j).getDeviceID() == homeFunctionEntities.get(i).getDeviceID() &&
                        securityData.get(j).getChannel() == homeFunctionEntities.get(i).getChannel()) {
                    Logger.d("function===本地状态==" + entity.getState());
                    Logger.d("function===设备状态==" + securityData.get(j).getStatue());
                    Logger.d("function===设置状态==" + entity.getCondition());

                    if (securityData.get(j).getStatue() == homeFunctionEntities.get(i).getCondition()) {
                        entity.setState(0);
                    } else {
                        entity.setState(1);
                    }
                    homeFunctionEntityList.set(i, entity);
                    Logger.d("function===本地状态2==" + entity.getState());
                    Logger.d("function===设备状态2==" + securityData.get(j).getStatue());
                    Logger.d("function===设置状态2==" + entity.getCondition());
                }
            }

        }
        if (homeFunctionAdapter != null) {
            homeFunctionAdapter.notifyDataSetChanged();
        }
        //开启自动刷新
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            // 每十秒执行一次
            handler.postDelayed(runnable, 10000);
        }
    }

    /**
     * Rebuilds the display list only when it is empty or its size no longer matches dataDao, so
     * states set by earlier replies survive an ordinary poll. It then sends one request per sensor
     * from a new thread; this method updates no states, which change only in the event handlers.
     */
    private void initData() {
        //获取数据库数据
        if (homeFunctionEntityList.size() == 0 || dataDao.size() != homeFunctionEntityList.size()) {
            homeFunctionEntityList.clear();
            for (int i = 0; i < dataDao.size(); i++) {
                homeFunctionEntityList.add(new HomeFunctionEntity(-1, dataDao.get(i).getSensorID(), dataDao.get(i).getRoomID(), dataDao.get(i).getSubnetID(), dataDao.get(i).getDeviceID(),
                        dataDao.get(i).getChannel(), dataDao.get(i).getSensorRemark(), dataDao.get(i).getSensorType(), dataDao.get(i).getCondition(),
                        dataDao.get(i).getID(), dataDao.get(i).getIconName()));
            }
        }
        // Copies dataDao so the background loop iterates a list that the next initFunctionData on
        // the main thread cannot clear or replace.
        final List<tbl_Sensor> sensors = new ArrayList<>(dataDao);
        new Thread(() -> {
            try {
                List<tbl_Sensor> zoneSensors = LightUtils.getInstance().getSecurityZoneListOther(sensors);
                // zoneSensors is indexed by dataDao positions, so it must hold at least
                // dataDao.size() entries.
                for (int i = 0; i < sensors.size(); i++) {
                    // Each request goes to the subnet and device of the zone entry at the same
                    // index, with that entry's channel cast to a single byte as the payload.
                    int subnetId = zoneSensors.get(i).getSubnetID();
                    int deviceId = zoneSensors.get(i).getDeviceID();
                    int channel = zoneSensors.get(i).getChannel();
                    UdpClient.getInstance().sendDataTo012C(subnetId, deviceId, new byte[]{(byte) channel});
                }
                // Closes the spinner as soon as all requests are sent, without waiting for
                // replies. Any exception is only printed and ends the loop.
                if (null != sflHomeFunction) {
                    sflHomeFunction.finishRefresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    //处理灯光发送回来得数据 012D
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd012DEventData(Cmd012DEvent event) {
        // Parsed with offset 1, which places every relay field one byte later than for DC22 and
        // E017. An event without a payload passes its subnet and device to showLostToast instead.
        if (null != event.getCmd()) {
            updateZoneStates(event.getCmd(), 1);
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    //处理灯光发送回来得数据 DC22
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdDC22EventData(CmdDC22Event event) {
        // Parsed with offset 0; events without a payload are ignored.
        if (null != event.getCmd()) {
            updateZoneStates(event.getCmd(), 0);
        }
    }

    //处理灯光发送回来得数据 E017
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE017EventData(CmdE017Event event) {
        // Parsed the same way as DC22, with offset 0.
        if (null != event.getCmd()) {
            updateZoneStates(event.getCmd(), 0);
        }
    }

    /**
     * 解析数据
     *
     * @param CMD
     */
    private void updateZoneStates(byte[] CMD, int index) {
        // Bytes 1 and 2 are read unsigned as subnet and device and formatted as two-digit
        // upper-case hex; for example, subnet 1 and device 255 give the key "01 FF".
        int subnetId = CMD[1] & 0xFF;
        int deviceId = CMD[2] & 0xFF;
        String subnet = Integer.toHexString(subnetId);
        String device = Integer.toHexString(deviceId);
        if (subnet.length() == 1) {
            subnet = "0" + subnet;
        }
        if (device.length() == 1) {
            device = "0" + device;
        }
        String subNetDeviceId = subnet.toUpperCase() + " " + device.toUpperCase();
        Logger.d("function===setLightStateData====" + subNetDeviceId);
        // A new key appends the packet. A repeated key overwrites the stored packet with the same
        // subnet and device, so functionState holds only the latest packet per device.
        if (setFunctionState.add(subNetDeviceId)) {
            functionState.add(CMD);
        } else {
            //已存在替换老数据
            for (int i = 0; i < functionState.size(); i++) {
                Logger.d("function===9999999999999999999999999999999999999==" + functionState.size());
                if (((functionState.get(i)[1] & 0xFF) == (CMD[1] & 0xFF)) && ((functionState.get(i)[2] & 0xFF) == (CMD[2] & 0xFF))) {
                    functionState.set(i, CMD);
                }
            }
        }
        Logger.d("function===888888==" + functionState.size());
        List<tbl_Sensor> homeFunctionEntities = tbl_SensorSelectDao.queryAllByTheRoomId(0);
        // For each room-0 sensor, every stored packet with a matching subnet and device is
        // decoded. Byte 9+index gives the relay count, and byte 9+index+count+channel gives the
        // status of the sensor's channel. For example, with offset 1, count 4 and channel 2, the
        // count is at byte 10 and the status at byte 16. Channels of 0 or above the count are
        // skipped.
        for (int i = 0; i < homeFunctionEntities.size(); i++) {
            for (int j = 0; j < functionState.size(); j++) {
                HomeFunctionEntity entity = homeFunctionEntityList.get(i);
                if ((functionState.get(j)[1] & 0xFF) == homeFunctionEntities.get(i).getSubnetID() && (functionState.get(j)[2] & 0xFF) == homeFunctionEntities.get(i).getDeviceID()) {
                    int relayCount = functionState.get(j)[9 + index] & 0xFF; //继电器个数
                    int relayNumber = homeFunctionEntities.get(i).getChannel();
                    //对应上本地listview列表
                    if (relayCount >= relayNumber && relayNumber > 0) {
                        Logger.d("function===本地状态==" + entity.getState());
                        Logger.d("function===设备状态==" + (functionState.get(j)[9 + index + relayCount + relayNumber] & 0xFF));
                        Logger.d("function===设置状态==" + entity.getCondition());
                        // As in upDateFunction, state 0 means the reported value equals the stored
                        // condition and 1 means it differs.
                        if ((functionState.get(j)[9 + index + relayCount + relayNumber] & 0xFF) == homeFunctionEntities.get(i).getCondition()) {
                            entity.setState(0);
                        } else {
                            entity.setState(1);
                        }
                        homeFunctionEntityList.set(i, entity);
                        Logger.d("function===本地状态2==" + entity.getState());
                        Logger.d("function===设备状态2==" + (functionState.get(j)[9 + index + relayCount + relayNumber] & 0xFF));
                        Logger.d("function===设置状态2==" + entity.getCondition());
                    }
                }
            }
        }
        if (homeFunctionAdapter != null) {
            homeFunctionAdapter.notifyDataSetChanged();
        }
        //开启自动刷新
        if (runnable != null) {
            // Removing before posting keeps one pending poll, so the next poll runs ten seconds
            // after the latest reply.
            handler.removeCallbacks(runnable);
            // 每十秒执行一次
            handler.postDelayed(runnable, 10000);
        }
    }
}
