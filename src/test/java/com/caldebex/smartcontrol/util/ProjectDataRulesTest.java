/*
 * Opens a project database named Home.db3 before each test, inserts rows through the SelectDao
 * helpers and checks two rules: which lights and curtains ZigbeeDeviceDataUtils finds bound to one
 * device channel, and that LightRgbUtils hands out ids no other row holds, counting water meters
 * staged in Hawk.
 */
package com.caldebex.smartcontrol.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.entity.ZigbeeRoomDataEntity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** Rules on the project data: Zigbee channel bindings (F58 dialogs) and the ids new rows get. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDataRulesTest {

    @Before
    public void openProject() {
        Context context = RuntimeEnvironment.getApplication();
        Hawk.init(context).build();
        DaoSingleInstance.getInstance(context).setupDatabase("Home.db3", context);
    }

    /**
     * Inserts a light on subnet 1, device 40, with subnet, device and channel given as text, and
     * returns it so tests can read the id it holds.
     */
    private static tbl_Light light(String channel, String remark, int roomID) {
        tbl_Light light = new tbl_Light();
        light.setSubnetID("1");
        light.setDeviceID("40");
        light.setChannel(channel);
        light.setLightRemark(remark);
        light.setRoomID(roomID);
        tbl_LightSelectDao.insert(light);
        return light;
    }

    @Test
    public void zigbeeChannelBindingsAreFoundWithTheirRooms() {
        // The lights and curtain name room 7, and the expected room name Kitchen comes from this
        // row.
        tbl_RoomSelectDao.insert(new tbl_Room(7L, 1, "room_2", "Kitchen", 0));
        light("3", "Lamp", 7);
        light("4", "Other channel", 7);
        tbl_Curtain curtain = new tbl_Curtain();
        curtain.setSubnetID(1);
        curtain.setDeviceID(40);
        curtain.setSwitchNo(3);
        curtain.setCurtainRemark("Blind");
        curtain.setRoomID(7);
        tbl_CurtainSelectDao.insert(curtain);

        // Lookup for 1/40 channel 3: the channel-4 light is left out, and the channel-3 light
        // (type 0) comes before the curtain on switch 3 (type 1).
        List<ZigbeeRoomDataEntity> bound = ZigbeeDeviceDataUtils.getInstance().getLightAndCurtainData(1, 40, 3);
        assertEquals(2, bound.size());
        assertEquals(0, bound.get(0).getDeviceType());
        assertEquals("Lamp", bound.get(0).getDeviceName());
        assertEquals("Kitchen", bound.get(0).getRoomName());
        assertEquals(1, bound.get(1).getDeviceType());
        // For the curtain, the entity's room-device id is the curtain row's own id.
        assertEquals(curtain.getCurtainID(), bound.get(1).getRoomDeviceID());
    }

    @Test
    public void newRowsGetIdsNoOtherRowHas() {
        tbl_Light first = light("1", "A", 0);
        tbl_Light second = light("2", "B", 0);
        // The remarks are then fetched by the ids the two inserted objects hold, so each must
        // still lead to its own row.
        LightRgbUtils.getInstance().replaceLightID();
        assertEquals("A", tbl_LightSelectDao.queryByTheID(first.getLightID()).getLightRemark());
        assertEquals("B", tbl_LightSelectDao.queryByTheID(second.getLightID()).getLightRemark());

        // An unsaved water meter (staged in Hawk) counts as taken.
        tbl_WaterManager staged = new tbl_WaterManager();
        staged.setWaterManagerID(5);
        Hawk.put("tbl_water_manager_home", Collections.singletonList(staged));
        // The staged id 5 counts as taken, so with no higher id in the project the next is 6.
        assertEquals(6, LightRgbUtils.getInstance().getWaterManagerID());
    }
}
