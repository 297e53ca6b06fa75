/*
 * Exercises the static tbl_*SelectDao helpers against a freshly set-up Home project: insert
 * entities, read them back by room, by key or by a compound key, then update and delete them. Each
 * test depends on openProject having run, because the helpers act on the database
 * DaoSingleInstance last opened. The assertions fix how each table addresses its rows. Some use a
 * generated or explicit ID, others use room plus a number, and tbl_AudioArylicSelectDao and
 * tbl_FloorSelectDao take the key as extra arguments to their update.
 */
package com.caldebex.smartcontrol.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioArylic;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioArylicSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Floor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_FloorSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Location;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LocationSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The static queries the screens call, on the current project's database. */
@RunWith(RobolectricTestRunner.class)
public class SelectDaoTest {

    /**
     * Runs before each test; without it the static helpers would have no current project to read
     * or write.
     */
    @Before
    public void openProject() {
        Context context = RuntimeEnvironment.getApplication();
        DaoSingleInstance.getInstance(context).setupDatabase("Home.db3", context);
    }

    @Test
    public void roomsLightsAndAirConditioners() {
        // The default rooms as a new project gets them: room 0 keyed, the others numbered by the DB.
        List<tbl_Room> rooms = new ArrayList<>(Arrays.asList(new tbl_Room(0L, 0, "room_1", "Home", 0),
                new tbl_Room(null, 0, "room_1", "Living Room", 0), new tbl_Room(null, 0, "room_2", "Kitchen", 0)));
        // Room 0 keeps its given key and the two null keys are filled by SQLite in order. On an
        // empty table Living Room gets 1 and Kitchen gets 2, which is why Kitchen is fetched with
        // 2L.
        tbl_RoomSelectDao.insertList(rooms);
        tbl_Room kitchen = tbl_RoomSelectDao.queryByTheRoomID(2L);
        assertEquals("Kitchen", kitchen.getRoomName());
        kitchen.setDisplayType(1);
        // updateOneData writes the entity back by its key, so the changed DisplayType shows on a
        // fresh query.
        tbl_RoomSelectDao.updateOneData(kitchen);
        assertEquals(1, tbl_RoomSelectDao.queryByTheRoomID(2L).getDisplayType());
        // Removing Living Room by key leaves Home and Kitchen, hence a size of 2.
        tbl_RoomSelectDao.delete(1L);
        assertEquals(2, tbl_RoomSelectDao.queryAll().size());

        tbl_Light light = new tbl_Light();
        // The row is keyed with setID and later deleted with getLightID; the list ending empty
        // shows both name the same key.
        light.setID(7L);
        light.setRoomID(2);
        light.setSubnetID("1");
        light.setDeviceID("20");
        light.setChannel("3");
        tbl_LightSelectDao.insert(light);
        tbl_Light stored = tbl_LightSelectDao.queryByTheID(7L);
        stored.setBrightness(100);
        // The stored copy is changed and written back, then found again through the room query
        // rather than the key.
        tbl_LightSelectDao.updateOneData(stored);
        assertEquals(100, tbl_LightSelectDao.queryAllByTheRoomId(2).get(0).getBrightness());
        tbl_LightSelectDao.delete(stored.getLightID());
        assertTrue(tbl_LightSelectDao.queryAll().isEmpty());

        // The loop runs only for no = 0 and no = 2, giving unit 0 with status 0 and unit 2 with
        // status 1, both in room 2.
        for (int no = 0; no < 3; no += 2) {
            tbl_AirConditioner unit = new tbl_AirConditioner();
            unit.setRoomID(2);
            unit.setAirConditionerNO(no);
            unit.setStatus(no == 2 ? 1 : 0);
            // LowLimit is stored as text and must come back unchanged.
            unit.setLowLimit("17_17_17");
            tbl_AirConditionerSelectDao.insertOneData(unit);
        }
        assertEquals(1, tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(2, 2).getStatus());
        assertEquals("17_17_17", tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(2, 0).getLowLimit());
        // deleteOneData takes room then unit number, in the same order as the query. Removing unit
        // 0 leaves only unit 2 in the room.
        tbl_AirConditionerSelectDao.deleteOneData(2, 0);
        assertNull(tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(2, 0));
        assertEquals(1, tbl_AirConditionerSelectDao.queryAllByTheRoomId(2).size());
    }

