/*
 * Switches among nine pages that share one container, R.id.fragmentHomeContent, by an index from 0
 * to 8, and keeps the matching tab radio button checked. Every switch goes through setSelect. It
 * first pulls into the fields any children the child manager already holds. Then, in one
 * transaction, it hides every known child and adds or shows the chosen one. Tab clicks reach
 * onClick through the view binding, and MainActivity can call onClickHome; both switch the page
 * and then post EventBus events carrying the page title and refresh flags. The lifecycle overrides
 * only call through to the superclass and log.
 */
package com.caldebex.smartcontrol.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.event.HomeEnergyMeterControl;
import com.caldebex.smartcontrol.model.event.HomeGetWeather;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.HomeLightControl;
import com.caldebex.smartcontrol.model.event.HomeLightStatus;
import com.caldebex.smartcontrol.view.activity.main.MainActivity;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.fragment.home.CameraFragment;
import com.caldebex.smartcontrol.view.fragment.home.SecurityZonesFragment;
import com.caldebex.smartcontrol.view.fragment.home.HealthSensorFragment;
import com.caldebex.smartcontrol.view.fragment.home.HomeFragment;
import com.caldebex.smartcontrol.view.fragment.home.MoodsFragment;
import com.caldebex.smartcontrol.view.fragment.home.SecurityFragment;
import com.caldebex.smartcontrol.view.fragment.home.SmartLockFragment;
import com.caldebex.smartcontrol.view.fragment.home.WaterMeterFragment;
import com.caldebex.smartcontrol.view.fragment.home.WeatherStationFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements MainActivity.OnClickFragmentHome so that the activity can bring back the Home page
 * through onClickHome.
 */
public class MainHomeFragment extends BaseFragment implements MainActivity.OnClickFragmentHome{

    /**
     * Filled by MainHomeFragment_ViewBinding and set to null by its unbind. setSelect calls
     * setChecked on one of these after building its transaction, so they need to be bound whenever
     * it runs.
     */
    @BindView(R.id.rbHome)
    RadioButton rbHome;
    @BindView(R.id.rbCamera)
    RadioButton rbCamera;
    @BindView(R.id.rbSecurity)
    RadioButton rbSecurity;
    @BindView(R.id.rbMoods)
    RadioButton rbMoods;
    @BindView(R.id.rbWeatherStation)
    RadioButton rbWeatherStation;
    @BindView(R.id.rbFunction)
    RadioButton rbFunction;
    @BindView(R.id.rbHealthSensor)
    RadioButton rbHealthSensor;
    @BindView(R.id.rbSmartLock)
    RadioButton rbSmartLock;
    @BindView(R.id.rbWaterMeter)
    RadioButton rbWaterMeter;

    /**
     * Each page is created lazily. Its field stays null until setSelect first adds the page or
     * restoreFragments picks up a restored instance, and hideFragment skips the null ones.
     */
    private HomeFragment homeFragment;
    private CameraFragment cameraFragment;
    private SecurityFragment securityFragment;
    private MoodsFragment moodsFragment;
    private WeatherStationFragment weatherStationFragment;
    private SecurityZonesFragment securityZonesFragment;
    private HealthSensorFragment healthSensorFragment;
    private SmartLockFragment smartLockFragment;
    private WaterMeterFragment waterMeterFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {
        // Index 0 makes Home the visible page and checks rbHome when the views are first set up.
        setSelect(0);
    }

