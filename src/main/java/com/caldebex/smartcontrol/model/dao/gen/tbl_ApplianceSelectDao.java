/*
 * Static helpers over the tbl_Appliance table, all going through the DAO from
 * DaoSingleInstance.getDaoInstant(). They cover whole-table and per-room reads, lookup by key,
 * batch insert, update by key and per-room delete.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_ApplianceDao;

import java.util.List;

public class tbl_ApplianceSelectDao {
    public static List<tbl_Appliance> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().loadAll();
    }

    public static List<tbl_Appliance> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().queryBuilder()
                .where(tbl_ApplianceDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /**
     * Returns null when no row has the key. Because the key is unique, at most one row can match.
     */
    public static tbl_Appliance queryByTheApplianceID(Long applianceID) {
        return DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().queryBuilder()
                .where(tbl_ApplianceDao.Properties.ApplianceID.eq(applianceID))
                .build().unique();
    }

    /**
     * Null or empty input does nothing. Otherwise the inserts run in one runInTx call, and each
     * bean with a null ApplianceID gets its new key written back.
     */
    public static void insertList(final List<tbl_Appliance> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_Appliance bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().insert(bean);
                }
            }
        });
    }

    /**
     * Matches the row by ApplianceID, so the bean must have been inserted or loaded first.
     */
    public static void updateOneData(tbl_Appliance bean) {
        DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().updateInTx(bean);
    }

    /**
     * Deletes every appliance of the room in one SQL statement, without detaching objects already
     * loaded.
     */
    public static void deleteByRoomID(int roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().queryBuilder()
                .where(tbl_ApplianceDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
