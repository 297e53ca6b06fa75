/*
 * Lists strings in a dialog and styles each label through FontsUtils. It hides the divider on the
 * last row and reports a tapped row's position to a listener. The position is read when the click
 * happens rather than at bind time, so it stays correct after items shift.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;

import java.util.List;

public class DialogListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnClickListener onClickListener;
    /**
     * Used only to apply fonts to the labels.
     */
    private Context context;

    public DialogListAdapter(List<String> data, Context context) {
        super(R.layout.item_dialog_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ShapeRelativeLayout rlItem = helper.itemView.findViewById(R.id.rlDialogListItem);
        TextView tvItem = helper.itemView.findViewById(R.id.tvDialogListItemName);
        View vItem = helper.itemView.findViewById(R.id.vDialogListItemName);
        tvItem.setText(item);
        FontsUtils.getInstance().setTwoFonts(tvItem, context);
        // no divider under the last item
        if (helper.getAdapterPosition() == getData().size() - 1) {
            // INVISIBLE keeps the divider's space, so the last row keeps the same height as the
            // others.
            vItem.setVisibility(View.INVISIBLE);
        } else {
            vItem.setVisibility(View.VISIBLE);
        }

        rlItem.setOnClickListener(v -> {
            // -1 is the no-position value, seen when the row is being removed or not yet laid out.
            // Such taps are ignored.
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // There is no null check here, so setOnClickListener must be called before any row can
            // be tapped.
            onClickListener.onItemClick(helper.getAdapterPosition());
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }
}
