/*
 * Shows water manager records as list rows, each with a name and a delete button, and passes
 * delete and row taps to callbacks that the screen registers. Each bind sets the remark as the row
 * text and attaches both click listeners. Both listeners read the holder's adapter position only
 * when tapped, and they ignore taps while that position is -1. The delete callback may be null,
 * but the row callback is called directly, so setOnItemClick must be set before the rows can be
 * tapped.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.List;

/**
 * @describe：Water Manager-RecycleView List Item
 */
public class SettingHomePageDevicesAddWaterManagerAdapter   extends BaseQuickAdapter<tbl_WaterManager, BaseViewHolder> {

    /**
     * Optional: when it is null, delete taps do nothing.
     */
    private OnDeleteClickLister mDeleteClickListener;

    /**
     * Required before the first row tap, because the row listener calls it without a check.
     */
    private OnItemClick mOnItemClick;

    /**
     * 设置 Item 删除按钮的监听
     *
     * @param onLongClickLister
     */
    public void setOnDeleteClickListener(OnDeleteClickLister onLongClickLister) {
        mDeleteClickListener = onLongClickLister;
    }

    /**
     * 设置 Item 点击位置的监听
     * @param onItemClick
     */
    public void setOnItemClick(OnItemClick onItemClick){
        mOnItemClick = onItemClick;
    }

    public interface OnDeleteClickLister{
        void onDeleteClick(View view, int position);
    }

    public interface OnItemClick{
        void onClick(View view, int position);
    }

    public SettingHomePageDevicesAddWaterManagerAdapter(List<tbl_WaterManager> data) {
        super(R.layout.item_room_setting_add_water_manager_list, data);
    }

    /**
     * 实现数据和 View 的绑定
     *
     * @param helper
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder helper, tbl_WaterManager item) {

        ShapeLinearLayout sllWaterManager = helper.itemView.findViewById(R.id.sllAddWaterManagerItem);
        TextView tvWaterManagerListName = helper.itemView.findViewById(R.id.tvWaterManagerListName); // Item 名称
        LinearLayout llWaterManagerListDelete = helper.itemView.findViewById(R.id.llWaterManagerListDelete); // Item 删除
        tvWaterManagerListName.setText(item.getWaterManagerRemark());

        // 设置删除按钮的监听
        llWaterManagerListDelete.setOnClickListener(v -> {
            // -1 is RecyclerView's no-position value, seen while a row is being removed or before
            // layout.
            if (helper.getAdapterPosition() == -1){
                return;
            }
            if (mDeleteClickListener != null){
                mDeleteClickListener.onDeleteClick(v, helper.getAdapterPosition());
            }
        });

        // 设置点击的监听
        sllWaterManager.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){
                return; // 位置不合法时，跳过
            }
            mOnItemClick.onClick(v, helper.getAdapterPosition());
        });

        tvWaterManagerListName.setText(item.getWaterManagerRemark());

    }
}
