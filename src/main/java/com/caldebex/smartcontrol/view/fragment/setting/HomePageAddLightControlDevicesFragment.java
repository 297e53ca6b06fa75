/*
 * Shows the room-0 light rows in a two-column swipeable grid and mirrors the page's current list
 * into Hawk under "tbl_light_home". initViews clears that key, loads the rows into dataDao and
 * gives a second query result to the adapter. Deleting, adding and editing each change dataDao,
 * rewrite the Hawk key and refresh the adapter. Adding and editing open
 * HomepageAddOrEditLightFragment through the parent SupportFragment, and their results arrive as
 * SettingIsAddLight or SettingIsEditLight events on the main thread. The edit handler depends on a
 * row tap having set editPosition first.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.SettingIsAddLight;
import com.caldebex.smartcontrol.model.event.SettingIsEditLight;
import com.caldebex.smartcontrol.model.singinstance.TblLightSingInstance;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.SettingHomePageDevicesAddLightAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageAddLightControlDevicesFragment extends BaseFragment {

    @BindView(R.id.rlvAddLight)
    RecyclerView rlvAddLight;

    private SettingHomePageDevicesAddLightAdapter settingHomePageDevicesAddLightAdapter;

    /**
     * Working list of the room-0 lights that is written to Hawk after a delete or an add.
     * Listeners read and change it by adapter position, so its order must match the adapter's
     * rows.
     */
    private List<tbl_Light> dataDao;

    //编辑的位置
    private int editPosition = 0;

    //然后把数据库数据保存到hawk
    private List<tbl_Light> dataDaoEdit = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_light_control_devices;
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
        if (Hawk.contains("tbl_light_home")) {
            // Removing the key on every entry means Hawk holds a list for this page only after a
            // delete, add or edit during this visit.
            Hawk.delete("tbl_light_home");
        }

        //首先初始化数据库的数据
        dataDao = new ArrayList<>();

        //初始化数据库的数据
        //先初始化数据库数据
        dataDao.addAll(tbl_LightSelectDao.queryAllByTheRoomId(0));

        //初始化数据库数据
        Logger.d("home_light====" + "当前数据库的数据====" + dataDao.size());

        // The adapter gets its own query result instead of dataDao, so the delete listener must
        // remove the same index from both lists to keep them aligned.
        initSetData(tbl_LightSelectDao.queryAllByTheRoomId(0));
    }

    /**
     * Handles the result of adding a light. An event with a null light is ignored; otherwise the
     * light is appended to dataDao, Hawk is rewritten and the adapter is given dataDao to display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddLight tn) {

        if (tn.tbl_light != null) {
            //同时新建保存到数据库的数据
            dataDao.add(tn.tbl_light);

            //首先删除hawk保存的数据
            if (Hawk.contains("tbl_light_home")) {
                Hawk.delete("tbl_light_home");
            }

            //添加完毕之后
            Hawk.put("tbl_light_home", dataDao);
            Logger.d("home_light====" + "添加后数据库的数据====" + dataDao.size());

            settingHomePageDevicesAddLightAdapter.replaceData(dataDao);
        }
    }

    /**
     * Handles the result of editing a light. It overwrites the row at editPosition, rebuilds
     * dataDaoEdit as fresh copies, stores those in Hawk and shows them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditLight tn) {

        if (tn.tbl_light != null) {
            //修改完毕之后
            dataDao.set(editPosition, tn.tbl_light);

            // Clearing first means the copy always has exactly one entry per dataDao row, even
            // after repeated edits.
            if (dataDaoEdit.size() > 0) {
                dataDaoEdit.clear();
            }

            // Every field set here is copied, from ID through Version, so two rows in dataDao give
            // two new tbl_Light objects with identical values.
            for (int i = 0; i < dataDao.size(); i++) {

                tbl_Light tbl_light = new tbl_Light();
                tbl_light.setID(dataDao.get(i).getID());
                tbl_light.setLightID(dataDao.get(i).getLightID());
                tbl_light.setRoomID(dataDao.get(i).getRoomID());
                tbl_light.setSubnetID(dataDao.get(i).getSubnetID());
                tbl_light.setDeviceID(dataDao.get(i).getDeviceID());
                tbl_light.setChannel(dataDao.get(i).getChannel());
                tbl_light.setBrightness(dataDao.get(i).getBrightness());
                tbl_light.setLightType(dataDao.get(i).getLightType());
                tbl_light.setUSID(dataDao.get(i).getUSID());
                tbl_light.setFade(dataDao.get(i).getFade());
                tbl_light.setRgb(dataDao.get(i).getRgb());
                tbl_light.setLightRemark(dataDao.get(i).getLightRemark());
                tbl_light.setIconNameOfLightOn(dataDao.get(i).getIconNameOfLightOn());
                tbl_light.setIconNameOfLightOff(dataDao.get(i).getIconNameOfLightOff());
                tbl_light.setOriginalType(dataDao.get(i).getOriginalType());
                tbl_light.setVersion(dataDao.get(i).getVersion());
                dataDaoEdit.add(tbl_light);
            }
            //首先删除hawk保存的数据
            if (Hawk.contains("tbl_light_home")) {
                Hawk.delete("tbl_light_home");
            }

            //修改完毕之后
            Hawk.put("tbl_light_home", dataDaoEdit);
            Logger.d("home_light====" + "修改后数据库的数据====" + dataDaoEdit.size());

            settingHomePageDevicesAddLightAdapter.replaceData(dataDaoEdit);
        }
    }


    /**
     * 初始化数据
     *
     * @param data
     */
    private void initSetData(List<tbl_Light> data) {
        //判断如果适配器为空，那么显示数据，如果不是，那么绑定之前的页面
        if (settingHomePageDevicesAddLightAdapter == null) {
            // Unlike the health sensor adapter, this one also receives the activity.
            settingHomePageDevicesAddLightAdapter = new SettingHomePageDevicesAddLightAdapter(data, getActivity());
            //配置适配器
            rlvAddLight.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            rlvAddLight.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvAddLight.setAdapter(settingHomePageDevicesAddLightAdapter);
            // Removes the row from both lists at the same position and then replaces the Hawk
            // entry with dataDao. For example, deleting position 0 of three lights leaves two in
            // each list and in Hawk.
            settingHomePageDevicesAddLightAdapter.setOnDeleteClickListener((view, position) -> {

                data.remove(position);
                dataDao.remove(position);

                //首先删除hawk保存的数据
                if (Hawk.contains("tbl_light_home")) {
                    Hawk.delete("tbl_light_home");
                }

                //然后把数据库数据保存到hawk
                Hawk.put("tbl_light_home", dataDao);
                Logger.d("home_light====" + "当前数据库的数据====" + dataDao.size());
                // The adapter's list was changed in place, so a full refresh is needed for the
                // removed light to disappear.
                settingHomePageDevicesAddLightAdapter.notifyDataSetChanged();
            });

            // A normal tap, not a long press, opens a light for editing. It records the index for
            // the SettingIsEditLight handler and hands the light to the editor through
            // TblLightSingInstance under "editLightPosition".
            settingHomePageDevicesAddLightAdapter.setOnItemClickLister((view, position) -> {

                //传递当前点击的位置
                editPosition = position;

                Logger.d("home_light====" + "当前数据库的数据==getLightID==" + dataDao.get(position).getLightID());
                Logger.d("home_light====" + "当前数据库的数据==getIconNameOfLightOn==" + dataDao.get(position).getIconNameOfLightOn());

                TblLightSingInstance.getInstance(getActivity()).put("editLightPosition", dataDao.get(position));

                goToFragment(true);
            });
        } else {
            // When the adapter already exists, the passed data is ignored and the existing
            // adapter, with its listeners, is attached again.
            rlvAddLight.setAdapter(settingHomePageDevicesAddLightAdapter);
        }
    }


    @OnClick(R.id.llAddLight)
    public void onClick() {
        // The limit is four lights: with three shown the editor opens, and with four the toast
        // appears.
        if (settingHomePageDevicesAddLightAdapter.getData().size() < 4) {
            goToFragment(false);
        } else {
            showToast(getResources().getString(R.string.add_a_new_light_beyond));
        }
    }

    /**
     * Requires the parent fragment to be a SupportFragment, or the cast throws. After the editor
     * is started, HomeIsVisible is posted with "Lights" for its subscribers.
     */
    private void goToFragment(boolean isEdit) {
        ((SupportFragment) (getParentFragment())).start(HomepageAddOrEditLightFragment.newInstance(getString(R.string.home_page_devices), isEdit));
        //发送广播显示页面控件名称
        EventBus.getDefault().post(HomeIsVisible.getInstance("Lights"));
    }
}
