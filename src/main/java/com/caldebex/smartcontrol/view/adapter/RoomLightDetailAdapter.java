/*
 * Binds each light entry to an item_room_light_detail row, showing its name and turning the row's
 * electric-meter text into a link to EnergyConsumptionActivity. A tap packs the light's subnet ID,
 * device ID and channel into a Bundle, which the activity receives as intent extras.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.LightDetailEntity;
import com.caldebex.smartcontrol.view.activity.room.EnergyConsumptionActivity;

import java.util.List;

/**
 * 我的房间：灯的详情
 */
public class RoomLightDetailAdapter extends BaseQuickAdapter<LightDetailEntity, BaseViewHolder> {
    /**
     * Context used both to build the explicit intent and to start the activity. It is held for the
     * adapter's lifetime.
     */
    private Context mContext;

    public RoomLightDetailAdapter(List<LightDetailEntity> data, Context context) {
        super(R.layout.item_room_light_detail, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LightDetailEntity item) {
        TextView tvLightDetailNameItem = (TextView)helper.itemView.findViewById(R.id.tvLightDetailNameItem);
        TextView tvLightDetailElectricMeter = (TextView)helper.itemView.findViewById(R.id.tvLightDetailElectricMeterItem);

        tvLightDetailNameItem.setText(item.getName());

        // The lambda captures this row's item, so when a recycled view is rebound, the new
        // listener replaces the old one and carries the new item. The bundle keys must match the
        // names the activity reads.
        tvLightDetailElectricMeter.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("getSubnetID", item.getSubnetID());
            bundle.putInt("getDeviceID", item.getDeviceID());
            bundle.putInt("getChannel", item.getChannel());

            Intent energyConsumptionIntent = new Intent();
            energyConsumptionIntent.setClass(mContext, EnergyConsumptionActivity.class);
            energyConsumptionIntent.putExtras(bundle);
            mContext.startActivity(energyConsumptionIntent);
        });
    }
}
