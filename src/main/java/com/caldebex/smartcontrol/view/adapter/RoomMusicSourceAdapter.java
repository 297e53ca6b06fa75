/*
 * Shows each music source as a title with an optional image, chosen by the form of the image name.
 * If the text before the first underscore is "icon", the name is looked up as a drawable in the
 * app's package. Any other non-empty name is passed to GlideUtils.loadNetworkImg.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.MusicSourceEntity;
import com.caldebex.smartcontrol.util.GlideUtils;
import com.caldebex.smartcontrol.util.StringUtils;

import java.util.List;

/**
 * 房间主页面：选择音乐来源
 */
public class RoomMusicSourceAdapter extends BaseQuickAdapter<MusicSourceEntity, BaseViewHolder> {
    private Context context;

    public RoomMusicSourceAdapter(List<MusicSourceEntity> data, Context context) {
        super(R.layout.item_room_music_source, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicSourceEntity item) {
        helper.setText(R.id.tvRoomMusicSourceItem, String.valueOf(item.getTitle()));
        ImageView ivRoomMusicSourceItem = (ImageView) helper.itemView.findViewById(R.id.ivRoomMusicSourceItem);
        // Without an image name the row shows only its title, and the image view is cleared.
        if (StringUtils.isEmpty(item.getFileImg())) {
            ivRoomMusicSourceItem.setImageDrawable(null);
            return;
        }

        String stringIcon = item.getFileImg();
        String[] cateIcon = stringIcon.split("_");
        // Example: "icon_usb" splits into "icon" and "usb" and loads the drawable named icon_usb.
        // A name without an underscore is a single part, so it goes to Glide unless it is exactly
        // "icon".
        if (cateIcon[0].equals("icon")) {
            ivRoomMusicSourceItem.setImageResource(context.getResources().getIdentifier(item.getFileImg(), "drawable", context.getPackageName()));
        } else {
            GlideUtils.getInstance().loadNetworkImg(context, item.getFileImg(), ivRoomMusicSourceItem);
        }
    }
}
