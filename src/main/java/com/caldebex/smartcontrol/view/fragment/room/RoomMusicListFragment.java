/*
 * Fetches the current room's audio track list over UDP, one reply at a time. initViews reads the
 * room's audio record and calls loadList, which sends the count request. onCmd02E1EventData stores
 * the count and asks for track 1. Each onCmd02E3EventData appends one name and asks for the next.
 * isLoading, folder, musicCount and musicList are shared by these handlers: replies that arrive
 * while isLoading is false, belong to another folder or come out of sequence are dropped.
 * stopLoading ends the chain on the last track, an empty folder, a lost reply, the close button or
 * leaving the page.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Music;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.MusicBackRefresh;
import com.caldebex.smartcontrol.model.event.cmd.Cmd02E1Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd02E3Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.view.adapter.RoomMusicAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Music list of the room's bus audio player (current folder): 0x02E0 {folder} gives the track
 * count [folder, countHi, countLo], then 0x02E2 {folder, noHi, noLo} each name [folder, noHi, noLo,
 * name...], one after another behind a progress overlay. A track tap plays it (RoomMusicAdapter).
 */
public class RoomMusicListFragment extends BaseProFragment {
    /**
     * Shown when there is no audio record, the music type is not 0, or the player reports zero
     * tracks.
     */
    @BindView(R.id.tvRoomMusicListNoMusic)
    TextView tvRoomMusicListNoMusic;
    @BindView(R.id.ivMusicListRefresh)
    ImageView ivMusicListRefresh;
    @BindView(R.id.rlvRoomMusicList)
    RecyclerView rlvRoomMusicList;
    /**
     * Overlay shown during a load. onClick lists it as a click source but has no case for it, so a
     * tap on it is consumed and does not reach the list underneath.
     */
    @BindView(R.id.rlRoomMusicListProgress)
    RelativeLayout rlRoomMusicListProgress;
    @BindView(R.id.tvRoomMusicListProgress)
    TextView tvRoomMusicListProgress;
    @BindView(R.id.pbRoomMusicList)
    ProgressBar pbRoomMusicList;
    @BindView(R.id.tvRoomMusicListProgressText)
    TextView tvRoomMusicListProgressText;
    /**
     * Displays musicCount; loadList resets it to 0 first.
     */
    @BindView(R.id.tvRoomMusicListMusicNum)
    TextView tvRoomMusicListMusicNum;

    private RoomMusicAdapter roomMusicAdapter;
    /**
     * The adapter displays this same list instance, so each change is followed by a notify call on
     * roomMusicAdapter. Its size also gives the track number expected next.
     */
    private final List<tbl_Music> musicList = new ArrayList<>();
    /**
     * Audio record of the current room. When it is null or its music type is not 0, no list is
     * requested.
     */
    private tbl_Audio audio;
    private int roomID;
    /**
     * Folder whose tracks are listed. Replies for any other folder number are ignored.
     */
    private int folder = 1;
    /**
     * Track count from the count reply. It is used as the progress divisor only after it has been
     * checked to be nonzero.
     */
    private int musicCount = 0;
    /**
     * True from the count request until stopLoading. Both reply handlers ignore everything while
     * it is false, and refresh is refused while it is true.
     */
    private boolean isLoading = false;

    /**
     * fromName is read back in onDestroyView and passed on with HomeIsVisible.
     */
    public static RoomMusicListFragment newInstance(String fromName) {
        Bundle bundle = new Bundle();
        RoomMusicListFragment fragment = new RoomMusicListFragment();
        bundle.putString("fromName", fromName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_music_list;
    }

    @Override
    protected void initViews() {
        // The stored room id must be an Integer, because the cast unboxes it.
        roomID = (int) Hawk.get("current_room_id");
        audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(roomID));
        roomMusicAdapter = new RoomMusicAdapter(musicList);
        rlvRoomMusicList.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        rlvRoomMusicList.setAdapter(roomMusicAdapter);
        rlRoomMusicListProgress.setVisibility(View.GONE);
        // The list is requested again each time the view is built.
        loadList();
    }

    /**
     * Only the bus audio player (music type 0) has a track list.
     */
    private void loadList() {
        // Old entries are cleared before the player check, so a refresh with no usable player
        // shows an empty list instead of stale tracks.
        musicList.clear();
        roomMusicAdapter.notifyDataSetChanged();
        musicCount = 0;
        tvRoomMusicListMusicNum.setText("0");
        if (audio == null || audio.getMusicType() != 0) {
            tvRoomMusicListNoMusic.setVisibility(View.VISIBLE);
            return;
        }
        tvRoomMusicListNoMusic.setVisibility(View.GONE);
        // A file number of 0 or less falls back to folder 1.
        folder = audio.getFileNum() > 0 ? audio.getFileNum() : 1;
        isLoading = true;
        rlRoomMusicListProgress.setVisibility(View.VISIBLE);
        pbRoomMusicList.setProgress(0);
        tvRoomMusicListProgress.setText("0%");
        tvRoomMusicListProgressText.setText("Loading the music list");
        // Only the low 8 bits of folder fit in the request byte. The reply comes back as a
        // Cmd02E1Event.
        UdpClient.getInstance().getAudioNumData(audio.getSubnetID(), audio.getDeviceID(), new byte[]{(byte) folder});
    }

