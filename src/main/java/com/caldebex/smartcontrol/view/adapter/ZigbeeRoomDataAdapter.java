/*
 * Binds ZigbeeRoomDataEntity rows into item_zigbee_room_data, showing the device name and room
 * name, hiding the divider view on the last row, and passing the position of a tapped delete icon
 * to the delete listener. The delete callback is called without a null check, so it needs to be
 * set before any delete icon is tapped.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.ZigbeeRoomDataEntity;

import java.util.List;

public class ZigbeeRoomDataAdapter extends BaseQuickAdapter<ZigbeeRoomDataEntity, BaseViewHolder> {
    private OnDeleteClickLister mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener)
    {
        mDeleteClickListener = deleteClickListener;
    }

    public ZigbeeRoomDataAdapter(List<ZigbeeRoomDataEntity> data) {
        super(R.layout.item_zigbee_room_data, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZigbeeRoomDataEntity entity) {
        TextView tvZigbeeDeviceNameItem = holder.itemView.findViewById(R.id.tvZigbeeDeviceNameItem);
        TextView tvZigbeeRoomNameItem = holder.itemView.findViewById(R.id.tvZigbeeRoomNameItem);
        ImageView ivZigbeeRoomDataDelete = holder.itemView.findViewById(R.id.ivZigbeeRoomDataDelete);
        View vZigbeeRoomDataItem = holder.itemView.findViewById(R.id.vZigbeeRoomDataItem);
        tvZigbeeDeviceNameItem.setText(entity.getDeviceName());
        tvZigbeeRoomNameItem.setText(entity.getRoomName());
        // For example, with three items the row at position 2 hides its divider. The check runs
        // only when a row is bound, so the divider on other rows changes only when those rows are
        // bound again.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            vZigbeeRoomDataItem.setVisibility(View.GONE);
        } else {
            vZigbeeRoomDataItem.setVisibility(View.VISIBLE);
        }
        // Attached once per view. The position is read at tap time from the holder, which stays
        // with the view, so recycled views stay correct.
        if (!ivZigbeeRoomDataDelete.hasOnClickListeners())
        {
            ivZigbeeRoomDataDelete.setOnClickListener(v ->
            {
                // -1 is RecyclerView.NO_POSITION, meaning the holder no longer maps to a data row.
                if (holder.getAdapterPosition() == -1)
                {
                    return;
                }
                mDeleteClickListener.onDeleteClick(holder.getAdapterPosition());
            });
        }
    }

    public interface OnDeleteClickLister
    {

        void onDeleteClick(int itemPosition);
    }
}
