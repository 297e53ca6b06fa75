/*
 * Static helpers that store and read per-room tbl_Version rows: inserting one or many, deleting by
 * room and listing by room.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_VersionDao;

import java.util.List;

public class tbl_VersionSelectDao {

    /* 插入一条数据 */
    public static void insert(tbl_Version bean) {
        DaoSingleInstance.getDaoInstant().getTbl_VersionDao().insert(bean);
    }

    public static void insertList(final List<tbl_Version> list) {
        // Null or empty input ends the call without opening a transaction.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The loop runs inside one transaction, so a throwing insert rolls back the earlier rows
        // of this batch.
        DaoSingleInstance.getDaoInstant().getTbl_VersionDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_Version bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_VersionDao().insert(bean);
                }
            }
        });

    }

    /* 删除数据 */
    public static void deleteList(int RoomID) {
        // Removes all rows for the room in one statement, leaving already loaded entities attached
        // to the session.
        DaoSingleInstance.getDaoInstant().getTbl_VersionDao().queryBuilder().
                where(tbl_VersionDao.Properties.RoomID.eq(RoomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /* 查询对应RoomID的数据 */
    public static List<tbl_Version>  queryAllByTheRoomId(int RoomID){
        // Returns every matching row as a list, empty when the room has none.
        return DaoSingleInstance.getDaoInstant().getTbl_VersionDao().queryBuilder()
                .where(tbl_VersionDao.Properties.RoomID.eq(RoomID))
                .list();
    }
}
