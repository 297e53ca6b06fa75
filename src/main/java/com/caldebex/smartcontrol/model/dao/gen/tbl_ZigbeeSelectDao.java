/*
 * Gives static calls that load all Zigbee rows, insert one and delete them all, each through the
 * session that DaoSingleInstance currently holds.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import com.caldebex.smartcontrol.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_ZigbeeSelectDao {
    public static List<tbl_Zigbee> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_ZigbeeDao().loadAll();
    }

    public static void insert(tbl_Zigbee bean) {
        DaoSingleInstance.getDaoInstant().getTbl_ZigbeeDao().insert(bean);
    }

    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_ZigbeeDao().deleteAll();
    }
}
