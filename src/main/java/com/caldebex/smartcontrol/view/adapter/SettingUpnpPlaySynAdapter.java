/*
 * Binds the popup rows built by SettingUpnpAdapter when a device's sync popup opens. deviceType
 * drives the checkbox: 0 is the device itself and has no checkbox, 1 is a current slave shown
 * checked, and 2 is an unlinked candidate shown unchecked. A tap changes the type on the entity
 * itself, which the popup's confirm handler later compares with the list stored in Hawk.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.AudioPlaySynEntity;

import java.util.List;

public class SettingUpnpPlaySynAdapter extends BaseQuickAdapter<AudioPlaySynEntity, BaseViewHolder> {

    public SettingUpnpPlaySynAdapter(List<AudioPlaySynEntity> data) {
        super(R.layout.item_setting_upnp_play_syn_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioPlaySynEntity s) {
        TextView tvUpnpPlaySynItem = holder.itemView.findViewById(R.id.tvUpnpPlaySynItem);
        ImageView ivUpnpPlaySynItem = holder.itemView.findViewById(R.id.ivUpnpPlaySynItem);

        tvUpnpPlaySynItem.setText(s.getName());
        // Types other than 0, 1 and 2 leave the icon as the recycled view last had it.
        switch (s.getDeviceType()) {


            case 0:
                //本身
                ivUpnpPlaySynItem.setVisibility(View.INVISIBLE);
                break;

            case 1:
                //从设备
                ivUpnpPlaySynItem.setVisibility(View.VISIBLE);
                ivUpnpPlaySynItem.setImageResource(R.drawable.icon_checkbox2_on);
                break;
            case 2:
                //未配置从设备
                ivUpnpPlaySynItem.setVisibility(View.VISIBLE);
                ivUpnpPlaySynItem.setImageResource(R.drawable.icon_checkbox2_off);
                break;
        }

        ivUpnpPlaySynItem.setOnClickListener(view -> {


            // Any type other than 1 becomes 1, so a tap always toggles a candidate between linked
            // and unlinked.
            if (s.getDeviceType() == 1) {
                s.setDeviceType(2);
                ivUpnpPlaySynItem.setImageResource(R.drawable.icon_checkbox2_off);
            } else {
                s.setDeviceType(1);
                ivUpnpPlaySynItem.setImageResource(R.drawable.icon_checkbox2_on);
            }


        });


    }
}
