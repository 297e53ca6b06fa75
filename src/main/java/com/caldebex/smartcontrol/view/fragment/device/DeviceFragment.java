/*
 * Shows one of six device categories at a time inside R.id.fragmentDeviceContent, switching child
 * fragments when a category row is tapped. initViews first reclaims any children the child
 * FragmentManager already holds under their tags, then selects category 0. Every switch goes
 * through setSelect. In one transaction it hides all existing children, adds the chosen one on
 * first use or shows it again later, and highlights its indicator and label while greying the
 * rest. When the view is torn down, a HomeIsVisible event is posted on the default EventBus.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import org.greenrobot.eventbus.EventBus;

public class DeviceFragment extends BaseProFragment {


    /**
     * Each category has a View indicator, visible only while that category is selected, and a
     * TextView label, white when selected and grey otherwise. Three of the rows are also bound as
     * RelativeLayout fields.
     */
    @BindView(R.id.vDevicesLighting)
    View vDevicesLighting;
    @BindView(R.id.tvDevicesLighting)
    TextView tvDevicesLighting;
    @BindView(R.id.vDevicesAC)
    View vDevicesAC;
    @BindView(R.id.tvDevicesAC)
    TextView tvDevicesAC;
    @BindView(R.id.vDevicesFloorHeating)
    View vDevicesFloorHeating;
    @BindView(R.id.tvDevicesFloorHeating)
    TextView tvDevicesFloorHeating;
    @BindView(R.id.rlDevicesMotors)
    RelativeLayout rlDevicesMotors;
    @BindView(R.id.vDevicesMotors)
    View vDevicesMotors;
    @BindView(R.id.tvDevicesMotors)
    TextView tvDevicesMotors;
    @BindView(R.id.rlDevicesMusic)
    RelativeLayout rlDevicesMusic;
    @BindView(R.id.vDevicesMusic)
    View vDevicesMusic;
    @BindView(R.id.tvDevicesMusic)
    TextView tvDevicesMusic;
    @BindView(R.id.rlDevicesAppliances)
    RelativeLayout rlDevicesAppliances;
    @BindView(R.id.vDevicesAppliances)
    View vDevicesAppliances;
    @BindView(R.id.tvDevicesAppliances)
    TextView tvDevicesAppliances;


    /**
     * There is one child per category. Each stays null until initViews finds it by tag or
     * setSelect creates it, and hideFragment takes null to mean the child was never added.
     */
    private LightingFragment lightingFragment;
    private AirConditionFragment airConditionFragment;
    private FloorHeaterFragment floorHeaterFragment;
    private AppliancesFragment appliancesFragment;
    private AudioFragment audioFragment;
    private CurtainsFragment curtainsFragment;

    /**
     * fromName goes into the arguments bundle, which Android restores along with the fragment when
     * it is recreated.
     */
    public static DeviceFragment newInstance(String fromName) {
        Bundle args = new Bundle();
        DeviceFragment fragment = new DeviceFragment();
        args.putString("fromName", fromName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    protected void initViews() {
        // After recreation the child FragmentManager restores the children added earlier. Looking
        // them up by the same tags setSelect uses lets them be reused rather than having a second
        // instance added. A tag that differs from setSelect's would return null here.
        lightingFragment = (LightingFragment) getChildFragmentManager().findFragmentByTag("lighting");
        airConditionFragment = (AirConditionFragment) getChildFragmentManager().findFragmentByTag("airCondition");
        floorHeaterFragment = (FloorHeaterFragment) getChildFragmentManager().findFragmentByTag("floorHeater");
        curtainsFragment = (CurtainsFragment) getChildFragmentManager().findFragmentByTag("curtains");
        audioFragment = (AudioFragment) getChildFragmentManager().findFragmentByTag("audio");
        appliancesFragment = (AppliancesFragment) getChildFragmentManager().findFragmentByTag("appliances");
        setSelect(0);
    }

    /**
     * id runs from 0 to 5: lighting, air condition, floor heater, curtains, audio, appliances. Any
     * other value still hides every child and greys every tab, leaving the content area empty. For
     * example, the first setSelect(3) creates a CurtainsFragment, adds it with tag curtains, shows
     * vDevicesMotors and turns tvDevicesMotors white. A later setSelect(3) only calls show on that
     * same instance.
     */
    private void setSelect(int id) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Resetting all indicators and hiding all children first means each case only has to mark
        // its own category, so the previous selection never stays highlighted.
        setGone();
        hideFragment(transaction);
        switch (id) {
            case 0:
                if (lightingFragment == null) {
                    lightingFragment = new LightingFragment();
                    transaction.add(R.id.fragmentDeviceContent, lightingFragment, "lighting");
                } else {
                    transaction.show(lightingFragment);
                }
                vDevicesLighting.setVisibility(View.VISIBLE);
                tvDevicesLighting.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                if (airConditionFragment == null) {
                    airConditionFragment = new AirConditionFragment();
                    transaction.add(R.id.fragmentDeviceContent, airConditionFragment, "airCondition");
                } else {
                    transaction.show(airConditionFragment);
                }
                vDevicesAC.setVisibility(View.VISIBLE);
                tvDevicesAC.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                if (floorHeaterFragment == null) {
                    floorHeaterFragment = new FloorHeaterFragment();
                    transaction.add(R.id.fragmentDeviceContent, floorHeaterFragment, "floorHeater");
                } else {
                    transaction.show(floorHeaterFragment);
                }
                vDevicesFloorHeating.setVisibility(View.VISIBLE);
                tvDevicesFloorHeating.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                if (curtainsFragment == null) {
                    curtainsFragment = new CurtainsFragment();
                    transaction.add(R.id.fragmentDeviceContent, curtainsFragment, "curtains");
                } else {
                    transaction.show(curtainsFragment);
                }
                vDevicesMotors.setVisibility(View.VISIBLE);
                tvDevicesMotors.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                if (audioFragment == null) {
                    audioFragment = new AudioFragment();

                    // The long position 1 is set only when the audio child is created here. A
                    // child restored by tag in initViews keeps the arguments it was restored with.
                    Bundle bundle = new Bundle();
                    bundle.putLong("position",1);
                    audioFragment.setArguments(bundle);

                    transaction.add(R.id.fragmentDeviceContent, audioFragment, "audio");
                } else {
                    transaction.show(audioFragment);
                }
                vDevicesMusic.setVisibility(View.VISIBLE);
                tvDevicesMusic.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                if (appliancesFragment == null) {
                    appliancesFragment = new AppliancesFragment();
                    transaction.add(R.id.fragmentDeviceContent, appliancesFragment, "appliances");
                } else {
                    transaction.show(appliancesFragment);
                }
                vDevicesAppliances.setVisibility(View.VISIBLE);
                tvDevicesAppliances.setTextColor(getResources().getColor(R.color.white));
                break;

            default:
                break;
        }
        // The hide, add and show steps queued above are applied together as one batch after this
        // commit.
        transaction.commit();
    }

    /**
     * Puts every category back to its unselected look. The indicator becomes GONE, so it takes no
     * layout space, and the label becomes color_808080.
     */
    private void setGone() {
        vDevicesLighting.setVisibility(View.GONE);
        vDevicesAC.setVisibility(View.GONE);
        vDevicesFloorHeating.setVisibility(View.GONE);
        vDevicesMotors.setVisibility(View.GONE);
        vDevicesMusic.setVisibility(View.GONE);
        vDevicesAppliances.setVisibility(View.GONE);
        tvDevicesLighting.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesAC.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesFloorHeating.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesMotors.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesMusic.setTextColor(getResources().getColor(R.color.color_808080));
        tvDevicesAppliances.setTextColor(getResources().getColor(R.color.color_808080));
    }

    /**
     * hide is called on every non-null child whether or not it is currently shown, so the current
     * selection does not need to be tracked.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (lightingFragment != null) {
            transaction.hide(lightingFragment);
        }
        if (airConditionFragment != null) {
            transaction.hide(airConditionFragment);
        }
        if (curtainsFragment != null) {
            transaction.hide(curtainsFragment);
        }
        if (appliancesFragment != null) {
            transaction.hide(appliancesFragment);
        }
        if (floorHeaterFragment != null) {
            transaction.hide(floorHeaterFragment);
        }
        if (audioFragment != null) {
            transaction.hide(audioFragment);
        }
    }

    /**
     * Maps each tapped row to its category index. R.id.llAllDevices is registered too but matches
     * no case, so a tap on it reaches default and leaves the selection unchanged.
     */
    @OnClick({R.id.rlDevicesLighting, R.id.rlDevicesAC, R.id.rlDevicesAppliances,
            R.id.rlDevicesFloorHeating, R.id.rlDevicesMotors, R.id.rlDevicesMusic,R.id.llAllDevices})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlDevicesLighting:
                setSelect(0);
                break;
            case R.id.rlDevicesAC:
                setSelect(1);
                break;
            case R.id.rlDevicesFloorHeating:
                setSelect(2);
                break;
            case R.id.rlDevicesMotors:
                setSelect(3);
                break;
            case R.id.rlDevicesMusic:
                setSelect(4);
                break;
            case R.id.rlDevicesAppliances:
                setSelect(5);
                break;
            default:break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted after the superclass teardown, on every destruction of this fragment's view,
        // including one caused by recreation.
        EventBus.getDefault().post(HomeIsVisible.getInstance("Main"));
    }

}
