/*
 * Static helpers that read and write sensor rows through the DAO from
 * DaoSingleInstance.getDaoInstant(), fetched again on every call so the class holds no state.
 * Single rows are matched by SensorID; whole-room work is matched by RoomID.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_SensorDao;

import java.util.List;

public class tbl_SensorSelectDao {

    /* 插入一条数据 */
    public static void insert(tbl_Sensor bean) {
        DaoSingleInstance.getDaoInstant().getTbl_SensorDao().insert(bean);
    }

    public static void insertList(final List<tbl_Sensor> list) {
        // A null or empty list returns before any transaction is opened.
        if (list == null || list.isEmpty()) {
            return;
        }
        // All inserts run in one transaction, so an insert that throws rolls back the rows
        // inserted earlier from the same list.
        DaoSingleInstance.getDaoInstant().getTbl_SensorDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_Sensor bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_SensorDao().insert(bean);
                }
            }
        });

    }

    /* 删除一条数据 */
    public static void delete(Long  SensorID) {
        // Deletes with one SQL statement; entity objects already loaded stay in the session's
        // cache.
        DaoSingleInstance.getDaoInstant().getTbl_SensorDao().queryBuilder().
                where(tbl_SensorDao.Properties.SensorID.eq(SensorID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /* 删除RoomID数据 */
    public static void deleteByRoomID(int RoomID) {
        List<tbl_Sensor> list = queryAllByTheRoomId(RoomID);
        int len = list.size();
        if (len > 0) {
            // The condition re-queries on each pass; the first pass deletes every row of the room,
            // so for a room with 3 sensors the size drops to 0 and the loop ends after one
            // iteration.
            for(int i = 0; i < queryAllByTheRoomId(RoomID).size(); i ++){
                DaoSingleInstance.getDaoInstant().getTbl_SensorDao().queryBuilder().
                        where(tbl_SensorDao.Properties.RoomID.eq(RoomID))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /* 查询对应RoomID的数据 */
    public static List<tbl_Sensor>  queryAllByTheRoomId(int RoomID){
        return DaoSingleInstance.getDaoInstant().getTbl_SensorDao().queryBuilder()
                .where(tbl_SensorDao.Properties.RoomID.eq(RoomID))
                .list();
    }

    /* 删除全部数据 */
    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_SensorDao().deleteAll();
    }

    /* 根据SensorID 查询一条数据 */
    public static tbl_Sensor queryByTheSensorID(Long SensorID) {
        // unique() yields null when no row matches and throws when more than one does.
        return  DaoSingleInstance.getDaoInstant().getTbl_SensorDao().queryBuilder()
                .where(tbl_SensorDao.Properties.SensorID.eq(SensorID))
                .build().unique();
    }


    /* 修改对应的那条数据 (修改的是一条数据) */
    public static void updateOneData(tbl_Sensor bean) {
        // Updates the row whose key matches the bean's SensorID, inside its own transaction.
        DaoSingleInstance.getDaoInstant().getTbl_SensorDao().updateInTx(bean);
    }
}