    /**
     * Runs on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd02E1EventData(Cmd02E1Event event) {
        if (!isLoading) {
            return;
        }
        byte[] cmd = event.getCmd();
        // A null payload is treated as a request that got no reply: the load ends and
        // showLostToast names the device.
        if (cmd == null) {
            stopLoading();
            showLostToast(event.getSubnetID(), event.getDeviceID());
            return;
        }
        // A frame shorter than 12 bytes cannot hold the folder and the count, so it is skipped and
        // the load keeps waiting instead of stopping.
        if (cmd.length < 12 || (cmd[9] & 0xFF) != folder) {
            return;
        }
        // The count is big-endian: bytes 0x01 and 0x2C give 256 + 44 = 300 tracks.
        musicCount = ((cmd[10] & 0xFF) << 8) | (cmd[11] & 0xFF);
        tvRoomMusicListMusicNum.setText(String.valueOf(musicCount));
        if (musicCount == 0) {
            stopLoading();
            tvRoomMusicListNoMusic.setVisibility(View.VISIBLE);
            return;
        }
        // Track numbers start at 1.
        askName(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd02E3EventData(Cmd02E3Event event) {
        if (!isLoading) {
            return;
        }
        byte[] cmd = event.getCmd();
        if (cmd == null) {
            stopLoading();
            showLostToast(event.getSubnetID(), event.getDeviceID());
            return;
        }
        if (cmd.length < 12 || (cmd[9] & 0xFF) != folder) {
            return;
        }
        int no = ((cmd[10] & 0xFF) << 8) | (cmd[11] & 0xFF);
        // Only the next number in sequence is accepted. With 4 names stored, only track 5 is
        // added, so a repeated or stray reply cannot duplicate or reorder entries.
        if (no != musicList.size() + 1) {
            return;
        }
        // The name runs from byte 12 to the two check bytes at the end of the frame.
        int end = Math.min(cmd.length, (cmd[0] & 0xFF) - 2);
        // If cmd[0] is 30 and the frame is at least 28 bytes long, end is 28 and bytes 12 to 27
        // become the name. An end of 12 or less gives an empty name. The bytes are decoded as
        // UTF-8 and trimmed.
        String name = end > 12 ? new String(cmd, 12, end - 12, StandardCharsets.UTF_8).trim() : "";
        tbl_Music music = new tbl_Music();
        music.setRoomID(roomID);
        music.setFolderID(folder);
        // The folder name is just the folder number as text.
        music.setFolderName(String.valueOf(folder));
        music.setMusicID(no);
        music.setMusicName(name);
        musicList.add(music);
        roomMusicAdapter.notifyItemInserted(musicList.size() - 1);
        // Integer percentage: 3 of 8 tracks gives 300 / 8 = 37, and the last track gives 100.
        int percent = musicList.size() * 100 / musicCount;
        pbRoomMusicList.setProgress(percent);
        tvRoomMusicListProgress.setText(percent + "%");
        // Each accepted name triggers the request for the next, so the chain moves forward only as
        // replies arrive. After track musicCount the overlay closes.
        if (no < musicCount) {
            askName(no + 1);
        } else {
            stopLoading();
        }
    }

    /**
     * The track number goes out high byte first, so 300 becomes 0x01, 0x2C. The reply arrives as a
     * Cmd02E3Event.
     */
    private void askName(int no) {
        UdpClient.getInstance().getAudioNameData(audio.getSubnetID(), audio.getDeviceID(),
                new byte[]{(byte) folder, (byte) (no >> 8), (byte) no});
    }

    /**
     * The flag is cleared first so the handlers drop late replies. The names loaded so far stay in
     * the list.
     */
    private void stopLoading() {
        isLoading = false;
        rlRoomMusicListProgress.setVisibility(View.GONE);
    }

    @OnClick({R.id.ivMusicListRefresh, R.id.rlRoomMusicListProgress, R.id.ivRoomMusicListProgressClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivMusicListRefresh:
                // Ignored while loading, so a second chain never runs against the same list.
                if (!isLoading) {
                    loadList();
                }
                break;
            case R.id.ivRoomMusicListProgressClose:
                // Ends the retries of a request still waiting for its reply.
                CurrentUdpState.isRun = false;
                stopLoading();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Same shutdown as the close button, so no request keeps retrying after the view is gone.
        if (isLoading) {
            CurrentUdpState.isRun = false;
            stopLoading();
        }
        super.onDestroyView();
        // These are posted after the view is torn down. MusicBackRefresh carries true, and
        // HomeIsVisible carries this fragment's fromName argument.
        EventBus.getDefault().post(MusicBackRefresh.getInstance(true));
        EventBus.getDefault().post(HomeIsVisible.getInstance(getArguments().getString("fromName")));
    }
}
