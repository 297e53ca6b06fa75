/*
 * Binds the slave-device rows, name and IP, of the nested list that SettingUpnpAdapter builds for
 * each audio device reporting slaves. It is display only: no click handling or state.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.AudioSlaveListEntity;

import java.util.List;

public class SettingUpnpItemAdapter extends BaseQuickAdapter<AudioSlaveListEntity.SlaveListDTO, BaseViewHolder> {

    public SettingUpnpItemAdapter(List<AudioSlaveListEntity.SlaveListDTO> data) {
        super(R.layout.item_setting_upnp_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioSlaveListEntity.SlaveListDTO s) {
        TextView tvUpnpAudioItem = holder.itemView.findViewById(R.id.tvUpnpAudioItem);
        TextView tvUpnpAudioIpItem = holder.itemView.findViewById(R.id.tvUpnpAudioIpItem);

        tvUpnpAudioItem.setText(s.getName());
        tvUpnpAudioIpItem.setText(s.getIp());
    }
}
