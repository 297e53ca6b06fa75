/*
 * Shows a room's mood buttons as round icons and marks both the mood stored for the room and the
 * one just tapped. Each icon drawable is found by the mood's icon name and passed through
 * ImgGreyUtils.toGrayScale. The flag is true for the mood stored under Hawk key
 * "room_moods_state_" plus the room ID, and false otherwise. GlideUtils then loads the result as a
 * round image. A tap records the mood ID in moodId, sets isVis, calls the listener and rebinds
 * every row. During that pass, the row whose ID matches moodId gets a second toGrayScale with true
 * and clears isVis.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.util.GlideUtils;
import com.caldebex.smartcontrol.util.ImgGreyUtils;

import java.util.List;

/**
 * 房间主页面：模式按钮列表
 */
public class RoomMoodsAdapter extends BaseQuickAdapter<tbl_Mood, BaseViewHolder> {
    private Context context;
    /**
     * ID of the last tapped mood. It is read only while isVis is true.
     */
    private int moodId = 0;
    /**
     * Room whose stored mood state is read. It is fixed at construction.
     */
    private int currentRoomID;
    /**
     * Set by a tap and cleared by the first row bound afterwards whose mood ID equals moodId, so
     * the extra processing happens once per tap. Rows bound after that one in the same pass see
     * false.
     */
    private boolean isVis = false;

    public RoomMoodsAdapter(List<tbl_Mood> data, Context context, int currentRoomID) {
        super(R.layout.item_home_moods, data);
        this.context = context;
        this.currentRoomID = currentRoomID;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Mood item) {
        RelativeLayout rlHomeMoodsItem = (RelativeLayout) helper.itemView.findViewById(R.id.rlHomeMoodsItem);
        TextView tvHomeMoodsItem = (TextView) helper.itemView.findViewById(R.id.tvHomeMoodsItem);
        ImageView ivHomeMoodsItem = (ImageView) helper.itemView.findViewById(R.id.ivHomeMoodsItem);

        tvHomeMoodsItem.setText(item.getMoodName());

        //让其控制imageview变成图片资源
        // id通过动态获取资源文件得到
        int iconResId = context.getResources().getIdentifier(item.getMoodIconName(), "drawable", context.getApplicationContext().getPackageName());
        Bitmap bg = BitmapFactory.decodeResource(context.getResources(), iconResId);
        Bitmap bitmapNew = null;
        if (Hawk.contains("room_moods_state_" + currentRoomID)) {
            int moods_itemID = (int) Hawk.get("room_moods_state_" + currentRoomID);

            // Mood IDs are compared as ints parsed from their string form. For example, a stored 3
            // matches a mood whose ID prints as "3".
            if (moods_itemID == Integer.valueOf(item.getMoodID().toString())) {
                bitmapNew = ImgGreyUtils.getInstance().toGrayScale(bg, true);

            } else {
                ivHomeMoodsItem.setColorFilter(null);
                bitmapNew = ImgGreyUtils.getInstance().toGrayScale(bg, false);
            }
        } else {
            ivHomeMoodsItem.setColorFilter(null);
            bitmapNew = ImgGreyUtils.getInstance().toGrayScale(bg, false);
        }

        if (isVis) {
            int moods_item_id = Integer.valueOf(item.getMoodID().toString());
            if (moodId == moods_item_id) {
                Logger.d("home_moods_adapter===第一=====helper.getAdapterPosition()==" + helper.getAdapterPosition());

                isVis = false;
                Bitmap bitmapNN = ImgGreyUtils.getInstance().toGrayScale(bitmapNew, true);
                GlideUtils.getInstance().loadRoundBitmap(context, bitmapNN, ivHomeMoodsItem, 50);
            } else {
                GlideUtils.getInstance().loadRoundBitmap(context, bitmapNew, ivHomeMoodsItem, 50);
            }
        } else {
            GlideUtils.getInstance().loadRoundBitmap(context, bitmapNew, ivHomeMoodsItem, 50);
        }

        //点击模式: 记录选中的模式，回调后刷新列表
        rlHomeMoodsItem.setOnClickListener(view -> {
            if (helper.getAdapterPosition() == -1) return;

            isVis = true;
            moodId = Integer.valueOf(item.getMoodID().toString());
            Logger.d("home_moods_adapter===第二===" + helper.getAdapterPosition());
            mOnMoodsItemClickLister.onMoodsItemClick(helper.getAdapterPosition(), item.getRoomID(), Integer.valueOf(item.getMoodID().toString()));
            // moodId and isVis are set before this call, so the rebinding pass already sees them.
            // The listener runs before the rebind, so any state it stores is read during that
            // pass.
            notifyDataSetChanged();
        });

    }

    /**
     * 设置点击第几个item
     */
    public interface OnMoodsItemClickLister {
        void onMoodsItemClick(int position, int roomId, int moodId);
    }

    /**
     * Receives the tapped position, the mood's room ID and its mood ID.
     */
    private OnMoodsItemClickLister mOnMoodsItemClickLister;

    public void setOnMoodsItemClickLister(OnMoodsItemClickLister mOnMoodsItemClickLister) {
        this.mOnMoodsItemClickLister = mOnMoodsItemClickLister;
    }
}
