/*
 * Builds a room screen that finds which device categories the current room has and shows one child
 * panel per category inside a single container. On setup it queries each device table by room id
 * and collects category codes 0 to 7 in a fixed order (light, air conditioner, floor heater,
 * curtain, TV, music, camera, appliance). It then shows the first one. setSelect swaps panels in
 * one transaction and records the active category under a per-room, per-host Hawk key. The plans
 * menu reads that key to choose which schedule screen to open. A bottom popup lists the collected
 * codes and sends a tap back into setSelect, so initViews must run first to fill RoomID, RoomName,
 * planKey and devicesType.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrol.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrol.model.entity.LightPlanEndEntity;
import com.caldebex.smartcontrol.model.entity.LightPlanEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.activity.room.LightPlanActivity;
import com.caldebex.smartcontrol.view.adapter.RoomMenuAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 房间
public class RoomFragment extends BaseProFragment {

    /**
     * Kept as a field so the adapter's click lambda and the outer layout's listener can dismiss
     * the popup that showAllDevicesMenu created.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the activity window attributes so the dismiss listener can set alpha back to 1 on the
     * same object it dimmed to 0.5.
     */
    private WindowManager.LayoutParams params;
    /**
     * Stays 0 until initViews reads the RoomID argument, so every query before that would target
     * room 0.
     */
    private int RoomID = 0;
    private String RoomName = "";
    private RoomApplianceFragment roomApplianceFragment;
    private RoomCameraFragment roomCameraFragment;
    private RoomCurtainFragment roomCurtainFragment;
    private RoomLightFragment roomLightFragment;
    private RoomMusicFragment roomMusicFragment;
    private RoomTvFragment roomTvFragment;
    private RoomAirConditionFragment roomAirConditionFragment;
    private RoomFloorHeaterFragment roomFloorHeaterFragment;
    /**
     * Hawk key of the form Room_Plan_Data_<RoomID>_<HostName>, e.g. room 5 on host "villa" gives
     * Room_Plan_Data_5_villa. It stays empty until initViews sets it.
     */
    private String planKey = "";
    /**
     * Category codes in the order initViews found them. The codes match the cases of setSelect: 0
     * light, 1 air conditioner, 2 floor heater, 3 curtain, 4 TV, 5 music, 6 camera, 7 appliance.
     * The popup adapter is built from this list, and a tap's position is looked up here.
     */
    private List<Integer> devicesType = new ArrayList<>();

    /**
     * Packs the arguments into a Bundle. initViews later reads RoomID and RoomName back by these
     * exact keys, so the key strings must stay in step.
     */
    public static RoomFragment newInstance(String fromName, int RoomID, String roomName) {
        Bundle args = new Bundle();
        RoomFragment fragment = new RoomFragment();
        args.putString("fromName", fromName);
        args.putInt("RoomID", RoomID);
        args.putString("RoomName", roomName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    protected void initViews() {

        // Needs the arguments bundle that newInstance attaches. A fragment created any other way
        // has none to read here.
        RoomID = getArguments().getInt("RoomID");
        RoomName = getArguments().getString("RoomName");

        // The host name makes the plan key distinct per stored database. If nothing is stored
        // under current_db_name, string concatenation puts the text null into the key.
        String HostName = Hawk.get("current_db_name");
        planKey = "Room_Plan_Data_" + RoomID + "_" + HostName;

        // Resets this shared static selection to -1 each time the room view is built, before any
        // child panel below is created or shown.
        CurrentUdpState.currentAirConditionerNO = -1;

        // Republishes the current room id in Hawk so other screens that read current_room_id see
        // this room.
        if (Hawk.contains("current_room_id")) {
            Hawk.delete("current_room_id");
        }
        Hawk.put("current_room_id", RoomID);

        // Each category check below appends its code at most once per pass, and the order of the
        // checks fixes the order of the popup menu.
        List<tbl_Light> tblLights = tbl_LightSelectDao.queryAllByTheRoomId(RoomID);
        if (tblLights != null && tblLights.size() > 0) {
            devicesType.add(0);
        }

        // Air-conditioner numbers 0 and 1 count as air conditioners, and 2 and 3 count as floor
        // heaters, so one room can get both codes. For example, rows numbered [3, 1]: the first
        // loop finds 1 and adds code 1, and the second loop finds 3 and adds code 2.
        List<tbl_AirConditioner> tbl_airConditioners = tbl_AirConditionerSelectDao.queryAllByTheRoomId(RoomID);
        if (tbl_airConditioners != null && tbl_airConditioners.size() > 0) {
            boolean isAddConditioner = false;
            boolean isAddFloor = false;
            for (int i = 0; i < tbl_airConditioners.size(); i++) {
                if (tbl_airConditioners.get(i).getAirConditionerNO() == 0 || tbl_airConditioners.get(i).getAirConditionerNO() == 1) {
                    isAddConditioner = true;
                    break;
                }
            }
            if (isAddConditioner) {
                devicesType.add(1);
            }

            // A separate scan is needed because the first loop may have stopped early on an
            // air-conditioner row before reaching any floor-heater row.
            for (int i = 0; i < tbl_airConditioners.size(); i++) {
                if (tbl_airConditioners.get(i).getAirConditionerNO() == 2 || tbl_airConditioners.get(i).getAirConditionerNO() == 3) {
                    isAddFloor = true;
                    break;
                }
            }
            if (isAddFloor) {
                devicesType.add(2);
            }
        }

        // Any curtain row for the room adds code 3.
        List<tbl_Curtain> tblCurtains = tbl_CurtainSelectDao.queryAllByTheRoomId(RoomID);
        if (tblCurtains != null && tblCurtains.size() > 0) {
            devicesType.add(3);
        }

        // A version row decides where TV devices live. A tv_version of 0 means the TV table is
        // checked, and any other value means the remote-control table is checked. Either way, code
        // 4 is added only when that table has rows for the room.
        if (tbl_VersionSelectDao.queryAllByTheRoomId(RoomID).size() > 0) {
            tbl_Version version = tbl_VersionSelectDao.queryAllByTheRoomId(RoomID).get(0);
            if (version.getTv_version() == 0) {
                if (tbl_TvSelectDao.queryAllByTheRoomId(RoomID).size() > 0) {
                    devicesType.add(4);
                }
            } else {
                if (tbl_RemoteControlSelectDao.queryAllByTheRoomId(RoomID).size() > 0) {
                    devicesType.add(4);
                }
            }
        } else {
            // With no version row, code 4 is added only if some remote control has a type from 3
            // to 9. For example, types [1, 5] add code 4, while types [1, 2] do not.
            boolean isAddRemoteControl = false;
            List<tbl_RemoteControl> tblRemoteControls = tbl_RemoteControlSelectDao.queryAllByTheRoomId(RoomID);
            if (tblRemoteControls.size() > 0) {
                for (int i = 0; i < tblRemoteControls.size(); i++) {
                    if (tblRemoteControls.get(i).getType() == 3
                            || tblRemoteControls.get(i).getType() == 4
                            || tblRemoteControls.get(i).getType() == 5
                            || tblRemoteControls.get(i).getType() == 6
                            || tblRemoteControls.get(i).getType() == 7
                            || tblRemoteControls.get(i).getType() == 8
                            || tblRemoteControls.get(i).getType() == 9) {
                        isAddRemoteControl = true;
                        break;
                    }
                }
                if (isAddRemoteControl && tblRemoteControls.size() > 0) {
                    devicesType.add(4);
                }
            }
        }

        // Audio is looked up as a single row keyed by room id as a Long. Music type 0 needs both
        // subnet and device ids other than -1. Type 2 needs a non-empty IP. Any other type, or no
        // row, adds no code 5.
        tbl_Audio tbl_audio = tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(RoomID));
        if (tbl_audio != null) {
            if (tbl_audio.getMusicType() == 0) {
                if (tbl_audio.getSubnetID() != -1 && tbl_audio.getDeviceID() != -1) {
                    devicesType.add(5);
                }
            } else if (tbl_audio.getMusicType() == 2) {
                if (!StringUtils.isEmpty(tbl_audio.getArylicIP())) {
                    devicesType.add(5);
                }
            }
        }

        // Any camera row adds code 6.
        List<tbl_HkCamera> tbl_hkCameras = tbl_HkCameraSelectDao.queryAllByTheRoomId(RoomID);
        if (tbl_hkCameras != null && tbl_hkCameras.size() > 0) {
            devicesType.add(6);
        }

        // Any appliance row adds code 7.
        List<tbl_Appliance> tbl_appliances = tbl_ApplianceSelectDao.queryAllByTheRoomId(RoomID);
        if (tbl_appliances != null && tbl_appliances.size() > 0) {
            devicesType.add(7);
        }

        // After the activity is recreated, the child FragmentManager restores earlier panels under
        // these tags. Looking them up here lets setSelect show the existing instances instead of
        // adding a second panel with the same tag.
        roomLightFragment = (RoomLightFragment) getChildFragmentManager().findFragmentByTag("light");
        roomAirConditionFragment = (RoomAirConditionFragment) getChildFragmentManager().findFragmentByTag("airCondition");
        roomFloorHeaterFragment = (RoomFloorHeaterFragment) getChildFragmentManager().findFragmentByTag("floorHeater");
        roomCurtainFragment = (RoomCurtainFragment) getChildFragmentManager().findFragmentByTag("curtain");
        roomTvFragment = (RoomTvFragment) getChildFragmentManager().findFragmentByTag("tv");
        roomMusicFragment = (RoomMusicFragment) getChildFragmentManager().findFragmentByTag("music");
        roomCameraFragment = (RoomCameraFragment) getChildFragmentManager().findFragmentByTag("camera");
        roomApplianceFragment = (RoomApplianceFragment) getChildFragmentManager().findFragmentByTag("appliance");
        // Shows the first category found. A room with no devices leaves the container empty and
        // never writes planKey, so the plans menu does nothing.
        if (devicesType.size() > 0) {
            setSelect(devicesType.get(0));
        }
    }

    /**
     * Hides every panel already created, then adds or shows only the one for the given code, all
     * in one transaction. Each panel is created once, kept in its field and only shown on later
     * calls. Any code outside 0 to 7 leaves every panel hidden and deletes planKey without writing
     * a new value.
     */
    private void setSelect(int position) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        // The old category is cleared first so that planKey always names the panel made visible by
        // this call.
        if (Hawk.contains(planKey)) {
            Hawk.delete(planKey);
        }
        switch (position) {
            case 0:
                // The stored name must match the strings the plans menu compares against in
                // onClick.
                Hawk.put(planKey, "Light");
                if (roomLightFragment == null) {
                    // Only the light and music panels receive RoomName as an argument, and the
                    // other panels are created without arguments.
                    roomLightFragment = new RoomLightFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("RoomName", RoomName);
                    roomLightFragment.setArguments(bundle);
                    // The tag given here is the one initViews looks up after recreation, so the
                    // two strings must match.
                    transaction.add(R.id.fragmentRoomFragmentContent, roomLightFragment, "light");
                } else {
                    transaction.show(roomLightFragment);
                }
                break;
            case 1:
                Hawk.put(planKey, "AirCondition");
                if (roomAirConditionFragment == null) {
                    roomAirConditionFragment = new RoomAirConditionFragment();
                    transaction.add(R.id.fragmentRoomFragmentContent, roomAirConditionFragment, "airCondition");
                } else {
                    transaction.show(roomAirConditionFragment);
                }
                break;
            case 2:
                Hawk.put(planKey, "FloorHeater");
                if (roomFloorHeaterFragment == null) {
                    roomFloorHeaterFragment = new RoomFloorHeaterFragment();
                    transaction.add(R.id.fragmentRoomFragmentContent, roomFloorHeaterFragment, "floorHeater");
                } else {
                    transaction.show(roomFloorHeaterFragment);
                }
                break;
            case 3:
                Hawk.put(planKey, "Curtain");
                if (roomCurtainFragment == null) {
                    roomCurtainFragment = new RoomCurtainFragment();
                    transaction.add(R.id.fragmentRoomFragmentContent, roomCurtainFragment, "curtain");
                } else {
                    transaction.show(roomCurtainFragment);
                }
                break;
            case 4:
                Hawk.put(planKey, "Tv");
                if (roomTvFragment == null) {
                    roomTvFragment = new RoomTvFragment();
                    transaction.add(R.id.fragmentRoomFragmentContent, roomTvFragment, "tv");
                } else {
                    transaction.show(roomTvFragment);
                }
                break;
            case 5:
                Hawk.put(planKey, "Music");
                if (roomMusicFragment == null) {
                    roomMusicFragment = new RoomMusicFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("RoomName", RoomName);
                    roomMusicFragment.setArguments(bundle);
                    transaction.add(R.id.fragmentRoomFragmentContent, roomMusicFragment, "music");
                } else {
                    transaction.show(roomMusicFragment);
                }
                break;
            case 6:
                Hawk.put(planKey, "Camera");
                if (roomCameraFragment == null) {
                    roomCameraFragment = new RoomCameraFragment();
                    transaction.add(R.id.fragmentRoomFragmentContent, roomCameraFragment, "camera");
                } else {
                    transaction.show(roomCameraFragment);
                }
                break;
            case 7:
                Hawk.put(planKey, "Appliance");
                if (roomApplianceFragment == null) {
                    roomApplianceFragment = new RoomApplianceFragment();
                    transaction.add(R.id.fragmentRoomFragmentContent, roomApplianceFragment, "appliance");
                } else {
                    transaction.show(roomApplianceFragment);
                }
                break;
        }
        // commit only schedules the transaction, so the panel change appears on a later pass of
        // the main thread, not at once.
        transaction.commit();
    }

    /**
     * Hides each panel that has been created. A null field means that panel was never added, so
     * there is nothing to hide.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (roomLightFragment != null) {
            transaction.hide(roomLightFragment);
        }
        if (roomAirConditionFragment != null) {
            transaction.hide(roomAirConditionFragment);
        }
        if (roomFloorHeaterFragment != null) {
            transaction.hide(roomFloorHeaterFragment);
        }
        if (roomMusicFragment != null) {
            transaction.hide(roomMusicFragment);
        }
        if (roomTvFragment != null) {
            transaction.hide(roomTvFragment);
        }
        if (roomCurtainFragment != null) {
            transaction.hide(roomCurtainFragment);
        }
        if (roomApplianceFragment != null) {
            transaction.hide(roomApplianceFragment);
        }
        if (roomCameraFragment != null) {
            transaction.hide(roomCameraFragment);
        }
    }

    /**
     * One handler serves the four menu views bound through ButterKnife. The settings entry has no
     * action.
     */
    @OnClick({R.id.vRoomAllDevicesMenu, R.id.vRoomMoodsMenu, R.id.vRoomAllDevicesSettingsMenu, R.id.vRoomPlansMenu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vRoomAllDevicesMenu:
                showAllDevicesMenu();
                break;
            case R.id.vRoomMoodsMenu:
                // Opens the moods screen only when the room has at least one mood row. It then
                // posts an event with the title Moods for listeners that track the visible page.
                List<tbl_Mood> tblMoods = tbl_MoodSelectDao.queryAllByTheRoomId(RoomID);
                if (tblMoods != null && tblMoods.size() > 0) {
                    start(RoomMoodsFragment.newInstance(RoomName));
                    EventBus.getDefault().post(HomeIsVisible.getInstance("Moods"));
                } else {
                    ToastUtils.show("Please add mood data first");
                }
                break;
            case R.id.vRoomAllDevicesSettingsMenu:
                break;
            case R.id.vRoomPlansMenu:
                // The plan screen depends on the category last shown. With no key stored, or a
                // category other than Light, AirCondition or FloorHeater, the tap does nothing.
                if (Hawk.contains(planKey)) {
                    String string = Hawk.get(planKey);
                    if (string.equals("Light")) {
                        // isHaveLightPlan stores the matching lights under RoomLightPlanDataEnd
                        // before this activity starts, and opens it only if at least one light
                        // matched.
                        if (isHaveLightPlan()) {
                            startActivity(LightPlanActivity.class);
                        } else {
                            ToastUtils.show("Your light doesn't support the schedule");
                        }
                    } else if (string.equals("AirCondition")) {
                        // Room air-conditioner rows are queried again here rather than reusing the
                        // result from initViews, so the check reflects the table at tap time.
                        if (tbl_AirConditionerSelectDao.queryAllByTheRoomId(RoomID) == null || tbl_AirConditionerSelectDao.queryAllByTheRoomId(RoomID).size() <= 0) {
                            ToastUtils.show("Please add air conditioning data first");
                        } else {
                            boolean isAddAirCondition = false;
                            List<tbl_AirConditioner> tbl_acs = tbl_AirConditionerSelectDao.queryAllByTheRoomId(RoomID);
                            // This loop has no break and scans every row, but the flag ends up the
                            // same as an early exit would give.
                            for (int i = 0; i < tbl_acs.size(); i++) {
                                if (tbl_acs.get(i).getAirConditionerNO() == 0 || tbl_acs.get(i).getAirConditionerNO() == 1) {
                                    isAddAirCondition = true;
                                }
                            }
                            if (isAddAirCondition) {
                                // Masking with 0b11111111 keeps the low 8 bits as a value from 0
                                // to 255. For example, -2 & 255 gives 254. The same masked ids are
                                // passed on to the schedule screen.
                                if (B6b7Utils.getInstance().isHaveAirPlan(CurrentUdpState.mAirConditionerSubnetID & 0b11111111, CurrentUdpState.mAirConditionerDeviceID & 0b11111111)) {
                                    // For the air conditioner, its channel and stored temperature
                                    // unit are passed, and the final flag is false.
                                    start(RoomAirPlanFragment.newInstance(RoomName, CurrentUdpState.mAirConditionerSubnetID & 255
                                            , CurrentUdpState.mAirConditionerDeviceID & 255, CurrentUdpState.mAirConditionerChannelID & 255, CurrentUdpState.mAirConditionerTemperatureUnit, false));
                                    EventBus.getDefault().post(HomeIsVisible.getInstance("AC Schedule"));
                                } else {
                                    ToastUtils.show("Your air conditioner doesn't support the schedule");
                                }
                            } else {
                                ToastUtils.show("Please add air conditioning data first");
                            }
                        }
                    } else if (string.equals("FloorHeater")) {
                        // Floor heaters share the air-conditioner table and differ only by number
                        // 2 or 3.
                        if (tbl_AirConditionerSelectDao.queryAllByTheRoomId(RoomID) == null || tbl_AirConditionerSelectDao.queryAllByTheRoomId(RoomID).size() <= 0) {
                            ToastUtils.show("Please add floor heater data first");
                        } else {
                            boolean isAddFloorHeater = false;
                            List<tbl_AirConditioner> tbl_acs = tbl_AirConditionerSelectDao.queryAllByTheRoomId(RoomID);
                            for (int i = 0; i < tbl_acs.size(); i++) {
                                if (tbl_acs.get(i).getAirConditionerNO() == 2 || tbl_acs.get(i).getAirConditionerNO() == 3) {
                                    isAddFloorHeater = true;
                                }
                            }
                            if (isAddFloorHeater) {
                                if (B6b7Utils.getInstance().isHaveAirPlan(CurrentUdpState.floorHeaterSubnetID & 0b11111111, CurrentUdpState.floorHeaterDeviceID & 0b11111111)) {
                                    // For the floor heater, the temperature unit is passed as 0
                                    // and the final flag is true, unlike the air-conditioner call
                                    // above.
                                    start(RoomAirPlanFragment.newInstance(RoomName, CurrentUdpState.floorHeaterSubnetID & 255
                                            , CurrentUdpState.floorHeaterDeviceID & 255, CurrentUdpState.floorHeaterChannel & 255
                                            , 0, true));
                                    // Posts the floor heater schedule title for listeners that
                                    // track the visible page.
                                    EventBus.getDefault().post(HomeIsVisible.getInstance("Floor Heater Schedule"));
                                } else {
                                    ToastUtils.show("Your floor heater doesn't support the schedule");
                                }
                            } else {
                                ToastUtils.show("Please add floor heater data first");
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Matches each light in the room against the plan entries stored under RoomLightPlanData by
     * subnet and device id. The matches are saved under RoomLightPlanDataEnd, and the method
     * returns whether any light matched. The method expects a list to be stored under
     * RoomLightPlanData.
     */
    private boolean isHaveLightPlan() {
        List<tbl_Light> tblLights = tbl_LightSelectDao.queryAllByTheRoomId(RoomID);
        List<LightPlanEntity> lightPlanEntities = Hawk.get("RoomLightPlanData");
        // The old result is removed first, so when nothing matches, no stale list is left for the
        // plan screen.
        if (Hawk.contains("RoomLightPlanDataEnd")) {
            Hawk.delete("RoomLightPlanDataEnd");
        }
        List<LightPlanEndEntity> lightPlanEndEntities = new ArrayList<>();
        if (lightPlanEntities.size() > 0) {
            if (tblLights.size() > 0) {
                for (int i = 0; i < tblLights.size(); i++) {
                    String lightName = tblLights.get(i).getLightRemark();
                    String subnetID = tblLights.get(i).getSubnetID();
                    String deviceID = tblLights.get(i).getDeviceID();
                    String channel = tblLights.get(i).getChannel();
                    int allOnOff = tblLights.get(i).getLightType();
                    boolean isAdd = false;
                    // Lights of any type other than 2 hold one subnet and one device id as decimal
                    // strings. For example, "1" and "20" match a plan entry with subnet 1 and
                    // device 20.
                    if (allOnOff != 2) {
                        int subnetIDNum = Integer.parseInt(subnetID);
                        int deviceIDNum = Integer.parseInt(deviceID);
                        for (int j = 0; j < lightPlanEntities.size(); j++) {
                            int subnetIDPlan = lightPlanEntities.get(j).getSubnetID();
                            int deviceIDPlan = lightPlanEntities.get(j).getDeviceID();
                            if (subnetIDPlan == subnetIDNum && deviceIDPlan == deviceIDNum) {
                                isAdd = true;
                                break;
                            }
                        }
                    } else {
                        // Type 2 lights hold several ids joined by underscores, read in pairs by
                        // index. For example, subnet "1_1_1" with device "20_21_22" gives the
                        // pairs (1,20), (1,21) and (1,22). The device string is indexed with the
                        // subnet array's positions, so both must have the same number of parts.
                        String[] subnetIDArray = subnetID.split("_");
                        String[] deviceIDArray = deviceID.split("_");
                        boolean isAdd1 = false;
                        boolean isAdd2 = false;
                        boolean isAdd3 = false;
                        boolean isAdd4 = false;
                        for (int j = 0; j < subnetIDArray.length; j++) {
                            int subnetIDNum = Integer.parseInt(subnetIDArray[j]);
                            int deviceIDNum = Integer.parseInt(deviceIDArray[j]);
                            for (int k = 0; k < lightPlanEntities.size(); k++) {
                                int subnetIDPlan = lightPlanEntities.get(k).getSubnetID();
                                int deviceIDPlan = lightPlanEntities.get(k).getDeviceID();
                                if (subnetIDPlan == subnetIDNum && deviceIDPlan == deviceIDNum) {
                                    // Each index sets its own flag when its pair appears anywhere
                                    // in the plan list. Lengths other than 3 or 4 set no flag.
                                    if (subnetIDArray.length == 3 && deviceIDArray.length == 3) {
                                        switch (j) {
                                            case 0:
                                                isAdd1 = true;
                                                break;
                                            case 1:
                                                isAdd2 = true;
                                                break;
                                            case 2:
                                                isAdd3 = true;
                                                break;
                                        }
                                    } else if (subnetIDArray.length == 4 && deviceIDArray.length == 4) {
                                        switch (j) {
                                            case 0:
                                                isAdd1 = true;
                                                break;
                                            case 1:
                                                isAdd2 = true;
                                                break;
                                            case 2:
                                                isAdd3 = true;
                                                break;
                                            case 3:
                                                isAdd4 = true;
                                                break;
                                        }
                                    }
                                }
                            }
                        }

                        Logger.d("LightPlan=====length===" + subnetIDArray.length + "===isAddType1===" + isAdd1 + "===isAddType2===" + isAdd2 + "===isAddType3===" + isAdd3 + "===isAddType4===" + isAdd4);

                        // A light counts only when every one of its 3 or 4 pairs matched. For
                        // example, with (1,20) and (1,21) in the plan but not (1,22), the light is
                        // skipped. Any other part count never matches.
                        if (subnetIDArray.length == 3 && deviceIDArray.length == 3) {
                            if (isAdd1 && isAdd2 && isAdd3) {
                                isAdd = true;
                            }
                        } else if (subnetIDArray.length == 4 && deviceIDArray.length == 4) {
                            if (isAdd1 && isAdd2 && isAdd3 && isAdd4) {
                                isAdd = true;
                            }
                        }
                    }

                    if (isAdd) {
                        // The entry keeps the original id strings, including the underscores,
                        // along with the name, channel and type.
                        lightPlanEndEntities.add(new LightPlanEndEntity(lightName, subnetID, deviceID, channel, allOnOff));
                    }
                }
            }
        }

        // Returns true only when at least one light matched, and only in that case is the list
        // stored for the plan screen.
        if (lightPlanEndEntities.size() > 0) {
            Hawk.put("RoomLightPlanDataEnd", lightPlanEndEntities);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a new bottom popup on each call, filled with a three-column grid of the room's
     * categories. It dims the activity window to half opacity and restores full opacity when the
     * popup is dismissed. A background drawable plus outside-touchable and focusable settings let
     * a tap outside or the back key close it.
     */
    private void showAllDevicesMenu() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pw_room_all_devices_menu, null);
        LinearLayout scrollPopup = (LinearLayout) inflate.findViewById(R.id.llRoomAllDevicesMenu);
        RecyclerView rlv = (RecyclerView)inflate.findViewById(R.id.rlvRoomAllDevicesMenu);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        params = requireActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        requireActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            requireActivity().getWindow().setAttributes(params);
        });
        // A tap on the outer layout also closes the popup.
        scrollPopup.setOnClickListener(view -> popupWindow.dismiss());
        // The adapter is given the same list used here to turn positions into codes, so the two
        // stay in step.
        RoomMenuAdapter roomMenuAdapter = new RoomMenuAdapter(devicesType);
        rlv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The tapped position indexes devicesType. For example, with [0, 3, 5], position 2 selects
        // code 5, the music panel, and then the popup closes.
        roomMenuAdapter.setOnClickListener(position -> {
            setSelect(devicesType.get(position));
            popupWindow.dismiss();
        });
        rlv.setAdapter(roomMenuAdapter);
    }
}
