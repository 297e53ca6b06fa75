/*
 * Lists music play modes by label and highlights the one matching the play mode given at
 * construction. Codes 1 to 5 highlight "Normal", "Popular", "Classic", "Jazz" and "Rock"
 * respectively, and other codes highlight none. Before the highlight decision, resetColors returns
 * the row to the colors saved at its view's first bind. This keeps a recycled view from carrying
 * over a highlight from the row it showed before.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;

import java.util.List;

/**
 * 我的房间：音乐模式选择
 */
public class RoomMusicModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Fixed at construction, since the class has no setter for it.
     */
    private int playMode;
    private Context context;

    public RoomMusicModeAdapter(List<String> data, int playMode, Context context) {
        super(R.layout.item_room_music_mode, data);
        this.playMode = playMode;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvRoomMusicMode = (TextView)helper.itemView.findViewById(R.id.tvRoomMusicMode);
        LinearLayout llRoomMusicMode = (LinearLayout)helper.itemView.findViewById(R.id.llRoomMusicMode);

        // String.valueOf on a String returns it unchanged, except that null becomes "null".
        tvRoomMusicMode.setText(String.valueOf(item));

        Logger.d("playMode==="+playMode+"====="+item);
        // Must run before the switch. On a view's first bind it saves the untouched colors, and
        // running it after the switch would save the highlight instead.
        resetColors(llRoomMusicMode, tvRoomMusicMode);
        // A row is highlighted only on an exact, case-sensitive match with its label. Other rows
        // are restored to the colors their view had when it was first bound.
        switch (playMode){
            case 1: {
                if (item.equals("Normal")){
                    llRoomMusicMode.setBackgroundColor(context.getResources().getColor(R.color.room_music_mode));
                    tvRoomMusicMode.setTextColor(context.getResources().getColor(R.color.room_music_mode_text));
                }
            }break;
            case 2: {
                if (item.equals("Popular")){
                    llRoomMusicMode.setBackgroundColor(context.getResources().getColor(R.color.room_music_mode));
                    tvRoomMusicMode.setTextColor(context.getResources().getColor(R.color.room_music_mode_text));
                }
            }break;
            case 3: {
                if (item.equals("Classic")){
                    llRoomMusicMode.setBackgroundColor(context.getResources().getColor(R.color.room_music_mode));
                    tvRoomMusicMode.setTextColor(context.getResources().getColor(R.color.room_music_mode_text));
                }
            }break;
            case 4: {
                if (item.equals("Jazz")){
                    llRoomMusicMode.setBackgroundColor(context.getResources().getColor(R.color.room_music_mode));
                    tvRoomMusicMode.setTextColor(context.getResources().getColor(R.color.room_music_mode_text));
                }
            }break;
            case 5: {
                if (item.equals("Rock")){
                    llRoomMusicMode.setBackgroundColor(context.getResources().getColor(R.color.room_music_mode));
                    tvRoomMusicMode.setTextColor(context.getResources().getColor(R.color.room_music_mode_text));
                }
            }break;
        }



    }

    /**
     * Saves or restores a row's default colors in a tag on the text view, keyed by
     * R.id.tvRoomMusicMode. The first call stores [background constant state, background drawable,
     * text color list] and returns without changing anything. Later calls put those values back.
     */
    private void resetColors(LinearLayout layout, TextView text) {
        Object[] defaults = (Object[]) text.getTag(R.id.tvRoomMusicMode);
        if (defaults == null) {
            Drawable background = layout.getBackground();
            text.setTag(R.id.tvRoomMusicMode, new Object[]{background == null ? null : background.getConstantState(), background, text.getTextColors()});
            return;
        }
        Drawable.ConstantState state = (Drawable.ConstantState) defaults[0];
        // A fresh drawable from the constant state gives the layout its own instance. Without a
        // constant state the saved drawable itself is reused, and a saved null background is
        // restored as no background.
        layout.setBackgroundDrawable(state != null ? state.newDrawable(context.getResources()) : (Drawable) defaults[1]);
        text.setTextColor((ColorStateList) defaults[2]);
    }
}
