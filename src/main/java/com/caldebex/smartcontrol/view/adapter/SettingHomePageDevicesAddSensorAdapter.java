/*
 * Shows sensor records as list rows, each with an icon, a name and a delete button, and passes row
 * and delete taps, with the row's current adapter position, to callbacks set by the screen. The
 * icon comes from one of two sources. A non-empty stored icon name is resolved to its "_d"
 * drawable. Otherwise the numeric sensor type chooses one of nine fixed drawables, and any other
 * type clears the image. Delete taps skip a null listener, but the row callback is called
 * directly, so setOnItemClickLister must be called before rows can be tapped.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.List;

/**
 * @describe：Sensors-RecycleView Adapter
 */
public class SettingHomePageDevicesAddSensorAdapter extends BaseQuickAdapter<tbl_Sensor, BaseViewHolder> {

    private OnDeleteClickLister mDeleteClickListener;

    /**
     * Its method is onClick, not onItemClick as in the other adapters of this screen.
     */
    private OnItemClickLister mOnItemClickLister;  // 设置点击监听

    /**
     * Used only to resolve stored icon names to drawable ids.
     */
    private Context context;

    /**
     * 设置 Item 删除按钮的监听
     */
    public void setOnDeleteClickListener(OnDeleteClickLister onLongClickLister) {
        mDeleteClickListener = onLongClickLister;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        mOnItemClickLister = onItemClickLister;
    }

    public interface OnDeleteClickLister{
        void onDeleteClick(View view, int position);
    }


    public interface OnItemClickLister{
        void onClick(View view,int position);
    }

    public SettingHomePageDevicesAddSensorAdapter(List<tbl_Sensor> data, Context context) {
        super(R.layout.item_room_setting_add_sensor_list, data);
        this.context = context;
    }

    /**
     * 实现数据和 View 的绑定
     *
     * @param helper
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder helper, tbl_Sensor item) {

        ShapeLinearLayout sllSensorItem = helper.itemView.findViewById(R.id.sllAddSensorItem);

        ImageView ivSensorListIcon = helper.itemView.findViewById(R.id.ivSensorListIcon); // ImageView 的 id
        TextView tvSensorListName = helper.itemView.findViewById(R.id.tvSensorListName); // TextView 的 id
        LinearLayout llSensorListDelete = helper.itemView.findViewById(R.id.llSensorListDelete); // LinearLayout 的 id

        // Logs the ID and the remark on every bind, so scrolling writes two debug lines per row
        // shown.
        Logger.d("sensor====title====" + item.getSensorID());
        Logger.d("sensor====title====" + item.getSensorRemark());

        // 设置删除按钮的点击事件
        if (!llSensorListDelete.hasOnClickListeners()){ // 判断删除按钮是否设置监听
            // Attached once per item view, because the captured holder owns it. The position is
            // read at tap time, so it stays correct after the view is rebound.
            llSensorListDelete.setOnClickListener(v -> {  // 在这里监听
                // -1 means the holder has no adapter position, for example while its row is
                // animating out.
                if (helper.getAdapterPosition() == -1){
                    return;
                }
                // 点击时，当监听不为 null 时，将会有实现接口声明的方法进行具体的逻辑的实现，具体的逻辑是在定义监听接口的位置
                if (mDeleteClickListener != null){
                    mDeleteClickListener.onDeleteClick(v, helper.getAdapterPosition());
                }
            });
        }

        // 设置 Item 点击事件
        sllSensorItem.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){
                return;
            }
        // Set anew on each bind. The callback must already be registered.
        mOnItemClickLister.onClick(v, helper.getAdapterPosition());
        });

        tvSensorListName.setText(item.getSensorRemark());

        // 设置图标
        String iconName = item.getIconName();
        // The emptiness test is left to StringUtils.isEmpty. When it passes, the stored name wins
        // over the sensor type.
        if (!StringUtils.isEmpty(iconName)){
            // The suffix chooses the "_d" variant of the stored icon. For example, a stored name
            // "sensor_04" resolves to R.drawable.sensor_04_d. The result is 0 when no drawable has
            // that name.
            int dici = context.getResources().getIdentifier(item.getIconName() + "_d", "drawable", context.getPackageName());
            // 因为数据库中已经有了icon名字
            ivSensorListIcon.setImageResource(dici);
        }else{
            // 根据传感器类型设置对应的图标
            switch (item.getSensorType()) {
                // Types 1 to 9 map to sensor_01_d to sensor_09_d. Any other type clears the image.
                case 1:
                    ivSensorListIcon.setImageResource(R.drawable.sensor_01_d);
                    break;
                case 2:
                    ivSensorListIcon.setImageResource(R.drawable.sensor_02_d);
                    break;
                case 3:
                    ivSensorListIcon.setImageResource(R.drawable.sensor_03_d);
                    break;
                case 4:
                    ivSensorListIcon.setImageResource(R.drawable.sensor_04_d);
                    break;
                case 5:
                    ivSensorListIcon.setImageResource(R.drawable.sensor_05_d);
                    break;
                case 6:
                    ivSensorListIcon.setImageResource(R.drawable.sensor_06_d);
                    break;
                case 7:
                    ivSensorListIcon.setImageResource(R.drawable.sensor_07_d);
                    break;
                case 8:
                    ivSensorListIcon.setImageResource(R.drawable.sensor_08_d);
                    break;
                case 9:
                    ivSensorListIcon.setImageResource(R.drawable.sensor_09_d);
                    break;
                default:
                    // Clearing matters because views are recycled: without it, a row with an
                    // unknown type would keep the icon of the sensor it showed before.
                    ivSensorListIcon.setImageDrawable(null);
                    break;
            }
        }

    }

}
