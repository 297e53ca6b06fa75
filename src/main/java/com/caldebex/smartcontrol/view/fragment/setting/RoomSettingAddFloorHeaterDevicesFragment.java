/*
 * Shows the floor heaters of one room in a two-column grid and keeps an edited copy of that list
 * in Hawk under "tbl_light_room_floor_heater". initViews reads the room id, drops any old Hawk
 * copy, loads the room's air conditioner rows and keeps only those whose NO is 2 or 3. Each
 * delete, add or edit changes floorHeaterList, writes the whole list back to Hawk and refreshes
 * the adapter. Add and edit results arrive as EventBus events from the editor that goToFragment
 * opens. An item click sets editPosition, and the later edit event replaces the row at that index.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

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
import com.caldebex.smartcontrol.model.event.SettingIsAddFloorHeater;
import com.caldebex.smartcontrol.model.event.SettingIsEditFloorHeater;
import com.caldebex.smartcontrol.model.singinstance.TblAirConditionSingInstance;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.SettingRoomSettingAddFloorHeaterAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddFloorHeaterDevicesFragment extends BaseProFragment {


    @BindView(R.id.rlvRoomSettingAddFloorHeater)
    RecyclerView rlvRoomSettingAddFloorHeater;
    @BindView(R.id.ivRoomSettingAddFloorHeaterRefresh)
    ImageView ivRoomSettingAddFloorHeaterRefresh;
    private SettingRoomSettingAddFloorHeaterAdapter settingRoomSettingAddFloorHeaterAdapter;
    /**
     * Room id read from the "position" argument; it is used for the query and passed on to the
     * editor.
     */
    private Long roomIdPosition;//房间ID
    /**
     * Index of the last clicked item; onGetMessage(SettingIsEditFloorHeater) replaces the row at
     * this index.
     */
    private int editPosition=0;
    /**
     * Holds only rows with NO 2 or 3; the add button opens the editor only while this has fewer
     * than two entries.
     */
    private List<tbl_AirConditioner> floorHeaterList = new ArrayList<>();


    /**
     * The value is stored under "position" and read back in initViews as the room id, despite the
     * parameter name.
     */
    public static RoomSettingAddFloorHeaterDevicesFragment newInstance(Long FloorHeaterId) {
        Bundle args = new Bundle();
        RoomSettingAddFloorHeaterDevicesFragment fragment = new RoomSettingAddFloorHeaterDevicesFragment();
        args.putLong("position", FloorHeaterId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_floor_heater_devices;
    }

    @Override
    protected void initViews() {
        roomIdPosition = getArguments().getLong("position");
        // Removing the key here means the Hawk copy is written again only after the first delete,
        // add or edit on this screen.
        if(Hawk.contains("tbl_light_room_floor_heater")){
            Hawk.delete("tbl_light_room_floor_heater");
        }
        // The Long is turned into an int through its string form, so an id outside the int range
        // makes Integer.valueOf throw NumberFormatException.
        List<tbl_AirConditioner> floorHeater = tbl_AirConditionerSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString()));
        for(int i=0;i<floorHeater.size();i++){
            Logger.d("setFloorHeater===="+"NO=="+floorHeater.get(i).getAirConditionerNO()+"=="+"type=="+floorHeater.get(i).getAirConditionerType()+"=="+"channel=="+floorHeater.get(i).getChannel());
        }
        // Rows are kept in query order; for example, rows with NO 1, 2 and 3 leave only the NO 2
        // and NO 3 rows in the list.
        for(int i=0;i<floorHeater.size();i++){
            switch (floorHeater.get(i).getAirConditionerNO()){
                case 2:
                case 3:
                    floorHeaterList.add(floorHeater.get(i));
                    break;
                default:
                    break;
            }
        }
        setAdapter(floorHeaterList);

    }

    private void setAdapter(List<tbl_AirConditioner> data) {
        settingRoomSettingAddFloorHeaterAdapter = new SettingRoomSettingAddFloorHeaterAdapter(data);
        // Two columns per row; canScrollVertically is overridden to return true in every case.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rlvRoomSettingAddFloorHeater.setLayoutManager(gridLayoutManager);
        rlvRoomSettingAddFloorHeater.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        rlvRoomSettingAddFloorHeater.setAdapter(settingRoomSettingAddFloorHeaterAdapter);

        // The adapter position is used as an index into floorHeaterList, so the adapter must show
        // rows in list order.
        settingRoomSettingAddFloorHeaterAdapter.setOnDeleteClickListener((view, position) -> {
            floorHeaterList.remove(position);
            // The old key is deleted and the full current list is stored again, so Hawk holds
            // exactly what remains after the removal.
            if(Hawk.contains("tbl_light_room_floor_heater")){
                Hawk.delete("tbl_light_room_floor_heater");
            }
            Hawk.put("tbl_light_room_floor_heater", floorHeaterList);
            Logger.d("RoomSettingFragment===="+"当前数据库的数据===="+ floorHeaterList.size());
            settingRoomSettingAddFloorHeaterAdapter.notifyDataSetChanged();
        });
        settingRoomSettingAddFloorHeaterAdapter.setOnItemClickLister((view, position) -> {
            // The position is kept so that the edit result, which comes back later as an event,
            // replaces this same row.
            editPosition=position;
            TblAirConditionSingInstance.getInstance().put("editFloorHeaterPosition", floorHeaterList.get(position));
            // The editor maps index 0 to Floor1 (NO 2) and any other to Floor2 (NO 3).
            goToFragment(true,floorHeaterList.get(position).getAirConditionerNO()-2);
        });
        rlvRoomSettingAddFloorHeater.setAdapter(settingRoomSettingAddFloorHeaterAdapter);
    }

    /***
     * EventBus监听事件，进行点击切换fragment，实现fragment数据回传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddFloorHeater fragmentFragment) {
        // A null payload is ignored; otherwise the new heater is appended, the whole list is saved
        // to Hawk, and the adapter gets the updated list.
        if (fragmentFragment.tbl_airConditioner != null) {
            floorHeaterList.add(fragmentFragment.tbl_airConditioner);
            if(Hawk.contains("tbl_light_room_floor_heater")){
                Hawk.delete("tbl_light_room_floor_heater");
            }
            Hawk.put("tbl_light_room_floor_heater", floorHeaterList);
            Logger.d("RoomSettingFragment===="+"添加后数据库的数据===="+ floorHeaterList.size());
            settingRoomSettingAddFloorHeaterAdapter.replaceData(floorHeaterList);
        }

    }

    /***
     * EventBus监听事件，进行点击切换fragment，实现fragment数据回传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditFloorHeater fragmentFragment) {
        if (fragmentFragment.tbl_airConditioner != null) {
            // The row at editPosition, set by the last item click, is overwritten rather than
            // appended.
            floorHeaterList.set(editPosition,fragmentFragment.tbl_airConditioner);
            if(Hawk.contains("tbl_light_room_floor_heater")){
                Hawk.delete("tbl_light_room_floor_heater");
            }
            Hawk.put("tbl_light_room_floor_heater", floorHeaterList);
            Logger.d("RoomSettingFragment===="+"修改后数据库的数据===="+ floorHeaterList.size());
            settingRoomSettingAddFloorHeaterAdapter.replaceData(floorHeaterList);
        }

    }



    @OnClick({R.id.sllRoomSettingAddFloorHeater, R.id.ivRoomSettingAddFloorHeaterRefresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sllRoomSettingAddFloorHeater://添加地暖
                // Adding is refused once two heaters are listed. The index passed is 1 only when
                // the single existing row has NO 2; for example, an empty list gives 0, a list
                // holding NO 3 gives 0, and a list holding NO 2 gives 1.
                if(floorHeaterList!=null&&floorHeaterList.size()<2){
                    goToFragment(false,(floorHeaterList.size()==1&&floorHeaterList.get(0).getAirConditionerNO()==2)?1:0);
                }else{
                    showToast("Beyond the limit");
                }
                break;
            case R.id.ivRoomSettingAddFloorHeaterRefresh://刷新，清除B7数据
                // Spins the refresh icon once, then asks B6b7Utils to delete its B7 data.
                ivRotate();
                B6b7Utils.getInstance().deleteB7Data();
                break;
        }
    }

    /**
     * 切换Fragment
     */
    private void goToFragment(boolean isSee,int position) {
        ((SupportFragment) getParentFragment()).start(RoomSettingAddOrEditFloorHeaterFragment.newInstance(getString(R.string.rooms_manager), isSee,roomIdPosition,position));
        // Posted after the editor is started, carrying the filter string "Floor Heating".
        EventBus.getDefault().post(HomeIsVisible.getInstance("Floor Heating"));//把过滤条件传过去
    }

    private void ivRotate() {
        // Full turn around the view's centre, since both pivots are 0.5 of its own size. The turn
        // lasts 1000 ms, and setFillAfter keeps the icon at its end angle.
        RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1000);
        ra.setFillAfter(true);
        ivRoomSettingAddFloorHeaterRefresh.startAnimation(ra);

    }
}
