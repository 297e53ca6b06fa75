/*
 * Lists cameras found by an ONVIF search, naming each by the part of its address before the first
 * colon, and marks one chosen row with an image. The chosen row's position is saved in Hawk under
 * "camera_isVis". Each bind compares the saved position with the row's position to decide whether
 * the mark shows. A tap saves the new position, reports it to the listener and then redraws every
 * row so the mark moves.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.wp.android_onvif.onvifBean.Device;

import java.util.ArrayList;

public class SettingCameraSearchAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {


    /**
     * Must be set before any row is tapped, because the click handler calls it without checking
     * for null.
     */
    private OnCameraSearchClickLister mOnCameraSearchClickLister;

    public SettingCameraSearchAdapter(ArrayList<Device> data) {
        super(R.layout.item_setting_camera_search, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Device item) {
        RelativeLayout rlLayout = helper.itemView.findViewById(R.id.rlSettingCameraSearchItem);
        TextView mName = helper.itemView.findViewById(R.id.tvSettingCameraSearchNameItem);
        ImageView mIsVis = helper.itemView.findViewById(R.id.ivSettingCameraSearchChoiceItem);

        String[] ipDate = item.getIpAddress().split(":");
        if(ipDate.length>0){
            mName.setText(ipDate[0]);
        }
        // The saved value is a list position, not a device. If the list is cleared or filled in a
        // different order, the mark lands on whatever device now sits at that position.
        if (Hawk.contains("camera_isVis")) {
            if ((int) Hawk.get("camera_isVis") == helper.getAdapterPosition()) {
                mIsVis.setVisibility(View.VISIBLE);
            } else {
                mIsVis.setVisibility(View.GONE);
            }
        } else {
            mIsVis.setVisibility(View.GONE);
        }
        rlLayout.setOnClickListener(v -> {
            // A position of -1 means the row is not attached to the data any more, so the tap is
            // ignored.
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            if (Hawk.contains("camera_isVis")) {
                Hawk.delete("camera_isVis");
            }
            Hawk.put("camera_isVis", helper.getAdapterPosition());
            mOnCameraSearchClickLister.onCameraSearchClick(true, helper.getAdapterPosition());
            // Redraws the whole list so the row that was marked before loses its mark.
            notifyDataSetChanged();
        });
    }

    public void setOnCameraSearchClickLister(OnCameraSearchClickLister mOnCameraSearchClickLister) {
        this.mOnCameraSearchClickLister = mOnCameraSearchClickLister;
    }

    public interface OnCameraSearchClickLister {
        void onCameraSearchClick(boolean isVis, int position);
    }

    /**
     * Empties the list but leaves the saved "camera_isVis" position as it is.
     */
    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * A null list changes nothing. Otherwise the devices are added after the existing ones and
     * every row is redrawn.
     */
    public void addData(ArrayList<Device> list) {
        if (list != null) {
            getData().addAll(list);
            notifyDataSetChanged();
        }
    }



}
