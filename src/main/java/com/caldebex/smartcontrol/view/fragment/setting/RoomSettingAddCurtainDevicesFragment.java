/*
 * Shows the curtain records stored for one room in a two-column swipeable grid and keeps a working
 * list of them in Hawk under "tbl_curtain_room_setting". initViews copies the room's curtains from
 * tbl_CurtainSelectDao into tbl_curtainListDao and gives the adapter a separately queried list.
 * Tapping an item remembers editPosition and opens RoomSettingAddOrEditCurtainFragment in edit
 * mode inside the parent fragment, and the add button opens it in add mode. The two event handlers
 * then append or replace entries on the main thread.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.SettingIsAddCurtain;
import com.caldebex.smartcontrol.model.event.SettingIsEditCurtain;
import com.caldebex.smartcontrol.model.singinstance.TblCurtainSingInstance;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.SettingRoomSettingAddCurtainAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddCurtainDevicesFragment extends BaseProFragment {
    @BindView(R.id.rlvRoomSettingAddCurtain)
    RecyclerView rlvRoomSettingAddCurtain;
    private Long roomIdPosition;

    private SettingRoomSettingAddCurtainAdapter settingRoomSettingAddCurtainAdapter;
    /**
     * Index of the last tapped item; the edit handler overwrites the entry at this index.
     */
    private int editPosition = 0;
    /**
     * Working list of this room's curtains, created in initViews. Add, edit and delete all change
     * it.
     */
    private List<tbl_Curtain> tbl_curtainListDao;
    /**
     * Refilled with field-by-field copies of tbl_curtainListDao on each edit event.
     */
    private List<tbl_Curtain> dataDaoEdit = new ArrayList<>();

    public static RoomSettingAddCurtainDevicesFragment newInstance(Long roomIdPosition) {
        Bundle args = new Bundle();
        RoomSettingAddCurtainDevicesFragment fragment = new RoomSettingAddCurtainDevicesFragment();
        args.putLong("position", roomIdPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        roomIdPosition = getArguments().getLong("position");
        tbl_curtainListDao = new ArrayList<>();
        // The Long id becomes an Integer via its decimal string, so an id beyond the int range
        // throws NumberFormatException.
        if (tbl_CurtainSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size() > 0) {
            tbl_curtainListDao.addAll(tbl_CurtainSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
        }
        // The adapter receives its own query result, separate from tbl_curtainListDao, which is
        // why the delete listener removes the index from both.
        setAdapter(tbl_CurtainSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
        Logger.d("Curtain==当前房间的Curtain个数为：" + tbl_CurtainSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size());
        Logger.d("Curtain==我接收到的值为：" + roomIdPosition);
    }

    private void setAdapter(List<tbl_Curtain> tbl_curtainListDao) {
        if (settingRoomSettingAddCurtainAdapter == null) {
            settingRoomSettingAddCurtainAdapter = new SettingRoomSettingAddCurtainAdapter(tbl_curtainListDao, getContext());
            // Two columns; the anonymous manager reports vertical scrolling as always possible.
            rlvRoomSettingAddCurtain.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });

            rlvRoomSettingAddCurtain.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));


            settingRoomSettingAddCurtainAdapter.setOnDeleteClickListener((view, position) -> {

                // The same index is removed from the adapter's list (the parameter) and from the
                // field. Then the field alone is written to Hawk, replacing the old entry.
                tbl_curtainListDao.remove(position);
                this.tbl_curtainListDao.remove(position);
                if (Hawk.contains("tbl_curtain_room_setting")) {
                    Hawk.delete("tbl_curtain_room_setting");
                }
                Hawk.put("tbl_curtain_room_setting", this.tbl_curtainListDao);
                Logger.d("Curtain" + "====当前数据库的数据====" + this.tbl_curtainListDao.size());
                settingRoomSettingAddCurtainAdapter.notifyDataSetChanged();
            });

            // A single tap, not a long press, selects a curtain for editing. It parks the record
            // in TblCurtainSingInstance under "editCurtainPosition" before navigating.
            settingRoomSettingAddCurtainAdapter.setOnItemClickLister((view, position) -> {
                this.editPosition = position;
                Logger.d("Curtain" + "====当前数据库的数据==getLightID==" + this.tbl_curtainListDao.get(position).getCurtainID());
                Logger.d("Curtain" + "====当前数据库的数据==getIconNameOfLightOn==" + this.tbl_curtainListDao.get(position).getReverseControl());
                TblCurtainSingInstance.getInstance().put("editCurtainPosition", this.tbl_curtainListDao.get(position));
                goToFragment(true);
            });
        }
        // Runs on every call, so a recreated view gets the existing adapter back.
        rlvRoomSettingAddCurtain.setAdapter(settingRoomSettingAddCurtainAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddCurtain event) {
        if (event.tbl_curtain == null) return;
        // Null curtains are ignored above. Otherwise the list grows by one, is saved to Hawk in
        // full and is shown by the adapter.
        tbl_curtainListDao.add(event.tbl_curtain);
        if (Hawk.contains("tbl_curtain_room_setting")) {
            Hawk.delete("tbl_curtain_room_setting");
        }
        Hawk.put("tbl_curtain_room_setting", tbl_curtainListDao);
        Logger.d("Curtain" + "====添加后数据库的数据====" + tbl_curtainListDao.size());
        settingRoomSettingAddCurtainAdapter.replaceData(tbl_curtainListDao);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditCurtain event) {
        if (event.tbl_curtain == null) return;

        // List.set needs editPosition to still be a valid index; it throws
        // IndexOutOfBoundsException otherwise.
        tbl_curtainListDao.set(editPosition, event.tbl_curtain);
        if (dataDaoEdit.size() > 0) {
            dataDaoEdit.clear();
        }

        // Copies carry RoomID, ID, SubnetID, DeviceID, CurtainType, the three switch numbers,
        // ReverseControl, OriginalType, CurtainRemark, Percentage, Version, IconName and TuyaID.
        for (int i = 0; i < tbl_curtainListDao.size(); i++) {
            tbl_Curtain temple = new tbl_Curtain();
            temple.setRoomID(tbl_curtainListDao.get(i).getRoomID());
            temple.setID(tbl_curtainListDao.get(i).getID());
            temple.setSubnetID(tbl_curtainListDao.get(i).getSubnetID());
            temple.setDeviceID(tbl_curtainListDao.get(i).getDeviceID());
            temple.setCurtainType(tbl_curtainListDao.get(i).getCurtainType());
            temple.setSwitchNo(tbl_curtainListDao.get(i).getSwitchNo());
            temple.setSwitchNo2(tbl_curtainListDao.get(i).getSwitchNo2());
            temple.setSwitchNo3(tbl_curtainListDao.get(i).getSwitchNo3());
            temple.setReverseControl(tbl_curtainListDao.get(i).getReverseControl());
            temple.setOriginalType(tbl_curtainListDao.get(i).getOriginalType());
            temple.setCurtainRemark(tbl_curtainListDao.get(i).getCurtainRemark());
            temple.setPercentage(tbl_curtainListDao.get(i).getPercentage());
            temple.setVersion(tbl_curtainListDao.get(i).getVersion());
            temple.setIconName(tbl_curtainListDao.get(i).getIconName());
            temple.setTuyaID(tbl_curtainListDao.get(i).getTuyaID());
            dataDaoEdit.add(temple);
        }
        if (Hawk.contains("tbl_curtain_room_setting")) {
            Hawk.delete("tbl_curtain_room_setting");
        }
        Hawk.put("tbl_curtain_room_setting", dataDaoEdit);
        Logger.d("Curtain" + "====修改后数据库的数据====" + dataDaoEdit.size());
        // Hawk receives the copies, while the adapter is refreshed from the working list itself.
        settingRoomSettingAddCurtainAdapter.replaceData(tbl_curtainListDao);
    }

    @OnClick({R.id.llRoomSettingAddCurtain, R.id.sllRoomSettingAddCurtain})
    public void onClick(View view) {
        // When isClickAllowed returns false the click is dropped.
        if (!BtnClickUtils.getInstance().isClickAllowed()) {
            return;
        }
        int id = view.getId();
        // Only this id leads on. Unlike the camera screen, there is no limit on how many curtains
        // can be added.
        if (id == R.id.sllRoomSettingAddCurtain) {
            goToFragment(false);
        }
    }

    /**
     * getParentFragment must be a SupportFragment or the cast throws ClassCastException. The new
     * fragment gets the rooms-manager title, the edit flag and the room id, and a HomeIsVisible
     * event with "Motors" is posted after the start call.
     */
    private void goToFragment(boolean isEditCurtain) {
        ((SupportFragment) getParentFragment())
                .start(RoomSettingAddOrEditCurtainFragment.newInstance(getString(R.string.rooms_manager), isEditCurtain, roomIdPosition));
        EventBus.getDefault().post(HomeIsVisible.getInstance("Motors"));
    }


    /**
     * 动态设置布局
     *
     * @return 布局的id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_curtain_devices;
    }


}
