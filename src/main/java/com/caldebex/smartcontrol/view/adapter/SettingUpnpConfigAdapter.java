/*
 * Lists Wi-Fi access points from UpnpWifiEntity, one row each. Each SSID is passed through
 * StringUtils.toStringHex2 before it is shown, so the raw value is never displayed.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.UpnpWifiEntity;
import com.caldebex.smartcontrol.util.StringUtils;

import java.util.List;

public class SettingUpnpConfigAdapter extends BaseQuickAdapter<UpnpWifiEntity.Aplist, BaseViewHolder> {

    public SettingUpnpConfigAdapter(List<UpnpWifiEntity.Aplist> data) {
        super(R.layout.item_setting_config_upnp, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UpnpWifiEntity.Aplist s) {

        TextView tvUpnpItem = holder.itemView.findViewById(R.id.tvUpnpItem);

        tvUpnpItem.setText(StringUtils.toStringHex2(s.getSsid()));
    }
}
