/*
 * Shows light records as list rows, each with an icon, a name and a delete button, and sends
 * delete and row taps to the callbacks the screen registers. The icon is not held as a resource
 * id: convert resolves the stored name of the "on" icon to a drawable at runtime, using the
 * Context given to the constructor. Both callbacks receive the row's adapter position at the
 * moment of the tap. The item callback is called without a null check, so setOnItemClickLister
 * must be called before the list can be tapped.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;

import java.util.List;

/**
 * @describe：light-RecycleView Adapter
 */
public class SettingHomePageDevicesAddLightAdapter extends BaseQuickAdapter<tbl_Light, BaseViewHolder> {

    /**
     * Optional: a null value makes delete taps do nothing.
     */
    private OnDeleteClickLister mDeleteClickListener;

    /**
     * Used only to turn icon names into drawable ids and to read the app's package name.
     */
    private Context context;

    // 添加单击监听
    private OnItemClickLister onItemClickLister;

    /**
     * 设置 Item 删除按钮的监听
     *
     * @param onLongClickLister
     */
    public void setOnDeleteClickListener(OnDeleteClickLister onLongClickLister) {
        mDeleteClickListener = onLongClickLister;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    // 自定义接口实现删除点击监听
    public interface OnDeleteClickLister{
        void onDeleteClick(View view, int position);
    }

    public interface OnItemClickLister{
        void onItemClick(View view, int position);
    }

    // Adapter 的构造函数，在这里 Adapter 需要去继承父类的 BaseQuickAdapter ，
    // 构造函数绑定了 Item 的布局 R.layout.item_add_light_list
    //            绑定了适配器需要加载的数据列表 List<tbl_Light>
    public SettingHomePageDevicesAddLightAdapter(List<tbl_Light> data, Context context) {
        super(R.layout.item_add_light_list,data);
        this.context = context;
    }

    // 实现抽象方法，加载数据到界面
    @Override
    protected void convert(BaseViewHolder helper, tbl_Light item) {
        ImageView ivLightListIcon = helper.itemView.findViewById(R.id.ivLightListIcon); // imageview 的 id 作为构成一个完成的列表项
        TextView tvLightListName = helper.itemView.findViewById(R.id.tvLightListName); // textview 的 id
        LinearLayout llLightListDelete = helper.itemView.findViewById(R.id.llLightListDelete); // Linear 的 id
        ShapeLinearLayout llAddLightItem = helper.itemView.findViewById(R.id.llAddLightItem);

        // 设置删除按钮点击事件
        if (!llLightListDelete.hasOnClickListeners()){
            // Attached once per item view, because the captured holder always belongs to that
            // view. The position is read at tap time, so it stays correct after the view is
            // rebound to another row.
            llLightListDelete.setOnClickListener(v -> {
                // Skips the tap when the holder has no position, for example while its row is
                // being removed.
                if (helper.getAdapterPosition() == -1){
                    return;
                }
                if (mDeleteClickListener !=  null){
                    mDeleteClickListener.onDeleteClick(v, helper.getAdapterPosition());
                }
            });
        }

        // 设置 Item 点击事件
        llAddLightItem.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){
                return;
            }
            // The row listener is set again on each bind. The callback must already be registered
            // when this runs.
            onItemClickLister.onItemClick(v,helper.getAdapterPosition());
        });

        // getIdentifier looks up a drawable by the stored name in this app's package, for example
        // a name "light_on" maps to R.drawable.light_on. It returns 0 when no drawable has that
        // name.
        ivLightListIcon.setImageResource(context.getResources().getIdentifier(item.getIconNameOfLightOn(),"drawable",context.getApplicationContext().getPackageName()));
        tvLightListName.setText(item.getLightRemark());

    }
}
