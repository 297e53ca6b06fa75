/*
 * Binds multimedia entries to item_room_tv_new rows. convert looks up each row's layout, text and
 * image views but sets no text, image or listener on them. A click listener can be held through
 * setOnTvItemClickLister.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.SettingRoomTvEntity;

import java.util.List;

/**
 * 房间主页面：多媒体
 */
public class RoomTvNewAdapter extends BaseQuickAdapter<SettingRoomTvEntity, BaseViewHolder> {
    private int isTypeNum = -1;

    public RoomTvNewAdapter(List<SettingRoomTvEntity> data) {
        super(R.layout.item_room_tv_new, data);
    }

    private boolean isVis = false;

    @Override
    protected void convert(BaseViewHolder helper, SettingRoomTvEntity item) {
        LinearLayout llRoomTvItem = (LinearLayout) helper.itemView.findViewById(R.id.llRoomTvItem);
        TextView tvRoomTv = (TextView) helper.itemView.findViewById(R.id.tvRoomTv);
        ImageView ivRoomTv = (ImageView) helper.itemView.findViewById(R.id.ivRoomTv);
    }

    /**
     * 点击多媒体第几个
     */
    public interface OnTvItemClickLister {
        /**
         * Receives the tapped row's position.
         */
        void onTvItemClick(int position);
    }

    /**
     * Holds the listener passed to setOnTvItemClickLister. It is replaced on each call.
     */
    private OnTvItemClickLister mOnTvItemClickLister;

    public void setOnTvItemClickLister(OnTvItemClickLister mOnTvItemClickLister) {
        this.mOnTvItemClickLister = mOnTvItemClickLister;
    }
}
