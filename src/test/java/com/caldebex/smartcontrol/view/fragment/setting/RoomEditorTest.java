/*
 * Robolectric tests drive the room editor and its device tabs with real taps and typing, then
 * check three places: toasts and view state, lists staged in Hawk under per-device keys, and rows
 * read back through the tbl_*SelectDao helpers after the room's Save. Each test opens a page by
 * setting Host.page and building Host, which loads that page as its root fragment. The tap helper
 * waits, clicks and drains the main looper, so the page's handlers have run before the assertions.
 * Tests that need devices on the network start BusStandIn or OnvifCameraStandIn once per JVM on a
 * daemon thread and point Hawk's address keys at them. waitFor then polls while advancing the
 * looper until the app's replies arrive.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodLightStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodLightStatusSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.AudioListEntity;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrol.model.entity.SettingRoomTvEntity;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrol.model.event.SettingSelectLightType;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.view.activity.setting.DialogRoomSettingAddCameraActivity;
import com.caldebex.smartcontrol.view.adapter.SettingRoomTvAdapter;
import com.caldebex.smartcontrol.view.adapter.SettingUpnpAdapter;
import com.caldebex.smartcontrol.view.adapter.TuyaCurtainsAdapter;
import com.caldebex.smartcontrol.view.base.BaseProActivity;
import com.orhanobut.hawk.Hawk;

import bus.BusStandIn;
import camera.OnvifCameraStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The room editor (RoomSettingFragment) and its device tabs: editors check their fields before
 * posting, tabs stage whole lists in Hawk, and the room's Save turns the staged lists into rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEditorTest {
    /**
     * Room ID used by most tests; it is cast to int wherever a DAO helper takes an int room ID.
     */
    private static final long ROOM = 5L;

    /** Holds the pages as MainActivity does. */
    public static class Host extends BaseProActivity {
        /**
         * Static, so open must set it before building Host, because initViews reads it. Each open
         * replaces the page of the previous one.
         */
        static Fragment page;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initPresenter() {
        }

        @Override
        protected boolean isResources() {
            return false;
        }

        @Override
        protected void initViews() {
            loadRootFragment(android.R.id.content, page);
        }
    }

    /**
     * Activity of the test's current page. tap(int) and type look views up in it, so every test
     * calls open before using them.
     */
    private Host host;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Hawk is initialised in each test before anything reads it. current_db_name is roomeditor
        // here, and the same word ends the picture key RoomIconName_<room>_roomeditor checked in
        // newRoomIsSavedWithItsNameAndPickedPicture.
        Hawk.init(context).build();
        Hawk.put("current_db_name", "roomeditor");
        // Several tests delete the room's rows of a table before seeding it, so the counts they
        // assert start from the rows they insert.
        DaoSingleInstance.getInstance(context).setupDatabase("roomeditor.db3", context);
    }

    private void open(Fragment page) {
        Host.page = page;
        // setup() takes the activity through create, start and resume. The idle that follows runs
        // the work the page posted to the main looper while starting.
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
    }

    private static void idle() {
        // Robolectric's paused looper runs posted tasks only when asked. Every tap, and the
        // EventBus post, is followed by this call so handlers and fragment transactions have
        // finished before the assertions.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) throws InterruptedException {
        tap(host, id);
    }

    private static void tap(Activity page, int id) throws InterruptedException {
        Thread.sleep(550); // BtnClickUtils and ButterKnife drop clicks that come too soon
        // findViewById returns null for a view the page hasn't shown yet. The next line would then
        // fail with a NullPointerException rather than an assertion message.
        View view = page.findViewById(id);
        // performClick returns false when the view has no click listener, so a tap on an inert
        // view fails here instead of passing silently.
        assertTrue(view.performClick());
        idle();
    }

    private void type(int id, String text) {
        ((EditText) host.findViewById(id)).setText(text);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T top(Class<T> cls) {
        // Looks the fragment up by its full class name as tag. Returns null while no fragment with
        // that tag is added, which is what waitFor polls on in the player-group test.
        return (T) host.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    @Test
    public void acAddedInTheEditorIsStagedThenSavedWithTheRoom() throws Exception {
        open(RoomSettingFragment.newInstance(ROOM, true, "Den", ""));
        // Switches to the AC tab; the AC add button exists only in that tab's view.
        tap(R.id.rlDevicesAc);
        tap(R.id.sllRoomSettingAddAc);
        // Required fields: nothing is staged while the subnet is empty.
        type(R.id.etDialogAddAcDeviceID, "20");
        type(R.id.etDialogAddAcChannelNo, "3");
        // Save with the subnet still empty: the empty-field toast shows and the staging key is
        // never written.
        tap(R.id.ivAddOrEditSave);
        assertEquals(host.getString(R.string.add_a_new_light_null), ShadowToast.getTextOfLatestToast());
        assertFalse(Hawk.contains("tbl_light_room_air_conditioner"));

        type(R.id.etDialogAddAcSubnetID, "1");
        tap(R.id.ivAddOrEditSave);
        // The first AC is staged with number 0 and the default remark AC1, though no remark was
        // typed.
        List<tbl_AirConditioner> staged = Hawk.get("tbl_light_room_air_conditioner");
        assertEquals(1, staged.size());
        assertEquals(0, staged.get(0).getAirConditionerNO());
        assertEquals("AC1", staged.get(0).getRemark());

        // The room's Save writes the staged list as rows of the room and removes the staging key,
        // so the next editor session starts with nothing staged.
        tap(R.id.ivRoomSettingSave);
        List<tbl_AirConditioner> rows = tbl_AirConditionerSelectDao.queryAllByTheRoomId((int) ROOM);
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getSubnetID());
        assertEquals(20, rows.get(0).getDeviceID());
        assertEquals(3, rows.get(0).getChannel());
        assertFalse(Hawk.contains("tbl_light_room_air_conditioner"));
    }

    @Test
    public void rgbLightNeedsEveryChannelGroupAndJoinsThem() throws Exception {
        open(RoomSettingFragment.newInstance(ROOM, true, "Den", ""));
        tap(R.id.sllRoomSettingAddLight);
        EventBus.getDefault().post(SettingSelectLightType.getInstance(2)); // "RGB" picked in the type list
        idle();
        type(R.id.etDialogAddLightComment, "Strip");
        // Each group is subnet, device and channel. The third group's channel is left empty, so
        // the first Save must refuse.
        String[][] groups = {{"1", "10", "1"}, {"1", "11", "2"}, {"1", "12", ""}};
        int[][] ids = {{R.id.etDialogAddLightSubnetID, R.id.etDialogAddLightDeviceID, R.id.etDialogAddLightChannelNo},
                {R.id.etDialogAddLightSubnetIDTow, R.id.etDialogAddLightDeviceIDTow, R.id.etDialogAddLightChannelNoTow},
                {R.id.etDialogAddLightSubnetIDThree, R.id.etDialogAddLightDeviceIDThree, R.id.etDialogAddLightChannelNoThree}};
        for (int g = 0; g < 3; g++) {
            for (int f = 0; f < 3; f++) {
                type(ids[g][f], groups[g][f]);
            }
        }
        tap(R.id.ivAddOrEditSave);
        // One empty field in any group blocks the whole light.
        assertFalse(Hawk.contains("tbl_light_room_setting"));

        type(R.id.etDialogAddLightChannelNoThree, "3");
        tap(R.id.ivAddOrEditSave);
        List<tbl_Light> staged = Hawk.get("tbl_light_room_setting");
        assertEquals(1, staged.size());
        assertEquals(2, staged.get(0).getLightType());
        // Each field joins its three groups' values with underscores in group order. Subnets 1, 1,
        // 1 give 1_1_1, devices 10, 11, 12 give 10_11_12, and channels 1, 2, 3 give 1_2_3. The
        // light type 2 posted above is kept.
        assertEquals("1_1_1", staged.get(0).getSubnetID());
        assertEquals("10_11_12", staged.get(0).getDeviceID());
        assertEquals("1_2_3", staged.get(0).getChannel());
    }

    @Test
    public void remoteControlRowFillsTheSourceOfItsType() throws Exception {
        // Clears the room's remote-control rows, so the single DVD row below is the only one the
        // tab loads.
        tbl_RemoteControlSelectDao.deleteList((int) ROOM);
        tbl_RemoteControl dvd = new tbl_RemoteControl();
        dvd.setRoomID((int) ROOM);
        dvd.setSubnetID(3);
        dvd.setDeviceID(4);
        dvd.setTv_version(1);
        // Type 6 is the value the tab fills into the third source row, index 2.
        dvd.setType(6);
        tbl_RemoteControlSelectDao.insertList(java.util.Collections.singletonList(dvd));
        // Opened with false and the room_1 icon, the same arguments openSavedRoom passes for a
        // room that already has a row.
        open(RoomSettingFragment.newInstance(ROOM, false, "Den", "room_1"));
        tap(R.id.rlDevicesTv);
        RecyclerView list = host.findViewById(R.id.rlvRoomSettingAddTv);
        // The adapter's data holds one entry per source row, filled from the stored row of the
        // matching type.
        List<SettingRoomTvEntity> sources = ((SettingRoomTvAdapter) list.getAdapter()).getData();
        assertEquals(3, sources.get(2).getSubnetID()); // DVD is the third source
        assertTrue(sources.get(2).isType());
        // A source with no stored row reports subnet -1.
        assertEquals(-1, sources.get(0).getSubnetID());
    }

    @Test
    public void diyCommandsAreCheckedThenStagedForTheMood() throws Exception {
        // readCommand is checked without a page: it returns null when its fifth argument is empty.
        // It also returns null when the first entry of the parameter array is 256.
        assertNull(DIYCommandMoodsFragment.readCommand(1, 7, 4, "1", "", new String[]{"1", "", "", ""}));
        assertNull(DIYCommandMoodsFragment.readCommand(1, 7, 4, "1", "2", new String[]{"256", "", "", ""}));
        // The staging key takes the last argument first: newInstance with 7 then 1 stages under
        // commandID_1_7.
        open(DIYCommandMoodsFragment.newInstance("Moods", 7, 1));
        type(R.id.etDIYCommandSubnetID, "1");
        type(R.id.etDIYCommandDeviceID, "30");
        type(R.id.etDIYCommandParameter1, "2");
        type(R.id.etDIYCommandParameter2, "100");
        // Add puts the typed command into the page's list; the Save tap that follows stages that
        // list in Hawk.
        tap(R.id.btnDIYCommandAdd);
        tap(R.id.ivAddOrEditSave);
        List<MoodCommandEntity> staged = Hawk.get("commandID_1_7");
        assertEquals(1, staged.size());
        assertEquals(30, staged.get(0).getDeviceID());
        assertEquals("100", staged.get(0).getParameter2());
        assertEquals(1, staged.get(0).getCommandType());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, each round sleeping 50 ms of real time and running 50 ms of
        // looper time, about ten seconds in all. It returns without failing when the condition
        // never holds, so the assertion that follows reports the timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the app's own delays run as time passes
        }
    }

    /** Taps a row of the list dialog (DialogListUtil) or the icon dialog shown last. */
    private static void pickInDialog(int listId, int position) {
        // getLatestDialog is the dialog shown last, so the tap that opens the dialog must come
        // right before this call.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(listId);
        // Scrolling and idling make the list bind the row at that position. Without a bound
        // holder, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // List-dialog rows take their click on rlDialogListItem. Rows without that view, as in the
        // room picture dialog, take the click on the row itself.
        View item = row.findViewById(R.id.rlDialogListItem);
        (item != null ? item : row).performClick();
        idle();
    }

    /** Lays a list out at tablet size, so its rows can be tapped wherever the page put it. */
    private static RecyclerView laidOut(RecyclerView list) {
        // These lists may never have been measured under Robolectric, so no row holders exist
        // until this explicit 720 by 1280 pass lays the rows out. The same list is returned so
        // calls can be chained.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void newRoomIsSavedWithItsNameAndPickedPicture() throws Exception {
        // Starting from 1, each existing room lifts the ID to one past it. For example, rooms 1
        // and 4 give 5, and an empty table gives 1.
        long room = 1; // the rooms manager opens a new room as the highest room ID + 1
        for (tbl_Room r : tbl_RoomSelectDao.queryAll()) {
            room = Math.max(room, r.getRoomID() + 1);
        }
        open(RoomSettingFragment.newInstance(room, true, "New Room", ""));
        type(R.id.etRoomSettingName, "Study");
        // Typing the name alone sets the refresh flag, before any Save.
        assertTrue(Hawk.get("ROOM_DADA_REFRESH"));
        tap(R.id.llRoomSettingPictureEdit);
        // Row 4 of the picture dialog stores room_5, because picture names count from 1 while rows
        // count from 0. The name waits in Hawk until Save copies it into the room row.
        pickInDialog(R.id.rlvSelectRoomPicture, 4);
        assertEquals("room_5", Hawk.get("RoomIconName_" + room + "_roomeditor"));
        tap(R.id.ivRoomSettingSave);
        tbl_Room saved = tbl_RoomSelectDao.queryByTheRoomID(room);
        assertEquals("Study", saved.getRoomName());
        assertEquals("room_5", saved.getIconName());
    }

    @Test
    public void floorHeatersAreNumberedUpToTwoAndSavedWithTheRoom() throws Exception {
        open(RoomSettingFragment.newInstance(ROOM, true, "Den", ""));
        tap(R.id.rlDevicesFloor);
        for (int n = 0; n < 2; n++) {
            // Each round opens a new add form and fills a different device ID: 30, then 31.
            tap(R.id.sllRoomSettingAddFloorHeater);
            type(R.id.etDialogAddFloorHeaterSubnetID, "1");
            type(R.id.etDialogAddFloorHeaterDeviceID, String.valueOf(30 + n));
            type(R.id.etDialogAddFloorHeaterChannelNo, "1");
            tap(R.id.ivAddOrEditSave);
        }
        // A third add is refused at the button with a toast, so this tab accepts at most two
        // heaters.
        tap(R.id.sllRoomSettingAddFloorHeater);
        assertEquals("Beyond the limit", ShadowToast.getTextOfLatestToast());
        List<tbl_AirConditioner> staged = Hawk.get("tbl_light_room_floor_heater");
        // Remarks follow the count, so the second heater is Floor2.
        assertEquals("Floor2", staged.get(1).getRemark());

        tap(R.id.ivRoomSettingSave);
        // Floor heaters are saved as rows of the AC table. Queried by room, they come back
        // numbered 2 and 3 in the order they were added.
        List<tbl_AirConditioner> rows = tbl_AirConditionerSelectDao.queryAllByTheRoomId((int) ROOM);
        assertEquals(2, rows.size());
        assertEquals(2, rows.get(0).getAirConditionerNO());
        assertEquals(30, rows.get(0).getDeviceID());
        assertEquals(3, rows.get(1).getAirConditionerNO());
        assertEquals(31, rows.get(1).getDeviceID());
    }

    @Test
    public void thirdPartyMotorCurtainIsStagedWithItsThreeChannelsThenDeleted() throws Exception {
        open(RoomSettingFragment.newInstance(ROOM, true, "Den", ""));
        tap(R.id.rlDevicesCurtain);
        tap(R.id.sllRoomSettingAddCurtain);
        tap(R.id.llDialogAddCurtainType);
        // Row 4 of the type list is the curtain type that also needs close and stop channels.
        pickInDialog(R.id.rlvDialogList, 4);
        type(R.id.etDialogAddCurtainComment, "Blind");
        type(R.id.etDialogAddCurtainSubnetID, "1");
        type(R.id.etDialogAddCurtainDeviceID, "40");
        type(R.id.etDialogAddCurtainChannelNo, "1");
        type(R.id.etDialogAddCurtainCloseID, "2");
        // Turns reverse control on, which is staged as 1.
        tap(R.id.ivDialogAddCurtainOnOrOff);
        // The stop ID is still empty, so the curtain is refused with the empty-field toast.
        tap(R.id.ivAddOrEditSave);
        assertEquals(host.getString(R.string.add_a_new_curtain_null), ShadowToast.getTextOfLatestToast());
        type(R.id.etDialogAddCurtainStopID, "3");
        tap(R.id.ivAddOrEditSave);
        List<tbl_Curtain> staged = Hawk.get("tbl_curtain_room_setting");
        assertEquals(1, staged.size());
        assertEquals(4, staged.get(0).getCurtainType());
        assertEquals(2, staged.get(0).getSwitchNo2());
        assertEquals(3, staged.get(0).getSwitchNo3());
        assertEquals(1, staged.get(0).getReverseControl());

        RecyclerView list = host.findViewById(R.id.rlvRoomSettingAddCurtain);
        // Deleting takes effect at once: both the staged list and the adapter are emptied without
        // a Save.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llCurtainListDelete).performClick();
        assertEquals(0, ((List<?>) Hawk.get("tbl_curtain_room_setting")).size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void cloudCurtainIsSearchedThroughTheGatewayAndPicked() throws Exception {
        // The cloud search needs an account row; clearing the table first leaves exactly this one.
        tbl_TuyaSmartLockSelectDao.deleteAll();
        tbl_TuyaSmartLock account = new tbl_TuyaSmartLock();
        account.setEmail("owner@home.test");
        account.setPassword("owner123");
        tbl_TuyaSmartLockSelectDao.insert(account);
        open(RoomSettingFragment.newInstance(ROOM, true, "Den", ""));
        tap(R.id.rlDevicesCurtain);
        tap(R.id.sllRoomSettingAddCurtain);
        tap(R.id.llDialogAddCurtainType);
        // Type row 5 starts loading the home's cloud devices. The page stores them under
        // tbl_tuya_home_device, which waitFor watches before the search is tapped.
        pickInDialog(R.id.rlvDialogList, 5);
        waitFor(() -> Hawk.contains("tbl_tuya_home_device"));
        tap(R.id.tvDialogAddCurtainSearch);
        // The search fills this list from that store. It is laid out now so its rows can be bound
        // once the two curtains arrive.
        RecyclerView curtains = laidOut(host.findViewById(R.id.rlvDialogAddCurtainData));
        waitFor(() -> curtains.getAdapter().getItemCount() == 2);
        List<TuyaDeviceInfo> found = ((TuyaCurtainsAdapter) curtains.getAdapter()).getData();
        assertEquals("Bedroom Curtain", found.get(1).getDeviceName());

        // Laid out again because the rows arrived after the first layout pass.
        laidOut(curtains);
        curtains.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llTuyaCurtainItem).performClick();
        tap(R.id.ivAddOrEditSave);
        List<tbl_Curtain> staged = Hawk.get("tbl_curtain_room_setting");
        // The cloud device's ID and name are copied into the staged curtain; no subnet or device
        // fields are typed for this type.
        assertEquals("ct9f8e7d6c5b4a33", staged.get(0).getTuyaID());
        assertEquals("Bedroom Curtain", staged.get(0).getCurtainRemark());
    }

    private void openSavedRoom() {
        // Inserts the room only when it is absent, so several tests can call this against the same
        // database without duplicating the row.
        if (tbl_RoomSelectDao.queryByTheRoomID(ROOM) == null) {
            tbl_RoomSelectDao.insert(new tbl_Room(ROOM, (int) ROOM, "room_1", "Den", 0));
        }
        open(RoomSettingFragment.newInstance(ROOM, false, "Den", "room_1"));
    }

    @Test
    public void roomLightsAreListedAndADeletedOneLeavesWithTheSave() throws Exception {
        // Clears the room's lights so the adapter holds only the lamp below.
        tbl_LightSelectDao.deleteByRoomID((int) ROOM);
        tbl_Light lamp = new tbl_Light();
        lamp.setRoomID((int) ROOM);
        lamp.setLightRemark("Lamp");
        lamp.setSubnetID("1");
        lamp.setDeviceID("10");
        lamp.setChannel("1");
        lamp.setIconNameOfLightOn("light_01_on");
        tbl_LightSelectDao.insert(lamp);
        // A cached value that the refresh button must remove.
        Hawk.put("RoomLightDetailData", "cached");
        openSavedRoom();
        RecyclerView lights = host.findViewById(R.id.rlvRoomSettingAddLight);
        assertEquals(1, lights.getAdapter().getItemCount());
        tap(R.id.ivRoomSettingAddLightRefresh);
        assertFalse(Hawk.contains("RoomLightDetailData"));

        // Deleting stages an empty list; the row stays in the database until Save.
        lights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llLightListDelete).performClick();
        assertEquals(0, ((List<?>) Hawk.get("tbl_light_room_setting")).size());
        tap(R.id.ivRoomSettingSave);
        // Save replaces the room's lights with the staged list, so the empty list removes the
        // lamp.
        assertEquals(0, tbl_LightSelectDao.queryAllByTheRoomId((int) ROOM).size());
    }

    @Test
    public void autoRemoteSourceTakesTheAddressFromItsDialogAndIsSaved() throws Exception {
        // With no remote-control rows, every source starts unset.
        tbl_RemoteControlSelectDao.deleteList((int) ROOM);
        openSavedRoom();
        tap(R.id.rlDevicesTv);
        RecyclerView sources = host.findViewById(R.id.rlvRoomSettingAddTv);
        View tv = sources.findViewHolderForAdapterPosition(0).itemView;
        tv.findViewById(R.id.sllSettingRoomTvItemType).performClick(); // Manual → Auto Remote
        // Ticks the source. Edit then opens the address dialog for Auto Remote instead of a button
        // page.
        tv.findViewById(R.id.cbSettingRoomTvItem).performClick();
        tv.findViewById(R.id.ivSettingRoomTvItemEdit).performClick();
        AlertDialog address = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) address.findViewById(R.id.etDialogTvSubnetID)).setText("1");
        ((EditText) address.findViewById(R.id.etDialogTvDeviceID)).setText("50");
        // The dialog's own Save stages the source at once; no tap on the room page is needed.
        address.findViewById(R.id.sllDialogTvSave).performClick();
        List<tbl_RemoteControl> staged = Hawk.get("tbl_light_room_tv_new");
        assertEquals(1, staged.size());
        // In Auto Remote mode the first source row is staged with type 3 and version 1.
        assertEquals(3, staged.get(0).getType());
        assertEquals(1, staged.get(0).getTv_version());
        assertEquals(50, staged.get(0).getDeviceID());

        tap(R.id.ivRoomSettingSave);
        List<tbl_RemoteControl> rows = tbl_RemoteControlSelectDao.queryAllByTheRoomId((int) ROOM);
        assertEquals(1, rows.size());
        assertEquals(3, rows.get(0).getType());
        assertEquals(1, rows.get(0).getSubnetID());
    }

    @Test
    public void manualRemoteButtonsOfEachSourceAreStagedThenSavedByType() throws Exception {
        // source row, its page's list, the button row's subnet / device / channel fields, staged key, tbl_Tv type
        Object[][] pages = {
                {0, R.id.rlvVpTV, R.id.etSettingVpTvOfSubnetID, R.id.etSettingVpTvOfDeviceID, R.id.etSettingVpTvOfChannel, "tbl_light_room_tv_old_tv", 0},
                {1, R.id.rlvVpTvBoxIpTv, R.id.etSettingVpTvBoxOrIpTvOfSubnetID, R.id.etSettingVpTvBoxOrIpTvOfDeviceID, R.id.etSettingVpTvBoxOrIpTvOfChannel, "tbl_light_room_tv_old_tv_box_ip_tv", 3},
                {2, R.id.rlvVpDVD, R.id.etSettingVpDvdOfSubnetID, R.id.etSettingVpDvdOfDeviceID, R.id.etSettingVpDvdOfChannel, "tbl_light_room_tv_old_dvd", 1},
                {3, R.id.rlvVpProjector, R.id.etSettingVpProjectorOfSubnetID, R.id.etSettingVpProjectorOfDeviceID, R.id.etSettingVpProjectorOfChannel, "tbl_light_room_tv_old_projector", 4},
                {5, R.id.rlvVpAVR, R.id.etSettingVpAVROfSubnetID, R.id.etSettingVpAVROfDeviceID, R.id.etSettingVpAVROfChannel, "tbl_light_room_tv_old_avr", 5}};
        // Clears types 0 through 5, which covers the five pages below and the favourites type 2.
        for (int type = 0; type <= 5; type++) {
            tbl_TvSelectDao.deleteTypeListData((int) ROOM, type);
        }
        openSavedRoom();
        tap(R.id.rlDevicesTv);
        // Source row 4 is left out of the table because it opens the favourites page, which
        // favouriteChannelsAreStagedPerButtonAndSlotThenSaved covers. The rows map to types as 0
        // to 0, 1 to 3, 2 to 1, 3 to 4 and 5 to 5.
        for (Object[] page : pages) {
            // Laid out again in every round because pop brings the source list back.
            RecyclerView sources = laidOut(host.findViewById(R.id.rlvRoomSettingAddTv));
            sources.findViewHolderForAdapterPosition((int) page[0]).itemView.findViewById(R.id.ivSettingRoomTvItemEdit).performClick();
            idle();
            RecyclerView buttons = laidOut(host.findViewById((int) page[1]));
            // Row 1 of each button page; its position becomes ButtonID 1.
            View button = buttons.findViewHolderForAdapterPosition(1).itemView;
            ((EditText) button.findViewById((int) page[2])).setText("1");
            ((EditText) button.findViewById((int) page[3])).setText("60");
            ((EditText) button.findViewById((int) page[4])).setText("7");
            // Typing alone stages the button: the field changes rewrite the page's list without
            // any Save tap.
            List<tbl_Tv> staged = Hawk.get((String) page[5]);
            assertEquals(1, staged.size());
            assertEquals(1, staged.get(0).getButtonID());
            assertEquals((int) page[6], staged.get(0).getType());
            // pop closes the button page and returns to the source list before the next row is
            // opened.
            host.pop();
            idle();
        }
        tap(R.id.ivRoomSettingSave);
        // One Save writes all five lists, each under its own tbl_Tv type.
        for (Object[] page : pages) {
            List<tbl_Tv> rows = tbl_TvSelectDao.queryAllByTheRoomIdAndType((int) ROOM, (int) page[6]);
            assertEquals(1, rows.size());
            assertEquals(60, rows.get(0).getDeviceID());
            assertEquals(7, rows.get(0).getChannel());
        }
    }

    /**
     * Separate loopback addresses let the app, the bus and each player be told apart by address.
     */
    private static final String BUS_IP = "127.0.8.2";
    private static final String APP_IP = "127.0.8.12";
    private static final String PLAYER_IP = "127.0.8.3";

    /** The bus stand-in in this JVM: the devices on BUS_IP, Wi-Fi audio players on PLAYER_IP:80 and 127.0.8.4:80. */
    private static void startBus() throws Exception {
        // The system property marks that BusStandIn already runs in this JVM, so later calls only
        // reset the database row and the Hawk settings below.
        if (System.getProperty("roomeditor.appPort") == null) {
            int appPort;
            // Binding port 0 asks the system for a free port; its number is read, and the socket
            // is closed so the port can be reused.
            try (DatagramSocket free = new DatagramSocket(0, InetAddress.getByName(APP_IP))) {
                appPort = free.getLocalPort();
            }
            int httpPort;
            try (ServerSocket free = new ServerSocket(0)) {
                httpPort = free.getLocalPort();
            }
            String[] args = {"--addr", BUS_IP, "--reply-addr", APP_IP, "--reply-port", String.valueOf(appPort),
                    "--http-port", String.valueOf(httpPort), "--tcp-port", String.valueOf(httpPort + 1),
                    "--ssdp-port", "1900", "--player", PLAYER_IP, "--player", "127.0.8.4"};
            System.setIn(new java.io.ByteArrayInputStream(new byte[0])); // the stand-in's console reads stdin
            Thread standIn = new Thread(() -> {
                try {
                    BusStandIn.main(args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // A daemon thread, so the JVM can exit when the tests end even though the server loop
            // still runs.
            standIn.setDaemon(true);
            standIn.start();
            // Gives the servers time to bind before any test sends to them.
            Thread.sleep(500);
            System.setProperty("roomeditor.appPort", String.valueOf(appPort));
        }
        // The network table is rewritten on every call with one row that points at BUS_IP as the
        // priority server.
        tbl_NetworkSelectDao.deleteAll();
        tbl_Network row = new tbl_Network();
        row.setSubnetID(1);
        row.setDeviceID(1);
        row.setServerIP(BUS_IP);
        row.setPriority_server(1);
        tbl_NetworkSelectDao.insert(row);
        Hawk.put("current_network_setting", "1");
        // The app's address is given as an interface name followed by the address in brackets, the
        // same form cameraDialog uses for wlan0.
        Hawk.put("current_ip_address", "lo(" + APP_IP + ")");
        // The port chosen on the first call is read back from the property, so every test uses the
        // port BusStandIn replies to.
        Hawk.put("networkPort", Integer.parseInt(System.getProperty("roomeditor.appPort")));
        Hawk.put("device_address", new DeviceAddressEntity("186", "186"));
    }

    @Test
    public void busAudioAddressIsStagedAndItsVersionAskedOfTheDevice() throws Exception {
        startBus();
        openSavedRoom();
        tap(R.id.rlDevicesAudio);
        type(R.id.etAudioSubnetID, "1");
        type(R.id.etAudioDeviceID, "60");
        // Asks the device at subnet 1, device 60 for its version. The reply arrives through the
        // looper's delayed work, hence waitFor.
        tap(R.id.ivAudioVersion);
        TextView version = host.findViewById(R.id.tvAudioVersion);
        waitFor(() -> version.getText().length() > 0);
        UdpClient.getInstance().disconnect();
        assertEquals("SC-DEV V2.29", version.getText().toString().trim());
        // The reply is also written into the staged audio entry, next to the typed address.
        List<tbl_Audio> staged = Hawk.get("tbl_light_room_audio");
        assertEquals(60, staged.get(0).getDeviceID());
        assertEquals("SC-DEV V2.29", staged.get(0).getVersion());
    }

    @SuppressWarnings("unchecked")
    private void openWifiPlayer() throws Exception {
        startBus();
        openSavedRoom();
        tap(R.id.rlDevicesAudio);
        // Choosing the Wi-Fi player shows its panel. Typing the IP then stages it right away.
        host.findViewById(R.id.rbRoomAudioWifiPlayer).performClick();
        assertEquals(View.VISIBLE, host.findViewById(R.id.llRoomAudioWifiPlayer).getVisibility());
        type(R.id.etUpnpSearchIP, PLAYER_IP);
        assertEquals(PLAYER_IP, ((List<tbl_Audio>) Hawk.get("tbl_light_room_audio")).get(0).getArylicIP());
    }

    @Test
    public void playerFirmwareIsShownAndItsUpgradeStarted() throws Exception {
        openWifiPlayer();
        tap(R.id.ivUpnpRefresh);
        TextView firmware = host.findViewById(R.id.tvUpnpVersion);
        waitFor(() -> firmware.getText().length() > 0);
        assertEquals("V:4.6.415145.5", firmware.getText().toString());
        // Refreshing stores the player's IP under upnpIPKey.
        assertEquals(PLAYER_IP, Hawk.get("upnpIPKey"));
        TextView progress = host.findViewById(R.id.tvUpnpProgress);
        waitFor(() -> progress.getText().toString().endsWith("%"));
        assertTrue(progress.getText().toString().endsWith("%")); // the upgrade's first poll shows its progress
        // the player answered "40" (update ready), so the app started the upgrade: now it downloads
        Thread.sleep(300);
        // A second refresh, after the upgrade has started, reports the download state as a toast.
        tap(R.id.ivUpnpRefresh);
        waitFor(() -> "Downloading...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerFactoryResetIsConfirmedThenSent() throws Exception {
        openWifiPlayer();
        tap(R.id.sllUpnpFactoryReset);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation text names the player's IP.
        assertEquals("Are you sure you want to restore the factory settings of the " + PLAYER_IP + " device?",
                ((TextView) confirm.findViewById(R.id.tvLastAuthenticate)).getText().toString());
        confirm.findViewById(R.id.btnConfirm).performClick();
        // The reset is sent only after Confirm; the success toast comes once the player has
        // answered.
        waitFor(() -> "Factory settings have been restored".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Factory settings have been restored", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerInApModeIsSentTheHomeWifiAndItsPassword() throws Exception {
        openWifiPlayer();
        Hawk.put("player_ap_address", PLAYER_IP); // the player's own access point address
        tap(R.id.llUpnpConfig);
        // The network list comes from the player, so the popup only appears after its answer.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow networks = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = laidOut(networks.getContentView().findViewById(R.id.rlvPwUpnp));
        assertEquals(2, list.getAdapter().getItemCount());
        // Picking the first network opens the password dialog titled with that network's name.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog password = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("input HomeNet password", ((TextView) password.findViewById(R.id.tvDialogInputPassword)).getText().toString());
        ((EditText) password.findViewById(R.id.etDialogInputPassword)).setText("secret12");
        password.findViewById(R.id.btnConnect).performClick();
        // Connect sends the network and the password to the player; the toast reports that it
        // accepted them.
        waitFor(() -> "Send successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Send successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteChannelsAreStagedPerButtonAndSlotThenSaved() throws Exception {
        // Type 2 holds favourite channels; it is cleared so only the entry staged below is saved.
        tbl_TvSelectDao.deleteTypeListData((int) ROOM, 2);
        openSavedRoom();
        tap(R.id.rlDevicesTv);
        // Source row 4 opens the favourites page.
        laidOut(host.findViewById(R.id.rlvRoomSettingAddTv)).findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.ivSettingRoomTvItemEdit).performClick();
        idle();
        // Favourite button row 3; its subnet and device are typed before a slot.
        View fav = laidOut(host.findViewById(R.id.rlvVpFav)).findViewHolderForAdapterPosition(3).itemView;
        ((EditText) fav.findViewById(R.id.etSettingVpFavOfSubnetID)).setText("1");
        ((EditText) fav.findViewById(R.id.etSettingVpFavOfDeviceID)).setText("70");
        // Slot row 2 in that button's nested list. Typing 12 stages one entry with ButtonID 3,
        // ChannelType 2 and the icon fav_button_3, named after the button number.
        View slot = laidOut(fav.findViewById(R.id.rlvVpFavItem)).findViewHolderForAdapterPosition(2).itemView;
        ((EditText) slot.findViewById(R.id.etSettingVpFavOfChannelItem)).setText("12");
        List<tbl_Tv> staged = Hawk.get("tbl_light_room_tv_old_fav");
        assertEquals(1, staged.size());
        assertEquals(3, staged.get(0).getButtonID());
        assertEquals(2, staged.get(0).getChannelType());
        assertEquals(0xFF, staged.get(0).getStatus());
        assertEquals("fav_button_3", staged.get(0).getFavIconName());

        // pop leaves the favourites page before the room's Save.
        host.pop();
        idle();
        tap(R.id.ivRoomSettingSave);
        List<tbl_Tv> rows = tbl_TvSelectDao.queryAllByTheRoomIdAndType((int) ROOM, 2);
        assertEquals(1, rows.size());
        assertEquals(70, rows.get(0).getDeviceID());
        // The slot text becomes the saved channel, and the button's device ID 70 is kept.
        assertEquals(12, rows.get(0).getChannel());
    }

    @Test
    public void moodNeedsADeviceOfTheRoomAndSavesItsLightSnapshot() throws Exception {
        tbl_LightSelectDao.deleteByRoomID((int) ROOM);
        tbl_MoodSelectDao.deleteByRoomID((int) ROOM);
        tbl_Light lamp = new tbl_Light();
        lamp.setRoomID((int) ROOM);
        lamp.setLightRemark("Lamp");
        lamp.setSubnetID("1");
        lamp.setDeviceID("10");
        lamp.setChannel("1");
        // The mood's light snapshot must copy this brightness of 60.
        lamp.setBrightness(60);
        lamp.setIconNameOfLightOn("light_01_on");
        tbl_LightSelectDao.insert(lamp);
        openSavedRoom();
        tap(R.id.rlDevicesMoods);
        tap(R.id.sllRoomSettingAddMood);
        type(R.id.etDialogAddMoodsComment, "Evening");
        // No device kind has been chosen yet, so the mood is refused with the empty-field toast.
        tap(R.id.ivAddOrEditSave);
        assertEquals(host.getString(R.string.add_a_new_moods_null), ShadowToast.getTextOfLatestToast());
        tap(R.id.sllAddMoodsSelectDevices);
        AlertDialog devices = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView kinds = laidOut(devices.findViewById(R.id.rlvSelectDevices));
        kinds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.srlSelect).performClick(); // AC1: none in the room
        assertEquals("Please add AC1 first", ShadowToast.getTextOfLatestToast());
        kinds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.srlSelect).performClick(); // lights
        // Saving the chosen kind lets the mood be staged with LightBool 1.
        devices.findViewById(R.id.sllSelectDevicesSave).performClick();
        tap(R.id.ivAddOrEditSave);
        List<tbl_Mood> staged = Hawk.get("tbl_moods_room_setting");
        assertEquals(1, staged.size());
        assertEquals(1, staged.get(0).getLightBool());

        tap(R.id.ivRoomSettingSave);
        List<tbl_Mood> moods = tbl_MoodSelectDao.queryAllByTheRoomId((int) ROOM);
        assertEquals("Evening", moods.get(0).getMoodName());
        // The mood ID is read through its string form to get the int that the snapshot query
        // takes.
        int moodID = Integer.parseInt(moods.get(0).getMoodID().toString());
        List<tbl_MoodLightStatus> snapshot = tbl_MoodLightStatusSelectDao.queryAllByTheRoomIDAndMoodID((int) ROOM, moodID);
        assertEquals(1, snapshot.size());
        // The single lamp gives one snapshot entry carrying its brightness of 60.
        assertEquals(60, snapshot.get(0).getBrightness());
    }

    @Test
    public void applianceIsAddedWithItsIconThenEditedInPlace() throws Exception {
        tbl_ApplianceSelectDao.deleteByRoomID((int) ROOM);
        openSavedRoom();
        tap(R.id.rlDevicesAppliances);
        tap(R.id.sllRoomSettingAddAppliance);
        type(R.id.etDialogAddApplianceComment, "Fan");
        type(R.id.etDialogAddApplianceSubnetID, "1");
        type(R.id.etDialogAddApplianceDeviceID, "80");
        tap(R.id.ivDialogAddApplianceIcon);
        // The icon dialog's view is the grid itself, so item 4 is clicked on it directly.
        GridView icons = (GridView) Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        icons.performItemClick(null, 4, 4);
        idle();
        // The channel is still empty, so the appliance is refused.
        tap(R.id.ivAddOrEditSave);
        assertEquals(host.getString(R.string.add_a_new_appliance_null), ShadowToast.getTextOfLatestToast());
        type(R.id.etDialogAddApplianceChannelNo, "99999999999"); // beyond int range: the toast, and the form stays
        // Resetting the toast record makes the next assertion see a toast raised by this Save, not
        // the one before it.
        ShadowToast.reset();
        tap(R.id.ivAddOrEditSave);
        assertEquals(host.getString(R.string.add_a_new_appliance_null), ShadowToast.getTextOfLatestToast());
        type(R.id.etDialogAddApplianceChannelNo, "2");
        tap(R.id.ivAddOrEditSave);

        RecyclerView list = laidOut(host.findViewById(R.id.rlvRoomSettingAddAppliance));
        // Tapping the row reopens the editor filled with that appliance.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sllAddApplianceItem).performClick();
        idle();
        assertEquals("Fan", ((EditText) host.findViewById(R.id.etDialogAddApplianceComment)).getText().toString());
        type(R.id.etDialogAddApplianceChannelNo, "3");
        // Saving an edit replaces the entry in place: the staged list still has one appliance, now
        // with channel 3.
        tap(R.id.ivAddOrEditSave);
        List<tbl_Appliance> staged = Hawk.get("tbl_appliance_room_setting");
        assertEquals(1, staged.size());
        assertEquals(3, staged.get(0).getChannel());

        tap(R.id.ivRoomSettingSave);
        List<tbl_Appliance> rows = tbl_ApplianceSelectDao.queryAllByTheRoomId((int) ROOM);
        assertEquals(1, rows.size());
        // Grid item 4 names the image appliance_4_s. Unlike the room pictures, the position is
        // used as it stands.
        assertEquals("appliance_4_s", rows.get(0).getApplianceImageName());
        assertEquals(80, rows.get(0).getDeviceID());
    }

    @Test
    public void deviceTabsAreAddedOnceAndKeptWhileHidden() throws Exception {
        open(RoomSettingFragment.newInstance(ROOM, true, "Den", ""));
        tap(R.id.rlDevicesAc);
        tap(R.id.rlDevicesLightControl);
        tap(R.id.rlDevicesAc);
        // The room page's child fragment manager holds the tabs.
        List<Fragment> tabs = top(RoomSettingFragment.class).getChildFragmentManager().getFragments();
        // Returning to the AC tab shows the existing fragment again, so there are two tabs, not
        // three. The light-control tab is hidden rather than removed.
        assertEquals(2, tabs.size());
        assertTrue(tabs.get(0) instanceof RoomSettingAddLightControlDevicesFragment);
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(1).isHidden());
    }

    @Test
    public void foundPlayerIsJoinedToAnotherAsItsSlaveThenKickedOut() throws Exception {
        openWifiPlayer();
        Hawk.put("upnp_discovery_address", BUS_IP); // the stand-in answers the players' SSDP search there
        tap(R.id.llUpnpSearchAdd);
        // The search opens RoomSettingAddAudioIPFragment, which is found by its class-name tag
        // once it has been added.
        waitFor(() -> top(RoomSettingAddAudioIPFragment.class) != null);
        RecyclerView players = top(RoomSettingAddAudioIPFragment.class).requireView().findViewById(R.id.rlvPwUpnp);
        waitFor(() -> players.getAdapter().getItemCount() == 2);
        List<AudioListEntity> found = ((SettingUpnpAdapter) players.getAdapter()).getData();
        toggleSecondInGroupOf(players, PLAYER_IP.equals(found.get(0).getIpAddress()) ? 0 : 1); // tick the other player
        // the page asks that player to join, then searches again and lists it under the master
        waitFor(() -> slavesOf(players, PLAYER_IP) == 1);
        assertEquals(1, slavesOf(players, PLAYER_IP));

        found = ((SettingUpnpAdapter) players.getAdapter()).getData();
        toggleSecondInGroupOf(players, PLAYER_IP.equals(found.get(0).getIpAddress()) ? 0 : 1); // untick the slave
        waitFor(() -> slavesOf(players, PLAYER_IP) == 0);
        assertEquals(0, slavesOf(players, PLAYER_IP));
    }

    /** Opens a player's group popup, toggles its second row and confirms. */
    private static void toggleSecondInGroupOf(RecyclerView players, int master) {
        laidOut(players).findViewHolderForAdapterPosition(master).itemView.findViewById(R.id.ivUpnpItem).performClick();
        // getLatestPopupWindow is the group popup that the icon tap just opened.
        View group = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        laidOut(group.findViewById(R.id.rlvPwUpnpPlaySyn)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.ivUpnpPlaySynItem).performClick();
        group.findViewById(R.id.tvPwUpnpPlaySynConfirm).performClick();
    }

    /**
     * Returns the slave count of the player at ip, or -1 when that player isn't listed or has no
     * slave entry.
     */
    private static int slavesOf(RecyclerView players, String ip) {
        for (AudioListEntity player : ((SettingUpnpAdapter) players.getAdapter()).getData()) {
            if (player.getIpAddress().equals(ip) && player.getAudioSlaveListEntity() != null) {
                return player.getAudioSlaveListEntity().getSlaves();
            }
        }
        return -1;
    }

    /** F43: the Wi-Fi player button turns the Matrix one off, shows its own panel, and Save keeps type 2 with the IP. */
    @Test
    public void wifiPlayerChosenOnTheAudioTabIsSavedWithItsIp() throws Exception {
        open(RoomSettingFragment.newInstance(ROOM, true, "Den", ""));
        tap(R.id.rlDevicesAudio);
        // The Wi-Fi player panel starts hidden.
        assertEquals(View.GONE, host.findViewById(R.id.llRoomAudioWifiPlayer).getVisibility());
        host.findViewById(R.id.rbRoomAudioWifiPlayer).performClick();
        assertFalse(((RadioButton) host.findViewById(R.id.rbRoomAudioMatrix)).isChecked());
        assertEquals(View.GONE, host.findViewById(R.id.rlRoomAudioMatrix).getVisibility());
        // No bus is started here; this test only saves the choice and never contacts the player.
        type(R.id.etUpnpSearchIP, "127.0.0.3");
        tap(R.id.ivRoomSettingSave);
        // Music type 2 is what the saved row holds for the Wi-Fi player choice.
        tbl_Audio audio = tbl_AudioSelectDao.queryByTheRoomID(ROOM);
        assertEquals(2, audio.getMusicType());
        assertEquals("127.0.0.3", audio.getArylicIP());
    }

    private static final String CAMERA_IP = "127.0.11.3";
    /**
     * Static, so OnvifCameraStandIn is started once per JVM, in the same way the property guards
     * startBus.
     */
    private static boolean cameraStarted;

    @Test
    public void roomHoldsOneCameraAndADeletedOneLeavesWithTheSave() throws Exception {
        tbl_HkCameraSelectDao.deleteByRoomID((int) ROOM);
        tbl_HkCamera gate = new tbl_HkCamera();
        gate.setRoomID((int) ROOM);
        gate.setComment("Gate");
        gate.setIp_domain(CAMERA_IP);
        gate.setPort("8000");
        tbl_HkCameraSelectDao.insertList(new ArrayList<>(Collections.singletonList(gate)));
        openSavedRoom();
        tap(R.id.rlDevicesCamera);
        View row = laidOut(host.findViewById(R.id.rlvRoomSettingAddCamera)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Gate", ((TextView) row.findViewById(R.id.tvCameraListName)).getText().toString());
        // A room that already holds one camera refuses another with a toast, and no dialog
        // activity is started.
        tap(R.id.sllRoomSettingAddCamera);
        assertEquals(host.getString(R.string.add_a_new_light_beyond), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());

        // Delete stages an empty list; the camera row is removed only by the room's Save.
        row.findViewById(R.id.llCameraListDelete).performClick();
        assertEquals(0, ((List<?>) Hawk.get("tbl_camera_room_setting")).size());
        tap(R.id.ivRoomSettingSave);
        assertEquals(0, tbl_HkCameraSelectDao.queryAllByTheRoomId((int) ROOM).size());
    }

    /** Opens the camera dialog the page started, on a tablet whose Wi-Fi address is on the camera's subnet. */
    private DialogRoomSettingAddCameraActivity cameraDialog() {
        WifiManager wifi = (WifiManager) host.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 127 | 11 << 16 | 12 << 24; // 127.0.11.12
        Shadows.shadowOf(wifi).setDhcpInfo(dhcp);
        Hawk.put("current_ip_address", "wlan0(127.0.11.12)");
        // getNextStartedActivity takes the intent the page started and clears it, so each call
        // needs a fresh start from the page.
        return Robolectric.buildActivity(DialogRoomSettingAddCameraActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void cameraFoundByTheOnvifSearchIsAddedThenEditedAndSavedWithItsStream() throws Exception {
        if (!cameraStarted) {
            cameraStarted = true;
            Thread camera = new Thread(() -> {
                try {
                    OnvifCameraStandIn.main(new String[]{"--address", CAMERA_IP, "--http-port", "8000"});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            camera.setDaemon(true);
            camera.start();
        }
        // Points camera discovery at the camera's address.
        Hawk.put("onvif_discovery_address", CAMERA_IP);
        tbl_HkCameraSelectDao.deleteByRoomID((int) ROOM);
        openSavedRoom();
        tap(R.id.rlDevicesCamera);
        tap(R.id.sllRoomSettingAddCamera);
        DialogRoomSettingAddCameraActivity add = cameraDialog();
        tap(add, R.id.ivDialogAddCameraSearch);
        RecyclerView found = add.findViewById(R.id.rlvDialogAddCamera);
        // The result list gets an adapter only after the search has answered.
        waitFor(() -> found.getAdapter() != null);
        laidOut(found).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlSettingCameraSearchItem).performClick();
        tap(add, R.id.tvDialogAddCameraAdd);
        // Choosing the found camera and then Add fills in the port 8000 taken from the search.
        assertEquals("8000", ((EditText) add.findViewById(R.id.etDialogAddCameraPort)).getText().toString());
        ((EditText) add.findViewById(R.id.etDialogAddCameraUser)).setText("admin");
        ((EditText) add.findViewById(R.id.etDialogAddCameraPw)).setText("admin");
        tap(add, R.id.btnAddANewCamera);
        List<tbl_HkCamera> staged = Hawk.get("tbl_camera_room_setting");
        assertEquals(CAMERA_IP, staged.get(0).getIp_domain());

        laidOut(host.findViewById(R.id.rlvRoomSettingAddCamera)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rlAddCameraItem).performClick();
        DialogRoomSettingAddCameraActivity edit = cameraDialog();
        // Editing reopens the dialog with the comment field holding the camera IP, since no
        // comment was typed when the camera was added.
        assertEquals(CAMERA_IP, ((EditText) edit.findViewById(R.id.etDialogAddCameraComment)).getText().toString());
        // the same third number on another network is not the tablet's network: the save is refused
        ((EditText) edit.findViewById(R.id.etDialogAddCameraIp)).setText("127.1.11.3");
        tap(edit, R.id.btnAddANewCamera);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The currently acquired camera IP is inconsistent"));
        ((EditText) edit.findViewById(R.id.etDialogAddCameraIp)).setText(CAMERA_IP);
        ((EditText) edit.findViewById(R.id.etDialogAddCameraComment)).setText("Porch");
        // The corrected IP and the new comment Porch replace the staged camera.
        tap(edit, R.id.btnAddANewCamera);
        tap(R.id.ivRoomSettingSave);
        List<tbl_HkCamera> rows = tbl_HkCameraSelectDao.queryAllByTheRoomId((int) ROOM);
        assertEquals(1, rows.size());
        assertEquals("Porch", rows.get(0).getComment());
        // The stream address is built from the user, the password, the IP, port 554 and the
        // channel path.
        assertEquals("rtsp://admin:admin@" + CAMERA_IP + ":554/Streaming/Channels/101", rows.get(0).getRtspAddress());
    }
}
