/*
 * Builds the projector button list for one room's settings page. A fixed list of 21 entries, one
 * per icon, is created for the room passed in the arguments. Stored rows of type 4 for that room,
 * from the database or the Hawk copy, then fill in the address fields of the entry whose list
 * index equals the row's button ID. The filled list goes to SettingVpProjectorAdapter and is shown
 * in a single-column RecyclerView that does not scroll vertically. The fragment must be created
 * through newInstance so that initViews finds its arguments.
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
import com.caldebex.smartcontrol.view.adapter.SettingVpProjectorAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAddTvDevicesProjectorFragment extends BaseProFragment {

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
    @BindView(R.id.rlvVpProjector)
    RecyclerView rlvVpProjector;

    /**
     * Puts fromName and the room position into the argument Bundle, which the fragment keeps
     * across re-creation, and initViews reads the position back from it. putLong takes a
     * primitive, so a null position throws NullPointerException here, before the fragment is
     * returned.
     */
    public static RoomSettingAddTvDevicesProjectorFragment newInstance(String fromName, Long position) {
        Bundle args = new Bundle();
        RoomSettingAddTvDevicesProjectorFragment fragment = new RoomSettingAddTvDevicesProjectorFragment();
        args.putString("fromName", fromName);
        args.putLong("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold views with ids tv01 to tv06 and rlvVpProjector, because the view
        // binding looks each of them up and fails if one is missing.
        return R.layout.fragment_vp_projector;
    }

    @Override
    protected void initViews() {
        // All six header labels get the same FontsUtils font setting. These fields are filled by
        // the view binding and stay null until it has run.
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        // getArguments() is null unless a Bundle was set, as newInstance does, and a missing key
        // yields 0. The position becomes an int through its decimal text, so a value outside the
        // int range, such as 3000000000, throws NumberFormatException.
        Long position = getArguments().getLong("position");
        // The list index is the button ID. The order of the add calls below decides which icon
        // each stored row lands on, so inserting or reordering an entry moves every saved button
        // to a different icon. The 21 entries cover indices 0 to 20.
        List<SettingRoomTvBoxOrIpTvEntity> datas_setting_vp_projector = new ArrayList<>();
        // Each entry carries the room ID and the value 4, the same type the query below filters
        // on.
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_35", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_50", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_51", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_52", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_54", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_53", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_56", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_55", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_27", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_34", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_06", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_04", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_05", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_07", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_28", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_58", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_57", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_02", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_59", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_25", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));
        datas_setting_vp_projector.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_67", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 4,""));

        // The first visit reads the rows from the database and stores them in Hawk. Later visits
        // reuse that stored list and do not see database changes until the key is removed. An
        // empty result is stored too, so it is not read again. The key holds no room ID: the room
        // editor drops it when it closes (RoomSettingFragment.onDestroyView), so it serves one room.
        List<tbl_Tv> tbl_Tvs;
        if (Hawk.contains("tbl_light_room_tv_old_projector")) {
            tbl_Tvs = Hawk.<List<tbl_Tv>>get("tbl_light_room_tv_old_projector");
        } else {
            tbl_Tvs = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()), 4);
            Hawk.put("tbl_light_room_tv_old_projector", tbl_Tvs);
        }
        // Only the row count is logged. A stored empty list logs 0, and the loop below then
        // changes nothing.
        Logger.d("tv=====1====" + tbl_Tvs.size());
        if (tbl_Tvs.size() > 0) {
            for (int i = 0; i < tbl_Tvs.size(); i++) {
                // A row is applied only when subnet, device and channel each lie between 1 and
                // 255. Any zero, negative or larger value leaves the matching entry as
                // constructed. Example: a row with button ID 2, subnet 1, device 20 and channel 3
                // passes and updates index 2, the "icon_tv_51" entry, while a row with channel 0
                // is skipped.
                if (tbl_Tvs.get(i).getSubnetID() > 0 && tbl_Tvs.get(i).getSubnetID() <= 255
                        && tbl_Tvs.get(i).getDeviceID() > 0 && tbl_Tvs.get(i).getDeviceID() <= 255
                        && tbl_Tvs.get(i).getChannel() > 0 && tbl_Tvs.get(i).getChannel() <= 255) {
                    // getButtonID must lie between 0 and 20, or get throws
                    // IndexOutOfBoundsException and the page is not built. When two valid rows
                    // share a button ID, the later row overwrites the earlier one field by field.
                    datas_setting_vp_projector.get(tbl_Tvs.get(i).getButtonID()).setSubnetID(tbl_Tvs.get(i).getSubnetID());
                    datas_setting_vp_projector.get(tbl_Tvs.get(i).getButtonID()).setDeviceID(tbl_Tvs.get(i).getDeviceID());
                    datas_setting_vp_projector.get(tbl_Tvs.get(i).getButtonID()).setChannel(tbl_Tvs.get(i).getChannel());
                    datas_setting_vp_projector.get(tbl_Tvs.get(i).getButtonID()).setChannelType(tbl_Tvs.get(i).getChannelType());
                    datas_setting_vp_projector.get(tbl_Tvs.get(i).getButtonID()).setStatus(tbl_Tvs.get(i).getStatus());
                    datas_setting_vp_projector.get(tbl_Tvs.get(i).getButtonID()).setButtonID(tbl_Tvs.get(i).getButtonID());
                }
            }
        }

        // The adapter gets the filled list and the room ID as an int, parsed again from the same
        // position text.
        SettingVpProjectorAdapter settingVpProjectorAdapter = new SettingVpProjectorAdapter(datas_setting_vp_projector, getContext(), Integer.valueOf(position.toString()));
        // With one column and vertical scrolling turned off, each entry takes its own row and the
        // RecyclerView itself never scrolls vertically.
        rlvVpProjector.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpProjector.setAdapter(settingVpProjectorAdapter);
    }

}
