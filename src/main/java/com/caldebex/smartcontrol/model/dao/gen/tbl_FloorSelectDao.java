/*
 * Static helpers that insert, list, look up, delete and update tbl_Floor rows by floorID through
 * the generated tbl_FloorDao from DaoSingleInstance's shared session. Batch insert runs in one
 * transaction, and updateOneData uses raw SQL so that floorID itself can be rewritten.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_FloorDao;

import java.util.List;

public class tbl_FloorSelectDao {
    public static void insert(tbl_Floor tblFloor){
        DaoSingleInstance.getDaoInstant().getTbl_FloorDao().insert(tblFloor);
    }

    public static void insertList(List<tbl_Floor> entityList){
        if (entityList != null && !entityList.isEmpty()){
            DaoSingleInstance.getDaoInstant().getTbl_FloorDao().getSession().runInTx(() -> {
                for (tbl_Floor entity:entityList){
                    DaoSingleInstance.getDaoInstant().getTbl_FloorDao().insert(entity);
                }
            });

        }
    }

    /**
     * Removes only the floor row; device rows on that floor, which
     * tbl_FloorDeviceSelectDao.deleteByFloorID clears, are left unless that method is also called.
     */
    public static void delete(int floorID){
        DaoSingleInstance.getDaoInstant().getTbl_FloorDao().queryBuilder()
                .where(tbl_FloorDao.Properties.FloorID.eq(floorID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns null rather than an empty list when the session has no DAO for this table.
     */
    public static List<tbl_Floor> queryAll(){
        if (DaoSingleInstance.getDaoInstant().getTbl_FloorDao()==null){
            return null;
        }
        return DaoSingleInstance.getDaoInstant().getTbl_FloorDao().loadAll();
    }

    /**
     * unique() yields null for an unknown floorID and throws if two rows share it.
     */
    public static tbl_Floor queryByTheFloorID(int floorID){
        return DaoSingleInstance.getDaoInstant().getTbl_FloorDao().queryBuilder()
                .where(tbl_FloorDao.Properties.FloorID.eq(floorID))
                .build().unique();
    }

    /**
     * The floorID argument selects the old row, so the entity may set a new floorID;
     * tbl_FloorDevice rows are not touched and keep the old number.
     */
    public static void updateOneData(tbl_Floor entity,int floorID){
        try{
            String sql  = "UPDATE " + DaoSingleInstance.getDaoInstant().getTbl_FloorDao().getTablename()+
                    " SET floorID=?, floorName=?, iconName=?, ID=?"+
                    " WHERE floorID=?;";
            // Values bind in placeholder order: four SET values, then the old floorID; failures
            // are printed and logged, not rethrown.
            DaoSingleInstance.getDaoInstant().getTbl_FloorDao().getDatabase().execSQL(sql, new Object[]{
                    entity.getFloorID(), entity.getFloorName(), entity.getIconName(), entity.getID(), floorID});
        }catch (Exception e){
            e.printStackTrace();
            Logger.d("logger===updateOneData========================"+e.getMessage());
        }
    }


}
