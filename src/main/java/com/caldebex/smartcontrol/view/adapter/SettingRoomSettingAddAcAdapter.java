/*
 * Lists air-conditioner records as rows with a name label, a delete button and a tappable body.
 * convert runs for each row on bind and wires both click handlers. Each handler looks up the
 * holder's current adapter position when tapped and ignores the tap when that position is -1.
 * convert then chooses the row's label. The delete listener is optional. The item listener must be
 * set before a row is tapped.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.List;

public class SettingRoomSettingAddAcAdapter extends BaseQuickAdapter<tbl_AirConditioner, BaseViewHolder> {
    private OnDeleteClickLister mDeleteClickListener;
    private OnItemClickLister mOnItemClickLister;


    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }
    public void setOnItemClickLister(OnItemClickLister mOnItemClickLister) {
        this.mOnItemClickLister = mOnItemClickLister;
    }


    /**
     * The list is passed to the base adapter, which renders it with the given row layout.
     */
    public SettingRoomSettingAddAcAdapter(List<tbl_AirConditioner> data) {
        super(R.layout.item_room_setting_add_ac_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, tbl_AirConditioner acData) {
        TextView tvCurtainName = baseViewHolder.itemView.findViewById(R.id.tvAcListName);
        LinearLayout llDelete = baseViewHolder.itemView.findViewById(R.id.llAcListDelete);
        ShapeLinearLayout sllAddAcItem = baseViewHolder.itemView.findViewById(R.id.sllAddAcItem);
        // Reads the position at click time rather than at bind time, so a row that has moved since
        // binding still reports its current index.
        llDelete.setOnClickListener(v -> {
            if (baseViewHolder.getAdapterPosition()==-1){
                return;
            }
            if (mDeleteClickListener != null) {
                mDeleteClickListener.onDeleteClick(v, baseViewHolder.getAdapterPosition());
            }
        });
        sllAddAcItem.setOnClickListener(v -> {
            if (baseViewHolder.getAdapterPosition()==-1){
                return;
            }
            // Called with no null check, so the item listener must be set before any row is
            // tapped.
            mOnItemClickLister.onClick(v, baseViewHolder.getAdapterPosition());
        });
        // On the first bind of each view, saves the layout's original text in a tag keyed by the
        // label's id. Later binds restore the text from that tag, because an earlier bind may have
        // replaced it with AC1, AC2 or a remark.
        if (tvCurtainName.getTag(R.id.tvAcListName) == null) {
            tvCurtainName.setTag(R.id.tvAcListName, tvCurtainName.getText());
        }
        // A remark takes priority over the default label. Without a remark, AirConditionerNO 0
        // shows "AC1" and 1 shows "AC2". Any other number shows the layout's default text.
        if (StringUtils.isEmpty(acData.getRemark())) {
            if (acData.getAirConditionerNO() == 0) {
                tvCurtainName.setText("AC1");
            } else if (acData.getAirConditionerNO() == 1) {
                tvCurtainName.setText("AC2");
            } else {
                tvCurtainName.setText((CharSequence) tvCurtainName.getTag(R.id.tvAcListName));
            }
        }else {
            tvCurtainName.setText(acData.getRemark());
        }
    }
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
    public interface OnItemClickLister {
        void onClick(View view, int position);
    }
}
