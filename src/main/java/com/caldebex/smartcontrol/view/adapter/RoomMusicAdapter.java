/*
 * Lists the room's music tracks with a one-based number, folder name and track name. A tap asks
 * the room's audio device to play that track over UDP. The device's subnet and device IDs come
 * from the audio selection stored for the track's room. Before sending, the shared static
 * CurrentUdpState.audioQueryType is set to 11.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Music;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.TimeSixUtils;

import java.util.List;

/**
 * 房间主页面：音乐列表
 */
public class RoomMusicAdapter extends BaseQuickAdapter<tbl_Music, BaseViewHolder> {
    public RoomMusicAdapter(List<tbl_Music> data) {
        super(R.layout.item_room_music_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, tbl_Music item) {
        LinearLayout llRoomMusicListItem = (LinearLayout) helper.itemView.findViewById(R.id.llItemRoomMusicList);

        // The number is the adapter position plus one, so the first row shows 1 whatever the
        // item's own IDs are.
        helper.setText(R.id.tvRoomMusicListNo, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tvRoomMusicListFolder, item.getFolderName());
        helper.setText(R.id.tvRoomMusicListMusicName, item.getMusicName());

        llRoomMusicListItem.setOnClickListener(view -> {
            // A tap goes through only when isClickAllowed returns true.
            if (!TimeSixUtils.getInstance().isClickAllowed()) {
                return;
            }

            // The room ID goes through its string form into a Long for the lookup.
            tbl_Audio audioSelect = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(item.getRoomID())));

            //播放音乐
            CurrentUdpState.audioQueryType = 11;
            // Three-byte payload: the fixed value 9, then the folder ID and the music ID. Example:
            // folder 2, track 5 gives {9, 2, 5}. Each cast keeps only the low 8 bits, so IDs above
            // 255 wrap around.
            byte str[] = {(byte) 9, (byte) item.getFolderID(), (byte) item.getMusicID()};
            Logger.d("===onHomeCmdEventData======RoomMusicListFragment===播放的音乐是===========" +
                    "第==" + item.getFolderID() + "==文件夹的第==" + item.getMusicID() + "==首歌" +
                    "====getSubnetID==" + audioSelect.getSubnetID() + "==getDeviceID==" + audioSelect.getDeviceID());

            UdpClient.getInstance().getAudioBaseData((byte) audioSelect.getSubnetID(), (byte) audioSelect.getDeviceID(), str);

        });
    }
}