    @Test
    public void moodsAndTheirCommands() {
        tbl_Mood mood = new tbl_Mood();
        mood.setMoodID(5L);
        mood.setRoomID(2);
        mood.setMoodName("Dinner");
        tbl_MoodSelectDao.insert(mood);
        // Two commands belong to mood 5 and one to mood 6, which has no tbl_Mood row. That lets
        // the room-and-mood query be told apart from the room-only one.
        for (int moodID : new int[]{5, 5, 6}) {
            tbl_MoodCommand command = new tbl_MoodCommand();
            command.setRoomID(2);
            command.setMoodID(moodID);
            command.setParameter1(100);
            tbl_MoodCommandSelectDao.insert(command);
        }
        assertEquals("Dinner", tbl_MoodSelectDao.queryAllByTheRoomId(2).get(0).getMoodName());
        assertEquals(2, tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(2, 5).size());

        // Deleting mood 5's commands leaves only mood 6's command, so the room query finds one
        // row.
        tbl_MoodCommandSelectDao.deleteByRoomIDAndMoodID(2, 5);
        assertEquals(1, tbl_MoodCommandSelectDao.queryAllByTheRoomId(2).size());
        // Moods are deleted by room on their own table, separately from their commands.
        tbl_MoodSelectDao.deleteByRoomID(2);
        assertTrue(tbl_MoodSelectDao.queryAllByTheRoomId(2).isEmpty());
    }

    @Test
    public void singleRowSettingsTables() {
        tbl_Network network = new tbl_Network();
        network.setServerIP("127.0.0.2");
        network.setIP_port_mac("AA-BB");
        tbl_NetworkSelectDao.insert(network);
        // Clearing between the two inserts of the same entity keeps the table at one row, which is
        // what the size check confirms.
        tbl_NetworkSelectDao.deleteAll();
        tbl_NetworkSelectDao.insert(network);
        assertEquals(1, tbl_NetworkSelectDao.queryAll().size());
        assertEquals("AA-BB", tbl_NetworkSelectDao.queryAll().get(0).getIP_port_mac());

        // The constructor is positional, and its last argument is the value read back through
        // getServerIP.
        tbl_WeatherSelectDao.insert(new tbl_Weather(0, 1, 30, 0, 0, 1, "mac", "pw", "127.0.0.2"));
        assertEquals("127.0.0.2", tbl_WeatherSelectDao.queryAllByTheRoomId(0).get(0).getServerIP());

        tbl_LocationSelectDao.insert(new tbl_Location("Australia", -34.93f, "Adelaide", 138.6f));
        // 138.6f was passed fourth and comes back as the longitude; floats are compared within
        // 0.001.
        assertEquals(138.6f, tbl_LocationSelectDao.queryAll().get(0).getLongitude(), 0.001f);
    }

    @Test
    public void existingSelectDaosWorkOnTheirTables() {
        tbl_Curtain curtain = new tbl_Curtain();
        curtain.setRoomID(3);
        tbl_CurtainSelectDao.insert(curtain);
        // No key was set, so the curtain is found by room first, and its generated CurtainID then
        // drives the keyed read.
        tbl_Curtain stored = tbl_CurtainSelectDao.queryAllByTheRoomId(3).get(0);
        stored.setPercentage(40);
        tbl_CurtainSelectDao.updateOneData(stored);
        assertEquals(40, tbl_CurtainSelectDao.queryByTheCurtainID(stored.getCurtainID()).getPercentage());

        tbl_Audio audio = new tbl_Audio();
        // This table takes the room as a long, unlike the int room IDs used elsewhere in this
        // test.
        audio.setRoomID(3L);
        audio.setArylicIP("127.0.0.2");
        tbl_AudioSelectDao.insert(audio);
        assertEquals("127.0.0.2", tbl_AudioSelectDao.queryByTheRoomID(3L).getArylicIP());

        // These two update with their own SQL, so the column names must be the field names.
        tbl_AudioArylic arylic = new tbl_AudioArylic();
        arylic.setRoomID(3);
        // On room 3 with no entries yet this must return 0, since the row is updated and read back
        // below with ArylicID 0.
        arylic.setArylicID(tbl_AudioArylicSelectDao.getNextArylicID(3));
        tbl_AudioArylicSelectDao.insert(arylic);
        arylic.setArylicName("Kitchen speaker");
        // The extra arguments, room 3 and ArylicID 0, pick the row the update targets.
        tbl_AudioArylicSelectDao.updateOneData(arylic, 3, 0);
        assertEquals("Kitchen speaker", tbl_AudioArylicSelectDao.queryByTheRoomIDAndArylicID(3, 0).getArylicName());

        tbl_Floor floor = new tbl_Floor();
        floor.setFloorID(1);
        tbl_FloorSelectDao.insert(floor);
        floor.setFloorName("Ground");
        // FloorID 1 is passed again as the key of the row to update.
        tbl_FloorSelectDao.updateOneData(floor, 1);
        assertEquals("Ground", tbl_FloorSelectDao.queryByTheFloorID(1).getFloorName());
    }
}
