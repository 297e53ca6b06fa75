/*
 * Shows the rows of remote controls for a room, each with a checkbox, a remark and a Manual/Auto
 * toggle; an edit icon passes the row to OnItemClickLister. Each checkbox or toggle change writes
 * into the shared entity list and then calls saveRemoteControl. That method rebuilds the full set
 * of checked rows as tbl_RemoteControl records and replaces the Hawk entry
 * "tbl_light_room_tv_new". The row index fixes each record's type, so the row order in the data
 * list matters.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrol.model.entity.SettingRoomTvEntity;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SettingRoomTvAdapter extends BaseQuickAdapter<SettingRoomTvEntity, BaseViewHolder> {

    public SettingRoomTvAdapter(List<SettingRoomTvEntity> data, Context context) {
        super(R.layout.item_room_setting_add_tv_list, data);
        this.context = context;
    }

    public Context context;


    @Override
    protected void convert(BaseViewHolder holder, SettingRoomTvEntity s) {
        CheckBox cbSettingRoomTvItem = holder.itemView.findViewById(R.id.cbSettingRoomTvItem);
        TextView tvSettingRoomTvItem = holder.itemView.findViewById(R.id.tvSettingRoomTvItem);
        ShapeLinearLayout sllSettingRoomTvItemType = holder.itemView.findViewById(R.id.sllSettingRoomTvItemType);
        TextView tvSettingRoomTvItemType = holder.itemView.findViewById(R.id.tvSettingRoomTvItemType);

        ImageView ivSettingRoomTvItemEdit = holder.itemView.findViewById(R.id.ivSettingRoomTvItemEdit);
        FontsUtils.getInstance().setTwoFonts(tvSettingRoomTvItem, context);
        FontsUtils.getInstance().setTwoFonts(tvSettingRoomTvItemType, context);

        cbSettingRoomTvItem.setChecked(s.isType());
        tvSettingRoomTvItem.setText(s.getRemark());

        // A tv_version of 0 means manual; any other value is labelled auto.
        if (s.getTv_version() == 0) {
            tvSettingRoomTvItemType.setText("Manual Remote");
        } else {
            tvSettingRoomTvItemType.setText("Auto Remote");
        }

        // Rows at index 4 and 5 hide the type toggle; INVISIBLE keeps its space so the row layout
        // does not shift.
        if (holder.getAdapterPosition() == 4 || holder.getAdapterPosition() == 5) {
            sllSettingRoomTvItemType.setVisibility(View.INVISIBLE);
        } else {
            sllSettingRoomTvItemType.setVisibility(View.VISIBLE);
        }

        cbSettingRoomTvItem.setOnCheckedChangeListener((compoundButton, b) -> {

            if (holder.getAdapterPosition() == -1) {
                return;
            }

            // For an auto row, a subnet or device ID of -1 only raises a warning. The check state
            // is still saved below.
            if (s.getTv_version() != 0) {
                if (s.getSubnetID() == -1 || s.getDeviceID() == -1) {
                    ToastUtils.show("Please add complete data first with the edit button on the right");
                }
            }

            getData().get(holder.getAdapterPosition()).setType(b);
            saveRemoteControl();

        });

        // Flips tv_version between 0 and 1 based on the bound entity and sets the label directly,
        // without rebinding the row.
        sllSettingRoomTvItemType.setOnClickListener(view -> {

            if (holder.getAdapterPosition() == -1) {
                return;
            }

            if (s.getTv_version() == 0) {
                getData().get(holder.getAdapterPosition()).setTv_version(1);
                tvSettingRoomTvItemType.setText("Auto Remote");
            } else {
                getData().get(holder.getAdapterPosition()).setTv_version(0);
                tvSettingRoomTvItemType.setText("Manual Remote");
            }

            saveRemoteControl();
        });

        ivSettingRoomTvItemEdit.setOnClickListener(view -> {


            if (holder.getAdapterPosition() == -1) {
                return;
            }

            mOnItemClickLister.onClick(view, holder.getAdapterPosition());

        });

    }

    /**
     * Builds the stored list from scratch on each call. Index 0 maps to type 3, 1 to 4, 2 to 6, 3
     * to 7, 4 to 8 and 5 to 9, and an unchecked row gets 0. For example, with only rows 0 and 2
     * checked, two records are saved, with types 3 and 6. Rows at index 6 or higher get no type
     * set in the switch.
     */
    public void saveRemoteControl() {

        List<tbl_RemoteControl> controlList = new ArrayList<>();

        for (int i = 0; i < getData().size(); i++) {


            tbl_RemoteControl remoteControl = new tbl_RemoteControl();

            remoteControl.setRoomID(getData().get(i).getRoomID());
            remoteControl.setSubnetID(getData().get(i).getSubnetID());
            remoteControl.setDeviceID(getData().get(i).getDeviceID());
            remoteControl.setRemark(getData().get(i).getRemark());
            remoteControl.setTv_version(getData().get(i).getTv_version());

            switch (i) {
                // Each row maps to a fixed remote type; an unchecked row gets type 0
                case 0:

                    remoteControl.setType(getData().get(i).isType() ? 3 : 0);

                    break;
                case 1:

                    remoteControl.setType(getData().get(i).isType() ? 4 : 0);

                    break;
                case 2:

                    remoteControl.setType(getData().get(i).isType() ? 6 : 0);

                    break;
                case 3:

                    remoteControl.setType(getData().get(i).isType() ? 7 : 0);

                    break;
                case 4:

                    remoteControl.setType(getData().get(i).isType() ? 8 : 0);

                    break;
                case 5:

                    remoteControl.setType(getData().get(i).isType() ? 9 : 0);

                    break;

            }

            Logger.d("tv======i===" + i + "===isType===" + remoteControl.getType());

            // Type 0 marks an unchecked row, so those rows are left out and only checked rows are
            // persisted.
            if (remoteControl.getType() != 0) {
                controlList.add(remoteControl);
            }
        }

        Logger.d("tv======6==" + controlList.size());


        // The old entry is removed before the new list is stored, so the stored value always holds
        // the latest full set.
        if (Hawk.contains("tbl_light_room_tv_new")) {
            Hawk.delete("tbl_light_room_tv_new");
        }
        Hawk.put("tbl_light_room_tv_new", controlList);

    }


    private OnItemClickLister mOnItemClickLister;

    public void setOnItemClickLister(OnItemClickLister listener) {
        this.mOnItemClickLister = listener;

    }

    public interface OnItemClickLister {
        void onClick(View view, int position);
    }


}
