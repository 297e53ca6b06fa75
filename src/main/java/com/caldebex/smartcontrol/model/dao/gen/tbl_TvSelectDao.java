/*
 * Static helpers for tbl_Tv rows, which are picked out by combinations of RoomID, Type, ButtonID
 * and ChannelType. Queries return lists except the four-field lookup, which returns one row, and
 * deletes run as single SQL statements.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_TvDao;

import java.util.List;

public class tbl_TvSelectDao {

    /* 插入一条数据 */
    public static void insert(tbl_Tv bean) {
        DaoSingleInstance.getDaoInstant().getTbl_TvDao().insert(bean);
    }

    public static void insertList(final List<tbl_Tv> list) {
        // Null or empty input returns before a transaction opens.
        if (list == null || list.isEmpty()) {
            return;
        }
        // One transaction wraps all inserts, so a failure partway undoes the earlier ones from
        // this list.
        DaoSingleInstance.getDaoInstant().getTbl_TvDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_Tv bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_TvDao().insert(bean);
                }
            }
        });

    }

    /* 查询对应RoomID 的数据 */
    public static List<tbl_Tv>  queryAllByTheRoomId(int RoomID){
        return DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder()
                .where(tbl_TvDao.Properties.RoomID.eq(RoomID))
                .list();
    }

    /* 查询对应RoomID和Type 的数据 */
    public static List<tbl_Tv>  queryAllByTheRoomIdAndType(int RoomID, int Type){
        // Both conditions are ANDed: room 2 with Type 1 matches only rows having both values.
        return DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder()
                .where(tbl_TvDao.Properties.RoomID.eq(RoomID),tbl_TvDao.Properties.Type.eq(Type))
                .list();
    }


    /* 删除唯一的一个红外控制tbl_Tv的数据 */
    public static void deleteTypeList(int RoomID , int Type, int ButtonID) {
        // Deletes every row matching room, Type and ButtonID, across all ChannelType values.
        DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder().
                where(tbl_TvDao.Properties.RoomID.eq(RoomID), tbl_TvDao.Properties.Type.eq(Type), (tbl_TvDao.Properties.ButtonID.eq(ButtonID)))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }



    /* 删除唯一的一个红外控制tbl_Tv的数据 */
    public static void deleteTypeListData(int RoomID , int Type, int ButtonID, int ChannelType) {
        // Parameter order here is Type, ButtonID, ChannelType, which differs from
        // queryAllByTheRoomIdAndTheType; swapping the last two ints still compiles.
        DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder().
                where(tbl_TvDao.Properties.RoomID.eq(RoomID), tbl_TvDao.Properties.Type.eq(Type), tbl_TvDao.Properties.ButtonID.eq(ButtonID), tbl_TvDao.Properties.ChannelType.eq(ChannelType))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /* 删除对应RoomID和Type 的数据 */
    public static void deleteTypeListData(int RoomID , int Type) {
        // Clears every button of one Type in a room.
        DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder().
                where(tbl_TvDao.Properties.RoomID.eq(RoomID), tbl_TvDao.Properties.Type.eq(Type))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /* 唯一查询红外tbl_Tv的数据 */
    public static tbl_Tv  queryAllByTheRoomIdAndTheType(int RoomID, int Type, int ChannelType, int ButtonID) {
        // unique() returns null when nothing matches and throws if two rows share all four values.
        return DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder()
                .where(tbl_TvDao.Properties.RoomID.eq(RoomID),tbl_TvDao.Properties.Type.eq(Type),tbl_TvDao.Properties.ChannelType.eq(ChannelType),(tbl_TvDao.Properties.ButtonID.eq(ButtonID)))
                .build().unique();
    }
}
