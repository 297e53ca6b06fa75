/*
 * Shows one audio entry per room from the local database and keeps each entry's play state,
 * volume, track and times current, by one of two paths chosen by its music type. On refresh, type
 * 0 entries get a UDP query through UdpClient; the replies arrive as Cmd2013Event on the main
 * thread and are parsed byte by byte in setAudioData. Type 2 entries are polled with an HTTP GET
 * to httpapi.asp on the entry's ArylicIP, and the reply is parsed in getPlayerStatus. Adapter
 * callbacks send HTTP control commands for mode, previous, next, play or mute, and volume; each of
 * these except volume reads the player status again after an OK reply. Both reply paths change the
 * entities of audioEntityList in place, matching them by subnet and device or by IP, and then
 * notify the adapter. The shared CurrentUdpState.audioQueryType is set before each UDP query and
 * can be changed again by reply data.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.entity.PlayerStatusEntity;
import com.caldebex.smartcontrol.model.entity.device.AudioEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.view.adapter.device.AudioAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.fragment.room.RoomMusicListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Entities are matched to replies by position in audioEntityList, by subnet and device ID, or by
 * IP, so the list order must stay the order given to the adapter.
 */
public class AudioFragment extends BaseProFragment {

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.rlvMainDeviceAudio)
    RecyclerView rlvMainDeviceAudio;
    @BindView(R.id.sflMainDeviceAudio)
    SmartRefreshLayout sflMainDeviceAudio;
    /**
     * Starts as an empty list, so a Cmd2013Event that arrives before initAdapter loops over
     * nothing instead of hitting null; initAdapter replaces it with the database rows.
     */
    private List<AudioEntity> audioEntityList = new ArrayList<>();

    /**
     * Stays null until initAdapter runs; setAudioData and getPlayerStatus check for null before
     * they touch it.
     */
    private AudioAdapter audioAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_audio;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());

        // initAdapter must run before the refresh starts, because initAudioData reads
        // audioEntityList and the reply handlers notify audioAdapter.
        initAdapter();
        sflMainDeviceAudio.autoRefresh();
        // initAudioData only runs from this listener, so every pull-to-refresh sends a fresh round
        // of UDP and HTTP status queries.
        sflMainDeviceAudio.setOnRefreshListener(refreshLayout -> {
            initAudioData();
        });


    }


    /**
     * Loads the room entities, shows them in a one-column grid and wires the three adapter
     * callbacks to the HTTP control methods below.
     */
    private void initAdapter() {
        audioEntityList = getAudioEntityData();
        audioAdapter = new AudioAdapter(audioEntityList, getContext(),getActivity());
        rlvMainDeviceAudio.setHasFixedSize(true);
        rlvMainDeviceAudio.setLayoutManager(new GridLayoutManager(getContext(), 1));
        //修复刷新闪烁
        ((SimpleItemAnimator) Objects.requireNonNull(rlvMainDeviceAudio.getItemAnimator())).setSupportsChangeAnimations(false);
        rlvMainDeviceAudio.setAdapter(audioAdapter);

        // The tag is sent unchanged as the switchmode argument. The type value from the callback
        // is not used here.
        audioAdapter.setOnWifiPlayerTypeLister((tag, IP, type) -> {
            setSelectMode(tag, IP);

        });
        // Needs the parent fragment to be a SupportFragment, so it can push RoomMusicListFragment
        // onto its stack; it then posts HomeIsVisible with the "Music List" label.
        audioAdapter.setOnMusicListLister(() -> {
            ((SupportFragment) getParentFragment()).start(RoomMusicListFragment.newInstance(getString(R.string.app_home_all_devices)));
            EventBus.getDefault().post(HomeIsVisible.getInstance("Music List"));
        });

        // Type codes: 0 previous, 1 play or mute toggle, 2 next, 3 volume. The position indexes
        // audioEntityList directly, so it has to match the adapter's row order.
        audioAdapter.setOnWifiRequestLister((type, position, value) -> {
            switch (type) {
                case 0:
                    //上一曲
                    setMusicPrevious(audioEntityList.get(position).getArylicIP());
                    break;
                case 1:
                    //播放状态
                    if (audioEntityList.get(position).getAudioType() == 40 || audioEntityList.get(position).getAudioType() == 41) {
                        setPlayLineOrBluetoothStatus(audioEntityList.get(position).getArylicIP(), audioEntityList.get(position).getStatus());
                    } else {
                        setPlayStatus(audioEntityList.get(position).getArylicIP(), audioEntityList.get(position).getStatus());
                    }
                    break;
                case 2:
                    //下一曲
                    setMusicNext(audioEntityList.get(position).getArylicIP());
                    break;
                case 3:
                    //音量
                    String volume = "vol:" + value;
                    setVolumeMode(audioEntityList.get(position).getArylicIP(), volume);
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * Example: tag "wifi" sends setPlayerCmd:switchmode:wifi; if the reply is OK it starts track
     * index 0 and then reads the status. Any other tag reads the status right away.
     */
    private void setSelectMode(String tag, String ip) {
        // RxLife.toMain delivers the reply on the main thread and disposes the request with the
        // fragment's lifecycle, so the callbacks can update views and show toasts.
        RxHttp.get("http://" + ip + "/httpapi.asp?command=setPlayerCmd:switchmode:" + tag)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setSelectMode===请求成功===" + s);
                    // Only the exact body "OK" counts as success. Any other body, and any network
                    // error, ends in the same "Request failure" toast.
                    if (s.equals("OK")) {
                        if (tag.equals("wifi")) {
                            playFirstMusic(ip);
                        } else {
                            getPlayerStatus(ip);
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
     * Sends playindex:0 to start the first item, then reads the player status so the row shows the
     * new title and times.
     */
    private void playFirstMusic(String ip) {
        RxHttp.get("http://" + ip + "/httpapi.asp?command=setPlayerCmd:playindex:0")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===playFirstMusic===请求成功===" + s);
                    if (s.equals("OK")) {
                        getPlayerStatus(ip);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===playFirstMusic===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });


    }

    /**
     * Skips to the previous track, then refreshes this device's row through getPlayerStatus.
     */
    private void setMusicPrevious(String ip) {
        RxHttp.get("http://" + ip + "/httpapi.asp?command=setPlayerCmd:prev")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPrevious===请求成功===" + s);
                    if (s.equals("OK")) {
                        getPlayerStatus(ip);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });

    }

    /**
     * Skips to the next track. It uses the same success and failure handling as setMusicPrevious,
     * log tags included.
     */
    private void setMusicNext(String ip) {
        RxHttp.get("http://" + ip + "/httpapi.asp?command=setPlayerCmd:next")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPrevious===请求成功===" + s);
                    if (s.equals("OK")) {
                        getPlayerStatus(ip);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setLoopMode===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });

    }

    /**
     * The type is the row's current status: 1 sends pause, and every other value, 0 included,
     * sends resume. The status is then read back, so the button shows the device's real state.
     */
    private void setPlayStatus(String ip, int type) {
        String url;
        if (type == 1) {
            url = "http://" + ip + "/httpapi.asp?command=setPlayerCmd:pause";
        } else {
            url = "http://" + ip + "/httpapi.asp?command=setPlayerCmd:resume";
        }
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPlayStatus===请求成功===" + s);
                    if (s.equals("OK")) {
                        getPlayerStatus(ip);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setPlayStatus===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });
    }


    /**
     * The type is the current status, which getPlayerStatus sets to 1 when the device reports
     * mute. So 0 sends mute:1 and 1 sends mute:0, which flips the state on each press.
     */
    private void setPlayLineOrBluetoothStatus(String ip, int type) {
        String url;
        if (type == 0) {
            url = "http://" + ip + "/httpapi.asp?command=setPlayerCmd:mute:1";

        } else {
            url = "http://" + ip + "/httpapi.asp?command=setPlayerCmd:mute:0";

        }
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setPlayStatus===请求成功===" + s);
                    if (s.equals("OK")) {
                        getPlayerStatus(ip);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    Logger.d("logger===setPlayStatus===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });

    }


    /**
     * The result is only logged. There is no status read and no toast, so the row keeps the slider
     * value until the next refresh.
     */
    private void setVolumeMode(String ip, String value) {
        RxHttp.get("http://" + ip + "/httpapi.asp?command=setPlayerCmd:" + value)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> Logger.d("logger===setVolumeMode===请求成功===" + s), throwable -> Logger.d("logger===setVolumeMode===请求失败===" + throwable.getMessage()));

    }


    /**
     * Builds the list from the database. Rooms are sorted by ascending ID; rooms with a roomID of
     * 0 or less are skipped, and so are rooms with no audio record. The result can be empty.
     */
    private List<AudioEntity> getAudioEntityData() {
        List<AudioEntity> mDataList = new ArrayList<>();
        List<tbl_Room> roomList = tbl_RoomSelectDao.queryAll();
        Collections.sort(roomList, (o1, o2) -> o1.getID() - o2.getID());

        for (int i = 0; i < roomList.size(); i++) {
            // The room ID goes through its string form into an int, and back into a Long for the
            // audio lookup, so it has to be a plain decimal number.
            int roomID = Integer.parseInt(String.valueOf(roomList.get(i).getRoomID()));
            String roomName = roomList.get(i).getRoomName();
            if (roomID > 0) {
                tbl_Audio audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
                if (audio != null) {
                    mDataList.add(new AudioEntity(roomID, roomName, "", "", 0, 0, 1,
                            audio.getSubnetID(), audio.getDeviceID(), audio.getMusicNum(),
                            audio.getFileNum(), audio.getStatus(), audio.getVolume(),
                            audio.getAudioType(), audio.getVersion()
                            , audio.getMusicType(), audio.getNuvoIP(), audio.getArylicName(),
                            audio.getArylicType(), audio.getArylicLocal(), audio.getArylicVersion(),
                            audio.getArylicMac(), audio.getArylicIP(), audio.getZoneNo(),
                            audio.getZoneSubnetID(), audio.getZoneDeviceID()));
                }
            }
        }


        return mDataList;
    }


    /**
     * 初始化音频数据
     */
    private void initAudioData() {
        // When the list is empty, the refresh just ends. Otherwise the queries are sent on a new
        // thread, so the UDP sends don't block the main thread.
        if (audioEntityList.size() > 0) {
            new Thread(() -> {
                try {
                    for (int i = 0; i < audioEntityList.size(); i++) {
                        // Only music types 0 (UDP) and 2 (HTTP) are queried; entries of any other
                        // type are left as they are.
                        switch (audioEntityList.get(i).getMusicType()) {
                            case 0:
                                //按子网ID和设备ID查询
                                int subnetID = audioEntityList.get(i).getSubnetID();
                                int deviceID = audioEntityList.get(i).getDeviceID();
                                // A subnet or device ID of 0 means the device has no address, so
                                // it gets a toast and the refresh ends. The break leaves only the
                                // switch, and the loop goes on to the next entry.
                                if (subnetID == 0 || deviceID == 0) {
                                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                                    sflMainDeviceAudio.finishRefresh();
                                    break;
                                }
                                byte[] state = {0x05};
                                // The shared CurrentUdpState.audioQueryType is reset to 1 before
                                // each query. setAudioData can change it later from the audio type
                                // in the reply.
                                CurrentUdpState.audioQueryType = 1;
                                UdpClient.getInstance().getAudioDeviceBaseData((byte) subnetID, (byte) deviceID, state);
                                break;
                            case 2:
                                // The HTTP status request is sent only when UdpClient.ipCheck
                                // accepts the stored IP, so an entry with a bad or empty address
                                // is skipped.
                                if (UdpClient.getInstance().ipCheck(audioEntityList.get(i).getArylicIP())) {
                                    getPlayerStatus(audioEntityList.get(i).getArylicIP());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // The refresh ends once all queries are sent, without waiting for replies. UDP
                    // replies update the rows later through onCmd2013EventData.
                    sflMainDeviceAudio.finishRefresh();

                } catch (Exception e) {
                    // Any exception in the loop is only printed, and the remaining entries are not
                    // queried in that round.
                    e.printStackTrace();
                }
            }).start();
        } else {
            // Guards against the layout view being gone when the refresh listener fires.
            if (sflMainDeviceAudio != null) {
                sflMainDeviceAudio.finishRefresh();
            }
        }


    }

    @OnClick({R.id.llvAudioClick, R.id.imvAfdBackMusic,
            R.id.imvAfdPlayMusic, R.id.imvAfdNextMusic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llvAudioClick:
                break;
            case R.id.imvAfdBackMusic:

                break;
            case R.id.imvAfdPlayMusic:

                break;
            case R.id.imvAfdNextMusic:

                break;
            default:
                break;
        }
    }

    /**
     * EventBus接收Cmd2013回复事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2013EventData(Cmd2013Event event) {
        // A reply with no payload is ignored, so setAudioData can index the array without a null
        // check.
        if (event.getCmd() != null) {
            setAudioData(event.getCmd());
        }
    }

    /**
     * Reply layout as read here: data[0] is a length byte, data[1] and data[2] are the subnet and
     * device, data[10] is the audio type, data[11] selects the field, data[12] holds its value,
     * and text payloads follow. Frames shorter than 13 bytes are dropped.
     */
    private void setAudioData(byte[] data) {
        if (data.length < 13) {
            return;
        }
        // Entries whose subnet/device pair differs from data[1]/data[2] are skipped. Matching
        // compares the unsigned values of the bytes.
        for (int i = 0; i < audioEntityList.size(); i++) {
            //子网ID或设备ID不匹配时跳过
            if ((data[1] & 0xff) != audioEntityList.get(i).getSubnetID() ||
                    (data[2] & 0xff) != audioEntityList.get(i).getDeviceID()) {
                continue;
            }
            // Only music type 0 entries are updated from UDP replies. The audio type and the
            // shared query type are set only inside this branch.
            switch (audioEntityList.get(i).getMusicType()) {
                case 0:
                    // data[10] is stored as the audio type and also updates the shared
                    // CurrentUdpState.audioQueryType; unlisted types leave the shared value as it
                    // was.
                    int audioType = data[10] & 0xff;
                    audioEntityList.get(i).setAudioType(audioType);
                    switch (audioType) {
                        case 1:
                        case 2:
                            CurrentUdpState.audioQueryType = 1;
                            break;
                        case 4:
                            CurrentUdpState.audioQueryType = 3;
                            break;
                        case 7:
                        case 8:
                            CurrentUdpState.audioQueryType = 1;
                            break;
                        default:
                            break;
                    }
                    // For field 0x01, a value of 0x00 or 0x02 sets status 0 and 0x01 sets status
                    // 1; any other value keeps the old status.
                    switch (data[11]) {
                        case (byte) 0x01:
                            if (data[12] == 0x00) {
                                audioEntityList.get(i).setStatus(0);
                            } else if (data[12] == 0x01) {
                                audioEntityList.get(i).setStatus(1);
                            } else if (data[12] == 0x02) {
                                audioEntityList.get(i).setStatus(0);
                            }
                            break;
                        case 0x04:
//                                音量
                            int vol = (data[12] & 0xff);
                            audioEntityList.get(i).setVolume(vol);

                            break;
                        case 0x0A:
//                                模式
                            int mode = (data[12] & 0xff);
                            audioEntityList.get(i).setMusicMode(mode);
                            Logger.d("===onHomeCmdEventData======播放模式===" + mode);
                            break;
                        case 0x70:
                            // The payload length is data[0] minus 15. For example, data[0] = 30
                            // gives 15 payload bytes at data[13] to data[27]. A negative size, or
                            // a payload past the end of the array, skips the field.
                            int crcDataSize = ((data[0] & 0xff) - 13 - 2);
                            if (crcDataSize < 0 || crcDataSize + 13 > data.length) {
                                break;
                            }
                            byte[] CrcData = new byte[crcDataSize];
                            int crcDataCount = 0;
                            int crcSplitCount = 0;

                            if (data[12] == 0x01) {
                                //记录第一个0x03分隔符的位置
                                for (int j = 0; j < crcDataSize; j++) {
                                    CrcData[j] = data[j + 13];
                                    if (data[j + 13] == 0x03 && ++crcSplitCount == 1)
                                        crcDataCount = j;
                                }
                                // The separator has to be at index 1 or later, with at least three
                                // bytes from it to the end; otherwise the frame is skipped and
                                // nothing is set.
                                if (crcDataCount < 1 || crcDataSize - crcDataCount - 3 < 0) {
                                    break;
                                }


                                // Worked example: with 15 payload bytes and the first 0x03 at
                                // index 5, bytes 1 to 4 form the count text, for example "12/40",
                                // and the 12 before '/' becomes the file number.
                                byte[] crcDataCom = new byte[crcDataCount - 1];
                                for (int j = 0; j < crcDataCom.length; j++) {
                                    crcDataCom[j] = CrcData[j + 1];
                                    Logger.d("");
                                }

                                // new String uses the platform default charset. Integer.valueOf
                                // needs the text before the first '/' to be a decimal number, or
                                // it throws.
                                String resData = new String(crcDataCom);
                                Logger.d("===onHomeCmdEventData======0x70===" + resData.trim());
                                Logger.d("===onHomeCmdEventData======0x70===fResult===" + Integer.valueOf(resData.split("/")[0]));
                                audioEntityList.get(i).setFileNum(Integer.valueOf(resData.split("/")[0]));

                                // Continuing the example, 15 - 5 - 3 = 7 name bytes are read from
                                // index 7 to 13. This skips the separator and the byte after it,
                                // and leaves out the last payload byte.
                                int crcComDataSize = crcDataSize - crcDataCount - 3;
                                byte[] crcComData = new byte[crcComDataSize];
                                for (int j = 0; j < crcComDataSize; j++)
                                    crcComData[j] = CrcData[j + crcDataCount + 2];

                                String resComData = new String(crcComData);
                                Logger.d("===onHomeCmdEventData======0x70===Name===" + resComData.trim());
                                audioEntityList.get(i).setMusicSource(resComData.trim());
                            } else if (data[12] == 0x02) {
                                Logger.d("");
                            }
                            break;
                        // Same layout as 0x70, but the number goes to the music number and the
                        // text after the separator to the music name.
                        case 0x71:
                            int crcDataSize2 = ((data[0] & 0xff) - 13 - 2);
                            if (crcDataSize2 < 0 || crcDataSize2 + 13 > data.length) {
                                break;
                            }
                            byte[] CrcData2 = new byte[crcDataSize2];
                            int crcDataCount2 = 0;
                            int crcSplitCount2 = 0;

                            if (data[12] == 0x01) {
                                //记录第一个0x03分隔符的位置
                                for (int j = 0; j < crcDataSize2; j++) {
                                    CrcData2[j] = data[j + 13];
                                    if (data[j + 13] == 0x03 && ++crcSplitCount2 == 1)
                                        crcDataCount2 = j;
                                }
                                if (crcDataCount2 < 1 || crcDataSize2 - crcDataCount2 - 3 < 0) {
                                    break;
                                }


                                byte[] crcDataCom2 = new byte[crcDataCount2 - 1];
                                for (int j = 0; j < crcDataCom2.length; j++) {
                                    crcDataCom2[j] = CrcData2[j + 1];
                                    Logger.d("");
                                }

                                String resData2 = new String(crcDataCom2);
                                Logger.d("===onHomeCmdEventData======0x71===" + resData2.trim());
                                Logger.d("===onHomeCmdEventData======0x71===Result===" + Integer.valueOf(resData2.split("/")[0]));
                                audioEntityList.get(i).setMusicNum(Integer.valueOf(resData2.split("/")[0]));

                                int crcComDataSize2 = crcDataSize2 - crcDataCount2 - 3;
                                byte[] crcComData2 = new byte[crcComDataSize2];
                                for (int j = 0; j < crcComDataSize2; j++)
                                    crcComData2[j] = CrcData2[j + crcDataCount2 + 2];

                                String resComData2 = new String(crcComData2);
                                Logger.d("===onHomeCmdEventData======0x71===Name===" + resComData2.trim());
                                audioEntityList.get(i).setMusicName(resComData2.trim());
                            } else if (data[12] == 0x02) {
                                Logger.d("");
                            }
                            break;
                        case 0x72:
                            //播放时间
                            if (data.length < 16) {
                                break;
                            }
                            // Two big-endian 16-bit values. For example, 0x01 0x2C gives 300 and
                            // 0x00 0x96 gives 150, so progress is 150 * 100 / 300 = 50; a zero
                            // total gives 0 and avoids a divide by zero.
                            int totalTime = ((data[12] << 8) & 0xffff) + (data[13] & 0xff);
                            int curTime = ((data[14] << 8) & 0xffff) + (data[15] & 0xff);
                            // The progress is only logged. Only the current and total times are
                            // stored in the entity.
                            int progress = totalTime > 0 ? curTime * 100 / totalTime : 0;
                            audioEntityList.get(i).setMusicCurTime(curTime);
                            audioEntityList.get(i).setMusicAllTime(totalTime);
                            Logger.d("===onHomeCmdEventData======crc_data===" + progress);
                            Logger.d("===onHomeCmdEventData======crc_data===" + curTime + "==========" + totalTime);
                            Logger.d("===onHomeCmdEventData======crc_data===" + curTime / 60 + ":" + curTime % 60
                                    + "/" + totalTime / 60 + ":" + totalTime % 60);
                            break;
                        case (byte) 0x81:
                            //FM信息
                            int crcDataSize3 = ((data[0] & 0xff) - 12 - 2);
                            if (crcDataSize3 < 0 || crcDataSize3 + 12 > data.length) {
                                break;
                            }
                            byte[] CrcData3 = new byte[crcDataSize3];
                            int crcDataCount3 = 0;
                            int crcSplitCount3 = 0;
                            //记录第一个0x03分隔符的位置
                            for (int j = 0; j < crcDataSize3; j++) {
                                CrcData3[j] = data[j + 12];
                                if (data[j + 12] == 0x03 && ++crcSplitCount3 == 1)
                                    crcDataCount3 = j;
                            }
                            if (crcDataCount3 < 1 || crcDataSize3 - crcDataCount3 - 3 < 0) {
                                break;
                            }

                            byte[] crcDataCom3 = new byte[crcDataCount3 - 1];
                            for (int j = 0; j < crcDataCom3.length; j++) {
                                crcDataCom3[j] = CrcData3[j + 1];
                                Logger.d("");
                            }

                            String resData3 = new String(crcDataCom3);
                            Logger.d("===onHomeCmdEventData======crc_data===fm====" + resData3.trim());
                            Logger.d("===onHomeCmdEventData======crc_data===music-split==fm====" + Integer.valueOf(resData3.split("/")[0]));
                            // The whole text before the separator is stored as the source, and its
                            // number before '/' becomes the music number.
                            audioEntityList.get(i).setMusicSource(resData3.trim());
                            audioEntityList.get(i).setMusicNum(Integer.valueOf(resData3.split("/")[0]));

                            int crcComDataSize3 = crcDataSize3 - crcDataCount3 - 3;
                            byte[] crcComData3 = new byte[crcComDataSize3];
                            for (int j = 0; j < crcComDataSize3; j++)
                                crcComData3[j] = CrcData3[j + crcDataCount3 + 2];

                            String resComData3 = new String(crcComData3);
                            Logger.d("===onHomeCmdEventData======crc_data===fm====" + resComData3.trim());
                            // The text after the separator is shown as the name with "Hz" added.
                            // For example, "98.5" becomes "98.5Hz".
                            audioEntityList.get(i).setMusicName(String.valueOf(resComData3.trim() + "Hz"));
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            Logger.d("===onHomeCmdEventData======crc_data===8888888888888888888888===" + audioEntityList.get(i).getMusicType());
        }

        // replaceData runs once after all matching entries are updated, even when no entry
        // matched.
        if (audioAdapter != null) {
            audioAdapter.replaceData(audioEntityList);
        }
    }

    private void getAudioData(int subnetID, int deviceID, int audioType, byte[] data) {
        CurrentUdpState.audioQueryType = audioType;
        UdpClient.getInstance().getAudioBaseData((byte) subnetID, (byte) deviceID, data);
    }

    /**
     * 获取播放控制模式
     *
     * @param subnetID 子网ID
     * @param deviceID 设备ID
     */
    private void getPlayMode(int subnetID, int deviceID) {
        //发送获取播放设备状数据
        byte[] data = {0x0A, (byte) 0xC0};
        getAudioData(subnetID, deviceID, 2, data);
    }


    /**
     * Reads a device's status as JSON and copies it into every type 2 entry with this IP. The
     * refresh ends on both success and failure.
     */
    private void getPlayerStatus(String ip) {
        RxHttp.get("http://" + ip + "/httpapi.asp?command=getPlayerStatus")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    sflMainDeviceAudio.finishRefresh(true);
                    Logger.d("logger===getPlayerStatus===请求成功===" + s);
                    // fastjson maps the body onto PlayerStatusEntity. A null result shows a toast
                    // and changes no rows.
                    PlayerStatusEntity baseEntity = JSONObject.parseObject(s, PlayerStatusEntity.class);
                    if (baseEntity != null) {
                        if (audioAdapter == null) return;
                        for (int i = 0; i < audioEntityList.size(); i++) {
                            if (audioEntityList.get(i).getMusicType() == 2 && audioEntityList.get(i).getArylicIP().equals(ip)) {
                                Logger.d("logger===getPlayerStatus===getTitle===" + StringUtils.toStringHex2(baseEntity.getTitle()));
                                // The title goes through StringUtils.toStringHex2 before use. A
                                // decoded "Unknown", in any letter case, clears the name instead
                                // of showing it.
                                if (StringUtils.toStringHex2(baseEntity.getTitle()).equalsIgnoreCase("Unknown")) {
                                    audioEntityList.get(i).setMusicName("");
                                } else {
                                    audioEntityList.get(i).setMusicName(StringUtils.toStringHex2(baseEntity.getTitle()));
                                }
                                // vol and mode must be decimal strings, because Integer.parseInt
                                // throws otherwise. The mode is stored as the audio type, which
                                // the play button checks for 40 and 41.
                                audioEntityList.get(i).setVolume(Integer.parseInt(baseEntity.getVol()));
                                audioEntityList.get(i).setAudioType(Integer.parseInt(baseEntity.getMode()));
                                if (Integer.parseInt(baseEntity.getMode()) == 40 || Integer.parseInt(baseEntity.getMode()) == 41) {
                                    //判断当前是否为 Line-in or Bluetooth 模式
                                    audioEntityList.get(i).setStatus(!baseEntity.getMute().equals("0") ? 1 : 0);
                                } else {
                                    // curpos and totlen are divided by 1000, so "95000" becomes
                                    // 95. A zero leaves the time that was there before.
                                    if (Integer.parseInt(baseEntity.getCurpos()) != 0) {
                                        audioEntityList.get(i).setMusicCurTime(Integer.parseInt(baseEntity.getCurpos()) / 1000);
                                    }
                                    if (Integer.parseInt(baseEntity.getTotlen()) != 0) {
                                        audioEntityList.get(i).setMusicAllTime(Integer.parseInt(baseEntity.getTotlen()) / 1000);
                                    }
                                    // "play" and "load" give status 1; every other value, "pause"
                                    // and "stop" included, gives 0.
                                    audioEntityList.get(i).setStatus(baseEntity.getStatus().equals("play") || baseEntity.getStatus().equals("load") ? 1 : baseEntity.getStatus().equals("pause") ? 0 : baseEntity.getStatus().equals("stop") ? 0 : 0);
                                }
                                // The whole list is redrawn once for each matching entry, which
                                // also shows the changes made to the entities in place.
                                audioAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    sflMainDeviceAudio.finishRefresh(true);
                    Logger.d("logger===getPlayerStatus===请求失败===" + throwable.getMessage());
                    showToast("Request failure");
                });


    }

}
