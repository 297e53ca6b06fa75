/*
 * Shows a list of plain strings, one per row, using the item_tuya_message_data layout; each bind
 * puts the row's string as-is into its tvTuyaMessage text view.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;

import java.util.List;

public class TuyaMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TuyaMessageAdapter(List<String> data) {
        super(R.layout.item_tuya_message_data, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, String item) {

        TextView tvTuyaMessage =  holder.itemView.findViewById(R.id.tvTuyaMessage);
        tvTuyaMessage.setText(item);
    }
}
