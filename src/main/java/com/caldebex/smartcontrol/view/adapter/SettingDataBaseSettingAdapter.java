/*
 * Lists saved databases by name, each with a selection checkbox and a delete control. The row
 * whose name equals the current database name passed to the constructor has its delete control
 * hidden. INVISIBLE is used so the control still takes up space and the rows stay lined up. A
 * checkbox tap writes straight into the entity's choice flag. Row taps and delete taps pass the
 * current position to the listeners registered through OnDbClickListener and
 * OnDeleteClickListener.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.DatabaseSettingEntity;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.List;

public class SettingDataBaseSettingAdapter extends BaseQuickAdapter<DatabaseSettingEntity, BaseViewHolder> {

    private Context context;
    private OnDbClickListener onDbClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    /**
     * Compared with each item's name using equals, so a null value matches no row and every row
     * then shows its delete control.
     */
    private String currentDbName = "";

    public SettingDataBaseSettingAdapter(List<DatabaseSettingEntity> data, Context context,String currentDbName) {
        super(R.layout.item_database_setting, data);
        this.context = context;
        this.currentDbName = currentDbName;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DatabaseSettingEntity item) {
        ShapeLinearLayout sllDataBaseSetting = helper.itemView.findViewById(R.id.sllDataBaseSetting);
        CheckBox cbDataBaseSetting = helper.itemView.findViewById(R.id.cbDataBaseSetting);
        TextView tvDataBaseSetting = helper.itemView.findViewById(R.id.tvDataBaseSetting);
        LinearLayout llDataBaseSettingDelete = helper.itemView.findViewById(R.id.llDataBaseSettingDelete);
        tvDataBaseSetting.setText(item.getName());
        if (item.getName().equals(currentDbName)){
            llDataBaseSettingDelete.setVisibility(View.INVISIBLE);
        }else {
            llDataBaseSettingDelete.setVisibility(View.VISIBLE);
        }
        // The state is set on every bind, so a recycled row shows the flag of its current entity.
        cbDataBaseSetting.setChecked(item.isChoice());
        cbDataBaseSetting.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // By the time the listener runs, the checkbox has already toggled itself, so the
            // stored flag follows what the box shows.
            getData().get(helper.getAdapterPosition()).setChoice(cbDataBaseSetting.isChecked());
        });

        sllDataBaseSetting.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // Called without a null check, so OnDbClickListener must be registered before any row
            // is tapped.
            onDbClickListener.onDbClick(helper.getAdapterPosition());
        });

        llDataBaseSettingDelete.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // Called without a null check, so OnDeleteClickListener must be registered before any
            // delete control is tapped.
            onDeleteClickListener.onDeleteItemClick(helper.getAdapterPosition());
        });
    }

    /**
     * 删除数据的点击事件
     */
    public void OnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
    public interface OnDeleteClickListener {
        void onDeleteItemClick(int position);
    }

    /**
     * 子item的点击事件
     */
    public void OnDbClickListener(OnDbClickListener onDbClickListener) {
        this.onDbClickListener = onDbClickListener;
    }
    public interface OnDbClickListener {
        void onDbClick(int position);
    }
}
