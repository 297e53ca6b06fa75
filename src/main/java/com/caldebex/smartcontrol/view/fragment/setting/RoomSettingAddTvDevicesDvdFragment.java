/*
 * Builds the settings screen for one room's DVD buttons. It makes a fixed list of nineteen button
 * entries, one per icon, and fills them with saved addresses. Saved rows come from tbl_TvSelectDao
 * for the room with type 1, or from the Hawk copy stored after the first query. Each valid row's
 * button ID picks the list entry it overwrites. The filled list then goes to SettingVpDvDAdapter
 * in a one-column grid. The room id arrives as the "position" argument written by newInstance.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrol.model.entity.SettingRoomTvBoxOrIpTvEntity;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.view.adapter.SettingVpDvDAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAddTvDevicesDvdFragment extends BaseProFragment {

    /**
     * Stores fromName and position in the arguments. A null position throws NullPointerException
     * when putLong unboxes it. initViews depends on these arguments being present.
     */
    public static RoomSettingAddTvDevicesDvdFragment newInstance(String fromName,
                                                                 Long position) {
        Bundle args = new Bundle();
        RoomSettingAddTvDevicesDvdFragment fragment = new RoomSettingAddTvDevicesDvdFragment();
        args.putString("fromName", fromName);
        args.putLong("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The header labels from fragment_vp_dvd; initViews only changes their font.
     */
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.tv06)
    TextView tv06;
    /**
     * The list that shows the DVD button entries.
     */
    @BindView(R.id.rlvVpDVD)
    RecyclerView rlvVpDVD;


    @Override
    protected int getLayoutId() {
        // This layout must contain tv01 to tv06 and rlvVpDVD for the binding to succeed.
        return R.layout.fragment_vp_dvd;
    }


    /**
     * Builds the full default list first, because the saved-row overlay writes into entries by
     * index.
     */
    @Override
    protected void initViews() {
        //set font
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        // getLong gives 0 if the key is missing. The string round trip to Integer throws
        // NumberFormatException for values outside the int range.
        Long position = getArguments().getLong("position");
        //item list
        List<SettingRoomTvBoxOrIpTvEntity> settingRoomVpDvdEntities = new ArrayList<>();
        // Index equals button ID, and the icons are not in numeric order. icon_tv_22 to icon_tv_33
        // are buttons 0 to 11, icon_tv_04 is button 12, icon_tv_35 is button 17 and icon_tv_02 is
        // button 18. Each entry starts with -1 in six slots and type 1, the value the DAO query
        // uses.
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_22",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_23",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_24",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_25",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_26",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_27",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_28",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_29",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_30",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_31",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_32",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_33",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_04",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_05",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_06",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_07",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_34",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_35",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        // Changing the order or number of entries moves stored button IDs onto different icons.
        settingRoomVpDvdEntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_02",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1, 1, ""));
        // saved DVD buttons, cached in Hawk after the first database read
        List<tbl_Tv> mList;
        // The key has no room id, so a stored list is reused for every position until the key is
        // removed.
        if (Hawk.contains("tbl_light_room_tv_old_dvd")) {
            mList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_dvd");
        } else {
            // The database is queried only on a cache miss. Its result, even an empty list, is
            // stored so later opens read the cache instead.
            mList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()), 1);
            Hawk.put("tbl_light_room_tv_old_dvd", mList);
        }
        Logger.d("tv=====1====" + mList.size());
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                // Rows apply only when subnet, device and channel are each between 1 and 255. For
                // example, channel 256 is rejected and its entry stays at -1.
                if (mList.get(i).getSubnetID() > 0 && mList.get(i).getSubnetID() <= 255
                        && mList.get(i).getDeviceID() > 0 && mList.get(i).getDeviceID() <= 255
                        && mList.get(i).getChannel() > 0 && mList.get(i).getChannel() <= 255) {
                    // getButtonID indexes the list, so it must be 0 to 18. Button ID 19 throws
                    // IndexOutOfBoundsException. Duplicate button IDs overwrite the same entry,
                    // and the last row wins.
                    settingRoomVpDvdEntities.get(mList.get(i).getButtonID()).setSubnetID(mList.get(i).getSubnetID());
                    settingRoomVpDvdEntities.get(mList.get(i).getButtonID()).setDeviceID(mList.get(i).getDeviceID());
                    settingRoomVpDvdEntities.get(mList.get(i).getButtonID()).setChannel(mList.get(i).getChannel());
                    settingRoomVpDvdEntities.get(mList.get(i).getButtonID()).setChannelType(mList.get(i).getChannelType());
                    settingRoomVpDvdEntities.get(mList.get(i).getButtonID()).setStatus(mList.get(i).getStatus());
                    settingRoomVpDvdEntities.get(mList.get(i).getButtonID()).setButtonID(mList.get(i).getButtonID());
                }
            }
        }
        // The adapter receives the list, the context and the room id as an int.
        SettingVpDvDAdapter settingVpDvDAdapter = new SettingVpDvDAdapter(settingRoomVpDvdEntities, getContext(), Integer.valueOf(position.toString()));
        // Uses one column, with vertical scrolling turned off for the RecyclerView itself.
        rlvVpDVD.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {

                return false;
            }
        });
        rlvVpDVD.setAdapter(settingVpDvDAdapter);
    }


}
