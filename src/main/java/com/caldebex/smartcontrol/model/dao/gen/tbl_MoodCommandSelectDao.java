/*
 * Static helpers for tbl_MoodCommand rows, using the session from DaoSingleInstance. They list or
 * delete rows by room alone or by room and mood, and insert single beans.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_MoodCommandDao;

import java.util.List;

public class tbl_MoodCommandSelectDao {
    public static List<tbl_MoodCommand> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().queryBuilder()
                .where(tbl_MoodCommandDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /**
     * The conditions are ANDed, and no orderBy is set. Callers that need commands in a set
     * sequence must not rely on the order of the returned list.
     */
    public static List<tbl_MoodCommand> queryAllByTheRoomIDAndMoodID(int roomID, int moodID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().queryBuilder()
                .where(tbl_MoodCommandDao.Properties.RoomID.eq(roomID), tbl_MoodCommandDao.Properties.MoodID.eq(moodID))
                .list();
    }

    /**
     * Inserts one row per call with no surrounding transaction, unlike the insertList helpers that
     * wrap a batch in runInTx.
     */
    public static void insert(tbl_MoodCommand bean) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().insert(bean);
    }

    public static void deleteByRoomID(int roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().queryBuilder()
                .where(tbl_MoodCommandDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes in the database only; command beans loaded before stay in greenDAO's identity cache.
     */
    public static void deleteByRoomIDAndMoodID(int roomID, int moodID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().queryBuilder()
                .where(tbl_MoodCommandDao.Properties.RoomID.eq(roomID), tbl_MoodCommandDao.Properties.MoodID.eq(moodID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
