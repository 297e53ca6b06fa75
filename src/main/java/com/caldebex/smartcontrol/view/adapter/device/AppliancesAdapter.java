/*
 * Shows one row per room, holding the room name and a nested single-column list of that room's
 * appliances. A tap on a nested appliance becomes an on/off command sent through UdpClient. Each
 * bind creates a fresh AppliancesItemAdapter over the room's appliance list and registers a
 * throttled listener on it.
 */
package com.caldebex.smartcontrol.view.adapter.device;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.device.AppliancesEntity;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.TimeUtils;

import java.util.List;

public class AppliancesAdapter extends BaseQuickAdapter<AppliancesEntity, BaseViewHolder> {
    private final Context context;

    public AppliancesAdapter(List<AppliancesEntity> data, Context context) {
        super(R.layout.item_fragment_device_appliances, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppliancesEntity item) {

        TextView tvDeviceAppliancesRoomName = helper.itemView.findViewById(R.id.tvDeviceAppliancesRoomName);
        RecyclerView rlvDeviceAppliancesItem = helper.itemView.findViewById(R.id.rlvDeviceAppliancesItem);

        // A new inner adapter and layout manager are built on every bind, so a recycled row shows
        // the appliance list of the room it is now bound to.
        AppliancesItemAdapter appliancesItemAdapter = new AppliancesItemAdapter(item.getApplianceList(), context);
        tvDeviceAppliancesRoomName.setText(item.getRoomName());
        rlvDeviceAppliancesItem.setAdapter(appliancesItemAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        rlvDeviceAppliancesItem.setLayoutManager(gridLayoutManager);

        appliancesItemAdapter.setOnApplianceControlLister(pos -> {
            //若两次点击时间间隔太短——不去执行任何事件
            if (TimeUtils.getInstance(context).isClickAllowed(200)) {
                // pos is the appliance's index within this room's list; the same index is used to
                // read that appliance's room ID, so both arguments refer to one appliance.
                UdpClient.getInstance().controlRoomApplianceOnOff(pos, item.getApplianceList().get(pos).getRoomID());
            }
        });
    }
}
