/*
 * Lists moods as rows with a name, a rounded grey-scale icon, a delete button and a tappable body.
 * On each bind, convert finds the mood's icon drawable by name and decodes it to a Bitmap. It
 * passes that Bitmap through ImgGreyUtils and has GlideUtils load the result into the icon view.
 * The delete handler is attached once per view and the item handler on every bind. Both read the
 * current adapter position when tapped and skip -1.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.util.GlideUtils;
import com.caldebex.smartcontrol.util.ImgGreyUtils;

import java.util.List;

public class SettingRoomSettingAddMoodsAdapter extends BaseQuickAdapter<tbl_Mood, BaseViewHolder> {
    /**
     * Needed to look up, decode and load the icon for each row.
     */
    private Context context;
    private OnDeleteClickLister mDeleteClickListener;
    private OnItemClickLister mOnItemClickLister;


    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }
    public void setOnItemClickLister(OnItemClickLister mOnItemClickLister) {
        this.mOnItemClickLister = mOnItemClickLister;
    }

    public SettingRoomSettingAddMoodsAdapter(List<tbl_Mood> data, Context context) {
        super(R.layout.item_add_mood_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, tbl_Mood moodData) {
        ImageView ivCameraIcon = baseViewHolder.itemView.findViewById(R.id.ivMoodListIcon);
        TextView tvCommand = baseViewHolder.itemView.findViewById(R.id.tvMoodListName);
        LinearLayout llDelete = baseViewHolder.itemView.findViewById(R.id.llMoodListDelete);
        RelativeLayout rlMoodsItem = baseViewHolder.itemView.findViewById(R.id.rlAddMoodItem);
        tvCommand.setText(moodData.getMoodName());
        // getIdentifier returns 0 when no drawable matches the stored icon name.
        int moodIconId = context.getResources().getIdentifier(moodData.getMoodIconName(), "drawable", context.getApplicationContext().getPackageName());
        // The icon is decoded again on every bind, because nothing here caches the Bitmap.
        Bitmap bmp= BitmapFactory.decodeResource(context.getResources(),moodIconId);
        Bitmap bitmap = ImgGreyUtils.getInstance().toGrayScale(bmp, false);
        // Glide receives the converted Bitmap rather than a resource id, so the grey-scale step
        // must finish before this call.
        GlideUtils.getInstance().loadRoundBitmap(context,bitmap,ivCameraIcon,50.0F);
        // Attached once per view. Reading the position at tap time keeps the handler correct after
        // the view is rebound to another mood.
        if (!llDelete.hasOnClickListeners()){
            llDelete.setOnClickListener(v -> {
                if (baseViewHolder.getAdapterPosition()==-1){
                    return;
                }
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(v, baseViewHolder.getAdapterPosition());
                }
            });
        }

        rlMoodsItem.setOnClickListener(v -> {
            if (baseViewHolder.getAdapterPosition()==-1){
                return;
            }
            // Called without a null check, so the item listener must be set before a row is
            // tapped.
            mOnItemClickLister.onItemClick(v, baseViewHolder.getAdapterPosition());
        });
    }
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }
}
