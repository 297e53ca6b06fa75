/*
 * Static insert, clear and load-all helpers for tbl_TuyaSmartLock rows, each returning early when
 * the DAO getter yields null.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_TuyaSmartLockSelectDao {

    /* 插入一条数据 */
    public static void insert(tbl_TuyaSmartLock bean) {
        if (DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDao() == null) return;
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDao().insert(bean);
    }

    /* 删除全部数据 */
    public static void deleteAll() {
        if (DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDao() == null) return;
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDao().deleteAll();
    }

    /* 查询全部数据 */
    public static List<tbl_TuyaSmartLock>  queryAll(){
        // A missing DAO gives null here, whereas an empty table gives an empty list.
        if (DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDao() == null) return null;
        return DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDao().loadAll();
    }
}
