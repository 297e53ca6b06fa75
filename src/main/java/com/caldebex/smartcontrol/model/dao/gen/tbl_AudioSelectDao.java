/*
 * Static helpers that store, list, delete and update tbl_Audio rows through the generated
 * tbl_AudioDao from DaoSingleInstance's shared session, with queries filtered on a boxed RoomID.
 * Batch insert and batch update each wrap their loops in one session transaction.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_AudioDao;

import java.util.List;

public class tbl_AudioSelectDao {
    public static void insert(tbl_Audio tblAudio){
        DaoSingleInstance.getDaoInstant().getTbl_AudioDao().insert(tblAudio);
    }

    public static void insertList(List<tbl_Audio> entityList){
        if (entityList != null && !entityList.isEmpty()){
            DaoSingleInstance.getDaoInstant().getTbl_AudioDao().getSession().runInTx(() -> {
                for (tbl_Audio entity:entityList){
                    DaoSingleInstance.getDaoInstant().getTbl_AudioDao().insert(entity);
                }
            });

        }
    }

    /**
     * Deletes every row with this RoomID in one statement, without detaching entities already held
     * in the session's cache.
     */
    public static void delete(Long roomId){
        DaoSingleInstance.getDaoInstant().getTbl_AudioDao().queryBuilder()
                .where(tbl_AudioDao.Properties.RoomID.eq(roomId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static List<tbl_Audio> queryAll(){
        return DaoSingleInstance.getDaoInstant().getTbl_AudioDao().loadAll();
    }

    /**
     * Expects at most one row per RoomID: unique() returns null when none match and throws when
     * several do.
     */
    public static tbl_Audio queryByTheRoomID(Long roomId){
        return DaoSingleInstance.getDaoInstant().getTbl_AudioDao().queryBuilder()
                .where(tbl_AudioDao.Properties.RoomID.eq(roomId))
                .build().unique();
    }

    /**
     * updateInTx matches the row by the entity's primary key, so the entity must carry that key.
     */
    public static void updateOneData(tbl_Audio entity){
        DaoSingleInstance.getDaoInstant().getTbl_AudioDao().updateInTx(entity);
    }

    public static void updateList(List<tbl_Audio> entityList){
        if (entityList != null && !entityList.isEmpty()){
            DaoSingleInstance.getDaoInstant().getTbl_AudioDao().getSession().runInTx(() -> {
                for (tbl_Audio entity:entityList){
                    DaoSingleInstance.getDaoInstant().getTbl_AudioDao().updateInTx(entity);
                }
            });

        }
    }
}
