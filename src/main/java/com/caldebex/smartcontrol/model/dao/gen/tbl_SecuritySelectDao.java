/*
 * Offers static calls that load every security row, insert one and delete them all, each against
 * the DAO of the session that DaoSingleInstance currently holds.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_SecuritySelectDao {
    public static List<tbl_Security> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_SecurityDao().loadAll();
    }

    public static void insert(tbl_Security bean) {
        DaoSingleInstance.getDaoInstant().getTbl_SecurityDao().insert(bean);
    }

    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_SecurityDao().deleteAll();
    }
}
