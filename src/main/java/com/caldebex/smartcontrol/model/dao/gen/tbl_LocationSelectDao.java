/*
 * Static helpers that read, add and clear rows of the tbl_Location table through
 * DaoSingleInstance.getDaoInstant().
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_LocationSelectDao {
    public static List<tbl_Location> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_LocationDao().loadAll();
    }

    public static void insert(tbl_Location bean) {
        DaoSingleInstance.getDaoInstant().getTbl_LocationDao().insert(bean);
    }

    /**
     * Removes every row, after which queryAll returns an empty list.
     */
    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_LocationDao().deleteAll();
    }
}
