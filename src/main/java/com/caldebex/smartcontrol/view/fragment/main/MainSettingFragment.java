/*
 * Adds one SettingFragment into R.id.fragmentSettingContent when the views are set up. It uses the
 * activity's fragment manager rather than this fragment's child manager.
 */
package com.caldebex.smartcontrol.view.fragment.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.fragment.setting.SettingFragment;

import java.util.Objects;

public class MainSettingFragment extends BaseFragment {

    private SettingFragment settingFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_setting;
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected void initViews() {
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity.
        FragmentManager fm = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (settingFragment != null) {
            transaction.hide(settingFragment);
        }
        // A new instance has a null field, so the first initViews adds a fresh child with no tag;
        // no earlier instance is looked up.
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.add(R.id.fragmentSettingContent, settingFragment);
        } else {
            transaction.show(settingFragment);
        }
        transaction.commit();
    }

    @Override
    protected void initPresenter() {

    }
}
