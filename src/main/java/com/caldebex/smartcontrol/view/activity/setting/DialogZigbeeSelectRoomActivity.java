/*
 * Lists the rooms from tbl_RoomSelectDao in one column and, when one is tapped, posts its room ID
 * as a ZigbeeSelectRoomEvent and closes. initViews sets the title font, then initSelectRoom builds
 * the list, drops rooms with a null ID or an ID of "0", sorts the rest by getID and attaches the
 * adapter and its click listener.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrol.model.event.ZigbeeSelectRoomEvent;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.view.adapter.ZigbeeSelectRoomAdapter;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogZigbeeSelectRoomActivity extends BaseActivity {

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.rlvZigbeeSelectRoom)
    RecyclerView rlvZigbeeSelectRoom;

    /**
     * Filled by initSelectRoom and handed to the adapter; it stays empty when the table has no
     * rooms.
     */
    private List<RoomManagerEntity> roomManagerEntities = new ArrayList<>();

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_select_room;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

        FontsUtils.getInstance().setTwoFonts(tv01, this);
        initSelectRoom();
    }

    private void initSelectRoom() {

        // With no rows the filtering is skipped and the adapter shows an empty list.
        List<tbl_Room> tblRooms = tbl_RoomSelectDao.queryAll();
        if (tblRooms.size() > 0) {
            // Cleared first so that another call does not add each room twice.
            if (roomManagerEntities.size() > 0) {
                roomManagerEntities.clear();
            }
            for (int i = 0; i < tblRooms.size(); i++) {
                Logger.d("Zigbee=====================================================" + i);
                Logger.d("Zigbee=======getRoomID=====" + tblRooms.get(i).getRoomID());
                Logger.d("Zigbee=======getIconName===" + tblRooms.get(i).getIconName());
                // The ID is compared as text, so a room whose ID prints as "0" is left out along
                // with null IDs.
                if (tblRooms.get(i).getRoomID() != null && (!String.valueOf(tblRooms.get(i).getRoomID()).equals("0"))) {

                    roomManagerEntities.add(new RoomManagerEntity(tblRooms.get(i).getRoomID(), tblRooms.get(i).getID(), tblRooms.get(i).getIconName(), tblRooms.get(i).getRoomName()));
                }

            }
            // 对list排序，有Lambda表达式
            Collections.sort(roomManagerEntities, (e1, e2) -> e1.getID() - e2.getID());
        }

        ZigbeeSelectRoomAdapter zigbeeSelectRoomAdapter = new ZigbeeSelectRoomAdapter(roomManagerEntities, this);
        // A span count of 1 gives a single column.
        rlvZigbeeSelectRoom.setLayoutManager(new GridLayoutManager(this, 1));
        rlvZigbeeSelectRoom.setAdapter(zigbeeSelectRoomAdapter);

        zigbeeSelectRoomAdapter.setmOnSelectRoomClickLister(roomID -> {
            Logger.d("Zigbee=======roomID===" + roomID);
            // The selection is sent only through EventBus; a subscriber elsewhere must be
            // registered to receive it, and finish then closes the list after one tap.
            EventBus.getDefault().post(ZigbeeSelectRoomEvent.getInstance(roomID));
            finish();
        });


    }
}
