/*
 * Binds each light record to a tile in the home quick-control list. The tile's icon is the
 * drawable named by the record's "on" icon name, and its colours show off or on depending on
 * whether brightness is zero. Tapping a tile flips the colours at once, based on the record's
 * brightness at tap time, and then passes the adapter position to the listener from
 * setOnHomeLightControlLister. That listener must be set before the first tap. The record's
 * brightness is not changed here, so the next bind repaints from the data.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;

import java.util.List;

/**
 * describe:首页快捷控制灯适配器
 */
public class HomeLightControlAdapter extends BaseQuickAdapter<tbl_Light, BaseViewHolder> {

    private Context context;
    private OnHomeLightControlLister mOnHomeLightControlLister;

    public void setOnHomeLightControlLister(OnHomeLightControlLister onHomeLightControlLister) {
        mOnHomeLightControlLister = onHomeLightControlLister;
    }

    public HomeLightControlAdapter(List<tbl_Light> data, Context context) {
        super(R.layout.item_home_light_control_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Light item) {
        ShapeRelativeLayout rlHomeLightControl = helper.itemView.findViewById(R.id.rlHomeLightControl);
        ImageView ivHomeLightControlIcon = helper.itemView.findViewById(R.id.ivHomeLightControlIcon);
        TextView tvHomeLightControlName = helper.itemView.findViewById(R.id.tvHomeLightControlName);
        // getIdentifier looks the drawable up by name in the app package and returns 0 when no
        // drawable has that name.
        int id = context.getResources().getIdentifier(item.getIconNameOfLightOn(), "drawable", context.getApplicationContext().getPackageName());
        tvHomeLightControlName.setText(item.getLightRemark());
        // Brightness 0 maps to state 0 (off); any other value, e.g. 40, maps to state 1 (on).
        if (item.getBrightness() == 0) {
            setLightState(0, rlHomeLightControl, id, ivHomeLightControlIcon, tvHomeLightControlName);
        } else {
            setLightState(1, rlHomeLightControl, id, ivHomeLightControlIcon, tvHomeLightControlName);
        }
        //点击单个灯控制
        rlHomeLightControl.setOnClickListener(v -> {
            // -1 is the position reported once the holder is no longer bound, so no listener call
            // is made with an invalid index.
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // The tile is painted opposite to the stored brightness. Since the record is not
            // updated here, a second tap before a rebind paints the same state again.
            if (item.getBrightness() == 0) {
                setLightState(1, rlHomeLightControl, id, ivHomeLightControlIcon, tvHomeLightControlName);
            } else {
                setLightState(0, rlHomeLightControl, id, ivHomeLightControlIcon, tvHomeLightControlName);
            }
            mOnHomeLightControlLister.onHomeLightControl(helper.getAdapterPosition());
        });
    }

    /**
     * describe:设置灯的状态
     */
    private void setLightState(int lightState, ShapeRelativeLayout rlHomeLightControl, int i, ImageView ivHomeLightControlIcon, TextView tvHomeLightControlName) {
        // Both states use the same icon; the off look comes only from the colour filter, the text
        // colour and the background gradient.
        ivHomeLightControlIcon.setImageResource(i);
        //0为灯灭色调
        if (lightState == 0) {
            tvHomeLightControlName.setTextColor(mContext.getResources().getColor(R.color.color_B1B1B1));
            rlHomeLightControl.getShapeDrawableBuilder()
                    .setSolidGradientColors(mContext.getResources().getColor(R.color.main_background_start), mContext.getResources().getColor(R.color.main_background_end)).intoBackground();
            ivHomeLightControlIcon.setColorFilter(context.getResources().getColor(R.color.main_background_center));
        } else {//1为灯亮色调
            tvHomeLightControlName.setTextColor(mContext.getResources().getColor(R.color.white));
            rlHomeLightControl.getShapeDrawableBuilder()
                    .setSolidGradientColors(mContext.getResources().getColor(R.color.light_on_start), mContext.getResources().getColor(R.color.light_on_end)).intoBackground();
            // Clearing the filter removes a tint that a recycled view may still carry from an
            // earlier off-state bind.
            ivHomeLightControlIcon.setColorFilter(null);
        }
    }

    /**
     * describe:点击单个灯公开接口
     */

    public interface OnHomeLightControlLister {
        void onHomeLightControl(int position);
    }
}
