/*
 * Lists the lights of one room in a two-column swipeable grid and keeps a working list, saved to
 * Hawk under "tbl_light_room_setting" after each change. setData reads the room id, runs
 * LightRgbUtils.replaceLightID, and fills the working list from the room query. The adapter is
 * built from a separately queried list. A delete removes the row from both lists. A long press
 * records editPosition, puts the light into TblLightSingInstance and opens the editor. Add and
 * edit results come back as EventBus events.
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
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.SettingIsAddLight;
import com.caldebex.smartcontrol.model.event.SettingIsEditLight;
import com.caldebex.smartcontrol.model.singinstance.TblLightSingInstance;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.LightRgbUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.SettingRoomSettingAddLightAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddLightControlDevicesFragment extends BaseProFragment {


    @BindView(R.id.rlvRoomSettingAddLight)
    RecyclerView rlvRoomSettingAddLight;
    @BindView(R.id.ivRoomSettingAddLightRefresh)
    ImageView ivRoomSettingAddLightRefresh;
    private SettingRoomSettingAddLightAdapter settingRoomSettingAddLightAdapter;
    /**
     * Room id read from the "position" argument; it is used for the queries and passed to the
     * editor.
     */
    private Long roomIdPosition;//房间ID
    /**
     * Working list that Hawk receives on delete and add; it is a new ArrayList each time setData
     * runs.
     */
    private List<tbl_Light> dataRoomSettingAddLightDao;
    /**
     * Index of the last long-pressed row; the edit event overwrites the row at this index.
     */
    private int editPosition=0;
    /**
     * Rebuilt on every edit with field-by-field copies of the working list; after an edit, both
     * Hawk and the adapter receive this list.
     */
    private List<tbl_Light> dataDaoEdit = new ArrayList<>();


    public static RoomSettingAddLightControlDevicesFragment newInstance(Long lightId) {
        Bundle args = new Bundle();
        RoomSettingAddLightControlDevicesFragment fragment = new RoomSettingAddLightControlDevicesFragment();
        args.putLong("position", lightId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_light_control_devices;
    }

    @Override
    protected void initViews() {
        setData();
    }
    private void setData(){
        roomIdPosition = getArguments().getLong("position");
        LightRgbUtils.getInstance().replaceLightID();
        dataRoomSettingAddLightDao= new ArrayList<>();
        // The room query runs three times: once for the size check, once to fill the working list,
        // and once for the list given to the adapter. The adapter therefore never receives the
        // working list object itself.
        if(tbl_LightSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size()>0){
            dataRoomSettingAddLightDao.addAll(tbl_LightSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString()).intValue()));
        }

        setAdapter(tbl_LightSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
    }

    private void setAdapter(List<tbl_Light> data) {
        // The adapter and its listeners are created only on the first call; later calls reattach
        // the existing adapter and ignore data.
        if (settingRoomSettingAddLightAdapter == null) {
            settingRoomSettingAddLightAdapter = new SettingRoomSettingAddLightAdapter(data,getActivity());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            rlvRoomSettingAddLight.setLayoutManager(gridLayoutManager);
            rlvRoomSettingAddLight.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvRoomSettingAddLight.setAdapter(settingRoomSettingAddLightAdapter);

            settingRoomSettingAddLightAdapter.setOnDeleteClickListener((view, position) -> {
                // The same index is removed from the adapter's list and from the working list,
                // which keeps them aligned only while both hold the rows in the same order.
                data.remove(position);
                dataRoomSettingAddLightDao.remove(position);
                if(Hawk.contains("tbl_light_room_setting")){
                    Hawk.delete("tbl_light_room_setting");
                }
                Hawk.put("tbl_light_room_setting", dataRoomSettingAddLightDao);
                Logger.d("RoomSettingFragment===="+"当前数据库的数据===="+ dataRoomSettingAddLightDao.size());
                settingRoomSettingAddLightAdapter.notifyDataSetChanged();
            });
            // Edit mode is opened by a long press, not a tap. The row comes from the working list
            // at the pressed position.
            settingRoomSettingAddLightAdapter.setmOnLongClickLister((view, position) -> {
                editPosition=position;
                Logger.d("RoomSettingFragment===="+"当前数据库的数据==getLightID=="+ dataRoomSettingAddLightDao.get(position).getLightID());
                Logger.d("RoomSettingFragment===="+"当前数据库的数据==getIconNameOfLightOn=="+ dataRoomSettingAddLightDao.get(position).getIconNameOfLightOn());
                TblLightSingInstance.getInstance(getActivity()).put("editLightPosition", dataRoomSettingAddLightDao.get(position));
                goToFragment(true);
            });
        }else{
            rlvRoomSettingAddLight.setAdapter(settingRoomSettingAddLightAdapter);
        }

    }

    /***
     * EventBus监听事件，进行点击切换fragment，实现fragment数据回传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddLight fragmentFragment) {
        // A null payload is ignored; otherwise the light is appended to the working list, the list
        // is saved, and the adapter gets it.
        if (fragmentFragment.tbl_light != null) {
            dataRoomSettingAddLightDao.add(fragmentFragment.tbl_light);
            if(Hawk.contains("tbl_light_room_setting")){
                Hawk.delete("tbl_light_room_setting");
            }
            Hawk.put("tbl_light_room_setting", dataRoomSettingAddLightDao);
            Logger.d("RoomSettingFragment===="+"添加后数据库的数据===="+ dataRoomSettingAddLightDao.size());
            settingRoomSettingAddLightAdapter.replaceData(dataRoomSettingAddLightDao);
        }

    }

    /***
     * EventBus监听事件，进行点击切换fragment，实现fragment数据回传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditLight fragmentFragment) {
        if (fragmentFragment.tbl_light != null) {
            // Replaces the row chosen by the last long press. The loop after this copies each row
            // into a new tbl_Light, so Hawk and the adapter get objects separate from those in the
            // working list.
            dataRoomSettingAddLightDao.set(editPosition,fragmentFragment.tbl_light);
            // The list is emptied first so that it holds exactly one copy per working-list row.
            if(dataDaoEdit.size()>0){
                dataDaoEdit.clear();
            }
            for(int i=0;i<dataRoomSettingAddLightDao.size();i++){
                tbl_Light tblLight = new tbl_Light();
                tblLight.setID(dataRoomSettingAddLightDao.get(i).getID());
                tblLight.setLightID(dataRoomSettingAddLightDao.get(i).getLightID());
                tblLight.setRoomID(dataRoomSettingAddLightDao.get(i).getRoomID());
                tblLight.setSubnetID(dataRoomSettingAddLightDao.get(i).getSubnetID());
                tblLight.setDeviceID(dataRoomSettingAddLightDao.get(i).getDeviceID());
                tblLight.setChannel(dataRoomSettingAddLightDao.get(i).getChannel());
                tblLight.setBrightness(dataRoomSettingAddLightDao.get(i).getBrightness());
                tblLight.setLightType(dataRoomSettingAddLightDao.get(i).getLightType());
                tblLight.setUSID(dataRoomSettingAddLightDao.get(i).getUSID());
                tblLight.setFade(dataRoomSettingAddLightDao.get(i).getFade());
                tblLight.setRgb(dataRoomSettingAddLightDao.get(i).getRgb());
                tblLight.setLightRemark(dataRoomSettingAddLightDao.get(i).getLightRemark());
                tblLight.setIconNameOfLightOn(dataRoomSettingAddLightDao.get(i).getIconNameOfLightOn());
                tblLight.setIconNameOfLightOff(dataRoomSettingAddLightDao.get(i).getIconNameOfLightOff());
                tblLight.setOriginalType(dataRoomSettingAddLightDao.get(i).getOriginalType());
                tblLight.setVersion(dataRoomSettingAddLightDao.get(i).getVersion());
                dataDaoEdit.add(tblLight);
            }
            if(Hawk.contains("tbl_light_room_setting")){
                Hawk.delete("tbl_light_room_setting");
            }
            Hawk.put("tbl_light_room_setting", dataDaoEdit);
            Logger.d("home_light===="+"修改后数据库的数据===="+ dataDaoEdit.size());
            settingRoomSettingAddLightAdapter.replaceData(dataDaoEdit);
        }

    }

    @OnClick({R.id.sllRoomSettingAddLight, R.id.ivRoomSettingAddLightRefresh})
    public void onClick(View view) {
        // Carries on only when isClickAllowed() returns true; any other click is ignored.
        if(!BtnClickUtils.getInstance().isClickAllowed()){
            return;
        }
        switch (view.getId()) {
            // Opens the editor in add mode; unlike the floor heater screen, nothing limits how
            // many lights can be added.
            case R.id.sllRoomSettingAddLight://添加灯
                goToFragment(false);

                break;
            // Spins the icon and removes the "RoomLightDetailData" and "RoomLightPlanData" keys
            // from Hawk if they are present.
            case R.id.ivRoomSettingAddLightRefresh://刷新亮度状态
                ivRotate();
                if(Hawk.contains("RoomLightDetailData")){
                    Hawk.delete("RoomLightDetailData");
                }
                if(Hawk.contains("RoomLightPlanData")){
                    Hawk.delete("RoomLightPlanData");
                }
                break;
        }
    }

    /**
     * 切换Fragment
     */
    private void goToFragment(boolean isSee) {
        ((SupportFragment) getParentFragment()).start(RoomSettingAddOrEditLightFragment.newInstance(getString(R.string.rooms_manager), isSee,roomIdPosition));
        // Posted after the editor is started, carrying the filter string "Lights".
        EventBus.getDefault().post(HomeIsVisible.getInstance("Lights"));//把过滤条件传过去
    }

    private void ivRotate() {
        // One full turn about the icon's centre over 1000 ms; setFillAfter leaves the icon at its
        // final angle.
        RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1000);
        ra.setFillAfter(true);
        ivRoomSettingAddLightRefresh.startAnimation(ra);

    }
}
