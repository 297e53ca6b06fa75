/*
 * Wraps the room table's DAO in static calls that load, find by RoomID, insert, update and delete
 * rooms. Each call fetches the DAO from DaoSingleInstance.getDaoInstant() afresh, so it acts on
 * whichever project database was opened last, and none may run before a database is set up.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_RoomDao;

import java.util.List;

public class tbl_RoomSelectDao {
    public static List<tbl_Room> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_RoomDao().loadAll();
    }

    /**
     * unique() gives null when no row has this RoomID and throws when more than one does.
     */
    public static tbl_Room queryByTheRoomID(Long roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_RoomDao().queryBuilder()
                .where(tbl_RoomDao.Properties.RoomID.eq(roomID))
                .build().unique();
    }

    public static void insert(tbl_Room bean) {
        DaoSingleInstance.getDaoInstant().getTbl_RoomDao().insert(bean);
    }

    public static void insertList(final List<tbl_Room> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // All inserts run in one transaction, so one failing bean rolls back the whole list.
        DaoSingleInstance.getDaoInstant().getTbl_RoomDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_Room bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_RoomDao().insert(bean);
                }
            }
        });
    }

    public static void updateOneData(tbl_Room bean) {
        DaoSingleInstance.getDaoInstant().getTbl_RoomDao().updateInTx(bean);
    }

    /**
     * Deletes by SQL without detaching, so a tbl_Room the session has already cached can still be
     * handed out after its row is gone.
     */
    public static void delete(Long roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_RoomDao().queryBuilder()
                .where(tbl_RoomDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
