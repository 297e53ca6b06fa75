/*
 * Lists appliances as rows with an icon, a remark label, a delete button and a tappable body. On
 * each bind, convert attaches the delete handler once per view and the item handler every time.
 * Both handlers read the holder's current adapter position when tapped and ignore -1. convert then
 * maps the stored image name to its "_s" drawable variant, looks that drawable up by name in the
 * app's package and shows the appliance remark.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.List;

public class SettingRoomSettingAddApplianceAdapter extends BaseQuickAdapter<tbl_Appliance, BaseViewHolder> {
    /**
     * Used only to resolve drawables by name in convert.
     */
    private Context context;
    private OnDeleteClickLister mDeleteClickListener;
    private OnItemClickLister mOnItemClickLister;


    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }
    public void setOnItemClickLister(OnItemClickLister mOnItemClickLister) {
        this.mOnItemClickLister = mOnItemClickLister;
    }

    public SettingRoomSettingAddApplianceAdapter(List<tbl_Appliance> data, Context context) {
        super(R.layout.item_room_setting_add_appliance_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, tbl_Appliance roomAdd) {
        ImageView applianceImg = baseViewHolder.itemView.findViewById(R.id.ivApplianceListIcon);
        TextView tvName = baseViewHolder.itemView.findViewById(R.id.tvApplianceListName);
        LinearLayout llDelete = baseViewHolder.itemView.findViewById(R.id.llApplianceListDelete);
        ShapeLinearLayout llAddFloorItem = baseViewHolder.itemView.findViewById(R.id.sllAddApplianceItem);
        // A view keeps its delete handler across rebinds. The handler reads the adapter position
        // when tapped instead of capturing it, so one handler stays correct for whatever item the
        // view shows later.
        if (!llDelete.hasOnClickListeners()){
            llDelete.setOnClickListener(v -> {
                if (baseViewHolder.getAdapterPosition()==-1){
                    return;
                }
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(v, baseViewHolder.getAdapterPosition());
                }
            });
        }


        llAddFloorItem.setOnClickListener(v -> {
            //防止多次点击报错
            if (baseViewHolder.getAdapterPosition()==-1){
                return;
            }
            // The item listener is called without a null check, so it must be set before any row
            // can be tapped.
            mOnItemClickLister.onItemClick(v,baseViewHolder.getAdapterPosition());
        });

        String roomAppliance = roomAdd.getApplianceImageName();
        // Starts as the stored name, so a name not listed below is used unchanged. For example,
        // "appliance_0_s" stays "appliance_0_s".
        String newname = roomAdd.getApplianceImageName();
            // The stored name must not be null, since a switch on a null String throws
            // NullPointerException. Example: "appliance_3" becomes "appliance_3_s".
            switch (roomAppliance) {
                case "appliance_0":
                    newname = "appliance_0_s";
                    break;
                case "appliance_1":
                    newname = "appliance_1_s";
                    break;
                case "appliance_2":
                    newname = "appliance_2_s";
                    break;
                case "appliance_3":
                    newname = "appliance_3_s";
                    break;
                case "appliance_4":
                    newname = "appliance_4_s";
                    break;
                case "appliance_5":
                    newname = "appliance_5_s";
                    break;
                case "appliance_6":
                    newname = "appliance_6_s";
                    break;
                case "appliance_7":
                    newname = "appliance_7_s";
                    break;
                case "appliance_8":
                    newname = "appliance_8_s";
                    break;
                case "appliance_9":
                    newname = "appliance_9_s";
                    break;
            }
            // getIdentifier returns 0 when no drawable with that name exists in the app's package.
            applianceImg.setImageResource(context.getResources().getIdentifier(newname, "drawable", context.getApplicationContext().getPackageName()));
        tvName.setText(roomAdd.getApplianceRemark());
    }
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }
}
