/*
 * Static helpers that reach the tbl_AirConditioner table through the DAO from
 * DaoSingleInstance.getDaoInstant(). They look rows up by RoomID alone or by RoomID plus
 * AirConditionerNO, and they insert and delete rows. They keep no state between calls.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_AirConditionerDao;

import java.util.List;

public class tbl_AirConditionerSelectDao {
    /**
     * Returns every unit in the room, or an empty list when the room has none.
     */
    public static List<tbl_AirConditioner> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().queryBuilder()
                .where(tbl_AirConditionerDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /**
     * unique() gives null when no row matches. It throws when two rows share the pair, which the
     * table itself does not prevent.
     */
    public static tbl_AirConditioner queryByTheRoomIDAndAirConditionerNO(int roomID, int airConditionerNO) {
        return DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().queryBuilder()
                .where(tbl_AirConditionerDao.Properties.RoomID.eq(roomID), tbl_AirConditionerDao.Properties.AirConditionerNO.eq(airConditionerNO))
                .build().unique();
    }

    public static void insertOneData(tbl_AirConditioner bean) {
        DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().insert(bean);
    }

    /**
     * A null or empty list returns at once. Otherwise all inserts run inside runInTx, which
     * rethrows if any insert fails.
     */
    public static void insertList(final List<tbl_AirConditioner> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_AirConditioner bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().insert(bean);
                }
            }
        });
    }

    /**
     * Removes matching rows with one SQL delete and does not detach objects already loaded from
     * the session.
     */
    public static void deleteOneData(int roomID, int airConditionerNO) {
        DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().queryBuilder()
                .where(tbl_AirConditionerDao.Properties.RoomID.eq(roomID), tbl_AirConditionerDao.Properties.AirConditionerNO.eq(airConditionerNO))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
