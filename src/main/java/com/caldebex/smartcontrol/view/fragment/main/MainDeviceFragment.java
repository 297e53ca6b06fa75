/*
 * Keeps a single DeviceFragment as a child inside R.id.fragmentDeviceContent, creating it on the
 * first resume and showing the existing one on later resumes. Its tag "device" lets the child
 * manager's restored instance be found again, so a second copy is not added.
 */
package com.caldebex.smartcontrol.view.fragment.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.fragment.device.DeviceFragment;

public class MainDeviceFragment extends BaseFragment {

    /**
     * Stays null until initFragment either finds the tagged child or creates a new one.
     */
    private DeviceFragment deviceFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_device;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so initFragment has to cope with the child already existing.
        initFragment();
    }

    private void initFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After the host is recreated this field starts out null while the manager may still hold
        // the child, so the child is looked up by tag first.
        if (deviceFragment == null) {
            deviceFragment = (DeviceFragment) fm.findFragmentByTag("device");
        }
        if (deviceFragment != null) {
            transaction.hide(deviceFragment);
        }
        if (deviceFragment == null) {
            deviceFragment = new DeviceFragment();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.add(R.id.fragmentDeviceContent, deviceFragment, "device");
        } else {
            transaction.show(deviceFragment);
        }
        transaction.commit();
    }
}
