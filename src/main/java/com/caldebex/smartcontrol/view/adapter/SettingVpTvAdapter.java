/*
 * Binds each TV row of a room settings list to editable subnet ID, device ID and channel fields
 * plus an On/Off label, and keeps a Hawk entry in step with them. Any text change or toggle calls
 * the six-argument saveRemoteControl. It copies the row's current values into its entity, rescans
 * every row and saves a type 0 tbl_Tv for each one with all values set. View tags hold each
 * field's watcher, so a rebind removes the previous watcher before refilling the field. A second
 * saveRemoteControl overload builds entries from running field lists and writes to the same key.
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

public class SettingVpTvAdapter extends BaseQuickAdapter<SettingRoomTvBoxOrIpTvEntity, BaseViewHolder> {
    private Context context;
    /**
     * Room stamped on every tbl_Tv built by the six-argument saveRemoteControl; the five-argument
     * overload takes the room from the row.
     */
    private final int roomID;
    /**
     * Same list handed to the base adapter; saves write the edited item back into it by position
     * and then scan all of it.
     */
    private List<SettingRoomTvBoxOrIpTvEntity> mAllData;

    /**
     * Used only by the five-argument saveRemoteControl: these two lists stay aligned by index,
     * entry j of tbl_TvList belonging to the position at entry j of tbl_TvIntList.
     */
    private List<tbl_Tv> tbl_TvList = new ArrayList<>();
    /**
     * Removal markers and their positions, kept aligned by index in the same way.
     */
    private List<tbl_Tv> tbl_TvDeleteList = new ArrayList<>();
    private List<Integer> tbl_TvIntList = new ArrayList<>();
    private List<Integer> tbl_TvIntDeleteList = new ArrayList<>();
    public SettingVpTvAdapter(List<SettingRoomTvBoxOrIpTvEntity> mAllData, Context context, int roomID) {
        super(R.layout.item_setting_vp_tv,mAllData);
        this.context=context;
        this.roomID=roomID;
        this.mAllData=mAllData;
    }

    /**
     * Runs for every bind, including rebinding a recycled view to a different item, so the
     * listeners created here close over this item and these views.
     */
    @Override
    protected void convert(BaseViewHolder helper, SettingRoomTvBoxOrIpTvEntity item) {
        EditText etSettingVpTvOfSubnetID=helper.itemView.findViewById(R.id.etSettingVpTvOfSubnetID);
        EditText etSettingVpTvOfDeviceID=helper.itemView.findViewById(R.id.etSettingVpTvOfDeviceID);
        EditText etSettingVpTvOfChannel=helper.itemView.findViewById(R.id.etSettingVpTvOfChannel);
        LinearLayout llSettingVpTvOfOnOrOff=helper.itemView.findViewById(R.id.llSettingVpTvOfOnOrOff);
        TextView tvSettingVpTvOfOnOrOff=helper.itemView.findViewById(R.id.tvSettingVpTvOfOnOrOff);
        ImageView ivSettingVpTv=helper.itemView.findViewById(R.id.ivSettingVpTv);
        // Watchers from the previous bind are detached first; otherwise the setText calls below
        // would trigger them and save the previous item over the row at the current position.
        removeOldWatcher(etSettingVpTvOfSubnetID);
        removeOldWatcher(etSettingVpTvOfDeviceID);
        removeOldWatcher(etSettingVpTvOfChannel);
        // Values of 0 or less, where -1 means unset, clear the field.
        if(item.getSubnetID()>0){
            etSettingVpTvOfSubnetID.setText(String.valueOf(item.getSubnetID()));
        }else{
            etSettingVpTvOfSubnetID.setText("");
        }
        if(item.getDeviceID()>0){
            etSettingVpTvOfDeviceID.setText(String.valueOf(item.getDeviceID()));
        }else{
            etSettingVpTvOfDeviceID.setText("");
        }
        if(item.getChannel()>0){
            etSettingVpTvOfChannel.setText(String.valueOf(item.getChannel()));
        }else{
            etSettingVpTvOfChannel.setText("");
        }
        // Status 0 shows Off, and anything else, including -1 for unset, shows On; a later save
        // turns that On into 255.
        if(item.getStatus()>=0){
            if (item.getStatus() == 0){
                tvSettingVpTvOfOnOrOff.setText("Off");
            }else{
                tvSettingVpTvOfOnOrOff.setText("On");
            }
        }else{
            tvSettingVpTvOfOnOrOff.setText("On");
        }
        // Loads the drawable whose resource name is item.getImg(), looked up in the app's own
        // package.
        ivSettingVpTv.setImageResource(context.getResources().getIdentifier(item.getImg(), "drawable", context.getApplicationContext().getPackageName()));
        // The three watchers are identical: after a change to one field, all three fields and the
        // label are re-read and saved as one row.
        addWatcher(etSettingVpTvOfSubnetID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // NO_POSITION (-1) means the holder is not bound to a position, for example during
                // removal; continuing would call mAllData.set with -1.
                if(helper.getAdapterPosition()==-1){
                    return;
                }
                saveRemoteControl(item,helper.getAdapterPosition(),etSettingVpTvOfSubnetID,etSettingVpTvOfDeviceID,etSettingVpTvOfChannel,tvSettingVpTvOfOnOrOff);
            }
        });
        addWatcher(etSettingVpTvOfDeviceID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(helper.getAdapterPosition()==-1){
                    return;
                }
                saveRemoteControl(item,helper.getAdapterPosition(),etSettingVpTvOfSubnetID,etSettingVpTvOfDeviceID,etSettingVpTvOfChannel,tvSettingVpTvOfOnOrOff);
            }
        });
        addWatcher(etSettingVpTvOfChannel, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(helper.getAdapterPosition()==-1){
                    return;
                }
                saveRemoteControl(item,helper.getAdapterPosition(),etSettingVpTvOfSubnetID,etSettingVpTvOfDeviceID,etSettingVpTvOfChannel,tvSettingVpTvOfOnOrOff);
            }
        });
        // Flips the label between On and Off, then saves; the label text is the only record of the
        // toggle until saveRemoteControl turns it into a status.
        llSettingVpTvOfOnOrOff.setOnClickListener(view -> {
            if(helper.getAdapterPosition()==-1){
                return;
            }
            if(tvSettingVpTvOfOnOrOff.getText().toString().trim().equals("On")){
                tvSettingVpTvOfOnOrOff.setText("Off");
            }else{
                tvSettingVpTvOfOnOrOff.setText("On");
            }
            saveRemoteControl(item,helper.getAdapterPosition(),etSettingVpTvOfSubnetID,etSettingVpTvOfDeviceID,etSettingVpTvOfChannel,tvSettingVpTvOfOnOrOff);
        });
    }
    /**
     * Finds the watcher that addWatcher stored under this view's id and detaches it.
     */
    private void removeOldWatcher(EditText editText) {
        Object oldWatcher = editText.getTag(editText.getId());
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
    }

    /**
     * Records the new watcher in the view's tags so the next bind can remove it instead of
     * stacking another watcher on the same field.
     */
    private void addWatcher(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }
    // Updates the edited row, then rebuilds and stores the list of every fully configured row.
    private void saveRemoteControl(SettingRoomTvBoxOrIpTvEntity item, int adapterPosition,EditText editText1,EditText editText2,EditText editText3,TextView textView) {
        // Values are taken from the views at save time, so the entity always reflects the current
        // screen.
        String text1=editText1.getText().toString().trim();
        String  text2=editText2.getText().toString().trim();
        String text3=editText3.getText().toString().trim();
        String text4=textView.getText().toString().trim();
        // Any ID outside 1..255 becomes -1: "200" stores 200, while "256", "0" or an empty field
        // store -1. Integer.parseInt runs on the raw text, so the fields are expected to hold
        // digits only.
        if(!StringUtils.isEmpty(text1)){
            if(Integer.parseInt(text1)>0 && Integer.parseInt(text1)<=255){
                item.setSubnetID(Integer.valueOf(text1));
            }else{
                item.setSubnetID(-1);
            }
        }else{
            item.setSubnetID(-1);
        }
        if(!StringUtils.isEmpty(text2)){
            if(Integer.parseInt(text2)>0 && Integer.parseInt(text2)<=255){
                item.setDeviceID(Integer.valueOf(text2));
            }else{
                item.setDeviceID(-1);
            }
        }else{
            item.setDeviceID(-1);
        }
        if(!StringUtils.isEmpty(text3)){
            if(Integer.parseInt(text3)>0 && Integer.parseInt(text3)<=255){
                item.setChannel(Integer.valueOf(text3));
            }else{
                item.setChannel(-1);
            }
        }else{
            item.setChannel(-1);
        }
        // On maps to 255 and every other label text to 0, so the edited row always ends with a
        // status that is set.
        if(text4.equals("On")){
            item.setStatus(255);
        }else{
            item.setStatus(0);
        }
        // Writes the item back at its position so the scan that follows includes this edit.
        mAllData.set(adapterPosition,item);
        // Local list shadowing the field of the same name; it starts empty on every save, so the
        // stored value is rebuilt from all rows each time.
        List<tbl_Tv> tbl_TvList = new ArrayList<>();
        for (int i = 0; i < mAllData.size(); i++) {
            int subnetID = mAllData.get(i).getSubnetID();
            int deviceID = mAllData.get(i).getDeviceID();
            int channel = mAllData.get(i).getChannel();
            int status = mAllData.get(i).getStatus();
            // A row qualifies only with all four values set: subnet 1, device 5, channel 2 and Off
            // gives a tbl_Tv with status 0 and button ID equal to the row index, while a row with
            // no device ID is skipped.
            if (subnetID != -1 && deviceID != -1 && channel != -1 && status != -1) {
                Logger.d("tv==testView======getChannel===" + channel + "===getStatus===" + status + "===getButtonID===" + i);
                tbl_Tv tvEntity = new tbl_Tv();
                tvEntity.setRoomID(roomID);
                tvEntity.setSubnetID(subnetID);
                tvEntity.setDeviceID(deviceID);
                tvEntity.setChannel(channel);
                if (status == 255) {
                    tvEntity.setStatus(255);
                } else {
                    tvEntity.setStatus(0);
                }
                tvEntity.setChannelType(1);
                // Button ID is the row's index in mAllData; type 0 and channel type 1 are fixed
                // for every entity here.
                tvEntity.setButtonID(i);
                tvEntity.setType(0);
                tvEntity.setFavIconName("");
                tbl_TvList.add(tvEntity);

            }
        }
        Logger.d("Tv==testView======tbl_TvList===" + tbl_TvList.size());
        // The key is removed first and written back only when at least one row qualifies, so an
        // empty result leaves no stored value at all.
        if (Hawk.contains("tbl_light_room_tv_old_tv")) {
            Hawk.delete("tbl_light_room_tv_old_tv");
        }
        if (tbl_TvList.size() > 0) {
            Hawk.put("tbl_light_room_tv_old_tv", tbl_TvList);
        }
    }
    /**
     * Overload with its own running state: when the first three texts are non-empty, it replaces
     * this position's entity in the field lists and stores the whole list. Otherwise it adds a
     * type -2 marker to the delete lists and stores those instead. Both branches write the same
     * Hawk key.
     */
    private void saveRemoteControl(int adapterPosition, TextView textView1, TextView textView2, TextView textView3,TextView textView4) {
        String text1=textView1.getText().toString().trim();
        String  text2=textView2.getText().toString().trim();
        String text3=textView3.getText().toString().trim();
        String text4=textView4.getText().toString().trim();
        // Room comes from the row at this position, not from the adapter's roomID field.
        int roomID = getData().get(adapterPosition).getRoomID();
        if(!StringUtils.isEmpty(text1) && !StringUtils.isEmpty(text2)&& !StringUtils.isEmpty(text3)){
            // Removes any previous entry for this position from both aligned lists at the same
            // index before adding the new one.
            if (tbl_TvIntList.size() > 0) {
                for (int j = 0; j < tbl_TvIntList.size(); j++) {
                    if (tbl_TvIntList.get(j) == adapterPosition) {
                        tbl_TvIntList.remove(j);
                        if (tbl_TvList.size() > 0) {
                            tbl_TvList.remove(j);
                        }
                    }
                }
            }
            tbl_Tv tbl_tv=new tbl_Tv();
            tbl_tv.setRoomID(roomID);
            tbl_tv.setSubnetID(Integer.valueOf(text1));
            tbl_tv.setDeviceID(Integer.valueOf(text2));
            tbl_tv.setChannel(Integer.valueOf(text3));
            // Status is 255 only when the text is exactly 255; any other text gives 0.
            if (text4.equals("255")) {
                tbl_tv.setStatus(255);
            } else {
                tbl_tv.setStatus(0);
            }
            tbl_tv.setChannelType(1);
            tbl_tv.setButtonID(adapterPosition);
            tbl_tv.setType(0);
            tbl_tv.setFavIconName("");
            tbl_TvList.add(tbl_tv);
            tbl_TvIntList.add(adapterPosition);
            Logger.d("tv======6=="+text1);
            Logger.d("tv======6=="+text2);
            Logger.d("tv======6=="+text3);
            Logger.d("tv======6=="+tbl_TvList.size());
            if (Hawk.contains("tbl_light_room_tv_old_tv")) {
                Hawk.delete("tbl_light_room_tv_old_tv");
            }
            // Stores every entity accumulated so far, including those from earlier calls for other
            // positions.
            Hawk.put("tbl_light_room_tv_old_tv", tbl_TvList);
        }else{
            if (tbl_TvIntDeleteList.size() > 0) {
                for (int j = 0; j < tbl_TvIntDeleteList.size(); j++) {
                    if (tbl_TvIntDeleteList.get(j) == adapterPosition) {
                        tbl_TvIntDeleteList.remove(j);
                        if (tbl_TvDeleteList.size() > 0) {
                            tbl_TvDeleteList.remove(j);
                        }
                    }
                }
            }
            // The marker holds just the button ID and type -2, with no room, IDs or status.
            tbl_Tv tbl_tv=new tbl_Tv();
            tbl_tv.setButtonID(adapterPosition);
            tbl_tv.setType(-2);

            tbl_TvDeleteList.add(tbl_tv);
            tbl_TvIntDeleteList.add(adapterPosition);
            Logger.d("tv======6=="+text1);
            Logger.d("tv======6=="+text2);
            Logger.d("tv======6=="+text3);
            Logger.d("tv======6=="+tbl_TvDeleteList.size());
            if (Hawk.contains("tbl_light_room_tv_old_tv")) {
                Hawk.delete("tbl_light_room_tv_old_tv");
            }
            // Replaces whatever the key held, including a saved entity list, with the marker list.
            Hawk.put("tbl_light_room_tv_old_tv", tbl_TvDeleteList);
        }
    }
}
