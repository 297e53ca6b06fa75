/*
 * Renders the preview page's room list. Each row shows the room name, a room picture chosen by
 * room ID and icon name, and the room's air-conditioner temperature when one has been stored. The
 * temperature comes from Hawk storage under a key built from the current database name and the
 * room ID, so each database keeps its own per-room readings.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.PictureUtils;

import java.util.List;

/**
 * 预览主页面的房间列表适配器
 */
public class RoomMainAdapter extends BaseQuickAdapter<RoomManagerEntity, BaseViewHolder> {
    private Context context;

    public RoomMainAdapter(List<RoomManagerEntity> data, Context context) {
        super(R.layout.item_main_room, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomManagerEntity item) {
        TextView tvMainRoom = (TextView)helper.itemView.findViewById(R.id.tvMainRoom);
        ImageView ivMainRoom = (ImageView)helper.itemView.findViewById(R.id.ivMainRoom);
        LinearLayout llMainRoomTemp = (LinearLayout)helper.itemView.findViewById(R.id.llMainRoomTemp);
        TextView tvMainRoomTemp = (TextView)helper.itemView.findViewById(R.id.tvMainRoomTemp);

        tvMainRoom.setText(item.getRoomName());
        FontsUtils.getInstance().setOneFonts(tvMainRoomTemp, context);

        // The room ID is turned into text and parsed back to an int, so its string form must be a
        // plain integer or parseInt throws NumberFormatException.
        int position = Integer.parseInt(String.valueOf(item.getRoomID()));
        String roomIcon = item.getIconName();
        PictureUtils.getInstance().setRoomPicture(position, roomIcon, context, ivMainRoom);

        // Example: database name "home" and room ID 4 give the key "AC_Temp_home_4".
        String AC_Temp_ACKey = "AC_Temp_"+ (String) Hawk.get("current_db_name")+"_"+item.getRoomID();
        Logger.d("logger===空调key===2==="+AC_Temp_ACKey);
        if (Hawk.contains(AC_Temp_ACKey)){
            llMainRoomTemp.setVisibility(View.VISIBLE);
            String acTempValue = (String) Hawk.get(AC_Temp_ACKey);
            Logger.d("logger===空调温度===2==="+acTempValue);
            String acTempValue_new[] = acTempValue.split("_"); //ac_temp_unit[0]代表摄氏度，1代表华氏度
            Logger.d("logger===空调数组===2==="+acTempValue_new[0]);
            // The stored value has the form "unit_value": "0_24" shows "24℃" and "1_75" shows
            // "75℉", and any unit other than 0 gives ℉. With any other number of parts, the
            // temperature block stays visible and its text keeps what it last showed. Both parts
            // must be integers or parseInt throws.
            if (acTempValue_new.length == 2) {
                int ac_temp_unit = Integer.parseInt(acTempValue_new[0]);
                int ac_temp_value = Integer.parseInt(acTempValue_new[1]);
                if (ac_temp_unit == 0) {
                    tvMainRoomTemp.setText(ac_temp_value + "℃");
                } else {
                    tvMainRoomTemp.setText(ac_temp_value + "℉");
                }
            }

        }else {
            // INVISIBLE keeps the block's space, so the row's layout stays the same whether or not
            // a temperature is stored.
            llMainRoomTemp.setVisibility(View.INVISIBLE);
        }

    }
}
