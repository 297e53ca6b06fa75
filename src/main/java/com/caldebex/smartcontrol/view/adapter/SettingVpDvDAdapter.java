/*
 * Drives an editable list of device rows, each with subnet, device and channel fields, an On/Off
 * label and an image, and keeps a Hawk-stored copy of all complete rows under one key. On bind,
 * convert loads the entity into the widgets, removes watchers from the previous bind, then
 * attaches a watcher per field and a toggle listener that all route into saveRemoteControl with
 * the holder's live position. saveRemoteControl copies validated values back into the entity, puts
 * it back into the shared data list, and rebuilds the full stored list from every row. Each
 * EditText's tag, keyed by its own id, carries its current watcher between removeOldWatcher and
 * addWatcher.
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

public class SettingVpDvDAdapter extends BaseQuickAdapter<SettingRoomTvBoxOrIpTvEntity, BaseViewHolder> {

    private Context context;
    /**
     * Room id placed on each record built by saveRemoteControl; saveDvd reads the room from the
     * row entity instead.
     */
    private final int roomID;
    /**
     * Reference to the list given to the constructor and passed on to the base adapter;
     * saveRemoteControl updates it in place and reads every row of it when rebuilding storage.
     */
    private List<SettingRoomTvBoxOrIpTvEntity> mAllData;

    public SettingVpDvDAdapter(List<SettingRoomTvBoxOrIpTvEntity> data, Context context, int roomID) {
        super(R.layout.item_setting_vp_dvd, data);
        this.context = context;
        this.roomID = roomID;
        this.mAllData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingRoomTvBoxOrIpTvEntity item) {
        // Looked up again on each bind because a recycled holder may now show a different row.
        EditText etSettingVpDvdOfSubnetID = (EditText) helper.itemView.findViewById(R.id.etSettingVpDvdOfSubnetID);
        EditText etSettingVpDvdOfDeviceID = (EditText) helper.itemView.findViewById(R.id.etSettingVpDvdOfDeviceID);
        EditText etSettingVpDvdOfChannel = (EditText) helper.itemView.findViewById(R.id.etSettingVpDvdOfChannel);
        LinearLayout llSettingVpDvdOfOnOrOff = (LinearLayout) helper.itemView.findViewById(R.id.llSettingVpDvdOfOnOrOff);
        TextView tvSettingVpDvdOfOnOrOff = (TextView) helper.itemView.findViewById(R.id.tvSettingVpDvdOfOnOrOff);
        ImageView ivSettingVpDvd = (ImageView) helper.itemView.findViewById(R.id.ivSettingVpDvd);
        // Detaching first matters: the setText calls below would otherwise trigger the previous
        // watchers, which save through the item from an earlier bind, and watchers would pile up
        // on every rebind.
        removeOldWatcher(etSettingVpDvdOfSubnetID);
        removeOldWatcher(etSettingVpDvdOfDeviceID);
        removeOldWatcher(etSettingVpDvdOfChannel);
        // A stored 0 or -1 is shown as an empty field rather than as a number.
        if (item.getSubnetID() > 0) {
            etSettingVpDvdOfSubnetID.setText(String.valueOf(item.getSubnetID()));
        } else {
            etSettingVpDvdOfSubnetID.setText("");
        }
        if (item.getDeviceID() > 0) {
            etSettingVpDvdOfDeviceID.setText(String.valueOf(item.getDeviceID()));
        } else {
            etSettingVpDvdOfDeviceID.setText("");
        }
        if (item.getChannel() > 0) {
            etSettingVpDvdOfChannel.setText(String.valueOf(item.getChannel()));
        } else {
            etSettingVpDvdOfChannel.setText("");
        }
        // Status 0 is the only value that shows Off; 255, -1 and every other value show On.
        if(item.getStatus() >= 0){
            if(item.getStatus() == 0){
                tvSettingVpDvdOfOnOrOff.setText("Off");
            }else{
                tvSettingVpDvdOfOnOrOff.setText("On");
            }
        }else{
            tvSettingVpDvdOfOnOrOff.setText("On");
        }
        // getIdentifier looks the drawable up by name and gives 0 when no drawable of that name
        // exists.
        ivSettingVpDvd.setImageResource(context.getResources().getIdentifier(item.getImg(), "drawable", context.getApplicationContext().getPackageName()));
        // Attaching watchers after the fields are filled keeps the bind itself from causing a
        // save.
        addWatcher(etSettingVpDvdOfSubnetID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取当前点击编辑的item的position位置
                if(helper.getAdapterPosition() == -1){
                    return;
                }
                // All three fields and the label are passed every time, so any single edit saves
                // the complete row.
                saveRemoteControl(item, helper.getAdapterPosition(),etSettingVpDvdOfSubnetID, etSettingVpDvdOfDeviceID, etSettingVpDvdOfChannel, tvSettingVpDvdOfOnOrOff);
            }
        });
        addWatcher(etSettingVpDvdOfDeviceID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取当前点击编辑的item的position位置
                if(helper.getAdapterPosition() == -1){
                    return;
                }
                saveRemoteControl(item, helper.getAdapterPosition(), etSettingVpDvdOfSubnetID,etSettingVpDvdOfDeviceID, etSettingVpDvdOfChannel, tvSettingVpDvdOfOnOrOff);
            }
        });
        addWatcher(etSettingVpDvdOfChannel, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取当前点击编辑的item的position位置
                if(helper.getAdapterPosition() == -1){
                    return;
                }
                saveRemoteControl(item, helper.getAdapterPosition(), etSettingVpDvdOfSubnetID,etSettingVpDvdOfDeviceID, etSettingVpDvdOfChannel, tvSettingVpDvdOfOnOrOff);
            }
        });

        // Saving reads the status from the label text, so the text is flipped first and the save
        // then picks up the new state.
        llSettingVpDvdOfOnOrOff.setOnClickListener(view -> {
            if(helper.getAdapterPosition() == -1){
                return;
            }
            String vpDvdOnOrOff = tvSettingVpDvdOfOnOrOff.getText().toString().trim();
            if(vpDvdOnOrOff.equals("On")){
                tvSettingVpDvdOfOnOrOff.setText("Off");
            }else{
                tvSettingVpDvdOfOnOrOff.setText("On");
            }
            saveRemoteControl(item, helper.getAdapterPosition(),etSettingVpDvdOfSubnetID, etSettingVpDvdOfDeviceID, etSettingVpDvdOfChannel, tvSettingVpDvdOfOnOrOff);
        });
    }
    /**
     * Finds the watcher kept under this view's id; on a first bind the tag is empty and nothing is
     * removed.
     */
    private void removeOldWatcher(EditText editText) {
        Object oldWatcher = editText.getTag(editText.getId());
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
    }

    /**
     * The same watcher object is kept in the tag so the next bind can remove exactly it.
     */
    private void addWatcher(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }
    //用于存储的数据
    private List<tbl_Tv> tbl_TvList = new ArrayList<>();
    /**
     * These four fields are touched only by saveDvd; the Integer lists record, index for index,
     * the row position of each record in the matching tbl_Tv list.
     */
    private List<tbl_Tv> tbl_TvDeleteList = new ArrayList<>();
    private List<Integer> tbl_TvIntList = new ArrayList<>();
    private List<Integer> tbl_TvIntDeleteList = new ArrayList<>();

    /**
     * Each number is accepted only within 1 to 255 and otherwise stored as -1, e.g. "7" gives 7
     * while "0", "256" or an empty field give -1. The status follows the label: exactly On gives
     * 255, anything else 0.
     */
    private void saveRemoteControl(SettingRoomTvBoxOrIpTvEntity item, int position, EditText etSettingVpDvdOfSubnetID, EditText etSettingVpDvdOfDeviceID, EditText etSettingVpDvdOfChannel, TextView tvSettingVpDvdOfOnOrOff){
        String subnetId = etSettingVpDvdOfSubnetID.getText().toString().trim();
        String deviceId = etSettingVpDvdOfDeviceID.getText().toString().trim();
        String channel = etSettingVpDvdOfChannel.getText().toString().trim();
        String vpDvdOnOrOff = tvSettingVpDvdOfOnOrOff.getText().toString().trim();
        if (!StringUtils.isEmpty(subnetId)&& (Integer.parseInt(subnetId) > 0 && Integer.parseInt(subnetId) <= 255) ) {
            item.setSubnetID(Integer.valueOf(subnetId));
        }else{
            item.setSubnetID(-1);
        }
        if(!StringUtils.isEmpty(deviceId)&& (Integer.parseInt(deviceId) > 0 && Integer.parseInt(deviceId) <= 255)){
            item.setDeviceID(Integer.valueOf(deviceId));
        }else{
            item.setDeviceID(-1);
        }
        if(!StringUtils.isEmpty(channel)&& (Integer.parseInt(channel) > 0 && Integer.parseInt(channel) <= 255)){
            item.setChannel(Integer.valueOf(channel));
        }else{
            item.setChannel(-1);
        }

        if(vpDvdOnOrOff.equals("On")){
            item.setStatus(255);
        }else{
            item.setStatus(0);
        }
        // The edited row goes back into the data list before the rebuild so the loop reads its
        // updated values.
        mAllData.set(position, item);

        // Built new on every call, so the stored list reflects only the current data list and
        // never keeps records from earlier saves.
        List<tbl_Tv> tbl_TvList = new ArrayList<>();
        for(int i = 0; i < mAllData.size(); i++) {
            int subnetID = mAllData.get(i).getSubnetID();
            int deviceID = mAllData.get(i).getDeviceID();
            int channel_ = mAllData.get(i).getChannel();
            int status = mAllData.get(i).getStatus();
            // Rows with any -1 value are left out, which excludes any row that has an empty or
            // out-of-range field.
            if(subnetID != -1 && deviceID != -1 && channel_ != -1 && status != -1){
                Logger.d( "tv==testView======getChannel===" + channel_ + "===getStatus===" + status + "===getButtonID===" + i);
                tbl_Tv tv = new tbl_Tv();
                tv.setRoomID(roomID);
                tv.setSubnetID(subnetID);
                tv.setDeviceID(deviceID);
                tv.setChannel(channel_);
                // Status is normalised so only 255 survives and every other value becomes 0.
                if(status == 255){
                    tv.setStatus(255);
                }else{
                    tv.setStatus(0);
                }
                tv.setChannelType(1);
                // ButtonID is the row index, so row 0 gets 0 and row 4 gets 4. This adapter writes
                // type 1 where the AVR adapter writes type 5.
                tv.setButtonID(i);
                tv.setType(1);
                tv.setFavIconName("");
                tbl_TvList.add(tv);
            }
        }
        Logger.d("Tv==testView======tbl_TvList===" + tbl_TvList.size());
        // Deleting first and putting back only when non-empty means that with no complete row the
        // key does not exist at all.
        if (Hawk.contains("tbl_light_room_tv_old_dvd")) {
            Hawk.delete("tbl_light_room_tv_old_dvd");
        }
        if(tbl_TvList.size() > 0){
            Hawk.put("tbl_light_room_tv_old_dvd", tbl_TvList);
        }

    }

    /**
     * Keeps running lists in the fields instead of rebuilding from the data list. If all three
     * fields have text, any earlier record for this position is dropped and a fresh one appended;
     * if any field is empty, a type -2 entry for the position goes into the delete list instead.
     * Either list then overwrites the stored value under the same key.
     */
    private void saveDvd(int position, TextView etSettingVpDvdOfSubnetID, TextView etSettingVpDvdOfDeviceID, TextView etSettingVpDvdOfChannel, TextView tvSettingVpDvdOfOnOrOff){
        String subnetId = etSettingVpDvdOfSubnetID.getText().toString().trim();
        String deviceId = etSettingVpDvdOfDeviceID.getText().toString().trim();
        String channel = etSettingVpDvdOfChannel.getText().toString().trim();
        String vpDvdOnOrOff = tvSettingVpDvdOfOnOrOff.getText().toString().trim();
        // Room taken from the row entity, not the roomID field used by saveRemoteControl.
        int roomID = getData().get(position).getRoomID();
        if (!StringUtils.isEmpty(subnetId)&& !StringUtils.isEmpty(deviceId) && !StringUtils.isEmpty(channel)) {
            if (tbl_TvIntList.size() > 0) {
                for (int i = 0; i < tbl_TvIntList.size(); i++) {
                    // Matching index i is removed from both paired lists so they stay aligned.
                    if (tbl_TvIntList.get(i) == position) {
                        tbl_TvIntList.remove(i);
                        if (tbl_TvList.size() > 0) {
                            tbl_TvList.remove(i);
                        }
                    }
                }
            }
            tbl_Tv tv = new tbl_Tv();
            tv.setRoomID(roomID);
            tv.setSubnetID(Integer.valueOf(subnetId));
            tv.setDeviceID(Integer.valueOf(deviceId));
            tv.setChannel(Integer.valueOf(channel));
            if(vpDvdOnOrOff.equals("255")){
                tv.setStatus(255);
            }else{
                tv.setStatus(0);
            }
            tv.setChannelType(1);
            tv.setButtonID(position);
            tv.setType(1);
            tv.setFavIconName("");
            tbl_TvList.add(tv);
            tbl_TvIntList.add(position);
            Logger.d("tv======6==" +subnetId );
            Logger.d("tv======6==" +deviceId );
            Logger.d("tv======6==" +channel );
            Logger.d("tv======6==" + tbl_TvList.size());
            // The full running list is stored, so earlier records for other positions remain part
            // of the stored value.
            if (Hawk.contains("tbl_light_room_tv_old_dvd")) {
                Hawk.delete("tbl_light_room_tv_old_dvd");
            }
            Hawk.put("tbl_light_room_tv_old_dvd", tbl_TvList);
        }else{
            if (tbl_TvIntDeleteList.size() > 0) {
                for (int i = 0; i < tbl_TvIntDeleteList.size(); i++) {
                    if (tbl_TvIntDeleteList.get(i) == position) {
                        tbl_TvIntDeleteList.remove(i);
                        if (tbl_TvDeleteList.size() > 0) {
                            tbl_TvDeleteList.remove(i);
                        }
                    }
                }
            }
            // The delete entry sets only the position and type -2; all other fields keep their
            // defaults.
            tbl_Tv tv = new tbl_Tv();
            tv.setButtonID(position);
            tv.setType(-2);
            tbl_TvDeleteList.add(tv);
            tbl_TvIntDeleteList.add(position);
            Logger.d("tv======6==" +subnetId );
            Logger.d("tv======6==" +deviceId );
            Logger.d("tv======6==" +channel);
            Logger.d("tv======6==" + tbl_TvDeleteList.size());
            if (Hawk.contains("tbl_light_room_tv_old_dvd")) {
                Hawk.delete("tbl_light_room_tv_old_dvd");
            }
            // Storing the delete list replaces whatever the record branch stored under this key.
            Hawk.put("tbl_light_room_tv_old_dvd", tbl_TvDeleteList);
        }

    }
}
