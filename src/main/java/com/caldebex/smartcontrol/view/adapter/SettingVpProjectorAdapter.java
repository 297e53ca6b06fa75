/*
 * Binds each projector row of a room settings list to three number fields (subnet ID, device ID,
 * channel) and an On/Off label, and persists the result with Hawk. Every edit or toggle runs
 * saveRemoteControl. It copies the row's fields back into its entity, then walks all rows and
 * stores a tbl_Tv for each row whose three IDs and status are set, all under a single Hawk key.
 * Watchers are swapped on each bind through view tags, so a recycled row never saves into an
 * earlier item. saveProjector keeps its own running lists in fields and writes to the same key.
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

/**
 * Row model is SettingRoomTvBoxOrIpTvEntity, where -1 marks a subnet ID, device ID, channel or
 * status that is not set.
 */
public class SettingVpProjectorAdapter extends BaseQuickAdapter<SettingRoomTvBoxOrIpTvEntity, BaseViewHolder> {
    private Context context;
    /**
     * Room written into every entity built by saveRemoteControl; saveProjector reads the room from
     * the row instead.
     */
    private final int roomID;
    /**
     * Same list passed to the base adapter; saveRemoteControl writes the edited item back into it
     * by position and reads every row from it.
     */
    private List<SettingRoomTvBoxOrIpTvEntity> mAllData;

    /**
     * Parallel lists touched only by saveProjector: entry j of tbl_TvList was built for the row
     * position at entry j of tbl_TvIntList, and both keep their contents across calls.
     */
    private List<tbl_Tv> tbl_TvList = new ArrayList<>();
    /**
     * Same pairing for removal markers: tbl_TvDeleteList holds a type -2 entity for each position
     * listed in tbl_TvIntDeleteList.
     */
    private List<tbl_Tv> tbl_TvDeleteList = new ArrayList<>();
    private List<Integer> tbl_TvIntList = new ArrayList<>();
    private List<Integer> tbl_TvIntDeleteList = new ArrayList<>();

    public SettingVpProjectorAdapter(List<SettingRoomTvBoxOrIpTvEntity> mAllData, Context context, int roomID) {
        super(R.layout.item_setting_vp_projector, mAllData);
        this.context = context;
        this.roomID = roomID;
        this.mAllData = mAllData;
    }

