/*
 * Lists discovered ONVIF devices, showing each device's host address, and marks at most one row as
 * chosen. The chosen row index is kept in Hawk under "camera_isVis", so binding reads the mark
 * from storage rather than from a field. A row click stores the new index, tells the listener and
 * redraws every row. clearData and addData change the shared list in place and refresh the whole
 * view.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.wp.android_onvif.onvifBean.Device;

import java.util.ArrayList;

public class SettingRoomSettingCameraSearchAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {

    public SettingRoomSettingCameraSearchAdapter(ArrayList<Device> data) {
        super(R.layout.item_setting_camera_search, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, Device s) {

        RelativeLayout rlSettingCameraSearchItem = holder.itemView.findViewById(R.id.rlSettingCameraSearchItem);
        TextView tvSettingCameraSearchNameItem = holder.itemView.findViewById(R.id.tvSettingCameraSearchNameItem);
        ImageView ivSettingCameraSearchChoiceItem = holder.itemView.findViewById(R.id.ivSettingCameraSearchChoiceItem);


        String[] split = s.getIpAddress().split(":");
        if (split.length > 0) {
            tvSettingCameraSearchNameItem.setText(split[0]);
        }


        // The mark is tied to a list index, not to a device, so after clearData and addData it
        // lands on whatever device now sits at that index.
        if (Hawk.contains("camera_isVis")) {
            if (((int) Hawk.get("camera_isVis") == holder.getAdapterPosition())) {
                ivSettingCameraSearchChoiceItem.setVisibility(View.VISIBLE);
            } else {
                ivSettingCameraSearchChoiceItem.setVisibility(View.GONE);
            }
        } else {
            ivSettingCameraSearchChoiceItem.setVisibility(View.GONE);
        }


        rlSettingCameraSearchItem.setOnClickListener(view -> {
            // -1 means the holder no longer has a position, for example while it is being removed,
            // so the click is ignored.
            if (holder.getAdapterPosition() == -1) {
                return;
            }

            if (Hawk.contains("camera_isVis")) {
                Hawk.delete("camera_isVis");
            }

            // The index is stored before the refresh so that every later convert call sees the new
            // choice.
            Hawk.put("camera_isVis", holder.getAdapterPosition());

            mOnCameraSearchClickLister.onCameraSearchClick(true, holder.getAdapterPosition());

            // A full refresh is needed because the previously marked row must also hide its icon.
            notifyDataSetChanged();


        });


    }

    /**
     * Row clicks call this listener without a check, so it must be set before the list can be
     * clicked.
     */
    private OnCameraSearchClickLister mOnCameraSearchClickLister;

    public interface OnCameraSearchClickLister {
        void onCameraSearchClick(boolean bln1, int pos);
    }

    public void setOnCameraSearchClickLister(OnCameraSearchClickLister listener) {
        this.mOnCameraSearchClickLister = listener;
    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();


    }


    public void addData(ArrayList<Device> data) {
        if (data != null) {
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }

}
