/*
 * Static helpers that read and write tbl_AudioArylic rows through the generated tbl_AudioArylicDao
 * from DaoSingleInstance's shared session. Rows are picked out by the pair of RoomID and ArylicID
 * rather than by a single key. Deletes and lookups build filtered queries on those two columns.
 * updateOneData uses hand-written SQL so that both columns can themselves be changed.
 * getNextArylicID reads a room's rows through queryByTheRoomID and returns one more than the
 * highest ArylicID found.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_AudioArylicDao;

import java.util.List;

public class tbl_AudioArylicSelectDao {
    public static void insert(tbl_AudioArylic tblAudioArylic){
        DaoSingleInstance.getDaoInstant().getTbl_AudioArylicDao().insert(tblAudioArylic);
    }

    /**
     * All inserts run in one session transaction, so a failure part-way rolls back the whole list;
     * a null or empty list does nothing.
     */
    public static void insertList(List<tbl_AudioArylic> entityList){
        if (entityList != null && !entityList.isEmpty()){
            DaoSingleInstance.getDaoInstant().getTbl_AudioArylicDao().getSession().runInTx(() -> {
                for (tbl_AudioArylic entity:entityList){
                    DaoSingleInstance.getDaoInstant().getTbl_AudioArylicDao().insert(entity);
                }
            });

        }
    }

    /**
     * Removes every row of the room with one DELETE statement; entities already loaded stay in the
     * session's cache and are not detached.
     */
    public static void delete(int roomId){
        DaoSingleInstance.getDaoInstant().getTbl_AudioArylicDao().queryBuilder()
                .where(tbl_AudioArylicDao.Properties.RoomID.eq(roomId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void delete(int roomId,int arylicId){
        DaoSingleInstance.getDaoInstant().getTbl_AudioArylicDao().queryBuilder()
                .where(tbl_AudioArylicDao.Properties.RoomID.eq(roomId),
                        tbl_AudioArylicDao.Properties.ArylicID.eq(arylicId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static List<tbl_AudioArylic> queryAll(){
        return DaoSingleInstance.getDaoInstant().getTbl_AudioArylicDao().loadAll();
    }

    /**
     * unique() gives null when no row matches and throws if more than one row shares this room and
     * ArylicID pair.
     */
    public static tbl_AudioArylic queryByTheRoomIDAndArylicID(int roomId,int arylicId){
        return DaoSingleInstance.getDaoInstant().getTbl_AudioArylicDao().queryBuilder()
                .where(tbl_AudioArylicDao.Properties.RoomID.eq(roomId),
                        tbl_AudioArylicDao.Properties.ArylicID.eq(arylicId))
                .build().unique();
    }

    public static List<tbl_AudioArylic> queryByTheRoomID(int roomId){
        return DaoSingleInstance.getDaoInstant().getTbl_AudioArylicDao().queryBuilder()
                .where(tbl_AudioArylicDao.Properties.RoomID.eq(roomId))
                .list();
    }
    /**
     * Returns one more than the largest ArylicID in the room, or 0 for a room with no rows; for
     * IDs 0, 2 and 5 the loop ends with 5, so the result is 6.
     */
    public static int getNextArylicID(int roomId){
        List<tbl_AudioArylic> audioArylicTagList=queryByTheRoomID(roomId);
        if (audioArylicTagList.size()>0){
            // Because the maximum starts at 0, a room whose only row has ArylicID 0 gets 1, and
            // negative IDs never raise the maximum.
            int arylicIDMax=0;
            for (int i=0;i<audioArylicTagList.size();i++){
                if (audioArylicTagList.get(i).getArylicID() >arylicIDMax){
                    arylicIDMax=audioArylicTagList.get(i).getArylicID() ;
                }
            }
            return arylicIDMax+1;
        }else {
            return 0;
        }

    }
    /**
     * The WHERE values are the row's old room and ArylicID, so the entity may carry new values for
     * both keys.
     */
    public static void updateOneData(tbl_AudioArylic entity,int roomIdWhere,int arylicIDWhere){
        try{
            String sql  = "UPDATE " +
                    DaoSingleInstance.getDaoInstant().getTbl_AudioArylicDao().getTablename()+
                    " SET RoomID=?, ArylicID=?, ArylicIP=?, ArylicMac=?, ArylicName=?"+
                    ", ArylicVersion=?, ArylicLocal=?, ZoneSubnetID=?, ZoneDeviceID=?, ZoneNo=?, ArylicType=?"+
                    " WHERE RoomID=? AND ArylicID=?;";
            // Bind order must follow the placeholders: the eleven SET values, then roomIdWhere and
            // arylicIDWhere; the column names are typed by hand and must match the table's
            // columns.
            DaoSingleInstance.getDaoInstant().getTbl_AudioArylicDao().getDatabase().execSQL(sql, new Object[]{
                    entity.getRoomID(), entity.getArylicID(), entity.getArylicIP(), entity.getArylicMac(),
                    entity.getArylicName(), entity.getArylicVersion(), entity.getArylicLocal(),
                    entity.getZoneSubnetID(), entity.getZoneDeviceID(), entity.getZoneNo(),
                    entity.getArylicType(), roomIdWhere, arylicIDWhere});
        }catch (Exception e){
            // Errors are printed and logged but not rethrown, so the caller gets no sign that the
            // update failed.
            e.printStackTrace();
            Logger.d("logger===updateOneData========================"+e.getMessage());
        }
    }
}
