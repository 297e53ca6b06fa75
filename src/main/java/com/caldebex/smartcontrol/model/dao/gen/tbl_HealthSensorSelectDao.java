/*
 * Static helpers over the tbl_HealthSensor table, reached through
 * DaoSingleInstance.getDaoInstant(). Rows are read and deleted per RoomID and inserted as a batch.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_HealthSensorDao;

import java.util.List;

public class tbl_HealthSensorSelectDao {
    public static List<tbl_HealthSensor> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().queryBuilder()
                .where(tbl_HealthSensorDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /**
     * Returns early on null or empty input. Otherwise every insert runs in one runInTx call, which
     * rethrows if one fails.
     */
    public static void insertList(final List<tbl_HealthSensor> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_HealthSensor bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().insert(bean);
                }
            }
        });
    }

    /**
     * Issues one SQL delete for the room and does not detach objects already loaded, so lists read
     * earlier stay in memory unchanged.
     */
    public static void deleteByRoomID(int roomID) {
        DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().queryBuilder()
                .where(tbl_HealthSensorDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
