/*
 * Static helpers that insert, query, update and delete tbl_Curtain rows through the generated
 * tbl_CurtainDao from DaoSingleInstance's shared session. Single curtains are found by CurtainID,
 * alone or together with RoomID, and a room's curtains by RoomID. Batch insert and batch update
 * each run inside one session transaction.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_CurtainDao;

import java.util.List;

public class tbl_CurtainSelectDao {
    public static void insert(tbl_Curtain tblCurtain){
        DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().insert(tblCurtain);
    }

    /**
     * All inserts share one transaction, so an exception rolls back the whole list; a null or
     * empty list is skipped.
     */
    public static void insertList(List<tbl_Curtain> entityList){
        if (entityList != null && !entityList.isEmpty()){
            DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().getSession().runInTx(() -> {
                for (tbl_Curtain entity:entityList){
                    DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().insert(entity);
                }
            });

        }
    }

    public static void delete(Long curtainId){
        DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().queryBuilder()
                .where(tbl_CurtainDao.Properties.CurtainID.eq(curtainId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }


    /**
     * The first DELETE with the RoomID filter removes every curtain in the room, after which
     * queryAllByTheRoomId, re-run by the loop condition, returns an empty list and the loop stops.
     */
    public static void deleteByRoomID(int roomID){
        if (queryAllByTheRoomId(roomID).size()>0){
            for (int i=0;i<queryAllByTheRoomId(roomID).size();i++){
                DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().queryBuilder()
                        .where(tbl_CurtainDao.Properties.RoomID.eq(roomID))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }

    }

    /**
     * Removes every curtain row, whatever its room.
     */
    public static void deleteAll(){
        DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().deleteAll();
    }

    public static List<tbl_Curtain> queryAll(){
        return DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().loadAll();
    }

    public static List<tbl_Curtain> queryAllByTheRoomId(int roomId){
        return DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().queryBuilder()
                .where(tbl_CurtainDao.Properties.RoomID.eq(roomId))
                .list();
    }

    /**
     * unique() returns null when no curtain has this key.
     */
    public static tbl_Curtain queryByTheCurtainID(Long curtainId){
        return DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().queryBuilder()
                .where(tbl_CurtainDao.Properties.CurtainID.eq(curtainId))
                .build().unique();
    }

    /**
     * Returns null when the curtain exists but belongs to another room, so one call checks both
     * values.
     */
    public static tbl_Curtain queryByTheRoomIDAndCurtainID(int roomId,Long curtainId){
        return DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().queryBuilder()
                .where(tbl_CurtainDao.Properties.RoomID.eq(roomId),
                        tbl_CurtainDao.Properties.CurtainID.eq(curtainId))
                .build().unique();
    }

    public static void updateOneData(tbl_Curtain entity){
        DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().updateInTx(entity);
    }

    /**
     * Each updateInTx matches its row by CurtainID, so every entity needs a non-null key; the
     * outer runInTx groups all the updates.
     */
    public static void updateList(List<tbl_Curtain> entityList){
        if (entityList != null && !entityList.isEmpty()){
            DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().getSession().runInTx(() -> {
                for (tbl_Curtain entity:entityList){
                    DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().updateInTx(entity);
                }
            });

        }
    }
}
