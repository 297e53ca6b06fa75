/*
 * Binds the room's favourite buttons on a settings screen and saves them after every edit. Each
 * row shows an icon, editable subnet and device numbers, and a nested list of channel rows, each
 * with a channel number and an On/Off toggle. Each edit writes the values back into the entity and
 * into mAllData, then calls saveFav. saveFav flattens the data into tbl_Tv records and stores them
 * in Hawk under one key, replacing the previous set. Text watchers are kept as view tags, so a
 * recycled view drops its old watcher before it is bound to a new item.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrol.model.entity.SettingRoomVpFavEntity;
import com.caldebex.smartcontrol.util.PictureUtils;
import com.caldebex.smartcontrol.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingVpFavAdapter extends BaseQuickAdapter<SettingRoomVpFavEntity, BaseViewHolder> {
    /**
     * Passed to the picture lookup and stamped on every saved record.
     */
    private int roomID;
    private Context context;
    private OnSelectImgListener listener;
    /**
     * Kept so the watchers and saveFav can read and update the list passed to the constructor by
     * index.
     */
    private List<SettingRoomVpFavEntity> mAllData;

    public void setSelectImgListener(OnSelectImgListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position of the row whose icon was tapped.
     */
    public interface OnSelectImgListener {
        void onSelectImgClick(int buttonID);
    }

    public SettingVpFavAdapter(List<SettingRoomVpFavEntity> mAllData, Context context, int roomID) {
        super(R.layout.item_setting_vp_fav, mAllData);
        this.context = context;
        this.roomID = roomID;
        this.mAllData = mAllData;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingRoomVpFavEntity item) {
        ImageView ivSettingVpFav = helper.itemView.findViewById(R.id.ivSettingVpFav);
        EditText etSettingVpFavOfSubnetID = helper.itemView.findViewById(R.id.etSettingVpFavOfSubnetID);
        EditText etSettingVpFavOfDeviceID = helper.itemView.findViewById(R.id.etSettingVpFavOfDeviceID);
        RecyclerView rlvVpFavItem = helper.itemView.findViewById(R.id.rlvVpFavItem);

        // The icon is chosen from the room, the row position and the entity's icon name.
        PictureUtils.getInstance().setRoomFavPicture(roomID, helper.getAdapterPosition(), item.getFavIconName(), context, ivSettingVpFav);

        // setText fires every attached watcher. Removing the watcher left from the view's previous
        // item stops the old item being overwritten, and stops saveFav running, during binding.
        if (etSettingVpFavOfSubnetID.getTag(R.id.etSettingVpFavOfSubnetID) instanceof TextWatcher)
            etSettingVpFavOfSubnetID.removeTextChangedListener((TextWatcher) etSettingVpFavOfSubnetID.getTag(R.id.etSettingVpFavOfSubnetID));
        // A negative subnet means unset (-1) and is shown as an empty field.
        if (item.getSubnetID() >= 0)
            etSettingVpFavOfSubnetID.setText(String.valueOf(item.getSubnetID()));
        else
            etSettingVpFavOfSubnetID.setText("");
        // The watcher is added only after setText, so filling the field during binding does not
        // trigger it.
        TextWatcher subnetIDTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Both fields are read whichever one changed, so the item always matches what is on
            // screen. For example, subnet "1" and device "" set subnetID 1 and deviceID -1, and
            // saveFav then skips this row.
            public void afterTextChanged(Editable s) {
                // NO_POSITION means the holder is detached or a layout is pending, so there is no
                // valid index to write to.
                if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                int buttonID = helper.getAdapterPosition();
                String etSubnetID = etSettingVpFavOfSubnetID.getText().toString().trim();
                String etDeviceID = etSettingVpFavOfDeviceID.getText().toString().trim();
                if (!StringUtils.isEmpty(etSubnetID)) item.setSubnetID(Integer.valueOf(etSubnetID));
                else item.setSubnetID(-1);

                if (!StringUtils.isEmpty(etDeviceID)) item.setDeviceID(Integer.valueOf(etDeviceID));
                else item.setDeviceID(-1);

                // Stores the same item object back at its current adapter position.
                mAllData.set(buttonID, item);

                saveFav();
            }
        };
        etSettingVpFavOfSubnetID.addTextChangedListener(subnetIDTextWatcher);
        // Keyed by the view's own id so the next bind can find and remove this exact watcher.
        etSettingVpFavOfSubnetID.setTag(R.id.etSettingVpFavOfSubnetID, subnetIDTextWatcher);

        // Same remove, fill and re-attach sequence as the subnet field, for the same reason.
        if (etSettingVpFavOfDeviceID.getTag(R.id.etSettingVpFavOfDeviceID) instanceof TextWatcher)
            etSettingVpFavOfDeviceID.removeTextChangedListener((TextWatcher) etSettingVpFavOfDeviceID.getTag(R.id.etSettingVpFavOfDeviceID));
        if (item.getDeviceID() >= 0)
            etSettingVpFavOfDeviceID.setText(String.valueOf(item.getDeviceID()));
        else
            etSettingVpFavOfDeviceID.setText("");
        // Same logic as the subnet watcher, so editing either field saves both values.
        TextWatcher deviceIDTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                int buttonID = helper.getAdapterPosition();
                String etSubnetID = etSettingVpFavOfSubnetID.getText().toString().trim();
                String etDeviceID = etSettingVpFavOfDeviceID.getText().toString().trim();
                if (!StringUtils.isEmpty(etSubnetID)) item.setSubnetID(Integer.valueOf(etSubnetID));
                else item.setSubnetID(-1);

                if (!StringUtils.isEmpty(etDeviceID)) item.setDeviceID(Integer.valueOf(etDeviceID));
                else item.setDeviceID(-1);

                mAllData.set(buttonID, item);

                saveFav();
            }
        };
        etSettingVpFavOfDeviceID.addTextChangedListener(deviceIDTextWatcher);
        etSettingVpFavOfDeviceID.setTag(R.id.etSettingVpFavOfDeviceID, deviceIDTextWatcher);

        // The nested adapter gets this item's channel list and the row's layout position, which it
        // uses to find the parent entry in mAllData.
        SettingVpFavItemAdapter settingVpFavItemAdapter = new SettingVpFavItemAdapter(item.getData(), helper.getLayoutPosition());
        // One column with vertical scrolling turned off, so the nested list shows all its rows
        // inside the outer row and the outer list does the scrolling.
        rlvVpFavItem.setLayoutManager(new GridLayoutManager(context, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpFavItem.setAdapter(settingVpFavItemAdapter);

        ivSettingVpFav.setOnClickListener(v -> {
            // Ignores taps while the row has no valid position.
            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onSelectImgClick(helper.getAdapterPosition());
        });
    }

    /**
     * Non-static, so it reaches mAllData and saveFav of the enclosing adapter.
     */
    private class SettingVpFavItemAdapter extends BaseQuickAdapter<SettingRoomVpFavEntity.DataBean, BaseViewHolder> {
        /**
         * Index of the parent entry in mAllData whose channel list this adapter edits.
         */
        private int superPosition;
        private List<SettingRoomVpFavEntity.DataBean> mDataItem;

        private SettingVpFavItemAdapter(List<SettingRoomVpFavEntity.DataBean> mDataItem, int superPosition) {
            super(R.layout.item_setting_vp_fav_item, mDataItem);
            this.superPosition = superPosition;
            this.mDataItem = mDataItem;
        }

        @Override
        protected void convert(BaseViewHolder helperItem, SettingRoomVpFavEntity.DataBean dataItem) {
            EditText etSettingVpFavOfChannelItem = helperItem.itemView.findViewById(R.id.etSettingVpFavOfChannelItem);
            LinearLayout llSettingVpFavOfOnOrOffItem = helperItem.itemView.findViewById(R.id.llSettingVpFavOfOnOrOffItem);
            TextView tvSettingVpFavOfOnOrOffItem = helperItem.itemView.findViewById(R.id.tvSettingVpFavOfOnOrOffItem);

            // Only status 0 shows Off. Any other value, including a negative (unset) status, shows
            // On.
            if (dataItem.getStatus() >= 0) {
                if (dataItem.getStatus() == 0x00)
                    tvSettingVpFavOfOnOrOffItem.setText("Off");
                else
                    tvSettingVpFavOfOnOrOffItem.setText("On");
            } else
                tvSettingVpFavOfOnOrOffItem.setText("On");

            // Removed before setText for the same reason as the outer fields.
            if (etSettingVpFavOfChannelItem.getTag(R.id.etSettingVpFavOfChannelItem) instanceof TextWatcher)
                etSettingVpFavOfChannelItem.removeTextChangedListener((TextWatcher) etSettingVpFavOfChannelItem.getTag(R.id.etSettingVpFavOfChannelItem));
            // A negative channel is shown as an empty field.
            if (dataItem.getChannel() >= 0)
                etSettingVpFavOfChannelItem.setText(String.valueOf(dataItem.getChannel()));
            else
                etSettingVpFavOfChannelItem.setText("");
            TextWatcher channelTextWatcher = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                // Status is taken from the visible label, not from the old value: "On" gives 0xFF
                // and anything else gives 0x00. For example, channel "12" with label Off stores
                // channel 12 and status 0x00.
                public void afterTextChanged(Editable s) {
                    // Skips edits while the nested row has no valid position.
                    if (helperItem.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    int buttonID = helperItem.getAdapterPosition();
                    String etChannel = etSettingVpFavOfChannelItem.getText().toString().trim();
                    String tvOnOrOff = tvSettingVpFavOfOnOrOffItem.getText().toString().trim();

                    if (!StringUtils.isEmpty(etChannel)) dataItem.setChannel(Integer.valueOf(etChannel));
                    else dataItem.setChannel(-1);

                    if (tvOnOrOff.equals("On"))
                        dataItem.setStatus(0xFF);
                    else dataItem.setStatus(0x00);

                    // The channel row's position within the nested list is recorded as its
                    // buttonID.
                    dataItem.setButtonID(buttonID);

                    // Writes the row back into the nested list, then sets that list on the parent
                    // entry so saveFav reads the change.
                    mDataItem.set(buttonID, dataItem);
                    mAllData.get(superPosition).setData(mDataItem);

                    saveFav();
                }
            };
            etSettingVpFavOfChannelItem.addTextChangedListener(channelTextWatcher);
            etSettingVpFavOfChannelItem.setTag(R.id.etSettingVpFavOfChannelItem, channelTextWatcher);

            // Flips the label first, then rebuilds the row from the screen exactly as the channel
            // watcher does. For example, a row showing On becomes Off and is saved with status
            // 0x00.
            llSettingVpFavOfOnOrOffItem.setOnClickListener(v -> {
                if (helperItem.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (tvSettingVpFavOfOnOrOffItem.getText().toString().trim().equals("On"))
                    tvSettingVpFavOfOnOrOffItem.setText("Off");
                else
                    tvSettingVpFavOfOnOrOffItem.setText("On");

                int buttonID = helperItem.getAdapterPosition();
                String etChannel = etSettingVpFavOfChannelItem.getText().toString().trim();
                String tvOnOrOff = tvSettingVpFavOfOnOrOffItem.getText().toString().trim();

                if (!StringUtils.isEmpty(etChannel)) dataItem.setChannel(Integer.valueOf(etChannel));
                else dataItem.setChannel(-1);

                if (tvOnOrOff.equals("On"))
                    dataItem.setStatus(0xFF);
                else dataItem.setStatus(0x00);

                dataItem.setButtonID(buttonID);

                mDataItem.set(buttonID, dataItem);
                mAllData.get(superPosition).setData(mDataItem);

                saveFav();
            });
        }
    }

    /**
     * Rebuilds every record from mAllData rather than updating one. Outer index i becomes buttonID
     * and nested index j becomes channelType. Each record gets type 2 and the room ID.
     */
    public void saveFav() {
        List<tbl_Tv> tbl_TvList = new ArrayList<>();
        Logger.d("fav==mAllData===size======" + mAllData.size());

        // Example: entry 0 has subnet 1, device 5 and channels [3 with status 0xFF, -1]; entry 1
        // has device -1. The result is one record: button 0, channelType 0, channel 3.
        for (int i = 0; i < mAllData.size(); i++) {
            int getSubnetID = mAllData.get(i).getSubnetID();
            int getDeviceID = mAllData.get(i).getDeviceID();
            String getFavIconName = mAllData.get(i).getFavIconName();

            Logger.d("fav==mAllData===i================" + i);
            Logger.d("fav==mAllData===favIconName======" + getFavIconName);

            // An entry is saved only when both its subnet and device are set. Any other negative
            // value still passes this check, since only -1 is excluded.
            if (getSubnetID != -1 && getDeviceID != -1) {
                for (int j = 0; j < mAllData.get(i).getData().size(); j++) {
                    int getChannel = mAllData.get(i).getData().get(j).getChannel();
                    int getStatus = mAllData.get(i).getData().get(j).getStatus();

                    // A channel row is saved only when both its channel and status are set.
                    if (getChannel != -1 && getStatus != -1) {
                        Logger.d("fav==testView======getChannel===" + getChannel + "===getStatus===" + getStatus + "===getButtonID===" + i + "===getChannelType===" + j);
                        tbl_Tv tbl_tv = new tbl_Tv();
                        tbl_tv.setRoomID(roomID);
                        tbl_tv.setSubnetID(getSubnetID);
                        tbl_tv.setDeviceID(getDeviceID);
                        tbl_tv.setChannel(getChannel);
                        tbl_tv.setStatus(getStatus);
                        tbl_tv.setButtonID(i);
                        tbl_tv.setChannelType(j);
                        tbl_tv.setFavIconName(getFavIconName);
                        tbl_tv.setType(2);
                        tbl_TvList.add(tbl_tv);
                    }
                }
            }
        }
        Logger.d("fav==testView======tbl_TvList===" + tbl_TvList.size());
        // The old list is always deleted. A new one is written only if at least one record
        // qualified, so with nothing valid the key is left absent rather than holding an empty
        // list.
        if (Hawk.contains("tbl_light_room_tv_old_fav")) Hawk.delete("tbl_light_room_tv_old_fav");
        if (tbl_TvList.size() > 0) Hawk.put("tbl_light_room_tv_old_fav", tbl_TvList);
    }
}
