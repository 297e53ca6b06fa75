/*
 * Binds each AudioEntity row of a RecyclerView to a room's audio player card and turns the card's
 * taps into commands. Rows with musicType 0 are driven directly: each command writes a code into
 * the static CurrentUdpState.audioQueryType and then sends a two-byte frame through the UdpClient
 * singleton to the row's subnet and device ID. Rows with musicType 2 send nothing from here. Their
 * taps go out through the three listener interfaces, with the row's adapter position. Two shared
 * Handler/Runnable pairs advance the play time of playing rows once a second, and convert restarts
 * them as rows bind.
 */
package com.caldebex.smartcontrol.view.adapter.device;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.device.AudioEntity;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeSixUtils;
import com.caldebex.smartcontrol.view.view.CircularProgressView;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    /**
     * Used to inflate both popup layouts.
     */
    private final Context context;
    private final Activity activity;

    private OnMusicListLister mOnMusicListLister;
    /**
     * Called when a row's list icon is tapped, after that row's room ID has been stored in Hawk.
     * It takes no arguments, so the room reaches the receiver only through Hawk.
     */
    public interface OnMusicListLister {
        void onMusicList();
    }
    public void setOnMusicListLister(OnMusicListLister item){
        this.mOnMusicListLister = item;
    }

    private OnWifiRequestLister mOnWifiRequestLister;
    /**
     * Receives musicType 2 control taps. type is 0 for previous, 1 for play, 2 for next and 3 for
     * volume. value is the seek bar progress for type 3 and 0 otherwise. position is the row's
     * adapter position at tap time.
     */
    public interface OnWifiRequestLister {
        void onWifiRequestControl(int type, int position, int value);
    }
    public void setOnWifiRequestLister(OnWifiRequestLister item){
        this.mOnWifiRequestLister = item;
    }

    private OnWifiPlayerTypeLister mOnWifiPlayerTypeLister;
    /**
     * Receives a source choice from the musicType 2 popup. type is one of "line-in", "bluetooth",
     * "udisk" or "wifi", and comes with the row's ArylicIP and the adapter position captured when
     * the popup was opened.
     */
    public interface OnWifiPlayerTypeLister {
        void onType(String type, String ipAddress, int position);
    }
    public void setOnWifiPlayerTypeLister(OnWifiPlayerTypeLister item){
        this.mOnWifiPlayerTypeLister = item;
    }

    /**
     * The base adapter inflates item_fragment_device_audio for each row, and data stays the
     * backing list that both tickers walk through getData().
     */
    public AudioAdapter(List<AudioEntity> data, Context context, Activity activity) {
        super(R.layout.item_fragment_device_audio, data);
        this.context = context;
        this.activity = activity;
    }

    // 节流的可执行体，每隔一秒检测一次当前状态
    public Handler handlerPlayProgress = new Handler();
    /**
     * Ticks every second for musicType 0 rows that are not paused, adding one second to
     * musicCurTime and rebinding the row. The count stops at musicAllTime. Once posted, it keeps
     * reposting itself until removeCallbacks is called.
     */
    public Runnable runnablePlayProgress = new Runnable() {
        @Override
        public void run() {
            // Walks every row in the data, not only the visible ones, so rows scrolled off screen
            // keep counting too.
            for (int i = 0; i < getData().size(); i++) {
                AudioEntity audioEntityMusic = getData().get(i);
                Logger.d("===AudioFragment======Time===" + (audioEntityMusic.getMusicAllTime() >= audioEntityMusic.getMusicCurTime()));
                Logger.d("===AudioFragment======getStatus===" + (audioEntityMusic.getStatus() != 0));
                // Strict > makes the count stop exactly at the total: with musicAllTime 180 and
                // musicCurTime 179, one tick gives 180 and later ticks leave it there. Rows with a
                // zero total or status 0 are skipped.
                if (audioEntityMusic.getMusicAllTime() > audioEntityMusic.getMusicCurTime() && audioEntityMusic.getStatus() != 0 && audioEntityMusic.getMusicType() == 0) {
                    Logger.d("===AudioFragment======getMusicCurTime===1===" + audioEntityMusic.getMusicCurTime());
                    audioEntityMusic.setMusicCurTime(audioEntityMusic.getMusicCurTime() + 1);
                    Logger.d("===AudioFragment======getMusicCurTime===1===" + audioEntityMusic.getMusicCurTime());
                    // Only rows that ticked are notified. For a row on screen the rebind runs
                    // convert again, which removes the shared tick and posts it again.
                    notifyItemChanged(i);
                }
            }
            // 延时1s
            handlerPlayProgress.postDelayed(this, 1000);
        }
    };

    /**
     * A separate handler for musicType 2 rows, so the local and online tickers can be removed
     * independently. Its runnable repeats runnablePlayProgress with musicType 2 in the filter.
     */
    public Handler handlerPlayType2Progress = new Handler();
    public Runnable runnablePlayType2Progress = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < getData().size(); i++) {
                AudioEntity audioEntityMusic = getData().get(i);
                Logger.d("===AudioFragment======Time===" + (audioEntityMusic.getMusicAllTime() >= audioEntityMusic.getMusicCurTime()));
                Logger.d("===AudioFragment======getStatus===" + (audioEntityMusic.getStatus() != 0));
                // Same stop rule as the local ticker: it counts up to musicAllTime and holds
                // there, and never moves a row whose total is zero.
                if (audioEntityMusic.getMusicAllTime() > audioEntityMusic.getMusicCurTime() && audioEntityMusic.getStatus() != 0 && audioEntityMusic.getMusicType() == 2) {
                    Logger.d("===AudioFragment======getMusicCurTime===1===" + audioEntityMusic.getMusicCurTime());
                    audioEntityMusic.setMusicCurTime(audioEntityMusic.getMusicCurTime() + 1);
                    Logger.d("===AudioFragment======getMusicCurTime===1===" + audioEntityMusic.getMusicCurTime());
                    notifyItemChanged(i);
                }
            }
            // 延时1s
            handlerPlayType2Progress.postDelayed(this, 1000);
        }
    };

    /**
     * Runs on every bind and rebind, including the ones the tickers cause once a second. It looks
     * up all views, fills them by musicType and then audioType, and replaces every click and seek
     * listener so they capture this bind's item.
     */
    @Override
    protected void convert(BaseViewHolder helper, AudioEntity item) {
        TextView tvRoomName = helper.itemView.findViewById(R.id.tvDeviceAudioRoomName);
        ImageView ivMusicType = helper.itemView.findViewById(R.id.ivDeviceAudioMusicType);
        ImageView ivMusicList = helper.itemView.findViewById(R.id.ivDeviceAudioMusicList);
        TextView tvMusicName = helper.itemView.findViewById(R.id.tvDeviceAudioMusicName);
        TextView tvMusicFmName = helper.itemView.findViewById(R.id.tvDeviceAudioMusicFmName);
        ImageView ivMusicPrev = helper.itemView.findViewById(R.id.ivDeviceAudioMusicPrev);
        ImageView ivMusicPlay = helper.itemView.findViewById(R.id.ivDeviceAudioMusicPlay);
        ImageView ivMusicNext = helper.itemView.findViewById(R.id.ivDeviceAudioMusicNext);
        SeekBar seekBarVolume = helper.itemView.findViewById(R.id.seekBarDeviceAudioMusicVolumeBrightness);
        // 播放时间
        LinearLayout llMusicPlayTime = helper.itemView.findViewById(R.id.llDeviceAudioMusicPlayTime);
        TextView tvMusicPlayTime = helper.itemView.findViewById(R.id.tvDeviceAudioMusicPlayTime);
        TextView tvMusicAllTime = helper.itemView.findViewById(R.id.tvDeviceAudioMusicAllTime);
        CircularProgressView cpvMusicPlay = helper.itemView.findViewById(R.id.cpvDeviceAudioMusicPlay);

        // 房间名
        tvRoomName.setText(item.getRoomName());
        Logger.d("===onHomeCmdEventData======crc_data===66666666666666666666===" + item.getAudioType());
        // 播放时间的节流
        switch (item.getMusicType()) {
            // 本地音乐
            case 0:
                // The handler and runnable are shared by all rows. The pending tick is removed
                // only when this row posts a new one below, so binding a paused, radio or AUX
                // row leaves other playing local rows ticking.
                if (runnablePlayProgress != null && item.getStatus() != 0 && (item.getAudioType() == 1 || item.getAudioType() == 8)) {
                    // 移除回调
                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                }
                // 判断当前音源
                switch (item.getAudioType()) {
                    // sd卡音乐
                    case 1:
                        ivMusicType.setImageResource(R.drawable.icon_room_music_sdcard);
                        ivMusicPrev.setVisibility(View.VISIBLE);
                        ivMusicPlay.setVisibility(View.VISIBLE);
                        ivMusicNext.setVisibility(View.VISIBLE);
                        tvMusicFmName.setVisibility(View.INVISIBLE);
                        tvMusicName.setText(item.getMusicName());
                        if (item.getMusicAllTime() != 0) {
                            // Percent of the track played: 45 s of 180 s gives 45 * 100 / 180 =
                            // 25. The zero check keeps a row with no total from dividing by zero.
                            cpvMusicPlay.setProgress((int) (double) (item.getMusicCurTime() * 100 / item.getMusicAllTime()));
                        } else {
                            cpvMusicPlay.setProgress(0);
                        }
                        // Status 0 shows the start icon. Any other status shows the stop icon and
                        // also counts as playing for the ticker.
                        if (item.getStatus() == 0) ivMusicPlay.setImageResource(R.drawable.icon_music_play_to_start);
                        else ivMusicPlay.setImageResource(R.drawable.icon_music_play_to_stop);
                        break;
                    // 收音机
                    case 4:
                        ivMusicType.setImageResource(R.drawable.icon_room_music_radio);
                        ivMusicPrev.setVisibility(View.VISIBLE);
                        ivMusicPlay.setVisibility(View.VISIBLE);
                        ivMusicNext.setVisibility(View.VISIBLE);
                        tvMusicFmName.setVisibility(View.VISIBLE);
                        // Radio has no track position, so the ring is reset to 0. The time row is
                        // hidden further down because only audioType 1 and 8 show it.
                        cpvMusicPlay.setProgress(0);
                        // The second text line is filled only for radio. The other sources make it
                        // INVISIBLE, so the layout keeps its space.
                        tvMusicFmName.setText(item.getMusicSource());
                        tvMusicName.setText(item.getMusicName());
                        if (item.getStatus() == 0) ivMusicPlay.setImageResource(R.drawable.icon_music_play_to_start);
                        else ivMusicPlay.setImageResource(R.drawable.icon_music_play_to_stop);
                        break;
                    // U盘音乐
                    case 8:
                        ivMusicType.setImageResource(R.drawable.icon_room_music_usb);
                        ivMusicPrev.setVisibility(View.VISIBLE);
                        ivMusicPlay.setVisibility(View.VISIBLE);
                        ivMusicNext.setVisibility(View.VISIBLE);
                        tvMusicFmName.setVisibility(View.INVISIBLE);
                        tvMusicName.setText(item.getMusicName());
                        if (item.getMusicAllTime() != 0)
                            cpvMusicPlay.setProgress((int) (double) (item.getMusicCurTime() * 100 / item.getMusicAllTime()));
                        else cpvMusicPlay.setProgress(0);
                        if (item.getStatus() == 0) ivMusicPlay.setImageResource(R.drawable.icon_music_play_to_start);
                        else ivMusicPlay.setImageResource(R.drawable.icon_music_play_to_stop);
                        break;
                    // AUX1和AUX2
                    case 2:
                    case 7:
                        ivMusicType.setImageResource(R.drawable.icon_room_music_aux);
                        // AUX inputs have no tracks, so previous and next are hidden while play
                        // stays visible.
                        ivMusicPrev.setVisibility(View.INVISIBLE);
                        ivMusicPlay.setVisibility(View.VISIBLE);
                        ivMusicNext.setVisibility(View.INVISIBLE);
                        tvMusicFmName.setVisibility(View.INVISIBLE);
                        // 判断当前位AUX1还是AUX2
                        if (item.getAudioType() == 2) tvMusicName.setText("AUX1");
                        else tvMusicName.setText("AUX2");
                        cpvMusicPlay.setProgress(0);
                        // AUX状态判断
                        if (item.getStatus() == 0) ivMusicPlay.setImageResource(R.drawable.icon_music_play_to_start);
                        else ivMusicPlay.setImageResource(R.drawable.icon_music_play_to_stop);
                        break;
                }
                // Volume is set for every local source. An audioType outside 1, 2, 4, 7 and 8
                // leaves the icon, buttons and texts as the recycled view last had them.
                seekBarVolume.setProgress(item.getVolume());
                if (item.getAudioType() == 1 || item.getAudioType() == 8) {
                    llMusicPlayTime.setVisibility(View.VISIBLE);
                    // Shown as minutes:seconds with no zero padding, so 65 seconds reads 1:5.
                    tvMusicPlayTime.setText(item.getMusicCurTime() / 60 + ":" + item.getMusicCurTime() % 60);
                    tvMusicAllTime.setText(item.getMusicAllTime() / 60 + ":" + item.getMusicAllTime() % 60);
                    if (item.getStatus() != 0) {
                        // The ticker is restarted only while playing, right after the remove
                        // above.
                        handlerPlayProgress.postDelayed(runnablePlayProgress, 1000);
                    }
                } else {
                    // GONE rather than INVISIBLE collapses the time row for radio and AUX.
                    llMusicPlayTime.setVisibility(View.GONE);
                }
                break;
            // 在线音乐
            case 2:
                // Same rule as the local branch. Only a bind that posts the shared musicType 2
                // tick again below cancels the pending one.
                if (runnablePlayType2Progress != null && item.getStatus() != 0 && item.getAudioType() != 40 && item.getAudioType() != 41 && item.getMusicAllTime() != 0) {
                    // 移除回调
                    handlerPlayType2Progress.removeCallbacks(runnablePlayType2Progress);
                }
                // Online rows choose only an icon here. 11, 40 and 41 get the USB, AUX and
                // Bluetooth icons, and every other audioType gets the Wi-Fi icon.
                switch (item.getAudioType()) {
                    case 11:
                        ivMusicType.setImageResource(R.drawable.icon_room_music_usb);
                        break;
                    case 40:
                        ivMusicType.setImageResource(R.drawable.icon_room_music_aux);
                        break;
                    case 41:
                        ivMusicType.setImageResource(R.drawable.icon_room_music_bluetooth);
                        break;
                    default:
                        ivMusicType.setImageResource(R.drawable.icon_room_music_wifi);
                        break;
                }
                // 40 and 41 are treated as live inputs: no time row, no skip buttons, an empty
                // ring, and a fixed name when the entity has none.
                if (item.getAudioType() == 40 || item.getAudioType() == 41) {
                    llMusicPlayTime.setVisibility(View.GONE);
                    ivMusicPrev.setVisibility(View.INVISIBLE);
                    ivMusicPlay.setVisibility(View.VISIBLE);
                    ivMusicNext.setVisibility(View.INVISIBLE);
                    cpvMusicPlay.setProgress(0);
                    // An empty musicName falls back to Line-in for 40 and Bluetooth for 41.
                    if (StringUtils.isEmpty(item.getMusicName())){
                        if (item.getAudioType() == 40){
                            tvMusicName.setText("Line-in");
                        } else {
                            tvMusicName.setText("Bluetooth");
                        }
                    } else {
                        tvMusicName.setText(item.getMusicName());
                    }
                } else {
                    // Every other online source, 11 and the Wi-Fi default alike, shows prev, play,
                    // next and the time row.
                    llMusicPlayTime.setVisibility(View.VISIBLE);
                    ivMusicPrev.setVisibility(View.VISIBLE);
                    ivMusicPlay.setVisibility(View.VISIBLE);
                    ivMusicNext.setVisibility(View.VISIBLE);
                    // The fallback label is Udisk for 11 and Wifi for any other online source.
                    if (StringUtils.isEmpty(item.getMusicName())){
                        if (item.getAudioType() == 11){
                            tvMusicName.setText("Udisk");
                        } else {
                            tvMusicName.setText("Wifi");
                        }
                    } else {
                        tvMusicName.setText(item.getMusicName());
                    }
                    tvMusicPlayTime.setText(item.getMusicCurTime() / 60 + ":" + item.getMusicCurTime() % 60);
                    tvMusicAllTime.setText(item.getMusicAllTime() / 60 + ":" + item.getMusicAllTime() % 60);
                    // The ticker is restarted only when a total is known and the row is playing.
                    // That matches the removal condition above, so any bind that posts has already
                    // cancelled the pending post.
                    if (item.getMusicAllTime() != 0) {
                        cpvMusicPlay.setProgress((int) (double) (item.getMusicCurTime() * 100 / item.getMusicAllTime()));
                        if (item.getStatus() != 0) {
                            handlerPlayType2Progress.postDelayed(runnablePlayType2Progress, 1000);
                        }
                    } else {
                        cpvMusicPlay.setProgress(0);
                    }
                }
                // Volume and the play icon are set for every online row, whether it is a live
                // input or not.
                seekBarVolume.setProgress(item.getVolume());
                if (item.getStatus() == 0) ivMusicPlay.setImageResource(R.drawable.icon_music_play_to_start);
                else ivMusicPlay.setImageResource(R.drawable.icon_music_play_to_stop);
                break;
        }

        // 音乐选择
        ivMusicType.setOnClickListener((View v) -> {
            // A row that is being removed or is not yet laid out has no position, so the tap is
            // dropped before any popup opens.
            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // 本地音乐切换
            if (item.getMusicType() == 0) {
                // Local rows get the five-source popup, which sends a UDP command. Online rows get
                // the four-source popup, which reports through mOnWifiPlayerTypeLister. Any other
                // musicType does nothing.
                pwSelectType(item);
            }
            // wifi音乐切换
            else if (item.getMusicType() == 2){
                // The position passed here is the one at tap time, and the popup's callbacks carry
                // it unchanged.
                pwSelectSource(ivMusicType, item.getArylicIP(), helper.getAdapterPosition());
            }
        });

        // 音乐列表
        ivMusicList.setOnClickListener(v -> {
            // The room ID is handed over through Hawk under current_room_id. The contains/delete
            // pair clears any earlier value before put writes this row's ID.
            if (Hawk.contains("current_room_id")) {
                Hawk.delete("current_room_id");
            }
            Hawk.put("current_room_id", item.getRoomID());
            // mOnMusicListLister must be set before any list icon is tapped, because this call has
            // no null check.
            mOnMusicListLister.onMusicList();
        });

        // 音乐属性控制
        ivMusicPrev.setOnClickListener((View v) -> {
            // For local rows, prev sends command byte 1 and next sends 2. Radio (audioType 4)
            // sends them as an FM step and every other source as a track step, AUX included.
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                switch (item.getMusicType()) {
                    case 0:
                        // Radio
                        if (item.getAudioType() == 4) {
                            switchFm(item.getSubnetID(), item.getDeviceID(), (byte) 1);
                            break;
                        }
                        switchMusic(item.getSubnetID(), item.getDeviceID(), (byte) 1);
                        break;
                    case 2:
                        // Only online rows check for NO_POSITION, since only they pass a position
                        // on. Local rows use the IDs of the captured item.
                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        mOnWifiRequestLister.onWifiRequestControl(0, helper.getAdapterPosition(), 0);
                        break;
                }
            }
        });
        ivMusicPlay.setOnClickListener((View v) -> {
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                switch (item.getMusicType()) {
                    case 0:
                        // Status 1 sends state byte 0. Every other status, 0 included, sends 1.
                        if (item.getStatus() == 1)
                            setStartOrFinish(item.getSubnetID(), item.getDeviceID(), (byte) 0);
                        else
                            setStartOrFinish(item.getSubnetID(), item.getDeviceID(), (byte) 1);
                        break;
                    case 2:
                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        // Play on an online row is control type 1, with value 0.
                        mOnWifiRequestLister.onWifiRequestControl(1, helper.getAdapterPosition(), 0);
                        break;
                }
            }
        });
        ivMusicNext.setOnClickListener((View v) -> {
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                switch (item.getMusicType()) {
                    case 0:
                        // Radio
                        if (item.getAudioType() == 4) {
                            switchFm(item.getSubnetID(), item.getDeviceID(), (byte) 2);
                            break;
                        }
                        switchMusic(item.getSubnetID(), item.getDeviceID(), (byte) 2);
                        break;
                    case 2:
                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        mOnWifiRequestLister.onWifiRequestControl(2, helper.getAdapterPosition(), 0);
                        break;
                }
            }
        });
        // A new listener is set on every bind, replacing the one left by whatever item this
        // recycled view showed before.
        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            // Volume is sent only when the drag ends, not on each progress change, so one drag
            // gives one command.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int volume = seekBar.getProgress();
                switch (item.getMusicType()) {
                    case 0:
                        // Each command sets CurrentUdpState.audioQueryType before sending: 1 track, 2
                        // volume, 3 FM, 11 play state, or the value passed to switchSource.
                        CurrentUdpState.audioQueryType = 2;
                        // The cast keeps the low eight bits, so a progress above 127 goes out as a
                        // negative byte with the same bit pattern, for example 200 as -56.
                        byte[] volumeFrame = new byte[]{4, (byte) (volume)};
                        UdpClient.getInstance().getAudioBaseData((byte) item.getSubnetID(), (byte) item.getDeviceID(), volumeFrame);
                        break;
                    case 2:
                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        // Online rows pass the same progress as the value of control type 3.
                        mOnWifiRequestLister.onWifiRequestControl(3, helper.getAdapterPosition(), volume);
                        break;
                }
            }
        });
    }

    /**
     * Full-screen popup of five source icons. Each tap dismisses it and calls switchSource with
     * code 1, 8, 4, 2 or 7, the same audioType values convert draws as SD card, USB, radio, AUX1
     * and AUX2. The item is the one captured by the bind that set the click listener.
     */
    private void pwSelectType(AudioEntity item) {
        // With a null root, the layout's own root layout params are ignored, and the PopupWindow
        // size set next decides the size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_popup_music_type_switch, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rlMusicTypeBg = contentView.findViewById(R.id.rlMusicTypeBg);
        ImageView ivMusicType01 = contentView.findViewById(R.id.ivMusicType01);
        ImageView ivMusicType02 = contentView.findViewById(R.id.ivMusicType02);
        ImageView ivMusicType03 = contentView.findViewById(R.id.ivMusicType03);
        ImageView ivMusicType04 = contentView.findViewById(R.id.ivMusicType04);
        ImageView ivMusicType05 = contentView.findViewById(R.id.ivMusicType05);

        ivMusicType01.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            switchSource(item.getSubnetID(), item.getDeviceID(), 1, (byte) 1);
        });
        ivMusicType02.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            switchSource(item.getSubnetID(), item.getDeviceID(), 1, (byte) 8);
        });
        ivMusicType03.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            switchSource(item.getSubnetID(), item.getDeviceID(), 1, (byte) 4);
        });
        ivMusicType04.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            switchSource(item.getSubnetID(), item.getDeviceID(), 1, (byte) 2);
        });
        ivMusicType05.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            switchSource(item.getSubnetID(), item.getDeviceID(), 1, (byte) 7);
        });
        // A tap on rlMusicTypeBg dismisses the popup without sending anything.
        rlMusicTypeBg.setOnClickListener((v) -> popupWindow.dismiss());

        // With clipping off, the popup window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // 设置PopupWindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
    }

    /**
     * Four-source popup for online rows. Each choice dismisses it, swaps the row icon at once and
     * reports a source string with the row's IP and the position captured on open. Convert sets
     * the icon from audioType on every bind, so the row's next bind replaces this one.
     */
    private void pwSelectSource(ImageView ivMusicType, String ipAddress, int position) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_popup_music_source_switch, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rlMusicSourceBg = contentView.findViewById(R.id.rlMusicSourceBg);
        ImageView ivMusicSource01 = contentView.findViewById(R.id.ivMusicSource01);
        ImageView ivMusicSource02 = contentView.findViewById(R.id.ivMusicSource02);
        ImageView ivMusicSource03 = contentView.findViewById(R.id.ivMusicSource03);
        ImageView ivMusicSource04 = contentView.findViewById(R.id.ivMusicSource04);

        ivMusicSource01.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            // The icon changes even when isClickAllowed returns false and onType is not called.
            ivMusicType.setImageResource(R.drawable.icon_room_music_aux);
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                mOnWifiPlayerTypeLister.onType("line-in", ipAddress, position);
            }
        });

        ivMusicSource02.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            ivMusicType.setImageResource(R.drawable.icon_room_music_bluetooth);
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                mOnWifiPlayerTypeLister.onType("bluetooth", ipAddress, position);
            }
        });

        ivMusicSource03.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            ivMusicType.setImageResource(R.drawable.icon_room_music_usb);
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                mOnWifiPlayerTypeLister.onType("udisk", ipAddress, position);
            }
        });

        ivMusicSource04.setOnClickListener((View v) -> {
            popupWindow.dismiss();
            ivMusicType.setImageResource(R.drawable.icon_room_music_wifi);
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                mOnWifiPlayerTypeLister.onType("wifi", ipAddress, position);
            }
        });
        rlMusicSourceBg.setOnClickListener((v) -> popupWindow.dismiss());

        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // 设置PopupWindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
    }

    //////////////////////   方法   /////////////////////////

    // 切换音源
    private void switchSource(int subNetId, int deviceId, int audioType, byte data) {
        // Every popup call passes 1 here, so a source switch leaves audioQueryType at 1, the same
        // value switchMusic sets.
        CurrentUdpState.audioQueryType = audioType;
        // The frame is command 3 followed by the source code, for example {3, 8} for the USB
        // source.
        byte[] switchAudioSource = new byte[]{3, data};
        UdpClient.getInstance().getAudioBaseData((byte) subNetId, (byte) deviceId, switchAudioSource);
    }

    // 音乐切换
    private void switchMusic(int subNetId, int deviceId, byte musicData) {
        // The prev button sends the frame {8, 1} and the next button sends {8, 2}.
        CurrentUdpState.audioQueryType = 1;
        byte[] setMusic = new byte[]{8, musicData};
        UdpClient.getInstance().getAudioBaseData((byte) subNetId, (byte) deviceId, setMusic);
    }

    // 收音机
    private void switchFm(int subNetId, int deviceId, byte fmData) {
        // Unlike the other three senders, this one goes through sendMoodsDataToAudio. The frame is
        // {12, 1} from prev or {12, 2} from next.
        CurrentUdpState.audioQueryType = 3;
        byte[] setFmState = new byte[]{12, fmData};
        UdpClient.getInstance().sendMoodsDataToAudio((byte) subNetId, (byte) deviceId, setFmState);
    }

    // 音乐状态
    private void setStartOrFinish(int subNetId, int deviceId, byte state) {
        // The frame is {1, 0} or {1, 1}, as the play button picks it from the row's status.
        CurrentUdpState.audioQueryType = 11;
        byte[] set_music_state = new byte[]{1, state};
        UdpClient.getInstance().getAudioBaseData((byte) subNetId, (byte) deviceId, set_music_state);
    }

}
