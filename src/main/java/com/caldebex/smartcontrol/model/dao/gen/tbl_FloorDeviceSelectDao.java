/*
 * Static helpers that manage tbl_FloorDevice rows through the generated tbl_FloorDeviceDao from
 * DaoSingleInstance's shared session. A single row is named by the triple of floorID, deviceID and
 * deviceType, which delete, the triple lookup and updateOneData all filter on. Whole floors are
 * listed or cleared by floorID. updateOneData writes raw SQL so that the triple itself can be
 * changed.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_FloorDeviceDao;

import java.util.List;

public class tbl_FloorDeviceSelectDao {
    public static void insert(tbl_FloorDevice tblFloorDevice){
        DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().insert(tblFloorDevice);
    }

    /**
     * All inserts share one transaction, so a failure rolls back the whole list; a null or empty
     * list does nothing.
     */
    public static void insertList(List<tbl_FloorDevice> entityList){
        if (entityList != null && !entityList.isEmpty()){
            DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().getSession().runInTx(() -> {
                for (tbl_FloorDevice entity:entityList){
                    DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().insert(entity);
                }
            });

        }
    }

    /**
     * Removes only the row matching all three values; a row with the same floor and device number
     * but another type is kept.
     */
    public static void delete(int floorID,int deviceID,int deviceType){
        DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().queryBuilder()
                .where(tbl_FloorDeviceDao.Properties.FloorID.eq(floorID),
                        tbl_FloorDeviceDao.Properties.DeviceID.eq(deviceID),
                        tbl_FloorDeviceDao.Properties.DeviceType.eq(deviceType))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * The first DELETE removes every row on the floor, so the re-run queryByTheFloorID in the loop
     * condition then returns an empty list and the loop ends.
     */
    public static void deleteByFloorID(int floorID){
        if (queryByTheFloorID(floorID).size()>0){
            for (int i=0;i<queryByTheFloorID(floorID).size();i++){
                DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().queryBuilder()
                        .where(tbl_FloorDeviceDao.Properties.FloorID.eq(floorID))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }

    }

    /**
     * Clears device rows on every floor.
     */
    public static void deleteAll(){
        DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().deleteAll();
    }

    /**
     * Returns null rather than an empty list when the session has no DAO for this table, so
     * callers must check for both.
     */
    public static List<tbl_FloorDevice> queryAll(){
        if (DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao()==null){
            return null;
        }
        return DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().loadAll();
    }

    public static List<tbl_FloorDevice> queryByTheFloorID(int floorID){
        return DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().queryBuilder()
                .where(tbl_FloorDeviceDao.Properties.FloorID.eq(floorID))
                .list();
    }

    /**
     * Gives null if any of the three values differs, and unique() throws if the triple occurs more
     * than once.
     */
    public static tbl_FloorDevice queryByTheFloorIDAndDeviceID(int floorID,int deviceID,int deviceType){
        return DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().queryBuilder()
                .where(tbl_FloorDeviceDao.Properties.FloorID.eq(floorID),
                        tbl_FloorDeviceDao.Properties.DeviceID.eq(deviceID),
                        tbl_FloorDeviceDao.Properties.DeviceType.eq(deviceType))
                .build().unique();
    }

    /**
     * The three trailing arguments select the old row, so the entity may move a row to another
     * floor, device or type.
     */
    public static void updateOneData(tbl_FloorDevice entity,int floorID,int deviceID,int deviceType){
        try{
            String sql  = "UPDATE " + DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().getTablename()+
                    " SET floorID=?, deviceID=?, deviceType=?, percentageX=?, percentageY=?"+
                    " WHERE floorID=? AND deviceID=? AND deviceType=?;";
            // Eight values bind in placeholder order: the five SET values, then floorID, deviceID
            // and deviceType for the WHERE clause.
            DaoSingleInstance.getDaoInstant().getTbl_FloorDeviceDao().getDatabase().execSQL(sql, new Object[]{
                    entity.getFloorID(), entity.getDeviceID(), entity.getDeviceType(),
                    entity.getPercentageX(), entity.getPercentageY(),
                    floorID, deviceID, deviceType});
        }catch (Exception e){
            // Failures are printed and logged but not rethrown, so the caller cannot tell whether
            // the row changed.
            e.printStackTrace();
            Logger.d("logger===updateOneData========================"+e.getMessage());
        }
    }

}
