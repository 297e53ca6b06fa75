/*
 * Lists stored camera records by their comment text. Each row has a delete control and can also be
 * tapped as a whole. Both taps report the current position to their listener.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;

import java.util.List;

public class SettingHomePageDevicesAddCameraAdapter extends BaseQuickAdapter<tbl_HkCamera, BaseViewHolder> {

    /**
     * Optional, because the delete handler checks it for null before calling it.
     */
    private OnDeleteClickLister mDeleteClickListener;
    /**
     * Required before any row is tapped, because the row handler calls it without checking for
     * null.
     */
    private OnItemClickLister mOnClickLister;

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setOnItemClickLister(OnItemClickLister mOnClickLister) {
        this.mOnClickLister = mOnClickLister;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }

    public interface OnItemClickLister {
        void onClick(View v, int position);
    }

    public SettingHomePageDevicesAddCameraAdapter(List<tbl_HkCamera> data) {
        super(R.layout.item_add_camera_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, tbl_HkCamera item) {
        TextView mItemName = helper.itemView.findViewById(R.id.tvCameraListName);
        LinearLayout mDelectedLayout = helper.itemView.findViewById(R.id.llCameraListDelete);
        RelativeLayout rlAddCamera = helper.itemView.findViewById(R.id.rlAddCameraItem);

        mItemName.setText(item.getComment());

        mDelectedLayout.setOnClickListener(v -> {
            // A position of -1 means the row is no longer attached to the data, so the tap is
            // ignored.
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            if (mDeleteClickListener != null) {
                mDeleteClickListener.onDeleteClick(v, helper.getAdapterPosition());
            }
        });

        rlAddCamera.setOnClickListener(v -> {
            // Same guard as for delete, so the listener only ever gets a valid position.
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            mOnClickLister.onClick(v, helper.getAdapterPosition());
        });
    }

}
