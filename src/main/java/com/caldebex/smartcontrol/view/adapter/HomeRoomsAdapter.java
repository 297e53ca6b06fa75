/*
 * Binds each room to an image in the home room list by handing the room ID and icon name to
 * PictureUtils, which sets the picture on the row's ImageView.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrol.util.PictureUtils;

import java.util.List;

public class HomeRoomsAdapter extends BaseQuickAdapter<RoomManagerEntity, BaseViewHolder> {

    public Context context;


    public HomeRoomsAdapter(List<RoomManagerEntity> data, Context context) {
        super(R.layout.item_home_room, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomManagerEntity item) {
        ImageView ivMainRoom = helper.itemView.findViewById(R.id.ivMainRoom);

        //根据roomID和图标名设置房间图片
        int roomID = Integer.parseInt(String.valueOf(item.getRoomID()));
        String iconName = item.getIconName();
        // The room ID is rebuilt from its text form, so a value whose text is not an integer
        // throws NumberFormatException before this call.
        PictureUtils.getInstance().setRoomPicture(roomID, iconName, context, ivMainRoom);

    }
}
