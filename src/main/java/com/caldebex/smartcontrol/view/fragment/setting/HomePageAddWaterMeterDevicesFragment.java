/*
 * Lists water-manager entries read from the database in a swipeable one-column list and stages
 * each change to that list in Hawk under "tbl_water_manager_home". Deletes happen in place.
 * Tapping a row or the add button pushes HomePageAddOrEditWaterMeterFragment onto the parent
 * fragment. Results come in through the onGetMessage handlers for HomeIsAddWaterManager and
 * HomeIsEditWaterManager, which update dataDao and stage it again. editPosition links a row tap to
 * the later edit event, so the tap has to come before that edit arrives.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManagerSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsAddWaterManager;
import com.caldebex.smartcontrol.model.event.HomeIsEditWaterManager;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.singinstance.TblWaterManagerListSingInstance;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.LightRgbUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.SettingHomePageDevicesAddWaterManagerAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description water manager
 */
public class HomePageAddWaterMeterDevicesFragment extends BaseFragment {

    @BindView(R.id.rlvAddWaterManager)
    RecyclerView rlvAddWaterManager;
    /**
     * Index of the last tapped row. The edit handler overwrites dataDao at this index, so it must
     * still point at the row being edited. It starts at 0, so an edit event with no prior tap
     * would replace the first entry.
     */
    private int editPosition = 0;

    /**
     * Working copy of the entries that is written to Hawk. It is filled from its own queryAll
     * call, apart from the list handed to the adapter.
     */
    private List<tbl_WaterManager> dataDao;
    private SettingHomePageDevicesAddWaterManagerAdapter settingHomePageDevicesAddWaterManagerAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_water_meter_devices;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        // Dropping any key left from an earlier visit means nothing is staged until the user adds,
        // edits or deletes an entry.
        if (Hawk.contains("tbl_water_manager_home")) {
            Hawk.delete("tbl_water_manager_home");
        }
        dataDao = new ArrayList<>();
        dataDao.addAll(tbl_WaterManagerSelectDao.queryAll());
        Logger.d("tbl_WaterManager====当前数据库的数据====" + dataDao.size());
        // The adapter gets a second queryAll result rather than dataDao. Deletes therefore have to
        // remove the same index from both lists to keep them aligned.
        initSetData(tbl_WaterManagerSelectDao.queryAll());
    }

    /**
     * Builds and wires the adapter only on the first call. Later calls just reattach the existing
     * adapter, so the list passed on those calls goes unused.
     */
    private void initSetData(List<tbl_WaterManager> tblWaterMeterList) {
        if (settingHomePageDevicesAddWaterManagerAdapter == null) {
            settingHomePageDevicesAddWaterManagerAdapter = new SettingHomePageDevicesAddWaterManagerAdapter(tblWaterMeterList);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
            rlvAddWaterManager.setLayoutManager(layoutManager);
            /*防止同时响应左滑和上下滚动事件*/
            rlvAddWaterManager.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvAddWaterManager.setAdapter(settingHomePageDevicesAddWaterManagerAdapter);

            settingHomePageDevicesAddWaterManagerAdapter.setOnDeleteClickListener((view, position) -> {
                // Removing the same position from both lists keeps the adapter's list and dataDao
                // the same length. For example, deleting row 1 of three leaves two entries in each
                // before dataDao is staged again.
                tblWaterMeterList.remove(position);
                dataDao.remove(position);
                if (Hawk.contains("tbl_water_manager_home")) {
                    Hawk.delete("tbl_water_manager_home");
                }
                Hawk.put("tbl_water_manager_home", dataDao);
                Logger.d("tbl_WaterManager====当前数据库的数据====" + dataDao.size());
                settingHomePageDevicesAddWaterManagerAdapter.notifyDataSetChanged();
            });

            settingHomePageDevicesAddWaterManagerAdapter.setOnItemClick((view, position) -> {
                // Remembered so the HomeIsEditWaterManager handler knows which entry to replace.
                editPosition = position;
                Logger.d("tbl_WaterManager====当前数据库的数据==getWaterManagerID==" + dataDao.get(position).getWaterManagerID());
                Logger.d("tbl_WaterManager====当前数据库的数据==getWaterManagerRemark==" + dataDao.get(position).getWaterManagerRemark());
                // The tapped entry is stored in the singleton under this key before navigating,
                // and its ID goes to the edit screen as well.
                TblWaterManagerListSingInstance.getInstance().put("editWaterManagerPosition", dataDao.get(position));
                goToFragment(true, dataDao.get(position).getWaterManagerID());
            });
        }
        // Runs on every call, including the first, where the adapter was already set just above.
        rlvAddWaterManager.setAdapter(settingHomePageDevicesAddWaterManagerAdapter);
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Appends the returned entry, stages the full list again and hands it to the adapter. A null
     * entry is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsAddWaterManager event) {
        if (event.tbl_waterManager != null) {
            dataDao.add(event.tbl_waterManager);
            if (Hawk.contains("tbl_water_manager_home")) {
                Hawk.delete("tbl_water_manager_home");
            }
            Hawk.put("tbl_water_manager_home", dataDao);
            Logger.d("tbl_WaterManager====添加后数据库的数据====" + dataDao.size());
            settingHomePageDevicesAddWaterManagerAdapter.replaceData(dataDao);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsEditWaterManager event) {
        if (event.tbl_waterManager != null) {
            // Replaces by index rather than searching by ID. For example, after a tap on row 2 the
            // event's entry takes index 2. An editPosition at or past dataDao's size throws
            // IndexOutOfBoundsException.
            dataDao.set(editPosition, event.tbl_waterManager);
            if (Hawk.contains("tbl_water_manager_home")) {
                Hawk.delete("tbl_water_manager_home");
            }
            Hawk.put("tbl_water_manager_home", dataDao);
            Logger.d("tbl_WaterManager====修改后数据库的数据====" + dataDao.size());
            settingHomePageDevicesAddWaterManagerAdapter.replaceData(dataDao);
        }
    }

    @OnClick(R.id.llAddWaterManager)
    public void onClick() {
        // Navigation happens only when isClickAllowed() returns true. New entries take their ID from
        // LightRgbUtils.
        if (BtnClickUtils.getInstance().isClickAllowed()) {
            goToFragment(false, LightRgbUtils.getInstance().getWaterManagerID());
        }
    }

    /**
     * Pushes the add/edit screen with the title, the edit flag and the ID, then posts
     * HomeIsVisible with "Water Manager".
     */
    private void goToFragment(boolean isEdit, int waterManagerID) {
        ((SupportFragment) getParentFragment()).start(HomePageAddOrEditWaterMeterFragment.newInstance(getString(R.string.home_page_devices), isEdit, waterManagerID));
        EventBus.getDefault().post(HomeIsVisible.getInstance("Water Manager"));
    }
}
