/*
 * Shows the security logs screen from R.layout.fragment_security_logs and routes taps on its icons
 * to the security center or zones screens.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

public class SecurityLogsFragment extends BaseProFragment {

    public static SecurityLogsFragment newInstance() {
        // Attaches an empty Bundle, so getArguments returns a non-null object even though no
        // values are passed.
        Bundle args = new Bundle();
        SecurityLogsFragment fragment = new SecurityLogsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security_logs;
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.llHomeSecurityLogs, R.id.ivHomeSecurityZones, R.id.ivHomeSecurityCenter})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHomeSecurityCenter:
                // Each branch looks for an existing instance first. When findFragmentByClass
                // returns null, a new SecurityFragment titled with R.string.app_title_main is
                // started; otherwise popTo is called for that class with false.
                if (findFragmentByClass(SecurityFragment.class) == null) {
                    start(SecurityFragment.newInstance(getString(R.string.app_title_main)));
                } else {
                    popTo(SecurityFragment.class, false);
                }
                break;
            case R.id.ivHomeSecurityZones:
                if (findFragmentByClass(SecurityZonesFragment.class) == null) {
                    start(SecurityZonesFragment.newInstance());
                } else {
                    popTo(SecurityZonesFragment.class, false);
                }
                break;
        }
    }
}
