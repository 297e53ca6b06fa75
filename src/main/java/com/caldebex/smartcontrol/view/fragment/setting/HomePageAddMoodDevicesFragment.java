/*
 * Lists the moods stored for room 0 in a swipeable RecyclerView and keeps a working copy, dataDao,
 * that is written to Hawk under "tbl_moods_home" after every change. Tapping the add button or a
 * row opens HomePageAddOrEditMoodsFragment through the parent fragment. That screen answers with
 * SettingIsAddMoods or SettingIsEditMoods events, which append to or replace entries in dataDao
 * and refresh the adapter. A row tap must come before an edit event, because it records
 * editPosition and hands the chosen mood to TblMoodsSingInstance for the edit screen to read.
 * Swipe delete removes the row from both lists and drops that mood's Hawk command key.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.caldebex.smartcontrol.view.adapter.SettingHomePageDevicesAddMoodsAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageAddMoodDevicesFragment extends BaseFragment {

    private SettingHomePageDevicesAddMoodsAdapter settingHomePageDevicesAddMoodsAdapter;
    /**
     * Working copy that is mirrored to Hawk; the adapter starts from the list passed to
     * initSetData, and delete removes the same index from both.
     */
    private List<tbl_Mood> dataDao;

    @BindView(R.id.rlvHomeSettingAddMoods)
    RecyclerView rlvHomeSettingAddMoods;

    /**
     * Index of the row last tapped; onGetMessage(SettingIsEditMoods) overwrites dataDao at this
     * index, so it is 0 until a row is tapped.
     */
    private int editPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_mood_devices;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        // Clears any list left from an earlier visit, so Hawk only holds a list after this screen
        // changes one.
        if (Hawk.contains("tbl_moods_home")){
            Hawk.delete("tbl_moods_home");
        }
        dataDao = new ArrayList<>();

        // Both room-0 queries that follow run after replaceMoodsData, so the working copy and the
        // adapter's list reflect its result.
        GreendaoUtils.getInstance().replaceMoodsData();
        List<tbl_Mood> daoList = tbl_MoodSelectDao.queryAllByTheRoomId(0);
        dataDao.addAll(daoList);

        Logger.d("home_moods"+"====当前数据库的数据===="+dataDao.size());
        initSetData(tbl_MoodSelectDao.queryAllByTheRoomId(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddMoods event) {
        // Events with no mood are ignored; otherwise the mood is appended, the Hawk entry is
        // replaced with the whole working copy, and the adapter is handed that copy.
        if (event.tbl_mood != null){
            dataDao.add(event.tbl_mood);
            if (Hawk.contains("tbl_moods_home")){
                Hawk.delete("tbl_moods_home");
            }
            Hawk.put("tbl_moods_home",dataDao);
            Logger.d("home_moods"+"====添加后数据库的数据===="+dataDao.size());
            settingHomePageDevicesAddMoodsAdapter.replaceData(dataDao);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditMoods event) {
        if (event.tbl_mood != null){
            // Replaces the row chosen by the last item tap; with three moods and editPosition 1,
            // the middle entry is swapped and the size stays 3.
            dataDao.set(editPosition,event.tbl_mood);
            if (Hawk.contains("tbl_moods_home")){
                Hawk.delete("tbl_moods_home");
            }
            Hawk.put("tbl_moods_home",dataDao);
            Logger.d("home_moods"+"====修改后数据库的数据===="+dataDao.size());
            settingHomePageDevicesAddMoodsAdapter.replaceData(dataDao);
        }
    }

    private void initSetData(List<tbl_Mood> daoList) {
        // The adapter and its listeners are created only on the first call; later calls just
        // reattach the existing adapter.
        if (settingHomePageDevicesAddMoodsAdapter == null) {
            settingHomePageDevicesAddMoodsAdapter = new SettingHomePageDevicesAddMoodsAdapter(daoList,getActivity());
            rlvHomeSettingAddMoods.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvHomeSettingAddMoods.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));

            settingHomePageDevicesAddMoodsAdapter.setOnDeleteClickListener((view,delPosition) -> {
                // The long mood ID is turned into an Integer through its string form, giving keys
                // such as "commandID_0_7" for mood 7, and that key is removed along with the mood.
                if (Hawk.contains("commandID_0_"+Integer.valueOf(String.valueOf(dataDao.get(delPosition).getMoodID())))){
                    Hawk.delete("commandID_0_"+Integer.valueOf(String.valueOf(dataDao.get(delPosition).getMoodID())));
                }
                // The same index is removed from the adapter's list and the working copy, so both
                // must hold the moods in the same order.
                daoList.remove(delPosition);
                dataDao.remove(delPosition);
                if (Hawk.contains("tbl_moods_home")){
                    Hawk.delete("tbl_moods_home");
                }
                Hawk.put("tbl_moods_home",dataDao);
                Logger.d("home_moods"+"====当前数据库的数据===="+dataDao.size());
                settingHomePageDevicesAddMoodsAdapter.notifyDataSetChanged();
            });

            settingHomePageDevicesAddMoodsAdapter.setOnItemClickLister((view, editPosition) -> {
                // The lambda parameter shadows the field, so the outer instance is named to store
                // the tapped index for the later edit event.
                HomePageAddMoodDevicesFragment.this.editPosition = editPosition;
                Logger.d("home_moods"+"====当前数据库的数据==getMoodID=="+dataDao.get(editPosition).getMoodID());
                Logger.d("home_moods"+"====当前数据库的数据==getMoodIconName=="+dataDao.get(editPosition).getMoodIconName());
                // Stored under the key the edit screen reads in its initViews to fill in its
                // fields.
                TblMoodsSingInstance.getInstance().put("editHomeMoodsPosition",dataDao.get(editPosition));
                goToFragment(true,Integer.valueOf(String.valueOf(dataDao.get(editPosition).getMoodID())));
            });
        }

        rlvHomeSettingAddMoods.setAdapter(settingHomePageDevicesAddMoodsAdapter);
    }

    @OnClick(R.id.sllAddMood)
    public void onClick() {
        // A new mood takes its ID from LightRgbUtils rather than from anything in the list.
        goToFragment(false, LightRgbUtils.getInstance().getMoodID());
    }

    /**
     * @param editOrAdd true:编辑 false:添加
     * @param moodID 序号
     */
    private void goToFragment(boolean editOrAdd,int moodID){
        ((SupportFragment) getParentFragment()).start(HomePageAddOrEditMoodsFragment.newInstance(getString(R.string.home_page_devices), editOrAdd,moodID));
        // The parent must be a SupportFragment, since it is cast to one to push the add/edit
        // screen; this event naming "Moods" is posted after that push.
        EventBus.getDefault().post(HomeIsVisible.getInstance("Moods"));
    }
}
