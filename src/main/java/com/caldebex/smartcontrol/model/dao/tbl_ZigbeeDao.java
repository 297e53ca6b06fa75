/*
 * Maps tbl_Zigbee entities, each a NOT NULL SubnetID and DeviceID pair, to and from SQLite rows
 * through greenDAO's AbstractDao. bindValues writes the pair to parameters 1 and 2, and readEntity
 * reads it from offset and offset+1, in the column order that createTable declares. The key type
 * is Void, so the key hooks return null or false.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Zigbee;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Zigbee".
*/
public class tbl_ZigbeeDao extends AbstractDao<tbl_Zigbee, Void> {

    public static final String TABLENAME = "tbl_Zigbee";

    /**
     * Properties of entity tbl_Zigbee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order, so the parameter index is the ordinal plus one
         * and the cursor index is offset plus the ordinal.
         */
        public final static Property SubnetID = new Property(0, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(1, int.class, "DeviceID", false, "DeviceID");
    }


    public tbl_ZigbeeDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_ZigbeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // No key or unique constraint is declared, so the same SubnetID and DeviceID pair can be
        // stored more than once.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Zigbee\" (" +
                "\"SubnetID\" INTEGER NOT NULL ," + // 0: SubnetID
                "\"DeviceID\" INTEGER NOT NULL);"); // 1: DeviceID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Zigbee\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Zigbee entity) {
        // Both parameters are rebound every time, so clearing here only resets state left on a
        // reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSubnetID());
        stmt.bindLong(2, entity.getDeviceID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Zigbee entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSubnetID());
        stmt.bindLong(2, entity.getDeviceID());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so null is returned.
        return null;
    }    

    @Override
    public tbl_Zigbee readEntity(Cursor cursor, int offset) {
        tbl_Zigbee entity = new tbl_Zigbee();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Zigbee entity, int offset) {
        // For example, offset 0 reads SubnetID from column 0 and DeviceID from column 1. Both
        // columns are NOT NULL, so getInt needs no isNull check.
        entity.setSubnetID(cursor.getInt(offset + 0));
        entity.setDeviceID(cursor.getInt(offset + 1));
     }
    
    /**
     * rowId is ignored because the entity has no key field.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Zigbee entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_Zigbee entity) {
        return null;
    }

    /**
     * Always false, since entities here have no key.
     */
    @Override
    public boolean hasKey(tbl_Zigbee entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
