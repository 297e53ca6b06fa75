/*
 * Gives static calls that list one room's weather rows, insert one row and clear the table, each
 * through the session that DaoSingleInstance currently holds.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_WeatherDao;

import java.util.List;

public class tbl_WeatherSelectDao {
    /**
     * Returns every row with this RoomID, or an empty list when none match.
     */
    public static List<tbl_Weather> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_WeatherDao().queryBuilder()
                .where(tbl_WeatherDao.Properties.RoomID.eq(roomID))
                .list();
    }

    public static void insert(tbl_Weather bean) {
        DaoSingleInstance.getDaoInstant().getTbl_WeatherDao().insert(bean);
    }

    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_WeatherDao().deleteAll();
    }
}
