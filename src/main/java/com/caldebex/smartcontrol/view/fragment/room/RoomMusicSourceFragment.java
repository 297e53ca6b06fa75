/*
 * Lists four fixed inputs of the room's player and switches the player to the tapped one through
 * its HTTP API. initViews takes the host from the room's audio record, builds the list and wires
 * taps to setSelectMode. For wifi, a successful reply is followed by playFirstMusic before any
 * confirmation appears. Replies arrive on the main thread and are tied to the fragment's lifecycle
 * through RxLife. On leaving, onDestroyView posts a music refresh and a HomeIsVisible event that
 * names Main when the home button caused the exit.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.entity.MusicSourceEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.MusicBackRefresh;
import com.caldebex.smartcontrol.view.adapter.RoomMusicSourceAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.util.fragmentx.support.FragmentStack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * Sources of the room's Wi-Fi audio player: tapping one sends setPlayerCmd:switchmode (Wi-Fi
 * also plays its first track). Back returns to the music page, which reloads.
 */
public class RoomMusicSourceFragment extends BaseProFragment {
    @BindView(R.id.rlvRoomMusicSource)
    RecyclerView rlvRoomMusicSource;
    @BindView(R.id.ivRoomMusicSourceRefresh)
    ImageView ivRoomMusicSourceRefresh;

    private RoomMusicSourceAdapter roomMusicSourceAdapter;
    /**
     * Host part of every request URL, taken from getArylicIP. It keeps its initial value when the
     * room has no audio record.
     */
    private String baseAddress = "";
    /**
     * Set just before popping to the first page, and read by onDestroyView to choose the page name
     * it posts.
     */
    private boolean isToMain = false;

    public static RoomMusicSourceFragment newInstance(String fromName) {
        Bundle bundle = new Bundle();
        RoomMusicSourceFragment fragment = new RoomMusicSourceFragment();
        bundle.putString("fromName", fromName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_music_source;
    }

    @Override
    protected void initViews() {
        int roomID = (int) Hawk.get("current_room_id");
        tbl_Audio audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(roomID));
        if (audio != null) {
            baseAddress = audio.getArylicIP();
        }
        roomMusicSourceAdapter = new RoomMusicSourceAdapter(getSourceList(), requireContext());
        rlvRoomMusicSource.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        rlvRoomMusicSource.setAdapter(roomMusicSourceAdapter);
        // Reads the tapped entry's source URL, which holds the third column of getSourceList.
        roomMusicSourceAdapter.setOnItemClickListener((adapter, view, position) ->
                setSelectMode(roomMusicSourceAdapter.getData().get(position).getSourceUrl()));
    }

    /**
     * The player's inputs, each with its switchmode name.
     */
    private List<MusicSourceEntity> getSourceList() {
        List<MusicSourceEntity> list = new ArrayList<>();
        // Each row holds a label, an icon name and a switchmode argument. For AUX the command
        // becomes setPlayerCmd:switchmode:line-in.
        String[][] sources = {{"Wi-Fi", "icon_room_music_wifi", "wifi"}, {"USB", "icon_room_music_usb", "udisk"},
                {"Bluetooth", "icon_room_music_bluetooth", "bluetooth"}, {"AUX", "icon_room_music_aux", "line-in"}};
        for (String[] source : sources) {
            MusicSourceEntity entity = new MusicSourceEntity(source[0], source[1]);
            entity.setSourceUrl(source[2]);
            list.add(entity);
        }
        return list;
    }

    private void setSelectMode(String message) {
        // The argument is appended as given; for example, udisk ends the URL with
        // command=setPlayerCmd:switchmode:udisk.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:switchmode:" + message)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===setSelectMode===" + s);
                    // Success means the body is exactly OK. Any other body, or a network error,
                    // shows the same failure toast.
                    if (!s.equals("OK")) {
                        showToast("Request failure");
                    } else if (message.equals("wifi")) {
                        // For wifi, the confirmation toast waits until playindex:0 has also
                        // returned OK.
                        playFirstMusic();
                    } else {
                        showToast("Switched to " + message);
                    }
                }, throwable -> showToast("Request failure"));
    }

    private void playFirstMusic() {
        // Index 0 is the first entry of the player's current list.
        RxHttp.get("http://" + baseAddress + "/httpapi.asp?command=setPlayerCmd:playindex:0")
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> showToast(s.equals("OK") ? "Switched to wifi" : "Request failure"),
                        throwable -> showToast("Request failure"));
    }

    @OnClick({R.id.ivRoomMusicSourceRefresh, R.id.ivRoomMusicSourceBack, R.id.ivRoomMusicSourceMain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRoomMusicSourceRefresh:
                // Refresh rebuilds the same fixed four entries. No request goes to the player.
                roomMusicSourceAdapter.replaceData(getSourceList());
                break;
            case R.id.ivRoomMusicSourceBack:
                pop();
                break;
            case R.id.ivRoomMusicSourceMain:
                // Set before popTo because popping destroys this view, and onDestroyView reads the
                // flag.
                isToMain = true;
                // Back to the first page of the stack, the home page.
                popTo(FragmentStack.pages(getParentFragmentManager(), getId()).get(0).getClass(), false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().post(MusicBackRefresh.getInstance(true));
        // fromName is posted unless the home button ended the page.
        EventBus.getDefault().post(HomeIsVisible.getInstance(isToMain ? "Main" : getArguments().getString("fromName")));
    }
}
