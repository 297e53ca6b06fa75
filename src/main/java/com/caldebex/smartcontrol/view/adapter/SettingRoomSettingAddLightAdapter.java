/*
 * Lists lights as rows with an icon, a remark label, a delete button and a tappable body. convert
 * attaches the delete handler once per view and the row handler on every bind. It then loads the
 * light's "on" icon by drawable name from the app's package and shows the remark.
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
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.List;

public class SettingRoomSettingAddLightAdapter extends BaseQuickAdapter<tbl_Light, BaseViewHolder> {
    /**
     * Used only to turn the icon name into a drawable resource id.
     */
    private Context context;
    private OnDeleteClickLister mDeleteClickListener;
    private OnLongClickLister mOnLongClickLister;


    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }
    public void setmOnLongClickLister(OnLongClickLister mOnLongClickLister) {
        this.mOnLongClickLister = mOnLongClickLister;
    }

    public SettingRoomSettingAddLightAdapter(List<tbl_Light> data, Context context) {
        super(R.layout.item_room_setting_add_light_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, tbl_Light roomAdd) {
        ImageView lightImg = baseViewHolder.itemView.findViewById(R.id.ivLightListIcon);
        TextView tvName = baseViewHolder.itemView.findViewById(R.id.tvLightListName);
        LinearLayout llDelete = baseViewHolder.itemView.findViewById(R.id.llLightListDelete);
        ShapeLinearLayout llAddFloorItem = baseViewHolder.itemView.findViewById(R.id.sllAddLightItem);
        // The handler reads the adapter position at tap time and skips -1, so one handler per view
        // serves every item that view is later bound to.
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


        // Reports a plain click through onLongClick with the adapter position as read at tap time.
        // Unlike the delete handler, it forwards -1 as well. The listener must be set before a
        // tap, because it is not null-checked.
        llAddFloorItem.setOnClickListener(v -> {
            mOnLongClickLister.onLongClick(v,baseViewHolder.getAdapterPosition());
        });
        // getIdentifier returns 0 when the icon name matches no drawable in the app's package.
        lightImg.setImageResource(context.getResources().getIdentifier(roomAdd.getIconNameOfLightOn(), "drawable", context.getApplicationContext().getPackageName()));
        tvName.setText(roomAdd.getLightRemark());

    }
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
    public interface OnLongClickLister {
        void onLongClick(View view, int position);
    }
}
