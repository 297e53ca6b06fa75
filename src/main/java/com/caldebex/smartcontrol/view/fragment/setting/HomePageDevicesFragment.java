/*
 * Lets the user pick home-page devices by category and then saves the picks to the database. Nine
 * category rows sit above one content area, and each row owns one child fragment that is created
 * on first use and kept afterwards. A tap on a row goes through onClick to setSelect. setSelect
 * uses a single child transaction: it recovers any restored children, hides every child that
 * exists, greys all rows, then adds or shows the chosen child and highlights its row. The nine
 * child fields are the state shared by setSelect, restoreChildren and hideFragment. Tapping the
 * save icon runs backOrSave, which reads each category's staged list from Hawk, replaces the
 * stored rows with it, removes the Hawk key and pops the screen.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensorSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeterSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SecuritySelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManagerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrol.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.LightRgbUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置主页界面
 * (1)Add all the devices in home page
 */
public class HomePageDevicesFragment extends BaseProFragment {

    /**
     * Each category has a label TextView and a View used as its selection indicator; setGone hides
     * every indicator and greys every label, and setSelect then shows one indicator and turns its
     * label white.
     */
    @BindView(R.id.tvDevicesCamera)
    TextView tvDevicesCamera;
    @BindView(R.id.vDevicesCamera)
    View vDevicesCamera;
    @BindView(R.id.tvDevicesMoods)
    TextView tvDevicesMoods;
    @BindView(R.id.vDevicesMoods)
    View vDevicesMoods;
    @BindView(R.id.tvDevicesSecurity)
    TextView tvDevicesSecurity;
    @BindView(R.id.vDevicesSecurity)
    View vDevicesSecurity;
    @BindView(R.id.tvDevicesEnergyMeter)
    TextView tvDevicesEnergyMeter;
    @BindView(R.id.vDevicesEnergyMeter)
    View vDevicesEnergyMeter;
    @BindView(R.id.tvDevicesWeather)
    TextView tvDevicesWeather;
    @BindView(R.id.vDevicesWeather)
    View vDevicesWeather;
    @BindView(R.id.tvDevicesHealthSensor)
    TextView tvDevicesHealthSensor;
    @BindView(R.id.vDevicesHealthSensor)
    View vDevicesHealthSensor;
    @BindView(R.id.tvDevicesHomepageDevices)
    TextView tvDevicesHomepageDevices;
    @BindView(R.id.vDevicesHomepageDevices)
    View vDevicesHomepageDevices;
    @BindView(R.id.tvDevicesDoorLock)
    TextView tvDevicesDoorLock;
    @BindView(R.id.vDevicesDoorLock)
    View vDevicesDoorLock;
    @BindView(R.id.rlDevicesWaterMeter)
    RelativeLayout rlDevicesWaterMeter;
    @BindView(R.id.vDevicesWaterMeter)
    View vDevicesWaterMeter;
    @BindView(R.id.tvDevicesWaterMeter)
    TextView tvDevicesWaterMeter;

    /**
     * Row containers for the categories; their ids are listed in the OnClick annotation, and
     * onClick maps each one to a setSelect index.
     */
    @BindView(R.id.rlDevicesCamera)
    RelativeLayout rlDevicesCamera;
    @BindView(R.id.rlDevicesMoods)
    RelativeLayout rlDevicesMoods;
    @BindView(R.id.rlDevicesSecurity)
    RelativeLayout rlDevicesSecurity;
    @BindView(R.id.rlDevicesEnergyMeter)
    RelativeLayout rlDevicesEnergyMeter;
    @BindView(R.id.rlDevicesWeather)
    RelativeLayout rlDevicesWeather;
    @BindView(R.id.rlDevicesHealthSensor)
    RelativeLayout rlDevicesHealthSensor;
    @BindView(R.id.rlDevicesHomepageDevices)
    RelativeLayout rlDevicesHomepageDevices;
    @BindView(R.id.rlDevicesDoorLock)
    RelativeLayout rlDevicesDoorLock;

