/*
 * Shows each stored appliance as a tile whose look follows an on/off state taken from its
 * brightness: 0 is off and anything else is on. convert sets the name, paints the tile through
 * setApplianceState, and attaches a click that paints the opposite state and then reports the row
 * position to the listener set through setOnApplianceControlLister. The click repaints but does
 * not change the item, so the item's brightness and the drawn state can differ until the listener
 * or a rebind brings them together. The listener is called without a null check, so it has to be
 * set before a tile can be clicked.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;

import java.util.List;

public class RoomApplianceAdapter extends BaseQuickAdapter<tbl_Appliance, BaseViewHolder> {
    private Context context;


    public RoomApplianceAdapter(List<tbl_Appliance> datas, Context context) {
        super(R.layout.item_room_appliance, datas);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, tbl_Appliance item) {
        ShapeRelativeLayout rlRoomAppliance = helper.itemView.findViewById(R.id.rlRoomAppliance);
        TextView tvRoomApplianceName = helper.itemView.findViewById(R.id.tvRoomApplianceName);
        ImageView ivRoomApplianceItem = helper.itemView.findViewById(R.id.ivRoomApplianceItem);
        tvRoomApplianceName.setText(item.getApplianceRemark());
        if (item.getBrightness() == 0) {
            setApplianceState(0, item.getApplianceImageName(), rlRoomAppliance, tvRoomApplianceName, ivRoomApplianceItem);
        } else {
            setApplianceState(1, item.getApplianceImageName(), rlRoomAppliance, tvRoomApplianceName, ivRoomApplianceItem);
        }

        rlRoomAppliance.setOnClickListener(v -> {
            // -1 is RecyclerView.NO_POSITION, which is returned when the row is no longer bound to
            // an adapter position; such a click is ignored.
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // The painted state is the opposite of the item's current brightness, and the item
            // itself is left unchanged.
            if (item.getBrightness() == 0) {
                setApplianceState(1, item.getApplianceImageName(), rlRoomAppliance, tvRoomApplianceName, ivRoomApplianceItem);

            } else {
                setApplianceState(0, item.getApplianceImageName(), rlRoomAppliance, tvRoomApplianceName, ivRoomApplianceItem);
            }
            mOnApplianceControlLister.onApplianceControl(helper.getAdapterPosition());
        });
    }


    /**
     * Maps a base icon name such as appliance_3 to its selected variant appliance_3_s, then looks
     * up that drawable by name at runtime. Names outside appliance_0 to appliance_9 are looked up
     * unchanged, and getIdentifier returns 0 when no drawable matches. The same icon is used in
     * both states. State 0 adds grey text, the background gradient and a colour filter on the
     * icon. Any other value gives white text and the on gradient, and clears the filter.
     */
    public void setApplianceState(int applianceState, String applianceImageName, ShapeRelativeLayout rlRoomAppliance, TextView tvRoomApplianceName, ImageView ivRoomApplianceItem) {
        switch (applianceImageName) {
            case "appliance_0":
                applianceImageName = "appliance_0_s";
                break;
            case "appliance_1":
                applianceImageName = "appliance_1_s";
                break;
            case "appliance_2":
                applianceImageName = "appliance_2_s";
                break;
            case "appliance_3":
                applianceImageName = "appliance_3_s";
                break;
            case "appliance_4":
                applianceImageName = "appliance_4_s";
                break;
            case "appliance_5":
                applianceImageName = "appliance_5_s";
                break;
            case "appliance_6":
                applianceImageName = "appliance_6_s";
                break;
            case "appliance_7":
                applianceImageName = "appliance_7_s";
                break;
            case "appliance_8":
                applianceImageName = "appliance_8_s";
                break;
            case "appliance_9":
                applianceImageName = "appliance_9_s";
                break;
        }
        //获取资源ID
        int ImageID = context.getResources().getIdentifier(applianceImageName,
                "drawable", context.getApplicationContext().getPackageName());
        ivRoomApplianceItem.setImageResource(ImageID);

        if (applianceState == 0) {
            tvRoomApplianceName.setTextColor(context.getResources().getColor(R.color.color_B1B1B1));
            rlRoomAppliance.getShapeDrawableBuilder()
                    .setSolidGradientColors(context.getResources().getColor(R.color.main_background_start), context.getResources().getColor(R.color.main_background_end))
                    .intoBackground();
            ivRoomApplianceItem.setColorFilter(context.getResources().getColor(R.color.main_background_center));
        } else {
            tvRoomApplianceName.setTextColor(context.getResources().getColor(R.color.white));
            rlRoomAppliance.getShapeDrawableBuilder()
                    .setSolidGradientColors(context.getResources().getColor(R.color.light_on_start), context.getResources().getColor(R.color.light_on_end))
                    .intoBackground();
            ivRoomApplianceItem.setColorFilter(null);
        }

    }

    /**
     * Receives the adapter position of the tapped tile, after that tile has already been
     * repainted.
     */
    public interface OnApplianceControlLister {
        void onApplianceControl(int position);
    }

    private OnApplianceControlLister mOnApplianceControlLister;

    public void setOnApplianceControlLister(OnApplianceControlLister onApplianceControlLister) {
        mOnApplianceControlLister = onApplianceControlLister;
    }


}
