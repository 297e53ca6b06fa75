/*
 * Builds the TV box or IP TV button list for one room's settings page. It follows the same steps
 * as the projector page, but with 23 icon entries and rows of type 3. Each entry is built for the
 * room passed in the arguments. Valid stored rows, from the database or from the Hawk copy under
 * this page's own key, overwrite the address fields of the entry whose list index equals their
 * button ID. SettingVpTvBoxOrIpTvAdapter then shows the list in a single-column RecyclerView that
 * does not scroll vertically. The fragment must be created through newInstance so that initViews
 * finds its arguments.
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
import com.caldebex.smartcontrol.view.adapter.SettingVpTvBoxOrIpTvAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAddTvDevicesTvBoxOrIpTvFragment extends BaseProFragment {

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
    @BindView(R.id.rlvVpTvBoxIpTv)
    RecyclerView rlvVpTvBoxIpTv;

    /**
     * Puts fromName and the room position into the argument Bundle, which the fragment keeps
     * across re-creation, and initViews reads the position from it. putLong takes a primitive, so
     * a null position throws NullPointerException before the fragment is returned.
     */
    public static RoomSettingAddTvDevicesTvBoxOrIpTvFragment newInstance(String fromName, Long position) {
        Bundle args = new Bundle();
        RoomSettingAddTvDevicesTvBoxOrIpTvFragment fragment = new RoomSettingAddTvDevicesTvBoxOrIpTvFragment();
        args.putString("fromName", fromName);
        args.putLong("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold views with ids tv01 to tv06 and rlvVpTvBoxIpTv, because the view
        // binding looks each of them up and fails if one is missing.
        return R.layout.fragment_vp_tv_box_or_ip_tv;
    }

    @Override
    protected void initViews() {
        // All six header labels get the same FontsUtils font setting. These fields are set by the
        // view binding and stay null until it has run.
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        // getArguments() is null unless a Bundle was set, as newInstance does, and a missing key
        // yields 0. The position becomes an int through its decimal text, so a value beyond the
        // int range throws NumberFormatException.
        Long position = getArguments().getLong("position");
        // The list index is the button ID. The order of the add calls below decides which icon a
        // stored row lands on, so inserting or reordering an entry moves every saved button. The
        // 23 entries cover indices 0 to 22. Several icons also appear on the projector page at
        // other indices, for example "icon_tv_06" is index 1 here and index 10 there, so rows are
        // linked by index and never by icon name.
        List<SettingRoomTvBoxOrIpTvEntity> datas_setting_tv_box_or_ip_tv = new ArrayList<>();
        // Each entry carries the room ID and the value 3, the same type the query below filters
        // on.
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_01", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_06", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_04", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_05", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_34", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_07", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_46", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_47", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_48", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_49", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_10", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_11", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_12", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_13", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_14", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_15", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_16", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_17", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_18", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_20", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_19", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_27", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));
        datas_setting_tv_box_or_ip_tv.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_28", Integer.valueOf(position.toString()).intValue(), -1, -1, -1, -1, -1, -1, 3,""));

        // The first visit reads the rows from the database and stores them in Hawk. Later visits
        // reuse that stored list and do not see database changes until the key is removed. An
        // empty result is stored too, so it is not read again. The key holds no room ID: the room
        // editor drops it when it closes (RoomSettingFragment.onDestroyView), so it serves one room. This key differs
        // from the projector page's key, so the two lists never mix.
        List<tbl_Tv> tbl_Tvs;
        if (Hawk.contains("tbl_light_room_tv_old_tv_box_ip_tv")) {
            tbl_Tvs = Hawk.<List<tbl_Tv>>get("tbl_light_room_tv_old_tv_box_ip_tv");
        } else {
            tbl_Tvs = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(position.toString()), 3);
            Hawk.put("tbl_light_room_tv_old_tv_box_ip_tv", tbl_Tvs);
        }
        // Only the row count is logged. A stored empty list logs 0, and the loop then changes
        // nothing.
        Logger.d("tv=====1===="+ tbl_Tvs.size());
        if (tbl_Tvs.size() > 0) {
            for (int i = 0; i < tbl_Tvs.size(); i++) {
                // Subnet, device and channel must each lie between 1 and 255 for the row to be
                // applied. Otherwise the entry keeps its constructed values. Example: a row with
                // button ID 2, subnet 1, device 20 and channel 3 updates index 2, the "icon_tv_04"
                // entry, while the same row with channel 256 is skipped.
                if (tbl_Tvs.get(i).getSubnetID() > 0 && tbl_Tvs.get(i).getSubnetID() <= 255
                        && tbl_Tvs.get(i).getDeviceID() > 0 && tbl_Tvs.get(i).getDeviceID() <= 255
                        && tbl_Tvs.get(i).getChannel() > 0 && tbl_Tvs.get(i).getChannel() <= 255) {
                    // getButtonID must lie between 0 and 22, or get throws
                    // IndexOutOfBoundsException and the page is not built. If two valid rows share
                    // a button ID, the later row in the list wins for every field.
                    datas_setting_tv_box_or_ip_tv.get(tbl_Tvs.get(i).getButtonID()).setSubnetID(tbl_Tvs.get(i).getSubnetID());
                    datas_setting_tv_box_or_ip_tv.get(tbl_Tvs.get(i).getButtonID()).setDeviceID(tbl_Tvs.get(i).getDeviceID());
                    datas_setting_tv_box_or_ip_tv.get(tbl_Tvs.get(i).getButtonID()).setChannel(tbl_Tvs.get(i).getChannel());
                    datas_setting_tv_box_or_ip_tv.get(tbl_Tvs.get(i).getButtonID()).setChannelType(tbl_Tvs.get(i).getChannelType());
                    datas_setting_tv_box_or_ip_tv.get(tbl_Tvs.get(i).getButtonID()).setStatus(tbl_Tvs.get(i).getStatus());
                    datas_setting_tv_box_or_ip_tv.get(tbl_Tvs.get(i).getButtonID()).setButtonID(tbl_Tvs.get(i).getButtonID());
                }
            }
        }

        // The adapter gets the filled list and the room ID as an int, parsed again from the same
        // position text.
        SettingVpTvBoxOrIpTvAdapter settingVpTvBoxOrIpTvAdapter = new SettingVpTvBoxOrIpTvAdapter(datas_setting_tv_box_or_ip_tv, getContext(), Integer.valueOf(position.toString()));
        // With one column and vertical scrolling turned off, each entry takes its own row and the
        // RecyclerView itself never scrolls vertically.
        rlvVpTvBoxIpTv.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpTvBoxIpTv.setAdapter(settingVpTvBoxOrIpTvAdapter);
    }

}
