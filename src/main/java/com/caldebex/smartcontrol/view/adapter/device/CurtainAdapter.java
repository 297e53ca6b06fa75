/*
 * Binds each CurtainEntity row to its room name and to a nested one-column RecyclerView that lists
 * that room's curtains through CurtainItemAdapter.
 */
package com.caldebex.smartcontrol.view.adapter.device;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.device.CurtainEntity;

import java.util.List;
import java.util.Objects;

public class CurtainAdapter extends BaseQuickAdapter<CurtainEntity, BaseViewHolder> {

    private final Context context;

    /**
     * context is kept for building each nested adapter and grid layout manager.
     */
    public CurtainAdapter(List<CurtainEntity> data, Context context) {
        super(R.layout.item_fragment_device_curtain, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CurtainEntity item) {

        TextView tvCurtainRoomName = helper.itemView.findViewById(R.id.tvDeviceCurtainRoomName);
        RecyclerView rlvCurtainItem = helper.itemView.findViewById(R.id.rlvDeviceCurtainItem);
        tvCurtainRoomName.setText(item.getRoomName());

        // A fresh nested adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous room's curtains.
        CurtainItemAdapter itemAdapter = new CurtainItemAdapter(item.getCurtainList(), context);
        rlvCurtainItem.setHasFixedSize(true);
        rlvCurtainItem.setLayoutManager(new GridLayoutManager(context, 1));
        ((SimpleItemAnimator) Objects.requireNonNull(rlvCurtainItem.getItemAnimator())).setSupportsChangeAnimations(false);
        rlvCurtainItem.setAdapter(itemAdapter);
    }
}
