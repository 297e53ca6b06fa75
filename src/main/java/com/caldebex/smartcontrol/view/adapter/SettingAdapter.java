/*
 * Binds the rows of the settings menu. Each row shows the entity's title, in the fonts applied by
 * FontsUtils, and the entity's icon resource, while the last row also handles the bottom label.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.SettingEntity;
import com.caldebex.smartcontrol.util.FontsUtils;

import java.util.List;

/**
 * Settings menu list. Only the last row may show the tvSettingBot text, and only while
 * setVersionLabelVisible(true) is in effect.
 */
public class SettingAdapter extends BaseQuickAdapter<SettingEntity, BaseViewHolder> {

    private Context context;
    /**
     * Starts as false, so the bottom label stays hidden until setVersionLabelVisible(true) is
     * called.
     */
    private boolean versionLabelVisible = false;

    public SettingAdapter(List<SettingEntity> data, Context context) {
        super(R.layout.item_fragment_setting, data);
        this.context = context;
    }

    /**
     * Only stores the flag. Rows that are already on screen keep their old label state until the
     * caller tells the adapter to rebind them, because visibility is set only in convert.
     */
    public void setVersionLabelVisible(boolean version) {
        versionLabelVisible = version;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SettingEntity item) {
        TextView tvVersion = helper.itemView.findViewById(R.id.tvSettingBot);
        TextView tvSetting = helper.itemView.findViewById(R.id.tvSetting);
        ImageView ivSetting = helper.itemView.findViewById(R.id.ivSetting);
        tvSetting.setText(item.getTitle());
        FontsUtils.getInstance().setTwoFonts(tvSetting, context);
        ivSetting.setImageResource(item.getImageSetting());

        // Other rows set GONE on purpose, so a recycled view that used to be the last row does not
        // keep showing the label. For example, with 5 rows only position 4 can show it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            if (versionLabelVisible) {
                tvVersion.setVisibility(View.VISIBLE);
            }else {
                tvVersion.setVisibility(View.GONE);
            }
        }else {
            tvVersion.setVisibility(View.GONE);
        }
    }
}