    /**
     * Called through MainActivity.OnClickFragmentHome. It repeats the actions of the rbHome tab
     * and also posts HomeEnergyMeterControl.
     */
    @Override
    public void onClickHome() {
        // The try also covers getString and the posts, so a failure such as getString on a
        // fragment with no context is printed rather than thrown back to the activity.
        try {
            setSelect(0);
            Logger.d("logger===========点击了Tab Home==");
            EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_title_main)));
            EventBus.getDefault().post(HomeGetWeather.getInstance(true));
            EventBus.getDefault().post(HomeLightControl.getInstance(true));
            EventBus.getDefault().post(HomeLightStatus.getInstance(true));
            EventBus.getDefault().post(HomeEnergyMeterControl.getInstance(true));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Builds one transaction that hides every known page and then adds or shows the page for item,
     * so after the commit only that page is visible among those tracked in fields. An item outside
     * 0 to 8 matches no case: the transaction only hides pages and no radio button changes. Any
     * exception, including one from commit after the state has been saved, is printed and the
     * switch is dropped.
     */
    private void setSelect(int item) {
        try {
            FragmentManager fm = getChildFragmentManager();
            // Without this step, fields that are empty after recreation would make the switch
            // below add a second instance, while the restored one, unknown to hideFragment, stayed
            // on screen.
            restoreFragments(fm);
            //开启事务
            FragmentTransaction transaction = fm.beginTransaction();
            //隐藏所有Fragment
            hideFragment(transaction);
            // Example: setSelect(3) with moodsFragment null hides the pages that exist, creates a
            // MoodsFragment, adds it to the container and checks rbMoods. A second setSelect(3)
            // finds the field set and only shows that page.
            switch (item) {
                case 0:
                    //如果homeFragment为空，则创建一个并添加到界面上
                    if (homeFragment == null) {
                        homeFragment = new HomeFragment();
                        // Added without a tag. Later calls find it again through the field, or
                        // through restoreFragments matching it by class.
                        transaction.add(R.id.fragmentHomeContent, homeFragment);
                    } else {
                        //如果HomeFragment不为空，则直接将它显示出来
                        transaction.show(homeFragment);
                    }
                    // The radio button is checked here as well, so the tab state follows the page
                    // even when the switch did not come from a tap, as with initViews and
                    // onClickHome.
                    rbHome.setChecked(true);
                    break;
                case 1:
                    if (cameraFragment == null) {
                        cameraFragment = new CameraFragment();
                        transaction.add(R.id.fragmentHomeContent, cameraFragment);
                    } else {
                        transaction.show(cameraFragment);
                    }
                    rbCamera.setChecked(true);
                    break;
                case 2:
                    if (securityFragment == null) {
                        securityFragment = new SecurityFragment();
                        transaction.add(R.id.fragmentHomeContent, securityFragment);
                    } else {
                        transaction.show(securityFragment);
                    }
                    rbSecurity.setChecked(true);
                    break;
                case 3:
                    if (moodsFragment == null) {
                        moodsFragment = new MoodsFragment();
                        transaction.add(R.id.fragmentHomeContent, moodsFragment);
                    } else {
                        transaction.show(moodsFragment);
                    }
                    rbMoods.setChecked(true);
                    break;
                case 4:
                    if (weatherStationFragment == null) {
                        weatherStationFragment = new WeatherStationFragment();
                        transaction.add(R.id.fragmentHomeContent, weatherStationFragment);
                    } else {
                        transaction.show(weatherStationFragment);
                    }
                    rbWeatherStation.setChecked(true);
                    break;
                case 5:
                    if (securityZonesFragment == null) {
                        // This page alone is made through a factory method. It is index 5, reached
                        // from rbFunction.
                        securityZonesFragment = SecurityZonesFragment.newInstance();
                        transaction.add(R.id.fragmentHomeContent, securityZonesFragment);
                    } else {
                        transaction.show(securityZonesFragment);
                    }
                    rbFunction.setChecked(true);
                    break;

                case 6:
                    if (healthSensorFragment == null) {
                        healthSensorFragment = new HealthSensorFragment();
                        transaction.add(R.id.fragmentHomeContent, healthSensorFragment);
                    } else {
                        transaction.show(healthSensorFragment);
                    }
                    rbHealthSensor.setChecked(true);
                    break;

                case 7:
                    if (smartLockFragment == null) {
                        smartLockFragment = new SmartLockFragment();
                        transaction.add(R.id.fragmentHomeContent, smartLockFragment);
                    } else {
                        transaction.show(smartLockFragment);
                    }
                    rbSmartLock.setChecked(true);
                    break;

                case 8:
                    if (waterMeterFragment == null) {
                        waterMeterFragment = new WaterMeterFragment();
                        transaction.add(R.id.fragmentHomeContent, waterMeterFragment);
                    } else {
                        transaction.show(waterMeterFragment);
                    }
                    rbWaterMeter.setChecked(true);
                    break;
            }
            // commit only schedules the transaction, so the page change is applied after this
            // method returns.
            transaction.commit();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // Picks up children the child manager restored after the host was recreated.
    private void restoreFragments(FragmentManager fm) {
        // Matches children by runtime class and overwrites the field. Fields with no matching
        // child keep their current value, and if two children share a class, the later one in the
        // list wins.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof HomeFragment) {
                homeFragment = (HomeFragment) f;
            } else if (f instanceof CameraFragment) {
                cameraFragment = (CameraFragment) f;
            } else if (f instanceof SecurityFragment) {
                securityFragment = (SecurityFragment) f;
            } else if (f instanceof MoodsFragment) {
                moodsFragment = (MoodsFragment) f;
            } else if (f instanceof WeatherStationFragment) {
                weatherStationFragment = (WeatherStationFragment) f;
            } else if (f instanceof SecurityZonesFragment) {
                securityZonesFragment = (SecurityZonesFragment) f;
            } else if (f instanceof HealthSensorFragment) {
                healthSensorFragment = (HealthSensorFragment) f;
            } else if (f instanceof SmartLockFragment) {
                smartLockFragment = (SmartLockFragment) f;
            } else if (f instanceof WaterMeterFragment) {
                waterMeterFragment = (WaterMeterFragment) f;
            }
        }
    }

    //将Fragment隐藏起来
    private void hideFragment(FragmentTransaction transaction) {
        // Hides only pages that have already been created. Each hide is queued in the caller's
        // transaction and takes effect when that transaction is committed.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (cameraFragment != null) {
            transaction.hide(cameraFragment);
        }
        if (securityFragment != null) {
            transaction.hide(securityFragment);
        }
        if (moodsFragment != null) {
            transaction.hide(moodsFragment);
        }
        if (weatherStationFragment != null) {
            transaction.hide(weatherStationFragment);
        }
        if (securityZonesFragment != null) {
            transaction.hide(securityZonesFragment);
        }
        if (healthSensorFragment != null) {
            transaction.hide(healthSensorFragment);
        }
        if (smartLockFragment != null) {
            transaction.hide(smartLockFragment);
        }
        if (waterMeterFragment != null) {
            transaction.hide(waterMeterFragment);
        }
    }

    /**
     * Tapping Home posts HomeIsVisible, HomeGetWeather, HomeLightControl and HomeLightStatus with
     * true. Unlike onClickHome, it posts no HomeEnergyMeterControl. Every other tab posts
     * HomeIsVisible with its page title after switching. There is no try here, but setSelect catches its own
     * exceptions.
     */
    @OnClick({R.id.rbHome, R.id.rbCamera, R.id.rbSecurity, R.id.rbMoods, R.id.rbWeatherStation, R.id.rbFunction, R.id.rbHealthSensor, R.id.rbSmartLock, R.id.rbWaterMeter})
    public void onClick(View view) {
        // Each case chooses the index for setSelect and then posts the page title. An id other
        // than the nine bound ones matches no case.
        switch (view.getId()) {
            case R.id.rbHome:
                setSelect(0);
                Logger.d("logger===========点击了Tab Home==");
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_title_main)));
                EventBus.getDefault().post(HomeGetWeather.getInstance(true));
                EventBus.getDefault().post(HomeLightControl.getInstance(true));
                EventBus.getDefault().post(HomeLightStatus.getInstance(true));
                break;
            case R.id.rbCamera:
                setSelect(1);
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_all_cameras)));
                break;
            case R.id.rbSecurity:
                setSelect(2);
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_security)));
                break;
            case R.id.rbMoods:
                setSelect(3);
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_moods)));
                break;
            case R.id.rbWeatherStation:
                setSelect(4);
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_weather)));
                break;
            // rbFunction selects index 5, the SecurityZonesFragment page, and posts the same
            // app_home_security title as rbSecurity.
            case R.id.rbFunction:
                setSelect(5);
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_security)));
                break;
            case R.id.rbHealthSensor:
                setSelect(6);
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_health)));
                break;
            case R.id.rbSmartLock:
                setSelect(7);
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_door_lock)));
                break;
            case R.id.rbWaterMeter:
                setSelect(8);
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_water_meter)));
                break;
        }
    }

    /**
     * Every lifecycle override from here to the end of the class adds only a log line around the
     * superclass call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("Logger============onCreate=========");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d("Logger============onCreateView=========");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.d("Logger============onActivityCreated=========");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("Logger============onStart=========");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("Logger============onResume=========");
    }

    @Override
    public void onPause() {

        super.onPause();
        Logger.d("Logger============onPause=========");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d("Logger============onStop=========");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("Logge============onDestroyView=========");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("Logger============onDestroy=========");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.d("Logger============onDetach=========");
    }
}
