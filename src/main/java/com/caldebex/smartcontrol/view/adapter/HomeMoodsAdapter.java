/*
 * Shows a room's moods as round icons. Each icon is decoded from the drawable named by the mood,
 * then passed through ImgGreyUtils.toGrayScale with a flag that is true only for the active mood.
 * The active mood is the ID saved in Hawk under "home_moods_state". A tap also records its mood ID
 * in moodId and sets isVis, so the next bind of that mood gets one more true pass whatever Hawk
 * holds. The tap then reports room and mood IDs to the listener and rebinds the whole list; the
 * listener must be set before any tap.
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
 * describe:首页情景
 */
public class HomeMoodsAdapter extends BaseQuickAdapter<tbl_Mood, BaseViewHolder> {

    private Context context;
    private OnMoodsItemClickLister mOnMoodsItemClickLister;
    private int moodId = 0;
    private boolean isVis = false;

    public HomeMoodsAdapter(List<tbl_Mood> data, Context context) {
        super(R.layout.item_home_moods, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Mood item) {
        RelativeLayout rlHomeMoodsItem = helper.itemView.findViewById(R.id.rlHomeMoodsItem);
        TextView tvHomeMoodsItem = helper.itemView.findViewById(R.id.tvHomeMoodsItem);
        ImageView ivHomeMoodsItem = helper.itemView.findViewById(R.id.ivHomeMoodsItem);
        tvHomeMoodsItem.setText(item.getMoodName());
        int id = context.getResources().getIdentifier(item.getMoodIconName(), "drawable", context.getApplicationContext().getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        Bitmap newBitmap;
        if (Hawk.contains("home_moods_state")) {
            // The stored value is unboxed to int, so it must have been saved as an Integer. The
            // mood ID is compared through its text form, e.g. stored 3 matches a mood whose ID
            // prints as "3".
            if ((int) Hawk.get("home_moods_state") == Integer.valueOf(item.getMoodID().toString())) {
                newBitmap = ImgGreyUtils.getInstance().toGrayScale(bitmap, true);
            } else {
                newBitmap = ImgGreyUtils.getInstance().toGrayScale(bitmap, false);
            }
        } else {
            newBitmap = ImgGreyUtils.getInstance().toGrayScale(bitmap, false);
        }
        //首先可见，第一次进去后就不可见了处理点击非该图标变灰时的问题
        if (isVis && (moodId == Integer.valueOf(item.getMoodID().toString()))) {
            Logger.d("home_moods_adapter===第一=====helper.getAdapterPosition()==" + helper.getAdapterPosition());
            isVis = false;
            newBitmap = ImgGreyUtils.getInstance().toGrayScale(newBitmap, true);
        }
        GlideUtils.getInstance().loadRoundBitmap(context, newBitmap, ivHomeMoodsItem, 50);
        //点击去控制情景
        rlHomeMoodsItem.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // Both fields are set before notifyDataSetChanged so the rebind triggered below sees
            // them.
            isVis = true;
            moodId = Integer.valueOf(item.getMoodID().toString());
            Logger.d("home_moods_adapter===第二===" + helper.getAdapterPosition());
            mOnMoodsItemClickLister.onMoodsItemClick(item.getRoomID(), Integer.valueOf(item.getMoodID().toString()));
            notifyDataSetChanged();
        });
    }

    public interface OnMoodsItemClickLister {
        void onMoodsItemClick(int roomID, int moodId);
    }

    public void setOnMoodsItemClickLister(OnMoodsItemClickLister onMoodsItemClickLister) {
        mOnMoodsItemClickLister = onMoodsItemClickLister;
    }
}
