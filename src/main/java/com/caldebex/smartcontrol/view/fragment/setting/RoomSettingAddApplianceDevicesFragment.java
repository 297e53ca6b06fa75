/*
 * Shows every appliance stored for one room and keeps applianceList, the list behind the grid, in
 * step with deletes and with results from the add/edit screen. Unlike the air conditioner list, it
 * applies no filter and no count limit. Tapping a row stores it in a shared singleton and opens
 * RoomSettingAddOrEditApplianceFragment. That screen answers with SettingIsAddAppliance or
 * SettingIsEditAppliance, and editPosition ties a tap to the edit result.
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
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.SettingIsAddAppliance;
import com.caldebex.smartcontrol.model.event.SettingIsEditAppliance;
import com.caldebex.smartcontrol.model.singinstance.TblApplianceSingInstance;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.SettingRoomSettingAddApplianceAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists a room's appliances and mirrors every change into the Hawk key "tbl_appliance_room_setting".
 */
public class RoomSettingAddApplianceDevicesFragment extends BaseProFragment {

    @BindView(R.id.rlvRoomSettingAddAppliance)
    RecyclerView rlvRoomSettingAddAppliance;
    private SettingRoomSettingAddApplianceAdapter settingRoomSettingAddApplianceAdapter;
    private Long roomIdPosition;//房间ID
    /**
     * Row tapped most recently; the edit event overwrites this index, so it must still point at
     * that row when the result arrives.
     */
    private int editPosition = 0;
    private List<tbl_Appliance> applianceList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_appliance_devices;
    }

    @Override
    protected void initViews() {
        // The room ID arrives as a long under "position" and goes through its text to an int for
        // the DAO, so it must fit in an int.
        roomIdPosition = getArguments().getLong("position");
        // Clearing the key at start leaves it absent until the first add, edit or delete on this
        // screen.
        if (Hawk.contains("tbl_appliance_room_setting")) {
            Hawk.delete("tbl_appliance_room_setting");
        }
        applianceList.addAll(tbl_ApplianceSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
        setAdapter(applianceList);
    }

    private void setAdapter(List<tbl_Appliance> data) {
        settingRoomSettingAddApplianceAdapter = new SettingRoomSettingAddApplianceAdapter(data, getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rlvRoomSettingAddAppliance.setLayoutManager(gridLayoutManager);
        rlvRoomSettingAddAppliance.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        // Removes by adapter position and rewrites the whole list under the Hawk key; the database
        // is not changed here.
        settingRoomSettingAddApplianceAdapter.setOnDeleteClickListener((view, position) -> {
            applianceList.remove(position);
            Hawk.put("tbl_appliance_room_setting", applianceList);
            Logger.d("RoomSettingFragment====电器数据====" + applianceList.size());
            settingRoomSettingAddApplianceAdapter.notifyDataSetChanged();
        });
        settingRoomSettingAddApplianceAdapter.setOnItemClickLister((view, position) -> {
            editPosition = position;
            // The editor reads the tapped row from the singleton key "editAppliancePosition".
            TblApplianceSingInstance.getInstance().put("editAppliancePosition", applianceList.get(position));
            goToFragment(true);
        });
        rlvRoomSettingAddAppliance.setAdapter(settingRoomSettingAddApplianceAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddAppliance event) {
        // A null record is ignored. Otherwise the record is appended and the whole list is written
        // to Hawk again.
        if (event.tbl_appliance != null) {
            applianceList.add(event.tbl_appliance);
            Hawk.put("tbl_appliance_room_setting", applianceList);
            settingRoomSettingAddApplianceAdapter.replaceData(applianceList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditAppliance event) {
        if (event.tbl_appliance != null) {
            // Replaces the row at editPosition, the one tapped last.
            applianceList.set(editPosition, event.tbl_appliance);
            Hawk.put("tbl_appliance_room_setting", applianceList);
            settingRoomSettingAddApplianceAdapter.replaceData(applianceList);
        }
    }

    @OnClick({R.id.sllRoomSettingAddAppliance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sllRoomSettingAddAppliance://添加电器
                // Adding has no limit, and the editor opens with isSee false.
                goToFragment(false);
                break;
        }
    }

    /**
     * The parent must be a SupportFragment. The editor is given only the mode and room ID, and
     * HomeIsVisible is posted after it starts.
     */
    private void goToFragment(boolean isSee) {
        ((SupportFragment) getParentFragment()).start(RoomSettingAddOrEditApplianceFragment.newInstance(getString(R.string.rooms_manager), isSee, roomIdPosition));
        EventBus.getDefault().post(HomeIsVisible.getInstance("Appliances"));
    }
}
