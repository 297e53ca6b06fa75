/*
 * Shows and drives one room's audio player, picking one of two backends from the room's audio row
 * in the local database. For musicType 0 it sends UDP commands through UdpClient and rebuilds the
 * screen from Cmd2013Event replies, which setAudioData parses and writes back to the row. For
 * musicType 2 it sends HTTP GETs to httpapi.asp at the stored IP and refreshes the screen from the
 * getPlayerStatus JSON. Shared fields hold the playback position, total length, play state, volume
 * and mode, and every path (UDP replies, HTTP answers, the one-second ticker and the popups) reads
 * and writes them. The ticker must be cancelled whenever the fragment is hidden, its view is
 * destroyed or a new state arrives, so only one tick chain runs at a time.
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
import com.caldebex.smartcontrol.model.entity.PlayerStatusEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.MusicBackRefresh;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.CircularProgressView;
import com.caldebex.smartcontrol.view.view.VerticalSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Room music screen. The views are bound by ButterKnife from fragment_room_music. The fields below
 * hold the last known device state between requests, and the click handler reads them to choose
 * the next command.
 */
public class RoomMusicNewFragment extends BaseProFragment {
    @BindView(R.id.cpvRoomMusicPlay)
    CircularProgressView cpvRoomMusicPlay;
    @BindView(R.id.ivRoomMusicAllType)
    ImageView ivRoomMusicAllType;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.llRoomMusicVolume)
    LinearLayout llRoomMusicVolume;
    @BindView(R.id.tvRoomMusicPlayTitle)
    TextView tvRoomMusicPlayTitle;
    @BindView(R.id.rflRoomMusic)
    SmartRefreshLayout rflRoomMusic;
    @BindView(R.id.tvRoomMusicFmName)
    TextView tvRoomMusicFmName;
    @BindView(R.id.tvRoomMusicFmNum)
    TextView tvRoomMusicFmNum;
    @BindView(R.id.tvRoomMusicPlayTime)
    TextView tvRoomMusicPlayTime;
    @BindView(R.id.tvRoomMusicAllTime)
    TextView tvRoomMusicAllTime;
    @BindView(R.id.llRoomMusicPlayTime)
    LinearLayout llRoomMusicPlayTime;
    @BindView(R.id.tvRoomMusicPlayStatue)
    TextView tvRoomMusicPlayStatue;
    @BindView(R.id.ivRoomMusicPlayTime)
    ImageView ivRoomMusicPlayTime;
    @BindView(R.id.ivRoomMusicPlayLast)
    ImageView ivRoomMusicPlayLast;
    @BindView(R.id.ivRoomMusicPlayToStartOrFinish)
    ImageView ivRoomMusicPlayToStartOrFinish;
    @BindView(R.id.ivRoomMusicPlayNext)
    ImageView ivRoomMusicPlayNext;
    @BindView(R.id.ivRoomMusicPlayTypeAndFMSearch)
    ImageView ivRoomMusicPlayTypeAndFMSearch;
    @BindView(R.id.rlRoomMusic)
    RelativeLayout rlRoomMusic;
    /**
     * Room whose audio row is loaded. initData reads it from Hawk, and setAudioData and
     * setDeviceVolume use it to look the row up again.
     */
    private int roomID;
    /**
     * UDP target address copied from the audio row in the musicType 0 branch. If either value is
     * 0, initData hides the player and sends nothing.
     */
    private int subnetID = 0;
    private int deviceID = 0;

    /**
     * Set only by 0x01 replies in setAudioData (true for 0x01, false for 0x00 and 0x02). The play
     * button sends start when it is false and stop when it is true, and 0x72 frames start the
     * ticker only when it is true.
     */
    private boolean isPlaying = false;
    /**
     * Device play mode from the last 0x0A reply, 1 to 5. It stays 0 until such a reply arrives,
     * and while it is 0 the mode button sends nothing.
     */
    private byte PlayMode = 0;
    /**
     * Elapsed and total playback time in seconds. UDP 0x72 frames and HTTP status both fill these,
     * and the ticker advances the first by one each second.
     */
    private int musicPlayProgress = 0;
    private int musicAllPlayProgress = 0;
    /**
     * Backend selector copied from the audio row: 0 is UDP and 2 is HTTP. With 1 the panel is
     * hidden, and then the buttons send nothing.
     */
    private int musicType = 0;
    /**
     * Source code for the UDP path, taken from byte 10 of each reply or from the type popup.
     * Values 1, 2, 4, 7 and 8 each choose a layout in selectMusicType.
     */
    private int musicPlayType = 1;
    /**
     * Mode number from HTTP status. Values 40 and 41 get the fixed Aux and Bluetooth layouts and a
     * mute-based play toggle, 11 shows the USB icon, and any other value shows the Wi-Fi layout.
     */
    private int souceType = 0;
    /**
     * Host part of every HTTP URL. It is set only in the musicType 2 branch of initData, so the
     * HTTP methods need that branch to have run first.
     */
    private String baseAddress = "";
    /**
     * In the HTTP path only setLoopMode and setLoopModeData read this field.
     */
    private int loopType = 0;//播放模式，循环播放、单曲循环、随机播放、顺序播放 = 0; 1; 2; 3
    private String playStatus = "play";//播放、暂停、停止 = play; pause; stop
    private String playMute = "0";//是否静音 = 0不静音，1静音
    /**
     * Volume, 0 to 100 for HTTP status and 0 to 255 from an unsigned UDP byte. The main volume
     * slider starts from this value.
     */
    private int voiceNum = 0;
    private String RoomName = "";
    /**
     * 播放进度
     */
    private Handler handlerPlayProgress = new Handler();
    /**
     * One-second progress ticker. Each run adds one second and, while the position has not passed
     * the total, redraws the time labels and the ring, then posts itself again. Once the position
     * passes the total, no new post is made and the chain stops.
     */
    private Runnable runnablePlayProgress = new Runnable() {
        @Override
        public void run() {
            musicPlayProgress++;
            // 未播放到结尾时继续循环执行
            if (musicAllPlayProgress >= musicPlayProgress) {
                // Integer percentage. For example, 90 of 240 seconds gives 9000 / 240 = 37. The
                // ring of the division is reached only when the total is at least the position,
                // which is at least 1 here, so the divisor is never 0.
                int musicPlayProgressBu = musicPlayProgress * 100 / musicAllPlayProgress;
                // Minutes and seconds with no padding: 65 seconds is shown as 1:5 and 600 as 10:0.
                tvRoomMusicPlayTime.setText(musicPlayProgress / 60 + ":" + musicPlayProgress % 60);
                tvRoomMusicAllTime.setText(musicAllPlayProgress / 60 + ":" + musicAllPlayProgress % 60);
                cpvRoomMusicPlay.setProgress(musicPlayProgressBu);

                // Re-posting inside the guard means the ticker ends on its own one second after
                // the position passes the total.
                handlerPlayProgress.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Builds the fragment with the given Long stored under the "position" argument key. Unboxing
     * means the argument must not be null.
     */
    public static RoomMusicNewFragment newInstance(Long position) {
        Bundle args = new Bundle();
        RoomMusicNewFragment fragment = new RoomMusicNewFragment();
        args.putLong("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_music;
    }

    /**
     * Reloads state every time the fragment is shown again. When it is hidden, the ticker is
     * cancelled so it stops updating views the user cannot see.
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

    /**
     * Called once the layout is bound. It reads the room name, which is used later when opening
     * the list and station screens, loads state, and makes pull-to-refresh re-run the same load.
     */
    @Override
    protected void initViews() {
        RoomName = getArguments().getString("RoomName");
        //获取音响中存放的值
        initData();

        // Each initData branch ends the refresh spinner either directly or, for UDP, when
        // setAudioData handles the reply.
        rflRoomMusic.setOnRefreshListener(refreshLayout -> initData());
    }

    /**
     * 事件处理回调方法1
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicBackRefreshData(MusicBackRefresh event) {
        if (event.isEqual) {
            initData();
        }
    }

    /**
     * 获取音乐数据
     */
    private void initData() {
        //保存当前的房间id
        roomID = (int) Hawk.get("current_room_id");
        // musicType picks the backend: 0 sends UDP commands to subnetID/deviceID, 1 hides the
        // panel, and 2 sends HTTP requests to the stored IP. With no audio row for the room
        // only the refresh is ended.
        tbl_Audio audio = tbl_AudioSelectDao.queryByTheRoomID((long) roomID);
        if (audio != null) {
            //区分音乐类型
            Logger.d("===onHomeCmdEventData======crc_data===getStatus====" + audio.getStatus());
            Logger.d("===onHomeCmdEventData======crc_data===getVolume====" + audio.getVolume());
            Logger.d("===onHomeCmdEventData======crc_data===getVersion====" + audio.getVersion());
            Logger.d("===onHomeCmdEventData======crc_data===getAudioType====" + audio.getAudioType());
            Logger.d("===onHomeCmdEventData======crc_data===getFileNum====" + audio.getFileNum());
            Logger.d("===onHomeCmdEventData======crc_data===getMusicNum====" + audio.getMusicNum());

            // A musicType outside 0 to 2 matches no case, so the panel and the spinner are left as
            // they were.
            musicType = audio.getMusicType();
            switch (musicType) {
                case 0:
                    subnetID = audio.getSubnetID();
                    deviceID = audio.getDeviceID();
                    ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_single_cycle);

                    // Zero in either ID means the address was never filled in. The user sees a
                    // toast and the spinner is closed here, because no UDP reply will come to
                    // close it.
                    if (subnetID != 0 && deviceID != 0) {
                        //发送udpCmd命令
                        rlRoomMusic.setVisibility(View.VISIBLE);
                        // Status query with command byte 0x05 and query type 1. The answer comes
                        // back as a Cmd2013Event.
                        byte[] cmd = new byte[]{0x05};
                        getAudioData(subnetID, deviceID, 1, cmd);
                    } else {
                        rlRoomMusic.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                        rflRoomMusic.finishRefresh(true);
                    }
                    break;
                case 1:
                    rlRoomMusic.setVisibility(View.GONE);
                    rflRoomMusic.finishRefresh(true);
                    break;
                case 2:
                    rlRoomMusic.setVisibility(View.VISIBLE);
                    // Every later HTTP call uses this IP. The status request here fills the rest
                    // of the screen and ends the refresh.
                    baseAddress = audio.getArylicIP();
                    ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_wifi_stations);
                    getPlayerStatus();
                    break;
            }

        } else {
            rflRoomMusic.finishRefresh(true);
        }
    }

    /**
     * Records the query type in the shared static CurrentUdpState before sending, so the reply is
     * read against the type of the latest request. Sending twice in a row leaves only the second
     * type.
     */
    private void getAudioData(int subnetID, int deviceID, int audioType, byte[] cmd) {
        // audioQueryType is a shared static field, written before each send.
        CurrentUdpState.audioQueryType = audioType;
        UdpClient.getInstance().getAudioBaseData(subnetID, deviceID, cmd);
    }

    /**
     * 获取wifi音乐的播放状态
     */
    private void getPlayerStatus() {
        // Runs on the main thread through RxLife.toMain, tied to this fragment's lifecycle. Both
        // the success path and the error path close the refresh spinner first.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=getPlayerStatus")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    rflRoomMusic.finishRefresh(true);

                    Logger.d("logger===getPlayerStatus===请求成功===" + s);
                    // The JSON is parsed with fastjson into PlayerStatusEntity. A null result
                    // shows a toast and leaves every field unchanged.
                    PlayerStatusEntity entity = JSONObject.parseObject(s, PlayerStatusEntity.class);

                    if (entity != null) {
                        String userID64 = "";
                        // The title goes through StringUtils.toStringHex2 before use. If the
                        // result equals "Unknown" in any letter case, the title is cleared.
                        if (StringUtils.toStringHex2(entity.getTitle()).equalsIgnoreCase("Unknown")) {
                            userID64 = "";
                            tvRoomMusicPlayTitle.setText(userID64);
                        } else {
                            userID64 = StringUtils.toStringHex2(entity.getTitle());
                            tvRoomMusicPlayTitle.setText(userID64);
                        }

                        // Integer.parseInt needs vol, mode and loop to be decimal strings, because
                        // the parse is not inside a try block.
                        voiceNum = Integer.parseInt(entity.getVol());//音量0-100
                        souceType = Integer.parseInt(entity.getMode());//设备来源
                        loopType = Integer.parseInt(entity.getLoop());//播放模式
                        playStatus = entity.getStatus();// 播放状态
                        playMute = entity.getMute();// 是否静音 = 0不静音，1静音

                        // The source layout is applied before the progress, so the 40 and 41
                        // layouts clear the ring and hide the time row before the branch below.
                        setSelectModeData();

                        if (!(souceType == 40 || souceType == 41)) {
                            //设置进度条
                            if (Integer.parseInt(entity.getCurpos()) != 0) {
                                musicPlayProgress = Integer.parseInt(entity.getCurpos()) / 1000;
                            }
                            if (Integer.parseInt(entity.getTotlen()) != 0) {
                                musicAllPlayProgress = Integer.parseInt(entity.getTotlen()) / 1000;
                            }
                            // If either value is still 0, the ring is reset and the ticker
                            // stopped, and no percentage is computed, which avoids dividing by
                            // zero.
                            if (musicPlayProgress == 0 || musicAllPlayProgress == 0) {
                                cpvRoomMusicPlay.setProgress(0);
                                if (runnablePlayProgress != null) {
                                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                                }
                            } else {
                                if (musicAllPlayProgress >= musicPlayProgress) {
                                    // Computed in double and then truncated. For example, 61 of
                                    // 183 seconds gives 33.33, shown as 33.
                                    int musicPlayProgressBu = (int) ((double) musicPlayProgress * 100 / (double) musicAllPlayProgress);

                                    tvRoomMusicPlayTime.setText(musicPlayProgress / 60 + ":" + musicPlayProgress % 60);
                                    tvRoomMusicAllTime.setText(musicAllPlayProgress / 60 + ":" + musicAllPlayProgress % 60);
                                    cpvRoomMusicPlay.setProgress(musicPlayProgressBu);
                                }
                            }

                            // Labels and the play icon are redrawn from playStatus, and the ticker
                            // restarts only for play or load.
                            setPlayStatusData();
                        } else {
                            cpvRoomMusicPlay.setProgress(0);
                            if (runnablePlayProgress != null) {
                                handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                            }
                            // For the Aux and Bluetooth modes the play button shows mute state
                            // instead: unmuted ("0") counts as Playing, and anything else counts
                            // as Pause.
                            if (playMute.equals("0")) {
                                tvRoomMusicPlayStatue.setText("Playing");
                                ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                            } else {
                                tvRoomMusicPlayStatue.setText("Pause");
                                ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                            }
                        }

                    } else {
                        showToast("Request failure");
                    }

                }, throwable -> {
                    // Network or parsing errors end up here. The spinner is still closed so
                    // pull-to-refresh does not stay stuck.
                    rflRoomMusic.finishRefresh(true);

                    Logger.d("logger===getPlayerStatus===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 循环模式
     */
    private void setLoopMode() {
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

                    setLoopModeData();
                }, throwable -> Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage()));
    }

    /**
     * 显示循环模式图标
     */
    private void setLoopModeData() {
        //图标
        switch (loopType) {
            case 0:
                ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_list_cycle);
                break;
            case 1:
                ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_single_cycle);
                break;
            case 2:
                ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_random);
                break;
            case 3:
                ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_list);
                break;
        }
    }

    /**
     * 设置音量
     */
    private void setVolumeMode(String url1) {
        if (voiceNum >= 0 && voiceNum <= 100) {
            String url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:" + url1;
            RxHttp.get(url)
                    .asString()
                    .to(RxLife.toMain(this))
                    .subscribe(s -> Logger.d("logger===setVolumeMode===请求成功===" + s), throwable -> {
                        Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                        showToast("Request failure");
                    });
        }
    }

    /**
     * 设置播放的状态
     */
    private void setPlayStatus() {
        String url = "";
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
     * 设置播放的状态(Line-in、蓝牙，通过静音切换)
     */
    private void setPlayLineOrBluetoothStatus() {
        String url = "";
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
     * 根据播放状态刷新进度和播放图标
     */
    private void setPlayStatusData() {
        if (runnablePlayProgress != null) {
            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
        }
        int musicPlayProgressBu = 0;
        // The percentage stays 0 unless both values are nonzero, so a zero total never reaches the
        // division.
        if (musicPlayProgress != 0 && musicAllPlayProgress != 0) {
            musicPlayProgressBu = (int) ((double) musicPlayProgress * 100 / (double) musicAllPlayProgress);
        }

        tvRoomMusicPlayTime.setText(musicPlayProgress / 60 + ":" + musicPlayProgress % 60);
        tvRoomMusicAllTime.setText(musicAllPlayProgress / 60 + ":" + musicAllPlayProgress % 60);
        cpvRoomMusicPlay.setProgress(musicPlayProgressBu);

        // The first tick is a second away, so the labels drawn above show the current position for
        // that second.
        if (playStatus.equals("play") || playStatus.equals("load")) {
            //开始每秒刷新进度
            handlerPlayProgress.postDelayed(runnablePlayProgress, 1000);

            //显示播放/暂停的图标
            tvRoomMusicPlayStatue.setText("Playing");
            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
        } else if (playStatus.equals("pause") || playStatus.equals("stop")) {
            //停止刷新进度
            if (runnablePlayProgress != null) {
                handlerPlayProgress.removeCallbacks(runnablePlayProgress);
            }

            //显示播放/暂停的图标
            tvRoomMusicPlayStatue.setText("Pause");
            ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
        }
    }

    /**
     * 设置上一首
     */
    private void setMusicPrevious() {
        String url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:prev";
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPrevious===请求成功===" + s);
                    if (s.equals("OK")) {
                        initData();

                        new Handler().postDelayed(this::getPlayerStatus, 1500);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 设置下一首
     */
    private void setMusicNext() {
        String url = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:next";
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPrevious===请求成功===" + s);
                    if (s.equals("OK")) {
                        initData();

                        new Handler().postDelayed(this::getPlayerStatus, 1500);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }

    /**
     * 事件处理回调方法2.1，获取音频控制返回数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2013EventData(Cmd2013Event event) {
        if (event.getCmd() != null) {
            byte[] recData = event.getCmd();

            setAudioData(recData);
        } else {
            rflRoomMusic.finishRefresh(false);
        }
    }

    /**
     * 事件处理回调方法2.1.1
     * 数据转换
     */
    private void setAudioData(byte[] recData) {
        // Bytes 10 and 11 are read unconditionally, so frames shorter than 12 bytes are rejected
        // before any state changes.
        if (recData.length < 12) {
            rflRoomMusic.finishRefresh(false);
            return;
        }
        int Control_Data_Len_Tmp = 0;
        int Data_Len_Tmp = 0;
        // The row is fetched again on each reply, so edits made elsewhere are picked up before
        // this reply's values are stored in it.
        tbl_Audio audio = tbl_AudioSelectDao.queryByTheRoomID((long) roomID);
        if (audio == null) {
            rflRoomMusic.finishRefresh(false);
            return;
        }

        //*****************************Udp控制**************************//
        //类型(来源)
        musicPlayType = recData[10] & 0xff;
        switch (musicPlayType) {
            case 0x01:
                CurrentUdpState.audioQueryType = 1;
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_sdcard);

                audio.setAudioType(1);
                break;
            case 0x02:
                CurrentUdpState.audioQueryType = 1;
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);

                // AUX replies carry no play state or volume of their own, so the values last
                // cached in Hawk by 0x01 and 0x04 replies are redrawn and copied into the row.
                if (Hawk.contains("musicPlay")) {
                    int status = (int) Hawk.get("musicPlay");
                    if (status == 0) {
                        tvRoomMusicPlayStatue.setText("Pause");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    } else {
                        tvRoomMusicPlayStatue.setText("Playing");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                    }

                    audio.setStatus(status);
                }

                if (Hawk.contains("musicVoice")) {
                    int voice = (int) Hawk.get("musicVoice");
                    audio.setVolume(voice);
                }

                audio.setAudioType(2);
                break;
            case 0X04:
                // FM sets the shared query type to 3, where the other listed sources set 1.
                CurrentUdpState.audioQueryType = 3;
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_radio);

                audio.setAudioType(4);
                break;
            case 0X07:
                CurrentUdpState.audioQueryType = 1;
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);

                if (Hawk.contains("musicPlay")) {
                    int status = (int) Hawk.get("musicPlay");
                    if (status == 0) {
                        tvRoomMusicPlayStatue.setText("Pause");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    } else {
                        tvRoomMusicPlayStatue.setText("Playing");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                    }

                    audio.setStatus(status);
                }

                if (Hawk.contains("musicVoice")) {
                    int voice = (int) Hawk.get("musicVoice");
                    audio.setVolume(voice);
                }

                audio.setAudioType(7);
                break;
            case 0x08:
                CurrentUdpState.audioQueryType = 1;
                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_usb);

                audio.setAudioType(8);
                break;
            default:
                break;
        }

        //更换选择时界面UI效果变化
        selectMusicType();

        // recData[11] is a signed byte, so 0x81 must be cast to byte to match; as a plain int it
        // would never be equal.
        switch (recData[11]) {
            //文件夹信息
            case 0x70:
                // Payload length is the frame length minus 13 header bytes and 2 trailing bytes.
                // For example, recData[0] = 30 gives 15 bytes starting at index 13.
                Control_Data_Len_Tmp = (recData[0] & 0xff) - 13 - 2;
                // Breaks out of the switch when the payload would run past the array. The row is
                // still saved and the refresh still closed.
                if (!isRangeInside(recData, 13, Control_Data_Len_Tmp)) break;
                byte[] MusicTitle_Tmp = new byte[Control_Data_Len_Tmp];
                // Only sub-kind 0x01 is parsed. Sub-kind 0x02 only writes an empty log line.
                if (recData[12] == 0x01) {
                    int Cout_Tmp_music = 0;
                    int Index_Tmp_musicSplit = 0;
                    for (int i = 0; i < Control_Data_Len_Tmp; i++) {
                        MusicTitle_Tmp[i] = recData[i + 13];
                        // Remembers the index of the first 0x03 byte in the payload. Later 0x03
                        // bytes are counted but not used.
                        if (recData[i + 13] == 0x03) {
                            Cout_Tmp_music = Cout_Tmp_music + 1;
                            if (Cout_Tmp_music == 1) Index_Tmp_musicSplit = i;
                        }
                    }

                    // The separator must be at index 1 or later and leave room for the 3 bytes the
                    // name length subtracts. Otherwise the frame is skipped.
                    if (Index_Tmp_musicSplit < 1 || Control_Data_Len_Tmp - Index_Tmp_musicSplit - 3 < 0) break;
                    // The number text is payload bytes 1 up to the separator, leaving out byte 0.
                    // With the separator at index 5 that is bytes 1 to 4, four bytes in all.
                    byte[] MusicDataTemp = new byte[Index_Tmp_musicSplit - 1];
                    for (int i = 0; i < MusicDataTemp.length; i++) {
                        MusicDataTemp[i] = MusicTitle_Tmp[i + 1];
                        Logger.d("");
                    }

                    String Music_num_get = new String(MusicDataTemp);
                    Logger.d("===onHomeCmdEventData======crc_data===" + Music_num_get.trim());
                    Logger.d("===onHomeCmdEventData======crc_data===file=split==" + Integer.valueOf(Music_num_get.split("/")[0]));

                    // Integer.valueOf needs the text before the first "/" to be a decimal number.
                    // For example, "3/12" stores folder 3.
                    audio.setFileNum(Integer.valueOf(Music_num_get.split("/")[0]));

                    //获取文件夹名
                    int Music_name_get_len = Control_Data_Len_Tmp - Index_Tmp_musicSplit - 3;
                    byte[] Music_name_get_data = new byte[Music_name_get_len];
                    for (int j = 0; j < Music_name_get_len; j++) {
                        Music_name_get_data[j] = MusicTitle_Tmp[j + Index_Tmp_musicSplit + 2];
                    }

                    // The folder name is only logged. No view shows it.
                    String Music_name_all = new String(Music_name_get_data);
                    Logger.d("===onHomeCmdEventData======crc_data===" + Music_name_all.trim());
                } else if (recData[12] == 0x02) {
                    Logger.d("");
                }
                break;
            //歌曲信息
            case 0x71:
                // Same layout as the folder frame: the payload at index 13, number text before the
                // first 0x03, name after it.
                int MusicNameLen = (recData[0] & 0xff) - 13 - 2;
                if (!isRangeInside(recData, 13, MusicNameLen)) break;
                byte[] MusicName_Tmp = new byte[MusicNameLen];
                if (recData[12] == 0x01) {
                    int Cout_Tmp_music_new = 0;
                    int Index_Tmp_music = 0;
                    for (int i = 0; i < MusicNameLen; i++) {
                        MusicName_Tmp[i] = recData[i + 13];
                        if (recData[i + 13] == 0x03) {
                            Cout_Tmp_music_new = Cout_Tmp_music_new + 1;
                            if (Cout_Tmp_music_new == 1) Index_Tmp_music = i;
                        }
                    }

                    if (Index_Tmp_music < 1 || MusicNameLen - Index_Tmp_music - 3 < 0) break;
                    byte[] MusciNameTemp = new byte[Index_Tmp_music - 1];
                    for (int i = 0; i < MusciNameTemp.length; i++) {
                        MusciNameTemp[i] = MusicName_Tmp[i + 1];
                        Logger.d("");
                    }

                    String MusciNameData = new String(MusciNameTemp);
                    Logger.d("===onHomeCmdEventData======crc_data===" + MusciNameData.trim());
                    Logger.d("===onHomeCmdEventData======crc_data===music-split==" + Integer.valueOf(MusciNameData.split("/")[0]));

                    //歌曲序号
                    audio.setMusicNum(Integer.valueOf(MusciNameData.split("/")[0]));

                    //获取歌名
                    int MusicNameTempLen = MusicNameLen - Index_Tmp_music - 3;
                    byte[] MusicDatRaw = new byte[MusicNameTempLen];
                    for (int j = 0; j < MusicDatRaw.length; j++) {
                        MusicDatRaw[j] = MusicName_Tmp[j + Index_Tmp_music + 2];
                    }

                    String MusicDatRawName = new String(MusicDatRaw);
                    Logger.d("===onHomeCmdEventData======crc_data===" + MusicDatRawName.trim());

                    //歌曲名字
                    tvRoomMusicPlayTitle.setText(MusicDatRawName.trim());
                } else if (recData[12] == 0x02) {
                    Logger.d("");
                }
                break;
            //FM信息
            case (byte) 0x81:
                // FM frames have no sub-kind byte, so the payload starts at index 12 and the
                // header takes 12 bytes instead of 13.
                Control_Data_Len_Tmp = (recData[0] & 0xff) - 12 - 2;
                if (!isRangeInside(recData, 12, Control_Data_Len_Tmp)) break;
                byte[] FmTitle = new byte[Control_Data_Len_Tmp];
                int Cout = 0;
                int Index = 0;
                for (int i = 0; i < Control_Data_Len_Tmp; i++) {
                    FmTitle[i] = recData[i + 12];
                    if (recData[i + 12] == 0x03) {
                        Cout = Cout + 1;
                        if (Cout == 1) Index = i;
                    }
                }

                if (Index < 1 || Control_Data_Len_Tmp - Index - 3 < 0) break;
                byte[] numberData = new byte[Index - 1];
                for (int i = 0; i < numberData.length; i++) {
                    numberData[i] = FmTitle[i + 1];
                    Logger.d("");
                }

                String StrReceive3 = new String(numberData);
                Logger.d("===onHomeCmdEventData======crc_data===fm====" + StrReceive3.trim());
                Logger.d("===onHomeCmdEventData======crc_data===music-split==fm====" + Integer.valueOf(StrReceive3.split("/")[0]));

                //标题
                tvRoomMusicFmName.setText(StrReceive3.trim());

                //电台号
                audio.setMusicNum(Integer.valueOf(StrReceive3.split("/")[0]));

                //获取频率
                int FmLenTemp = Control_Data_Len_Tmp - Index - 3;
                byte[] FMDataTemp = new byte[FmLenTemp];
                for (int j = 0; j < FmLenTemp; j++) {
                    FMDataTemp[j] = FmTitle[j + Index + 2];
                }

                String FMRecData = new String(FMDataTemp);
                Logger.d("===onHomeCmdEventData======crc_data===fm====" + FMRecData.trim());

                // The trimmed frequency text is shown with "Hz" appended.
                tvRoomMusicFmNum.setText(String.valueOf(FMRecData.trim() + "Hz"));
                break;
            case 0x72:
                // Bytes 12 to 15 are read, so at least 16 bytes are needed.
                if (recData.length < 16) break;
                Data_Len_Tmp = recData[12];
                // Bytes 12-13 (total) and 14-15 (position) are big-endian 16-bit values. The high
                // byte is shifted and masked to 16 bits, then the unsigned low byte is added. For
                // example, 0x02 0x58 gives 512 + 88 = 600 seconds.
                Data_Len_Tmp = Data_Len_Tmp << 8 & 0xffff;
                Data_Len_Tmp = Data_Len_Tmp + (short) (recData[13] & 0xff);

                int playlong = recData[14];
                playlong = playlong << 8 & 0xffff;
                playlong = playlong + (short) (recData[15] & 0xff);

                musicPlayProgress = playlong;
                musicAllPlayProgress = Data_Len_Tmp;

                // The percentage is 0 when the total is 0. For example, 300 of 600 gives 50.
                int musicPlayProgressBu = Data_Len_Tmp != 0 ? playlong * 100 / Data_Len_Tmp : 0;

                // Only SD and USB sources show time. While playing, the ticker resumes from the
                // new position one second later. While paused, the position is drawn once and
                // stays still.
                if (musicPlayType == 1 || musicPlayType == 8) {
                    if (runnablePlayProgress != null) {
                        handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                    }

                    if (isPlaying) {
                        handlerPlayProgress.postDelayed(runnablePlayProgress, 1000);
                    } else {
                        tvRoomMusicPlayTime.setText(playlong / 60 + ":" + playlong % 60);
                        tvRoomMusicAllTime.setText(Data_Len_Tmp / 60 + ":" + Data_Len_Tmp % 60);
                        cpvRoomMusicPlay.setProgress(musicPlayProgressBu);
                    }
                }

                Logger.d("===onHomeCmdEventData======crc_data===" + musicPlayProgressBu);
                Logger.d("===onHomeCmdEventData======crc_data===" + playlong + "==========" + Data_Len_Tmp);
                Logger.d("===onHomeCmdEventData======crc_data===" + playlong / 60 + ":" + playlong % 60 + "/" + Data_Len_Tmp / 60 + ":" + Data_Len_Tmp % 60);

                // Each 0x72 frame is followed by a 0x0A command with argument 0xC0 sent as query
                // type 2.
                sendPlayMode((byte) 0xC0);
                break;
            case 0x01:
                if (recData.length < 13) break;
                // 0x00 and 0x02 both count as paused and 0x01 as playing. Other values change
                // nothing. The state is also cached in Hawk as musicPlay 0 or 1, which AUX sources
                // read back.
                if (recData[12] == 0x00) {
                    isPlaying = false;

                    if (musicPlayType == 1 || musicPlayType == 8) {
                        if (runnablePlayProgress != null) {
                            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                        }

                        tvRoomMusicPlayStatue.setText("Pause");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    } else
                    if (musicPlayType == 2 || musicPlayType == 7) {
                        tvRoomMusicPlayStatue.setText("Pause");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    }

                    // The old key is deleted before put. The new value then replaces it either
                    // way.
                    if (Hawk.contains("musicPlay")) {
                        Hawk.delete("musicPlay");
                    }
                    Hawk.put("musicPlay", 0);
                    audio.setStatus(0);
                } else if (recData[12] == 0x01) {
                    //开启播放功能
                    isPlaying = true;
                    if (musicPlayType == 1 || musicPlayType == 8 || musicPlayType == 2 || musicPlayType == 7) {
                        tvRoomMusicPlayStatue.setText("Playing");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_stop);
                    }

                    if (Hawk.contains("musicPlay")) {
                        Hawk.delete("musicPlay");
                    }
                    Hawk.put("musicPlay", 1);
                    audio.setStatus(1);
                } else if (recData[12] == 0x02) {
                    isPlaying = false;

                    if (musicPlayType == 1 || musicPlayType == 8) {
                        if (runnablePlayProgress != null) {
                            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                        }

                        tvRoomMusicPlayStatue.setText("Pause");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    } else
                    if (musicPlayType == 2 || musicPlayType == 7) {
                        tvRoomMusicPlayStatue.setText("Pause");
                        ivRoomMusicPlayToStartOrFinish.setImageResource(R.drawable.icon_music_play_to_start);
                    }

                    if (Hawk.contains("musicPlay")) {
                        Hawk.delete("musicPlay");
                    }
                    Hawk.put("musicPlay", 0);
                    audio.setStatus(0);
                }
                break;
            case 0X04:
                if (recData.length < 13) break;
                // Masked so volumes above 127 are not negative. The value is cached in Hawk as
                // musicVoice for AUX sources and stored in the row.
                voiceNum = recData[12] & 0xff;

                //存音量
                if (Hawk.contains("musicVoice")) {
                    Hawk.delete("musicVoice");
                }
                Hawk.put("musicVoice", voiceNum);
                audio.setVolume(voiceNum);
                break;
            case 0X0A:
                if (recData.length < 13) break;
                // Maps mode bytes 1 to 5 to PlayMode and an icon. Any other byte keeps the
                // previous PlayMode, so the mode button keeps cycling from there.
                switch (recData[12]) {
                    case 0X01:
                        PlayMode = 1;
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_single);
                        break;
                    case 0X02:
                        PlayMode = 2;
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_single_cycle);
                        break;
                    case 0X03:
                        PlayMode = 3;
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_list);
                        break;
                    case 0X04:
                        PlayMode = 4;
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_list_cycle);
                        break;
                    case 0X05:
                        PlayMode = 5;
                        ivRoomMusicPlayTypeAndFMSearch.setImageResource(R.drawable.icon_music_play_mode_random);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // Reached for every frame that passed the first two checks, including unknown kinds and
        // frames skipped by a length break, so the row is saved and the spinner closed in all
        // those cases.
        tbl_AudioSelectDao.updateOneData(audio);
        rflRoomMusic.finishRefresh(true);
    }

    /**
     * True when len bytes starting at offset fit in data and len is not negative. For example,
     * offset 13 with len 15 needs at least 28 bytes.
     */
    private boolean isRangeInside(byte[] data, int offset, int len) {
        return len >= 0 && offset + len <= data.length;
    }

    /**
     * 更换选择时界面UI效果变化
     */
    private void selectMusicType() {
        switch (musicPlayType) {
            case 1:
                ivRoomMusicPlayTime.setVisibility(View.VISIBLE);
                llRoomMusicPlayTime.setVisibility(View.VISIBLE);
                tvRoomMusicPlayStatue.setVisibility(View.VISIBLE);
                ivRoomMusicPlayLast.setVisibility(View.VISIBLE);
                ivRoomMusicPlayToStartOrFinish.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNext.setVisibility(View.VISIBLE);
                tvRoomMusicFmNum.setVisibility(View.GONE);
                tvRoomMusicFmName.setVisibility(View.GONE);

                break;
            case 8:
                ivRoomMusicPlayTime.setVisibility(View.VISIBLE);
                llRoomMusicPlayTime.setVisibility(View.VISIBLE);
                tvRoomMusicPlayStatue.setVisibility(View.VISIBLE);
                ivRoomMusicPlayLast.setVisibility(View.VISIBLE);
                ivRoomMusicPlayToStartOrFinish.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNext.setVisibility(View.VISIBLE);
                tvRoomMusicFmNum.setVisibility(View.GONE);
                tvRoomMusicFmName.setVisibility(View.GONE);
                break;
            case 4:
                // Switching to FM also cancels the ticker, so an old track's progress does not
                // keep running under the station view.
                tvRoomMusicPlayTitle.setText("");
                cpvRoomMusicPlay.setProgress(0);
                if (runnablePlayProgress != null) {
                    handlerPlayProgress.removeCallbacks(runnablePlayProgress);
                }
                ivRoomMusicPlayTime.setVisibility(View.GONE);
                llRoomMusicPlayTime.setVisibility(View.GONE);
                tvRoomMusicPlayStatue.setVisibility(View.INVISIBLE);
                ivRoomMusicPlayLast.setVisibility(View.VISIBLE);
                ivRoomMusicPlayToStartOrFinish.setVisibility(View.GONE);
                ivRoomMusicPlayNext.setVisibility(View.VISIBLE);
                tvRoomMusicFmNum.setVisibility(View.VISIBLE);
                tvRoomMusicFmName.setVisibility(View.VISIBLE);
                break;
            case 7:
            case 2:
                if (musicPlayType == 2) {
                    tvRoomMusicPlayTitle.setText("AUX1 Track");
                } else {
                    tvRoomMusicPlayTitle.setText("AUX2 Track");
                }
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
                tvRoomMusicFmNum.setVisibility(View.GONE);
                tvRoomMusicFmName.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * One handler for every bound click. The two backends split on musicType, and for musicType 1
     * each button does nothing.
     */
    @OnClick({R.id.tv01, R.id.ivRoomMusicAllType, R.id.ivRoomMusicPlayList, R.id.llRoomMusicVolume, R.id.ivRoomMusicPlayLast, R.id.ivRoomMusicPlayToStartOrFinish, R.id.ivRoomMusicPlayNext, R.id.ivRoomMusicPlayTypeAndFMSearch})
    public void onClick(View v) {
        // BtnClickUtils decides whether this click is allowed. A rejected click returns before any
        // command is sent.
        if (!BtnClickUtils.getInstance().isClickAllowed()) return;
        switch (v.getId()) {
            case R.id.ivRoomMusicAllType://点击更换音乐类型
                // The UDP backend opens the source-type popup and HTTP opens the source popup.
                // musicType 1 opens nothing.
                if (musicType == 0) {
                    pwSelectType();
                } else if (musicType == 2) {
                    pwSelectSource();
                }
                break;
            case R.id.llRoomMusicVolume:
                pwControlVolume();
                break;
            case R.id.ivRoomMusicPlayList:
                ((SupportFragment) getParentFragment()).start(RoomMusicListFragment.newInstance(RoomName));
                EventBus.getDefault().post(HomeIsVisible.getInstance("Music List"));
                break;
            case R.id.ivRoomMusicPlayLast:
                if (musicType == 0) {
                    // With FM (4) the previous button changes station. For any other UDP source it
                    // changes track with argument 0x01.
                    if (musicPlayType == 4) {
                        //FM上一个
                        switchFm((byte) 0x01);
                    } else {
                        //内置的上一首
                        switchMusic((byte) 0x01);
                    }
                } else if (musicType == 2) {
                    setMusicPrevious();
                }
                break;
            case R.id.ivRoomMusicPlayToStartOrFinish:
                if (musicType == 0) {
                    // isPlaying, which only UDP replies set, decides between stop (0x00) and start
                    // (0x01).
                    if (isPlaying) {
                        //停止播放
                        setStartOrFinish((byte) 0x00);
                    } else {
                        //开启播放
                        setStartOrFinish((byte) 0x01);
                    }
                } else if (musicType == 2) {

                    //wifi的播放或者暂停
                    if (souceType == 40 || souceType == 41) {
                        setPlayLineOrBluetoothStatus();
                    } else {
                        setPlayStatus();
                    }
                }


                break;
            case R.id.ivRoomMusicPlayNext:
                if (musicType == 0) {
                    // Same split as the previous button, with argument 0x02.
                    if (musicPlayType == 4) {
                        //FM下一个
                        switchFm((byte) 0x02);
                    } else {
                        //内置的下一首
                        switchMusic((byte) 0x02);
                    }
                } else if (musicType == 2) {
                    setMusicNext();
                }
                break;
            case R.id.ivRoomMusicPlayTypeAndFMSearch:
                //更换音乐播放模式
                if (musicType == 0) {
                    // Requests the next play mode in the cycle 1 → 2 → 3 → 4 → 5 → 1. The icon
                    // changes only when the 0x0A reply arrives.
                    switch (PlayMode) {
                        case 1:
                            sendPlayMode((byte) 0x02);
                            break;
                        case 2:
                            sendPlayMode((byte) 0x03);
                            break;
                        case 3:
                            sendPlayMode((byte) 0x04);
                            break;
                        case 4:
                            sendPlayMode((byte) 0x05);
                            break;
                        case 5:
                            sendPlayMode((byte) 0x01);
                            break;
                        default:
                            break;
                    }
                } else if (musicType == 2) {
                    //进入Wi-Fi电台列表
                    ((SupportFragment) getParentFragment()).start(RoomMusicSourceFragment.newInstance(RoomName));
                    EventBus.getDefault().post(HomeIsVisible.getInstance("Wi-Fi stations"));
                }


                break;
            default:
                break;
        }
    }

    /**
     * 自定义的PopupWindow，控制音量
     */
    private void pwControlVolume() {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_music_volume, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout rlMusicVolumeBg = popView.findViewById(R.id.rlMusicVolumeBg);
        LinearLayout llRoomMusicBrightnessZone = popView.findViewById(R.id.llRoomMusicBrightnessZone);
        VerticalSeekBar vsbRoomMusicBrightnessZone = popView.findViewById(R.id.vsbRoomMusicBrightnessZone);
        VerticalSeekBar vsbRoomMusicBrightnessMain = popView.findViewById(R.id.vsbRoomMusicBrightnessMain);

        if (musicType == 2) {
            llRoomMusicBrightnessZone.setVisibility(View.VISIBLE);
        } else {
            llRoomMusicBrightnessZone.setVisibility(View.GONE);
        }

        if (Hawk.contains("WIFI_PLAYER_TYPE")) {
            // The stored zone value is scaled back to slider units. For example, a stored 40
            // becomes 40 / 0.79 ≈ 50.6, shown as 50. With no stored value the slider starts at 0.
            vsbRoomMusicBrightnessZone.setProgress((int) ((int) Hawk.get("WIFI_PLAYER_TYPE") / 0.79));//遥控大小79
        } else {
            vsbRoomMusicBrightnessZone.setProgress(0);
        }
        vsbRoomMusicBrightnessZone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //分区
                int zoneVolume = (int) (seekBar.getProgress() * 0.79F);
                if (Hawk.contains("WIFI_PLAYER_TYPE")) {
                    Hawk.delete("WIFI_PLAYER_TYPE");
                }
                Hawk.put("WIFI_PLAYER_TYPE", zoneVolume);
                setDeviceVolume(zoneVolume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Logger.d("logger===开始后的百分比为：" + seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });

        // The main slider starts at the last known volume from either backend.
        vsbRoomMusicBrightnessMain.setProgress(voiceNum);
        vsbRoomMusicBrightnessMain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Logger.d("logger===开始后的百分比为：" + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // UDP sends [0x04, value] as query type 2. HTTP first updates voiceNum, so the
                // range check in setVolumeMode sees the new value, and then sends vol:value.
                int voiceVal = seekBar.getProgress();
                if (musicType == 0) {
                    byte[] cmd = new byte[]{0x04, (byte) voiceVal};
                    getAudioData(subnetID, deviceID, 2, cmd);
                } else if (musicType == 2) {
                    voiceNum = voiceVal;
                    String valueMode = "vol:" + voiceVal;
                    setVolumeMode(valueMode);
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        // Tapping the dimmed background closes the popup.
        rlMusicVolumeBg.setOnClickListener(view -> popupWindow.dismiss());
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
    }

    /**
     * Source-type popup for the UDP backend. Each choice sets musicPlayType, the icon and the
     * layout straight away, then sends the same code with switchSource, so the screen changes
     * before any reply arrives.
     */
    private void pwSelectType() {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_music_type_switch, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout rlMusicTypeBg = popView.findViewById(R.id.rlMusicTypeBg);
        ImageView ivMusicType01 = popView.findViewById(R.id.ivMusicType01);
        ImageView ivMusicType02 = popView.findViewById(R.id.ivMusicType02);
        ImageView ivMusicType03 = popView.findViewById(R.id.ivMusicType03);
        ImageView ivMusicType04 = popView.findViewById(R.id.ivMusicType04);
        ImageView ivMusicType05 = popView.findViewById(R.id.ivMusicType05);
        ivMusicType01.setOnClickListener(view -> {
            popupWindow.dismiss();

            musicPlayType = 1;
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_sdcard);
            selectMusicType();

            switchSource((byte) 0x01);
        });
        ivMusicType02.setOnClickListener(view -> {
            popupWindow.dismiss();

            musicPlayType = 8;
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_usb);
            selectMusicType();

            switchSource((byte) 0x08);
        });
        ivMusicType03.setOnClickListener(view -> {
            popupWindow.dismiss();

            musicPlayType = 4;
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_radio);
            selectMusicType();

            switchSource((byte) 0x04);
        });
        ivMusicType04.setOnClickListener(view -> {
            popupWindow.dismiss();

            musicPlayType = 2;
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);
            selectMusicType();

            switchSource((byte) 0x02);
        });
        ivMusicType05.setOnClickListener(view -> {
            popupWindow.dismiss();

            musicPlayType = 7;
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);
            selectMusicType();

            switchSource((byte) 0x07);
        });
        rlMusicTypeBg.setOnClickListener(view -> popupWindow.dismiss());
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
    }

    /**
     * Source popup for the HTTP backend. Each choice sets the icon and sends switchmode with
     * line-in, bluetooth, udisk or wifi.
     */
    private void pwSelectSource() {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_music_source_switch, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout rlMusicSourceBg = popView.findViewById(R.id.rlMusicSourceBg);
        ImageView ivMusicSource01 = popView.findViewById(R.id.ivMusicSource01);
        ImageView ivMusicSource02 = popView.findViewById(R.id.ivMusicSource02);
        ImageView ivMusicSource03 = popView.findViewById(R.id.ivMusicSource03);
        ImageView ivMusicSource04 = popView.findViewById(R.id.ivMusicSource04);
        ivMusicSource01.setOnClickListener(view -> {
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_aux);

            setSelectMode("line-in");
            popupWindow.dismiss();
        });
        ivMusicSource02.setOnClickListener(view -> {
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_bluetooth);

            setSelectMode("bluetooth");
            popupWindow.dismiss();
        });
        ivMusicSource03.setOnClickListener(view -> {
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_usb);

            setSelectMode("udisk");
            popupWindow.dismiss();
        });
        ivMusicSource04.setOnClickListener(view -> {
            ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_wifi);

            setSelectMode("wifi");
            popupWindow.dismiss();
        });
        rlMusicSourceBg.setOnClickListener(view -> popupWindow.dismiss());
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
    }

    /**
     * 设置选择模式
     */
    private void setSelectMode(String url) {
        String urlTo = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:switchmode:" + url;
        RxHttp.get(urlTo)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setSelectMode===请求成功===" + s);
                    if (s.equals("OK")) {
                        if (url.equals("wifi")) {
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
     * 播放第一个音乐
     */
    private void playFirstMusic() {
        String urlTo = "http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:playindex:0";
        RxHttp.get(urlTo)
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
     * 根据设备来源刷新界面
     */
    private void setSelectModeData() {
        switch (souceType) {
            case 11:
                llRoomMusicPlayTime.setVisibility(View.VISIBLE);
                ivRoomMusicPlayTypeAndFMSearch.setVisibility(View.VISIBLE);
                ivRoomMusicPlayLast.setVisibility(View.VISIBLE);
                ivRoomMusicPlayNext.setVisibility(View.VISIBLE);

                ivRoomMusicAllType.setImageResource(R.drawable.icon_room_music_usb);
                break;
            case 40:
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
            case 41:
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
     * 设备音量
     */
    private void setDeviceVolume(int zoneVolume) {
        tbl_Audio audio = tbl_AudioSelectDao.queryByTheRoomID((long) roomID);
        if (audio != null) {
            // All three zone fields must be nonzero. Otherwise the user is asked to fill them in
            // and nothing is sent.
            if (audio.getZoneSubnetID() != 0 && audio.getZoneDeviceID() != 0 && audio.getZoneNo() != 0) {
                byte[] cmd = new byte[]{0X05, 0X01, (byte) (((audio.getZoneNo() - 1) * 10) + 3), (byte) (79 - zoneVolume)};
                UdpClient.getInstance().sendDataTo0218(audio.getZoneSubnetID(), audio.getZoneDeviceID(), cmd);
            } else {
                showToast("Please fill in the device information in the audio module");
            }
        }
    }

    /**
     * 切换文件夹
     */
    private void switchFile(byte i) {
        byte[] cmd = new byte[]{0x07, i};
        getAudioData(subnetID, deviceID, 1, cmd);
    }

    /**
     * 切换歌曲
     */
    private void switchMusic(byte i) {
        byte[] cmd = new byte[]{0x08, i};
        getAudioData(subnetID, deviceID, 1, cmd);
    }

    /**
     * 切换FM频道
     */
    private void switchFm(byte i) {
        byte[] cmd = new byte[]{0x0C, i};
        CurrentUdpState.audioQueryType = 3;
        UdpClient.getInstance().getAudioBaseData((byte) subnetID, (byte) deviceID, cmd);
    }

    /**
     * 切换音乐的播放模式
     */
    private void sendPlayMode(byte i) {
        byte[] cmd = new byte[]{0x0A, i};
        getAudioData(subnetID, deviceID, 2, cmd);
    }

    /**
     * 切换音源(SDCard、U盘、FM、AUX)
     */
    private void switchSource(byte i) {
        byte[] cmd = new byte[]{0x03, i};
        getAudioData(subnetID, deviceID, 1, cmd);
    }

    /**
     * 设置播放和停止
     */
    private void setStartOrFinish(byte i) {
        byte[] cmd = new byte[]{0x01, i};
        getAudioData(subnetID, deviceID, 11, cmd);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the ticker here means no pending tick runs against views that no longer
        // exist.
        super.onDestroyView();

        if (runnablePlayProgress != null) {
            handlerPlayProgress.removeCallbacks(runnablePlayProgress);
        }
    }
}
