/*
 * Builds the settings screen for one room's AVR buttons. It makes a fixed list of thirty button
 * entries, one per icon, and fills them with saved addresses. Saved rows come from tbl_TvSelectDao
 * for the room with type 5, or from the Hawk copy stored after the first query. Each valid row's
 * button ID picks the list entry it overwrites. The filled list then goes to SettingVpAVRAdapter
 * in a one-column grid. The room id arrives as the "position" argument written by newInstance and
 * read in initViews.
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
import com.caldebex.smartcontrol.view.adapter.SettingVpAVRAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAddTvDevicesAVRFragment extends BaseProFragment {

    /**
     * Packs fromName and position into the arguments Bundle. position is unboxed by putLong, so a
     * null Long throws NullPointerException. initViews reads "position" back from getArguments(),
     * so the fragment should be created through this method rather than a bare constructor.
     */
    public static RoomSettingAddTvDevicesAVRFragment newInstance(String fromName,
                                                                 Long position) {
        Bundle args = new Bundle();
        RoomSettingAddTvDevicesAVRFragment fragment = new RoomSettingAddTvDevicesAVRFragment();
        args.putString("fromName", fromName);
        args.putLong("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The six header labels from fragment_vp_avr; initViews only changes their font.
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
     * The list that shows the button entries through SettingVpAVRAdapter.
     */
    @BindView(R.id.rlvVpAVR)
    RecyclerView rlvVpAVR;


    @Override
    protected int getLayoutId() {
        // This layout must contain the ids tv01 to tv06 and rlvVpAVR, or the view binding throws.
        return R.layout.fragment_vp_avr;
    }


    /**
     * Styles the labels, builds the default entries, overlays the saved rows and attaches the
     * adapter, in that order. The overlay must come after the list is complete, because it writes
     * into entries by index.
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
        // getLong returns 0 when the key is absent. The value is later turned into an Integer
        // through its string form, which throws NumberFormatException outside the int range, for
        // example 3000000000.
        Long position = getArguments().getLong("position");
        //item list
        List<SettingRoomTvBoxOrIpTvEntity> settingRoomVpAVREntities = new ArrayList<>();
        // Entry order matters: an entry's index is the button ID used further down, so icon_tv_80
        // is button 0 and icon_tv_109 is button 29. Each entry starts with the room id, -1 in its
        // six numeric slots, and 5, the same type value passed to the DAO query. Entries without a
        // valid saved row keep these starting values.
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_80",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_81",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_82",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_83",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_84",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_85",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_86",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_87",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_88",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_89",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_90",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_91",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_92",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_93",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_94",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_95",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_96",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_97",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_98",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_99",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_100",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_101",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_102",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_103",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_104",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_105",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_106",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_107",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_108",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        // Adding, removing or reordering entries changes which icon each stored button ID lands
        // on.
        settingRoomVpAVREntities.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_109",Integer.valueOf(position.toString()), -1, -1, -1, -1,
                -1, -1,5, ""));
        // saved AVR buttons, cached in Hawk after the first database read
        List<tbl_Tv> mList;
        // The key holds no room id. Once it is stored, the same list is reused whatever position
        // this fragment receives, until the key is removed from Hawk.
        if (Hawk.contains("tbl_light_room_tv_old_avr")) {
            mList = (List<tbl_Tv>) Hawk.get("tbl_light_room_tv_old_avr");
        } else {
            // The database is queried only when the cache has no entry. The result is stored at
            // once, even when it is empty, so later opens skip the query.
            mList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()), 5);
            Hawk.put("tbl_light_room_tv_old_avr", mList);
        }
        // Logs how many saved rows were found, whether from the cache or the database.
        Logger.d("tv=====1====" + mList.size());
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                // A row is applied only when subnet, device and channel are all between 1 and 255.
                // For example, subnet 1, device 12, channel 0 is skipped, and its entry keeps -1.
                if (mList.get(i).getSubnetID() > 0 && mList.get(i).getSubnetID() <= 255
                        && mList.get(i).getDeviceID() > 0 && mList.get(i).getDeviceID() <= 255
                        && mList.get(i).getChannel() > 0 && mList.get(i).getChannel() <= 255) {
                    // getButtonID serves as a list index, so it must be 0 to 29 here; any other
                    // value throws IndexOutOfBoundsException. If two rows share a button ID, both
                    // write the same entry and the later row's values remain. For example, button
                    // ID 3 updates the icon_tv_83 entry.
                    settingRoomVpAVREntities.get(mList.get(i).getButtonID()).setSubnetID(mList.get(i).getSubnetID());
                    settingRoomVpAVREntities.get(mList.get(i).getButtonID()).setDeviceID(mList.get(i).getDeviceID());
                    settingRoomVpAVREntities.get(mList.get(i).getButtonID()).setChannel(mList.get(i).getChannel());
                    settingRoomVpAVREntities.get(mList.get(i).getButtonID()).setChannelType(mList.get(i).getChannelType());
                    settingRoomVpAVREntities.get(mList.get(i).getButtonID()).setStatus(mList.get(i).getStatus());
                    settingRoomVpAVREntities.get(mList.get(i).getButtonID()).setButtonID(mList.get(i).getButtonID());
                }
            }
        }
        // The adapter receives the filled list, the context and the room id as an int.
        SettingVpAVRAdapter settingVpAVRAdapter = new SettingVpAVRAdapter(settingRoomVpAVREntities, getContext(), Integer.valueOf(position.toString()));
        // Uses a single column. canScrollVertically returns false, so the RecyclerView never
        // scrolls vertically on its own.
        rlvVpAVR.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {

                return false;
            }
        });
        rlvVpAVR.setAdapter(settingVpAVRAdapter);
    }


}
