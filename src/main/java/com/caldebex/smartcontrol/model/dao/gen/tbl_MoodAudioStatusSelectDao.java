/*
 * Static helpers list, insert and delete tbl_MoodAudioStatus rows through the session from
 * DaoSingleInstance. Rows are chosen either by room alone or by room and mood together, and each
 * call fetches the DAO afresh.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_MoodAudioStatusDao;

import java.util.List;

public class tbl_MoodAudioStatusSelectDao {
    /**
     * Matches on room only, so the list holds rows for every mood in that room.
     */
    public static List<tbl_MoodAudioStatus> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().queryBuilder()
                .where(tbl_MoodAudioStatusDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /**
     * The two where conditions are combined with AND. An unknown room or mood simply yields an
     * empty list.
     */
    public static List<tbl_MoodAudioStatus> queryAllByTheRoomIDAndMoodID(int roomID, int moodID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().queryBuilder()
                .where(tbl_MoodAudioStatusDao.Properties.RoomID.eq(roomID), tbl_MoodAudioStatusDao.Properties.MoodID.eq(moodID))
                .list();
    }

    public static void insert(tbl_MoodAudioStatus bean) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().insert(bean);
    }

    /**
     * Removes every mood's rows for the room in one delete statement. Entities loaded earlier are
     * not detached from greenDAO's cache.
     */
    public static void deleteByRoomID(int roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().queryBuilder()
                .where(tbl_MoodAudioStatusDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteByRoomIDAndMoodID(int roomID, int moodID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().queryBuilder()
                .where(tbl_MoodAudioStatusDao.Properties.RoomID.eq(roomID), tbl_MoodAudioStatusDao.Properties.MoodID.eq(moodID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
