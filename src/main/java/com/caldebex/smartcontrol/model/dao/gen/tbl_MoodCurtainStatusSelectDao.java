/*
 * Static helpers for tbl_MoodCurtainStatus rows, using the session from DaoSingleInstance. Reads
 * and deletes here are always scoped to a room and mood pair, and there is no room-only variant,
 * so clearing a whole room takes one deleteByRoomIDAndMoodID call per mood.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_MoodCurtainStatusDao;

import java.util.List;

public class tbl_MoodCurtainStatusSelectDao {
    public static List<tbl_MoodCurtainStatus> queryAllByTheRoomIDAndMoodID(int roomID, int moodID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodCurtainStatusDao().queryBuilder()
                .where(tbl_MoodCurtainStatusDao.Properties.RoomID.eq(roomID), tbl_MoodCurtainStatusDao.Properties.MoodID.eq(moodID))
                .list();
    }

    public static void insert(tbl_MoodCurtainStatus bean) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodCurtainStatusDao().insert(bean);
    }

    /**
     * Deletes in the database only; curtain beans loaded earlier remain in greenDAO's identity
     * cache.
     */
    public static void deleteByRoomIDAndMoodID(int roomID, int moodID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodCurtainStatusDao().queryBuilder()
                .where(tbl_MoodCurtainStatusDao.Properties.RoomID.eq(roomID), tbl_MoodCurtainStatusDao.Properties.MoodID.eq(moodID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
