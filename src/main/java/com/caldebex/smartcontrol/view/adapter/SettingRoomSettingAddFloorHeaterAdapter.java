/*
 * Lists floor-heater entries, which are held as air-conditioner records, as rows with a name, a
 * delete button and a tappable body. convert reattaches both click handlers on each bind, and each
 * reads the current adapter position when tapped and ignores -1. convert then sets the label from
 * the remark or from the record's number.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.List;

public class SettingRoomSettingAddFloorHeaterAdapter extends BaseQuickAdapter<tbl_AirConditioner, BaseViewHolder> {
    private OnDeleteClickLister mDeleteClickListener;
    private OnItemClickLister mOnItemClickLister;


    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }
    public void setOnItemClickLister(OnItemClickLister mOnItemClickLister) {
        this.mOnItemClickLister = mOnItemClickLister;
    }


    public SettingRoomSettingAddFloorHeaterAdapter(List<tbl_AirConditioner> data) {
        super(R.layout.item_room_setting_add_floor_heater_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, tbl_AirConditioner acData) {
        TextView tvFloorHeaterListName = baseViewHolder.itemView.findViewById(R.id.tvFloorHeaterListName);
        LinearLayout llDelete = baseViewHolder.itemView.findViewById(R.id.llFloorHeaterListDelete);
        ShapeLinearLayout sllAddFloorHeaterItem = baseViewHolder.itemView.findViewById(R.id.sllAddFloorHeaterItem);
        // The delete listener is optional, so a tap does nothing until one is set.
        llDelete.setOnClickListener(v -> {
            if (baseViewHolder.getAdapterPosition()==-1){
                return;
            }
            if (mDeleteClickListener != null) {
                mDeleteClickListener.onDeleteClick(v, baseViewHolder.getAdapterPosition());
            }
        });
        sllAddFloorHeaterItem.setOnClickListener(v -> {
            if (baseViewHolder.getAdapterPosition()==-1){
                return;
            }
            // Called without a null check, so the item listener must be set before any row is
            // tapped.
            mOnItemClickLister.onClick(v, baseViewHolder.getAdapterPosition());
        });
        // A non-empty remark wins. Without one, AirConditionerNO 2 shows "Floor1" and 3 shows
        // "Floor2". Any other number leaves the label's current text as it was.
        if (StringUtils.isEmpty(acData.getRemark())) {
            if (acData.getAirConditionerNO() == 2) {
                tvFloorHeaterListName.setText("Floor1");
            } else if (acData.getAirConditionerNO() == 3) {
                tvFloorHeaterListName.setText("Floor2");
            }
        }else {
            tvFloorHeaterListName.setText(acData.getRemark());
        }
    }
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
    public interface OnItemClickLister {
        void onClick(View view, int position);
    }
}