    /**
     * One cached child per category, created lazily by setSelect and refilled by restoreChildren;
     * a non-null field means the child is already in the manager, so a later selection shows it
     * instead of adding it again.
     */
    private HomePageAddCameraDevicesFragment homePageAddCameraDevicesFragment;
    private HomePageAddMoodDevicesFragment homePageAddMoodDevicesFragment;
    private HomePageAddSecurityDevicesFragment homePageAddSecurityDevicesFragment;
    private HomePageAddPowerMeterDevicesFragment homePageAddPowerMeterDevicesFragment;
    private HomePageAddWeatherDevicesFragment homePageAddWeatherDevicesFragment;
    private HomePageAddHealthSensorDevicesFragment homePageAddHealthSensorDevicesFragment;
    private HomePageAddSmartLockDevicesFragment homePageAddSmartLockDevicesFragment;
    private HomePageAddLightControlDevicesFragment homePageAddLightControlDevicesFragment;
    private HomePageAddWaterMeterDevicesFragment homePageAddWaterMeterDevicesFragment;

    /**
     * Handed to AppUtils.hideSoftKeyboard at the start of backOrSave.
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * Puts the caller's tag in the arguments bundle under "fromName", so the tag stays with the
     * fragment's arguments when the fragment is recreated.
     */
    public static HomePageDevicesFragment newInstance(String from) {
        Bundle args = new Bundle();
        HomePageDevicesFragment fragment = new HomePageDevicesFragment();
        args.putString("fromName", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_devices;
    }

    @Override
    protected void initViews() {
        // Opens on the camera tab (index 0); setSelect touches the bound views, so binding must be
        // done before initViews runs.
        setSelect(0);
        // Applies the shared font helper to all nine tab labels, including the water-meter label
        // that is bound after its row.
        FontsUtils.getInstance().setTwoFonts(tvDevicesCamera, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesMoods, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesSecurity, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesEnergyMeter, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesWeather, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesHealthSensor, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesHomepageDevices, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesDoorLock, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDevicesWaterMeter, getContext());
    }

    /**
     * Switches the content area to category i: 0 camera, 1 moods, 2 security, 3 energy meter, 4
     * weather, 5 health sensor, 6 light control, 7 door lock, 8 water meter. Every step goes into
     * one transaction committed at the end, so hiding the old child and showing or adding the new
     * one take effect together. An index outside 0..8 leaves every child hidden and no row
     * highlighted.
     */
    private void setSelect(int i) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Must run before hideFragment: after recreation the fields start out null while the
        // manager still holds the restored children, so without this step those children would
        // stay visible under a newly added duplicate.
        restoreChildren(fm);
        hideFragment(transaction);
        // Resets every tab to its unselected look, so only the tab highlighted by the case below
        // stands out.
        setGone();
        switch (i) {
            case 0:
                // First visit creates the child and adds it to the content container; the field
                // then keeps it, so later visits take the show branch. Example: camera, then
                // moods, then camera adds camera, then hides it and adds moods, then hides moods
                // and shows the same camera instance.
                if (homePageAddCameraDevicesFragment == null) {
                    homePageAddCameraDevicesFragment = new HomePageAddCameraDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddCameraDevicesFragment);
                } else {
                    transaction.show(homePageAddCameraDevicesFragment);
                }
                vDevicesCamera.setVisibility(View.VISIBLE);
                tvDevicesCamera.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                if (homePageAddMoodDevicesFragment == null) {
                    homePageAddMoodDevicesFragment = new HomePageAddMoodDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddMoodDevicesFragment);
                } else {
                    transaction.show(homePageAddMoodDevicesFragment);
                }
                vDevicesMoods.setVisibility(View.VISIBLE);
                tvDevicesMoods.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                if (homePageAddSecurityDevicesFragment == null) {
                    homePageAddSecurityDevicesFragment = new HomePageAddSecurityDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddSecurityDevicesFragment);
                } else {
                    transaction.show(homePageAddSecurityDevicesFragment);
                }
                vDevicesSecurity.setVisibility(View.VISIBLE);
                tvDevicesSecurity.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                if (homePageAddPowerMeterDevicesFragment == null) {
                    homePageAddPowerMeterDevicesFragment = new HomePageAddPowerMeterDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddPowerMeterDevicesFragment);
                } else {
                    transaction.show(homePageAddPowerMeterDevicesFragment);
                }
                vDevicesEnergyMeter.setVisibility(View.VISIBLE);
                tvDevicesEnergyMeter.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                if (homePageAddWeatherDevicesFragment == null) {
                    homePageAddWeatherDevicesFragment = new HomePageAddWeatherDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddWeatherDevicesFragment);
                } else {
                    transaction.show(homePageAddWeatherDevicesFragment);
                }
                vDevicesWeather.setVisibility(View.VISIBLE);
                tvDevicesWeather.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                if (homePageAddHealthSensorDevicesFragment == null) {
                    homePageAddHealthSensorDevicesFragment = new HomePageAddHealthSensorDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddHealthSensorDevicesFragment);
                } else {
                    transaction.show(homePageAddHealthSensorDevicesFragment);
                }
                vDevicesHealthSensor.setVisibility(View.VISIBLE);
                tvDevicesHealthSensor.setTextColor(getResources().getColor(R.color.white));
                break;
            // Index 6 pairs the light-control child with the homepage-devices row, and index 7
            // pairs the smart-lock child with the door-lock row; the row names do not match the
            // child names, so keep these pairings when editing.
            case 6:
                if (homePageAddLightControlDevicesFragment == null) {
                    homePageAddLightControlDevicesFragment = new HomePageAddLightControlDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddLightControlDevicesFragment);
                } else {
                    transaction.show(homePageAddLightControlDevicesFragment);
                }
                vDevicesHomepageDevices.setVisibility(View.VISIBLE);
                tvDevicesHomepageDevices.setTextColor(getResources().getColor(R.color.white));
                break;
            case 7:
                if (homePageAddSmartLockDevicesFragment == null) {
                    homePageAddSmartLockDevicesFragment = new HomePageAddSmartLockDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddSmartLockDevicesFragment);
                } else {
                    transaction.show(homePageAddSmartLockDevicesFragment);
                }
                vDevicesDoorLock.setVisibility(View.VISIBLE);
                tvDevicesDoorLock.setTextColor(getResources().getColor(R.color.white));
                break;
            case 8:
                if (homePageAddWaterMeterDevicesFragment == null) {
                    homePageAddWaterMeterDevicesFragment = new HomePageAddWaterMeterDevicesFragment();
                    transaction.add(R.id.fragmentHomePageDevicesContent, homePageAddWaterMeterDevicesFragment);
                } else {
                    transaction.show(homePageAddWaterMeterDevicesFragment);
                }
                vDevicesWaterMeter.setVisibility(View.VISIBLE);
                tvDevicesWaterMeter.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        // commit is asynchronous, so the child views change on a later main-thread pass rather
        // than before setSelect returns.
        transaction.commit();
    }

    /**
     * Picks up children that the child fragment manager restored, so they are reused and hidden.
     */
    private void restoreChildren(FragmentManager fm) {
        // Matches each child the manager holds by type; the last child of a type wins and other
        // fragment types are ignored. On a fresh start the list is empty and the fields keep their
        // values.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof HomePageAddCameraDevicesFragment) {
                homePageAddCameraDevicesFragment = (HomePageAddCameraDevicesFragment) f;
            } else if (f instanceof HomePageAddMoodDevicesFragment) {
                homePageAddMoodDevicesFragment = (HomePageAddMoodDevicesFragment) f;
            } else if (f instanceof HomePageAddSecurityDevicesFragment) {
                homePageAddSecurityDevicesFragment = (HomePageAddSecurityDevicesFragment) f;
            } else if (f instanceof HomePageAddPowerMeterDevicesFragment) {
                homePageAddPowerMeterDevicesFragment = (HomePageAddPowerMeterDevicesFragment) f;
            } else if (f instanceof HomePageAddWeatherDevicesFragment) {
                homePageAddWeatherDevicesFragment = (HomePageAddWeatherDevicesFragment) f;
            } else if (f instanceof HomePageAddHealthSensorDevicesFragment) {
                homePageAddHealthSensorDevicesFragment = (HomePageAddHealthSensorDevicesFragment) f;
            } else if (f instanceof HomePageAddSmartLockDevicesFragment) {
                homePageAddSmartLockDevicesFragment = (HomePageAddSmartLockDevicesFragment) f;
            } else if (f instanceof HomePageAddLightControlDevicesFragment) {
                homePageAddLightControlDevicesFragment = (HomePageAddLightControlDevicesFragment) f;
            } else if (f instanceof HomePageAddWaterMeterDevicesFragment) {
                homePageAddWaterMeterDevicesFragment = (HomePageAddWaterMeterDevicesFragment) f;
            }
        }
    }

    /**
     * Hides all nine indicators and greys all nine labels; setSelect calls it before its switch so
     * the previous highlight is cleared.
     */
    private void setGone() {
        vDevicesCamera.setVisibility(View.GONE);
        vDevicesMoods.setVisibility(View.GONE);
        vDevicesSecurity.setVisibility(View.GONE);
        vDevicesEnergyMeter.setVisibility(View.GONE);
        vDevicesWeather.setVisibility(View.GONE);
        vDevicesHealthSensor.setVisibility(View.GONE);
        vDevicesHomepageDevices.setVisibility(View.GONE);
        vDevicesDoorLock.setVisibility(View.GONE);
        vDevicesWaterMeter.setVisibility(View.GONE);
        tvDevicesCamera.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesMoods.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesSecurity.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesEnergyMeter.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesWeather.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesHealthSensor.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesHomepageDevices.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesDoorLock.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesWaterMeter.setTextColor(getResources().getColor(R.color.color_808080));
    }

    /**
     * Queues a hide for each child created so far and skips null fields, because a child never
     * added has nothing to hide. A hidden child keeps its instance and state, which is why
     * switching tabs does not lose what a child holds.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homePageAddCameraDevicesFragment != null) {
            transaction.hide(homePageAddCameraDevicesFragment);
        }
        if (homePageAddMoodDevicesFragment != null) {
            transaction.hide(homePageAddMoodDevicesFragment);
        }
        if (homePageAddSecurityDevicesFragment != null) {
            transaction.hide(homePageAddSecurityDevicesFragment);
        }
        if (homePageAddPowerMeterDevicesFragment != null) {
            transaction.hide(homePageAddPowerMeterDevicesFragment);
        }
        if (homePageAddWeatherDevicesFragment != null) {
            transaction.hide(homePageAddWeatherDevicesFragment);
        }
        if (homePageAddHealthSensorDevicesFragment != null) {
            transaction.hide(homePageAddHealthSensorDevicesFragment);
        }
        if (homePageAddSmartLockDevicesFragment != null) {
            transaction.hide(homePageAddSmartLockDevicesFragment);
        }
        if (homePageAddLightControlDevicesFragment != null) {
            transaction.hide(homePageAddLightControlDevicesFragment);
        }
        if (homePageAddWaterMeterDevicesFragment != null) {
            transaction.hide(homePageAddWaterMeterDevicesFragment);
        }
    }

    /**
     * llHomePageDevices is included in the annotation but has no case in the switch, so a tap on
     * it does nothing.
     */
    @OnClick({R.id.llHomePageDevices, R.id.ivHomePageDevicesSave, R.id.rlDevicesCamera, R.id.rlDevicesMoods, R.id.rlDevicesSecurity,
            R.id.rlDevicesEnergyMeter, R.id.rlDevicesWeather, R.id.rlDevicesHealthSensor,
            R.id.rlDevicesHomepageDevices, R.id.rlDevicesDoorLock, R.id.rlDevicesWaterMeter})
    public void onClick(View view) {
        // Category row ids map to setSelect indices 0 to 8; the save icon runs backOrSave.
        switch (view.getId()) {
            case R.id.rlDevicesCamera:
                setSelect(0);
                break;
            case R.id.rlDevicesMoods:
                setSelect(1);
                break;
            case R.id.rlDevicesSecurity:
                setSelect(2);
                break;
            case R.id.rlDevicesEnergyMeter:
                setSelect(3);
                break;
            case R.id.rlDevicesWeather:
                setSelect(4);
                break;
            case R.id.rlDevicesHealthSensor:
                setSelect(5);
                break;
            case R.id.rlDevicesHomepageDevices:
                setSelect(6);
                break;
            case R.id.rlDevicesDoorLock:
                setSelect(7);
                break;
            case R.id.rlDevicesWaterMeter:
                setSelect(8);
                break;
            case R.id.ivHomePageDevicesSave:
                // An exception thrown during the save is printed and swallowed. Steps that
                // finished before it stay written, pop() at the end is skipped, and the screen
                // stays open.
                try {
                    backOrSave();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Save the selected devices
     */
    private void backOrSave() {
        // Dismisses the soft keyboard before the save steps run.
        AppUtils.hideSoftKeyboard(getContext(), viewList);
        //Customized Picture
        tbl_Room room = tbl_RoomSelectDao.queryByTheRoomID(0L);
        if (Hawk.contains("HomeIconName")) {
            room.setIconName((String) Hawk.get("HomeIconName"));
        } else {
            room.setIconName("room_1");
        }
        tbl_RoomSelectDao.updateOneData(room);

        // Most categories follow this pattern: only when the Hawk key exists are the stored rows
        // deleted, the staged list inserted and the key removed. A missing key leaves the table
        // untouched, and a staged empty list clears the rows and inserts nothing. Example: 2
        // stored room-0 cameras and a staged list of 3 gives 2 deleted, 3 inserted and the key
        // gone.
        if (Hawk.contains("tbl_camera_home")) {
            List<tbl_HkCamera> tblHkCameras1 = tbl_HkCameraSelectDao.queryAllByTheRoomId(0);
            // The size check only skips the delete call when no room-0 row is stored; the result
            // is the same either way.
            if (tblHkCameras1.size() > 0) {
                tbl_HkCameraSelectDao.deleteByRoomID(0);
            }
            List<tbl_HkCamera> tblHkCameras = Hawk.get("tbl_camera_home");
            Logger.d("Camera====当前数据库roomID==0的数据===Save====" + tblHkCameras.size());
            if (tblHkCameras.size() > 0) {
                tbl_HkCameraSelectDao.insertList(tblHkCameras);
            }
            Hawk.delete("tbl_camera_home");
        }
        if (Hawk.contains("tbl_light_home")) {
            List<tbl_Light> tblLights1 = tbl_LightSelectDao.queryAllByTheRoomId(0);
            if (tblLights1.size() > 0) {
                tbl_LightSelectDao.deleteByRoomID(0);
            }
            List<tbl_Light> tblLights = Hawk.get("tbl_light_home");
            Logger.d("home_light====当前数据库的数据====" + tblLights.size());
            if (tblLights.size() > 0) {
                tbl_LightSelectDao.insertList(tblLights);
            }
            Hawk.delete("tbl_light_home");
            // replaceLightID runs only in this branch, after the staged lights are stored, so it
            // runs only on saves that carried a staged light list.
            LightRgbUtils.getInstance().replaceLightID();
        }
        // Weather keeps a single home-page entry. Existing entries are cleared with deleteAll
        // rather than by room, and only the first staged item is inserted, so a staged list of 3
        // stores 1 row.
        if (Hawk.contains("tbl_weather_home")) {
            List<tbl_Weather> tblWeathers1 = tbl_WeatherSelectDao.queryAllByTheRoomId(0);
            if (tblWeathers1.size() > 0) {
                tbl_WeatherSelectDao.deleteAll();
            }
            List<tbl_Weather> tblWeathers = Hawk.get("tbl_weather_home");
            Logger.d("weather====当前数据库的数据====" + tblWeathers.size());
            if (tblWeathers.size() > 0) {
                tbl_WeatherSelectDao.insert(tblWeathers.get(0));
            }
            Hawk.delete("tbl_weather_home");
        }
        // Security reads and clears the whole table instead of room 0 only, and, like weather,
        // stores just the first staged item, so a staged list of 2 leaves 1 row.
        if (Hawk.contains("tbl_security_home")) {
            List<tbl_Security> tblSecurities1 = tbl_SecuritySelectDao.queryAll();
            if (tblSecurities1.size() > 0) {
                tbl_SecuritySelectDao.deleteAll();
            }
            List<tbl_Security> tblSecurities = Hawk.get("tbl_security_home");
            Logger.d("security====当前数据库的数据====" + tblSecurities.size());
            if (tblSecurities.size() > 0) {
                tbl_SecuritySelectDao.insert(tblSecurities.get(0));
            }
            Hawk.delete("tbl_security_home");
        }
        // Sensors are replaced by room like cameras and lights: room-0 rows are deleted and the
        // whole staged list is inserted.
        if (Hawk.contains("tbl_sensor_home")) {
            List<tbl_Sensor> tblSensors2 = tbl_SensorSelectDao.queryAllByTheRoomId(0);
            if (tblSensors2.size() > 0) {
                tbl_SensorSelectDao.deleteByRoomID(0);
            }
            List<tbl_Sensor> tblSensors = Hawk.get("tbl_sensor_home");
            Logger.d("sensor====当前数据库的数据====" + tblSensors.size());
            if (tblSensors.size() > 0) {
                tbl_SensorSelectDao.insertList(tblSensors);
            }
            Hawk.delete("tbl_sensor_home");
        }
        // Health sensors use the same room-0 delete and full-list insert.
        if (Hawk.contains("tbl_health_sensor_home")) {
            List<tbl_HealthSensor> tblHealthSensors1 = tbl_HealthSensorSelectDao.queryAllByTheRoomId(0);
            if (tblHealthSensors1.size() > 0) {
                tbl_HealthSensorSelectDao.deleteByRoomID(0);
            }
            List<tbl_HealthSensor> tblHealthSensors = Hawk.get("tbl_health_sensor_home");
            Logger.d("health_sensor====当前数据库的数据====" + tblHealthSensors.size());
            if (tblHealthSensors.size() > 0) {
                tbl_HealthSensorSelectDao.insertList(tblHealthSensors);
            }
            Hawk.delete("tbl_health_sensor_home");
        }
        // Moods replace the room-0 rows, and their commands are reconciled per mood ID. tblMoods1
        // is read before the delete, so it still holds the old moods for the comparison below.
        if (Hawk.contains("tbl_moods_home")) {
            List<tbl_Mood> tblMoods1 = tbl_MoodSelectDao.queryAllByTheRoomId(0);
            if (tblMoods1.size() > 0) {
                tbl_MoodSelectDao.deleteByRoomID(0);
            }
            List<tbl_Mood> tblMoods = Hawk.get("tbl_moods_home");
            Logger.d("home_moods====当前数据库的数据====" + tblMoods.size());
            // Deletes the room-0 commands of each old mood whose ID is absent from the staged
            // list. IDs are compared through toString, so numbers of different types with the same
            // digits match. Example: old moods 1, 2, 3 and staged 2, 3 means only mood 1's
            // commands are deleted.
            for (tbl_Mood oldMood : tblMoods1) {
                boolean kept = false;
                for (tbl_Mood newMood : tblMoods) {
                    if (oldMood.getMoodID().toString().equals(newMood.getMoodID().toString())) {
                        kept = true;
                    }
                }
                if (!kept) {
                    // Integer.valueOf throws if the ID text is not a valid int, and onClick's
                    // catch then ends the save at this point.
                    tbl_MoodCommandSelectDao.deleteByRoomIDAndMoodID(0, Integer.valueOf(oldMood.getMoodID().toString()));
                }
            }
            if (tblMoods.size() > 0) {
                for (int i1 = 0; i1 < tblMoods.size(); i1++) {
                    // A mood's commands are rewritten only when the Hawk key "commandID_0_" plus
                    // its ID exists; without that key, its existing room-0 commands are kept. The
                    // 0 in the key is the same room ID used in these queries.
                    if (Hawk.contains("commandID_0_" + tblMoods.get(i1).getMoodID())) {
                        List<tbl_MoodCommand> tblMoodCommands = tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(0, Integer.valueOf(tblMoods.get(i1).getMoodID().toString()));
                        if (tblMoodCommands.size() > 0) {
                            // Clears this mood's old room-0 commands before the staged ones are
                            // inserted, so the staged list fully replaces them instead of adding
                            // to them.
                            tbl_MoodCommandSelectDao.deleteByRoomIDAndMoodID(0, Integer.valueOf(tblMoods.get(i1).getMoodID().toString()));
                        }
                        Logger.d("home_moods====包含当前数据====getMoodID===" + tblMoods.get(i1).getMoodID());
                        // Each staged MoodCommandEntity is copied field by field into a new
                        // tbl_MoodCommand row.
                        List<MoodCommandEntity> commandEntityList = Hawk.get("commandID_0_" + tblMoods.get(i1).getMoodID());
                        for (int i = 0; i < commandEntityList.size(); i++) {
                            String parameter1Str = commandEntityList.get(i).getParameter1();
                            String parameter2Str = commandEntityList.get(i).getParameter2();
                            String parameter3Str = commandEntityList.get(i).getParameter3();
                            String parameter4Str = commandEntityList.get(i).getParameter4();
                            tbl_MoodCommand tblMoodCommand = new tbl_MoodCommand();
                            tblMoodCommand.setCommandID(commandEntityList.get(i).getCommandID());
                            tblMoodCommand.setMoodID(commandEntityList.get(i).getMoodID());
                            tblMoodCommand.setRoomID(commandEntityList.get(i).getRoomID());
                            tblMoodCommand.setSubnetID(commandEntityList.get(i).getSubnetID());
                            tblMoodCommand.setDeviceID(commandEntityList.get(i).getDeviceID());
                            tblMoodCommand.setCommandType(commandEntityList.get(i).getCommandType());
                            // Every command saved here gets home theater ID 0.
                            tblMoodCommand.setHomeTheaterID(0);
                            // Parameters are staged as strings. One that StringUtils.isEmpty
                            // reports as empty is left unset on the row, and a non-numeric one
                            // makes Integer.valueOf throw, which ends the save through onClick's
                            // catch.
                            if (!StringUtils.isEmpty(parameter1Str)) {
                                tblMoodCommand.setParameter1(Integer.valueOf(parameter1Str));
                            }
                            if (!StringUtils.isEmpty(parameter2Str)) {
                                tblMoodCommand.setParameter2(Integer.valueOf(parameter2Str));
                            }
                            if (!StringUtils.isEmpty(parameter3Str)) {
                                tblMoodCommand.setParameter3(Integer.valueOf(parameter3Str));
                            }
                            if (!StringUtils.isEmpty(parameter4Str)) {
                                tblMoodCommand.setParameter4(Integer.valueOf(parameter4Str));
                            }
                            tbl_MoodCommandSelectDao.insert(tblMoodCommand);
                            // The staged key is removed inside the loop, but commandEntityList
                            // already holds the list, so the loop still inserts every entry.
                            Hawk.delete("commandID_0_" + tblMoods.get(i1).getMoodID());
                        }
                    }

                    // Each staged mood is inserted whether or not it had staged commands, so moods
                    // appear in the list order after the room-0 delete above.
                    tbl_MoodSelectDao.insert(tblMoods.get(i1));
                }
            } else {
                // An empty staged mood list also drops the "home_moods_state" key and every room-0
                // command, leaving room 0 with no moods and no commands.
                if (Hawk.contains("home_moods_state")) {
                    Hawk.delete("home_moods_state");
                }
                List<tbl_MoodCommand> tblMoodCommands1 = tbl_MoodCommandSelectDao.queryAllByTheRoomId(0);
                if (tblMoodCommands1.size() > 0) {
                    tbl_MoodCommandSelectDao.deleteByRoomID(0);
                }
            }
            Hawk.delete("tbl_moods_home");
        }
        // The power meter table is cleared as a whole instead of by room, and the full staged list
        // is then inserted.
        if (Hawk.contains("tbl_power_meter_home")) {
            List<tbl_PowerMeter> tblPowerMeters1 = tbl_PowerMeterSelectDao.queryAll();
            if (tblPowerMeters1.size() > 0) {
                tbl_PowerMeterSelectDao.deleteAll();
            }
            List<tbl_PowerMeter> tblPowerMeters = Hawk.get("tbl_power_meter_home");
            Logger.d("PowerMeter====当前数据库的数据====" + tblPowerMeters.size());
            if (tblPowerMeters.size() > 0) {
                tbl_PowerMeterSelectDao.insertList(tblPowerMeters);
            }
            Hawk.delete("tbl_power_meter_home");
        }
        // The water manager table is also cleared as a whole before the full staged list is
        // inserted.
        if (Hawk.contains("tbl_water_manager_home")) {
            List<tbl_WaterManager> tblWaterManagers1 = tbl_WaterManagerSelectDao.queryAll();
            if (tblWaterManagers1.size() > 0) {
                tbl_WaterManagerSelectDao.deleteAll();
            }
            List<tbl_WaterManager> tblWaterManagers = Hawk.get("tbl_water_manager_home");
            Logger.d("water_manager====当前数据库的数据====" + tblWaterManagers.size());
            if (tblWaterManagers.size() > 0) {
                tbl_WaterManagerSelectDao.insertList(tblWaterManagers);
            }
            Hawk.delete("tbl_water_manager_home");
        }
        // Leaves the screen only after every category has been written; an exception above skips
        // this call.
        pop();
    }
}
