/*
 * Shows the rooms as a single-column RecyclerView and opens a room's page when an item is tapped
 * or when a HomeGoToRoomsItem event asks for one. Each onResume reloads the room list from
 * PictureUtils and refills, in place, the one list object the adapter was built with. The adapter,
 * its click listener and the event handler therefore all read the same entries. Selecting a room
 * parses its ID, passes it with the room name to RoomFragment.newInstance for start, and posts the
 * name in a HomeIsVisible event.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrol.model.event.HomeGoToRoomsItem;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.util.PictureUtils;
import com.caldebex.smartcontrol.view.adapter.RoomMainAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rooms
 */

public class RoomMainFragment extends BaseProFragment {
    @BindView(R.id.rlvRoomMain)
    RecyclerView rlvRoomMain;

    private RoomMainAdapter roomMainAdapter;
    private List<RoomManagerEntity> roomManagerEntities = new ArrayList<>();

    public static RoomMainFragment newInstance(String fromName) {
        Bundle args = new Bundle();
        RoomMainFragment fragment = new RoomMainFragment();
        args.putString("fromName", fromName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_main;
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.llRoomMain})
    public void onClick() {

    }

    /**
     * Runs on every resume. The adapter, click listener and layout manager are set up only on the
     * first call that gets a non-null list. Later calls refill the adapter's list and reattach the
     * existing adapter.
     */
    private void getAdapterData() {
        // May return null; the branches below handle that case.
        List<RoomManagerEntity> loaded = PictureUtils.getInstance().getRoomListData(false);
        if (roomMainAdapter == null) {
            roomManagerEntities = loaded;
        } else if (loaded != roomManagerEntities) {
            // Safe without a null check: once an adapter exists, this field holds the non-null
            // list it was built with and is never reassigned.
            roomManagerEntities.clear();
            if (loaded != null) {
                roomManagerEntities.addAll(loaded);
            }
        }
        // If the first load returns null, no adapter is made and setAdapter(null) runs below. The
        // next resume then tries again.
        if (roomManagerEntities != null && roomMainAdapter == null) {
            roomMainAdapter = new RoomMainAdapter(roomManagerEntities, getContext());
            rlvRoomMain.setAdapter(roomMainAdapter);
            roomMainAdapter.setOnItemClickListener((adapter, view, position) -> {
                setSelect(position, roomManagerEntities);
            });
            // A span count of 1 gives one column.
            rlvRoomMain.setLayoutManager(new GridLayoutManager(getContext(), 1));
        } else {
            rlvRoomMain.setAdapter(roomMainAdapter);
        }
    }

    private void setSelect(int position, List<RoomManagerEntity> roomManagerEntities) {
        // Throws if the ID's text is not an integer; for example, "12" becomes 12. position is not
        // range-checked.
        int roomID = Integer.valueOf(roomManagerEntities.get(position).getRoomID().toString());
        start(RoomFragment.newInstance(getString(R.string.app_title_rooms), roomID,
                roomManagerEntities.get(position).getRoomName()));
        EventBus.getDefault().post(HomeIsVisible.getInstance(roomManagerEntities.get(position).getRoomName()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeGoToRoomsItemData(HomeGoToRoomsItem data) {
        // Delivered on the main thread, and only while this fragment is registered with EventBus.
        // It is ignored unless message is true and a list has been loaded.
        if (data.message && roomManagerEntities != null) {
            setSelect(data.position, roomManagerEntities);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getAdapterData();
    }
}
