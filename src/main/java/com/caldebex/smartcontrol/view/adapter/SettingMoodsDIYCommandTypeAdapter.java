/*
 * Lists the DIY command types as rows, each with a name, a checkbox and a divider, and reports
 * which row the user taps. A row's checkbox is ticked when its type equals the currentType fixed
 * at construction. A tap ticks the tapped row's checkbox directly and passes its position to
 * OnLLClickListener. The adapter never changes currentType itself, so after any rebinding, the
 * ticks again follow the constructor value. setOnClickListener must be called before rows are
 * tapped, because the listener is called without a null check.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.MoodsDIYCommandEntity;

import java.util.List;

/**
 * @describe：SettingMoodsDIYCommandTypeAdapter
 */
public class SettingMoodsDIYCommandTypeAdapter  extends BaseQuickAdapter<MoodsDIYCommandEntity,BaseViewHolder> {
    private OnLLClickListener onClickListener;

    /**
     * Type whose row is shown as checked. It is set only in the constructor.
     */
    private int currentType;

    public SettingMoodsDIYCommandTypeAdapter(List<MoodsDIYCommandEntity> data,int currentType) {
        super(R.layout.item_moods_diy_command_type, data);
        this.currentType=currentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoodsDIYCommandEntity item) {

        LinearLayout llMoodsDIYCommand =helper.itemView.findViewById(R.id.llMoodsDIYCommandType);
        TextView tvMDCName = helper.itemView.findViewById(R.id.tvMoodsDIYCommandTypeName);
        CheckBox checkBox = helper.itemView.findViewById(R.id.cbMoodsDIYCommandType);
        View v = helper.itemView.findViewById(R.id.vMoodsDIYCommandType);

        tvMDCName.setText(item.getName());

        // 最后一条不显示分隔线
        if (helper.getAdapterPosition()==getData().size()-1){
            // With 4 items, positions 0 to 2 show the divider and position 3 hides it. INVISIBLE
            // keeps the divider's space, so the row height stays the same.
            v.setVisibility(View.INVISIBLE);
        }else {
            v.setVisibility(View.VISIBLE);
        }

        if (item.getType()==currentType){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }


        llMoodsDIYCommand.setOnClickListener(v1 -> {
            if (helper.getAdapterPosition()==-1){
                return;
            }
            // Only this row's checkbox is changed. Other rows stay as they were bound until the
            // list is bound again.
            checkBox.setChecked(true);
            onClickListener.onItemClick(helper.getAdapterPosition());
        });


    }

    public void setOnClickListener(OnLLClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public interface OnLLClickListener{
        void onItemClick(int position);
    }
}
