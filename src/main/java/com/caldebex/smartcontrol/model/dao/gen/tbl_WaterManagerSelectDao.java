/*
 * Gives static calls that load all water manager rows, insert a list of them and clear the table,
 * through the session that DaoSingleInstance currently holds.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_WaterManagerSelectDao {
    public static List<tbl_WaterManager> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_WaterManagerDao().loadAll();
    }

    public static void insertList(final List<tbl_WaterManager> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // A null or empty list returns above without touching the database; otherwise all inserts
        // share one transaction, so if one fails, none of the list is kept.
        DaoSingleInstance.getDaoInstant().getTbl_WaterManagerDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_WaterManager bean : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_WaterManagerDao().insert(bean);
                }
            }
        });
    }

    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_WaterManagerDao().deleteAll();
    }
}
