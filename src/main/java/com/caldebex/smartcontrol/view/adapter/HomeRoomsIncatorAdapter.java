/*
 * Draws the dots under the home room banner, one per room. The dot whose adapter position equals
 * index is shown pressed and the rest plain. setDataIndex only stores the new index, so the dots
 * change only after the adapter is refreshed.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;

import java.util.List;

/**
 * describe:首页Bdannner的点
 */

public class HomeRoomsIncatorAdapter extends BaseQuickAdapter<RoomManagerEntity, BaseViewHolder> {

    private int index;

    public void setDataIndex(int index) {
        this.index = index;
    }

    public HomeRoomsIncatorAdapter(List<RoomManagerEntity> data, int index) {
        super(R.layout.item_home_room_incator, data);
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomManagerEntity item) {
        ImageView ivHomeRoomsIndicator = helper.itemView.findViewById(R.id.ivHomeRoomsIndicator);
        // With index 2 and four rooms, the third dot is pressed. An index outside 0 to size-1
        // leaves every dot plain.
        if (index == helper.getAdapterPosition()) {
            ivHomeRoomsIndicator.setImageResource(R.drawable.ic_banner_point_press);
        } else {
            ivHomeRoomsIndicator.setImageResource(R.drawable.ic_banner_point);
        }
    }
}
