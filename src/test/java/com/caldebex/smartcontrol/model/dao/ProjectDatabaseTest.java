/*
 * Checks under Robolectric how DaoSingleInstance opens one SQLite file per project in the app's
 * external files directory, and how the tbl_*SelectDao helpers act on whichever file is current.
 * setupDatabase has to run before any helper call, because the helpers work on the database the
 * last setup opened. Switching projects is just another setupDatabase call. The third test writes
 * a smaller foreign schema by hand and opens it with setupDatabaseIOS. It then runs
 * GreenDaoUtils.updateOtherDB before any query, after which the copied rows, the added columns and
 * the tables that were absent must all be usable.
 */
package com.caldebex.smartcontrol.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.helper.GreenDaoUtils;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.util.GreendaoUtils;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** Project databases: <externalFilesDir>/TIS-Smarthome/<project>/<project>.db3. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDatabaseTest {
    /**
     * Robolectric's application context; its external files directory is the root under which
     * every project folder is checked.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Takes the bare project name, so "Home" gives TIS-Smarthome/Home/Home.db3, while
     * setupDatabase is given the name with .db3 already attached.
     */
    private File dbFile(String name) {
        return new File(context.getExternalFilesDir(null), "TIS-Smarthome/" + name + "/" + name + ".db3");
    }

    @Test
    public void newProjectGetsAllItsTables() {
        DaoSingleInstance.getInstance(context).setupDatabase("Home.db3", context);

        assertTrue(dbFile("Home").isFile());
        // Every DAO the session holds must have a table of exactly its name in sqlite_master. The
        // table name is also the assertion message, so a failure names the table that is missing.
        for (AbstractDao<?, ?> dao : DaoSingleInstance.getDaoInstant().getAllDaos()) {
            Cursor cursor = DaoSingleInstance.getDaoInstant().getDatabase().rawQuery(
                    "SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{dao.getTablename()});
            assertEquals(dao.getTablename(), 1, cursor.getCount());
            cursor.close();
        }
    }

    @Test
    public void switchingProjectOpensTheOtherFile() {
        DaoSingleInstance.getInstance(context).setupDatabase("Home.db3", context);
        // Room 0 is written only into Home's file.
        tbl_RoomSelectDao.insert(new tbl_Room(0L, 0, "room_1", "Home", 0));

        DaoSingleInstance.getInstance(context).setupDatabase("Office.db3", context);
        // An empty result shows that the Office setup changed the current database rather than
        // keeping the Home one.
        assertTrue(tbl_RoomSelectDao.queryAll().isEmpty());
        assertTrue(dbFile("Office").isFile());

        DaoSingleInstance.getInstance(context).setupDatabase("Home.db3", context);
        // Switching back must find the row written before the switch, so Home's file is reopened
        // rather than created fresh.
        assertEquals("Home", tbl_RoomSelectDao.queryByTheRoomID(0L).getRoomName());
    }

    @Test
    public void databaseFromElsewhereIsReadAfterUpdateOtherDB() {
        // A project made by another device: fewer tables, fewer columns, no key column in tbl_Light.
        File file = dbFile("Villa");
        // The project folder is created first, so the file can be opened at the exact path the app
        // will look in.
        file.getParentFile().mkdirs();
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(file, null);
        other.execSQL("CREATE TABLE tbl_Room (RoomID INTEGER PRIMARY KEY, RoomName TEXT)");
        other.execSQL("INSERT INTO tbl_Room (RoomID, RoomName) VALUES (0, 'Home'), (1, 'Pool')");
        other.execSQL("CREATE TABLE tbl_Light (RoomID INTEGER, SubnetID TEXT, DeviceID TEXT, Channel TEXT, LightRemark TEXT)");
        other.execSQL("INSERT INTO tbl_Light VALUES (1, '1', '20', '3', 'Lamp')");
        other.execSQL("CREATE TABLE tbl_Mood (MoodID INTEGER PRIMARY KEY, RoomID INTEGER, MoodName TEXT, MoodIconName TEXT)");
        other.execSQL("INSERT INTO tbl_Mood VALUES (1, 0, 'Dinner', 'mood_3')");
        // Closed so that only the app's own connection remains on the file.
        other.close();

        // The foreign file goes through the other setup entry point, and updateOtherDB must follow
        // before any DAO query so the schema matches what the DAOs expect.
        DaoSingleInstance.getInstance(context).setupDatabaseIOS("Villa.db3", context);
        GreenDaoUtils.getInstance().updateOtherDB();

        List<tbl_Room> rooms = tbl_RoomSelectDao.queryAll();
        assertEquals(2, rooms.size());
        assertEquals("Pool", tbl_RoomSelectDao.queryByTheRoomID(1L).getRoomName());
        // Pool is the second row, and its DisplayType reads 0 even though the source tbl_Room had
        // no such column.
        assertEquals(0, rooms.get(1).getDisplayType());
        // Room 2 has no lights, so the query runs on the migrated table and returns an empty list.
        assertTrue(tbl_LightSelectDao.queryAllByTheRoomId(2).isEmpty());
        // tbl_Network did not exist in the foreign file, so an empty load shows that the table was
        // created.
        assertTrue(DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().loadAll().isEmpty());

        // The light got a key, so a screen can update it.
        tbl_Light light = tbl_LightSelectDao.queryAllByTheRoomId(1).get(0);
        assertEquals("20", light.getDeviceID());
        light.setBrightness(100);
        // The update goes by the entity's key, and the single copied light is the row read back at
        // index 0.
        tbl_LightSelectDao.updateOneData(light);
        assertEquals(100, tbl_LightSelectDao.queryAll().get(0).getBrightness());

        // Mood icons get the names the mood lists look up.
        GreendaoUtils.getInstance().replaceMoodsData();
        // Room 0 holds the only mood, so index 0 is the Dinner row copied in with icon mood_3.
        tbl_Mood mood = tbl_MoodSelectDao.queryAllByTheRoomId(0).get(0);
        assertEquals("moods_3", mood.getMoodIconName());
    }
}
