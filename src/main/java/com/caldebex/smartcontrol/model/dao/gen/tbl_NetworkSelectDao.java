/*
 * Static whole-table helpers for tbl_Network: load every row, insert one bean, or clear the table.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_NetworkSelectDao {
    public static List<tbl_Network> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().loadAll();
    }

    public static void insert(tbl_Network bean) {
        DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().insert(bean);
    }

    /**
     * Clears the entire table. A later queryAll returns an empty list until new rows are inserted.
     */
    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().deleteAll();
    }
}
