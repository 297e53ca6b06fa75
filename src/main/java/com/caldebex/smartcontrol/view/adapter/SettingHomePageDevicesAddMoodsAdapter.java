/*
 * Shows mood records as list rows, each with a rounded, greyscale icon, a name and a delete
 * button, and reports row and delete taps with the row's current adapter position. For every bind,
 * the icon is found by its stored name, decoded to a Bitmap, passed through ImgGreyUtils and then
 * loaded with rounded corners by GlideUtils. The Context given to the constructor is used for the
 * resource lookup and for the image loading. Delete taps skip a null listener. Row taps call
 * mOnItemClickLister directly, so it must be set before the list can be tapped.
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

/**
 * @describe：Moods-RecycleView Adapter
 */
public class SettingHomePageDevicesAddMoodsAdapter extends BaseQuickAdapter<tbl_Mood, BaseViewHolder> {

    private OnDeleteClickLister mDeleteClickListener;

    /**
     * Must be set before rows can be tapped, because convert's row listener calls it without a
     * null check.
     */
    private OnItemClickLister mOnItemClickLister;

    /**
     * Needed for the resource lookup, the bitmap decoding and the Glide load in convert.
     */
    private Context context;

    /**
     * 设置 Item 删除按钮的监听
     */
    public void setOnDeleteClickListener(OnDeleteClickLister onLongClickLister) {
        mDeleteClickListener = onLongClickLister;
    }
    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        mOnItemClickLister = onItemClickLister;
    }

    public interface OnDeleteClickLister{
        void onDeleteClick(View view, int position);
    }

    public interface OnItemClickLister{
        void onItemClick(View view,int position);
    }

    public SettingHomePageDevicesAddMoodsAdapter(List<tbl_Mood> data, Context context) {
        super(R.layout.item_add_mood_list, data);
        this.context = context;
    }

    /**
     * 实现数据和 View 的绑定
     *
     * @param helper
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder helper, tbl_Mood item) {

        ImageView ivMoodListIcon = helper.itemView.findViewById(R.id.ivMoodListIcon); // ImageView 的 Item id
        TextView tvMoodListName = helper.itemView.findViewById(R.id.tvMoodListName); // TextView 的 Item id
        LinearLayout llMoodListDelete = helper.itemView.findViewById(R.id.llMoodListDelete); // LinearLayout 的 Item id
        RelativeLayout rlAddMoodItem =  helper.itemView.findViewById(R.id.rlAddMoodItem);

        tvMoodListName.setText(item.getMoodName());

        /******************************************************************************************
         * 设置 ImageView 图标的数据，得到 Item 的 imageView,判断是否需要进行图片的灰度化                *
         ******************************************************************************************/
        // getMoodIconName() 是一个 String 类型，表示 icon 的名字，但是并不是执行的 id ,所以需要根据这个名字
        // 分解到资源文件中去到 name 对应的 id 进行图片的加载
        // 图片资源 resource => String name => id
        int id = context.getResources().getIdentifier(item.getMoodIconName(),"drawable",context.getApplicationContext().getPackageName());
        // 在资源中去找这个图片，通过 id
        Bitmap moodBitmap = BitmapFactory.decodeResource(context.getResources(), id);
        // 灰度化图片,该图片以自定义圆角的方式显示在界面中
        Bitmap grayScale = ImgGreyUtils.getInstance().toGrayScale(moodBitmap,false);
        // The same toGrayScale call is given true for the selected row and false for the others in
        // the room selection adapter; here every mood icon gets false. The 50.0F value is the
        // corner radius handed to loadRoundBitmap.
        GlideUtils.getInstance().loadRoundBitmap(context,grayScale,ivMoodListIcon,50.0F);

        /******************************************************************************************
         * 设置列表 Item 点击的监听，没有自定义图片的监听，直接使用 setOnClickListener               *
         * 但要注意要先判断 Item Position 的合法性                                                 *
         ******************************************************************************************/
        // 这里设置 RecycleView 的单机点击事件监听
        rlAddMoodItem.setOnClickListener(v -> {
            // Ignores taps while the holder has no position, for example during removal.
            if (helper.getAdapterPosition() == -1){
                return;
            }
            mOnItemClickLister.onItemClick(v,helper.getAdapterPosition());
        });

        // 设置删除按钮的点击事件
        if (!llMoodListDelete.hasOnClickListeners()){ // 判断删除按钮是否设置监听
            // Attached once per item view. The position is read at tap time, so a recycled view
            // still reports the row it is showing.
            llMoodListDelete.setOnClickListener(v -> {  // 在这里监听
                if (helper.getAdapterPosition() == -1){
                    return;
                }
                // 点击时，当监听不为 null 时，将会有实现接口声明的方法进行具体的逻辑的实现，具体的逻辑是在定义监听接口的位置
                if (mDeleteClickListener != null){
                    mDeleteClickListener.onDeleteClick(v, helper.getAdapterPosition());
                }
            });
        }

    }
}
