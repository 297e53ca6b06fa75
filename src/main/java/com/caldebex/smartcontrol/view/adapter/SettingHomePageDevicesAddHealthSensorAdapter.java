/*
 * Shows health sensor records as list rows, each with a name and a delete button, and passes taps
 * to two callbacks that the screen registers. Binding a tbl_HealthSensor only shows its remark. A
 * tap on the delete button goes to OnDeleteClickLister, and a tap on the row body goes to
 * OnLongClickLister; each gets the row's adapter position at the moment of the tap. The delete
 * path skips a null listener, but the row path calls its listener directly, so
 * setOnLongClickLister must be called before rows can be tapped.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.List;

/**
 * @describe：Health Sensors-RecycleView List Item
 */
public class SettingHomePageDevicesAddHealthSensorAdapter extends BaseQuickAdapter<tbl_HealthSensor, BaseViewHolder> {

    /**
     * Optional: while it is null, delete taps do nothing.
     */
    private OnDeleteClickLister mDeleteClickListener;

    // Item 点击监听
    private OnLongClickLister mOnLongClickLister;

    /**
     * 设置 Item 删除按钮的监听
     *
     * @param onLongClickLister
     */
    public void setOnDeleteClickListener(OnDeleteClickLister onLongClickLister) {
        mDeleteClickListener = onLongClickLister;
    }

    /**
     * 设置 Item 的点击监听
     * @param onLongClickLister
     */
    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        mOnLongClickLister = onLongClickLister;
    }

    public interface OnDeleteClickLister{
        void onDeleteClick(View view, int position);
    }

    public interface OnLongClickLister{
        void onLongClick( View view, int position);
    }

    public SettingHomePageDevicesAddHealthSensorAdapter(List<tbl_HealthSensor> data) {
        super(R.layout.item_room_setting_add_health_sensor_list, data);
    }

    /**
     * 实现数据和 View 的绑定
     *
     * @param helper
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder helper, tbl_HealthSensor item) {

        TextView tvHealthSensorListName = helper.itemView.findViewById(R.id.tvHealthSensorListName); // 设置列表 Item 名称的 TextView
        LinearLayout llHealthSensorListDelete = helper.itemView.findViewById(R.id.llHealthSensorListDelete); // 设置删除按钮的 LinearLayout
        ShapeLinearLayout sllItem = helper.itemView.findViewById(R.id.sllAddHealthSensorItem); // 设置列表 Item 的 ShapeLinearLayout

        // 设置删除按钮点击事件
        // 避免多次监听
        if (!llHealthSensorListDelete.hasOnClickListeners()){
            // The captured holder owns this item view, so attaching once is enough. The position
            // is read when the tap happens, not at bind time, so a recycled view reports the row
            // it shows now.
            llHealthSensorListDelete.setOnClickListener(v -> {
                // -1 is RecyclerView's no-position value, returned while the row is being removed
                // or before layout catches up. Reporting it would point the caller at no row.
                if (helper.getAdapterPosition() == -1){
                    return;
                }
                if (mDeleteClickListener != null){
                    mDeleteClickListener.onDeleteClick(v, helper.getAdapterPosition());
                }
            });
        }

        // 设置 Item 点击事件
        sllItem.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){
                return;
            }
            // The row-body tap is reported through the long-click callback, although a plain click
            // listener triggers it. This listener is replaced on every bind.
            mOnLongClickLister.onLongClick( v, helper.getAdapterPosition());
        });

        tvHealthSensorListName.setText(item.getHealthSensorRemark());
    }
}
