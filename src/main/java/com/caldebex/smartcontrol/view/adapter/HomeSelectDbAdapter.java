/*
 * Lists databases by name for the user to pick one. At bind time the row whose name equals the
 * currentDbName given at construction is checked. A tap checks that row's box and passes its
 * position to the listener from setOnClickListener, which must be set beforehand. currentDbName is
 * never changed here, so the tapped check lasts only until a rebind, when rows again follow the
 * construction-time name.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;

import java.util.List;

/**
 * describe：数据库列表适配器
 */
public class HomeSelectDbAdapter extends BaseQuickAdapter<DatabaseEntity, BaseViewHolder> {

    private Context context;
    private OnClickListener onClickListener;
    private String currentDbName;

    public HomeSelectDbAdapter(List<DatabaseEntity> data, Context context, String currentDbName) {
        super(R.layout.item_home_select_db, data);
        this.context = context;
        this.currentDbName = currentDbName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseEntity item) {
        ShapeRelativeLayout rlSelectDbName = helper.itemView.findViewById(R.id.rlSelectDbName);
        TextView tvSelectDbName = helper.itemView.findViewById(R.id.tvSelectDbName);
        CheckBox cbSelectDbName = helper.itemView.findViewById(R.id.cbSelectDbName);
        View vSelectDbName = helper.itemView.findViewById(R.id.vSelectDbName);
        tvSelectDbName.setText(item.getName());
        FontsUtils.getInstance().setTwoFonts(tvSelectDbName, context);
        //最后一项不显示分割线
        if (helper.getAdapterPosition() == getData().size() - 1) {
            vSelectDbName.setVisibility(View.INVISIBLE);
        } else {
            vSelectDbName.setVisibility(View.VISIBLE);
        }
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // 60 by 60 pixels here rather than taken from its intrinsic size.
        Drawable drawable = context.getResources().getDrawable(R.drawable.selector_home_select_db_checkbox);
        drawable.setBounds(0, 0, 60, 60);
        cbSelectDbName.setCompoundDrawables(drawable, null, null, null);
        //选中的CheckBox
        cbSelectDbName.setChecked(item.getName().equals(currentDbName));
        rlSelectDbName.setOnClickListener(v -> {
            // -1 means the holder is detached, so no position is passed on.
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            cbSelectDbName.setChecked(true);
            onClickListener.onItemClick(helper.getAdapterPosition());
        });
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