    /**
     * Runs on each bind of a row view to an item, including when a recycled view is rebound to
     * another item, so the listeners made here capture this item and these views.
     */
    @Override
    protected void convert(BaseViewHolder helper, SettingRoomTvBoxOrIpTvEntity item) {
        EditText etSettingVpProjectorOfSubnetID = helper.itemView.findViewById(R.id.etSettingVpProjectorOfSubnetID);
        EditText etSettingVpProjectorOfDeviceID = helper.itemView.findViewById(R.id.etSettingVpProjectorOfDeviceID);
        EditText etSettingVpProjectorOfChannel = helper.itemView.findViewById(R.id.etSettingVpProjectorOfChannel);
        LinearLayout llSettingVpProjectorOfOnOrOff = helper.itemView.findViewById(R.id.llSettingVpProjectorOfOnOrOff);
        TextView tvSettingVpProjectorOfOnOrOff = helper.itemView.findViewById(R.id.tvSettingVpProjectorOfOnOrOff);
        ImageView ivSettingVpProjector = helper.itemView.findViewById(R.id.ivSettingVpProjector);
        // Old watchers come off before the fields are filled; otherwise setText below would fire
        // the previous bind's watcher, which holds the previous item, and saveRemoteControl would
        // write that item over the row at the current position.
        removeOldWatcher(etSettingVpProjectorOfSubnetID);
        removeOldWatcher(etSettingVpProjectorOfDeviceID);
        removeOldWatcher(etSettingVpProjectorOfChannel);
        // Values of 0 or less, including -1 for unset, clear the field rather than
        // showing them.
        if (item.getSubnetID() > 0) {
            etSettingVpProjectorOfSubnetID.setText(String.valueOf(item.getSubnetID()));
        } else {
            etSettingVpProjectorOfSubnetID.setText("");
        }
        if (item.getDeviceID() > 0) {
            etSettingVpProjectorOfDeviceID.setText(String.valueOf(item.getDeviceID()));
        } else {
            etSettingVpProjectorOfDeviceID.setText("");
        }
        if (item.getChannel() > 0) {
            etSettingVpProjectorOfChannel.setText(String.valueOf(item.getChannel()));
        } else {
            etSettingVpProjectorOfChannel.setText("");
        }
        // Any status other than 0 shows On, including -1 for unset; saveRemoteControl turns On
        // into 255, so a row whose toggle is never pressed saves as 255 once any of its fields is
        // edited.
        if (item.getStatus() >= 0) {
            if (item.getStatus() == 0) {
                tvSettingVpProjectorOfOnOrOff.setText("Off");
            } else {
                tvSettingVpProjectorOfOnOrOff.setText("On");
            }
        } else {
            tvSettingVpProjectorOfOnOrOff.setText("On");
        }
        // Drawable is looked up by the resource name held in item.getImg(), within the app's own
        // package.
        ivSettingVpProjector.setImageResource(context.getResources().getIdentifier(item.getImg(), "drawable", context.getApplicationContext().getPackageName()));
        // All three watchers do the same thing: after any change to one field, all three fields
        // and the label are re-read and saved together.
        addWatcher(etSettingVpProjectorOfSubnetID, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to an
                // adapter position, for example during removal; saving then would pass -1 to
                // mAllData.set.
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                saveRemoteControl(item, helper.getAdapterPosition(), etSettingVpProjectorOfSubnetID, etSettingVpProjectorOfDeviceID, etSettingVpProjectorOfChannel, tvSettingVpProjectorOfOnOrOff);
            }
        });
        addWatcher(etSettingVpProjectorOfDeviceID, new TextWatcher() {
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
                saveRemoteControl(item, helper.getAdapterPosition(), etSettingVpProjectorOfSubnetID, etSettingVpProjectorOfDeviceID, etSettingVpProjectorOfChannel, tvSettingVpProjectorOfOnOrOff);
            }
        });
        addWatcher(etSettingVpProjectorOfChannel, new TextWatcher() {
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
                saveRemoteControl(item, helper.getAdapterPosition(), etSettingVpProjectorOfSubnetID, etSettingVpProjectorOfDeviceID, etSettingVpProjectorOfChannel, tvSettingVpProjectorOfOnOrOff);
            }
        });
        // The label text is the toggle state itself: a click flips On and Off, then saves, and
        // saveRemoteControl reads the new label to set the status.
        llSettingVpProjectorOfOnOrOff.setOnClickListener(view -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            if (tvSettingVpProjectorOfOnOrOff.getText().toString().trim().equals("On")) {
                tvSettingVpProjectorOfOnOrOff.setText("Off");
            } else {
                tvSettingVpProjectorOfOnOrOff.setText("On");
            }
            saveRemoteControl(item, helper.getAdapterPosition(), etSettingVpProjectorOfSubnetID, etSettingVpProjectorOfDeviceID, etSettingVpProjectorOfChannel, tvSettingVpProjectorOfOnOrOff);
        });
    }

    /**
     * The watcher is stored in the view's tags under the view's own id, so only the watcher from
     * the last addWatcher call is found and removed.
     */
    private void removeOldWatcher(EditText editText) {
        Object oldWatcher = editText.getTag(editText.getId());
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
    }

    /**
     * Tagging the watcher lets the next bind find and remove it; without this, watchers would pile
     * up on a recycled field and each would save its own item.
     */
    private void addWatcher(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }

    // Updates the edited row, then rebuilds and stores the list of every fully configured row.
    private void saveRemoteControl(SettingRoomTvBoxOrIpTvEntity item, int adapterPosition, EditText editText1, EditText editText2, EditText editText3, TextView textView) {
        // Fields are read as text at save time, so the entity matches what is shown, not what it
        // held at bind.
        String text1 = editText1.getText().toString().trim();
        String text2 = editText2.getText().toString().trim();
        String text3 = editText3.getText().toString().trim();
        String text4 = textView.getText().toString().trim();
        // Each ID must parse to 1..255 or it becomes -1: "12" stores 12, while "0", "300" or an
        // empty field store -1. Integer.parseInt runs on the raw text, so the fields are expected
        // to hold digits only.
        if (!StringUtils.isEmpty(text1)) {
            if (Integer.parseInt(text1) > 0 && Integer.parseInt(text1) <= 255) {
                item.setSubnetID(Integer.valueOf(text1));
            } else {
                item.setSubnetID(-1);
            }
        } else {
            item.setSubnetID(-1);
        }
        if (!StringUtils.isEmpty(text2)) {
            if (Integer.parseInt(text2) > 0 && Integer.parseInt(text2) <= 255) {
                item.setDeviceID(Integer.valueOf(text2));
            } else {
                item.setDeviceID(-1);
            }
        } else {
            item.setDeviceID(-1);
        }
        if (!StringUtils.isEmpty(text3)) {
            if (Integer.parseInt(text3) > 0 && Integer.parseInt(text3) <= 255) {
                item.setChannel(Integer.valueOf(text3));
            } else {
                item.setChannel(-1);
            }
        } else {
            item.setChannel(-1);
        }
        // Only the exact label On gives 255; Off or any other text gives 0, so the edited row's
        // status is never left at -1.
        if (text4.equals("On")) {
            item.setStatus(255);
        } else {
            item.setStatus(0);
        }
        // Puts the item at its current position before the scan, so the scan below sees this edit.
        mAllData.set(adapterPosition, item);
        // A new local list, separate from the field of the same name, so each save rebuilds the
        // stored list from all rows instead of adding to earlier results.
        List<tbl_Tv> tbl_TvList = new ArrayList<>();
        for (int i = 0; i < mAllData.size(); i++) {
            int subnetID = mAllData.get(i).getSubnetID();
            int deviceID = mAllData.get(i).getDeviceID();
            int channel = mAllData.get(i).getChannel();
            int status = mAllData.get(i).getStatus();
            // A row is kept only when all four values are set; for example subnet 1, device 2,
            // channel 3 with On gives a tbl_Tv with those IDs and status 255, while a row with an
            // empty channel is left out.
            if (subnetID != -1 && deviceID != -1 && channel != -1 && status != -1) {
                Logger.d("tv==testView======getChannel===" + channel + "===getStatus===" + status + "===getButtonID===" + i);
                tbl_Tv projectorEntity = new tbl_Tv();
                projectorEntity.setRoomID(roomID);
                projectorEntity.setSubnetID(subnetID);
                projectorEntity.setDeviceID(deviceID);
                projectorEntity.setChannel(channel);
                if (status == 255) {
                    projectorEntity.setStatus(255);
                } else {
                    projectorEntity.setStatus(0);
                }
                projectorEntity.setChannelType(1);
                // Button ID is the row's index in mAllData; type 4 and channel type 1 are the same
                // for every entity built here.
                projectorEntity.setButtonID(i);
                projectorEntity.setType(4);
                projectorEntity.setFavIconName("");
                tbl_TvList.add(projectorEntity);

            }
        }
        Logger.d("Tv==testView======tbl_TvList===" + tbl_TvList.size());
        // The key is cleared first and written only when some row qualifies, so when no row is
        // complete the key is absent instead of holding an empty list.
        if (Hawk.contains("tbl_light_room_tv_old_projector")) {
            Hawk.delete("tbl_light_room_tv_old_projector");
        }
        if (tbl_TvList.size() > 0) {
            Hawk.put("tbl_light_room_tv_old_projector", tbl_TvList);
        }
    }

    /**
     * Builds or replaces one row's entity in the running field lists and stores the whole list.
     * When any of the first three texts is empty, it records a type -2 marker for the row and
     * stores the marker list instead. Both branches write the same Hawk key, so the last call
     * decides what it holds.
     */
    private void saveProjector(int adapterPosition, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        String text1 = textView1.getText().toString().trim();
        String text2 = textView2.getText().toString().trim();
        String text3 = textView3.getText().toString().trim();
        String text4 = textView4.getText().toString().trim();
        int roomID = getData().get(adapterPosition).getRoomID();
        if (!StringUtils.isEmpty(text1) && !StringUtils.isEmpty(text2) && !StringUtils.isEmpty(text3)) {
            // Drops the earlier entry for this position from both parallel lists at the same index
            // j, before the new entity is added.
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
            tbl_Tv projectorEntity = new tbl_Tv();
            projectorEntity.setRoomID(roomID);
            projectorEntity.setSubnetID(Integer.valueOf(text1));
            projectorEntity.setDeviceID(Integer.valueOf(text2));
            projectorEntity.setChannel(Integer.valueOf(text3));
            // Status here comes from text equal to 255, not from an On label.
            if (text4.equals("255")) {
                projectorEntity.setStatus(255);
            } else {
                projectorEntity.setStatus(0);
            }
            projectorEntity.setChannelType(1);
            projectorEntity.setButtonID(adapterPosition);
            projectorEntity.setType(4);
            projectorEntity.setFavIconName("");

            tbl_TvList.add(projectorEntity);
            tbl_TvIntList.add(adapterPosition);
            Logger.d("tv======6==" + text1);
            Logger.d("tv======6==" + text2);
            Logger.d("tv======6==" + text3);
            Logger.d("tv======6==" + tbl_TvList.size());
            if (Hawk.contains("tbl_light_room_tv_old_projector")) {
                Hawk.delete("tbl_light_room_tv_old_projector");
            }
            // Stores the accumulated list, so entities from earlier calls for other positions stay
            // in the stored value.
            Hawk.put("tbl_light_room_tv_old_projector", tbl_TvList);
        } else {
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
            // The marker carries only the button ID and type -2; room, IDs and status stay unset.
            tbl_Tv tbl_tv = new tbl_Tv();
            tbl_tv.setButtonID(adapterPosition);
            tbl_tv.setType(-2);

            tbl_TvDeleteList.add(tbl_tv);
            tbl_TvIntDeleteList.add(adapterPosition);
            Logger.d("tv======6==" + text1);
            Logger.d("tv======6==" + text2);
            Logger.d("tv======6==" + text3);
            Logger.d("tv======6==" + tbl_TvDeleteList.size());
            if (Hawk.contains("tbl_light_room_tv_old_projector")) {
                Hawk.delete("tbl_light_room_tv_old_projector");
            }
            Hawk.put("tbl_light_room_tv_old_projector", tbl_TvDeleteList);
        }
    }
}
