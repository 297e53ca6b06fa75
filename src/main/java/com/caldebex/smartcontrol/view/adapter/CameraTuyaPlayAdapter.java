/*
 * Shows one text row per day string and passes the tapped day to an optional listener. With no
 * listener set, taps are ignored.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;

import java.util.List;

public class CameraTuyaPlayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnItemListener listener;

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public CameraTuyaPlayAdapter(List<String> data) {
        super(R.layout.item_camera_tuya_play, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView tvDay = (TextView) helper.itemView.findViewById(R.id.tvCameraTuyaPlayDay);

        tvDay.setText(item);

        // The handler captures this row's current item and is replaced whenever the row is rebound
        // to another day.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });

    }

    public interface OnItemListener {
        void onItemClick(String day);
    }
}
