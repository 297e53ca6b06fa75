/*
 * Shows the air conditioners stored for one room and keeps acList, the list behind the grid, in
 * step with deletes and with results from the add/edit screen. initViews clears the Hawk key,
 * loads the room's rows, keeps numbers 0 and 1 and builds the adapter. Tapping a row stores it in
 * a shared singleton and opens RoomSettingAddOrEditAcFragment. That screen answers with
 * SettingIsAddAc or SettingIsEditAc, which are handled here on the main thread. editPosition links
 * a tap to the edit result that follows it.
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
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.SettingIsAddAc;
import com.caldebex.smartcontrol.model.event.SettingIsEditAc;
import com.caldebex.smartcontrol.model.singinstance.TblAirConditionSingInstance;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.SettingRoomSettingAddAcAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists a room's air conditioners (entries with AirConditionerNO 0 or 1) and mirrors every change
 * into the Hawk key "tbl_light_room_air_conditioner".
 */
public class RoomSettingAddAirConditionerDevicesFragment extends BaseProFragment {

    @BindView(R.id.rlvRoomSettingAddAc)
    RecyclerView rlvRoomSettingAddAc;
    private SettingRoomSettingAddAcAdapter settingRoomSettingAddAcAdapter;
    private Long roomIdPosition;//房间ID
    /**
     * Row tapped most recently. The edit event overwrites this index, so it must still point at
     * the edited row when the result arrives.
     */
    private int editPosition = 0;
    private List<tbl_AirConditioner> acList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_ac_devices;
    }

    @Override
    protected void initViews() {
        // The room ID arrives as a long under "position" and is narrowed through its text to an
        // int for the DAO, so it must fit in an int.
        roomIdPosition = getArguments().getLong("position");
        // Removing the key at start means it holds this screen's list only after the first add,
        // edit or delete; until then it is absent.
        if (Hawk.contains("tbl_light_room_air_conditioner")) {
            Hawk.delete("tbl_light_room_air_conditioner");
        }
        List<tbl_AirConditioner> ac = tbl_AirConditionerSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString()));
        for (int i = 0; i < ac.size(); i++) {
            // Rows with any other number are neither shown nor written to Hawk.
            switch (ac.get(i).getAirConditionerNO()) {
                case 0:
                case 1:
                    acList.add(ac.get(i));
                    break;
                default:
                    break;
            }
        }
        setAdapter(acList);
    }

    private void setAdapter(List<tbl_AirConditioner> data) {
        settingRoomSettingAddAcAdapter = new SettingRoomSettingAddAcAdapter(data);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rlvRoomSettingAddAc.setLayoutManager(gridLayoutManager);
        // Swipe gestures on rows are handled by this listener, which exposes the delete action.
        rlvRoomSettingAddAc.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        // Removes by adapter position and rewrites the whole list under the Hawk key; the database
        // itself is not touched here.
        settingRoomSettingAddAcAdapter.setOnDeleteClickListener((view, position) -> {
            acList.remove(position);
            Hawk.put("tbl_light_room_air_conditioner", acList);
            Logger.d("RoomSettingFragment====空调数据====" + acList.size());
            settingRoomSettingAddAcAdapter.notifyDataSetChanged();
        });
        settingRoomSettingAddAcAdapter.setOnItemClickLister((view, position) -> {
            editPosition = position;
            // The tapped row is shared with the editor through the singleton key "editAcPosition".
            TblAirConditionSingInstance.getInstance().put("editAcPosition", acList.get(position));
            // The editor maps index 0 to AC1 and any other to AC2, so the row's own number is passed.
            goToFragment(true, acList.get(position).getAirConditionerNO());
        });
        rlvRoomSettingAddAc.setAdapter(settingRoomSettingAddAcAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddAc event) {
        // A null record is ignored. Otherwise the record is appended and the full list is written
        // to Hawk again.
        if (event.tbl_airConditioner != null) {
            acList.add(event.tbl_airConditioner);
            Hawk.put("tbl_light_room_air_conditioner", acList);
            settingRoomSettingAddAcAdapter.replaceData(acList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditAc event) {
        if (event.tbl_airConditioner != null) {
            // Replaces the row at editPosition, the one tapped last.
            acList.set(editPosition, event.tbl_airConditioner);
            Hawk.put("tbl_light_room_air_conditioner", acList);
            settingRoomSettingAddAcAdapter.replaceData(acList);
        }
    }

    @OnClick({R.id.sllRoomSettingAddAc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sllRoomSettingAddAc://添加空调
                // At most two units: the free number of AC1 (0) and AC2 (1) is used.
                if (acList.size() < 2) {
                    // Example: one row numbered 0 gives 1, while one row numbered 1, or an empty
                    // list, gives 0.
                    goToFragment(false, (acList.size() == 1 && acList.get(0).getAirConditionerNO() == 0) ? 1 : 0);
                } else {
                    showToast("Beyond the limit");
                }
                break;
        }
    }

    /**
     * The parent fragment must be a SupportFragment, and the HomeIsVisible event is posted after
     * the editor starts.
     */
    private void goToFragment(boolean isSee, int index) {
        ((SupportFragment) getParentFragment()).start(RoomSettingAddOrEditAcFragment.newInstance(getString(R.string.rooms_manager), isSee, roomIdPosition, index));
        EventBus.getDefault().post(HomeIsVisible.getInstance("Air Conditioner"));
    }
}
