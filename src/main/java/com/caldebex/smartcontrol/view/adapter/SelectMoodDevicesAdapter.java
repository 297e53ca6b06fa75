/*
 * Shows a fixed checklist of six device categories for a mood. The row position, not the entity,
 * picks the icon and the label: 0 Light, 1 AC1, 2 AC2, 3 Floor, 4 Audio, 5 Curtain. Each checkbox
 * shows the entity's check flag. Tapping a row flips that flag only when the entity's isSetEnabled
 * is true; otherwise a toast asks the user to add that category first. The new state is written
 * back into the adapter's own data list, so the caller reads the selection from getData().
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.SelectMoodDevicesEntity;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;

import java.util.List;

public class SelectMoodDevicesAdapter extends BaseQuickAdapter<SelectMoodDevicesEntity, BaseViewHolder> {

    public SelectMoodDevicesAdapter(List<SelectMoodDevicesEntity> data) {
        super(R.layout.item_select_mood_devices, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectMoodDevicesEntity item) {
        ShapeRelativeLayout srlSelect = helper.itemView.findViewById(R.id.srlSelect);
        CheckBox cbSelect = helper.itemView.findViewById(R.id.cbSelect);
        ImageView ivSelect = helper.itemView.findViewById(R.id.ivSelect);
        TextView tvSelect = helper.itemView.findViewById(R.id.tvSelect);
        // The check state is set on every bind, so a recycled row always shows the flag of the
        // entity it is now bound to.
        cbSelect.setChecked(item.isCheck());
        // Only positions 0 to 5 set an icon and a label. A row at position 6 or later keeps
        // whatever image and text its view already holds.
        switch (helper.getAdapterPosition()) {
            case 0:
                ivSelect.setImageResource(R.drawable.icon_home_devices_lighting);
                tvSelect.setText("Light");
                break;
            case 1:
                ivSelect.setImageResource(R.drawable.icon_home_devices_ac);
                tvSelect.setText("AC1");
                break;
            case 2:
                ivSelect.setImageResource(R.drawable.icon_home_devices_ac);
                tvSelect.setText("AC2");
                break;
            case 3:
                ivSelect.setImageResource(R.drawable.icon_home_devices_floorheat);
                tvSelect.setText("Floor");
                break;
            case 4:
                ivSelect.setImageResource(R.drawable.icon_home_devices_music);
                tvSelect.setText("Audio");
                break;
            case 5:
                ivSelect.setImageResource(R.drawable.icon_home_devices_motors);
                tvSelect.setText("Curtain");
                break;
        }

        srlSelect.setOnClickListener(v -> {
            // The position is read again when the row is tapped, not taken from the bind. Each
            // case returns early, with a message for that category, when the entity is not
            // enabled. Positions outside 0 to 5 skip this check.
            switch (helper.getAdapterPosition()){
                case 0:
                    if (!item.isSetEnabled){
                        ToastUtils.show("Please add lights first");
                        return;
                    }
                    break;
                case 1:
                    if (!item.isSetEnabled){
                        ToastUtils.show("Please add AC1 first");
                        return;
                    }
                    break;
                case 2:
                    if (!item.isSetEnabled){
                        ToastUtils.show("Please add AC2 first");
                        return;
                    }
                    break;
                case 3:
                    if (!item.isSetEnabled){
                        ToastUtils.show("Please add Floor first");
                        return;
                    }
                    break;
                case 4:
                    if (!item.isSetEnabled){
                        ToastUtils.show("Please add Audio first");
                        return;
                    }
                    break;
                case 5:
                    if (!item.isSetEnabled){
                        ToastUtils.show("Please add Curtains first");
                        return;
                    }
                    break;
            }
            //取反
            cbSelect.setChecked(!cbSelect.isChecked());
            // The flipped state is copied onto the entity at the tapped position, so the data list
            // matches what the box shows.
            getData().get(helper.getAdapterPosition()).setCheck(cbSelect.isChecked());
        });
    }
}
