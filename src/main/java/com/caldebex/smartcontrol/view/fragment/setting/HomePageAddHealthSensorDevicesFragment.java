/*
 * Shows the room-0 health sensor rows in a swipeable list and mirrors the page's current list into
 * Hawk under "tbl_health_sensor_home". initViews clears that key, loads the rows into dataDao and
 * gives a second query result to the adapter. The delete, add and edit paths each change dataDao,
 * rewrite the Hawk key and refresh the adapter. Adding and editing open
 * HomePageAddOrEditHealthSensorFragment through the parent SupportFragment, and their results come
 * back as HomeIsAddHealthSensor or HomeIsEditHealthSensor events on the main thread. The edit
 * event handler depends on the long-press listener having set editPosition first.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensorSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsAddHealthSensor;
import com.caldebex.smartcontrol.model.event.HomeIsEditHealthSensor;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.singinstance.TblHealthSensorSingInstance;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.SettingHomePageDevicesAddHealthSensorAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageAddHealthSensorDevicesFragment extends BaseFragment {

    @BindView(R.id.rlvHomeSettingAddHealthSensor)
    RecyclerView rlvHomeSettingAddHealthSensor;

    private SettingHomePageDevicesAddHealthSensorAdapter settingHomePageDevicesAddHealthSensorAdapter;

    /**
     * Working list of the room-0 rows that is written to Hawk after a delete or an add. Its
     * indexes must stay aligned with the adapter's rows, because every listener reads and changes
     * it by adapter position.
     */
    private List<tbl_HealthSensor> dataDao;

    //编辑的位置
    private int editPosition = 0;

    //然后把数据库数据保存到hawk
    private List<tbl_HealthSensor> dataDaoEdit = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_health_sensor_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {

        //首先删除hawk保存的数据
        if (Hawk.contains("tbl_health_sensor_home")) {
            // Removing the key on every entry means Hawk holds a list for this page only after the
            // user deletes, adds or edits during this visit.
            Hawk.delete("tbl_health_sensor_home");
        }

        //首先初始化数据库的数据
        dataDao = new ArrayList<>();

        //初始化数据库的数据
        //先初始化数据库数据
        dataDao.addAll(tbl_HealthSensorSelectDao.queryAllByTheRoomId(0));

        //初始化数据库数据
        Logger.d("health_sensor====" + "当前数据库的数据====" + dataDao.size());

        // The adapter gets its own query result rather than dataDao, so the two lists start with
        // the same rows in the same order and are kept in step by index: the delete listener
        // removes the same position from each.
        initSetData(tbl_HealthSensorSelectDao.queryAllByTheRoomId(0));
    }

    /**
     * 初始化页面
     *
     * @param data
     */
    private void initSetData(List<tbl_HealthSensor> data) {
        //判断如果适配器为空，那么显示数据，如果不是，那么绑定之前的页面
        if (settingHomePageDevicesAddHealthSensorAdapter == null) {
            //显示数据库数据
            settingHomePageDevicesAddHealthSensorAdapter = new SettingHomePageDevicesAddHealthSensorAdapter(data);
            //配置适配器
            rlvHomeSettingAddHealthSensor.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvHomeSettingAddHealthSensor.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvHomeSettingAddHealthSensor.setAdapter(settingHomePageDevicesAddHealthSensorAdapter);

            // Removes the row from both lists at the same index, then replaces the Hawk entry with
            // dataDao. For example, with three rows and position 1 deleted, both lists drop their
            // second element and Hawk stores two rows.
            settingHomePageDevicesAddHealthSensorAdapter.setOnDeleteClickListener((view, position) -> {

                data.remove(position);
                dataDao.remove(position);

                //首先删除hawk保存的数据
                if (Hawk.contains("tbl_health_sensor_home")) {
                    Hawk.delete("tbl_health_sensor_home");
                }

                //然后把数据库数据保存到hawk
                Hawk.put("tbl_health_sensor_home", dataDao);
                Logger.d("health_sensor====" + "当前数据库的数据====" + dataDao.size());

                // The adapter's list was changed in place, so a full refresh is needed for the
                // removed row to disappear.
                settingHomePageDevicesAddHealthSensorAdapter.notifyDataSetChanged();
            });

            // A long press picks a row to edit. The index is kept for the later
            // HomeIsEditHealthSensor handler, and the row itself is handed to the editor through
            // TblHealthSensorSingInstance under "editHealthSensorPosition".
            settingHomePageDevicesAddHealthSensorAdapter.setOnLongClickLister((view, position) -> {

                //传递当前点击的位置
                editPosition = position;

                Logger.d("health_sensor====" + "当前数据库的数据==getHealthSensorID==" + dataDao.get(position).getHealthSensorID());
                Logger.d("health_sensor====" + "当前数据库的数据==getHealthSensorRemark==" + dataDao.get(position).getHealthSensorRemark());

                TblHealthSensorSingInstance.getInstance().put("editHealthSensorPosition", dataDao.get(position));

                goToFragment(true);
            });
        }
        // Runs in both cases, so when the adapter already exists the passed data is ignored and
        // the existing adapter, with its listeners, is attached to the RecyclerView again.
        rlvHomeSettingAddHealthSensor.setAdapter(settingHomePageDevicesAddHealthSensorAdapter);
    }

    /**
     * Both views are bound here, but only sllAddHealthSensor triggers an action; a click on
     * llHomeSettingAddHealthSensor falls through with no effect.
     */
    @OnClick({R.id.llHomeSettingAddHealthSensor, R.id.sllAddHealthSensor})
    public void onClick(View view) {
        if (view.getId() == R.id.sllAddHealthSensor) {

            // Adding is allowed only while fewer than six rows are shown: with five rows the
            // editor opens, and with six the toast appears instead.
            if (settingHomePageDevicesAddHealthSensorAdapter.getData().size() < 6) {

                goToFragment(false);
            } else {

                showToast(getResources().getString(R.string.add_a_new_light_beyond));
            }
        }
    }

    /**
     * The cast requires the parent fragment to be a SupportFragment, or a ClassCastException is
     * thrown. After the editor is started, HomeIsVisible is posted with "Health Sensor" so other
     * subscribers can show that name.
     */
    private void goToFragment(boolean isEdit) {
        ((SupportFragment) (getParentFragment())).start(HomePageAddOrEditHealthSensorFragment.newInstance(getString(R.string.home_page_devices), isEdit));
        //发送广播显示页面控件名称
        EventBus.getDefault().post(HomeIsVisible.getInstance("Health Sensor"));
    }


    /**
     * Handles the result of adding a sensor. An event with a null sensor is ignored; otherwise the
     * new row is appended to dataDao, Hawk is rewritten and the adapter is given dataDao to
     * display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsAddHealthSensor tn) {

        if (tn.tbl_healthSensor != null) {

            //同时新建保存到数据库的数据
            dataDao.add(tn.tbl_healthSensor);

            //首先删除hawk保存的数据
            if (Hawk.contains("tbl_health_sensor_home")) {
                Hawk.delete("tbl_health_sensor_home");
            }

            //添加完毕之后
            Hawk.put("tbl_health_sensor_home", dataDao);
            Logger.d("health_sensor====" + "添加后数据库的数据====" + dataDao.size());

            settingHomePageDevicesAddHealthSensorAdapter.replaceData(dataDao);

        }

    }


    /**
     * Handles the result of editing a sensor. It replaces the row at editPosition, rebuilds
     * dataDaoEdit from dataDao, stores that copy in Hawk and shows it in the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsEditHealthSensor tn) {

        if (tn.tbl_healthSensor != null) {

            //修改完毕之后
            dataDao.set(editPosition, tn.tbl_healthSensor);

            // Clearing first keeps repeated edits from piling up earlier copies; dataDaoEdit
            // always ends with exactly one entry per dataDao row.
            if (dataDaoEdit.size() > 0) {
                dataDaoEdit.clear();
            }

            // Each copy carries only RoomID, SubnetID, DeviceID and HealthSensorRemark. Three rows
            // in dataDao yield three new objects in dataDaoEdit.
            for (int i = 0; i < dataDao.size(); i++) {

                tbl_HealthSensor tbl_healthSensor = new tbl_HealthSensor();
                tbl_healthSensor.setRoomID(dataDao.get(i).getRoomID());
                tbl_healthSensor.setSubnetID(dataDao.get(i).getSubnetID());
                tbl_healthSensor.setDeviceID(dataDao.get(i).getDeviceID());
                tbl_healthSensor.setHealthSensorRemark(dataDao.get(i).getHealthSensorRemark());
                dataDaoEdit.add(tbl_healthSensor);
            }

            //首先删除hawk保存的数据
            if (Hawk.contains("tbl_health_sensor_home")) {
                Hawk.delete("tbl_health_sensor_home");
            }

            //修改完毕之后
            Hawk.put("tbl_health_sensor_home", dataDaoEdit);
            Logger.d("health_sensor====" + "修改后数据库的数据====" + dataDaoEdit.size());

            settingHomePageDevicesAddHealthSensorAdapter.replaceData(dataDaoEdit);
        }
    }
}
