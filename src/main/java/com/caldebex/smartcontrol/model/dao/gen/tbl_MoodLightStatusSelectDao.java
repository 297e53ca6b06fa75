/*
 * Static helpers for tbl_MoodLightStatus rows, using the session from DaoSingleInstance. They list
 * or delete rows by room alone or by room and mood together, and insert one bean per call.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_MoodLightStatusDao;

import java.util.List;

public class tbl_MoodLightStatusSelectDao {
    /**
     * Room-only match, so the list mixes rows from every mood of the room; filter by MoodID
     * afterwards if needed.
     */
    public static List<tbl_MoodLightStatus> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().queryBuilder()
                .where(tbl_MoodLightStatusDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /**
     * Both conditions must hold (AND). No matching row gives an empty list rather than null.
     */
    public static List<tbl_MoodLightStatus> queryAllByTheRoomIDAndMoodID(int roomID, int moodID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().queryBuilder()
                .where(tbl_MoodLightStatusDao.Properties.RoomID.eq(roomID), tbl_MoodLightStatusDao.Properties.MoodID.eq(moodID))
                .list();
    }

    public static void insert(tbl_MoodLightStatus bean) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().insert(bean);
    }

    /**
     * One delete statement for the whole room. It runs without detaching entities, so earlier
     * loaded beans may linger in greenDAO's cache.
     */
    public static void deleteByRoomID(int roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().queryBuilder()
                .where(tbl_MoodLightStatusDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteByRoomIDAndMoodID(int roomID, int moodID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().queryBuilder()
                .where(tbl_MoodLightStatusDao.Properties.RoomID.eq(roomID), tbl_MoodLightStatusDao.Properties.MoodID.eq(moodID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
