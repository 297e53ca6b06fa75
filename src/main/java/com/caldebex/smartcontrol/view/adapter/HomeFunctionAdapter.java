/*
 * Binds each sensor to a draggable row showing its remark, a coloured state label and an icon that
 * switches to an alarm variant when needed. State 0 reads "secure", 1 reads "not secure", and any
 * other value reads "unknow" in white. When the item carries its own icon name, the drawable is
 * found by that name, with "_alarm" added for any state other than -1 or 0. Otherwise sensor types
 * 1 to 6 each choose between a fixed normal and alarm drawable. Dragging comes from the base
 * adapter.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.HomeFunctionEntity;
import com.caldebex.smartcontrol.util.StringUtils;

import java.util.List;

public class HomeFunctionAdapter extends BaseItemDraggableAdapter<HomeFunctionEntity, BaseViewHolder> {
    /**
     * Needed to read colours and to resolve icon names to drawable ids.
     */
    private Context context;
    public HomeFunctionAdapter(List<HomeFunctionEntity> data, Context context) {
        super (R.layout.item_home_function, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeFunctionEntity item) {
        ImageView ivIcon = helper.itemView.findViewById(R.id.ivHomeFunctionItem);
        TextView tvState = helper.itemView.findViewById(R.id.tvHomeFunctionStateItem);
        TextView tvName = helper.itemView.findViewById(R.id.tvHomeFunctionNameItem);
        tvName.setText(item.getSensorRemark());
        // Logs the state on every bind.
        Logger.d("function===状态==HomeFunctionAdapter===="+item.getState());
        // state: 0 = secure, 1 = not secure, -1 = unknown
        if (item.getState() == 0){
            tvState.setText("secure");
            tvState.setTextColor(context.getResources().getColor(R.color.room_music_progress_color));

        }else if (item.getState() == 1){
            tvState.setText("not secure");
            tvState.setTextColor(context.getResources().getColor(R.color.room_ramen_three));

        }else {
            tvState.setText("unknow");
            tvState.setTextColor(context.getResources().getColor(R.color.white));
        }
        if (!StringUtils.isEmpty(item.getIconName())){
            String iconName;
            // For example, icon name "door" with state 1 looks up "door_alarm". If no drawable has
            // that name, getIdentifier returns 0.
            if (item.getState() == -1 || item.getState() == 0){
                iconName = item.getIconName();
            }else {
                iconName = item.getIconName() + "_alarm";
            }
            ivIcon.setImageResource(context.getResources().getIdentifier(iconName, "drawable", context.getPackageName()));
        }else {
            // Types outside 1 to 6 match no case, so the icon is not set and a recycled row keeps
            // the image of the sensor it showed before.
            switch (item.getSensorType()){
                case 1:
                    // In each case, state -1 or 0 sets the normal icon and breaks out. Any other
                    // state falls through to the alarm icon below.
                    if (item.getState() == -1 || item.getState() == 0){
                        ivIcon.setImageResource(R.drawable.sensor_01);
                        break;
                    }
                    ivIcon.setImageResource(R.drawable.sensor_01_alarm);
                    break;
                case 2:
                    if (item.getState() == -1 || item.getState() == 0){
                        ivIcon.setImageResource(R.drawable.sensor_02);
                        break;
                    }
                    ivIcon.setImageResource(R.drawable.sensor_02_alarm);
                    break;
                case 3:
                    if (item.getState() == -1 || item.getState() == 0){
                        ivIcon.setImageResource(R.drawable.sensor_03);
                        break;
                    }
                    ivIcon.setImageResource(R.drawable.sensor_03_alarm);
                    break;
                case 4:
                    if (item.getState() == -1 || item.getState() == 0){
                        ivIcon.setImageResource(R.drawable.sensor_04);
                        break;
                    }
                    ivIcon.setImageResource(R.drawable.sensor_04_alarm);
                    break;
                case 5:
                    if (item.getState() == -1 || item.getState() == 0){
                        ivIcon.setImageResource(R.drawable.sensor_05);
                        break;
                    }
                    ivIcon.setImageResource(R.drawable.sensor_05_alarm);
                    break;
                case 6:
                    if (item.getState() == -1 || item.getState() == 0){
                        ivIcon.setImageResource(R.drawable.sensor_06);
                        break;
                    }
                    ivIcon.setImageResource(R.drawable.sensor_06_alarm);
                    break;
            }
        }
    }
}
