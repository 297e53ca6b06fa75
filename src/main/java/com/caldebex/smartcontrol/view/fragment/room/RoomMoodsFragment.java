package com.caldebex.smartcontrol.view.fragment.room;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.view.fragment.home.MoodsFragment;
import com.caldebex.smartcontrol.view.adapter.RoomMoodsAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Room moods page: the moods of the current room. Tapping one stores it as the room's current mood
 * and replays its stored device states and DIY commands on the bus, as the home moods page does.
 */
public class RoomMoodsFragment extends BaseProFragment {

    @BindView(R.id.rlvRoomMoods)
    RecyclerView rlvRoomMoods;

    private RoomMoodsAdapter roomMoodsAdapter;

    public static RoomMoodsFragment newInstance(String fromName) {
        Bundle bundle = new Bundle();
        RoomMoodsFragment fragment = new RoomMoodsFragment();
        bundle.putString("fromName", fromName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_moods;
    }

    @Override
    protected void initViews() {
        int currentRoomID = (int) Hawk.get("current_room_id");
        List<tbl_Mood> moods = tbl_MoodSelectDao.queryAllByTheRoomId(currentRoomID);
        roomMoodsAdapter = new RoomMoodsAdapter(moods, requireContext(), currentRoomID);
        rlvRoomMoods.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        rlvRoomMoods.setAdapter(roomMoodsAdapter);
        roomMoodsAdapter.setOnMoodsItemClickLister((position, roomId, moodId) -> {
            Hawk.put("room_moods_state_" + currentRoomID, moodId);
            MoodsFragment.sendMoods(roomMoodsAdapter.getData().get(position));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Back on the room page: its title is the room name.
        EventBus.getDefault().post(HomeIsVisible.getInstance(getArguments().getString("fromName")));
    }
}
