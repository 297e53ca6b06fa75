/*
 * Edits one room, or creates it: its name, its picture, and the devices assigned to it through
 * nine tabs of child fragments. The child fragments stage their edits in Hawk under per-category
 * keys, and nothing reaches the database until save. On save, backOrSave writes the room row, then
 * for each staged key replaces this room's rows in the matching table, deletes the key, and pops
 * the fragment. A picture can come from the built-in drawable grid, which reports back through
 * EventBus, or from the camera or album through EasyPhotos. Either way it is recorded under
 * RoomCameraIconKey and raises the ROOM_DADA_REFRESH flag, which onDestroyView turns into a
 * MainRoom event.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAirStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAirStatusSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAudioStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAudioStatusSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCurtainStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCurtainStatusSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodLightStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodLightStatusSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrol.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrol.model.entity.SelectPictureEntity;
import com.caldebex.smartcontrol.model.event.MainRoom;
import com.caldebex.smartcontrol.model.event.SettingSelectRoomPicture;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.FileUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.GlideEngine;
import com.caldebex.smartcontrol.util.LightRgbUtils;
import com.caldebex.smartcontrol.util.PictureUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.util.xxpermissions.PermissionInterceptor;
import com.caldebex.smartcontrol.view.adapter.SelectPictureAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings screen for one room. setData must run before any setSelect call, because every child
 * fragment is created with the room ID read there, and backOrSave relies on the child tabs having
 * already staged their lists in Hawk.
 */
public class RoomSettingFragment extends BaseProFragment {

