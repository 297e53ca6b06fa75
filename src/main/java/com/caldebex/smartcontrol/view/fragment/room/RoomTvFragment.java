/*
 * Shows a room's remote-control screen for six device categories (TV, TV box, DVD, projector,
 * favorites and AVR) and turns button taps into five-byte payloads for UdpClient.sendDataToTv.
 * initData reads the room ID and fills a six-slot list from tbl_Version, tbl_Tv or
 * tbl_RemoteControl rows. It then builds the favorites grid and lets setSelectData reveal the
 * configured categories and open the first one. setSelect records selectedSlot and swaps the
 * visible panel. onClick reads the tapped category's tv_version to choose between oldTv, which
 * sends a stored tbl_Tv button's channel, and newTv, which sends a fixed command code to the
 * selected slot's device or the room's first remote-control device.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrol.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrol.model.entity.SettingRoomTvEntity;
import com.caldebex.smartcontrol.model.entity.SettingRoomVpFavEntity;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.adapter.RoomTvNewAdapter;
import com.caldebex.smartcontrol.view.adapter.RoomTvOfFavAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomTvFragment extends BaseFragment {

    /**
     * Bound only so initData can apply the font styling to it.
     */
    @BindView(R.id.tv01)
    TextView tv01;
    /**
     * Category labels: setGone greys all six and setSelect turns the chosen one white.
     */
    @BindView(R.id.tvRoomTvOfTv)
    TextView tvRoomTvOfTv;
    @BindView(R.id.tvRoomTvOfTvBox)
    TextView tvRoomTvOfTvBox;
    @BindView(R.id.tvRoomTvOfDvD)
    TextView tvRoomTvOfDvD;
    @BindView(R.id.tvRoomTvOfAVR)
    TextView tvRoomTvOfAVR;
    @BindView(R.id.tvRoomTvOfProjector)
    TextView tvRoomTvOfProjector;
    @BindView(R.id.tvRoomTvOfFavourite)
    TextView tvRoomTvOfFavourite;
    /**
     * Per-category indicator views; setGone hides all six and setSelect shows only the selected
     * category's one.
     */
    @BindView(R.id.vRoomTvOfTv)
    View vRoomTvOfTv;
    @BindView(R.id.vRoomTvOfTvBox)
    View vRoomTvOfTvBox;
    @BindView(R.id.vRoomTvOfDvD)
    View vRoomTvOfDvD;
    @BindView(R.id.vRoomTvOfAVR)
    View vRoomTvOfAVR;
    @BindView(R.id.vRoomTvOfProjector)
    View vRoomTvOfProjector;
    @BindView(R.id.vRoomTvOfFavourite)
    View vRoomTvOfFavourite;
    /**
     * Category header rows that also work as tabs: setSelectData shows a header only when its slot
     * is flagged, and a tap on one calls setSelect with the matching slot index.
     */
    @BindView(R.id.rlRoomTvOfTvTitle)
    RelativeLayout rlRoomTvOfTvTitle;
    @BindView(R.id.rlRoomTvOfTvBoxTitle)
    RelativeLayout rlRoomTvOfTvBoxTitle;
    @BindView(R.id.rlRoomTvOfDvDTitle)
    RelativeLayout rlRoomTvOfDvDTitle;
    @BindView(R.id.rlRoomTvOfAVRTitle)
    RelativeLayout rlRoomTvOfAVRTitle;
    @BindView(R.id.rlRoomTvOfProjectorTitle)
    RelativeLayout rlRoomTvOfProjectorTitle;
    @BindView(R.id.rlRoomTvOfFavouriteTitle)
    RelativeLayout rlRoomTvOfFavouriteTitle;

    /**
     * One control panel per category; setViewGone hides them and setSelect shows the selected one.
     * rlRoomTvOfAVRSource is a separate overlay that only AVR taps open and close.
     */
    @BindView(R.id.rlRoomTvOfTv)
    RelativeLayout rlRoomTvOfTv;
    @BindView(R.id.rlRoomTvOfTvBox)
    RelativeLayout rlRoomTvOfTvBox;
    @BindView(R.id.rlRoomTvOfDvd)
    RelativeLayout rlRoomTvOfDvd;
    @BindView(R.id.rlRoomTvOfAVR)
    RelativeLayout rlRoomTvOfAVR;
    @BindView(R.id.rlRoomTvOfAVRSource)
    RelativeLayout rlRoomTvOfAVRSource;
    @BindView(R.id.rlRoomTvOfProjector)
    RelativeLayout rlRoomTvOfProjector;
    @BindView(R.id.rlRoomTvOfFav)
    RelativeLayout rlRoomTvOfFav;
    /**
     * Two-column grid holding the ten favorite buttons built in initFavData.
     */
    @BindView(R.id.rlvRoomTvOfFav)
    RecyclerView rlvRoomTvOfFav;

    /**
     * Icons whose images setSelect swaps between the old-mode and new-mode TV layouts.
     */
    @BindView(R.id.ivRoomTvOfTv10)
    ImageView ivRoomTvOfTv10;
    @BindView(R.id.ivRoomTvOfTv12)
    ImageView ivRoomTvOfTv12;
    @BindView(R.id.ivRoomTvOfTv13)
    ImageView ivRoomTvOfTv13;
    @BindView(R.id.ivRoomTvOfTv14)
    ImageView ivRoomTvOfTv14;

    /**
     * Containers that setSelect shows only when the TV slot's tv_version is not 0.
     */
    @BindView(R.id.rlRoomTvOfTv17)
    RelativeLayout rlRoomTvOfTv17;
    @BindView(R.id.rlRoomTvOfTv20)
    RelativeLayout rlRoomTvOfTv20;

    /**
     * Read once in initData and passed as the room key to every database query in this class.
     */
    private int roomID;
    /**
     * Local record of the projector's power state, starting at false and flipped on each power
     * tap; it is never read back from the device, so the first new-mode power tap after the
     * fragment is created sends 0xA9.
     */
    private boolean isProjectorOnOrOff = false;
    /**
     * Index into list of the category currently on screen. setSelect writes it and newTv reads it
     * to choose the target device; it stays 0 when no slot is ever selected.
     */
    private int selectedSlot = 0;

    /**
     * Six slots indexed 0 TV, 1 TV box, 2 DVD, 3 projector, 4 favorites, 5 AVR. The flag set
     * through setType marks a category as configured, and getTv_version selects old mode (0) or
     * new mode (any other value).
     */
    private List<SettingRoomTvEntity> list = new ArrayList<>();
    /**
     * Created on the first initFavData call and reattached to the grid on later calls.
     */
    private RoomTvOfFavAdapter roomTvOfFavAdapter;
    private RoomTvNewAdapter roomTvNewAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_tv;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * All view setup for this fragment happens in initData.
     */
    @Override
    protected void initViews() {
        initData();
    }

    /**
     * Builds the slot list, then fills the favorites grid and opens the starting tab; the two
     * calls at the end depend on the flags and IDs set here.
     */
    private void initData() {
        // Applies the font styling to the heading and the six category labels.
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tvRoomTvOfTv, getContext());
        FontsUtils.getInstance().setTwoFonts(tvRoomTvOfTvBox, getContext());
        FontsUtils.getInstance().setTwoFonts(tvRoomTvOfDvD, getContext());
        FontsUtils.getInstance().setTwoFonts(tvRoomTvOfAVR, getContext());
        FontsUtils.getInstance().setTwoFonts(tvRoomTvOfProjector, getContext());
        FontsUtils.getInstance().setTwoFonts(tvRoomTvOfFavourite, getContext());

        // Hawk hands back the stored room ID as an object and the int cast unboxes it, so the key
        // must have been saved before this fragment sets up its views; a missing key ends here
        // with an exception.
        roomID = (int) Hawk.get("current_room_id");

        // Slot order here must match slotOfType, the list.get indexes below, setSelect's cases and
        // the onClick branches: projector sits at 3, favorites at 4 and AVR at 5.
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false, "TV"));
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false, "TV box/IPTV"));
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false, "DVD/Bluray"));
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false, "Projector"));
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false, "Favorites"));
        list.add(new SettingRoomTvEntity(roomID, 0, -1, -1, false, "AVR"));
        Logger.d("tv===v===tbl_RemoteControl======" +
                (tbl_VersionSelectDao.queryAllByTheRoomId(roomID).size() > 0));
        // Three branches decide where category data comes from: a version row with tv_version 0
        // means tbl_Tv rows, a version row with another value means tbl_RemoteControl rows forced
        // to version 1, and no version row means tbl_RemoteControl rows carrying their own
        // tv_version.
        if (tbl_VersionSelectDao.queryAllByTheRoomId(roomID).size() > 0) {
            // Only the first version row for the room is read; any further rows are ignored.
            if (tbl_VersionSelectDao.queryAllByTheRoomId(roomID).get(0).getTv_version() == 0) {
            // tbl_Tv type codes map to slots as 0 TV, 1 DVD, 2 favorites, 3 TV box, 4 projector, 5
            // AVR, the same codes oldTv takes as its first argument. In this branch only the flags
            // change; the slots keep the IDs and version they were constructed with.
            List<tbl_Tv> tvList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(roomID, 0);
            if (tvList != null && tvList.size() > 0) {
                list.get(0).setType(true);
            }

            List<tbl_Tv> dvdList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(roomID, 1);
            if (dvdList != null && dvdList.size() > 0) {
                list.get(2).setType(true);
            }

            List<tbl_Tv> favList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(roomID, 2);
            if (favList != null && favList.size() > 0) {
                list.get(4).setType(true);
            }

            List<tbl_Tv> tvBoxList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(roomID, 3);
            if (tvBoxList != null && tvBoxList.size() > 0) {
                list.get(1).setType(true);
            }

            List<tbl_Tv> projectorList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(roomID, 4);
            if (projectorList != null && projectorList.size() > 0) {
                list.get(3).setType(true);
            }

            List<tbl_Tv> avrList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(roomID, 5);
            if (avrList != null && avrList.size() > 0) {
                list.get(5).setType(true);
            }
        } else {
                // Here every tbl_RemoteControl row is treated as new mode: it copies its subnet
                // and device IDs into its slot and sets tv_version to 1. Types 4 and 5 both land
                // in the TV box slot, so when several rows hit one slot the last one wins; codes
                // outside 3 to 9 match no case and are ignored.
                List<tbl_RemoteControl> remoteControls = tbl_RemoteControlSelectDao.queryAllByTheRoomId(roomID);
                for (int i = 0; i < remoteControls.size(); i++) {
                    int subnetID = remoteControls.get(i).getSubnetID();
                    int deviceID = remoteControls.get(i).getDeviceID();
                    int type = remoteControls.get(i).getType();
                    switch (type) {
                        case 3://tv
                            list.get(0).setSubnetID(subnetID);
                            list.get(0).setDeviceID(deviceID);
                            list.get(0).setTv_version(1);
                            list.get(0).setType(true);
                            break;
                        case 4://tv box
                        case 5:
                            list.get(1).setSubnetID(subnetID);
                            list.get(1).setDeviceID(deviceID);
                            list.get(1).setTv_version(1);
                            list.get(1).setType(true);
                            break;
                        case 6://dvd
                            list.get(2).setSubnetID(subnetID);
                            list.get(2).setDeviceID(deviceID);
                            list.get(2).setTv_version(1);
                            list.get(2).setType(true);
                            break;
                        case 7://projector
                            list.get(3).setSubnetID(subnetID);
                            list.get(3).setDeviceID(deviceID);
                            list.get(3).setTv_version(1);
                            list.get(3).setType(true);
                            break;
                        case 8://fav
                            list.get(4).setSubnetID(subnetID);
                            list.get(4).setDeviceID(deviceID);
                            list.get(4).setTv_version(1);
                            list.get(4).setType(true);
                            break;
                        case 9://avr
                            list.get(5).setSubnetID(subnetID);
                            list.get(5).setDeviceID(deviceID);
                            list.get(5).setTv_version(1);
                            list.get(5).setType(true);
                            break;
                    }
                }
            }
        } else {
            // Without a version row, tv_version comes from each tbl_RemoteControl row. An empty
            // result leaves every slot unflagged, so setSelectData then opens nothing.
            List<tbl_RemoteControl> remoteControls = tbl_RemoteControlSelectDao.queryAllByTheRoomId(roomID);
            Logger.d("tv===v===tbl_RemoteControl===size===" + remoteControls.size());
            if (remoteControls.size() > 0) {
                // Each flag records whether at least one row of that category was seen, for the
                // reset further down.
                boolean isTv = false, isTvBox = false, isDvd = false, isProjector = false,
                        isFav = false, isAvr = false;
                // Each row writes the IDs and tv_version of the slot its type maps to. Rows of
                // other types are skipped.
                for (int i = 0; i < remoteControls.size(); i++) {
                    int subnetID = remoteControls.get(i).getSubnetID();
                    int deviceID = remoteControls.get(i).getDeviceID();
                    int tv_version = remoteControls.get(i).getTv_version();
                    int type = remoteControls.get(i).getType();
                    int slot = slotOfType(type);
                    if (slot < 0) continue;

                    // Only rows with version 1 keep their IDs; any other value clears them to -1,
                    // and newTv then falls back to the room's first remote-control row. Example: a
                    // type 6 row with tv_version 1, subnet 1 and device 30 gives slot 2 the IDs 1
                    // and 30.
                    if (tv_version == 1) {
                        list.get(slot).setSubnetID(subnetID);
                        list.get(slot).setDeviceID(deviceID);
                    } else {
                        list.get(slot).setSubnetID(-1);
                        list.get(slot).setDeviceID(-1);
                    }
                    // The version is stored even when it is neither 0 nor 1; onClick and setSelect
                    // only test for 0, so such a value still means new mode.
                    list.get(slot).setTv_version(tv_version);
                    Logger.d("tv===v===tbl_RemoteControl======" + tv_version);
                    // Flagging is a second switch over the same codes as slotOfType, so a new type
                    // code has to be added in both places.
                    switch (type) {
                        case 3://tv
                            list.get(0).setType(true);
                            isTv = true;
                            break;
                        case 4://tv box
                        case 5:
                            list.get(1).setType(true);
                            isTvBox = true;
                            break;
                        case 6://dvd
                            list.get(2).setType(true);
                            isDvd = true;
                            break;
                        case 7://projector
                            list.get(3).setType(true);
                            isProjector = true;
                            break;
                        case 8://fav
                            list.get(4).setType(true);
                            isFav = true;
                            break;
                        case 9://avr
                            list.get(5).setType(true);
                            isAvr = true;
                            break;
                    }
                }

                // With exactly six rows, a category with no row of its own type has its IDs
                // reset to -1. With fewer rows, the reset is skipped.
                if (!isTv && remoteControls.size() == 6) {
                    list.get(0).setSubnetID(-1);
                    list.get(0).setDeviceID(-1);
                }

                if (!isTvBox && remoteControls.size() == 6) {
                    list.get(1).setSubnetID(-1);
                    list.get(1).setDeviceID(-1);
                }

                if (!isDvd && remoteControls.size() == 6) {
                    list.get(2).setSubnetID(-1);
                    list.get(2).setDeviceID(-1);
                }

                if (!isProjector && remoteControls.size() == 6) {
                    list.get(3).setSubnetID(-1);
                    list.get(3).setDeviceID(-1);
                }

                if (!isFav && remoteControls.size() == 6) {
                    list.get(4).setSubnetID(-1);
                    list.get(4).setDeviceID(-1);
                }

                if (!isAvr && remoteControls.size() == 6) {
                    list.get(5).setSubnetID(-1);
                    list.get(5).setDeviceID(-1);
                }
            }
        }

        // Order matters: initFavData needs roomID, and setSelectData must run after the flags are
        // final because it opens the first flagged slot.
        initFavData();

        setSelectData();
    }

    /**
     * Shows a header for each flagged slot and hides the rest, then opens the lowest-indexed
     * flagged slot. Example: flags on slots 2 and 4 show the DVD and favorites headers and call
     * setSelect(2).
     */
    private void setSelectData() {
        // The header block runs only when the list holds exactly six slots, the count initData
        // adds.
        if (list.size() == 6) {
            if (list.get(0).isType())
                rlRoomTvOfTvTitle.setVisibility(View.VISIBLE);
            else
                rlRoomTvOfTvTitle.setVisibility(View.GONE);

            if (list.get(1).isType())
                rlRoomTvOfTvBoxTitle.setVisibility(View.VISIBLE);
            else
                rlRoomTvOfTvBoxTitle.setVisibility(View.GONE);

            if (list.get(2).isType())
                rlRoomTvOfDvDTitle.setVisibility(View.VISIBLE);
            else
                rlRoomTvOfDvDTitle.setVisibility(View.GONE);

            if (list.get(3).isType())
                rlRoomTvOfProjectorTitle.setVisibility(View.VISIBLE);
            else
                rlRoomTvOfProjectorTitle.setVisibility(View.GONE);

            if (list.get(4).isType())
                rlRoomTvOfFavouriteTitle.setVisibility(View.VISIBLE);
            else
                rlRoomTvOfFavouriteTitle.setVisibility(View.GONE);

            if (list.get(5).isType())
                rlRoomTvOfAVRTitle.setVisibility(View.VISIBLE);
            else
                rlRoomTvOfAVRTitle.setVisibility(View.GONE);
        }

        // If no slot is flagged, setSelect is never called, so selectedSlot stays 0 and the panels
        // keep whatever visibility the layout gives them.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isType()) {
                setSelect(i);
                break;
            }
        }
    }

    /**
     * Builds ten favorite buttons with five channel entries each, fills them from the room's
     * tbl_Tv rows of type 2 and binds them to the two-column grid.
     */
    private void initFavData() {
        List<SettingRoomVpFavEntity> settingRoomVpFavEntityList = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> settingRoomVpFavEntityData0 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> settingRoomVpFavEntityData1 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> settingRoomVpFavEntityData2 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> settingRoomVpFavEntityData3 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> settingRoomVpFavEntityData4 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> settingRoomVpFavEntityData5 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> settingRoomVpFavEntityData6 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> settingRoomVpFavEntityData7 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> settingRoomVpFavEntityData8 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> settingRoomVpFavEntityData9 = new ArrayList<>();

        // Every entry starts as a default whose second constructor argument is its position 0 to
        // 4; only entries matched by a database row are changed below.
        for (int i = 0; i < 5; i++) {
            settingRoomVpFavEntityData0.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            settingRoomVpFavEntityData1.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            settingRoomVpFavEntityData2.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            settingRoomVpFavEntityData3.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            settingRoomVpFavEntityData4.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            settingRoomVpFavEntityData5.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            settingRoomVpFavEntityData6.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            settingRoomVpFavEntityData7.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            settingRoomVpFavEntityData8.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            settingRoomVpFavEntityData9.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
        }

        // List position equals the number in each name, fav_button_0 to fav_button_9, which is
        // what lets a row's getButtonID() index this list directly.
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + 0, settingRoomVpFavEntityData0));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + 1, settingRoomVpFavEntityData1));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + 2, settingRoomVpFavEntityData2));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + 3, settingRoomVpFavEntityData3));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + 4, settingRoomVpFavEntityData4));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + 5, settingRoomVpFavEntityData5));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + 6, settingRoomVpFavEntityData6));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + 7, settingRoomVpFavEntityData7));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + 8, settingRoomVpFavEntityData8));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + 9, settingRoomVpFavEntityData9));

        Logger.d("fav====settingRoomVpFavEntityList===" + settingRoomVpFavEntityList.size());
        // Each row's buttonID picks one of the ten buttons and its channelType one of that
        // button's five entries, so stored values must stay within 0 to 9 and 0 to 4; anything
        // outside throws IndexOutOfBoundsException.
        List<tbl_Tv> tvList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(roomID, 2);
        Logger.d("fav=====1====" + tvList.size());
        if (tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                // Later rows for the same button overwrite its subnet and device IDs, so the last
                // row's IDs are the ones kept.
                settingRoomVpFavEntityList.get(tvList.get(i).getButtonID()).setSubnetID(tvList.get(i).getSubnetID());
                settingRoomVpFavEntityList.get(tvList.get(i).getButtonID()).setDeviceID(tvList.get(i).getDeviceID());

                // An empty icon name leaves the field as the constructor set it instead of
                // blanking it.
                if (!StringUtils.isEmpty(tvList.get(i).getFavIconName())) {
                    settingRoomVpFavEntityList.get(tvList.get(i).getButtonID()).setFavIconName(tvList.get(i).getFavIconName());
                }

                // All negative channel and status values are stored as -1, so -5 and -1 end up as
                // the same marker; zero and above are copied unchanged.
                if (tvList.get(i).getChannel() >= 0)
                    settingRoomVpFavEntityList.get(tvList.get(i).getButtonID()).getData().get(tvList.get(i).getChannelType()).setChannel(tvList.get(i).getChannel());
                else
                    settingRoomVpFavEntityList.get(tvList.get(i).getButtonID()).getData().get(tvList.get(i).getChannelType()).setChannel(-1);

                if (tvList.get(i).getStatus() >= 0)
                    settingRoomVpFavEntityList.get(tvList.get(i).getButtonID()).getData().get(tvList.get(i).getChannelType()).setStatus(tvList.get(i).getStatus());
                else
                    settingRoomVpFavEntityList.get(tvList.get(i).getButtonID()).getData().get(tvList.get(i).getChannelType()).setStatus(-1);

                // The entry also takes the row's own buttonID and channelType.
                settingRoomVpFavEntityList.get(tvList.get(i).getButtonID()).getData().get(tvList.get(i).getChannelType()).setButtonID(tvList.get(i).getButtonID());
                settingRoomVpFavEntityList.get(tvList.get(i).getButtonID()).getData().get(tvList.get(i).getChannelType()).setChannelType(tvList.get(i).getChannelType());
            }
        }

        Logger.d("fav=====List====" + settingRoomVpFavEntityList.size());
        // The adapter and the grid layout manager are created only on the first call, with that
        // call's list; setAdapter runs on every call.
        if (roomTvOfFavAdapter == null) {
            roomTvOfFavAdapter = new RoomTvOfFavAdapter(settingRoomVpFavEntityList, getContext(), roomID);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            rlvRoomTvOfFav.setLayoutManager(gridLayoutManager);
        }
        rlvRoomTvOfFav.setAdapter(roomTvOfFavAdapter);
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }


    /**
     * Dispatches every bound button. Most device buttons test their category slot's tv_version: 0
     * sends a stored button through oldTv, any other value sends a fixed command through newTv.
     * Header rows switch tabs and the AVR source button opens its overlay.
     */
    @OnClick({R.id.ivRoomTvOfTvOnOrOff, R.id.ivRoomTvOfTvOkUp, R.id.ivRoomTvOfTvOkRight,
            R.id.ivRoomTvOfTvOkLeft, R.id.ivRoomTvOfTvOkDown, R.id.ivRoomTvOfTvOk, R.id.ivRoomTvOfTv01, R.id.ivRoomTvOfTvBox01, R.id.ivRoomTvOfTvBox02, R.id.ivRoomTvOfTvBox03, R.id.ivRoomTvOfTvBox04, R.id.ivRoomTvOfTvBox05, R.id.ivRoomTvOfTvBox06, R.id.ivRoomTvOfTvBox07, R.id.ivRoomTvOfTvBox08, R.id.ivRoomTvOfTvBox09, R.id.ivRoomTvOfTvBox10, R.id.ivRoomTvOfTvBox11, R.id.ivRoomTvOfTvBox12, R.id.ivRoomTvOfTvBox13, R.id.ivRoomTvOfTvBoxOnOrOff, R.id.ivRoomTvOfTvBoxOkUp, R.id.ivRoomTvOfTvBoxOkRight, R.id.ivRoomTvOfTvBoxOkLeft, R.id.ivRoomTvOfTvBoxOkDown, R.id.ivRoomTvOfTvBoxOk, R.id.ivRoomTvOfTvBox17, R.id.ivRoomTvOfTvBox18, R.id.ivRoomTvOfTvBox20, R.id.ivRoomTvOfTvBox21, R.id.ivRoomTvOfDvd01, R.id.ivRoomTvOfDvd02, R.id.ivRoomTvOfDvd03, R.id.ivRoomTvOfDvd04, R.id.ivRoomTvOfDvd05, R.id.ivRoomTvOfDvd06, R.id.ivRoomTvOfDvd07, R.id.ivRoomTvOfDvd08, R.id.ivRoomTvOfDvd09, R.id.ivRoomTvOfDvd10, R.id.ivRoomTvOfDvd11, R.id.ivRoomTvOfTv02, R.id.ivRoomTvOfTv03, R.id.ivRoomTvOfTv15, R.id.ivRoomTvOfTv04, R.id.ivRoomTvOfTv05, R.id.ivRoomTvOfTv06, R.id.ivRoomTvOfTv07, R.id.ivRoomTvOfTv08, R.id.ivRoomTvOfTv09, R.id.ivRoomTvOfTv10, R.id.ivRoomTvOfTv11, R.id.ivRoomTvOfTv17, R.id.ivRoomTvOfTv18, R.id.ivRoomTvOfTv20, R.id.ivRoomTvOfTv12, R.id.ivRoomTvOfTv13, R.id.ivRoomTvOfTv14, R.id.ivRoomTvOfTv21, R.id.ivRoomTvOfDvdOpen, R.id.ivRoomTvOfDvdOnOrOff, R.id.ivRoomTvOfDvdTvBack, R.id.ivRoomTvOfDvdOkUp, R.id.ivRoomTvOfDvdOkRight, R.id.ivRoomTvOfDvdOkLeft, R.id.ivRoomTvOfDvdOkDown, R.id.ivRoomTvOfDvdOk, R.id.ivRoomTvOfProjector01, R.id.ivRoomTvOfProjector02, R.id.ivRoomTvOfProjector03, R.id.ivRoomTvOfProjector04, R.id.ivRoomTvOfProjector05, R.id.ivRoomTvOfProjector06, R.id.ivRoomTvOfProjector07, R.id.ivRoomTvOfProjector08, R.id.ivRoomTvOfProjector09, R.id.ivRoomTvOfProjector11, R.id.ivRoomTvOfProjector12, R.id.ivRoomTvOfProjector14, R.id.ivRoomTvOfProjector15, R.id.ivRoomTvOfProjector17, R.id.ivRoomTvOfProjector18, R.id.ivRoomTvOfProjectorOnOrOff, R.id.ivRoomTvOfProjectorOkUp, R.id.ivRoomTvOfProjectorOkRight, R.id.ivRoomTvOfProjectorOkLeft, R.id.ivRoomTvOfProjectorOkDown, R.id.ivRoomTvOfProjectorOk, R.id.ivRoomTvOfAVR01, R.id.ivRoomTvOfAVR02, R.id.ivRoomTvOfAVR03, R.id.ivRoomTvOfAVR04, R.id.ivRoomTvOfAVR05, R.id.ivRoomTvOfAVR06, R.id.ivRoomTvOfAVR07, R.id.ivRoomTvOfAVR08, R.id.ivRoomTvOfAVR09, R.id.ivRoomTvOfAVR10, R.id.ivRoomTvOfAVR11, R.id.ivRoomTvOfAVR12, R.id.ivRoomTvOfAVR13, R.id.ivRoomTvOfAVR14, R.id.ivRoomTvOfAVR15, R.id.ivRoomTvOfAVR16, R.id.ivRoomTvOfAVR17, R.id.ivRoomTvOfAVR18, R.id.ivRoomTvOfAVR19, R.id.ivRoomTvOfAVR20, R.id.ivRoomTvOfAVR22, R.id.ivRoomTvOfAVR23, R.id.ivRoomTvOfAVR25, R.id.ivRoomTvOfAVR26, R.id.ivRoomTvOfAVROnOrOff, R.id.ivRoomTvOfAVROkUp, R.id.ivRoomTvOfAVROkRight, R.id.ivRoomTvOfAVROkLeft, R.id.ivRoomTvOfAVROkDown, R.id.ivRoomTvOfAVROk, R.id.ivRoomTvOfAVRSource, R.id.rlRoomTvOfAVRSource, R.id.rlRoomTvOfTvTitle, R.id.rlRoomTvOfTvBoxTitle, R.id.rlRoomTvOfDvDTitle, R.id.rlRoomTvOfAVRTitle, R.id.rlRoomTvOfProjectorTitle, R.id.rlRoomTvOfFavouriteTitle})
    public void onClick(View view) {
        // The first oldTv argument is the category's tbl_Tv type (0 TV, 3 TV box, 1 DVD, 4
        // projector, 5 AVR) and the second a button number counted from 1; each newTv argument is
        // a one-byte command code.
        switch (view.getId()) {
            //tv
            case R.id.ivRoomTvOfTv01:
                // Example: with the TV slot in old mode this looks up stored button 10, queried as
                // index 9; in new mode it sends 0x6C, giving the payload {0x6C, 0x01, 0, 0, 0}.
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 10);
                } else {
                    newTv(0x6C);
                }
                break;
            case R.id.ivRoomTvOfTv02:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 11);
                } else {
                    newTv(0x6D);
                }
                break;
            case R.id.ivRoomTvOfTv03:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 12);
                } else {
                    newTv(0x6E);
                }
                break;
            case R.id.ivRoomTvOfTv04:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 13);
                } else {
                    newTv(0x6F);
                }
                break;
            case R.id.ivRoomTvOfTv05:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 14);
                } else {
                    newTv(0x70);
                }
                break;
            case R.id.ivRoomTvOfTv06:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 15);
                } else {
                    newTv(0x71);
                }
                break;
            case R.id.ivRoomTvOfTv07:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 16);
                } else {
                    newTv(0x72);
                }
                break;
            case R.id.ivRoomTvOfTv08:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 17);
                } else {
                    newTv(0x73);
                }
                break;
            case R.id.ivRoomTvOfTv09:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 18);
                } else {
                    newTv(0x74);
                }
                break;
            case R.id.ivRoomTvOfTv10:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 19);
                } else {
                    newTv(0x75);
                }
                break;
            case R.id.ivRoomTvOfTv11:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 20);
                } else {
                    newTv(0x76);
                }
                break;
            // This button, like Tv18, Tv20, Tv21 and TvOk, acts only in new mode; with tv_version
            // 0 a tap sends nothing.
            case R.id.ivRoomTvOfTv17:
                if (list.get(0).getTv_version() != 0) {
                    newTv(0x69);
                }
                break;
            case R.id.ivRoomTvOfTv18:
                if (list.get(0).getTv_version() != 0) {
                    newTv(0x65);
                }
                break;
            case R.id.ivRoomTvOfTv20:
                if (list.get(0).getTv_version() != 0) {
                    newTv(0x66);
                }
                break;
            case R.id.ivRoomTvOfTv12:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 21);
                } else {
                    newTv(0x67);
                }
                break;
            // Old and new numbering do not follow the button IDs: Tv13 is stored button 3 in old
            // mode but code 0x78 in new mode, so both values of a button have to be edited
            // together.
            case R.id.ivRoomTvOfTv13:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 3);
                } else {
                    newTv(0x78);
                }
                break;
            case R.id.ivRoomTvOfTv14:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 8);
                } else {
                    newTv(0x77);
                }
                break;

            case R.id.ivRoomTvOfTv15:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 2);
                } else {
                    newTv(0x6B);
                }
                break;

            case R.id.ivRoomTvOfTv21:
                if (list.get(0).getTv_version() != 0) {
                    newTv(0x68);
                }
                break;
            // Unlike the projector, the TV power button sends the same command on every tap.
            case R.id.ivRoomTvOfTvOnOrOff:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 1);
                } else {
                    newTv(0x6A);
                }
                break;
            case R.id.ivRoomTvOfTvOkUp:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 6);
                } else {
                    newTv(0x7A);
                }
                break;
            case R.id.ivRoomTvOfTvOkRight:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 5);
                } else {
                    newTv(0x7C);
                }
                break;
            case R.id.ivRoomTvOfTvOkLeft:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 4);
                } else {
                    newTv(0x7B);
                }
                break;
            case R.id.ivRoomTvOfTvOkDown:
                if (list.get(0).getTv_version() == 0) {
                    oldTv(0, 7);
                } else {
                    newTv(0x7D);
                }
                break;
            case R.id.ivRoomTvOfTvOk:
                if (list.get(0).getTv_version() != 0) {
                    newTv(0x79);
                }
                break;
            //tv box
            case R.id.ivRoomTvOfTvBox01:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 11);
                } else {
                    newTv(0x7F);
                }
                break;
            case R.id.ivRoomTvOfTvBox02:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 12);
                } else {
                    newTv(0x80);
                }
                break;
            case R.id.ivRoomTvOfTvBox03:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 13);
                } else {
                    newTv(0x81);
                }
                break;
            case R.id.ivRoomTvOfTvBox04:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 14);
                } else {
                    newTv(0x82);
                }
                break;
            case R.id.ivRoomTvOfTvBox05:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 15);
                } else {
                    newTv(0x83);
                }
                break;
            case R.id.ivRoomTvOfTvBox06:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 16);
                } else {
                    newTv(0x84);
                }
                break;
            case R.id.ivRoomTvOfTvBox07:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 17);
                } else {
                    newTv(0x85);
                }
                break;
            case R.id.ivRoomTvOfTvBox08:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 18);
                } else {
                    newTv(0x86);
                }
                break;
            case R.id.ivRoomTvOfTvBox09:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 19);
                } else {
                    newTv(0x87);
                }
                break;
            case R.id.ivRoomTvOfTvBox10:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 20);
                } else {
                    newTv(0x88);
                }
                break;
            case R.id.ivRoomTvOfTvBox11:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 21);
                } else {
                    newTv(0x89);
                }
                break;
            case R.id.ivRoomTvOfTvBox12:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 22);
                } else {
                    newTv(0x94);
                }
                break;
            case R.id.ivRoomTvOfTvBox13:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 23);
                } else {
                    newTv(0x8A);
                }
                break;
            case R.id.ivRoomTvOfTvBox17:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 7);
                } else {
                    newTv(0x90);
                }
                break;
            case R.id.ivRoomTvOfTvBox18:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 8);
                } else {
                    newTv(0x91);
                }
                break;
            case R.id.ivRoomTvOfTvBox20:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 9);
                } else {
                    newTv(0x92);
                }
                break;
            case R.id.ivRoomTvOfTvBox21:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 10);
                } else {
                    newTv(0x93);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOnOrOff:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 1);
                } else {
                    newTv(0x7E);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOkUp:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 2);
                } else {
                    newTv(0x8B);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOkRight:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 4);
                } else {
                    newTv(0x8E);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOkLeft:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 3);
                } else {
                    newTv(0x8C);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOkDown:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 6);
                } else {
                    newTv(0x8F);
                }
                break;
            case R.id.ivRoomTvOfTvBoxOk:
                if (list.get(1).getTv_version() == 0) {
                    oldTv(3, 5);
                } else {
                    newTv(0x8D);
                }
                break;
            //dvd
            case R.id.ivRoomTvOfDvd01:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 9);
                } else {
                    newTv(0x9F);
                }
                break;
            case R.id.ivRoomTvOfDvd02:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 12);
                } else {
                    newTv(0xA4);
                }
                break;
            case R.id.ivRoomTvOfDvd03:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 8);
                } else {
                    newTv(0xA2);
                }
                break;
            case R.id.ivRoomTvOfDvd04:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 10);
                } else {
                    newTv(0xA1);
                }
                break;
            case R.id.ivRoomTvOfDvd05:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 1);
                } else {
                    newTv(0x9C);
                }
                break;
            case R.id.ivRoomTvOfDvd06:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 2);
                } else {
                    newTv(0x9D);
                }
                break;
            case R.id.ivRoomTvOfDvd07:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 3);
                } else {
                    newTv(0x9E);
                }
                break;
            case R.id.ivRoomTvOfDvd08:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 6);
                } else {
                    newTv(0xA6);
                }
                break;
            case R.id.ivRoomTvOfDvd09:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 4);
                } else {
                    newTv(0xA3);
                }
                break;
            case R.id.ivRoomTvOfDvd10:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 5);
                } else {
                    newTv(0xA0);
                }
                break;
            case R.id.ivRoomTvOfDvd11:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 19);
                } else {
                    newTv(0x9B);
                }
                break;
            case R.id.ivRoomTvOfDvdOnOrOff:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 18);
                } else {
                    newTv(0x9A);
                }
                break;
            case R.id.ivRoomTvOfDvdTvBack:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 7);
                } else {
                    newTv(0xA7);
                }
                break;
            case R.id.ivRoomTvOfDvdOkUp:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 15);
                } else {
                    newTv(0x96);
                }
                break;
            case R.id.ivRoomTvOfDvdOkRight:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 14);
                } else {
                    newTv(0x99);
                }
                break;
            case R.id.ivRoomTvOfDvdOkLeft:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 13);
                } else {
                    newTv(0x95);
                }
                break;
            case R.id.ivRoomTvOfDvdOkDown:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 16);
                } else {
                    newTv(0x98);
                }
                break;
            case R.id.ivRoomTvOfDvdOk:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 17);
                } else {
                    newTv(0x97);
                }
                break;
            case R.id.ivRoomTvOfDvdOpen:
                if (list.get(2).getTv_version() == 0) {
                    oldTv(1, 11);
                } else {
                    newTv(0xA5);
                }
                break;
            //projector
            case R.id.ivRoomTvOfProjector01:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 15);
                } else {
                    newTv(0xB7);
                }
                break;
            case R.id.ivRoomTvOfProjector02:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 2);
                } else {
                    newTv(0xAA);
                }
                break;
            case R.id.ivRoomTvOfProjector03:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 18);
                } else {
                    newTv(0xBA);
                }
                break;
            case R.id.ivRoomTvOfProjector04:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 20);
                } else {
                    newTv(0xBC);
                }
                break;
            case R.id.ivRoomTvOfProjector05:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 9);
                } else {
                    newTv(0xB1);
                }
                break;
            case R.id.ivRoomTvOfProjector06:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 19);
                } else {
                    newTv(0xBB);
                }
                break;
            case R.id.ivRoomTvOfProjector07:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 3);
                } else {
                    newTv(0xAB);
                }
                break;
            case R.id.ivRoomTvOfProjector08:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 4);
                } else {
                    newTv(0xAC);
                }
                break;
            case R.id.ivRoomTvOfProjector09:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 21);
                } else {
                    newTv(0xBD);
                }
                break;
            case R.id.ivRoomTvOfProjector11:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 5);
                } else {
                    newTv(0xAD);
                }
                break;
            case R.id.ivRoomTvOfProjector12:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 6);
                } else {
                    newTv(0xAE);
                }
                break;
            case R.id.ivRoomTvOfProjector14:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 7);
                } else {
                    newTv(0xAF);
                }
                break;
            case R.id.ivRoomTvOfProjector15:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 8);
                } else {
                    newTv(0xB0);
                }
                break;
            case R.id.ivRoomTvOfProjector17:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 16);
                } else {
                    newTv(0xB8);
                }
                break;
            case R.id.ivRoomTvOfProjector18:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 17);
                } else {
                    newTv(0xB9);
                }
                break;
            // Power alternates on isProjectorOnOrOff. In new mode the first tap after the fragment
            // is created sends 0xA9 and sets the flag, the second sends 0xA8 and clears it; in old
            // mode every tap sends stored button 1.
            case R.id.ivRoomTvOfProjectorOnOrOff:
                if (isProjectorOnOrOff) {
                    isProjectorOnOrOff = false;
                    if (list.get(3).getTv_version() == 0) {
                        oldTv(4, 1);
                    } else {
                        newTv(0xA8);
                    }
                } else {
                    isProjectorOnOrOff = true;
                    if (list.get(3).getTv_version() == 0) {
                        oldTv(4, 1);
                    } else {
                        newTv(0xA9);
                    }
                }
                break;
            case R.id.ivRoomTvOfProjectorOkUp:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 11);
                } else {
                    newTv(0xB3);
                }
                break;
            case R.id.ivRoomTvOfProjectorOkRight:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 13);
                } else {
                    newTv(0xB5);
                }
                break;
            case R.id.ivRoomTvOfProjectorOkLeft:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 12);
                } else {
                    newTv(0xB4);
                }
                break;
            case R.id.ivRoomTvOfProjectorOkDown:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 14);
                } else {
                    newTv(0xB6);
                }
                break;
            case R.id.ivRoomTvOfProjectorOk:
                if (list.get(3).getTv_version() == 0) {
                    oldTv(4, 10);
                } else {
                    newTv(0xB2);
                }
                break;
            //avr
            case R.id.ivRoomTvOfAVR01:
                // Example: AVR01 looks up stored button 1 of type 5, queried as index 0, sends it
                // and then hides the source overlay.
                oldTv(5, 1);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR02:
                oldTv(5, 2);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR03:
                oldTv(5, 3);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR04:
                oldTv(5, 4);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR05:
                oldTv(5, 5);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR06:
                oldTv(5, 6);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR07:
                oldTv(5, 7);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR08:
                oldTv(5, 8);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR09:
                oldTv(5, 9);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR10:
                oldTv(5, 10);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR11:
                oldTv(5, 11);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            case R.id.ivRoomTvOfAVR12:
                oldTv(5, 12);
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            // From AVR13 on, taps leave the overlay's visibility as it is.
            case R.id.ivRoomTvOfAVR13:
                oldTv(5, 13);
                break;
            case R.id.ivRoomTvOfAVR14:
                oldTv(5, 14);
                break;
            case R.id.ivRoomTvOfAVR15:
                oldTv(5, 15);
                break;
            case R.id.ivRoomTvOfAVR16:
                oldTv(5, 16);
                break;
            case R.id.ivRoomTvOfAVR17:
                oldTv(5, 17);
                break;
            case R.id.ivRoomTvOfAVR18:
                oldTv(5, 18);
                break;
            case R.id.ivRoomTvOfAVR19:
                oldTv(5, 19);
                break;
            case R.id.ivRoomTvOfAVR20:
                oldTv(5, 20);
                break;
            // Button IDs skip 21 and 24, so AVR22, AVR23, AVR25 and AVR26 use stored numbers 21 to
            // 24.
            case R.id.ivRoomTvOfAVR22:
                oldTv(5, 21);
                break;
            case R.id.ivRoomTvOfAVR23:
                oldTv(5, 22);
                break;
            case R.id.ivRoomTvOfAVR25:
                oldTv(5, 23);
                break;
            case R.id.ivRoomTvOfAVR26:
                oldTv(5, 24);
                break;
            // Power, arrows and OK use stored numbers 25 to 30: left 25, right 26, up 27, down 28,
            // OK 29, power 30.
            case R.id.ivRoomTvOfAVROnOrOff:
                oldTv(5, 30);
                break;
            case R.id.ivRoomTvOfAVROkUp:
                oldTv(5, 27);
                break;
            case R.id.ivRoomTvOfAVROkRight:
                oldTv(5, 26);
                break;
            case R.id.ivRoomTvOfAVROkLeft:
                oldTv(5, 25);
                break;
            case R.id.ivRoomTvOfAVROkDown:
                oldTv(5, 28);
                break;
            case R.id.ivRoomTvOfAVROk:
                oldTv(5, 29);
                break;
            // The source button opens the overlay, and a tap on the overlay itself closes it.
            case R.id.ivRoomTvOfAVRSource:
                rlRoomTvOfAVRSource.setVisibility(View.VISIBLE);
                break;
            case R.id.rlRoomTvOfAVRSource:
                rlRoomTvOfAVRSource.setVisibility(View.GONE);
                break;
            // Header taps switch tabs; their indexes follow the slot order in list.
            case R.id.rlRoomTvOfTvTitle:
                setSelect(0);
                break;
            case R.id.rlRoomTvOfTvBoxTitle:
                setSelect(1);
                break;
            case R.id.rlRoomTvOfDvDTitle:
                setSelect(2);
                break;
            case R.id.rlRoomTvOfProjectorTitle:
                setSelect(3);
                break;
            case R.id.rlRoomTvOfFavouriteTitle:
                setSelect(4);
                break;
            case R.id.rlRoomTvOfAVRTitle:
                setSelect(5);
                break;
        }
    }

    /**
     * Shows the panel for the given slot index and records it in selectedSlot, after resetting
     * every indicator, label and panel so that only one category is on screen at a time.
     */
    private void setSelect(int index) {
        setGone();
        setViewGone();
        // selectedSlot has to be set before any tap reaches newTv, since newTv targets this slot
        // rather than the category the tapped button belongs to.
        selectedSlot = index;
        switch (index) {
            case 0://tv
                vRoomTvOfTv.setVisibility(View.VISIBLE);
                tvRoomTvOfTv.setTextColor(getResources().getColor(R.color.white));
                rlRoomTvOfTv.setVisibility(View.VISIBLE);
                // The TV panel has two layouts: old mode hides the two new-only containers and
                // uses one icon set, new mode shows them and uses another. The icons are reset
                // each time the TV tab opens, so a changed tv_version shows up on the next
                // selection.
                if (list.get(0).getTv_version() == 0) {
                    rlRoomTvOfTv17.setVisibility(View.GONE);
                    rlRoomTvOfTv20.setVisibility(View.GONE);
                    ivRoomTvOfTv10.setImageResource(R.drawable.icon_tv_20);
                    ivRoomTvOfTv12.setImageResource(R.drawable.icon_tv_21);
                    ivRoomTvOfTv13.setImageResource(R.drawable.icon_tv_03);
                    ivRoomTvOfTv14.setImageResource(R.drawable.icon_tv_08);
                } else {
                    rlRoomTvOfTv17.setVisibility(View.VISIBLE);
                    rlRoomTvOfTv20.setVisibility(View.VISIBLE);
                    ivRoomTvOfTv10.setImageResource(R.drawable.icon_tv_61);
                    ivRoomTvOfTv12.setImageResource(R.drawable.icon_tv_27);
                    ivRoomTvOfTv13.setImageResource(R.drawable.icon_tv_28);
                    ivRoomTvOfTv14.setImageResource(R.drawable.icon_tv_62);
                }
                break;
            case 1://tvBox
                // TV box, DVD, projector and favorites have a single layout each, so these cases
                // only light up the tab and show the panel.
                vRoomTvOfTvBox.setVisibility(View.VISIBLE);
                tvRoomTvOfTvBox.setTextColor(getResources().getColor(R.color.white));
                rlRoomTvOfTvBox.setVisibility(View.VISIBLE);
                break;
            case 2://dvd
                vRoomTvOfDvD.setVisibility(View.VISIBLE);
                tvRoomTvOfDvD.setTextColor(getResources().getColor(R.color.white));
                rlRoomTvOfDvd.setVisibility(View.VISIBLE);
                break;
            case 3://projector
                vRoomTvOfProjector.setVisibility(View.VISIBLE);
                tvRoomTvOfProjector.setTextColor(getResources().getColor(R.color.white));
                rlRoomTvOfProjector.setVisibility(View.VISIBLE);
                break;
            case 4://fav
                vRoomTvOfFavourite.setVisibility(View.VISIBLE);
                tvRoomTvOfFavourite.setTextColor(getResources().getColor(R.color.white));
                rlRoomTvOfFav.setVisibility(View.VISIBLE);
                break;
            case 5://avr
                vRoomTvOfAVR.setVisibility(View.VISIBLE);
                tvRoomTvOfAVR.setTextColor(getResources().getColor(R.color.white));
                // The AVR panel appears only with the full six-slot list; otherwise the tab lights
                // up with no panel shown.
                if (list.size() == 6)
                    rlRoomTvOfAVR.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Greys all six labels and hides all six indicators; setSelect then lights up a single one.
     */
    private void setGone() {
        vRoomTvOfTv.setVisibility(View.GONE);
        vRoomTvOfTvBox.setVisibility(View.GONE);
        vRoomTvOfDvD.setVisibility(View.GONE);
        vRoomTvOfAVR.setVisibility(View.GONE);
        vRoomTvOfProjector.setVisibility(View.GONE);
        vRoomTvOfFavourite.setVisibility(View.GONE);

        tvRoomTvOfTv.setTextColor(getResources().getColor(R.color.color_808080));
        tvRoomTvOfTvBox.setTextColor(getResources().getColor(R.color.color_808080));
        tvRoomTvOfDvD.setTextColor(getResources().getColor(R.color.color_808080));
        tvRoomTvOfAVR.setTextColor(getResources().getColor(R.color.color_808080));
        tvRoomTvOfProjector.setTextColor(getResources().getColor(R.color.color_808080));
        tvRoomTvOfFavourite.setTextColor(getResources().getColor(R.color.color_808080));
    }

    /**
     * Hides the six category panels. The AVR source overlay is not among them; only AVR taps
     * change it.
     */
    private void setViewGone() {
        rlRoomTvOfTv.setVisibility(View.GONE);
        rlRoomTvOfTvBox.setVisibility(View.GONE);
        rlRoomTvOfDvd.setVisibility(View.GONE);
        rlRoomTvOfAVR.setVisibility(View.GONE);
        rlRoomTvOfProjector.setVisibility(View.GONE);

        rlRoomTvOfFav.setVisibility(View.GONE);

    }

    /**
     * Logs every field of the room's tbl_Tv type 5 rows, which initData maps to the AVR slot, and
     * changes no state.
     */
    private void setAVRData() {
        List<tbl_Tv> tvList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(roomID, 5);
        for (int i = 0; i < tvList.size(); i++) {
            Logger.d("avr===============================================size===" + tvList.size());
            Logger.d("avr=====getFavIconName=====" + tvList.get(i).getFavIconName());
            Logger.d("avr=====getSubnetID========" + tvList.get(i).getSubnetID());
            Logger.d("avr=====getDeviceID========" + tvList.get(i).getDeviceID());
            Logger.d("avr=====getChannel=========" + tvList.get(i).getChannel());
            Logger.d("avr=====getStatus==========" + tvList.get(i).getStatus());
            Logger.d("avr=====getButtonID========" + tvList.get(i).getButtonID());
        }
    }


    /**
     * Sends a stored old-mode button: looks up the room's tbl_Tv row for the category type at
     * index - 1, then sends that row's channel to the row's own subnet and device. Button numbers
     * from onClick therefore count from 1 while the query counts from 0.
     */
    private void oldTv(int type, int index) {
        // Returns a single matching row, or null when that button has not been set up.
        tbl_Tv tblTv = tbl_TvSelectDao.queryAllByTheRoomIdAndTheType(roomID, type, 1, index - 1);
        if (tblTv != null) {
            byte[] data;
            // Status 255 puts 0xFF in the second byte; any other status, including -1, sends 0.
            // Example: channel 12 with status 255 gives {12, 0xFF, 0, 0, 0}.
            if (tblTv.getStatus() != 255)
                data = new byte[]{(byte) tblTv.getChannel(), 0, 0, 0, 0};
            else
                data = new byte[]{(byte) tblTv.getChannel(), (byte) 0xFF, 0, 0, 0};

            // The byte casts keep only the low eight bits, so values above 255 wrap: a channel of
            // 300 would go out as 44.
            UdpClient.getInstance().sendDataToTv((byte) tblTv.getSubnetID(),
                    (byte) tblTv.getDeviceID(), data);
        } else {
            // With no matching row, nothing is sent and the user is asked to set up the button.
            ToastUtils.show("Please set up button status");
        }
    }

    /**
     * Sends a command code to the room's remote-control device. The code goes in the first byte
     * and 0x01 in the second. The target is the IDs stored in the selected slot, or the first
     * tbl_RemoteControl row of the room when the slot has none. get(0) then throws if the room
     * has no rows.
     */
    private void newTv(int index) {
        // The room's remote-control rows are fetched on every call, even when the slot's own IDs
        // end up being used.
        List<tbl_RemoteControl> remoteControlList = tbl_RemoteControlSelectDao.queryAllByTheRoomId(roomID);
        // Codes above 0x7F become negative Java bytes, for example 0xA8 is -88, but the bits sent
        // are still 0xA8.
        byte[] data1 = new byte[]{(byte) index, (byte) 0x01, 0, 0, 0};
        // selectedSlot, not the tapped button's category, decides which device receives the
        // command.
        SettingRoomTvEntity slot = list.get(selectedSlot);
        // A subnet ID of 0 or more counts as configured; the -1 set in initData falls through to
        // the room default.
        if (slot.getSubnetID() >= 0) {
            UdpClient.getInstance().sendDataToTv((byte) slot.getSubnetID(),
                    (byte) slot.getDeviceID(), data1);
            // Returning here skips the fallback, so a tap sends only once.
            return;
        }
        // Fallback to the room's first tbl_RemoteControl row; taps for a slot whose IDs were
        // cleared to -1 in initData go here.
        UdpClient.getInstance().sendDataToTv((byte) remoteControlList.get(0).getSubnetID(),
                (byte) remoteControlList.get(0).getDeviceID(), data1);
    }

    /**
     * Maps a tbl_RemoteControl type code to its slot index: 3 TV, 4 and 5 TV box, 6 DVD, 7
     * projector, 8 favorites, 9 AVR. Any other code gives -1, which the loop in initData skips.
     */
    private static int slotOfType(int type) {
        switch (type) {
            case 3: return 0;
            case 4:
            case 5: return 1;
            case 6: return 2;
            case 7: return 3;
            case 8: return 4;
            case 9: return 5;
            default: return -1;
        }
    }
}
