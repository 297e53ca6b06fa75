/*
 * Builds the six appliance entries for a room (TV, TV box/IPTV, DVD/Bluray, projector, favourites,
 * AVR), marks which ones exist from stored data, and shows them in a one-column RecyclerView. The
 * room's version row decides the source. With tv_version 0 it reads per-type tbl_Tv rows. With any
 * other version it reads remote-control rows. With no version row it reads remote-control rows and
 * also deletes tbl_Tv rows and Hawk keys for types that are missing. A tap opens the matching
 * setup screen through the parent SupportFragment, or opens a dialog that edits one shared
 * subnet/device pair, which the adapter then saves.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrol.model.entity.SettingRoomTvEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.view.adapter.SettingRoomTvAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomSettingAddTvDevicesFragment extends BaseProFragment {

    /**
     * Bound by the generated _ViewBinding class, so it is only non-null between binding and
     * unbind.
     */
    @BindView(R.id.rlvRoomSettingAddTv)
    RecyclerView rlvRoomSettingAddTv;

    /**
     * Built from list in initViews; the click handler and dialog read and write entries through
     * its getData().
     */
    private SettingRoomTvAdapter settingRoomTvAdapter;
    /**
     * Boxed from the "position" argument and passed unchanged to every setup screen opened by
     * goToFragment.
     */
    private Long roomId;
    /**
     * Holds the most recently created subnet/device dialog; its save and cancel listeners dismiss
     * whatever this field points to.
     */
    private AlertDialog dialog;
    /**
     * Entries are added in a fixed order, and every list.get(n) below depends on it: 0 TV, 1 TV
     * box/IPTV, 2 DVD/Bluray, 3 projector, 4 favourites, 5 AVR.
     */
    private List<SettingRoomTvEntity> list = new ArrayList<>();

    /**
     * The room id is stored under the key "position", which is the key initViews reads back.
     */
    public static RoomSettingAddTvDevicesFragment newInstance(Long roomId) {
        Bundle args = new Bundle();
        RoomSettingAddTvDevicesFragment fragment = new RoomSettingAddTvDevicesFragment();
        args.putLong("position", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_tv_devices;
    }

    @Override
    protected void initViews() {
        // getLong returns a primitive, so a missing key yields 0 rather than null before boxing;
        // null arguments would throw here.
        roomId = getArguments().getLong("position");
        // Parsing the decimal string means an id above Integer.MAX_VALUE, such as 3000000000,
        // throws NumberFormatException.
        int roomID = Integer.valueOf(roomId.toString());

        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false,"TV"));
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false,"TV box/IPTV"));
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false,"DVD/Bluray"));
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false,"Projector"));
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false,"Favorites"));
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false,"AVR"));

        // Each queryAllByTheRoomId call runs the query again; this log line, the check and the
        // read each query separately.
        Logger.d("tv===v===tbl_RemoteControl======"+ (tbl_VersionSelectDao.queryAllByTheRoomId(roomID).size() > 0));
        if (tbl_VersionSelectDao.queryAllByTheRoomId(roomID).size() > 0) {
            int tvVersion = tbl_VersionSelectDao.queryAllByTheRoomId(roomID).get(0).getTv_version();
            Logger.d("tv===v===tvVersion======"+ tvVersion);

            // tbl_Tv type codes do not follow list order: code 3 marks index 1, code 1 index 2,
            // code 4 index 3 and code 2 index 4. For example, a room with only type-1 rows marks
            // just the DVD/Bluray entry.
            if (tvVersion == 0) {
                List<tbl_Tv> mListTv = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(roomId.toString()), 0); //0 tv 1 dvd 2 fav 3 tvbox/ip tv 4 projector 5 avr
                // A null or empty result leaves the entry unmarked; only the present flag changes,
                // and subnet and device stay at their initial values.
                if (mListTv != null && mListTv.size() > 0) {
                    list.get(0).setType(true);
                }
                List<tbl_Tv> mListDvd = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(roomId.toString()), 1);
                if (mListDvd != null && mListDvd.size() > 0) {
                    list.get(2).setType(true);
                }
                List<tbl_Tv> mListFav = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(roomId.toString()), 2);
                if (mListFav != null && mListFav.size() > 0) {
                    list.get(4).setType(true);
                }
                List<tbl_Tv> mListTvBox = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(roomId.toString()), 3);
                if (mListTvBox != null && mListTvBox.size() > 0) {
                    list.get(1).setType(true);
                }
                List<tbl_Tv> mListProjector = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(roomId.toString()), 4);
                if (mListProjector != null && mListProjector.size() > 0) {
                    list.get(3).setType(true);
                }
                List<tbl_Tv> mListAvr = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(roomId.toString()), 5);
                if (mListAvr != null && mListAvr.size() > 0) {
                    list.get(5).setType(true);
                }
            } else {
                // Any non-zero version maps remote-control types 3 to 9 onto entries and forces
                // tv_version to 1, which makes taps on entries 0 to 3 open the dialog. Other types
                // match no case and are ignored. If several rows share a type, the last one wins.
                List<tbl_RemoteControl> remoteControlList = tbl_RemoteControlSelectDao.queryAllByTheRoomId(roomID);
                for (int i = 0; i < remoteControlList.size(); i++) {

                    int subnetID = remoteControlList.get(i).getSubnetID();
                    int deviceID = remoteControlList.get(i).getDeviceID();
                    int type = remoteControlList.get(i).getType();
                    switch (type) {
                        case 3:
                            list.get(0).setSubnetID(subnetID);
                            list.get(0).setDeviceID(deviceID);
                            list.get(0).setTv_version(1);
                            list.get(0).setType(true);
                            break;
                        case 4:
                        case 5:
                            list.get(1).setSubnetID(subnetID);
                            list.get(1).setDeviceID(deviceID);
                            list.get(1).setTv_version(1);
                            list.get(1).setType(true);
                            break;
                        case 6:
                            list.get(2).setSubnetID(subnetID);
                            list.get(2).setDeviceID(deviceID);
                            list.get(2).setTv_version(1);
                            list.get(2).setType(true);
                            break;
                        case 7:
                            list.get(3).setSubnetID(subnetID);
                            list.get(3).setDeviceID(deviceID);
                            list.get(3).setTv_version(1);
                            list.get(3).setType(true);
                            break;
                        case 8:
                            list.get(4).setSubnetID(subnetID);
                            list.get(4).setDeviceID(deviceID);
                            list.get(4).setTv_version(1);
                            list.get(4).setType(true);
                            break;
                        case 9:
                            list.get(5).setSubnetID(subnetID);
                            list.get(5).setDeviceID(deviceID);
                            list.get(5).setTv_version(1);
                            list.get(5).setType(true);
                            break;
                    }
                }
            }
        } else {
            // No version row: remote-control rows alone decide the entries, and absent types are
            // cleaned up below.
            List<tbl_RemoteControl> remoteControlList = tbl_RemoteControlSelectDao.queryAllByTheRoomId(roomID);
            Logger.d("tv===v===tbl_RemoteControl===size==="+remoteControlList.size());
            // An empty result marks nothing and skips the cleanup, so stored tbl_Tv rows and Hawk
            // keys stay.
            if (remoteControlList.size() > 0) {
                boolean isHaveTv = false;
                boolean isHaveTvBox = false;
                boolean isHaveDvd = false;
                boolean isHaveProjector = false;
                boolean isHaveFav = false;
                boolean isHaveAvr = false;
                for (int i = 0; i < remoteControlList.size(); i++) {

                    int subnetID = remoteControlList.get(i).getSubnetID();
                    int deviceID = remoteControlList.get(i).getDeviceID();
                    int tvVersion = remoteControlList.get(i).getTv_version();
                    int type = remoteControlList.get(i).getType();
                    // The row's values go to the entry for its type (3 TV, 4/5 TV box, 6 DVD,
                    // 7 projector, 8 favourites, 9 AVR). Only version 1 rows keep their subnet and
                    // device; other versions get -1.
                    if (type < 3 || type > 9) {
                        continue;
                    }
                    // The range check above guarantees an index 0 to 5. For example, 3 gives 0, 4
                    // or 5 gives 1, and 8 gives 8 - 4 = 4 (favourites).
                    int row = type == 3 ? 0 : type <= 5 ? 1 : type - 4;
                    if (tvVersion == 1){
                        list.get(row).setSubnetID(subnetID);
                        list.get(row).setDeviceID(deviceID);
                    }  else {
                        list.get(row).setSubnetID(-1);
                        list.get(row).setDeviceID(-1);
                    }
                    // The row's own version is kept, so the click handler later routes this entry
                    // by it.
                    list.get(row).setTv_version(tvVersion);
                    Logger.d("tv===v===tbl_RemoteControl======"+ tvVersion);
                    // Besides marking the entry, each case sets the local flag that keeps that
                    // type out of the cleanup below.
                    switch (type) {
                        case 3:
                            list.get(0).setType(true);
                            isHaveTv = true;
                            break;
                        case 4:
                        case 5:
                            list.get(1).setType(true);
                            isHaveTvBox = true;
                            break;
                        case 6:
                            list.get(2).setType(true);
                            isHaveDvd = true;
                            break;
                        case 7:
                            list.get(3).setType(true);
                            isHaveProjector = true;
                            break;
                        case 8:
                            list.get(4).setType(true);
                            isHaveFav = true;
                            break;
                        case 9:
                            list.get(5).setType(true);
                            isHaveAvr = true;
                            break;
                    }
                }

                // Each absent type gets the same cleanup: delete its tbl_Tv rows by that table's
                // code and remove its Hawk key. Subnet and device are reset only when exactly six
                // remote-control rows came back.
                if (!isHaveTv) {
                    if (remoteControlList.size() == 6){
                        list.get(0).setSubnetID(-1);
                        list.get(0).setDeviceID(-1);
                    }
                    // tbl_Tv code 0 is TV, matching the mapping used in the tv_version 0 branch.
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(roomId.toString()), 0);
                    if (Hawk.contains("tbl_light_room_tv_old_tv")) {
                        Hawk.delete("tbl_light_room_tv_old_tv");
                    }
                }
                if (!isHaveTvBox) {
                    if (remoteControlList.size() == 6){
                        list.get(1).setSubnetID(-1);
                        list.get(1).setDeviceID(-1);
                    }
                    // The TV box uses code 3 in tbl_Tv, unlike remote-control types 4 and 5.
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(roomId.toString()), 3);
                    if (Hawk.contains("tbl_light_room_tv_old_tv_box_ip_tv")) {
                        Hawk.delete("tbl_light_room_tv_old_tv_box_ip_tv");
                    }
                }
                if (!isHaveDvd) {
                    if ((remoteControlList.size() == 6)){
                        list.get(2).setSubnetID(-1);
                        list.get(2).setDeviceID(-1);
                    }
                    // DVD uses tbl_Tv code 1.
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(roomId.toString()), 1);
                    if (Hawk.contains("tbl_light_room_tv_old_dvd")) {
                        Hawk.delete("tbl_light_room_tv_old_dvd");
                    }
                }
                if (!isHaveProjector) {
                    if ((remoteControlList.size() == 6)) {
                        list.get(3).setSubnetID(-1);
                        list.get(3).setDeviceID(-1);
                    }
                    // Projector uses tbl_Tv code 4.
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(roomId.toString()), 4);
                    if (Hawk.contains("tbl_light_room_tv_old_projector")) {
                        Hawk.delete("tbl_light_room_tv_old_projector");
                    }
                }
                if (!isHaveFav) {
                    if ((remoteControlList.size() == 6)) {
                        list.get(4).setSubnetID(-1);
                        list.get(4).setDeviceID(-1);
                    }
                    // Favourites use tbl_Tv code 2.
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(roomId.toString()), 2);
                    if (Hawk.contains("tbl_light_room_tv_old_fav")) {
                        Hawk.delete("tbl_light_room_tv_old_fav");
                    }
                }
                if (!isHaveAvr) {
                    if ((remoteControlList.size() == 6)) {
                        list.get(5).setSubnetID(-1);
                        list.get(5).setDeviceID(-1);
                    }
                    // AVR uses tbl_Tv code 5.
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(roomId.toString()), 5);
                    if (Hawk.contains("tbl_light_room_tv_old_avr")) {
                        Hawk.delete("tbl_light_room_tv_old_avr");
                    }
                }
            }
        }


        settingRoomTvAdapter = new SettingRoomTvAdapter(list, getContext());
        rlvRoomSettingAddTv.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        rlvRoomSettingAddTv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        ((SimpleItemAnimator)rlvRoomSettingAddTv.getItemAnimator()).setSupportsChangeAnimations(false);//关闭更新闪烁
        rlvRoomSettingAddTv.setAdapter(settingRoomTvAdapter);
        // Routing depends on the tapped entry's tv_version. Version 1 opens the shared
        // subnet/device dialog for positions 0 to 3. Favourites, AVR and every other version open
        // that type's setup screen.
        settingRoomTvAdapter.setOnItemClickLister((v, position) -> {
            int subnetID = settingRoomTvAdapter.getData().get(position).getSubnetID();
            int deviceID = settingRoomTvAdapter.getData().get(position).getDeviceID();
            int tvVersionType = settingRoomTvAdapter.getData().get(position).getTv_version();
            String rem = settingRoomTvAdapter.getData().get(position).getRemark();
            if (tvVersionType == 1) {
                if (position == 4 || position == 5) {
                    goToFragment(position, rem);
                } else {
                    showSubAndDevDialog(subnetID, deviceID);
                }
            } else {
                goToFragment(position, rem);
            }
        });


        // Runs once after the list is built; the dialog's save button calls it again after
        // changing entries.
        settingRoomTvAdapter.saveRemoteControl();
    }

    /**
     * Every screen gets the rooms_manager title and roomId. A position outside 0 to 5 opens
     * nothing, but the event below is still posted.
     */
    private void goToFragment(int selectedPosition, String remark) {
        switch (selectedPosition) {
            // Requires the parent fragment to be a SupportFragment; any other parent makes this
            // cast throw ClassCastException.
            case 0:
                ((SupportFragment)getParentFragment()).start(RoomSettingAddTvDevicesTvFragment.newInstance(getString(R.string.rooms_manager),roomId));
                break;
            case 1:
                ((SupportFragment)getParentFragment()).start(RoomSettingAddTvDevicesTvBoxOrIpTvFragment.newInstance(getString(R.string.rooms_manager),roomId));
                break;
            case 2:
                ((SupportFragment)getParentFragment()).start(RoomSettingAddTvDevicesDvdFragment.newInstance(getString(R.string.rooms_manager),roomId));
                break;
            case 3:
                ((SupportFragment)getParentFragment()).start(RoomSettingAddTvDevicesProjectorFragment.newInstance(getString(R.string.rooms_manager),roomId));
                break;
            case 4:
                ((SupportFragment)getParentFragment()).start(RoomSettingAddTvDevicesFavFragment.newInstance(getString(R.string.rooms_manager), roomId));
                break;
            case 5:
                ((SupportFragment)getParentFragment()).start(RoomSettingAddTvDevicesAVRFragment.newInstance(getString(R.string.rooms_manager), roomId));
                break;
        }
        // Posted after the screen is started and carries the tapped entry's remark.
        EventBus.getDefault().post(HomeIsVisible.getInstance(remark));
    }


    /**
     * Prefills two fields from the tapped entry, then saves both values onto several entries at
     * once.
     */
    private void showSubAndDevDialog(int subnetID, int deviceID) {
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity(),R.style.AuthenticateUserDialogStyle);
        View inflate=View.inflate(getActivity(), R.layout.dialog_setting_room_tv_sub_and_dev,null);
        TextView tv01=inflate.findViewById(R.id.tv01);
        TextView tv02=inflate.findViewById(R.id.tv02);
        TextView tv03=inflate.findViewById(R.id.tv03);
        EditText etDialogTvSubnetID=inflate.findViewById(R.id.etDialogTvSubnetID);
        EditText etDialogTvDeviceID=inflate.findViewById(R.id.etDialogTvDeviceID);
        ShapeLinearLayout sllDialogTvSave=inflate.findViewById(R.id.sllDialogTvSave);
        ShapeLinearLayout sllDialogTvCancel=inflate.findViewById(R.id.sllDialogTvCancel);

        FontsUtils.getInstance().setTwoFonts(tv01,getContext());
        FontsUtils.getInstance().setTwoFonts(tv02,getContext());
        FontsUtils.getInstance().setTwoFonts(tv03,getContext());

        // The subnet field takes focus and the soft keyboard is toggled, so typing can start
        // without another tap.
        etDialogTvSubnetID.setFocusable(true);
        etDialogTvSubnetID.setFocusableInTouchMode(true);
        etDialogTvSubnetID.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);//获取InputMethodManager软键盘管理器
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // -1 means unset, so it is shown as an empty field rather than "-1".
        if (subnetID == -1) {
            etDialogTvSubnetID.setText("");
        } else {
            etDialogTvSubnetID.setText(String.valueOf(subnetID));
        }
        if (deviceID == -1) {
            etDialogTvDeviceID.setText("");
        } else {
            etDialogTvDeviceID.setText(String.valueOf(deviceID));
        }

        sllDialogTvSave.setOnClickListener(v -> {
            String subnetIDStr = etDialogTvSubnetID.getText().toString().trim();
            String deviceIDStr = etDialogTvDeviceID.getText().toString().trim();
            // Both trimmed fields must be non-empty; otherwise a toast is shown and the dialog
            // stays open.
            if (!StringUtils.isEmpty(subnetIDStr) && !StringUtils.isEmpty(deviceIDStr) && settingRoomTvAdapter!=null) {
                // Apply to all entries except Favorites and AVR
                for (int j = 0; j < (settingRoomTvAdapter.getData().size() - 2); j++) {
                    // Integer.parseInt throws NumberFormatException on input such as "1a", and it
                    // runs again for each entry. With six entries, size - 2 = 4 updates indices 0
                    // to 3.
                    settingRoomTvAdapter.getData().get(j).setSubnetID(Integer.parseInt(subnetIDStr));
                    settingRoomTvAdapter.getData().get(j).setDeviceID(Integer.parseInt(deviceIDStr));
                }
                // The adapter saves the shared pair before the dialog closes, so a failed parse
                // above skips both.
                settingRoomTvAdapter.saveRemoteControl();
                // This listener fires only after show, by which time the dialog field has been
                // assigned.
                dialog.dismiss();
            } else {
                showToast(requireContext().getResources().getString(R.string.add_a_new_appliance_null));
            }
        });

        sllDialogTvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The listeners above use the dialog field, so it must be assigned here before show.
        dialog=builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling by back or by an outside touch also goes through dismiss.
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        // Zero spacing lets the inflated layout fill the dialog's frame.
        dialog.setView(inflate,0,0,0,0);
        dialog.show();
    }

}
