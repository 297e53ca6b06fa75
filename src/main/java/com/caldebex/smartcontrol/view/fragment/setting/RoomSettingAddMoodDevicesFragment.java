/*
 * Shows the mood list for one room and keeps it in step with the add and edit screens. initViews
 * reads the room id from the arguments and fills a working list from the mood query. It then
 * builds a single-column swipeable list whose delete and item-click callbacks act on that list by
 * position. Delete, add and edit each write the whole working list to Hawk under
 * "tbl_moods_room_setting". Tapping the add row or an item opens the add/edit mood screen through
 * goToFragment, and the two onGetMessage handlers fold the result back in when a SettingIsAddMoods
 * or SettingIsEditMoods event arrives on the main thread.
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
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.SettingIsAddMoods;
import com.caldebex.smartcontrol.model.event.SettingIsEditMoods;
import com.caldebex.smartcontrol.model.singinstance.TblMoodsSingInstance;
import com.caldebex.smartcontrol.util.GreendaoUtils;
import com.caldebex.smartcontrol.util.LightRgbUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.SettingRoomSettingAddMoodsAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddMoodDevicesFragment extends BaseProFragment {

    @BindView(R.id.rlvRoomSettingAddMoods)
    RecyclerView rlvRoomSettingAddMoods;
    /**
     * Room id read from the "position" argument; each use converts it to int through its string
     * form, so a value outside int range throws NumberFormatException.
     */
    private Long roomIdPosition;
    private SettingRoomSettingAddMoodsAdapter settingRoomSettingAddMoodsAdapter;
    /**
     * Working list that delete, add and edit change and that is saved to Hawk; row indexes from
     * the adapter callbacks are applied to it directly.
     */
    private List<tbl_Mood> dataDao;
    /**
     * Row index of the last item tapped for editing; onGetMessage(SettingIsEditMoods) overwrites
     * the entry at this index, e.g. tapping row 2 and then saving replaces dataDao[2].
     */
    private int editPosition = 0;

    /**
     * The room id is stored under "position"; a null argument fails when it is unboxed for
     * putLong.
     */
    public static RoomSettingAddMoodDevicesFragment newInstance(Long roomIdPosition) {
        Bundle bundle = new Bundle();
        RoomSettingAddMoodDevicesFragment fragment = new RoomSettingAddMoodDevicesFragment();
        bundle.putLong("position", roomIdPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_mood_devices;
    }

    @Override
    protected void initViews() {
        //获取传过来的Bundle值
        roomIdPosition = getArguments().getLong("position");
        dataDao = new ArrayList<>();
        // Runs before both queries below, so they read the data as it stands after this call.
        GreendaoUtils.getInstance().replaceMoodsData();
        dataDao.addAll(tbl_MoodSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
        Logger.d("room_moods" + "====当前数据库的数据====" + dataDao.size());
        // The adapter gets a second, separate query result rather than dataDao, so delete removes
        // the same index from both lists to keep the rows and the working data aligned.
        initSetData(tbl_MoodSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
    }

    private void initSetData(List<tbl_Mood> data) {
        if (settingRoomSettingAddMoodsAdapter == null) {
            //设置适配器
            settingRoomSettingAddMoodsAdapter = new SettingRoomSettingAddMoodsAdapter(data, getActivity());
            // Span count 1 gives a single-column list.
            rlvRoomSettingAddMoods.setLayoutManager(new GridLayoutManager(getContext(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            // 设置拦截
            rlvRoomSettingAddMoods.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            settingRoomSettingAddMoodsAdapter.setOnDeleteClickListener((deleteView, deletePosition) -> {
                //删除当前position的commandID
                if (Hawk.contains("commandID_" + Integer.valueOf(roomIdPosition.toString()) + "_" + Integer.valueOf(dataDao.get(deletePosition).getMoodID().toString()))) {
                    Hawk.delete("commandID_" + Integer.valueOf(roomIdPosition.toString()) + "_" + Integer.valueOf(dataDao.get(deletePosition).getMoodID().toString()));
                }
                //删除更新UI的数据
                data.remove(deletePosition);
                dataDao.remove(deletePosition);
                //更新Hawk中的数据
                if (Hawk.contains("tbl_moods_room_setting")) {
                    Hawk.delete("tbl_moods_room_setting");
                }
                Hawk.put("tbl_moods_room_setting", dataDao);
                Logger.d("room_moods" + "====当前数据库的数据====" + dataDao.size());
                //更新适配器
                settingRoomSettingAddMoodsAdapter.notifyDataSetChanged();
            });
            settingRoomSettingAddMoodsAdapter.setOnItemClickLister((editView, editPosition1) -> {
                editPosition = editPosition1;
                Logger.d("room_moods" + "====当前数据库的数据==getMoodID==" + dataDao.get(editPosition1).getMoodID());
                Logger.d("room_moods" + "====当前数据库的数据==getMoodIconName==" + dataDao.get(editPosition1).getMoodIconName());
                // Stores the tapped mood in TblMoodsSingInstance under "editRoomMoodsPosition"
                // before the edit screen is started.
                TblMoodsSingInstance.getInstance().put("editRoomMoodsPosition", dataDao.get(editPosition1));
                //跳转编辑moods页面
                goToFragment(true, Integer.valueOf(dataDao.get(editPosition1).getMoodID().toString()),Integer.valueOf(roomIdPosition.toString()));
            });
        }
        // Runs on every call and attaches the adapter even when it already existed.
        rlvRoomSettingAddMoods.setAdapter(settingRoomSettingAddMoodsAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddMoods isAddMoods) {
        // A null mood in the event is ignored; otherwise it is appended, the list is saved, and
        // the adapter is given dataDao as its new data.
        if (isAddMoods.tbl_mood != null) {
            dataDao.add(isAddMoods.tbl_mood);
            if (Hawk.contains("tbl_moods_room_setting")) {
                Hawk.delete("tbl_moods_room_setting");
            }
            Hawk.put("tbl_moods_room_setting", dataDao);
            Logger.d("room_moods" + "====添加后数据库的数据====" + dataDao.size());
            settingRoomSettingAddMoodsAdapter.replaceData(dataDao);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditMoods isEditMoods) {
        if (isEditMoods.tbl_mood != null) {
            // Replaces the row chosen by the last item click; editPosition stays 0 if no item was
            // tapped.
            dataDao.set(editPosition, isEditMoods.tbl_mood);
            //更新数据
            if (Hawk.contains("tbl_moods_room_setting")) {
                Hawk.delete("tbl_moods_room_setting");
            }
            Hawk.put("tbl_moods_room_setting", dataDao);
            Logger.d("room_moods" + "====修改后数据库的数据====" + dataDao.size());
            settingRoomSettingAddMoodsAdapter.replaceData(dataDao);
        }

    }

    @OnClick({R.id.sllRoomSettingAddMood, R.id.llRoomSettingAddMoods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sllRoomSettingAddMood:
                // Opens the screen in add mode, with the mood id from LightRgbUtils as the new
                // number.
                goToFragment(false, LightRgbUtils.getInstance().getMoodID(),Integer.valueOf(roomIdPosition.toString()));
                break;
            default:
                break;
        }
    }

    /**
     * Requires the parent fragment to be a SupportFragment; the event is posted after the new
     * screen has been started.
     */
    private void goToFragment(boolean isEdit, int addNumber, int addRoomIdPosition) {
        ((SupportFragment) getParentFragment()).start(RoomSettingAddOrEditMoodsFragment.newInstance(getString(R.string.rooms_manager), isEdit, addNumber, addRoomIdPosition));
        // 事件发送
        EventBus.getDefault().post(HomeIsVisible.getInstance("Moods"));
    }

}
