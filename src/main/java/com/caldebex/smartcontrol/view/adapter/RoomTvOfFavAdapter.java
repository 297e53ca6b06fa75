/*
 * Shows a room's favourite TV buttons as icons and, when one is tapped, sends that favourite's
 * stored TV steps over UDP. convert loads the icon through PictureUtils using the room ID and the
 * row position. It then adds a click listener that first checks that the target subnet and device
 * IDs are set. If they are, a background thread goes through the entry's data list and sends one
 * five-byte packet for each usable step, with a short pause after each send.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.SettingRoomVpFavEntity;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.PictureUtils;

import java.util.List;

public class RoomTvOfFavAdapter extends BaseQuickAdapter<SettingRoomVpFavEntity,BaseViewHolder>{

    private Context context;
    /**
     * Passed to PictureUtils together with the row position, so the same favourite slot can show a
     * different icon in each room.
     */
    private int roomID;

    public RoomTvOfFavAdapter(List<SettingRoomVpFavEntity> data, Context context,int roomID) {
        super(R.layout.item_room_tv_of_fav, data);
        this.context = context;
        this.roomID = roomID;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SettingRoomVpFavEntity item) {
        ImageView ivRoomTvOfFavItem = helper.itemView.findViewById(R.id.ivRoomTvOfFavItem);
        PictureUtils.getInstance().setRoomFavPicture(roomID,helper.getAdapterPosition(),item.getFavIconName(),context,ivRoomTvOfFavItem);
        ivRoomTvOfFavItem.setOnClickListener(v -> {
            // A value of -1 in either ID means the button has no target device yet, so a toast is
            // shown and nothing is sent.
            if (item.getSubnetID() != -1 && item.getDeviceID() != -1) {
                Logger.d("fav===RoomTvOfFavAdapter===size==" + item.getData().size());
                // Runs on a separate thread because of the sleep after each packet, which keeps
                // these pauses off the UI thread.
                new Thread(() -> {
                    try {
                        for (int i = 0;i < item.getData().size();i++){
                            // Steps with a negative status or a negative channel are skipped and
                            // get no pause.
                            if (item.getData().get(i).getStatus() >= 0 && item.getData().get(i).getChannel() >= 0){
                                byte[] tempTv;
                                int tempTvStatus = 0;
                                // Only a status of exactly 0xFF sets the second byte. Any other
                                // status, such as 1 or 254, sends 0 there. Example: status 255
                                // with channel 5 gives {5, 0xFF, 0, 0, 0}, and status 3 with
                                // channel 5 gives {5, 0, 0, 0, 0}.
                                if (item.getData().get(i).getStatus() == 0xFF) {
                                    tempTvStatus = 255;
                                }
                                int channel = Integer.valueOf(item.getData().get(i).getChannel());
                                Logger.d("fav===RoomTvOfFavAdapter===" + channel);
                                if (tempTvStatus != 0xFF){
                                    // The (byte) cast keeps only the low 8 bits of the channel, so
                                    // a channel of 300 is sent as 44.
                                    tempTv = new byte[]{(byte)channel,0,0,0,0};
                                }else {
                                    tempTv = new byte[]{(byte)channel,(byte)0xFF,0,0,0};
                                }
                                // The subnet and device IDs are also cut to one byte each.
                                UdpClient.getInstance().sendDataToTvOfAdapter(
                                        (byte) item.getSubnetID(),
                                        (byte) item.getDeviceID(),
                                        tempTv);
                                // Leaves 50 ms between packets. The catch sits outside the loop,
                                // so an interrupt drops every step that has not been sent yet.
                                Thread.sleep(50);
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();

            }else {
                ToastUtils.show("Please set up button status");
            }
        });
    }
}
