/*
 * Shows a list of Tuya devices by name and marks the one whose device ID equals curtainID with an
 * icon. Tapping a row makes it the selected one, reports its position through OnClickListener and
 * redraws every row so the mark moves. The delete area reports its row position through
 * OnDeleteClickLister. Both listeners are called without a null check, so they must be set before
 * any row is tapped.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;

import java.util.List;

public class TuyaCurtainsAdapter extends BaseQuickAdapter<TuyaDeviceInfo, BaseViewHolder> {
    private OnClickListener      onClickListener;
    /**
     * ID of the selected device. convert compares it with each row's device ID, and a row tap
     * replaces it.
     */
    private String               curtainID;
    private OnDeleteClickLister  mDeleteClickListener;
    public TuyaCurtainsAdapter(List<TuyaDeviceInfo> data, String curtainID) {
        super(R.layout.item_tuya_curtains, data);
        this.curtainID = curtainID;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuyaDeviceInfo item) {
        LinearLayout llTuyaCurtainItem = (LinearLayout) helper.itemView.findViewById(R.id.llTuyaCurtainItem);
        TextView tvTuyaCurtainName = (TextView) helper.itemView.findViewById(R.id.tvTuyaCurtainName);
        ImageView ivTuyaCurtain = (ImageView) helper.itemView.findViewById(R.id.ivTuyaCurtain);
        LinearLayout llTuyaCurtainListDelete = (LinearLayout) helper.itemView.findViewById(R.id.llTuyaCurtainListDelete);

        tvTuyaCurtainName.setText(item.getDeviceName());

        if (item.getDeviceID().equals(curtainID)) {
            ivTuyaCurtain.setVisibility(View.VISIBLE);
        } else {
            ivTuyaCurtain.setVisibility(View.GONE);
        }

        llTuyaCurtainItem.setOnClickListener(view -> {
            // -1 means the holder has no current adapter position, so the tap is ignored.
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            curtainID = item.getDeviceID();
            onClickListener.onItemClick(helper.getAdapterPosition());
            // A full refresh is needed because the previously selected row must hide its icon too.
            notifyDataSetChanged();
        });

        llTuyaCurtainListDelete.setOnClickListener(view -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            mDeleteClickListener.onDeleteClick(helper.getAdapterPosition());
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister onDeleteClickListener) {
        mDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(int pos);
    }

    public interface OnClickListener {
        /**
         * Receives the adapter position of the tapped row, not a device ID.
         */
        void onItemClick(int id);
    }
}
