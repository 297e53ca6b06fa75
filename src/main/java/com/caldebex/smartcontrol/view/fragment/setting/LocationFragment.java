/*
 * Shows the location layout. newInstance stores the caller's name under the "fromName" argument
 * key, and initViews does no setup.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

public class LocationFragment extends BaseProFragment{

    public static LocationFragment newInstance(String fromName) {
        Bundle args = new Bundle();
        LocationFragment fragment = new LocationFragment();
        args.putString("fromName", fromName);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected void initViews() {

    }
}
