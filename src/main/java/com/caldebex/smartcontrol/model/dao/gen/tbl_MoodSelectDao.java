/*
 * Static helpers that list, insert and delete tbl_Mood rows by room through the session from
 * DaoSingleInstance. Deleting here touches only tbl_Mood and leaves the per-mood status and
 * command tables alone.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_MoodDao;

import java.util.List;

public class tbl_MoodSelectDao {
    public static List<tbl_Mood> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodDao().queryBuilder()
                .where(tbl_MoodDao.Properties.RoomID.eq(roomID))
                .list();
    }

    public static void insert(tbl_Mood bean) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodDao().insert(bean);
    }

    /**
     * Removes every mood row of the room directly in the database; loaded beans are not detached.
     */
    public static void deleteByRoomID(int roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodDao().queryBuilder()
                .where(tbl_MoodDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
