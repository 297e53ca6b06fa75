package com.caldebex.smartcontrol.view.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrol.model.entity.SettingRoomTvEntity;
import com.caldebex.smartcontrol.model.event.SettingSelectLightType;
import com.caldebex.smartcontrol.view.adapter.SettingRoomTvAdapter;
import com.caldebex.smartcontrol.view.base.BaseProActivity;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The room editor (RoomSettingFragment) and its device tabs: editors check their fields before
 * posting, tabs stage whole lists in Hawk, and the room's Save turns the staged lists into rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEditorTest {
    private static final long ROOM = 5L;

    /** Holds the pages as MainActivity does. */
    public static class Host extends BaseProActivity {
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

    private Host host;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        Hawk.put("current_db_name", "roomeditor");
        DaoSingleInstance.getInstance(context).setupDatabase("roomeditor.db3", context);
    }

    private void open(Fragment page) {
        Host.page = page;
        host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) throws InterruptedException {
        Thread.sleep(550); // BtnClickUtils and ButterKnife drop clicks that come too soon
        View view = host.findViewById(id);
        assertTrue(view.performClick());
        idle();
    }

    private void type(int id, String text) {
        ((EditText) host.findViewById(id)).setText(text);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T top(Class<T> cls) {
        return (T) host.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    @Test
    public void acAddedInTheEditorIsStagedThenSavedWithTheRoom() throws Exception {
        open(RoomSettingFragment.newInstance(ROOM, true, "Den", ""));
        tap(R.id.rlDevicesAc);
        tap(R.id.sllRoomSettingAddAc);
        // Required fields: nothing is staged while the subnet is empty.
        type(R.id.etDialogAddAcDeviceID, "20");
        type(R.id.etDialogAddAcChannelNo, "3");
        tap(R.id.ivAddOrEditSave);
        assertEquals(host.getString(R.string.add_a_new_light_null), ShadowToast.getTextOfLatestToast());
        assertFalse(Hawk.contains("tbl_light_room_air_conditioner"));

        type(R.id.etDialogAddAcSubnetID, "1");
        tap(R.id.ivAddOrEditSave);
        List<tbl_AirConditioner> staged = Hawk.get("tbl_light_room_air_conditioner");
        assertEquals(1, staged.size());
        assertEquals(0, staged.get(0).getAirConditionerNO());
        assertEquals("AC1", staged.get(0).getRemark());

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
        assertFalse(Hawk.contains("tbl_light_room_setting"));

        type(R.id.etDialogAddLightChannelNoThree, "3");
        tap(R.id.ivAddOrEditSave);
        List<tbl_Light> staged = Hawk.get("tbl_light_room_setting");
        assertEquals(1, staged.size());
        assertEquals(2, staged.get(0).getLightType());
        assertEquals("1_1_1", staged.get(0).getSubnetID());
        assertEquals("10_11_12", staged.get(0).getDeviceID());
        assertEquals("1_2_3", staged.get(0).getChannel());
    }

    @Test
    public void remoteControlRowFillsTheSourceOfItsType() throws Exception {
        tbl_RemoteControlSelectDao.deleteList((int) ROOM);
        tbl_RemoteControl dvd = new tbl_RemoteControl();
        dvd.setRoomID((int) ROOM);
        dvd.setSubnetID(3);
        dvd.setDeviceID(4);
        dvd.setTv_version(1);
        dvd.setType(6);
        tbl_RemoteControlSelectDao.insertList(java.util.Collections.singletonList(dvd));
        open(RoomSettingFragment.newInstance(ROOM, false, "Den", "room_1"));
        tap(R.id.rlDevicesTv);
        RecyclerView list = host.findViewById(R.id.rlvRoomSettingAddTv);
        List<SettingRoomTvEntity> sources = ((SettingRoomTvAdapter) list.getAdapter()).getData();
        assertEquals(3, sources.get(2).getSubnetID()); // DVD is the third source
        assertTrue(sources.get(2).isType());
        assertEquals(-1, sources.get(0).getSubnetID());
    }

    @Test
    public void diyCommandsAreCheckedThenStagedForTheMood() throws Exception {
        assertNull(DIYCommandMoodsFragment.readCommand(1, 7, 4, "1", "", new String[]{"1", "", "", ""}));
        assertNull(DIYCommandMoodsFragment.readCommand(1, 7, 4, "1", "2", new String[]{"256", "", "", ""}));
        open(DIYCommandMoodsFragment.newInstance("Moods", 7, 1));
        type(R.id.etDIYCommandSubnetID, "1");
        type(R.id.etDIYCommandDeviceID, "30");
        type(R.id.etDIYCommandParameter1, "2");
        type(R.id.etDIYCommandParameter2, "100");
        tap(R.id.btnDIYCommandAdd);
        tap(R.id.ivAddOrEditSave);
        List<MoodCommandEntity> staged = Hawk.get("commandID_1_7");
        assertEquals(1, staged.size());
        assertEquals(30, staged.get(0).getDeviceID());
        assertEquals("100", staged.get(0).getParameter2());
        assertEquals(1, staged.get(0).getCommandType());
    }

    /** F43: the Wi-Fi player button turns the Matrix one off, shows its own panel, and Save keeps type 2 with the IP. */
    @Test
    public void wifiPlayerChosenOnTheAudioTabIsSavedWithItsIp() throws Exception {
        open(RoomSettingFragment.newInstance(ROOM, true, "Den", ""));
        tap(R.id.rlDevicesAudio);
        assertEquals(View.GONE, host.findViewById(R.id.llRoomAudioWifiPlayer).getVisibility());
        host.findViewById(R.id.rbRoomAudioWifiPlayer).performClick();
        assertFalse(((RadioButton) host.findViewById(R.id.rbRoomAudioMatrix)).isChecked());
        assertEquals(View.GONE, host.findViewById(R.id.rlRoomAudioMatrix).getVisibility());
        type(R.id.etUpnpSearchIP, "127.0.0.3");
        tap(R.id.ivRoomSettingSave);
        tbl_Audio audio = tbl_AudioSelectDao.queryByTheRoomID(ROOM);
        assertEquals(2, audio.getMusicType());
        assertEquals("127.0.0.3", audio.getArylicIP());
    }
}
