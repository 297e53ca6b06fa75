/*
 * Fills the shared music-list row layout with USB tracks. The number column shows the entry's own
 * index rather than its position, next to the folder and track names. Rows have no click handling.
 */
package com.caldebex.smartcontrol.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.UsbMusicListEntity;

import java.util.List;

/**
 * 房间主页面：USB音乐
 */
public class RoomMusicUsbAdapter extends BaseQuickAdapter<UsbMusicListEntity, BaseViewHolder> {
    public RoomMusicUsbAdapter(List<UsbMusicListEntity> data) {
        super(R.layout.item_room_music_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsbMusicListEntity item) {

        // The number is taken from the data, so any gaps or odd ordering in the indexes show
        // exactly as given.
        helper.setText(R.id.tvRoomMusicListNo, String.valueOf(item.getIndex()));
        helper.setText(R.id.tvRoomMusicListFolder, item.getFolderName());
        helper.setText(R.id.tvRoomMusicListMusicName, item.getMusicName());

    }
}
