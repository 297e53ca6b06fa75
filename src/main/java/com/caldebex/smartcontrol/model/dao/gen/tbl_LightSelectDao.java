/*
 * Static helpers over the tbl_Light table through DaoSingleInstance.getDaoInstant(). Reads go by
 * whole table, by room or by the ID column. Writes are single or batch inserts, update by LightID,
 * and deletes by LightID or by room.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_LightDao;

import java.util.List;

public class tbl_LightSelectDao {
    public static List<tbl_Light> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_LightDao().loadAll();
    }

    public static List<tbl_Light> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_LightDao().queryBuilder()
                .where(tbl_LightDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /**
     * Searches the ID column, not the LightID key. Returns null when nothing matches and throws if
     * more than one row matches.
     */
    public static tbl_Light queryByTheID(Long ID) {
        return DaoSingleInstance.getDaoInstant().getTbl_LightDao().queryBuilder()
                .where(tbl_LightDao.Properties.ID.eq(ID))
                .build().unique();
    }

    /**
     * Writes one row. A null LightID is assigned by the database and stored back into the bean.
     */
    public static void insert(tbl_Light bean) {
        DaoSingleInstance.getDaoInstant().getTbl_LightDao().insert(bean);
    }

    /**
     * Null or empty input returns at once. Otherwise all inserts run in one runInTx call.
     */
    public static void insertList(final List<tbl_Light> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        DaoSingleInstance.getDaoInstant().getTbl_LightDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_Light bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_LightDao().insert(bean);
                }
            }
        });
    }

    /**
     * Matches on LightID, so the bean must already have its key.
     */
    public static void updateOneData(tbl_Light bean) {
        DaoSingleInstance.getDaoInstant().getTbl_LightDao().updateInTx(bean);
    }

    /**
     * Deletes by the LightID key in one SQL statement. A loaded object for that light is not
     * detached from the session.
     */
    public static void delete(Long lightID) {
        DaoSingleInstance.getDaoInstant().getTbl_LightDao().queryBuilder()
                .where(tbl_LightDao.Properties.LightID.eq(lightID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteByRoomID(int roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_LightDao().queryBuilder()
                .where(tbl_LightDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
