/*
 * Binds stored temporary-password records to rows showing start time, name, password and end time.
 * Both times are stored as whole seconds and are turned into milliseconds before formatting, and
 * the row's colours depend on the record's phase value.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockTempPassword;
import com.caldebex.smartcontrol.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class TuyaTempPwdAdapter extends BaseQuickAdapter<tbl_TuyaSmartLockTempPassword, BaseViewHolder> {

    private OnDeleteTempClickLister mDeleteTempClickListener;
    private Context context;

    public TuyaTempPwdAdapter(List<tbl_TuyaSmartLockTempPassword> data, Context context){
        super(R.layout.item_tuya_temp_pwd_data,data);
        this.context= context;
    }
    @Override
    protected void convert(BaseViewHolder holder, tbl_TuyaSmartLockTempPassword item) {
        TextView tvTime01= holder.itemView.findViewById(R.id.tvTuyaTempPwdTime01);
        TextView tvName= holder.itemView.findViewById(R.id.tvTuyaTempPwdName);
        TextView tvText= holder.itemView.findViewById(R.id.tvTuyaTempPwdText);
        TextView tvTime02= holder.itemView.findViewById(R.id.tvTuyaTempPwdTime02);
        LinearLayout llList= holder.itemView.findViewById(R.id.llTuyaTempPwdList);


        // Appending "000" to the seconds value and parsing the result multiplies it by 1000,
        // giving the milliseconds Date expects; for example 1600000000 becomes 1600000000000. The
        // pattern code 52 is passed through to TimeUtils unchanged.
        tvTime01.setText(TimeUtils.getInstance(context).getTime(new Date(Long.parseLong(String.valueOf(item.getEffectiveTime() + "000"))), 52));
        // String.valueOf turns a null name or password into the text "null" rather than throwing.
        tvName.setText(String.valueOf(item.getName()));
        tvText.setText(String.valueOf(item.getPassword()));
        tvTime02.setText(TimeUtils.getInstance(context).getTime(new Date(Long.parseLong(String.valueOf(item.getInvalidTime() + "000"))), 52));

        //设置颜色显示
        if(item.getPhase()==2){
            tvTime01.setTextColor(context.getResources().getColor(R.color.white));
            tvName.setTextColor(context.getResources().getColor(R.color.white));
            tvText.setTextColor(context.getResources().getColor(R.color.main_btn_color));
            tvTime02.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            tvTime01.setTextColor(context.getResources().getColor(R.color.red));
            tvName.setTextColor(context.getResources().getColor(R.color.red));
            tvText.setTextColor(context.getResources().getColor(R.color.red));
            tvTime02.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The long-click listener is attached only when the row has no click listener, and
        // returning false leaves the long press unconsumed so other handlers can still act on it.
        if(!llList.hasOnClickListeners()){
            llList.setOnLongClickListener(v -> {
                holder.getAdapterPosition();
               return false;
            });
        }

    }
    public void setOnDeleteTempClickListener(OnDeleteTempClickLister deleteTempClickListener) {
        mDeleteTempClickListener = deleteTempClickListener;
    }

    public interface OnDeleteTempClickLister{
        void onDeleteTempClick(int position);
    }

}
