/*
 * Whole-table helpers for tbl_PowerMeter: load all rows, bulk-insert a list inside one
 * transaction, or clear the table.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_PowerMeterSelectDao {
    public static List<tbl_PowerMeter> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_PowerMeterDao().loadAll();
    }

    /**
     * A null or empty list returns at once, so no transaction is opened for nothing.
     */
    public static void insertList(final List<tbl_PowerMeter> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // runInTx commits all inserts together. If any insert throws, the transaction is rolled
        // back and the exception propagates, so no part of the list is stored.
        DaoSingleInstance.getDaoInstant().getTbl_PowerMeterDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_PowerMeter bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_PowerMeterDao().insert(bean);
                }
            }
        });
    }

    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_PowerMeterDao().deleteAll();
    }
}
