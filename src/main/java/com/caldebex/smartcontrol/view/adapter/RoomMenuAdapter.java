/*
 * Builds the room page's device-type menu from integer codes. Each code picks one icon and one
 * label, and a tap reports the row's adapter position to the listener most recently passed to
 * setOnClickListener. Codes 0 to 7 map in order to Lighting, AC, Floor Heating, Motors, Media,
 * Music, Camera and Appliances.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;

import java.util.List;

/**
 * 房间主页面：设备类型菜单
 */
public class RoomMenuAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Receives the tapped row's position. It is replaced on each setOnClickListener call.
     */
    private OnClickListener onClickListener;

    /**
     * 注意：创建接口
     * 暴露点击的item的position
     */
    public interface OnClickListener {
        /**
         * Receives the adapter position, not the menu code. The two are equal only when the data
         * list holds the codes in order 0, 1, 2 and so on.
         */
        void onItemClick(int Position);
    }

    /**
     * 注意：创建一个接口的设置方法
     * 方便外部调用给接口赋值
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The list holds device-type codes, and its order sets the order of the menu.
     */
    public RoomMenuAdapter(List<Integer> data) {
        super(R.layout.item_room_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        LinearLayout llHomeNewMenu = (LinearLayout)helper.itemView.findViewById(R.id.llRoomMenu);
        ImageView ivHomeMenu = (ImageView)helper.itemView.findViewById(R.id.ivRoomMenu);
        TextView tvHomeMenu = (TextView)helper.itemView.findViewById(R.id.tvRoomMenu);

        llHomeNewMenu.setOnClickListener(view -> {
            // -1 is RecyclerView's NO_POSITION, returned when the row has been removed or the
            // adapter is waiting for a new layout. The tap is dropped instead of reporting an
            // invalid position.
            if (helper.getAdapterPosition() == -1) {
                return;
            }

            /**
             * 注意：getAdapterPosition获得item至真实的位置。这个值是不会被变化的
             * 而使用getLayoutPosition获得的位置时可能会变化的
             */
            onClickListener.onItemClick(helper.getAdapterPosition());
        });

        // Example: code 2 shows the floor-heating icon with "Floor Heating". A code outside 0 to 7
        // matches no case, so the icon and text stay as the recycled view last showed them.
        switch (item) {
            case 0:
                ivHomeMenu.setImageResource(R.drawable.icon_home_devices_lighting);
                tvHomeMenu.setText("Lighting");
                break;
            case 1:
                ivHomeMenu.setImageResource(R.drawable.icon_home_devices_ac);
                tvHomeMenu.setText("AC");
                break;
            case 2:
                ivHomeMenu.setImageResource(R.drawable.icon_home_devices_floorheat);
                tvHomeMenu.setText("Floor Heating");
                break;
            case 3:
                ivHomeMenu.setImageResource(R.drawable.icon_home_devices_motors);
                tvHomeMenu.setText("Motors");
                break;
            case 4:
                ivHomeMenu.setImageResource(R.drawable.icon_home_devices_media);
                tvHomeMenu.setText("Media");
                break;
            case 5:
                ivHomeMenu.setImageResource(R.drawable.icon_home_devices_music);
                tvHomeMenu.setText("Music");
                break;
            case 6:
                ivHomeMenu.setImageResource(R.drawable.icon_home_devices_camera);
                tvHomeMenu.setText("Camera");
                break;
            case 7:
                ivHomeMenu.setImageResource(R.drawable.icon_home_devices_appliances);
                tvHomeMenu.setText("Appliances");
                break;
        }
    }
}
