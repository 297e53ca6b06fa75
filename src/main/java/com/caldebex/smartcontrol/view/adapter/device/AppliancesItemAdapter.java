/*
 * Renders each appliance of one room as a tile whose icon tint, text color and gradient background
 * show whether it is off or on, and reports taps by adapter position. Brightness 0 counts as off
 * and any other value as on. convert resolves the icon once and passes it with the views to
 * setApplianceState, which draws both the initial look and the immediate toggle on tap. The tap
 * handler then calls the listener registered through setOnApplianceControlLister, which must be
 * set before any tap.
 */
package com.caldebex.smartcontrol.view.adapter.device;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;

import java.util.List;

public class AppliancesItemAdapter extends BaseQuickAdapter<tbl_Appliance, BaseViewHolder> {
    private Context context;
    /**
     * Set by the parent adapter; receives the position of the tapped tile.
     */
    private OnApplianceControlLister mOnApplianceControlLister;

    public void setOnApplianceControlLister(OnApplianceControlLister mOnApplianceControlLister) {
        this.mOnApplianceControlLister = mOnApplianceControlLister;
    }

    public interface OnApplianceControlLister {
        void onApplianceControl(int appliancePos);
    }

    public AppliancesItemAdapter(List<tbl_Appliance> data, Context context) {
        super(R.layout.item_fragment_device_appliances_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Appliance item) {

        ShapeRelativeLayout rlDeviceAppliancesItem = helper.itemView.findViewById(R.id.rlDeviceAppliancesItem);
        ImageView ivDeviceAppliancesItemIcon = helper.itemView.findViewById(R.id.ivDeviceAppliancesItemIcon);
        TextView tvDeviceAppliancesItemName = helper.itemView.findViewById(R.id.tvDeviceAppliancesItemName);

        // Resolved once per bind and reused by both the initial state and the click toggle.
        int applianceImageName = getImageName(item.getApplianceImageName());

        tvDeviceAppliancesItemName.setText(item.getApplianceRemark());

        //0代表关闭状态，大于0代表其他状态
        if (item.getBrightness() == 0) {
            setApplianceState(0, rlDeviceAppliancesItem, applianceImageName, ivDeviceAppliancesItemIcon, tvDeviceAppliancesItemName);
        } else {
            setApplianceState(1, rlDeviceAppliancesItem, applianceImageName, ivDeviceAppliancesItemIcon, tvDeviceAppliancesItemName);
        }

        rlDeviceAppliancesItem.setOnClickListener(v -> {
            // A holder that is being removed or not yet laid out has no position; the tap is then
            // ignored instead of passing -1 to the listener.
            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // The tile flips at once to the opposite of the item's stored brightness; this handler
            // does not change the entity's brightness value.
            if (item.getBrightness() == 0) {
                setApplianceState(1, rlDeviceAppliancesItem, applianceImageName, ivDeviceAppliancesItemIcon, tvDeviceAppliancesItemName);
            } else {
                setApplianceState(0, rlDeviceAppliancesItem, applianceImageName, ivDeviceAppliancesItemIcon, tvDeviceAppliancesItemName);
            }

            mOnApplianceControlLister.onApplianceControl(helper.getAdapterPosition());
        });
    }

    /**
     * Maps appliance_0 through appliance_9 to their _s variants, for example appliance_4 to
     * appliance_4_s, and looks up any other name unchanged. Returns the drawable resource ID, or 0
     * when no drawable has that name; a null name throws in the switch.
     */
    public int getImageName(String image){
        switch (image){
            case "appliance_0":
                image = "appliance_0_s";
                break;
            case "appliance_1":
                image = "appliance_1_s";
                break;
            case "appliance_2":
                image = "appliance_2_s";
                break;
            case "appliance_3":
                image = "appliance_3_s";
                break;
            case "appliance_4":
                image = "appliance_4_s";
                break;
            case "appliance_5":
                image = "appliance_5_s";
                break;
            case "appliance_6":
                image = "appliance_6_s";
                break;
            case "appliance_7":
                image = "appliance_7_s";
                break;
            case "appliance_8":
                image = "appliance_8_s";
                break;
            case "appliance_9":
                image = "appliance_9_s";
                break;
        }
        return context.getResources().getIdentifier(image, "drawable", context.getApplicationContext().getPackageName());
    }

    /**
     * State 0 draws the off look: grey text, the main background gradient and a tint on the icon.
     * Any other value draws white text and the light-on gradient, and clears the tint.
     */
    public void setApplianceState(int appliancesState, ShapeRelativeLayout rlDeviceAppliancesItem, int applianceImageName, ImageView ivDeviceAppliancesItemIcon, TextView tvDeviceAppliancesItemName) {
        ivDeviceAppliancesItemIcon.setImageResource(applianceImageName);
        if (appliancesState == 0) {
            tvDeviceAppliancesItemName.setTextColor(mContext.getResources().getColor(R.color.color_B1B1B1));
            rlDeviceAppliancesItem.getShapeDrawableBuilder().setSolidGradientColors(
                    mContext.getResources().getColor(R.color.main_background_start),
                    mContext.getResources().getColor(R.color.main_background_end)
            ).intoBackground();
            ivDeviceAppliancesItemIcon.setColorFilter(context.getResources().getColor(R.color.main_background_center));
        } else {
            tvDeviceAppliancesItemName.setTextColor(mContext.getResources().getColor(R.color.white));
            rlDeviceAppliancesItem.getShapeDrawableBuilder().setSolidGradientColors(
                    mContext.getResources().getColor(R.color.light_on_start),
                    mContext.getResources().getColor(R.color.light_on_end)
            ).intoBackground();
            // Clearing the filter is needed because tiles are recycled, and a tile last drawn as
            // off would otherwise keep its grey tint.
            ivDeviceAppliancesItemIcon.setColorFilter(null);

        }
    }
}
