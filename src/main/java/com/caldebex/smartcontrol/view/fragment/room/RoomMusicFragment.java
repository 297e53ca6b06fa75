/*
 * Drives a room's music panel for one of two player kinds, chosen by the music type in the stored
 * audio row: a gateway reached over UDP, or a networked player controlled by HTTP GET commands
 * sent to its IP. Gateway commands go out through getAudioData; replies come back as Cmd2013Event
 * on the main thread, where setAudioData parses the byte frame, updates the views and writes the
 * row back. For the HTTP player, getPlayerStatus fetches JSON and each control method sends one
 * command, then queries status again. Fields shared by both paths hold the last known play state,
 * progress in seconds and volume. A Handler runnable advances progress once per second while
 * playing and is removed when the fragment is hidden or its view is destroyed.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.os.Bundle;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.entity.AudioListEntity;
import com.caldebex.smartcontrol.model.entity.AudioSlaveListEntity;
import com.caldebex.smartcontrol.model.entity.PlayerStatusEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.MusicBackRefresh;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.RoomMusicVolAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.CircularProgressView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Music type 0 selects the gateway path and 2 the HTTP path; type 1 only hides the player panel.
 * Click handling, the volume popup and the source pickers all branch on that same value.
 */
public class RoomMusicFragment extends BaseProFragment {
    @BindView(R.id.rflRoomMusic)
    SmartRefreshLayout rflRoomMusic;
    @BindView(R.id.cpvRoomMusicPlay)
    CircularProgressView cpvRoomMusicPlay;
    @BindView(R.id.ivRoomMusicAllType)
    ImageView ivRoomMusicAllType;
    @BindView(R.id.tvRoomMusicPlayStatue)
    TextView tvRoomMusicPlayStatue;
    @BindView(R.id.tvRoomMusicPlayTitle)
    TextView tvRoomMusicPlayTitle;
    @BindView(R.id.rlRoomMusic)
    RelativeLayout rlRoomMusic;
    @BindView(R.id.llRoomMusicPlayTime)
    LinearLayout llRoomMusicPlayTime;
    @BindView(R.id.tvRoomMusicPlayTime)
    TextView tvRoomMusicPlayTime;
    @BindView(R.id.ivRoomMusicPlayTime)
    ImageView ivRoomMusicPlayTime;
    @BindView(R.id.tvRoomMusicAllTime)
    TextView tvRoomMusicAllTime;
    @BindView(R.id.ivRoomMusicPlayLast)
    ImageView ivRoomMusicPlayLast;
    @BindView(R.id.ivRoomMusicPlayToStartOrFinish)
    ImageView ivRoomMusicPlayToStartOrFinish;
    @BindView(R.id.ivRoomMusicPlayNext)
    ImageView ivRoomMusicPlayNext;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.llRoomMusicVolume)
    LinearLayout llRoomMusicVolume;
    @BindView(R.id.ivRoomMusicPlayTypeAndFMSearch)
    ImageView ivRoomMusicPlayTypeAndFMSearch;

    /**
     * Read from the Hawk key current_room_id on every initData. setAudioData and setDeviceVolume
     * use it to look up the same audio row, and the volume popup uses it to build the sync group
     * key.
     */
    private int roomID;
    /**
     * Gateway subnet and device ids copied from the audio row in the music type 0 branch. initData
     * sends a query only when both are non-zero, and every later gateway command reuses them.
     */
    private int subnetID = 0;
    private int deviceID = 0;
    /**
     * Set only by gateway status frames (sub-command 0x01). It decides whether the play button
     * sends 0x00 or 0x01, and whether a 0x72 progress frame starts the ticker or draws the values
     * once.
     */
    private boolean isPlaying = false;
    /**
     * Last play mode reported by a 0x0A frame, from 1 to 5. The mode button sends the next value
     * in the cycle 1, 2, 3, 4, 5, 1; while it is still 0, a tap matches no case and sends nothing.
     */
    private byte PlayMode = 0x0;

    /**
     * Elapsed and total track time in seconds, shared by the ticker, getPlayerStatus,
     * setPlayStatusData and the 0x72 frame. HTTP values arrive in milliseconds and are divided by
     * 1000 before being stored here.
     */
    private int musicPlayProgress = 0;
    private int musicAllPlayProgress = 0;


    /**
     * Copied from the audio row on each initData: 0 gateway, 1 panel hidden, 2 HTTP player.
     */
    private int musicType = 0;
    /**
     * Gateway source byte: 0x01 and 0x08 are file sources with progress, 0x02 and 0x07 the two AUX
     * inputs, 0x04 radio. It is set from incoming frames and from the local source picker.
     */
    private int musicPlayType = 0x01;
    /**
     * Mode number parsed from the HTTP status. 40 and 41 are the line and Bluetooth inputs, which
     * use mute instead of pause, and 11 is USB. Any other value gets the Wi-Fi layout.
     */
    private int souceType = 0x00;

    /**
     * IP of the HTTP player, assigned only after ipCheck accepts it; every HTTP command URL starts
     * with it.
     */
    private String baseAddress = "";
    /**
     * Loop mode from 0 to 3, taken from the status reply, advanced by setLoopMode and mapped to an
     * icon in setLoopModeData.
     */
    private int loopType = 0;
    /**
     * Status string from the HTTP player: play or load counts as playing, pause or stop counts as
     * paused.
     */
    private String playStatus = "play";
    /**
     * The string 0 means not muted. For the line and Bluetooth inputs the play button toggles this
     * value through a mute command.
     */
    private String playMute = "0";
    /**
     * Main volume shown in the popup. It is updated from the HTTP status, from the gateway 0x04
     * frame and from the main seek bar on the HTTP path.
     */
    private int voiceNum = 0;
    /**
     * Read from the argument key RoomName in initViews and passed on to the station and music list
     * fragments.
     */
    private String RoomName = "";
    /**
     * Suffix appended to WIFI_PLAYER_TYPE so that each zone, identified by subnet, device and zone
     * number, keeps its own stored zone volume. When it is empty, every room without zone fields
     * uses the bare key.
     */
    private String keyZoneVol = "";

    /**
     * Creates the fragment with the given Long stored in its arguments under the key position.
     */
    public static RoomMusicFragment newInstance(Long position) {
        Bundle args = new Bundle();
        RoomMusicFragment fragment = new RoomMusicFragment();
        args.putLong("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Showing the fragment again reloads everything for the current room. Hiding it removes the
     * ticker so it stops posting updates while off screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        } else {
            if (runnablePlayProgress != null) {
                handlerPlayProgress.removeCallbacks(runnablePlayProgress);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_music;
    }

    @Override
    protected void initViews() {
        // getArguments must not be null here; newInstance always sets a Bundle, and getString
        // returns null when RoomName was not put.
        RoomName = getArguments().getString("RoomName");
        initData();

        // Pull to refresh reruns initData. The refresh is ended either directly in initData or
        // when the gateway frame or the HTTP reply is handled.
        rflRoomMusic.setOnRefreshListener(refreshLayout -> initData());
    }

    /**
     * Only a MusicBackRefresh whose isEqual is set triggers a reload; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicBackRefreshData(MusicBackRefresh event) {
        if (event.isEqual){
            initData();
        }
    }
    private void initData() {
        // The room id must already be stored under current_room_id. If no audio row exists for it,
        // only the refresh is ended.
        roomID = Hawk.get("current_room_id");
        // The row is read again on every call, so changes made on other screens take effect on the
        // next load. The id goes through String to Long for the DAO lookup.
        tbl_Audio room_audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
        if (room_audio != null) {
            Logger.d("===onHomeCmdEventData======crc_data===" + "getStatus====" + room_audio.getStatus());
            Logger.d("===onHomeCmdEventData======crc_data===" + "getVolume====" + room_audio.getVolume());
            Logger.d("===onHomeCmdEventData======crc_data===" + "getVersion====" + room_audio.getVersion());
            Logger.d("===onHomeCmdEventData======crc_data===" + "getAudioType====" + room_audio.getAudioType());
            Logger.d("===onHomeCmdEventData======crc_data===" + "getFileNum====" + room_audio.getFileNum());
            Logger.d("===onHomeCmdEventData======crc_data===" + "getMusicNum====" + room_audio.getMusicNum());
            // A music type other than 0, 1 or 2 matches no case, so panel visibility and the
            // refresh state are left as they were.
            musicType = room_audio.getMusicType();
            switch (musicType) {
                case 0://主网关方式请求
                    subnetID = room_audio.getSubnetID();
                    deviceID = room_audio.getDeviceID();
                    ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_single_cycle);
                    // Both ids must be non-zero; a zero in either means the gateway address is not
                    // filled in, and the panel is hidden with a toast.
                    if (subnetID != 0 && deviceID != 0) {
                        rlRoomMusic.setVisibility(View.VISIBLE);
                        // Sends the one-byte query 0x05 with exeType 0x01. The answer arrives
                        // asynchronously as Cmd2013Event and is handled by setAudioData, which
                        // ends the refresh.
                        byte[] sources = new byte[1];
                        sources[0] = 0x05;
                        getAudioData(subnetID, deviceID, 0x01, sources);
                    } else {
                        rlRoomMusic.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.change_devices_address_null_dialog));

                        // No request was sent on this branch, so the refresh is ended here instead
                        // of by a reply.
                        rflRoomMusic.finishRefresh(true);
                    }
                    break;
                case 1:
                    rlRoomMusic.setVisibility(View.GONE);
                    rflRoomMusic.finishRefresh(true);
                    break;
                case 2://ArylicAudio
                    // The stored IP must pass ipCheck before it is used to build any URL;
                    // otherwise the panel is hidden and the refresh ends.
                    if (UdpClient.getInstance().ipCheck(room_audio.getArylicIP())) {
                        rlRoomMusic.setVisibility(View.VISIBLE);
                        baseAddress = room_audio.getArylicIP();
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_wifi_stations);
                        // The zone key suffix is set only when all three zone fields are non-zero.
                        // Otherwise the suffix is cleared.
                        if (room_audio.getZoneSubnetID()!=0 && room_audio.getZoneDeviceID() != 0 && room_audio.getZoneNo() != 0){
                            // Example: zone subnet 1, device 20 and zone 3 give the suffix
                            // _1_20_3, so the zone volume is kept under WIFI_PLAYER_TYPE_1_20_3.
                            keyZoneVol = "_"+room_audio.getZoneSubnetID()+"_"+room_audio.getZoneDeviceID()+"_"+room_audio.getZoneNo();
                        } else {
                            keyZoneVol = "";
                        }
                        // Both the success and the error handler of this request end the refresh.
                        getPlayerStatus();
                    } else {
                        rlRoomMusic.setVisibility(View.GONE);
                        showToast("Please enter the correct IP address");
                        rflRoomMusic.finishRefresh(true);
                    }
                    break;
            }
        } else {
            rflRoomMusic.finishRefresh(true);
        }
    }

    /**
     * Stores exeType in CurrentUdpState.audioQueryType before sending, for every gateway command that
     * goes through here.
     */
    private void getAudioData(int subnetID, int deviceID, int exeType, byte[] data) {
        CurrentUdpState.audioQueryType = exeType;
        UdpClient.getInstance().getAudioBaseData(subnetID, deviceID, data);
    }


    /**
     * This Handler is bound to the looper of the thread that constructs the fragment, and the
     * ticker posted through it updates views from that looper.
     */
    private Handler handlerPlayProgress = new Handler();
    /**
     * Each run adds one second of elapsed time and posts itself again one second later while
     * elapsed does not exceed total; after that it stops. Both places that start it remove pending
     * callbacks first, so only one chain runs at a time.
     */
    private Runnable runnablePlayProgress = new Runnable() {
        @Override
        public void run() {

            musicPlayProgress++;

            // If the total is 0, the first run has elapsed at least 1, which is greater than 0, so
            // the chain stops and the division below never sees a zero total.
            if (musicAllPlayProgress >= musicPlayProgress) {
                // Example: 90 seconds elapsed of 240 gives 90 * 100 / 240 = 37 percent, using
                // integer division.
                int progress = musicPlayProgress * 100 / musicAllPlayProgress;

                // Minutes and seconds are shown without zero padding: 90 seconds shows as 1:30,
                // and 65 seconds as 1:5.
                tvRoomMusicPlayTime.setText((long) musicPlayProgress / 60 + ":" + musicPlayProgress % 60);
                tvRoomMusicAllTime.setText((long) musicAllPlayProgress / 60 + ":" + musicAllPlayProgress % 60);
                cpvRoomMusicPlay.setProgress(progress);

                handlerPlayProgress.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 从音响获取播放状态
     */
    private void getPlayerStatus() {
        // The reply is JSON mapped to PlayerStatusEntity. RxLife.toMain delivers on the main
        // thread and binds the subscription to this fragment's lifecycle.
        String url = "http://" + baseAddress + "/httpapi.asp?command=getPlayerStatus";
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    rflRoomMusic.finishRefresh(true);
                    Logger.d("logger===getPlayerStatus===请求成功===" + s);
                    PlayerStatusEntity playerStatusEntity = JSONObject.parseObject(s, PlayerStatusEntity.class);
                    if (playerStatusEntity != null) {
                        // The title is decoded with StringUtils.toStringHex2 before use; if the
                        // decoded text is Unknown, in any letter case, an empty title is shown.
                        if (StringUtils.toStringHex2(playerStatusEntity.getTitle()).equalsIgnoreCase("Unknown")) {
                            tvRoomMusicPlayTitle.setText("");
                        } else {
                            tvRoomMusicPlayTitle.setText(StringUtils.toStringHex2(playerStatusEntity.getTitle()));
                        }
                        // vol, mode and loop are parsed with Integer.parseInt and go into the
                        // shared fields read by the volume popup, the play button and setLoopMode.
                        voiceNum = Integer.parseInt(playerStatusEntity.getVol());
                        souceType = Integer.parseInt(playerStatusEntity.getMode());
                        loopType = Integer.parseInt(playerStatusEntity.getLoop());
                        playStatus = playerStatusEntity.getStatus();
                        playMute = playerStatusEntity.getMute();
                        // Runs before the branches below because it sets layout and icon for the
                        // mode, and for line and Bluetooth it also sets the title and clears
                        // progress.
                        setSelectModeData();
                        // Modes 40 and 41 have no track position, so progress is zeroed, the
                        // ticker stopped, and the play button follows the mute flag instead of the
                        // play status.
                        if (souceType == 40 || souceType == 41) {
                            cpvRoomMusicPlay.setProgress(0);
                            if (runnablePlayProgress != null) {
                                handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                            }
                            if (playMute.equals("0")) {
                                tvRoomMusicPlayStatue.setText("Playing");
                                ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                            } else {
                                tvRoomMusicPlayStatue.setText("Pause");
                                ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                            }
                        } else {
                            // curpos and totlen are in milliseconds. A zero value keeps the
                            // previous seconds instead of overwriting them. Example: curpos 95000
                            // and totlen 240000 give 95 and 240.
                            if (Integer.parseInt(playerStatusEntity.getCurpos()) != 0) {
                                musicPlayProgress = Integer.parseInt(playerStatusEntity.getCurpos()) / 1000;
                            }
                            if (Integer.parseInt(playerStatusEntity.getTotlen()) != 0) {
                                musicAllPlayProgress = Integer.parseInt(playerStatusEntity.getTotlen()) / 1000;
                            }

                            // The ring and times are drawn here only when both values are non-zero
                            // and elapsed does not exceed total. setPlayStatusData then redraws
                            // them and starts or stops the ticker from the play status.
                            if (musicPlayProgress != 0 && musicAllPlayProgress != 0) {
                                if (musicAllPlayProgress >= musicPlayProgress) {
                                    int progress = musicPlayProgress * 100 / musicAllPlayProgress;
                                    tvRoomMusicPlayTime.setText((long) musicPlayProgress / 60 + ":" + musicPlayProgress % 60);
                                    tvRoomMusicAllTime.setText((long) musicAllPlayProgress / 60 + ":" + musicAllPlayProgress % 60);
                                    cpvRoomMusicPlay.setProgress(progress);
                                }
                            } else {
                                cpvRoomMusicPlay.setProgress(0);
                                if (runnablePlayProgress != null) {
                                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                                }
                            }
                            setPlayStatusData();
                        }
                    } else {
                        // A null parse result is shown as a failure; the refresh was already ended
                        // at the top of this handler.
                        showToast("Request failure");
                    }
                }, throwable -> {
                    rflRoomMusic.finishRefresh(true);
                    Logger.d("logger===getPlayerStatus===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * wifi模式模式设置播放模式,通过音响设备集中设置
     */
    private void setLoopMode() {
        // Moves loopType one step through 0, 1, 2, 3, 0 before sending, so the device is sent the
        // next mode, not the current one. A value outside 0 to 3 is sent unchanged.
        if (loopType == 0) {
            loopType = 1;
        } else if (loopType == 1) {
            loopType = 2;
        } else if (loopType == 2) {
            loopType = 3;
        } else if (loopType == 3) {
            loopType = 0;
        }

        String url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:loopmode:" + loopType;
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setLoopMode===请求成功===" + s);
                    // The icon changes only after a successful reply, while loopType itself was
                    // changed before the request was sent.
                    setLoopModeData();
                }, throwable -> {
                    Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                });
    }

    /**
     * 设置循环方式
     */
    private void setLoopModeData() {
        // Any value outside 0 to 3 leaves the icon unchanged.
        switch (loopType) {
            case 0:
                //全部循环
                ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_list_cycle);
                break;
            case 1:
                //单曲循环
                ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_single_cycle);
                break;
            case 2:
                // Value 2 shows the random icon.
                ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_random);
                break;
            case 3:
                // Value 3 shows the list icon.
                ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_list);
                break;
        }
    }

    /**
     * 设置音量同步
     */
    private void setVolumeSyn(String ip, String message) {
        // Uses the given slave IP instead of baseAddress. The message is the whole command tail,
        // such as vol:35, and only failures are shown to the user.
        String url = "http://" + ip + "/httpapi.asp?command=setPlayerCmd:" + message;
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setVolumeSyn===请求成功===" + s);
                }, throwable -> {
                    Logger.d("logger===setVolumeSyn===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 设置音量
     */
    private void setVolumeMode(String message) {
        // Sends only when voiceNum is between 0 and 100. The main seek bar sets voiceNum just
        // before calling, so the check and the message use the same value.
        if (voiceNum >= 0 && voiceNum <= 100) {
            // The message is appended after setPlayerCmd:, for example vol:60.
            String url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:" + message;
            RxHttp.get(url)
                    .asString()
                    .to(RxLife.toMain(this))
                    .subscribe(s -> {
                        Logger.d("logger===setVolumeMode===请求成功===" + s);
                    }, throwable -> {
                        Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                        showToast("Request failure");
                    });
        }
    }

    /**
     * 设置播放&&暂停状态
     */
    private void setPlayStatus() {
        String url = "";
        // play or load sends pause, and pause or stop sends resume, so each tap flips the device
        // between the two states.
        if (playStatus.equals("play") || playStatus.equals("load")) {
            url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:pause";
        } else if (playStatus.equals("pause") || playStatus.equals("stop")) {
            url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:resume";
        }
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPlayStatus===请求成功===" + s);
                    // The device answers with the literal text OK on success. Only then is the
                    // panel reloaded through initData, which reads the row again and queries
                    // status again.
                    if (s.equals("OK")) {
                        initData();
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setPlayStatus===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 音频线或者蓝牙播放&&暂停状态
     */
    private void setPlayLineOrBluetoothStatus() {
        String url = "";
        // For line and Bluetooth inputs a tap toggles mute: a mute value of 0 sends mute:1, and
        // any other value sends mute:0.
        if (playMute.equals("0")) {
            url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:mute:1";
        } else {
            url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:mute:0";
        }
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPlayStatus===请求成功===" + s);
                    // On OK the panel reloads, and the new mute value read by getPlayerStatus sets
                    // the status text and button icon.
                    if (s.equals("OK")) {
                        initData();
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setPlayStatus===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 设置播放进度
     */
    private void setPlayStatusData() {
        // Pending ticks are removed first so that a chain started here does not run alongside an
        // older one.
        if (runnablePlayProgress != null) {
            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
        }

        int progress = 0;
        // The zero check keeps the percentage at 0 when either value is missing, so there is never
        // a division by zero.
        if (musicPlayProgress != 0 && musicAllPlayProgress != 0) {
            progress = musicPlayProgress * 100 / musicAllPlayProgress;
        }
        tvRoomMusicPlayTime.setText((long) musicPlayProgress / 60 + ":" + musicPlayProgress % 60);
        tvRoomMusicAllTime.setText((long) musicAllPlayProgress / 60 + ":" + musicAllPlayProgress % 60);
        cpvRoomMusicPlay.setProgress(progress);

        // Only play and load start the ticker, one second from now. Pause and stop keep it
        // stopped; any other status string leaves the ticker stopped and the status text and icon
        // unchanged.
        if (playStatus.equals("play") || playStatus.equals("load")) {
            handlerPlayProgress.postDelayed(runnablePlayProgress, 1000);
            tvRoomMusicPlayStatue.setText("Playing");
            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
        } else if (playStatus.equals("pause") || playStatus.equals("stop")) {
            if (runnablePlayProgress != null) {
                handlerPlayProgress.removeCallbacks(runnablePlayProgress);
            }
            tvRoomMusicPlayStatue.setText("Pause");
            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
        }
    }

    /**
     * 上一首
     */
    private void setMusicPrevious() {
        String url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:prev";
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPrevious===请求成功===" + s);
                    if (s.equals("OK")) {
                        // initData queries status at once, and a second getPlayerStatus follows
                        // 1500 ms later on a Handler created in this main-thread callback, so the
                        // new track's title and times are read again.
                        initData();
                        //延时1500毫秒更新数据
                        new android.os.Handler().postDelayed(() -> {
                            getPlayerStatus();
                        }, 1500);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 下一首
     */
    private void setMusicNext() {
        String url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:next";
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPrevious===请求成功===" + s);
                    if (s.equals("OK")) {
                        // Same sequence as previous track: reload at once, then another status
                        // query after 1500 ms.
                        initData();
                        //延时1500毫秒更新数据
                        new android.os.Handler().postDelayed(() -> {
                            getPlayerStatus();
                        }, 1500);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * Gateway frames arrive here on the main thread. A null command ends the refresh as failed
     * without touching the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2013EventData(Cmd2013Event event) {
        if (event.getCmd() != null) {
            setAudioData(event.getCmd());
        } else {
            rflRoomMusic.finishRefresh(false);
        }
    }

    /**
     * Frame layout read here: byte 0 gives a length, byte 10 the source, byte 11 a sub-command,
     * and byte 12 onward its data. Frames shorter than 13 bytes are rejected before any of these
     * indexes is read.
     */
    private void setAudioData(byte[] data) {
        if (data.length < 13) {
            rflRoomMusic.finishRefresh(false);
            return;
        }
        // The row is read again so each frame's changes merge into the current stored values,
        // which are written back at the end. Without a row the refresh ends as failed.
        tbl_Audio room_audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
        if (room_audio == null) {
            rflRoomMusic.finishRefresh(false);
            return;
        }
        // The mask turns the signed byte into 0 to 255 so it matches the int case labels. An
        // unknown source leaves the icon and audio type unchanged, but the steps after the switch
        // still run.
        musicPlayType = data[10 + 0] & 0xFF;
        switch (musicPlayType) {
            case 0x01:
                CurrentUdpState.audioQueryType = 0x01;
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_sdcard);
                room_audio.setAudioType(0x01);
                // Until this frame's own status sub-command overwrites it, the last play state
                // saved under the Hawk key musicPlay is shown and copied into the row.
                if (Hawk.contains("musicPlay")) {
                    int key = Hawk.get("musicPlay");
                    if (key == 0) {
                        tvRoomMusicPlayStatue.setText("Pause");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    } else {
                        tvRoomMusicPlayStatue.setText("Playing");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                    }
                    room_audio.setStatus(key);
                }
                break;
            case 0x08:
                CurrentUdpState.audioQueryType = 0x01;
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_usb);
                room_audio.setAudioType(0x08);
                if (Hawk.contains("musicPlay")) {
                    int key = Hawk.get("musicPlay");
                    if (key == 0) {
                        tvRoomMusicPlayStatue.setText("Pause");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    } else {
                        tvRoomMusicPlayStatue.setText("Playing");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                    }
                    room_audio.setStatus(key);
                }
                break;
            case 0x02:
                CurrentUdpState.audioQueryType = 0x01;
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);
                room_audio.setAudioType(0x02);
                if (Hawk.contains("musicPlay")) {
                    int key = Hawk.get("musicPlay");
                    if (key == 0) {
                        tvRoomMusicPlayStatue.setText("Pause");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    } else {
                        tvRoomMusicPlayStatue.setText("Playing");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                    }
                    room_audio.setStatus(key);
                }
                // The AUX sources also copy the volume last saved under musicVoice into the row.
                if (Hawk.contains("musicVoice")) {
                    int key = Hawk.get("musicVoice");
                    room_audio.setVolume(key);
                }
                break;
            case 0x07:
                CurrentUdpState.audioQueryType = 0x01;
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);
                room_audio.setAudioType(0x07);
                if (Hawk.contains("musicPlay")) {
                    int key = Hawk.get("musicPlay");
                    if (key == 0) {
                        tvRoomMusicPlayStatue.setText("Pause");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    } else {
                        tvRoomMusicPlayStatue.setText("Playing");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                    }
                    room_audio.setStatus(key);
                }
                if (Hawk.contains("musicVoice")) {
                    int key = Hawk.get("musicVoice");
                    room_audio.setVolume(key);
                }
                break;
            case 0x04:
                // Radio uses audioQueryType 0x03, the same value switchFm sets. The file and AUX
                // sources use 0x01.
                CurrentUdpState.audioQueryType = 0x03;
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_radio);
                room_audio.setAudioType(0x04);
                break;
        }

        // The layout for the source is applied before the sub-command is handled, so title or
        // status text set below replaces the defaults it sets, such as the AUX track title.
        selectMusicType();

        // data[11] is a signed byte, which is why the 0x81 label needs a byte cast; the other
        // labels are below 0x80 and match directly.
        switch (data[11 + 0]) {
            case 0x01: {
                // A data value of 0 or 2 means not playing and 1 means playing. Each result is
                // saved under musicPlay as 0 or 1 and in the row's status, and later frames for
                // the other sources read it back.
                if (data[12] == 0x00) {
                    isPlaying = false;
                    switch (musicPlayType) {
                        case 0x01:
                        case 0x08:
                            // Only the file sources have a progress ticker to stop; AUX and radio
                            // show no progress.
                            if (runnablePlayProgress != null) {
                                handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                            }
                            tvRoomMusicPlayStatue.setText("Pause");
                            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                            break;
                        case 0x02:
                        case 0x07:
                            tvRoomMusicPlayStatue.setText("Pause");
                            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                            break;
                        case 0x04:
                            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                            break;
                    }

                    if (Hawk.contains("musicPlay")) {
                        Hawk.delete("musicPlay");
                    }
                    Hawk.put("musicPlay", 0);
                    room_audio.setStatus(0);
                } else if (data[12] == 0x01) {
                    isPlaying = true;
                    // Every source shows the stop icon while playing; radio leaves the status text
                    // alone because that view holds the station text from 0x81 frames.
                    switch (musicPlayType) {
                        case 0x01:
                        case 0x02:
                            tvRoomMusicPlayStatue.setText("Playing");
                            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                            break;
                        case 0x04:
                            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                            break;
                        case 0x07:
                        case 0x08:
                            tvRoomMusicPlayStatue.setText("Playing");
                            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                            break;
                    }
                    if (Hawk.contains("musicPlay")) {
                        Hawk.delete("musicPlay");
                    }
                    Hawk.put("musicPlay", 1);
                    room_audio.setStatus(1);
                } else if (data[12] == 0x02) {
                    isPlaying = false;
                    switch (musicPlayType) {
                        case 0x01:
                        case 0x08:
                            if (runnablePlayProgress != null) {
                                handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                            }
                            tvRoomMusicPlayStatue.setText("Pause");
                            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                            break;
                        case 0x02:
                        case 0x07:
                            tvRoomMusicPlayStatue.setText("Pause");
                            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                            break;
                        case 0x04:
                            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                            break;
                    }
                    if (Hawk.contains("musicPlay")) {
                        Hawk.delete("musicPlay");
                    }
                    Hawk.put("musicPlay", 0);
                    room_audio.setStatus(0);
                }
            }
            break;
            // Values 1 to 5 are kept in PlayMode, which the mode button cycles through. Other
            // values leave PlayMode and the icon unchanged.
            case 0x0A://Play mode
                switch (data[12]) {
                    case 0x01: {
                        PlayMode = 0x01;
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_single);
                    }
                    break;
                    case 0x02: {
                        PlayMode = 0x02;
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_single_cycle);
                    }
                    break;
                    case 0x03: {
                        PlayMode = 0x03;
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_list);
                    }
                    break;
                    case 0x04: {
                        PlayMode = 0x04;
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_list_cycle);
                    }
                    break;
                    case 0x05: {
                        PlayMode = 0x05;
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_random);
                    }
                    break;
                }
                break;
            case 0x70: {
                // The length in byte 0 minus 13 and then 2 gives the payload size, copied from
                // data[13]. Example: a length of 40 gives 25 bytes, data[13] to data[37].
                int musicPlay00 = data[0] & 0xFF;
                int musicPlay64 = musicPlay00 - 13 - 2;
                // The copy reads up to data[12 + musicPlay64], so the payload size plus 13 must
                // not exceed the array length, and a negative size is rejected.
                if (musicPlay64 < 0 || musicPlay64 + 13 > data.length) {
                    break;
                }
                byte[] musicPlay02 = new byte[musicPlay64];

                if (data[12] == 0x01) {//文件名
                    int count3 = 0;
                    int interval3 = 0;
                    // copy the payload and remember where the first 0x03 separator is
                    for (int n = 0; n < musicPlay64; n++) {
                        musicPlay02[n] = data[n + 12 + 1];
                        if (data[n + 12 + 1] == (byte) 3) {
                            count3++;
                            if (count3 == 1) {
                                interval3 = n;
                            }
                        }
                    }
                    // The first 0x03 byte splits the payload into a number text and a name. It
                    // must be at index 1 or later, and the name length computed below must not be
                    // negative. With no 0x03 at all, interval3 stays 0 and the frame is skipped.
                    if (interval3 < 1 || interval3 + 3 > musicPlay64) {
                        break;
                    }
                    // The number text skips payload byte 0 and stops before the separator.
                    // Example: a separator at index 6 gives 5 bytes, payload indexes 1 to 5.
                    int length1 = interval3 - 1;
                    byte[] h = new byte[length1];
                    for (int k = 0; k < length1; k++) {
                        h[k] = musicPlay02[k + 1];
                        Logger.d("");
                    }
                    // new String decodes with the platform default charset.
                    String crc16 = new String(h);
                    Logger.d("===onHomeCmdEventData======crc_data===" + crc16.trim());
                    // The text before the first slash is parsed as the number: for 3/12 that is 3.
                    // Integer.valueOf throws NumberFormatException if that part is not a plain
                    // integer, and the text is not trimmed before the split.
                    Logger.d("===onHomeCmdEventData======crc_data===" + "file=split==" + Integer.valueOf(crc16.split("/")[0]));
                    room_audio.setFileNum(Integer.valueOf(crc16.split("/")[0]));

                    // The name starts two bytes after the separator and leaves out the last
                    // payload byte. Example: a 25-byte payload with the separator at 6 gives 16
                    // bytes, indexes 8 to 23.
                    int length2 = musicPlay64 - interval3 - 3;
                    byte[] h00 = new byte[length2];
                    for (int b = 0; b < length2; b++) {
                        h00[b] = musicPlay02[b + interval3 + 2];
                    }
                    // For file frames the name is only logged; the title view is not changed.
                    String crc162 = new String(h00);
                    Logger.d("===onHomeCmdEventData======crc_data===" + crc162.trim());
                } else if (data[12] == 0x02) {
                    Logger.d("");
                }
            }
            break;
            case 0x71: {
                // Same payload rules as the 0x70 frame; here the number goes to the row's music
                // number and the trimmed name becomes the title.
                int musicPlay00 = data[0] & 0xFF;
                int musicPlay64 = musicPlay00 - 13 - 2;
                if (musicPlay64 < 0 || musicPlay64 + 13 > data.length) {
                    break;
                }
                byte[] musicPlay02 = new byte[musicPlay64];

                if (data[12] == 0x01) {//歌曲名
                    int count3 = 0;
                    int interval3 = 0;
                    for (int n = 0; n < musicPlay64; n++) {
                        musicPlay02[n] = data[n + 12 + 1];
                        if (data[n + 12 + 1] == (byte) 3) {
                            count3++;
                            if (count3 == 1) {
                                interval3 = n;
                            }
                        }
                    }
                    if (interval3 < 1 || interval3 + 3 > musicPlay64) {
                        break;
                    }
                    int length1 = interval3 - 1;
                    byte[] h = new byte[length1];
                    for (int k = 0; k < length1; k++) {
                        h[k] = musicPlay02[k + 1];
                        Logger.d("");
                    }
                    String crc16 = new String(h);
                    Logger.d("===onHomeCmdEventData======crc_data===" + crc16.trim());
                    Logger.d("===onHomeCmdEventData======crc_data===" + "music-split==" + Integer.valueOf(crc16.split("/")[0]));
                    room_audio.setMusicNum(Integer.valueOf(crc16.split("/")[0]));

                    int length2 = musicPlay64 - interval3 - 3;
                    byte[] h00 = new byte[length2];
                    for (int b = 0; b < length2; b++) {
                        h00[b] = musicPlay02[b + interval3 + 2];
                    }
                    String crc162 = new String(h00);
                    Logger.d("===onHomeCmdEventData======crc_data===" + crc162.trim());
                    tvRoomMusicPlayTitle.setText(crc162.trim());
                } else if (data[12] == 0x02) {
                    Logger.d("");
                }
            }
            break;
            case (byte) 0x81: {
                int musicPlay00 = data[0] & 0xFF;
                // Unlike 0x70 and 0x71 there is no data[12] selector: the payload starts at
                // data[12] itself, so 12 and 2 are subtracted. Example: a length of 30 gives 16
                // bytes, data[12] to data[27].
                int musicPlay64 = musicPlay00 - 12 - 2;
                if (musicPlay64 < 0 || musicPlay64 + 12 > data.length) {
                    break;
                }
                byte[] musicPlay02 = new byte[musicPlay64];

                int count3 = 0;
                int interval3 = 0;
                for (int n = 0; n < musicPlay64; n++) {
                    musicPlay02[n] = data[n + 12];
                    if (data[n + 12] == (byte) 3) {
                        count3++;
                        if (count3 == 1) {
                            interval3 = n;
                        }
                    }
                }
                if (interval3 < 1 || interval3 + 3 > musicPlay64) {
                    break;
                }
                int length1 = interval3 - 1;
                byte[] h = new byte[length1];
                for (int k = 0; k < length1; k++) {
                    h[k] = musicPlay02[k + 1];
                    Logger.d("");
                }
                String crc16 = new String(h);
                Logger.d("===onHomeCmdEventData======crc_data===" + "fm====" + crc16.trim());

                Logger.d("===onHomeCmdEventData======crc_data===" + "music-split==fm====" + Integer.valueOf(crc16.split("/")[0]));
                // The number text is shown in the status view, and the remaining text, with Hz
                // appended, becomes the title.
                tvRoomMusicPlayStatue.setText(crc16.trim());
                room_audio.setMusicNum(Integer.valueOf(crc16.split("/")[0]));

                int length2 = musicPlay64 - interval3 - 3;
                byte[] h00 = new byte[length2];
                for (int b = 0; b < length2; b++) {
                    h00[b] = musicPlay02[b + interval3 + 2];
                }
                String crc162 = new String(h00);
                Logger.d("===onHomeCmdEventData======crc_data===" + "fm====" + crc162.trim());
                tvRoomMusicPlayTitle.setText(crc162.trim() + "Hz");
            }
            break;
            case 0x72: {
                // The two 16-bit values need bytes 12 to 15, so frames shorter than 16 bytes are
                // skipped.
                if (data.length < 16) {
                    break;
                }
                // Big-endian 16-bit values read as seconds: bytes 12 and 13 give the total, bytes
                // 14 and 15 the elapsed time. The shift is masked to 16 bits and the low byte to
                // 8, so 0x01 0x2C gives 256 + 44 = 300.
                int fixed_time6 = ((data[12 + 0] << 8) & 0xFFFF) + (data[12 + 1] & 0xFF);
                int fixed_time7 = ((data[12 + 2] << 8) & 0xFFFF) + (data[12 + 3] & 0xFF);

                //记录当前进度与总时长
                musicPlayProgress = fixed_time7;
                musicAllPlayProgress = fixed_time6;

                // A zero total gives 0 percent. Example: 75 elapsed of 300 gives 75 * 100 / 300 =
                // 25.
                int progress = fixed_time6 != 0 ? fixed_time7 * 100 / fixed_time6 : 0;
                // Only file sources 1 and 8 show progress. While playing, the ticker takes over
                // the display one second later; otherwise the values are drawn once here.
                if (musicPlayType == 1 || musicPlayType == 8) {
                    if (runnablePlayProgress != null) {
                        handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                    }
                    if (isPlaying) {
                        handlerPlayProgress.postDelayed(runnablePlayProgress, 1000);
                    } else {
                        tvRoomMusicPlayTime.setText((long) fixed_time7 / 60 + ":" + fixed_time7 % 60);
                        tvRoomMusicAllTime.setText((long) fixed_time6 / 60 + ":" + fixed_time6 % 60);
                        cpvRoomMusicPlay.setProgress(progress);
                    }
                }

                Logger.d("===onHomeCmdEventData======crc_data===" + progress);
                Logger.d("===onHomeCmdEventData======crc_data===" + fixed_time7 + "==========" + fixed_time6);
                Logger.d("===onHomeCmdEventData======crc_data===" + (long) fixed_time7 / 60 + ":" + fixed_time7 % 60 + "/" + (long) fixed_time6 / 60 + ":" + fixed_time6 % 60);
                // Every progress frame that reaches this point also calls sendPlayMode with 0xC0,
                // so each one triggers another gateway request.
                sendPlayMode((byte) 0xC0);
            }
            break;
            case 0x04: {
                // The volume byte is read unsigned and saved in voiceNum, the Hawk key musicVoice
                // and the row, so the popup and later AUX frames see it.
                voiceNum = data[12] & 0xFF;
                if (Hawk.contains("musicVoice")) {
                    Hawk.delete("musicVoice");
                }
                Hawk.put("musicVoice", voiceNum);
                room_audio.setVolume(voiceNum);
            }
            break;
        }

        // Runs for every frame that passed the length and row checks, including unknown
        // sub-commands and payloads skipped by their own checks, and ends the refresh as
        // successful.
        tbl_AudioSelectDao.updateOneData(room_audio);
        rflRoomMusic.finishRefresh(true);
    }

    /**
     * Select Music Type
     */
    private void selectMusicType() {
        // Sets control visibility for the gateway source. AUX hides previous and next with
        // INVISIBLE, which keeps their space, and hides the time row. Radio keeps previous and
        // next for channel steps. Unknown types change nothing.
        switch (musicPlayType) {
            case 0x01:
            case 0x08: {
                ivRoomMusicPlayTime.setVisibility(View.VISIBLE);
                llRoomMusicPlayTime.setVisibility(View.VISIBLE);
                tvRoomMusicPlayStatue.setVisibility(View.VISIBLE);
                ivRoomMusicPlayLast.setVisibility(View.VISIBLE);
                ivRoomMusicPlayToStartOrFinish.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNext.setVisibility(View.VISIBLE);
            }
            break;
            case 0x02: {
                // Also zeroes the ring and stops the ticker, since AUX has no track position.
                tvRoomMusicPlayTitle.setText("AUX1 Track");
                cpvRoomMusicPlay.setProgress(0);
                if (runnablePlayProgress != null) {
                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                }
                ivRoomMusicPlayTime.setVisibility(View.VISIBLE);
                llRoomMusicPlayTime.setVisibility(View.GONE);
                tvRoomMusicPlayStatue.setVisibility(View.VISIBLE);
                ivRoomMusicPlayLast.setVisibility(View.INVISIBLE);
                ivRoomMusicPlayToStartOrFinish.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNext.setVisibility(View.INVISIBLE);
            }
            break;
            case 0x07: {
                tvRoomMusicPlayTitle.setText("AUX2 Track");
                cpvRoomMusicPlay.setProgress(0);
                if (runnablePlayProgress != null) {
                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                }
                ivRoomMusicPlayTime.setVisibility(View.VISIBLE);
                llRoomMusicPlayTime.setVisibility(View.GONE);
                tvRoomMusicPlayStatue.setVisibility(View.VISIBLE);
                ivRoomMusicPlayLast.setVisibility(View.INVISIBLE);
                ivRoomMusicPlayToStartOrFinish.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNext.setVisibility(View.INVISIBLE);
            }
            break;
            case 0x04: {
                cpvRoomMusicPlay.setProgress(0);
                if (runnablePlayProgress != null) {
                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                }
                ivRoomMusicPlayTime.setVisibility(View.VISIBLE);
                llRoomMusicPlayTime.setVisibility(View.GONE);
                tvRoomMusicPlayStatue.setVisibility(View.VISIBLE);
                ivRoomMusicPlayLast.setVisibility(View.VISIBLE);
                ivRoomMusicPlayToStartOrFinish.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNext.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * A tap is routed by view id and then by musicType: 0 sends gateway byte commands and 2 sends
     * HTTP commands. With type 1 the device controls do nothing, but the volume and list entries
     * still open, and rlRoomMusic matches no case.
     */
    @OnClick({R.id.llRoomMusicVolume,R.id.ivRoomMusicAllType,R.id.ivRoomMusicPlayTypeAndFMSearch,R.id.ivRoomMusicPlayList, R.id.ivRoomMusicPlayLast, R.id.ivRoomMusicPlayToStartOrFinish, R.id.ivRoomMusicPlayNext, R.id.rlRoomMusic})
    public void onClick(View view) {
        // Continues only when isClickAllowed() returns true; otherwise the tap is ignored.
        if (!BtnClickUtils.getInstance().isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.llRoomMusicVolume:
                pwControlVolume();
                break;
            case R.id.ivRoomMusicAllType://选择播放源
                if (musicType == 0) {//主网关
                    pwSelectType();
                }else if (musicType == 2){
                    pwSelectSource();
                }
                break;
            case R.id.ivRoomMusicPlayTypeAndFMSearch://更换模式
                if (musicType == 0) {
                    // Sends the next mode in the cycle. PlayMode and the icon change only when the
                    // gateway answers with a 0x0A frame.
                    switch (PlayMode) {
                        case 0x01:
                            sendPlayMode((byte) 0x02);
                            break;
                        case 0x02:
                            sendPlayMode((byte) 0x03);
                            break;
                        case 0x03:
                            sendPlayMode((byte) 0x04);
                            break;
                        case 0x04:
                            sendPlayMode((byte) 0x05);
                            break;
                        case 0x05:
                            sendPlayMode((byte) 0x01);
                            break;
                    }
                } else if (musicType == 2){
                    ((SupportFragment) getParentFragment()).start(RoomMusicSourceFragment.newInstance(RoomName));
                    EventBus.getDefault().post(HomeIsVisible.getInstance("Wi-Fi stations"));
                }
                break;
            case R.id.ivRoomMusicPlayList:
                ((SupportFragment) getParentFragment()).start(RoomMusicListFragment.newInstance(RoomName));
                EventBus.getDefault().post(HomeIsVisible.getInstance("Music List"));
                break;
            case R.id.ivRoomMusicPlayLast:
                if (musicType == 0) {
                    // On radio, previous and next step the FM channel with 0x01 and 0x02; on the
                    // other sources the same values step the track.
                    if (musicPlayType == 0x04) {
                        switchFm((byte) 0x01);
                    } else {
                        switchMusic((byte) 0x01);
                    }
                }else if (musicType == 2){
                    setMusicPrevious();
                }
                break;
            case R.id.ivRoomMusicPlayToStartOrFinish:
                if (musicType == 0) {
                    // isPlaying comes from the last gateway status frame: while playing the button
                    // sends 0x00, otherwise 0x01.
                    if (isPlaying) {
                        setStartOrFinish((byte) 0x00);
                    } else {
                        setStartOrFinish((byte) 0x01);
                    }
                }else if (musicType == 2){
                    // Line and Bluetooth inputs toggle mute; every other mode toggles play and
                    // pause.
                    if (souceType == 40 || souceType == 41){
                        setPlayLineOrBluetoothStatus();
                    }else {
                        setPlayStatus();
                    }
                }
                break;
            case R.id.ivRoomMusicPlayNext:
                if (musicType == 0) {
                    if (musicPlayType == 0x04) {
                        switchFm((byte) 0x02);
                    } else {
                        switchMusic((byte) 0x02);
                    }
                }else if (musicType == 2){
                    setMusicNext();
                }
                break;
        }
    }

    /**
     * 控制音量
     */
    private void pwControlVolume() {
        // Builds a full-screen popup with a main volume bar and, for the HTTP player, a zone bar
        // and a per-slave list. Tapping the background dismisses it.
        View popview = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_music_volume, null);
        PopupWindow pw = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rlRoomVolume = popview.findViewById(R.id.rlMusicVolumeBg);
        SeekBar seekBarMainVolume = popview.findViewById(R.id.seekBarRoomMusicBrightnessMain);
        TextView tvMainVolumeTitle = popview.findViewById(R.id.tvRoomMusicBrightnessMainTitle);
        TextView tvMainVolume = popview.findViewById(R.id.tvRoomMusicBrightnessMainProgress);
        RecyclerView rlvMainVolume = popview.findViewById(R.id.rlvRoomMusicBrightness);
        LinearLayout llZoneVolume = popview.findViewById(R.id.llRoomMusicBrightnessZone);
        SeekBar seekBarZoneVolume = popview.findViewById(R.id.seekBarRoomMusicBrightnessZone);
        TextView tvZoneVolume = popview.findViewById(R.id.tvRoomMusicBrightnessZoneProgress);

        if (musicType == 2) {
            llZoneVolume.setVisibility(View.VISIBLE);
            rlvMainVolume.setVisibility(View.VISIBLE);
            seekBarZoneVolume.setVisibility(View.VISIBLE);

            // The key includes the room id. When a sync group is saved for this room, each slave
            // gets a row whose changes are saved back to Hawk and sent to that slave's IP.
            if (Hawk.contains("tbl_light_room_audio_syn_play_" + roomID)){
                //同步层会使用
                AudioListEntity audioListEntity = Hawk.get("tbl_light_room_audio_syn_play_" + roomID);
                //从音响组名
                tvMainVolumeTitle.setText(audioListEntity.getName());
                List<AudioSlaveListEntity.SlaveListDTO> slaveListDTOList = audioListEntity.getAudioSlaveListEntity().getSlave_list();

                RoomMusicVolAdapter adapter = new RoomMusicVolAdapter(slaveListDTOList);
                rlvMainVolume.setLayoutManager(new GridLayoutManager(getContext(), 1));
                rlvMainVolume.setAdapter(adapter);
                adapter.setOnVolClickLister((position, vol) -> {
                    // The list entry is changed in place and the whole entity saved again, so the
                    // next popup opens with the new slave volume.
                    audioListEntity.getAudioSlaveListEntity().getSlave_list().get(position).setVolume(vol);
                    Hawk.delete("tbl_light_room_audio_syn_play_" + roomID);
                    Hawk.put("tbl_light_room_audio_syn_play_" + roomID, audioListEntity);
                    String message = "vol:" + vol;
                    setVolumeSyn(slaveListDTOList.get(position).getIp(), message);
                });
            }else {
                //主层显示
                tvMainVolumeTitle.setText("Main");
            }

        } else {
            llZoneVolume.setVisibility(View.GONE);
            rlvMainVolume.setVisibility(View.GONE);
            seekBarZoneVolume.setVisibility(View.GONE);
        }

        int zoneVol = 0;
        // The stored zone value uses a 0 to 79 scale and is divided by 0.79 to get a percent.
        // Example: a stored 40 gives 40 / 0.79 = 50.6, truncated to 50.
        if (Hawk.contains("WIFI_PLAYER_TYPE"+keyZoneVol)){
            zoneVol = (int) (((int) Hawk.get("WIFI_PLAYER_TYPE"+keyZoneVol)) / 0.79);
        }

        // The zone bar is set up on both paths but is visible only for music type 2.
        seekBarZoneVolume.setProgress(zoneVol);
        tvZoneVolume.setText(zoneVol + "%");
        seekBarZoneVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvZoneVolume.setText(seekBar.getProgress() + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Logger.d("logger===开始后的百分比为：" + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts the percent back to the 0 to 79 scale. Example: 50 * 0.79 = 39.5,
                // truncated to 39, which reads back as 39 / 0.79 = 49 the next time the popup
                // opens.
                int result = (int) (seekBar.getProgress()*0.79F);
                if (Hawk.contains("WIFI_PLAYER_TYPE"+keyZoneVol)) {
                    Hawk.delete("WIFI_PLAYER_TYPE"+keyZoneVol);
                }
                // The value is saved under the zone key before it is sent, so the popup shows it
                // next time whatever the send does.
                Hawk.put("WIFI_PLAYER_TYPE"+keyZoneVol, result);
                setDeviceVolume(result);
            }
        });

        // The main bar starts from voiceNum, the last volume known from either path.
        seekBarMainVolume.setProgress(voiceNum);
        tvMainVolume.setText(voiceNum + "%");
        seekBarMainVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvMainVolume.setText(seekBar.getProgress() + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Logger.d("logger===开始后的百分比为：" + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // seekBar.getProgress()为返回的百分比 如50
                int volume = seekBar.getProgress();
                // Gateway: two-byte command 0x04 plus the percent, sent with exeType 0x02. HTTP:
                // voiceNum is updated first so the range check in setVolumeMode tests the new
                // value.
                if (musicType == 0) {
                    byte[] sources = new byte[2];
                    sources[0] = 0x04;
                    sources[1] = (byte) volume;
                    getAudioData(subnetID, deviceID, 0x02, sources);
                }else if (musicType == 2){
                    voiceNum = volume;
                    String message = "vol:" + volume;
                    setVolumeMode(message);
                }
            }

        });

        rlRoomVolume.setOnClickListener(view -> pw.dismiss());
        // With clipping off, the popup may extend past the screen bounds.
        pw.setClippingEnabled(false);
        pw.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        pw.showAtLocation(popview, Gravity.CENTER, 0, 0);
    }

    /**
     * 选择播放类型
     */
    private void pwSelectType() {
        // Each choice dismisses the popup, sets musicPlayType and the icon locally, applies the
        // layout, and then asks the gateway to switch with command 0x03. The view changes before
        // any gateway frame confirms the switch.
        View popview = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_music_type_switch, null);
        PopupWindow pw = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rlBg = popview.findViewById(R.id.rlMusicTypeBg);

        ImageView ivMusicType01 = popview.findViewById(R.id.ivMusicType01);
        ImageView ivMusicType02 = popview.findViewById(R.id.ivMusicType02);
        ImageView ivMusicType03 = popview.findViewById(R.id.ivMusicType03);
        ImageView ivMusicType04 = popview.findViewById(R.id.ivMusicType04);
        ImageView ivMusicType05 = popview.findViewById(R.id.ivMusicType05);

        //SD卡
        ivMusicType01.setOnClickListener(v -> {
            if (pw.isShowing()) {
                pw.dismiss();
            }
            musicPlayType = 0x01;
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_sdcard);
            selectMusicType();
            switchSource((byte) 0x01);
        });
        //USB
        ivMusicType02.setOnClickListener(v -> {
            if (pw.isShowing()) {
                pw.dismiss();
            }
            musicPlayType = 0x08;
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_usb);
            selectMusicType();
            switchSource((byte) 0x08);
        });
        //Radio
        ivMusicType03.setOnClickListener(v -> {
            if (pw.isShowing()) {
                pw.dismiss();
            }
            musicPlayType = 0x04;
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_radio);
            selectMusicType();
            switchSource((byte) 0x04);
        });
        //AUX1
        ivMusicType04.setOnClickListener(v -> {
            if (pw.isShowing()) {
                pw.dismiss();
            }
            musicPlayType = 0x02;
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);
            selectMusicType();
            switchSource((byte) 0x02);
        });
        //AUX2
        ivMusicType05.setOnClickListener(v -> {
            if (pw.isShowing()) {
                pw.dismiss();
            }
            musicPlayType = 0x07;
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);
            selectMusicType();
            switchSource((byte) 0x07);
        });
        rlBg.setOnClickListener(view -> pw.dismiss());
        pw.setClippingEnabled(false);
        pw.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        pw.showAtLocation(popview, Gravity.CENTER, 0, 0);
    }

    /**
     * 选择音源类型
     */
    private void pwSelectSource() {
        // HTTP player only. Each choice sets the icon at once and sends switchmode with the
        // matching input name; the layout is set again by the status query that follows a
        // successful switch.
        View popview = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_music_source_switch, null);
        PopupWindow pw = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rlBg = popview.findViewById(R.id.rlMusicSourceBg);

        ImageView ivMusicSource01 = popview.findViewById(R.id.ivMusicSource01);
        ImageView ivMusicSource02 = popview.findViewById(R.id.ivMusicSource02);
        ImageView ivMusicSource03 = popview.findViewById(R.id.ivMusicSource03);
        ImageView ivMusicSource04 = popview.findViewById(R.id.ivMusicSource04);

        //Line-in
        ivMusicSource01.setOnClickListener(v -> {
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);
            setSelectMode("line-in");
            if (pw.isShowing()) {
                pw.dismiss();
            }
        });
        //Bluetooth
        ivMusicSource02.setOnClickListener(v -> {
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_bluetooth);
            setSelectMode("bluetooth");
            if (pw.isShowing()) {
                pw.dismiss();
            }
        });
        //USB
        ivMusicSource03.setOnClickListener(v -> {
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_usb);
            setSelectMode("udisk");
            if (pw.isShowing()) {
                pw.dismiss();
            }
        });
        //Wi-Fi
        ivMusicSource04.setOnClickListener(v -> {
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_wifi);
            setSelectMode("wifi");
            if (pw.isShowing()) {
                pw.dismiss();
            }
        });
        rlBg.setOnClickListener(view -> pw.dismiss());
        pw.setClippingEnabled(false);
        pw.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        pw.showAtLocation(popview, Gravity.CENTER, 0, 0);
    }

    /**
     * 选择输入源
     */
    private void setSelectMode(String message) {
        // After an OK reply, wifi first starts playlist index 0 and then queries status; every
        // other input goes straight to getPlayerStatus.
        String url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:switchmode:" + message;
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setSelectMode===请求成功===" + s);
                    if (s.equals("OK")) {
                        if (message.equals("wifi")) {
                            playFirstMusic();
                        } else {
                            getPlayerStatus();
                        }
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setSelectMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 播放第一首
     */
    private void playFirstMusic() {
        // playindex:0 starts the first entry; the status query follows only on an OK reply.
        String url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:playindex:0";
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===playFirstMusic===请求成功===" + s);
                    if (s.equals("OK")) {
                        getPlayerStatus();
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===playFirstMusic===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });

    }

    /**
     * wifi播放方式时不同模式UI设置
     */
    private void setSelectModeData() {
        // Unknown modes fall to the default, the Wi-Fi layout with all controls shown. Line and
        // Bluetooth hide the time row, the mode button and both skip buttons with GONE, and zero
        // the progress.
        switch (souceType) {
            case 11://USB
                llRoomMusicPlayTime.setVisibility(View.VISIBLE);
                ivRoomMusicPlayTypeAndFMSearch.setVisibility(View.VISIBLE);

                ivRoomMusicPlayLast.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNext.setVisibility(View.VISIBLE);
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_usb);
                break;
            case 40://Aux
                tvRoomMusicPlayTitle.setText("Aux");
                cpvRoomMusicPlay.setProgress(0);
                if (runnablePlayProgress != null) {
                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                }
                llRoomMusicPlayTime.setVisibility(View.GONE);
                ivRoomMusicPlayTypeAndFMSearch.setVisibility(View.GONE);

                ivRoomMusicPlayLast.setVisibility(View.GONE);
                ivRoomMusicPlayNext.setVisibility(View.GONE);
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);
                break;
            case 41://蓝牙
                tvRoomMusicPlayTitle.setText("Bluetooth");
                cpvRoomMusicPlay.setProgress(0);
                if (runnablePlayProgress != null) {
                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                }
                llRoomMusicPlayTime.setVisibility(View.GONE);
                ivRoomMusicPlayTypeAndFMSearch.setVisibility(View.GONE);

                ivRoomMusicPlayLast.setVisibility(View.GONE);
                ivRoomMusicPlayNext.setVisibility(View.GONE);
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_bluetooth);
                break;
            default:
                llRoomMusicPlayTime.setVisibility(View.VISIBLE);
                ivRoomMusicPlayTypeAndFMSearch.setVisibility(View.VISIBLE);

                ivRoomMusicPlayLast.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNext.setVisibility(View.VISIBLE);
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_wifi);
                break;
        }
    }

    /**
     * Sends a zone volume on the 0 to 79 scale from the zone seek bar to the zone device in the
     * audio row, through sendDataTo0218.
     */
    private void setDeviceVolume(int progress) {
        tbl_Audio room_audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
        if (room_audio != null) {
            if (room_audio.getZoneSubnetID() != 0 && room_audio.getZoneDeviceID() != 0 && room_audio.getZoneNo() != 0) {
                byte[] sources = new byte[4];
                sources[0] = 0x05;
                sources[1] = 1;
                // The zone byte is 3 plus 10 for each zone after the first: zone 1 gives 3, zone 3
                // gives 23.
                sources[2] = (byte) (3 + (10 * (room_audio.getZoneNo() - 1)));
                // The value is inverted: 79 minus progress, so progress 39 sends 40 and progress 0
                // sends 79.
                sources[3] = (byte) (79 - progress);
                UdpClient.getInstance().sendDataTo0218(room_audio.getZoneSubnetID(), room_audio.getZoneDeviceID(), sources);
            } else {
                // Without all three zone fields there is only a toast; the caller has already
                // saved the value in Hawk.
                showToast("Please fill in the device information in the audio module");
            }
        }
    }

    /**
     * 切换文件序号（只限于主网关方式）
     */
    private void switchFile(byte fileNum) {
        byte[] sources = new byte[2];
        sources[0] = 0x07;
        sources[1] = fileNum;
        getAudioData(subnetID, deviceID, 0x01, sources);
    }

    /**
     * 切换歌曲序号（只限于主网关方式）
     */
    private void switchMusic(byte musicNum) {
        // onClick passes 0x01 for previous and 0x02 for next; the reply is handled like any other
        // gateway frame.
        byte[] sources = new byte[2];
        sources[0] = 0x08;
        sources[1] = musicNum;
        getAudioData(subnetID, deviceID, 0x01, sources);
    }

    /**
     * 切换FM频道（只限于主网关方式）
     */
    private void switchFm(byte fmNum) {
        // Called with 0x01 or 0x02 from the previous and next buttons while the source is radio.
        byte[] sources = new byte[2];
        sources[0] = 0x0C;
        sources[1] = fmNum;
        CurrentUdpState.audioQueryType = 0x03;
        // Does not go through getAudioData: it sets audioQueryType to 0x03 itself and passes the ids
        // cast to byte.
        UdpClient.getInstance().getAudioBaseData((byte) subnetID, (byte) deviceID, sources);
    }

    /**
     * 获取当前播放模式(单曲循环，全部循环，随机播放)（只限于主网关方式）
     */
    private void sendPlayMode(byte playMode) {
        // exeType 0x02 is also used by the volume command; the source, file, track and initial
        // 0x05 query use 0x01, and play or pause uses 0x0b.
        byte[] sources = new byte[2];
        sources[0] = 0x0A;
        sources[1] = playMode;
        getAudioData(subnetID, deviceID, 0x02, sources);
    }

    /**
     * 切换播放类型(做互斥处理，用来切换播放)（只限于主网关方式）
     */
    private void switchSource(byte sourceType) {
        byte[] sources = new byte[2];
        sources[0] = 0x03;
        sources[1] = sourceType;
        getAudioData(subnetID, deviceID, 0x01, sources);
    }

    /**
     * 播放和暂停（只限于主网关方式）
     */
    private void setStartOrFinish(byte status) {
        // onClick sends 0x00 while isPlaying is set and 0x01 otherwise; isPlaying changes only
        // when the gateway's status frame arrives.
        byte[] sources = new byte[2];
        sources[0] = 0x01;
        sources[1] = status;
        getAudioData(subnetID, deviceID, 0x0b, sources);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the ticker here keeps it from posting updates to views after they are torn
        // down.
        if (runnablePlayProgress != null) {
            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
        }
    }
}