    /**
     * True when the room is being created rather than edited. It decides between insert and update
     * in backOrSave, selects the default picture in setData, and is passed on to the camera tab.
     */
    private boolean add;
    /**
     * roomName starts as the name passed in and is what the text watcher compares edits against;
     * backOrSave overwrites it with the trimmed field text. The iconName field is written only by
     * setImg and onSettingSelectRoomPictureMessage, because setData and backOrSave each declare a
     * local with the same name.
     */
    private String roomName,iconName;
    /**
     * One lazily created child per device tab. setSelect creates each on first use, and
     * restoreChildren re-attaches instances the child fragment manager rebuilt after recreation,
     * so a tab is never added twice.
     */
    private RoomSettingAddLightControlDevicesFragment roomSettingAddLightControlDevicesFragment;
    private RoomSettingAddAirConditionerDevicesFragment roomSettingAddAirConditionerDevicesFragment;
    private RoomSettingAddFloorHeaterDevicesFragment roomSettingAddFloorHeaterDevicesFragment;
    private RoomSettingAddAudioDevicesFragment roomSettingAddAudioDevicesFragment;
    private RoomSettingAddTvDevicesFragment roomSettingAddTvDevicesFragment;
    private RoomSettingAddKodiDevicesFragment roomSettingAddKodiDevicesFragment;
    private RoomSettingAddMoodDevicesFragment roomSettingAddMoodDevicesFragment;
    private RoomSettingAddCurtainDevicesFragment roomSettingAddCurtainDevicesFragment;
    private RoomSettingAddApplianceDevicesFragment roomSettingAddApplianceDevicesFragment;
    private RoomSettingAddCameraDevicesFragment roomSettingAddCameraDevicesFragment;
    /**
     * Room ID from the arguments. Several places convert it to int through its decimal string, so
     * a value outside int range throws NumberFormatException there.
     */
    private Long position;
    /**
     * Container bound by ButterKnife; clicking it runs only the keyboard hiding in onClick, since
     * it has no case of its own.
     */
    @BindView(R.id.llRoomSetting)
    LinearLayout llRoomSetting;
    @BindView(R.id.etRoomSettingName)
    ShapeEditText etRoomSettingName;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.rlDevicesLightControl)
    RelativeLayout rlDevicesLightControl;
    @BindView(R.id.rlDevicesAc)
    RelativeLayout rlDevicesAc;
    @BindView(R.id.rlDevicesFloor)
    RelativeLayout rlDevicesFloor;
    @BindView(R.id.rlDevicesAudio)
    RelativeLayout rlDevicesAudio;
    @BindView(R.id.rlDevicesTv)
    RelativeLayout rlDevicesTv;
    @BindView(R.id.rlDevicesKodi)
    RelativeLayout rlDevicesKodi;
    @BindView(R.id.rlDevicesMoods)
    RelativeLayout rlDevicesMoods;
    @BindView(R.id.rlDevicesCurtain)
    RelativeLayout rlDevicesCurtain;
    @BindView(R.id.rlDevicesAppliances)
    RelativeLayout rlDevicesAppliances;
    @BindView(R.id.rlDevicesCamera)
    RelativeLayout rlDevicesCamera;
    /**
     * Tab labels: setGone turns all of them grey, and setSelect turns the active one white.
     */
    @BindView(R.id.tvDevicesLightControl)
    TextView tvDevicesLightControl;
    @BindView(R.id.tvDevicesAc)
    TextView tvDevicesAc;
    @BindView(R.id.tvDevicesFloor)
    TextView tvDevicesFloor;
    @BindView(R.id.tvDevicesAudio)
    TextView tvDevicesAudio;
    @BindView(R.id.tvDevicesTv)
    TextView tvDevicesTv;
    @BindView(R.id.tvDevicesKodi)
    TextView tvDevicesKodi;
    @BindView(R.id.tvDevicesMoods)
    TextView tvDevicesMoods;
    @BindView(R.id.tvDevicesCurtain)
    TextView tvDevicesCurtain;
    @BindView(R.id.tvDevicesAppliances)
    TextView tvDevicesAppliances;
    @BindView(R.id.tvDevicesCamera)
    TextView tvDevicesCamera;
    /**
     * Underline indicators under the tabs: only the active tab's indicator is visible after
     * setSelect.
     */
    @BindView(R.id.vDevicesLightControl)
    View vDevicesLightControl;
    @BindView(R.id.vDevicesAc)
    View vDevicesAc;
    @BindView(R.id.vDevicesFloor)
    View vDevicesFloor;
    @BindView(R.id.vDevicesAudio)
    View vDevicesAudio;
    @BindView(R.id.vDevicesTv)
    View vDevicesTv;
    @BindView(R.id.vDevicesKodi)
    View vDevicesKodi;
    @BindView(R.id.vDevicesMoods)
    View vDevicesMoods;
    @BindView(R.id.vDevicesCurtain)
    View vDevicesCurtain;
    @BindView(R.id.vDevicesAppliances)
    View vDevicesAppliances;
    @BindView(R.id.vDevicesCamera)
    View vDevicesCamera;
    @BindView(R.id.ivRoomSettingPicture)
    ImageView ivRoomSettingPicture;
    /**
     * Views whose soft keyboard onClick dismisses; setData adds only the name field.
     */
    private List<View> viewList=new ArrayList<>();

    /**
     * Kept as a field so the grid adapter's click listener can dismiss the dialog it sits in.
     */
    private AlertDialog dialog;
    /**
     * Path PictureUtils reports for this room's custom picture; setImg deletes that file before
     * saving a new photo.
     */
    private String imgPathPng = "";
    /**
     * Set in setData to before_picture/photo_Room_<position>.png under the app's external files
     * directory, for example before_picture/photo_Room_4.png for room 4; setImg deletes it when a
     * new photo arrives.
     */
    private String beforePath = "";

    /**
     * The only supported way to build this fragment: setData reads exactly these four keys and
     * calls getArguments without a null check. position is unboxed by putLong, so passing null
     * throws NullPointerException here.
     */
    public static RoomSettingFragment newInstance(Long position,boolean add,String roomName,String iconName) {
        Bundle bundle = new Bundle();
        RoomSettingFragment fragment = new RoomSettingFragment();
        bundle.putLong("position",position);
        bundle.putBoolean("add",add);
        bundle.putString("roomName",roomName);
        bundle.putString("iconName",iconName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting;
    }

    /**
     * Applies the custom fonts, drops two staged lists left from an earlier session, then loads
     * the arguments and opens the first tab.
     */
    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01,getContext());
        FontsUtils.getInstance().setTwoFonts(tv02,getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesLightControl,getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesAc,getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesAudio,getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesTv,getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesKodi,getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesMoods,getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesCurtain,getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesAppliances,getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesCamera,getContext());

        // backOrSave writes whatever list is staged under these keys, so a leftover list from
        // another room would otherwise overwrite this room's lights or air conditioners on the
        // next save.
        if (Hawk.contains("tbl_light_room_setting")) {
            Hawk.delete("tbl_light_room_setting");
        }
        if (Hawk.contains("tbl_light_room_air_conditioner")) {
            Hawk.delete("tbl_light_room_air_conditioner");
        }
        setData();
    }

    /**
     * Hawk key holding the picture chosen in this session, built in setData as
     * RoomIconName_<position>_<db name>. For example, room 3 in a database named "home" gives
     * RoomIconName_3_home. backOrSave prefers it over the stored icon.
     */
    private String RoomCameraIconKey="";

    /**
     * Reads the arguments, prepares the picture paths and the starting picture, installs the name
     * watcher, and selects the lights tab.
     */
    private void setData() {
        viewList.add(etRoomSettingName);
        position=getArguments().getLong("position");
        add=getArguments().getBoolean("add");
        roomName=getArguments().getString("roomName");
        String iconName=getArguments().getString("iconName");
        etRoomSettingName.setText(roomName);
        // The cast assumes current_db_name holds a String; if the key is absent, the word "null"
        // ends up inside the key.
        String db_name = (String) Hawk.get("current_db_name");
        RoomCameraIconKey="RoomIconName_"+position+"_"+db_name;
        // position is a Long, so it goes through its string form to reach the int that
        // PictureUtils expects.
        imgPathPng = PictureUtils.getInstance().getRoomPngPath(Integer.parseInt(String.valueOf(position)));
        File dir = App.getInstance().getExternalFilesDir(null);
        // getExternalFilesDir can return null when shared storage is unavailable; this fails at
        // once instead of building paths that start with "null".
        Objects.requireNonNull(dir);
        String path = dir.getPath()+"/before_picture";
        beforePath = path + "/photo_Room_"+position+".png";
        File beforeFile = new File(path);
        // mkdir creates only the last directory, which is enough here because its parent is the
        // files directory that was just returned.
        if (!beforeFile.exists()) {
            beforeFile.mkdir();
        }
        // A new room clears any icon key left by an earlier room with the same position and
        // database, so that save falls back to room_1 unless the user picks a picture.
        if (add) {
            if (Hawk.contains(RoomCameraIconKey)){
                Hawk.delete(RoomCameraIconKey);
            }
            PictureUtils.getInstance().setPictureID(requireContext(), R.drawable.room_1,ivRoomSettingPicture);
        }else {
            // An existing room shows its current picture, chosen by PictureUtils from the room ID
            // and the icon name passed in.
            int roomID=Integer.parseInt(String.valueOf(position));
            PictureUtils.getInstance().setRoomPicture(roomID,iconName,requireContext(),ivRoomSettingPicture);
        }

        // Flags the room list for refresh when the user types a non-empty name that differs from
        // the original. Returning to the original name does not clear the flag, so typing
        // "Kitchen2" and back to "Kitchen" still refreshes.
        etRoomSettingName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field is ignored, so an empty name never raises the refresh flag;
                // backOrSave separately refuses to save it.
                if (StringUtils.isEmpty(s.toString())){
                    return;
                }
                if (!s.toString().equals(roomName)){
                    // The flag is only ever tested for presence, in onDestroyView, so its stored
                    // value does not matter.
                    if (Hawk.contains("ROOM_DADA_REFRESH")){
                        Hawk.delete("ROOM_DADA_REFRESH");
                    }
                    Hawk.put("ROOM_DADA_REFRESH",true);
                }
            }
        });

        // Runs last so that position is already set when the lights child is created with it.
        setSelect(0);

    }

    /**
     * Switches the device tab. Indices are 0 lights, 1 air conditioner, 2 floor heater, 3 curtain,
     * 4 TV, 5 audio, 6 moods, 7 appliances and 8 camera. Each call hides every known child, greys
     * all tabs, then adds or shows the chosen child and highlights its tab, all in one committed
     * transaction.
     */
    private void setSelect(int i) {
        // Used only when a child is created; each new child gets its own bundle carrying the room
        // ID.
        Bundle bundle=new Bundle();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Must run before hideFragment: after recreation the fields are null while the manager
        // still holds the old children, and skipping this would leave them visible and add
        // duplicates.
        restoreChildren(getChildFragmentManager());
        hideFragment(transaction);
        setGone();
        switch (i) {
            case 0:
                // First visit creates the child and adds it to the container; later visits only
                // show the instance kept in the field, so its unsaved state survives tab switches.
                if (roomSettingAddLightControlDevicesFragment == null) {
                    roomSettingAddLightControlDevicesFragment = new RoomSettingAddLightControlDevicesFragment();
                    bundle.putLong("position",position);
                    roomSettingAddLightControlDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddLightControlDevicesFragment);
                } else {
                    transaction.show(roomSettingAddLightControlDevicesFragment);
                }
                vDevicesLightControl.setVisibility(View.VISIBLE);
                tvDevicesLightControl.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                if (roomSettingAddAirConditionerDevicesFragment == null) {
                    roomSettingAddAirConditionerDevicesFragment = new RoomSettingAddAirConditionerDevicesFragment();
                    bundle.putLong("position",position);
                    roomSettingAddAirConditionerDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddAirConditionerDevicesFragment);
                } else {
                    transaction.show(roomSettingAddAirConditionerDevicesFragment);
                }
                vDevicesAc.setVisibility(View.VISIBLE);
                tvDevicesAc.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                if (roomSettingAddFloorHeaterDevicesFragment == null) {
                    roomSettingAddFloorHeaterDevicesFragment = new RoomSettingAddFloorHeaterDevicesFragment();
                    bundle.putLong("position",position);
                    roomSettingAddFloorHeaterDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddFloorHeaterDevicesFragment);
                } else {
                    transaction.show(roomSettingAddFloorHeaterDevicesFragment);
                }
                vDevicesFloor.setVisibility(View.VISIBLE);
                tvDevicesFloor.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                if (roomSettingAddCurtainDevicesFragment == null) {
                    roomSettingAddCurtainDevicesFragment = new RoomSettingAddCurtainDevicesFragment();
                    bundle.putLong("position",position);
                    roomSettingAddCurtainDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddCurtainDevicesFragment);
                } else {
                    transaction.show(roomSettingAddCurtainDevicesFragment);
                }
                vDevicesCurtain.setVisibility(View.VISIBLE);
                tvDevicesCurtain.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                if (roomSettingAddTvDevicesFragment == null) {
                    roomSettingAddTvDevicesFragment = new RoomSettingAddTvDevicesFragment();
                    bundle.putLong("position",position);
                    roomSettingAddTvDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddTvDevicesFragment);
                } else {
                    transaction.show(roomSettingAddTvDevicesFragment);
                }
                vDevicesTv.setVisibility(View.VISIBLE);
                tvDevicesTv.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                if (roomSettingAddAudioDevicesFragment == null) {
                    roomSettingAddAudioDevicesFragment = new RoomSettingAddAudioDevicesFragment();
                    bundle.putLong("position",position);
                    roomSettingAddAudioDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddAudioDevicesFragment);
                } else {
                    transaction.show(roomSettingAddAudioDevicesFragment);
                }
                vDevicesAudio.setVisibility(View.VISIBLE);
                tvDevicesAudio.setTextColor(getResources().getColor(R.color.white));
                break;
            case 6:
                if (roomSettingAddMoodDevicesFragment == null) {
                    roomSettingAddMoodDevicesFragment = new RoomSettingAddMoodDevicesFragment();
                    bundle.putLong("position",position);
                    roomSettingAddMoodDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddMoodDevicesFragment);
                } else {
                    transaction.show(roomSettingAddMoodDevicesFragment);
                }
                vDevicesMoods.setVisibility(View.VISIBLE);
                tvDevicesMoods.setTextColor(getResources().getColor(R.color.white));
                break;
            case 7:
                if (roomSettingAddApplianceDevicesFragment == null) {
                    roomSettingAddApplianceDevicesFragment = new RoomSettingAddApplianceDevicesFragment();
                    bundle.putLong("position",position);
                    roomSettingAddApplianceDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddApplianceDevicesFragment);
                } else {
                    transaction.show(roomSettingAddApplianceDevicesFragment);
                }
                vDevicesAppliances.setVisibility(View.VISIBLE);
                tvDevicesAppliances.setTextColor(getResources().getColor(R.color.white));
                break;
            case 8:
                if (roomSettingAddCameraDevicesFragment == null) {
                    roomSettingAddCameraDevicesFragment = new RoomSettingAddCameraDevicesFragment();
                    // The camera tab is the only child that also receives the add flag.
                    bundle.putLong("position",position);
                    bundle.putBoolean("add",add);
                    roomSettingAddCameraDevicesFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomSettingDevicesContent, roomSettingAddCameraDevicesFragment);
                } else {
                    transaction.show(roomSettingAddCameraDevicesFragment);
                }
                vDevicesCamera.setVisibility(View.VISIBLE);
                tvDevicesCamera.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        // commit() schedules the transaction instead of running it now, and it throws
        // IllegalStateException if it is called after the host state has been saved.
        transaction.commit();
    }

    /**
     * Resets all ten tabs, Kodi included, to hidden indicators and grey text before setSelect
     * highlights the active one.
     */
    private void setGone() {
        vDevicesLightControl.setVisibility(View.GONE);
        vDevicesAc.setVisibility(View.GONE);
        vDevicesFloor.setVisibility(View.GONE);
        vDevicesAudio.setVisibility(View.GONE);
        vDevicesTv.setVisibility(View.GONE);
        vDevicesKodi.setVisibility(View.GONE);
        vDevicesMoods.setVisibility(View.GONE);
        vDevicesCurtain.setVisibility(View.GONE);
        vDevicesAppliances.setVisibility(View.GONE);
        vDevicesCamera.setVisibility(View.GONE);

        tvDevicesLightControl.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesAc.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesFloor.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesAudio.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesTv.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesKodi.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesMoods.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesCurtain.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesAppliances.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesCamera.setTextColor(getResources().getColor(R.color.color_808080));
    }

    /**
     * Picks up children that the child fragment manager restored, so they are reused and hidden.
     */
    private void restoreChildren(FragmentManager fm) {
        // Matches children by class; if the manager held two children of the same class, the later
        // one in the list would be kept.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof RoomSettingAddLightControlDevicesFragment) {
                roomSettingAddLightControlDevicesFragment = (RoomSettingAddLightControlDevicesFragment) f;
            } else if (f instanceof RoomSettingAddAirConditionerDevicesFragment) {
                roomSettingAddAirConditionerDevicesFragment = (RoomSettingAddAirConditionerDevicesFragment) f;
            } else if (f instanceof RoomSettingAddFloorHeaterDevicesFragment) {
                roomSettingAddFloorHeaterDevicesFragment = (RoomSettingAddFloorHeaterDevicesFragment) f;
            } else if (f instanceof RoomSettingAddAudioDevicesFragment) {
                roomSettingAddAudioDevicesFragment = (RoomSettingAddAudioDevicesFragment) f;
            } else if (f instanceof RoomSettingAddTvDevicesFragment) {
                roomSettingAddTvDevicesFragment = (RoomSettingAddTvDevicesFragment) f;
            } else if (f instanceof RoomSettingAddKodiDevicesFragment) {
                roomSettingAddKodiDevicesFragment = (RoomSettingAddKodiDevicesFragment) f;
            } else if (f instanceof RoomSettingAddMoodDevicesFragment) {
                roomSettingAddMoodDevicesFragment = (RoomSettingAddMoodDevicesFragment) f;
            } else if (f instanceof RoomSettingAddCurtainDevicesFragment) {
                roomSettingAddCurtainDevicesFragment = (RoomSettingAddCurtainDevicesFragment) f;
            } else if (f instanceof RoomSettingAddApplianceDevicesFragment) {
                roomSettingAddApplianceDevicesFragment = (RoomSettingAddApplianceDevicesFragment) f;
            } else if (f instanceof RoomSettingAddCameraDevicesFragment) {
                roomSettingAddCameraDevicesFragment = (RoomSettingAddCameraDevicesFragment) f;
            }
        }
    }

    /**
     * Queues a hide for each child that exists; the caller then shows or adds one of them in the
     * same transaction.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (roomSettingAddLightControlDevicesFragment != null) {
            transaction.hide(roomSettingAddLightControlDevicesFragment);
        }
        if (roomSettingAddAirConditionerDevicesFragment != null) {
            transaction.hide(roomSettingAddAirConditionerDevicesFragment);
        }
        if (roomSettingAddFloorHeaterDevicesFragment != null) {
            transaction.hide(roomSettingAddFloorHeaterDevicesFragment);
        }
        if (roomSettingAddAudioDevicesFragment != null) {
            transaction.hide(roomSettingAddAudioDevicesFragment);
        }
        if (roomSettingAddTvDevicesFragment != null) {
            transaction.hide(roomSettingAddTvDevicesFragment);
        }
        if (roomSettingAddKodiDevicesFragment != null) {
            transaction.hide(roomSettingAddKodiDevicesFragment);
        }
        if (roomSettingAddMoodDevicesFragment != null) {
            transaction.hide(roomSettingAddMoodDevicesFragment);
        }
        if (roomSettingAddCurtainDevicesFragment != null) {
            transaction.hide(roomSettingAddCurtainDevicesFragment);
        }
        if (roomSettingAddApplianceDevicesFragment != null) {
            transaction.hide(roomSettingAddApplianceDevicesFragment);
        }
        if (roomSettingAddCameraDevicesFragment != null) {
            transaction.hide(roomSettingAddCameraDevicesFragment);
        }
    }

    /**
     * Saves the room. It trims the name and chooses the icon, inserts or updates the tbl_Room row,
     * then handles each staged Hawk key in turn: it deletes this room's existing rows, inserts the
     * staged ones, and removes the key. Keys that are absent leave their tables untouched. An
     * empty name writes nothing and shows a toast. An exception aborts midway and leaves earlier
     * writes in place; onClick catches it.
     */
    private void backOrSave() {
        roomName=etRoomSettingName.getText().toString().trim();
        tbl_Room tblRoom=null;
        // Icon priority runs from the default room_1, to the stored non-empty icon of an existing
        // room, to a pick from this session. An existing room with room_7 stays room_7 unless the
        // user picked room_12, in which case room_12 is saved.
        String iconName="room_1";
        if (!add) {
            tblRoom=tbl_RoomSelectDao.queryByTheRoomID(position);
            if (tblRoom!=null){
                String local = tblRoom.getIconName();
                if (!StringUtils.isEmpty(local)){
                    iconName=local;
                }
            }
        }
        Logger.d("room"+"===position============="+position);
        Logger.d("room"+"===iconName1================"+iconName);
        // Per-room display type, stored as the room's DisplayType. It defaults to 0 when absent,
        // and the stored value must be an Integer for the cast to succeed.
        String key="tbl_room_camera_room_"+position;
        if (!StringUtils.isEmpty(roomName)) {
            if (Hawk.contains(RoomCameraIconKey)) {
                iconName=(String)Hawk.get(RoomCameraIconKey);
            }
            Logger.d("room"+"===RoomCameraIconKey========"+Hawk.contains(RoomCameraIconKey));
            Logger.d("room"+"===iconName2================"+iconName);
            int intKey=0;
            if (Hawk.contains(key)){
                intKey=(int)Hawk.get(key);
            }
            // A new room is inserted with ID equal to position; an existing one is fetched again
            // and updated in place.
            if (add) {
                tblRoom=new tbl_Room();
                tblRoom.setIconName(iconName);
                tblRoom.setRoomName(roomName);
                tblRoom.setID(Integer.parseInt(String.valueOf(position)));
                tblRoom.setDisplayType(intKey);
                tbl_RoomSelectDao.insert(tblRoom);
            } else {
                tblRoom=tbl_RoomSelectDao.queryByTheRoomID(position);
                tblRoom.setIconName(iconName);
                tblRoom.setRoomName(roomName);
                tblRoom.setDisplayType(intKey);
                tbl_RoomSelectDao.updateOneData(tblRoom);
            }

            //数据库tbl_light_room_setting 有数据的话，保存数据，否则不操作
            if (Hawk.contains("tbl_light_room_setting")) {
                // Lights are replaced as a whole: the room's rows are deleted and the staged list
                // is inserted item by item. A staged empty list therefore removes every light in
                // the room. Because this runs before the moods block, the mood snapshots below see
                // the newly saved lights.
                List<tbl_Light> tblLightSettingList = tbl_LightSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString()));
                if (tblLightSettingList.size() > 0) {
                    tbl_LightSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                }

                List<tbl_Light> tblLightEntityList = (List<tbl_Light>) Hawk.get("tbl_light_room_setting");
                Logger.d("RoomSettingFragment====内存数据库的数据====" + tblLightEntityList.size());
                if (tblLightEntityList.size() > 0) {
                    for (int j=0;j<tblLightEntityList.size();j++){
                        Logger.d("RoomSettingFragment====第" + j + "条数据的名字是====" + tblLightEntityList.get(j).getLightRemark());
                        Logger.d("RoomSettingFragment====第" + j + "条数据的ID是====" + tblLightEntityList.get(j).getID());
                        Logger.d("RoomSettingFragment====第" + j + "条数据的LightID是====" + tblLightEntityList.get(j).getLightID());
                        tbl_LightSelectDao.insert(tblLightEntityList.get(j));
                    }
                }
                Hawk.delete("tbl_light_room_setting");
                // Runs only after the staged lights have been inserted and the key removed.
                LightRgbUtils.getInstance().replaceLightID();
            }

            if (Hawk.contains("tbl_camera_room_setting")) {
                // Cameras follow the same replace pattern, using raw lists handed straight to
                // insertList.
                List tblCameraList = tbl_HkCameraSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString()));
                if (tblCameraList.size() > 0) {
                    tbl_HkCameraSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                }
                List tblCameraEntityList = (List) Hawk.get("tbl_camera_room_setting");
                Logger.d("Camera====当前数据库room==" + position + "的摄像头数据====" + tblCameraEntityList.size());
                if (tblCameraEntityList.size() > 0) {
                    tbl_HkCameraSelectDao.insertList(tblCameraEntityList);
                }
                Hawk.delete("tbl_camera_room_setting");
            }

            //数据库tbl_light_room_air_conditioner 有数据的话，保存数据，否则不操作
            if (Hawk.contains("tbl_light_room_air_conditioner")) {
                // Air conditioners and floor heaters share tbl_AirConditioner: this block owns
                // numbers 0 and 1, and the floor block owns 2 and 3. Each deletes only its own
                // numbers, so saving one kind keeps the other. For example, existing rows numbered
                // 0, 1 and 2 lose 0 and 1 here while 2 survives.
                if (tbl_AirConditionerSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    List<tbl_AirConditioner> AirConditionertblLightSettingList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString()));
                    for (int k = 0; k < AirConditionertblLightSettingList.size(); k++) {
                        int airConditionerNO = AirConditionertblLightSettingList.get(k).getAirConditionerNO();
                        if (airConditionerNO == 0 || airConditionerNO == 1) {
                            tbl_AirConditionerSelectDao.deleteOneData(Integer.valueOf(position.toString()), airConditionerNO);
                        }
                    }
                }
                List<tbl_AirConditioner> AirConditionertblLightEntityList = (List<tbl_AirConditioner>) Hawk.get("tbl_light_room_air_conditioner");
                Logger.d("light" + "====当前数据库的空调数据====" + AirConditionertblLightEntityList.size());
                if (AirConditionertblLightEntityList.size() > 0) {
                    // With exactly two staged units, number 0 is inserted before number 1 whatever
                    // their list order, so [1, 0] is stored as 0 then 1. If both carry the same
                    // number, only the first match is inserted. Any other count is inserted in
                    // list order.
                    if (AirConditionertblLightEntityList.size() == 2) {
                        for (int t = 0; t < AirConditionertblLightEntityList.size(); t++) {
                            if (AirConditionertblLightEntityList.get(t).getAirConditionerNO() == 0) {
                                tbl_AirConditionerSelectDao.insertOneData(AirConditionertblLightEntityList.get(t));
                                break;
                            }
                        }
                        for (int j = 0; j < AirConditionertblLightEntityList.size(); j++) {
                            if (AirConditionertblLightEntityList.get(j).getAirConditionerNO() == 1) {
                                tbl_AirConditionerSelectDao.insertOneData(AirConditionertblLightEntityList.get(j));
                                break;
                            }
                        }
                    } else {
                        tbl_AirConditionerSelectDao.insertList(AirConditionertblLightEntityList);
                    }
                }
                Hawk.delete("tbl_light_room_air_conditioner");
            }
            //数据库tbl_light_room_floor_heater 有数据的话，保存数据，否则不操作
            if (Hawk.contains("tbl_light_room_floor_heater")) {
                // Floor heater counterpart of the air conditioner block, limited to numbers 2 and
                // 3 and ordering a pair as 2 then 3.
                if (tbl_AirConditionerSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    List<tbl_AirConditioner> AirConditionertblLightSettingList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString()));
                    for (int k = 0; k < AirConditionertblLightSettingList.size(); k++) {
                        int airConditionerNO = AirConditionertblLightSettingList.get(k).getAirConditionerNO();
                        if (airConditionerNO == 2 || airConditionerNO == 3) {
                            tbl_AirConditionerSelectDao.deleteOneData(Integer.valueOf(position.toString()), airConditionerNO);
                        }
                    }
                }
                List<tbl_AirConditioner> AirConditionertblLightEntityList = (List<tbl_AirConditioner>) Hawk.get("tbl_light_room_floor_heater");
                Logger.d("light" + "====当前数据库的地热数据====" + AirConditionertblLightEntityList.size());
                if (AirConditionertblLightEntityList.size() > 0) {
                    if (AirConditionertblLightEntityList.size() == 2) {
                        for (int t = 0; t < AirConditionertblLightEntityList.size(); t++) {
                            if (AirConditionertblLightEntityList.get(t).getAirConditionerNO() == 2) {
                                tbl_AirConditionerSelectDao.insertOneData(AirConditionertblLightEntityList.get(t));
                                break;
                            }
                        }
                        for (int j = 0; j < AirConditionertblLightEntityList.size(); j++) {
                            if (AirConditionertblLightEntityList.get(j).getAirConditionerNO() == 3) {
                                tbl_AirConditionerSelectDao.insertOneData(AirConditionertblLightEntityList.get(j));
                                break;
                            }
                        }
                    } else {
                        tbl_AirConditionerSelectDao.insertList(AirConditionertblLightEntityList);
                    }
                }
                Hawk.delete("tbl_light_room_floor_heater");
            }
            //数据库tbl_light_room_audio 有数据的话，保存数据，否则不操作
            if (Hawk.contains("tbl_light_room_audio")) {
                // A room keeps a single audio row: the old one is removed, and only the first
                // staged entry is inserted.
                if (tbl_AudioSelectDao.queryByTheRoomID(position) != null) {
                    tbl_AudioSelectDao.delete(position);
                }
                List<tbl_Audio> tblAudioEntityList = (List<tbl_Audio>) Hawk.get("tbl_light_room_audio");
                Logger.d("audio" + "===当前数据库的音乐数据02====" + tblAudioEntityList.size());
                if (tblAudioEntityList.size() > 0) {
                    tbl_AudioSelectDao.insert(tblAudioEntityList.get(0));
                }
                Hawk.delete("tbl_light_room_audio");
            }
            //数据库tbl_light_room_tv_new 有数据的话，保存数据，否则不操作
            if (Hawk.contains("tbl_light_room_tv_new")) {
                // Replaces the room's remote control rows with the staged list. It then drops the
                // staged version key and the room's version rows, so they are rebuilt from the new
                // remote data.
                List tblRemoteControlList = tbl_RemoteControlSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString()));
                if (tblRemoteControlList.size() > 0) {
                    tbl_RemoteControlSelectDao.deleteList(Integer.valueOf(position.toString()));
                }
                List tblRemoteControlEntityList = (List) Hawk.get("tbl_light_room_tv_new");
                Logger.d("tv" + "===当前数据库的tblRemoteControlList====" + tblRemoteControlEntityList.size());
                if (tblRemoteControlEntityList.size() > 0) {
                    tbl_RemoteControlSelectDao.insertList(tblRemoteControlEntityList);
                }
                Hawk.delete("tbl_light_room_tv_new");
                if (Hawk.contains("tbl_light_room_tv_version")) {
                    Hawk.delete("tbl_light_room_tv_version");
                }
                tbl_VersionSelectDao.deleteList(Integer.valueOf(position.toString()));
            }

            // Each legacy TV category has its own key and tbl_Tv type: 0 TV, 1 DVD, 2 favourites,
            // 3 box/IPTV, 4 projector, 5 AVR. Items are applied per button: any stored row with
            // the same room, type and button ID is deleted first, and the item is then inserted
            // unless its type is -2. A -2 item for button 5 therefore just removes button 5.
            if (Hawk.contains("tbl_light_room_tv_old_tv")) {
                List<tbl_Tv> tblTvEntityList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_tv");
                Logger.d("tv" + "===当前数据库的Old_Tv====" + tblTvEntityList.size());
                if (tblTvEntityList.size() > 0) {
                    for (int i=0;i<tblTvEntityList.size();i++){
                        Logger.d("tv"+"===当前数据库的Old_Tv====getButtonID==="+tblTvEntityList.get(i).getButtonID());
                        Logger.d("tv"+"===当前数据库的Old_Tv====type==="+tblTvEntityList.get(i).getType());
                        // The existence check uses the block's fixed type, while the insert test
                        // uses the item's own type, which is how -2 items act as deletions.
                        if (tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()),0).size() > 0) {
                            tbl_TvSelectDao.deleteTypeList(Integer.valueOf(position.toString()),0,tblTvEntityList.get(i).getButtonID());
                        }
                        if (tblTvEntityList.get(i).getType()!=-2){
                            tbl_TvSelectDao.insert(tblTvEntityList.get(i));
                        }
                    }
                }
                Hawk.delete("tbl_light_room_tv_old_tv");
            }
            if (Hawk.contains("tbl_light_room_tv_old_dvd")) {
                List<tbl_Tv> tblTvEntityList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_dvd");
                Logger.d("tv" + "===当前数据库的Old_Tv====" + tblTvEntityList.size());
                if (tblTvEntityList.size() > 0) {
                    for (int i=0;i<tblTvEntityList.size();i++){
                        Logger.d("tv"+"===当前数据库的Old_Tv====getButtonID==="+tblTvEntityList.get(i).getButtonID());
                        Logger.d("tv"+"===当前数据库的Old_Tv====type==="+tblTvEntityList.get(i).getType());
                        if (tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()),1).size() > 0) {
                            tbl_TvSelectDao.deleteTypeList(Integer.valueOf(position.toString()),1,tblTvEntityList.get(i).getButtonID());
                        }
                        if (tblTvEntityList.get(i).getType()!=-2){
                            tbl_TvSelectDao.insert(tblTvEntityList.get(i));
                        }
                    }
                }
                Hawk.delete("tbl_light_room_tv_old_dvd");
            }
            if (Hawk.contains("tbl_light_room_tv_old_fav")) {
                // Favourites are replaced as a whole list rather than button by button, and have
                // no -2 handling.
                if (tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()),2).size() > 0) {
                    tbl_TvSelectDao.deleteTypeListData(Integer.valueOf(position.toString()),2);
                }
                List<tbl_Tv> tblTvEntityList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_fav");
                if (tblTvEntityList.size() > 0) {
                    tbl_TvSelectDao.insertList(tblTvEntityList);
                }
                Hawk.delete("tbl_light_room_tv_old_fav");
            }
            if (Hawk.contains("tbl_light_room_tv_old_tv_box_ip_tv")) {
                List<tbl_Tv> tblTvEntityList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_tv_box_ip_tv");
                Logger.d("tv" + "===当前数据库的Old_Tv====" + tblTvEntityList.size());
                if (tblTvEntityList.size() > 0) {
                    for (int i=0;i<tblTvEntityList.size();i++){
                        Logger.d("tv"+"===当前数据库的Old_Tv====getButtonID==="+tblTvEntityList.get(i).getButtonID());
                        Logger.d("tv"+"===当前数据库的Old_Tv====type==="+tblTvEntityList.get(i).getType());
                        if (tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()),3).size() > 0) {
                            tbl_TvSelectDao.deleteTypeList(Integer.valueOf(position.toString()),3,tblTvEntityList.get(i).getButtonID());
                        }
                        if (tblTvEntityList.get(i).getType()!=-2){
                            tbl_TvSelectDao.insert(tblTvEntityList.get(i));
                        }
                    }
                }
                Hawk.delete("tbl_light_room_tv_old_tv_box_ip_tv");
            }
            if (Hawk.contains("tbl_light_room_tv_old_projector")) {
                List<tbl_Tv> tblTvEntityList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_projector");
                Logger.d("tv" + "===当前数据库的Old_Tv====" + tblTvEntityList.size());
                if (tblTvEntityList.size() > 0) {
                    for (int i=0;i<tblTvEntityList.size();i++){
                        Logger.d("tv"+"===当前数据库的Old_Tv====getButtonID==="+tblTvEntityList.get(i).getButtonID());
                        Logger.d("tv"+"===当前数据库的Old_Tv====type==="+tblTvEntityList.get(i).getType());
                        if (tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()),4).size() > 0) {
                            tbl_TvSelectDao.deleteTypeList(Integer.valueOf(position.toString()),4,tblTvEntityList.get(i).getButtonID());
                        }
                        if (tblTvEntityList.get(i).getType()!=-2){
                            tbl_TvSelectDao.insert(tblTvEntityList.get(i));
                        }
                    }
                }
                Hawk.delete("tbl_light_room_tv_old_projector");
            }
            if (Hawk.contains("tbl_light_room_tv_old_avr")) {
                List<tbl_Tv> tblTvEntityList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_avr");
                Logger.d("tv" + "===当前数据库的Old_Tv====" + tblTvEntityList.size());
                if (tblTvEntityList.size() > 0) {
                    for (int i=0;i<tblTvEntityList.size();i++){
                        Logger.d("tv"+"===当前数据库的Old_Tv====getButtonID==="+tblTvEntityList.get(i).getButtonID());
                        Logger.d("tv"+"===当前数据库的Old_Tv====type==="+tblTvEntityList.get(i).getType());
                        if (tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()),5).size() > 0) {
                            tbl_TvSelectDao.deleteTypeList(Integer.valueOf(position.toString()),5,tblTvEntityList.get(i).getButtonID());
                        }
                        if (tblTvEntityList.get(i).getType()!=-2){
                            tbl_TvSelectDao.insert(tblTvEntityList.get(i));
                        }
                    }
                }
                Hawk.delete("tbl_light_room_tv_old_avr");
            }
            //数据库tbl_curtain_room_setting 有数据的话，保存数据，否则不操作
            if (Hawk.contains("tbl_curtain_room_setting")) {
                // Curtains are replaced as a whole; the loop only logs each staged curtain's
                // remark before the bulk insert.
                List<tbl_Curtain> tblCurtainSettingList = tbl_CurtainSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString()));
                if (tblCurtainSettingList.size() > 0) {
                    tbl_CurtainSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                }
                List<tbl_Curtain> tblCurtainEntityList = (List<tbl_Curtain>) Hawk.get("tbl_curtain_room_setting");
                Logger.d("Curtain====内存数据库的数据====" + tblCurtainEntityList.size());
                for (int j = 0; j < tblCurtainEntityList.size(); j++) {
                    Logger.d("Curtain====第" + j + "条数据的名字是====" + tblCurtainEntityList.get(j).getCurtainRemark());
                }
                if (tblCurtainEntityList.size() > 0) {
                    tbl_CurtainSelectDao.insertList(tblCurtainEntityList);
                }
                Hawk.delete("tbl_curtain_room_setting");
            }
            //数据库tbl_appliance_room_setting 有数据的话，保存数据，否则不操作
            if (Hawk.contains("tbl_appliance_room_setting")) {
                // Appliances are replaced as a whole, the same way as curtains.
                List<tbl_Appliance> tblApplianceSettingList = tbl_ApplianceSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString()));
                if (tblApplianceSettingList.size() > 0) {
                    tbl_ApplianceSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                }
                List<tbl_Appliance> tblApplianceEntityList = (List<tbl_Appliance>) Hawk.get("tbl_appliance_room_setting");
                Logger.d("Appliance====内存数据库的数据====" + tblApplianceEntityList.size());
                for (int j = 0; j < tblApplianceEntityList.size(); j++) {
                    Logger.d("Appliance====第" + j + "条数据的名字是====" + tblApplianceEntityList.get(j).getApplianceRemark());
                }
                if (tblApplianceEntityList.size() > 0) {
                    tbl_ApplianceSelectDao.insertList(tblApplianceEntityList);
                }
                Hawk.delete("tbl_appliance_room_setting");
            }

            // Moods are rebuilt. The room's mood rows are removed, and each staged mood gets fresh
            // snapshots of the room's current devices for the categories its flags enable, then
            // its own row is inserted. An empty staged list instead clears the room's mood state
            // key and its command, light, air and audio mood rows.
            if (Hawk.contains("tbl_moods_room_setting")) {
                if (tbl_MoodSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                    tbl_MoodSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                }
                List<tbl_Mood> tblMoodEntityList = (List<tbl_Mood>) Hawk.get("tbl_moods_room_setting");
                Logger.d("room_moods" + "====当前数据库的数据====" + tblMoodEntityList.size());
                if (tblMoodEntityList.size() > 0) {
                    for (int t = 0; t < tblMoodEntityList.size(); t++) {
                        int roomID = Integer.valueOf(position.toString());
                        int moodID = Integer.valueOf(tblMoodEntityList.get(t).getMoodID().toString());
                        // DiyBool 1 means the mood has custom commands staged under
                        // commandID_<room>_<mood>; room 3 with mood 2 reads commandID_3_2. Without
                        // that flag, any staged commands are discarded.
                        if (tblMoodEntityList.get(t).getDiyBool()==1){
                            if (Hawk.contains("commandID_" + roomID + "_" + moodID)) {
                                //数据库中有数据第一步确保这个情景中，这个房间是有更改过指令。第二步，先删除原始数据，然后在保存。
                                if (tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(roomID,moodID).size()>0){
                                    // The room's old commands for this mood are removed only when
                                    // new ones are staged, so a custom mood with no staged edits
                                    // keeps its stored commands.
                                    tbl_MoodCommandSelectDao.deleteByRoomIDAndMoodID(roomID,moodID);
                                }
                                Logger.d("room_moods" + "====包含当前数据====getMoodID===" + moodID);
                                List<MoodCommandEntity> moodCommandEntityList= (List<MoodCommandEntity>) Hawk.get("commandID_" + roomID + "_" + moodID);
                                for (int m=0;m<moodCommandEntityList.size();m++){
                                    // The parameters are kept as strings on the entity. A null or
                                    // empty one stays unset on the row, while a non-numeric one
                                    // makes Integer.valueOf throw, which aborts the rest of the
                                    // save.
                                    String parameter1="";
                                    String parameter2="";
                                    String parameter3="";
                                    String parameter4="";
                                    if (!StringUtils.isEmpty(moodCommandEntityList.get(m).getParameter1())){
                                        parameter1=moodCommandEntityList.get(m).getParameter1();
                                    }
                                    if (!StringUtils.isEmpty(moodCommandEntityList.get(m).getParameter2())){
                                        parameter2=moodCommandEntityList.get(m).getParameter2();
                                    }
                                    if (!StringUtils.isEmpty(moodCommandEntityList.get(m).getParameter3())){
                                        parameter3=moodCommandEntityList.get(m).getParameter3();
                                    }
                                    if (!StringUtils.isEmpty(moodCommandEntityList.get(m).getParameter4())){
                                        parameter4=moodCommandEntityList.get(m).getParameter4();
                                    }
                                    tbl_MoodCommand tblMoodCommand=new tbl_MoodCommand();
                                    tblMoodCommand.setCommandID(moodCommandEntityList.get(m).getCommandID());
                                    tblMoodCommand.setMoodID(moodCommandEntityList.get(m).getMoodID());
                                    tblMoodCommand.setRoomID(moodCommandEntityList.get(m).getRoomID());
                                    tblMoodCommand.setSubnetID(moodCommandEntityList.get(m).getSubnetID());
                                    tblMoodCommand.setDeviceID(moodCommandEntityList.get(m).getDeviceID());
                                    tblMoodCommand.setCommandType(moodCommandEntityList.get(m).getCommandType());
                                    // Commands saved from this screen carry home theater ID 0.
                                    tblMoodCommand.setHomeTheaterID(0);
                                    if (!StringUtils.isEmpty(parameter1)){
                                        tblMoodCommand.setParameter1(Integer.valueOf(parameter1));
                                    }
                                    if (!StringUtils.isEmpty(parameter2)){
                                        tblMoodCommand.setParameter2(Integer.valueOf(parameter2));
                                    }
                                    if (!StringUtils.isEmpty(parameter3)){
                                        tblMoodCommand.setParameter3(Integer.valueOf(parameter3));
                                    }
                                    if (!StringUtils.isEmpty(parameter4)){
                                        tblMoodCommand.setParameter4(Integer.valueOf(parameter4));
                                    }
                                    tbl_MoodCommandSelectDao.insert(tblMoodCommand);
                                    Hawk.delete("commandID_" + roomID + "_" + moodID);
                                }
                            }
                        }else {
                            Hawk.delete("commandID_" + roomID + "_" + moodID);
                        }

                        //如果灯光需要保存或者更新，就执行下面的代码
                        if (tblMoodEntityList.get(t).getLightBool()==1) {
                            // Lights are snapshotted from tbl_Light as saved moments ago, copying
                            // each light's channel, colour, brightness and icons into the mood so
                            // that running it restores those values.
                            if (tbl_MoodLightStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID).size() > 0) {
                                tbl_MoodLightStatusSelectDao.deleteByRoomIDAndMoodID(roomID, moodID);
                            }
                            List<tbl_Light> tblLightEntityList = tbl_LightSelectDao.queryAllByTheRoomId(roomID);
                            for (int j = 0; j < tblLightEntityList.size(); j++) {
                                tbl_MoodLightStatus tblMoodLightStatus = new tbl_MoodLightStatus();
                                tblMoodLightStatus.setRoomID(tblLightEntityList.get(j).getRoomID());
                                tblMoodLightStatus.setLightID(Integer.valueOf(tblLightEntityList.get(j).getLightID().toString()));
                                tblMoodLightStatus.setMoodID(moodID);
                                tblMoodLightStatus.setSubnetID(tblLightEntityList.get(j).getSubnetID());
                                tblMoodLightStatus.setDeviceID(tblLightEntityList.get(j).getDeviceID());
                                tblMoodLightStatus.setChannel(tblLightEntityList.get(j).getChannel());
                                tblMoodLightStatus.setRgb(tblLightEntityList.get(j).getRgb());
                                tblMoodLightStatus.setFade(tblLightEntityList.get(j).getFade());
                                tblMoodLightStatus.setUSID(tblLightEntityList.get(j).getUSID());
                                tblMoodLightStatus.setBrightness(tblLightEntityList.get(j).getBrightness());
                                tblMoodLightStatus.setLightType(tblLightEntityList.get(j).getLightType());
                                tblMoodLightStatus.setOriginalType(tblLightEntityList.get(j).getOriginalType());
                                tblMoodLightStatus.setIconNameOfLightOn(tblLightEntityList.get(j).getIconNameOfLightOn());
                                tblMoodLightStatus.setIconNameOfLightOff(tblLightEntityList.get(j).getIconNameOfLightOff());
                                tblMoodLightStatus.setLightRemark(tblLightEntityList.get(j).getLightRemark());
                                tbl_MoodLightStatusSelectDao.insert(tblMoodLightStatus);
                            }

                        }

                        // Any of the two air conditioner flags or the floor flag snapshots every
                        // tbl_AirConditioner row of the room, both units and heaters together.
                        if (tblMoodEntityList.get(t).getAc1Bool()==1||tblMoodEntityList.get(t).getAc2Bool()==1||tblMoodEntityList.get(t).getFloorBool()==1){

                            if (tbl_MoodAirStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID,moodID).size()>0){
                                tbl_MoodAirStatusSelectDao.deleteByRoomIDAndMoodID(roomID,moodID);
                            }
                            List<tbl_AirConditioner> tblAirConditionerList = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
                            for (int j=0;j<tblAirConditionerList.size();j++){
                                tbl_MoodAirStatus tblMoodAirStatus=new tbl_MoodAirStatus();
                                tblMoodAirStatus.setRoomID(tblAirConditionerList.get(j).getRoomID());
                                tblMoodAirStatus.setMoodID(moodID);
                                tblMoodAirStatus.setSubnetID(tblAirConditionerList.get(j).getSubnetID());
                                tblMoodAirStatus.setDeviceID(tblAirConditionerList.get(j).getDeviceID());
                                tblMoodAirStatus.setChannel(tblAirConditionerList.get(j).getChannel());
                                tblMoodAirStatus.setCurrentTemperature(tblAirConditionerList.get(j).getCurrentTemperature());
                                tblMoodAirStatus.setCurrentAutoTemperature(tblAirConditionerList.get(j).getCurrentAutoTemperature());
                                tblMoodAirStatus.setCurrentDryTemperature(tblAirConditionerList.get(j).getCurrentDryTemperature());
                                tblMoodAirStatus.setCurrentHeatTemperature(tblAirConditionerList.get(j).getCurrentHeatTemperature());
                                tblMoodAirStatus.setCurrentCoolTemperature(tblAirConditionerList.get(j).getCurrentCoolTemperature());
                                tblMoodAirStatus.setMode(tblAirConditionerList.get(j).getMode());
                                tblMoodAirStatus.setSpeed(tblAirConditionerList.get(j).getSpeed());
                                tblMoodAirStatus.setStatus(tblAirConditionerList.get(j).getStatus());
                                tblMoodAirStatus.setOriginalType(tblAirConditionerList.get(j).getOriginalType());
                                tblMoodAirStatus.setAirConditionerType(tblAirConditionerList.get(j).getAirConditionerType());
                                tblMoodAirStatus.setTemperatureUnit(tblAirConditionerList.get(j).getTemperatureUnit());
                                tblMoodAirStatus.setAirConditionerNO(tblAirConditionerList.get(j).getAirConditionerNO());
                                tblMoodAirStatus.setRemark(tblAirConditionerList.get(j).getRemark());
                                tbl_MoodAirStatusSelectDao.insert(tblMoodAirStatus);
                            }
                        }

                        // A room without an audio row gets its old audio snapshot removed and no
                        // new one.
                        if (tblMoodEntityList.get(t).getAudioBool()==1){
                            if (tbl_MoodAudioStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID,moodID).size()>0){
                                tbl_MoodAudioStatusSelectDao.deleteByRoomIDAndMoodID(roomID,moodID);
                            }

                            tbl_Audio roomAudio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)));
                            if (roomAudio != null) {
                                tbl_MoodAudioStatus tblMoodAudioStatus = new tbl_MoodAudioStatus();
                                tblMoodAudioStatus.setRoomID(roomID);
                                tblMoodAudioStatus.setMoodID(moodID);
                                tblMoodAudioStatus.setSubnetID(roomAudio.getSubnetID());
                                tblMoodAudioStatus.setDeviceID(roomAudio.getDeviceID());
                                tblMoodAudioStatus.setStatus(roomAudio.getStatus());
                                tblMoodAudioStatus.setVolume(roomAudio.getVolume());
                                tblMoodAudioStatus.setAudioType(roomAudio.getAudioType());
                                tblMoodAudioStatus.setFileNum(roomAudio.getFileNum());
                                tblMoodAudioStatus.setMusicNum(roomAudio.getMusicNum());
                                tbl_MoodAudioStatusSelectDao.insert(tblMoodAudioStatus);
                            }

                        }

                        // Curtain snapshots copy position percentage, switch numbers and reverse
                        // setting, converting the curtain ID to int through its string form.
                        if (tblMoodEntityList.get(t).getCurtainBool()==1) {
                            if (tbl_MoodCurtainStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID).size() > 0) {
                                tbl_MoodCurtainStatusSelectDao.deleteByRoomIDAndMoodID(roomID, moodID);
                            }

                            List<tbl_Curtain> tblCurtainEntityList = tbl_CurtainSelectDao.queryAllByTheRoomId(roomID);
                            for (int j = 0; j < tblCurtainEntityList.size(); j++) {
                                tbl_MoodCurtainStatus tblMoodCurtainStatus = new tbl_MoodCurtainStatus();
                                tblMoodCurtainStatus.setRoomID(tblCurtainEntityList.get(j).getRoomID());
                                tblMoodCurtainStatus.setMoodID(moodID);
                                tblMoodCurtainStatus.setSubnetID(tblCurtainEntityList.get(j).getSubnetID());
                                tblMoodCurtainStatus.setDeviceID(tblCurtainEntityList.get(j).getDeviceID());
                                tblMoodCurtainStatus.setCurtainID(Integer.parseInt(String.valueOf(tblCurtainEntityList.get(j).getCurtainID())));
                                tblMoodCurtainStatus.setCurtainType(tblCurtainEntityList.get(j).getCurtainType());
                                tblMoodCurtainStatus.setSwitchNo(tblCurtainEntityList.get(j).getSwitchNo());
                                tblMoodCurtainStatus.setSwitchNo2(tblCurtainEntityList.get(j).getSwitchNo2());
                                tblMoodCurtainStatus.setReverseControl(tblCurtainEntityList.get(j).getReverseControl());
                                tblMoodCurtainStatus.setPercentage(tblCurtainEntityList.get(j).getPercentage());
                                tbl_MoodCurtainStatusSelectDao.insert(tblMoodCurtainStatus);
                            }
                        }
                        // Inserted after its status rows, so every status row for this mood exists
                        // before the mood itself does.
                        tbl_MoodSelectDao.insert(tblMoodEntityList.get(t));

                    }
                }else {
                    if (Hawk.contains("room_moods_state_"+position)){
                        Hawk.delete("room_moods_state_"+position);
                    }
                    if (tbl_MoodCommandSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                        tbl_MoodCommandSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                    }
                    if (tbl_MoodLightStatusSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size() > 0) {
                        tbl_MoodLightStatusSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                    }
                    if (tbl_MoodAirStatusSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size()>0){
                        tbl_MoodAirStatusSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                    }

                    if (tbl_MoodAudioStatusSelectDao.queryAllByTheRoomId(Integer.valueOf(position.toString())).size()>0){
                        tbl_MoodAudioStatusSelectDao.deleteByRoomID(Integer.valueOf(position.toString()));
                    }
                }
                Hawk.delete("tbl_moods_room_setting");
            }
            // Leaves the screen only after every staged category has been written.
            pop();
        } else {
            showToast("Please enter the room name");
        }

    }

    /**
     * Hides the keyboard first for every bound view. Save errors are caught and printed, so a
     * failed save keeps the screen open with partial writes. Tab indices do not follow layout
     * order: TV opens index 4 and audio opens index 5.
     */
    @OnClick({R.id.ivRoomSettingSave, R.id.llRoomSetting, R.id.rlDevicesLightControl, R.id.rlDevicesAc, R.id.rlDevicesFloor, R.id.rlDevicesAudio, R.id.rlDevicesTv, R.id.rlDevicesMoods, R.id.rlDevicesAppliances, R.id.rlDevicesCurtain, R.id.rlDevicesCamera,R.id.llRoomSettingPictureEdit})
    public void onClick(View view) {
        AppUtils.hideSoftKeyboard(getActivity(), viewList);
        switch (view.getId()) {
            case R.id.ivRoomSettingSave:
                try {
                    backOrSave();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.llRoomSettingPictureEdit:
                // Android 13 and later opens the built-in picture grid directly; older versions
                // show the popup that also offers camera and album.
                if (Build.VERSION.SDK_INT >= 33) {
                    showSelectPictureDialog();
                }else {
                    showPictureMenu();
                }
                break;
            case R.id.rlDevicesLightControl:
                setSelect(0);
                break;
            case R.id.rlDevicesAc:
                setSelect(1);
                break;
            case R.id.rlDevicesFloor:
                setSelect(2);
                break;
            case R.id.rlDevicesAudio:
                setSelect(5);
                break;
            case R.id.rlDevicesTv:
                setSelect(4);
                break;
            case R.id.rlDevicesMoods:
                setSelect(6);
                break;
            case R.id.rlDevicesCurtain:
                setSelect(3);
                break;
            case R.id.rlDevicesAppliances:
                setSelect(7);
                break;
            case R.id.rlDevicesCamera:
                setSelect(8);
                break;
        }
    }

    /**
     * Full-screen popup with three choices: built-in picture, camera, or album. Tapping the
     * backdrop closes it. Camera needs CAMERA and RECORD_AUDIO, while the album needs RECORD_AUDIO
     * and READ_MEDIA_IMAGES. If any permission is refused nothing happens, and granted results go
     * through the shared callback.
     */
    private void showPictureMenu() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_select_picture, null);
        PopupWindow window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        RelativeLayout rlSelectPicture = view.findViewById(R.id.rlSelectPicture);
        LinearLayout llSelectImage = view.findViewById(R.id.llSelectImage);
        LinearLayout llSelectPhoto = view.findViewById(R.id.llSelectPhoto);
        LinearLayout llSelectGallery = view.findViewById(R.id.llSelectGallery);
        llSelectImage.setOnClickListener(v->{
            showSelectPictureDialog();
            window.dismiss();
        });
        llSelectPhoto.setOnClickListener(v->{
            window.dismiss();
            XXPermissions.with(requireContext())
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .interceptor(new PermissionInterceptor())
                    .request((permissions, allGranted) -> {
                        if (!allGranted) {
                            return;
                        }
                        // The crop frame is held to a 100 by 56 width to height proportion, the
                        // same as the album path.
                        EasyPhotos.createCamera(this)
                                .isCrop(true)
                                .setAspectRatio(100f, 56f)
                                .start(callback);
                    });
        });
        llSelectGallery.setOnClickListener(v ->{
            window.dismiss();
            XXPermissions.with(requireContext())
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .interceptor(new PermissionInterceptor())
                    .request((permissions, allGranted) -> {
                        if (!allGranted) {
                            return;
                        }
                            EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                                    .isCrop(true)
                                    .setAspectRatio(100f, 56f)
                                    .start(callback);
                    });
        });
        rlSelectPicture.setOnClickListener(v->window.dismiss());
        // Disabling clipping lets the full-screen popup extend past the window bounds.
        window.setClippingEnabled(false);
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        window.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
    }

    /**
     * Uses only the first returned photo. It decodes the library's available path, which may be
     * the cropped or compressed copy rather than the original file. BitmapFactory returns null for
     * an undecodable file, and that null reaches setImg.
     */
    private SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
            if (photos != null && photos.size() > 0) {
                Log.d("aaa", "logger===[图片名称]： " + photos.get(0).name +
                        "\n[宽]：" + photos.get(0).width +
                        "\n[高]：" + photos.get(0).height +
                        "\n[文件大小,单位bytes]：" + photos.get(0).size +
                        "\n[日期，时间戳，毫秒]：" + photos.get(0).time +
                        "\n[图片压缩地址]：" + photos.get(0).compressPath +
                        "\n[图片裁剪地址]：" + photos.get(0).cropPath +
                        "\n[图片地址]：" + photos.get(0).filePath +
                        "\n[有效地址]：" + photos.get(0).getAvailablePath() +
                        "\n[图片类型]：" + photos.get(0).type +
                        "\n[是否选择原图]：" + photos.get(0).selectedOriginal);
                File ImageFile = new File(photos.get(0).filePath);
                File chooseCompressImageFile = new File(photos.get(0).getAvailablePath());
                Logger.d("logger===takeSuccess===原图图片路径===" + photos.get(0).filePath);
                Logger.d("logger===takeSuccess===压缩成功路径===" + photos.get(0).getAvailablePath());
                Logger.d("logger===takeSuccess===图片来源路径===" + photos.get(0).type);
                Logger.d("logger===takeSuccess===原图图片大小为：" + FileUtils.getInstance().imageSize(ImageFile.length()));
                Logger.d("logger===takeSuccess===压缩成功后的图片大小为：" + FileUtils.getInstance().imageSize(chooseCompressImageFile.length()));

                Bitmap photo = BitmapFactory.decodeFile(photos.get(0).getAvailablePath());
                setImg(photo);
            }
        }
    };

    /**
     * Removes both previous picture files, saves the new bitmap as photo_Room_<position>.png
     * through FileUtils, and shows it. It records photo_Room_<position>, without the extension,
     * under RoomCameraIconKey for backOrSave and raises the refresh flag.
     */
    private void setImg(Bitmap photo) {
        if (new File(beforePath).exists()) new File(beforePath).delete();
        if (new File(imgPathPng).exists()) new File(imgPathPng).delete();
        String photoName = "photo_Room_"+position+".png";
        FileUtils.getInstance().saveBitmapFile(photo,photoName);
        PictureUtils.getInstance().setPictureBitmap(requireContext(),photo,ivRoomSettingPicture);
        iconName = "photo_Room_"+position;
        if (Hawk.contains(RoomCameraIconKey)){
            Hawk.delete(RoomCameraIconKey);
        }
        Hawk.put(RoomCameraIconKey,iconName);
        if (Hawk.contains("ROOM_DADA_REFRESH")){
            Hawk.delete("ROOM_DADA_REFRESH");
        }
        Hawk.put("ROOM_DADA_REFRESH",true);
    }
    
    /**
     * Shows a three-column grid of the built-in room drawables. A tap posts a
     * SettingSelectRoomPicture event carrying that drawable's name instead of applying it
     * directly, then dismisses the dialog; the event is handled in
     * onSettingSelectRoomPictureMessage.
     */
    public void showSelectPictureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyleHidden);
        View roomSelectPictureView = View.inflate(getContext(), R.layout.item_popup_select_room_picture, null);
        RecyclerView rvSelectRoomPicture = roomSelectPictureView.findViewById(R.id.rlvSelectRoomPicture);
        //添加本地的图片列表数据源
        List<SelectPictureEntity> localList = new ArrayList<>();
        // orderIm moves in step with i, so the entries run from room_1 to room_52. getIdentifier
        // returns 0 for a name with no drawable.
        int orderIm = 1;
        for (int i = 1; i <= 52; i++) {
            int resID = getResources().getIdentifier("room_" + orderIm , "drawable", requireContext().getPackageName());
            //存储到小图标映射关系实体类
            localList.add(new SelectPictureEntity(resID,"room_" + orderIm));
            orderIm += 1;
        }
        SelectPictureAdapter upPictureAdapter = new SelectPictureAdapter(localList, getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvSelectRoomPicture.setLayoutManager(gridLayoutManager);
        rvSelectRoomPicture.setAdapter(upPictureAdapter);
        // The lambda's position is the adapter index and hides the room ID field inside this
        // listener.
        upPictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventBus.getDefault().post(SettingSelectRoomPicture.getInstance(true,localList.get(position).getRoomIcon()));
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.setView(roomSelectPictureView, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Runs on the main thread for grid picks whose isEqual is true. It records the drawable name
     * as this session's icon, raises the refresh flag, resolves the name back to a resource ID,
     * and displays it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectRoomPictureMessage(SettingSelectRoomPicture settingSelectRoomPicture) {
        if (settingSelectRoomPicture.isEqual) {
            String icon = settingSelectRoomPicture.roomIcon;
            iconName=icon;
            if (Hawk.contains(RoomCameraIconKey)){
                Hawk.delete(RoomCameraIconKey);
            }
            Hawk.put(RoomCameraIconKey,iconName);
            if (Hawk.contains("ROOM_DADA_REFRESH")){
                Hawk.delete("ROOM_DADA_REFRESH");
            }
            Hawk.put("ROOM_DADA_REFRESH",true);
            int icon_int = requireActivity().getResources().getIdentifier(icon, "drawable", requireActivity().getApplicationContext().getPackageName());
            PictureUtils.getInstance().setPictureID(requireContext(), icon_int,ivRoomSettingPicture);
        }
    }

    /**
     * When the refresh flag is present, posts MainRoom so the room list reloads; the flag itself
     * is left in Hawk. It also drops the staged legacy TV lists so they cannot be written by a
     * later room's save. The other staged keys are not cleared here; lights and air conditioners
     * are cleared in initViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (Hawk.contains("ROOM_DADA_REFRESH")){
            EventBus.getDefault().post(MainRoom.getInstance(true));
        }
        if (Hawk.contains("tbl_light_room_tv_old_tv")){
            Hawk.delete("tbl_light_room_tv_old_tv");
        }
        if (Hawk.contains("tbl_light_room_tv_old_tv_box_ip_tv")){
            Hawk.delete("tbl_light_room_tv_old_tv_box_ip_tv");
        }
        if (Hawk.contains("tbl_light_room_tv_old_dvd")){
            Hawk.delete("tbl_light_room_tv_old_dvd");
        }
        if (Hawk.contains("tbl_light_room_tv_old_projector")){
            Hawk.delete("tbl_light_room_tv_old_projector");
        }
        if (Hawk.contains("tbl_light_room_tv_old_fav")){
            Hawk.delete("tbl_light_room_tv_old_fav");
        }
        if (Hawk.contains("tbl_light_room_tv_old_avr")){
            Hawk.delete("tbl_light_room_tv_old_avr");
        }
    }
}
