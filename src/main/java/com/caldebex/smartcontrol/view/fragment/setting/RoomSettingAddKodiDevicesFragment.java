/*
 * Inflates the Kodi-devices layout for a room. newInstance stores the room id under "position",
 * but initViews is empty, so the screen shows only what the layout defines and never reads that
 * argument.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

public class RoomSettingAddKodiDevicesFragment extends BaseProFragment {


    public static RoomSettingAddKodiDevicesFragment newInstance(Long roomId) {
        Bundle args = new Bundle();
        RoomSettingAddKodiDevicesFragment fragment = new RoomSettingAddKodiDevicesFragment();
        args.putLong("position", roomId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_kodi_devices;
    }

    @Override
    protected void initViews() {

    }



}
