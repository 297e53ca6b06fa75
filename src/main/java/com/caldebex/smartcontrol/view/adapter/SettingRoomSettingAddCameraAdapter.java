/*
 * Lists camera records as rows that show each camera's comment, with a delete button and a
 * tappable body. convert sets the label and reattaches both click handlers on every bind. Each
 * handler reads the holder's current adapter position only when tapped and drops the tap when that
 * position is -1.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;

import java.util.List;

public class SettingRoomSettingAddCameraAdapter extends BaseQuickAdapter<tbl_HkCamera, BaseViewHolder> {
    private OnDeleteClickLister mDeleteClickListener;
    private OnLongClickLister mOnLongClickLister;


    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }
    public void setmOnLongClickLister(OnLongClickLister mOnLongClickLister) {
        this.mOnLongClickLister = mOnLongClickLister;
    }

    /**
     * The list is passed to the base adapter, which renders it with the camera row layout.
     */
    public SettingRoomSettingAddCameraAdapter(List<tbl_HkCamera> data) {
        super(R.layout.item_add_camera_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, tbl_HkCamera cameraData) {
        TextView tvCommand = baseViewHolder.itemView.findViewById(R.id.tvCameraListName);
        LinearLayout llDelete = baseViewHolder.itemView.findViewById(R.id.llCameraListDelete);
        RelativeLayout rlAddCameraItem = baseViewHolder.itemView.findViewById(R.id.rlAddCameraItem);
        tvCommand.setText(cameraData.getComment());
        // The delete listener is optional, and a tap on delete does nothing until one is set.
        llDelete.setOnClickListener(v -> {
            if (baseViewHolder.getAdapterPosition()==-1){
                return;
            }
            if (mDeleteClickListener != null) {
                mDeleteClickListener.onDeleteClick(v, baseViewHolder.getAdapterPosition());
            }
        });
        // Fires on an ordinary click of the row and reports it through onLongClick. This listener
        // is not null-checked, so it must be set before a row is tapped.
        rlAddCameraItem.setOnClickListener(v -> {
            if (baseViewHolder.getAdapterPosition()==-1){
                return;
            }
            mOnLongClickLister.onLongClick(v, baseViewHolder.getAdapterPosition());
        });
    }
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
    public interface OnLongClickLister {
        void onLongClick(View view, int position);
    }
}
