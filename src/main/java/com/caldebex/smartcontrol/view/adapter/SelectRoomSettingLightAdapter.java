/*
 * Shows one light icon for each entry, finding the drawable by its name each time a row is bound.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.SelectRoomSettingLightEntity;

import java.util.List;

public class SelectRoomSettingLightAdapter extends BaseQuickAdapter<SelectRoomSettingLightEntity, BaseViewHolder> {

    private Context context;
    public SelectRoomSettingLightAdapter(List<SelectRoomSettingLightEntity> data, Context context) {
        super(R.layout.item_select_room_setting_light, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectRoomSettingLightEntity item) {
        ImageView ivRoomLightItem = helper.itemView.findViewById(R.id.ivRoomLightItem);
        // getIdentifier looks up a drawable with the entity's icon name in this app's package. It
        // returns 0 when no drawable has that name, so the name must match a drawable resource
        // exactly.
        ivRoomLightItem.setImageResource(context.getResources().getIdentifier(item.getLightIcon(),"drawable",context.getPackageName()));

    }
}
