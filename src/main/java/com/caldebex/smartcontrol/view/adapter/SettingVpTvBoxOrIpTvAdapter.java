/*
 * Binds each row of a TV box or IPTV settings list to three numeric fields (subnet, device,
 * channel) and an On/Off label, and writes every edit straight back into that row's entity. After
 * each edit or toggle, saveRemoteControl rebuilds a list of tbl_Tv records from all rows and
 * stores it in Hawk under one key, replacing what was there. convert must detach a field's
 * previous TextWatcher before setting its text, because a recycled view still carries the watchers
 * of the row it showed before. mAllData holds the list passed to the constructor, and its indexes
 * are used as adapter positions.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrol.model.entity.SettingRoomTvBoxOrIpTvEntity;
import com.caldebex.smartcontrol.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingVpTvBoxOrIpTvAdapter extends BaseQuickAdapter<SettingRoomTvBoxOrIpTvEntity, BaseViewHolder> {
    private Context       context;
    /**
     * tbl_TvList and tbl_TvIntList are parallel lists used by saveTvBoxOrIpTv: entry i of the
     * record list belongs to the row index at entry i of the int list. The two delete lists pair
     * up the same way.
     */
    private List<tbl_Tv>  tbl_TvList       = new ArrayList<>();
    private List<tbl_Tv>  tbl_TvDeleteList = new ArrayList<>();
    private List<Integer> tbl_TvIntList    = new ArrayList<>();
    private List<Integer> tbl_TvIntDeleteList    = new ArrayList<>();

    private List<SettingRoomTvBoxOrIpTvEntity> mAllData;
    /**
     * Room ID stamped on every record that saveRemoteControl builds.
     */
    private final int roomID;
    public SettingVpTvBoxOrIpTvAdapter(List<SettingRoomTvBoxOrIpTvEntity> data, Context context, int roomID) {
        super(R.layout.item_setting_vp_tv_box_or_ip_tv, data);
        this.context = context;
        this.roomID = roomID;
        mAllData = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, SettingRoomTvBoxOrIpTvEntity item) {
        EditText etSettingVpTvBoxOrIpTvOfSubnetID = (EditText) helper.itemView.findViewById(R.id.etSettingVpTvBoxOrIpTvOfSubnetID);
        EditText etSettingVpTvBoxOrIpTvOfDeviceID = (EditText) helper.itemView.findViewById(R.id.etSettingVpTvBoxOrIpTvOfDeviceID);
        EditText etSettingVpTvBoxOrIpTvOfChannel = (EditText) helper.itemView.findViewById(R.id.etSettingVpTvBoxOrIpTvOfChannel);
        LinearLayout llSettingVpTvBoxOrIpTvOfOnOrOff = (LinearLayout) helper.itemView.findViewById(R.id.llSettingVpTvBoxOrIpTvOfOnOrOff);
        TextView tvSettingVpTvBoxOrIpTvOfOnOrOff = (TextView) helper.itemView.findViewById(R.id.tvSettingVpTvBoxOrIpTvOfOnOrOff);
        ImageView ivSettingVpTvBoxOrIpTv = (ImageView) helper.itemView.findViewById(R.id.ivSettingVpTvBoxOrIpTv);
        // The watchers are detached first. Otherwise the setText calls below would fire the
        // previous row's watchers and save this row's text into that row's entity.
        removeOldWatcher(etSettingVpTvBoxOrIpTvOfSubnetID);
        removeOldWatcher(etSettingVpTvBoxOrIpTvOfDeviceID);
        removeOldWatcher(etSettingVpTvBoxOrIpTvOfChannel);
        // Zero or negative values show as an empty field. This includes the -1 that
        // saveRemoteControl stores for invalid input.
        if (item.getSubnetID() > 0) {
            etSettingVpTvBoxOrIpTvOfSubnetID.setText(String.valueOf(item.getSubnetID()));
        } else {
            etSettingVpTvBoxOrIpTvOfSubnetID.setText("");
        }
        if (item.getDeviceID() > 0) {
            etSettingVpTvBoxOrIpTvOfDeviceID.setText(String.valueOf(item.getDeviceID()));
        } else {
            etSettingVpTvBoxOrIpTvOfDeviceID.setText("");
        }
        if (item.getChannel() > 0) {
            etSettingVpTvBoxOrIpTvOfChannel.setText(String.valueOf(item.getChannel()));
        } else {
            etSettingVpTvBoxOrIpTvOfChannel.setText("");
        }

        // Status 0 reads Off. Any other value, negative ones included, reads On. This matches the
        // 255 and 0 that saveRemoteControl writes.
        if (item.getStatus() >= 0) {
            if (item.getStatus() == 0) {
                tvSettingVpTvBoxOrIpTvOfOnOrOff.setText("Off");
            } else {
                tvSettingVpTvBoxOrIpTvOfOnOrOff.setText("On");
            }
        } else {
            tvSettingVpTvBoxOrIpTvOfOnOrOff.setText("On");
        }
        // getImg is a drawable resource name that is looked up in the app's package at runtime. A
        // name with no match yields resource id 0.
        ivSettingVpTvBoxOrIpTv.setImageResource(context.getResources().getIdentifier(item.getImg(), "drawable", context.getApplicationContext().getPackageName()));

        // Each field gets a fresh watcher bound to this item, and the watcher is tagged onto the
        // field so the next convert can remove it. All three watchers save the whole row, not only
        // their own field.
        addWatcher(etSettingVpTvBoxOrIpTvOfSubnetID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A holder that is no longer bound to a position reports -1. Saving at that point
                // would index mAllData with -1.
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                saveRemoteControl(item, helper.getAdapterPosition(), etSettingVpTvBoxOrIpTvOfSubnetID, etSettingVpTvBoxOrIpTvOfDeviceID, etSettingVpTvBoxOrIpTvOfChannel, tvSettingVpTvBoxOrIpTvOfOnOrOff);
            }
        });

        addWatcher(etSettingVpTvBoxOrIpTvOfDeviceID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                saveRemoteControl(item, helper.getAdapterPosition(), etSettingVpTvBoxOrIpTvOfSubnetID, etSettingVpTvBoxOrIpTvOfDeviceID, etSettingVpTvBoxOrIpTvOfChannel, tvSettingVpTvBoxOrIpTvOfOnOrOff);
            }
        });

        addWatcher(etSettingVpTvBoxOrIpTvOfChannel, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                saveRemoteControl(item, helper.getAdapterPosition(), etSettingVpTvBoxOrIpTvOfSubnetID, etSettingVpTvBoxOrIpTvOfDeviceID, etSettingVpTvBoxOrIpTvOfChannel, tvSettingVpTvBoxOrIpTvOfOnOrOff);
            }
        });

        // The label text is the only record of the toggle state. saveRemoteControl reads it back,
        // so the label is flipped before saving.
        llSettingVpTvBoxOrIpTvOfOnOrOff.setOnClickListener(view -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            if (tvSettingVpTvBoxOrIpTvOfOnOrOff.getText().toString().trim().equals("On")) {
                tvSettingVpTvBoxOrIpTvOfOnOrOff.setText("Off");
            } else {
                tvSettingVpTvBoxOrIpTvOfOnOrOff.setText("On");
            }
            saveRemoteControl(item, helper.getAdapterPosition(), etSettingVpTvBoxOrIpTvOfSubnetID, etSettingVpTvBoxOrIpTvOfDeviceID, etSettingVpTvBoxOrIpTvOfChannel, tvSettingVpTvBoxOrIpTvOfOnOrOff);
        });

    }

    /**
     * Looks up the watcher stored under the field's own view id, used as the tag key. This way
     * each field keeps track of one watcher.
     */
    private void removeOldWatcher(EditText editText) {
        Object oldWatcher = editText.getTag(editText.getId());
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
    }

    /**
     * Registers the watcher and records it under the same tag key that removeOldWatcher reads.
     */
    private void addWatcher(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }

    /**
     * Parses the row's widgets into item, stores item at adapterPosition, then rebuilds the saved
     * record list from every row.
     */
    private void saveRemoteControl(SettingRoomTvBoxOrIpTvEntity item, int adapterPosition, EditText etSettingVpTvBoxOrIpTvOfSubnetID, EditText etSettingVpTvBoxOrIpTvOfDeviceID, EditText etSettingVpTvBoxOrIpTvOfChannel, TextView tvSettingVpTvBoxOrIpTvOfOnOrOff) {
        String subnetID = etSettingVpTvBoxOrIpTvOfSubnetID.getText().toString().trim();
        String deviceID = etSettingVpTvBoxOrIpTvOfDeviceID.getText().toString().trim();
        String channel = etSettingVpTvBoxOrIpTvOfChannel.getText().toString().trim();
        String status = tvSettingVpTvBoxOrIpTvOfOnOrOff.getText().toString().trim();
        // A number is kept only if it is 1 to 255. Empty or out-of-range input stores -1: for
        // example, "12" gives 12, while "0" or "300" gives -1.
        if (!StringUtils.isEmpty(subnetID) && Integer.parseInt(subnetID) > 0 && Integer.parseInt(subnetID) <= 255) {
            item.setSubnetID(Integer.valueOf(subnetID));
        } else {
            item.setSubnetID(-1);
        }

        if (!StringUtils.isEmpty(deviceID)  && Integer.parseInt(deviceID) > 0 && Integer.parseInt(deviceID) <= 255) {
            item.setDeviceID(Integer.valueOf(deviceID));
        } else {
            item.setDeviceID(-1);
        }

        if (!StringUtils.isEmpty(channel) && Integer.parseInt(channel) > 0 && Integer.parseInt(channel) <= 255) {
            item.setChannel(Integer.valueOf(channel));
        } else {
            item.setChannel(-1);
        }

        // A label of "On" maps to 255; any other label maps to 0.
        if (status.equals("On")) {
            item.setStatus(255);
        } else {
            item.setStatus(0);
        }
        mAllData.set(adapterPosition, item);

        // Only rows whose four values are all set become records. Each record's ButtonID is the
        // row's index, so a complete row at index 2 gets ButtonID 2 even if rows 0 and 1 are
        // incomplete and skipped.
        List<tbl_Tv> mTblTvList = new ArrayList<>();
        for (int i = 0; i < mAllData.size(); i++) {
            int sID = mAllData.get(i).getSubnetID();
            int dID = mAllData.get(i).getDeviceID();
            int chn = mAllData.get(i).getChannel();
            int sta = mAllData.get(i).getStatus();
            if (sID != -1 && dID != -1 && chn != -1 && sta != -1) {
                Logger.d("tv==testView======getChannel===" + chn + "===getStatus===" + sta + "===getButtonID===" + i);
                tbl_Tv tv = new tbl_Tv();
                tv.setRoomID(roomID);
                tv.setSubnetID(sID);
                tv.setDeviceID(dID);
                tv.setChannel(chn);
                if (sta == 255) {
                    tv.setStatus(255);
                } else {
                    tv.setStatus(0);
                }
                // Every record built here gets channel type 1, type 3 and an empty icon name.
                tv.setChannelType(1);
                tv.setButtonID(i);
                tv.setType(3);
                tv.setFavIconName("");
                mTblTvList.add(tv);
            }
        }
        Logger.d("Tv==testView======tbl_TvList===" + mTblTvList.size());
        // The key is cleared first and written only if at least one row is complete. So when every
        // row is incomplete, the key ends up absent rather than holding an empty list.
        if (Hawk.contains("tbl_light_room_tv_old_tv_box_ip_tv")) {
            Hawk.delete("tbl_light_room_tv_old_tv_box_ip_tv");
        }
        if (mTblTvList.size() > 0) {
            Hawk.put("tbl_light_room_tv_old_tv_box_ip_tv", mTblTvList);
        }
    }

    /**
     * Builds one record for the row at levelID and keeps it in the instance lists, instead of
     * rebuilding from all rows. When any of the three fields is empty, it appends a type -2 marker
     * for that row to the delete lists instead.
     */
    private void saveTvBoxOrIpTv(int levelID, TextView etSettingVpTvBoxOrIpTvOfSubnetID, TextView etSettingVpTvBoxOrIpTvOfDeviceID, TextView etSettingVpTvBoxOrIpTvOfChannel, TextView tvSettingVpTvBoxOrIpTvOfOnOrOff) {
        String subnetID = etSettingVpTvBoxOrIpTvOfSubnetID.getText().toString().trim();
        String deviceID = etSettingVpTvBoxOrIpTvOfDeviceID.getText().toString().trim();
        String channel = etSettingVpTvBoxOrIpTvOfChannel.getText().toString().trim();
        String status = tvSettingVpTvBoxOrIpTvOfOnOrOff.getText().toString().trim();
        int roomID = getData().get(levelID).getRoomID();
        if (!StringUtils.isEmpty(subnetID) && !StringUtils.isEmpty(deviceID) && !StringUtils.isEmpty(channel)) {
            // Earlier entries for this row are removed from both parallel lists at the same index
            // i before the new entry is appended, which keeps the pairs aligned.
            if (tbl_TvIntList.size() > 0) {
                for (int i = 0; i < tbl_TvIntList.size(); i++) {
                    if (tbl_TvIntList.get(i) == levelID) {
                        tbl_TvIntList.remove(i);
                        if (tbl_TvList.size() > 0) {
                            tbl_TvList.remove(i);
                        }
                    }
                }
            }
            tbl_Tv tv = new tbl_Tv();
            tv.setRoomID(roomID);
            tv.setSubnetID(Integer.valueOf(subnetID));
            tv.setDeviceID(Integer.valueOf(deviceID));
            tv.setChannel(Integer.valueOf(channel));
            if (status.equals("255")) {
                tv.setStatus(255);
            } else {
                tv.setStatus(0);
            }
            tv.setChannelType(1);
            tv.setButtonID(levelID);
            tv.setType(3);
            tv.setFavIconName("");
            tbl_TvList.add(tv);
            tbl_TvIntList.add(levelID);
            Logger.d("tv======6==" + subnetID);
            Logger.d("tv======6==" + deviceID);
            Logger.d("tv======6==" + channel);
            Logger.d("tv======6==" + tbl_TvList.size());
            if (Hawk.contains("tbl_light_room_tv_old_tv_box_ip_tv")) {
                Hawk.delete("tbl_light_room_tv_old_tv_box_ip_tv");
            }
            // Stores the whole accumulated list under the same Hawk key that saveRemoteControl
            // uses, replacing the previous value.
            Hawk.put("tbl_light_room_tv_old_tv_box_ip_tv", tbl_TvList);

        } else {
            if (tbl_TvIntDeleteList.size() > 0) {
                for (int i = 0; i < tbl_TvIntDeleteList.size(); i++) {
                    if (tbl_TvIntDeleteList.get(i) == levelID) {
                        tbl_TvIntDeleteList.remove(i);
                        if (tbl_TvDeleteList.size() > 0) {
                            tbl_TvDeleteList.remove(i);
                        }
                    }
                }
            }
            tbl_Tv tv = new tbl_Tv();
            tv.setButtonID(levelID);
            tv.setType(-2);
            tbl_TvDeleteList.add(tv);
            tbl_TvIntDeleteList.add(levelID);
            Logger.d("tv======6==" + subnetID);
            Logger.d("tv======6==" + deviceID);
            Logger.d("tv======6==" + channel);
            Logger.d("tv======6==" + tbl_TvDeleteList.size());
            if (Hawk.contains("tbl_light_room_tv_old_tv_box_ip_tv")) {
                Hawk.delete("tbl_light_room_tv_old_tv_box_ip_tv");
            }
            // Here the delete markers replace whatever was stored under that key.
            Hawk.put("tbl_light_room_tv_old_tv_box_ip_tv", tbl_TvDeleteList);
        }
    }
}
