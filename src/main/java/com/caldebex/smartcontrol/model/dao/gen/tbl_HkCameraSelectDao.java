/*
 * Static helpers over the tbl_HkCamera table through DaoSingleInstance.getDaoInstant(). They list
 * the cameras of a room, insert a batch, and delete all cameras of a room.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_HkCameraDao;

import java.util.List;

public class tbl_HkCameraSelectDao {
    /**
     * Returns an empty list, not null, when the room has no cameras.
     */
    public static List<tbl_HkCamera> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().queryBuilder()
                .where(tbl_HkCameraDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /**
     * Null or empty input does nothing. Otherwise the rest is inserted in one runInTx call, and
     * each null ID is filled in.
     */
    public static void insertList(final List<tbl_HkCamera> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_HkCamera bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().insert(bean);
                }
            }
        });
    }

    /**
     * One SQL delete removes all rows for the room; objects already loaded are not detached.
     */
    public static void deleteByRoomID(int roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().queryBuilder()
                .where(tbl_HkCameraDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
