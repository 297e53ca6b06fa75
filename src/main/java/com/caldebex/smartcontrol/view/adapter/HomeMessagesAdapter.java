/*
 * Shows entries in the home message centre, colouring each by its type and optionally showing a
 * checkbox per row. Three flags set from outside steer binding: setCheckBoxVis shows or hides the
 * checkboxes, setChoice forces every bound row checked or unchecked, and setBottomVis chooses
 * whether a row tap opens the detail screen or toggles selection. Selection is stored in each
 * entity's check field inside getData(), so the owner can read which messages are chosen. The
 * flags only affect rows bound after they change, so the adapter needs a refresh once they are
 * set.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.MessageXmlEntity;
import com.caldebex.smartcontrol.view.activity.home.DialogMessageActivity;

import java.io.Serializable;
import java.util.List;

/**
 * describe:首页消息中心适配器
 */
public class HomeMessagesAdapter extends BaseQuickAdapter<MessageXmlEntity, BaseViewHolder> {

    private Context context;
    private boolean isMessageChoice = false;
    private boolean isCheckBoxVisible = false;
    private boolean isBottomVis = false;

    public HomeMessagesAdapter(List<MessageXmlEntity> data, Context context) {
        super(R.layout.item_home_messages, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageXmlEntity item) {
        LinearLayout llHomeMessageChoiceItem = helper.itemView.findViewById(R.id.llHomeMessageChoiceItem);
        CheckBox cbHomeMessageChoiceItem = helper.itemView.findViewById(R.id.cbHomeMessageChoiceItem);
        TextView tvHomeMessageTimeItem = helper.itemView.findViewById(R.id.tvHomeMessageTimeItem);
        TextView tvHomeMessageContentItem = helper.itemView.findViewById(R.id.tvHomeMessageContentItem);
        tvHomeMessageTimeItem.setText(item.getFirewareTime());
        tvHomeMessageContentItem.setText(item.getContent());
        // Type 0 is shown in white; every other type uses the second colour.
        if (item.getType() == 0) {
            tvHomeMessageTimeItem.setTextColor(context.getResources().getColor(R.color.white));
            tvHomeMessageContentItem.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvHomeMessageTimeItem.setTextColor(context.getResources().getColor(R.color.room_ramen_three));
            tvHomeMessageContentItem.setTextColor(context.getResources().getColor(R.color.room_ramen_three));
        }
        if (isCheckBoxVisible) {
            cbHomeMessageChoiceItem.setVisibility(View.VISIBLE);
        } else {
            cbHomeMessageChoiceItem.setVisibility(View.GONE);
        }
        //如果处于全选状态，就把所有的选定状态变为true,几种情况：1.初始没有点击全选的时候，2.最终全选点击全不选的时候
        if (isMessageChoice) {
            cbHomeMessageChoiceItem.setChecked(true);
            getData().get(helper.getAdapterPosition()).setCheck(true);
        } else {
            cbHomeMessageChoiceItem.setChecked(false);
            getData().get(helper.getAdapterPosition()).setCheck(false);
        }
        //设置选定状态
        cbHomeMessageChoiceItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Position -1 means the holder is detached, so there is no entity to update.
            if (helper.getAdapterPosition() != -1) {
                getData().get(helper.getAdapterPosition()).setCheck(isChecked);
            }
        });
        //进入详情页外面的点击处理
        llHomeMessageChoiceItem.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // With the bottom bar flag off, a tap opens DialogMessageActivity with the tapped
            // position and the whole list. The cast throws ClassCastException unless the list
            // object behind getData() implements Serializable.
            if (!isBottomVis) {
                //控制选择删除进入的页面
                Bundle bundle = new Bundle();
                bundle.putInt("getAdapterPosition", helper.getAdapterPosition());
                bundle.putSerializable("messageXmlEntityList", (Serializable) getData());
                Intent intent = new Intent();
                intent.setClass(context, DialogMessageActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                // In selection mode the tap inverts the entity's current check. setChecked also
                // fires the change listener above, which writes the same value again.
                if (item.isCheck()) {
                    cbHomeMessageChoiceItem.setChecked(false);
                    getData().get(helper.getAdapterPosition()).setCheck(false);
                } else {
                    cbHomeMessageChoiceItem.setChecked(true);
                    getData().get(helper.getAdapterPosition()).setCheck(true);
                }
            }
        });
    }

    //第一可视，第二是否全选，第三是否把所有选中
    public void setCheckBoxVis(boolean visible) {
        isCheckBoxVisible = visible;
    }

    public void setChoice(boolean messageChoice) {
        isMessageChoice = messageChoice;
    }

    public void setBottomVis(boolean bottomVis) {
        isBottomVis = bottomVis;
    }
}
