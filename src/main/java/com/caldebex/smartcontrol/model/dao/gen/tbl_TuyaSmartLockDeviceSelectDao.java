/*
 * Static helpers for lock-and-camera rows, each returning early when the DAO getter yields null,
 * before touching the table.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrol.model.dao.tbl_TuyaSmartLockDeviceDao;

import java.util.List;

public class tbl_TuyaSmartLockDeviceSelectDao {

    /* 插入一条数据 */
    public static void insert(tbl_TuyaSmartLockDevice bean) {
        // When the DAO is unavailable the insert is skipped without any error.
        if (DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDeviceDao() == null) return;
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDeviceDao().insert(bean);
    }

    /* 删除全部数据 */
    public static void deleteAll() {
        if (DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDeviceDao() == null) return;
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDeviceDao().deleteAll();
    }

    /* 删除一条数据 */
    public static void delete(String cameraID) {
        if (DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDeviceDao() == null) return;
        // Removes every row whose cameraID equals the argument, in one statement, without
        // detaching loaded entities.
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDeviceDao().queryBuilder().
                where(tbl_TuyaSmartLockDeviceDao.Properties.CameraID.eq(cameraID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /* 查询全部数据 */
    public static List<tbl_TuyaSmartLockDevice>  queryAll(){
        // Returns null, not an empty list, when the DAO is missing, so callers must handle both
        // cases.
        if (DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDeviceDao() == null) return null;
        return DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDeviceDao().loadAll();
    }
}
