/*
 * Lists curtains as rows with a remark, an icon, a delete button and a tappable body. convert sets
 * the label and then picks the icon. A stored icon name is looked up as a drawable in the app's
 * package. Without one, the curtain type chooses one of four built-in drawables. The delete
 * handler is attached once per view and the item handler on every bind. Both read the current
 * adapter position when tapped and skip -1.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.List;

public class SettingRoomSettingAddCurtainAdapter extends BaseQuickAdapter<tbl_Curtain, BaseViewHolder> {
    /**
     * Used only to resolve a stored icon name to a drawable.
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


    public SettingRoomSettingAddCurtainAdapter(List<tbl_Curtain> data, Context context) {
        super(R.layout.item_room_setting_add_curtain_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, tbl_Curtain curtainData) {
        TextView tvCurtainName = baseViewHolder.itemView.findViewById(R.id.tvCurtainListName);
        ImageView ivCurtainIcon = baseViewHolder.itemView.findViewById(R.id.ivCurtainListIcon);
        LinearLayout llDelete = baseViewHolder.itemView.findViewById(R.id.llCurtainListDelete);
        ShapeLinearLayout sllAddCurtainItem = baseViewHolder.itemView.findViewById(R.id.sllAddCurtainItem);
        tvCurtainName.setText(curtainData.getCurtainRemark());
        // Types 0 to 3 map in order to curtain_01 through curtain_04, so type 2 shows curtain_03.
        // Any other type leaves the image view showing whatever it showed before.
        if (StringUtils.isEmpty(curtainData.getIconName())) {
            if (curtainData.getCurtainType() == 0) {
                ivCurtainIcon.setImageResource(R.drawable.curtain_01);
            } else if (curtainData.getCurtainType() == 1) {
                ivCurtainIcon.setImageResource(R.drawable.curtain_02);
            } else if (curtainData.getCurtainType() == 2) {
                ivCurtainIcon.setImageResource(R.drawable.curtain_03);
            }else if (curtainData.getCurtainType() == 3) {
                ivCurtainIcon.setImageResource(R.drawable.curtain_04);
            }
        }else {
            // getIdentifier returns 0 when no drawable with that name exists in the context's
            // package.
            ivCurtainIcon.setImageResource(context.getResources().getIdentifier(curtainData.getIconName(), "drawable", context.getPackageName()));
        }
        // Attached only once per view. The handler reads the position at tap time, so it stays
        // correct after the view is rebound to another curtain.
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

        sllAddCurtainItem.setOnClickListener(v -> {
            //防止多次点击报错
            if (baseViewHolder.getAdapterPosition()==-1){
                return;
            }
            // The item listener has no null check and must be set before a row is tapped.
            mOnItemClickLister.onItemClick(v,baseViewHolder.getAdapterPosition());
        });
    }
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }
}
