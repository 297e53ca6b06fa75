/*
 * Static helpers for tbl_RemoteControl rows through the session from DaoSingleInstance: list by
 * room, insert a list in one transaction, and delete by room.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_RemoteControlDao;

import java.util.List;

public class tbl_RemoteControlSelectDao {
    public static List<tbl_RemoteControl> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_RemoteControlDao().queryBuilder()
                .where(tbl_RemoteControlDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /**
     * Returns at once on a null or empty list, without touching the database.
     */
    public static void insertList(final List<tbl_RemoteControl> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // All inserts share one transaction. A failure rolls back the whole batch, and the
        // exception reaches the caller.
        DaoSingleInstance.getDaoInstant().getTbl_RemoteControlDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_RemoteControl bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_RemoteControlDao().insert(bean);
                }
            }
        });
    }

    /**
     * Deletes every row of the room in one statement without detaching loaded entities from
     * greenDAO's cache.
     */
    public static void deleteList(int roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_RemoteControlDao().queryBuilder()
                .where(tbl_RemoteControlDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
