/*
 * Static helpers reach the tbl_MoodAirStatus table through the shared session from
 * DaoSingleInstance. They list or delete rows by RoomID alone or by RoomID and MoodID together,
 * and insert single beans. Nothing is kept between calls; each method asks DaoSingleInstance for
 * the DAO again.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_MoodAirStatusDao;

import java.util.List;

public class tbl_MoodAirStatusSelectDao {
    public static List<tbl_MoodAirStatus> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().queryBuilder()
                .where(tbl_MoodAirStatusDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /**
     * Passing two conditions to where joins them with AND, so only rows matching both room and
     * mood come back. No match gives an empty list.
     */
    public static List<tbl_MoodAirStatus> queryAllByTheRoomIDAndMoodID(int roomID, int moodID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().queryBuilder()
                .where(tbl_MoodAirStatusDao.Properties.RoomID.eq(roomID), tbl_MoodAirStatusDao.Properties.MoodID.eq(moodID))
                .list();
    }

    public static void insert(tbl_MoodAirStatus bean) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().insert(bean);
    }

    /**
     * Deletes straight in the database without detaching entities. Beans already loaded can stay
     * in greenDAO's identity cache after their rows are gone.
     */
    public static void deleteByRoomID(int roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().queryBuilder()
                .where(tbl_MoodAirStatusDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteByRoomIDAndMoodID(int roomID, int moodID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().queryBuilder()
                .where(tbl_MoodAirStatusDao.Properties.RoomID.eq(roomID), tbl_MoodAirStatusDao.Properties.MoodID.eq(moodID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
