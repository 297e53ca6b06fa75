/*
 * Shows one volume slider per audio slave, with its name and a percent label. Dragging updates the
 * label live. Only releasing the slider reports the row's position and final value, through the
 * listener set by setOnVolClickLister, so the listener is called once per drag rather than on
 * every step.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.AudioSlaveListEntity;

import java.util.List;

/**
 * 房间主页面，背景音乐：音量
 */
public class RoomMusicVolAdapter extends BaseQuickAdapter<AudioSlaveListEntity.SlaveListDTO, BaseViewHolder> {
    public void setOnVolClickLister(OnVolClickLister mOnVolClickLister) {
        this.mOnVolClickLister = mOnVolClickLister;
    }

    /**
     * Receives the position and the volume. It is replaced on each setter call.
     */
    private OnVolClickLister mOnVolClickLister;


    public RoomMusicVolAdapter(List<AudioSlaveListEntity.SlaveListDTO> data) {
        super(R.layout.item_room_music_vol_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioSlaveListEntity.SlaveListDTO slave) {
        TextView tvMusicVolItem = (TextView) helper.itemView.findViewById(R.id.tvRoomMusicBrightnessTitleItem);
        TextView tvRoomMusicBrightnessProgressItem = (TextView) helper.itemView.findViewById(R.id.tvRoomMusicBrightnessProgressItem);
        SeekBar seekBarMusicVolItem = (SeekBar) helper.itemView.findViewById(R.id.seekBarRoomMusicBrightnessItem);

        tvMusicVolItem.setText(slave.getName());
        // The stored volume is used directly as the slider progress and as the percent text; for
        // example, 40 shows "40%". The slider's own range limits the position it can show.
        seekBarMusicVolItem.setProgress(slave.getVolume());
        tvRoomMusicBrightnessProgressItem.setText(slave.getVolume() + "%");

        //监听音量拖动
        seekBarMusicVolItem.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Fires for both user drags and programmatic setProgress calls, so the label stays
                // in step with the slider either way.
                int percent = seekBar.getProgress();
                tvRoomMusicBrightnessProgressItem.setText(percent + "%");
            }

            // SeekBar开始拖动时调用
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                int percent = seekBar.getProgress();
                Logger.d("logger===开始后的百分比为：" + percent);
            }

            //SeekBar停止拖动时调用
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // -1 means the row no longer has an adapter position, so no volume is reported.
                if (helper.getAdapterPosition() == -1) {
                    return;
                }

                int percent = seekBar.getProgress();
                // The position indexes the data list, so it identifies which slave the new volume
                // belongs to.
                mOnVolClickLister.onClick(helper.getAdapterPosition(), percent);

            }
        });
    }


    /**
     * 背景音乐音量调节回调
     */
    public interface OnVolClickLister {
        void onClick(int position, int vol);
    }
}
