/*
 * Static helpers for temporary lock passwords, filtered by the pair of RoomID and lockID; unlike
 * the other lock helpers, none of them checks whether the DAO is null.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_TuyaSmartLockTempPasswordDao;

import java.util.List;

public class tbl_TuyaSmartLockTempPasswordSelectDao {

    /* 插入一条数据 */
    public static void insert(tbl_TuyaSmartLockTempPassword bean) {
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockTempPasswordDao().insert(bean);
    }

    /* 删除全部数据 */
    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockTempPasswordDao().deleteAll();
    }

    /* 根据RoomID和LockID 查询相应数据 */
    public static List<tbl_TuyaSmartLockTempPassword>  queryAllByTheRoomIdAndLockID(int RoomID, String LockID){
        // The two where conditions are joined with AND, so only rows matching both the room and
        // the lock come back.
        return DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockTempPasswordDao().queryBuilder()
                .where(tbl_TuyaSmartLockTempPasswordDao.Properties.RoomID.eq(RoomID),(tbl_TuyaSmartLockTempPasswordDao.Properties.LockID.eq(LockID)))
                .list();
    }

    /* 根据RoomID和LockID 删除相应数据 */
    public static void deleteByTheRoomIdAndLockID(int RoomID, String LockID) {
        // Uses the same AND filter as the query above and deletes in one SQL statement, leaving
        // already loaded entities attached to the session.
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockTempPasswordDao().queryBuilder().
                where(tbl_TuyaSmartLockTempPasswordDao.Properties.RoomID.eq(RoomID),(tbl_TuyaSmartLockTempPasswordDao.Properties.LockID.eq(LockID)))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
    
    /* 查询全部数据 */
    public static List<tbl_TuyaSmartLockTempPassword>  queryAll(){
        // Loads every row regardless of room or lock.
        return DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockTempPasswordDao().loadAll();
    }
}
