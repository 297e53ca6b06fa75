/*
 * Builds the TV button grid for one room's settings page. The room id arrives as the "position"
 * argument, and twenty-one placeholder entries are created for icons icon_tv_01 to icon_tv_21.
 * Stored TV records for that room then overwrite the entry whose index equals each record's button
 * id. The records come from the Hawk key "tbl_light_room_tv_old_tv" when it exists; otherwise they
 * come from tbl_TvSelectDao, and that result is written to the key. The merged list goes to
 * SettingVpTvAdapter in a one-column RecyclerView whose own vertical scrolling is switched off.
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
import com.caldebex.smartcontrol.view.adapter.SettingVpTvAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAddTvDevicesTvFragment extends BaseProFragment {

    /**
     * Packs the caller's name and the room position into the argument bundle, which setArguments
     * keeps when the fragment is re-created. A null position fails here, because putLong unboxes
     * it to a long.
     */
    public static RoomSettingAddTvDevicesTvFragment newInstance(String fromName, Long position) {
        Bundle bundle = new Bundle();
        RoomSettingAddTvDevicesTvFragment fragment = new RoomSettingAddTvDevicesTvFragment();
        bundle.putString("fromName", fromName);
        bundle.putLong("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These six header labels and the grid are filled in by
     * RoomSettingAddTvDevicesTvFragment_ViewBinding from the layout, and its unbind sets them back
     * to null.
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
    @BindView(R.id.rlvVpTV)
    RecyclerView rlvVpTV;

    @Override
    protected void initViews() {
        // Applies the same FontsUtils setting to each of the six header labels before the grid is
        // built.
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());

        // Bundle.getLong gives 0 when the key is absent, so a fragment created without newInstance
        // reads room 0. Each Integer.valueOf(position.toString()) below parses the Long's text and
        // throws NumberFormatException for values outside int range, such as 3000000000.
        Long position = getArguments().getLong("position");
        // Holds one entry per TV button, index 0 to 20, and index i carries icon_tv_(i+1); for
        // example, index 4 is icon_tv_05.
        List<SettingRoomTvBoxOrIpTvEntity> settingRoomVpTvEntitylist = new ArrayList<>();
        // Every placeholder carries the room id, -1 in the six following slots, then 0 and "".
        // Buttons that no stored record claims keep these values.
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_01", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_02", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_03", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_04", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_05", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_06", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_07", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_08", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_09", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_10", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_11", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_12", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_13", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_14", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_15", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_16", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_17", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_18", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_19", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_20", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        settingRoomVpTvEntitylist.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_21", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));

        List<tbl_Tv> list;
        // The cached list takes priority: while this key exists, this method never queries the
        // database again and shows whatever list was cached.
        if (Hawk.contains("tbl_light_room_tv_old_tv")) {
            list = Hawk.get("tbl_light_room_tv_old_tv");
        } else {
            // Loads type-0 TV records for this room and caches them under the same key at once, so
            // the next initViews call takes the Hawk branch.
            list = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()), 0);
            Hawk.put("tbl_light_room_tv_old_tv", list);
        }
        Logger.d("tv=====1====" + list.size());
        // With an empty list, nothing is overwritten and the adapter receives all 21 placeholders
        // unchanged.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // A record is applied only when subnet, device and channel are each between 1 and
                // 255. A record with channel 0, for example, leaves its button as a placeholder.
                if (list.get(i).getSubnetID() > 0 && list.get(i).getSubnetID() <= 255 && list.get(i).getDeviceID() > 0 && list.get(i).getDeviceID() <= 255 && list.get(i).getChannel() > 0 && list.get(i).getChannel() <= 255) {
                    // The record's button id is used directly as the list index, so it must be
                    // between 0 and 20 or List.get throws. For example, a record with subnet 1,
                    // device 12, channel 3 and button id 4 fills index 4 (icon_tv_05). When two
                    // records share a button id, the later one in the list wins because it is
                    // written last.
                    settingRoomVpTvEntitylist.get(list.get(i).getButtonID()).setSubnetID(list.get(i).getSubnetID());
                    settingRoomVpTvEntitylist.get(list.get(i).getButtonID()).setDeviceID(list.get(i).getDeviceID());
                    settingRoomVpTvEntitylist.get(list.get(i).getButtonID()).setChannel(list.get(i).getChannel());
                    settingRoomVpTvEntitylist.get(list.get(i).getButtonID()).setChannelType(list.get(i).getChannelType());
                    settingRoomVpTvEntitylist.get(list.get(i).getButtonID()).setStatus(list.get(i).getStatus());
                    // Stores the lookup index as the entry's button id, so after this step an
                    // applied entry's button id equals its position in the list.
                    settingRoomVpTvEntitylist.get(list.get(i).getButtonID()).setButtonID(list.get(i).getButtonID());
                }
            }
        }
        // The adapter receives the merged list and the room id converted to int.
        SettingVpTvAdapter mAdapter = new SettingVpTvAdapter(settingRoomVpTvEntitylist, getContext(), Integer.valueOf(position.toString()));
        // A span count of 1 puts one item per row. Returning false from canScrollVertically stops
        // this RecyclerView from handling vertical drags itself.
        rlvVpTV.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpTV.setAdapter(mAdapter);

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain tv01 to tv06 and rlvVpTV, because the binding class requires
        // each of those ids.
        return R.layout.fragment_vp_tv;
    }

}
