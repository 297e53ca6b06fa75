/*
 * Maps tbl_FloorDevice entities to and from a five-column SQLite table through greenDAO's
 * AbstractDao. The table has no primary key, so the key type is Void. createTable and dropTable
 * issue the DDL. bindValues writes an entity's fields into statement parameters 1 to 5 in column
 * order, and readEntity copies a cursor row back, starting at a caller-given offset. Properties,
 * the CREATE TABLE text, both bindValues overloads and readEntity all share one column order, so a
 * change to one must be made in all of them.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_FloorDevice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_FloorDevice".
*/
public class tbl_FloorDeviceDao extends AbstractDao<tbl_FloorDevice, Void> {

    public static final String TABLENAME = "tbl_FloorDevice";

    /**
     * Properties of entity tbl_FloorDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 here corresponds to bind index 1 and to cursor column offset + 0; the last
         * argument is the column name used in SQL.
         */
        public final static Property FloorID = new Property(0, int.class, "floorID", false, "floorID");
        public final static Property DeviceID = new Property(1, int.class, "deviceID", false, "deviceID");
        public final static Property DeviceType = new Property(2, int.class, "deviceType", false, "deviceType");
        public final static Property PercentageX = new Property(3, float.class, "percentageX", false, "percentageX");
        public final static Property PercentageY = new Property(4, float.class, "percentageY", false, "percentageY");
    }


    public tbl_FloorDeviceDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_FloorDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_FloorDevice\" (" +
                "\"floorID\" INTEGER NOT NULL ," + // 0: floorID
                "\"deviceID\" INTEGER NOT NULL ," + // 1: deviceID
                "\"deviceType\" INTEGER NOT NULL ," + // 2: deviceType
                "\"percentageX\" REAL NOT NULL ," + // 3: percentageX
                "\"percentageY\" REAL NOT NULL);"); // 4: percentageY
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_FloorDevice\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_FloorDevice entity) {
        // Clearing first drops any values left from an earlier entity when the statement is
        // reused; every parameter is then bound again below.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getFloorID());
        stmt.bindLong(2, entity.getDeviceID());
        stmt.bindLong(3, entity.getDeviceType());
        // The float getters are widened to double for binding; a value such as 0.5f is stored
        // unchanged in the REAL column.
        stmt.bindDouble(4, entity.getPercentageX());
        stmt.bindDouble(5, entity.getPercentageY());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_FloorDevice entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getFloorID());
        stmt.bindLong(2, entity.getDeviceID());
        stmt.bindLong(3, entity.getDeviceType());
        stmt.bindDouble(4, entity.getPercentageX());
        stmt.bindDouble(5, entity.getPercentageY());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so null is returned for every row.
        return null;
    }    

    @Override
    public tbl_FloorDevice readEntity(Cursor cursor, int offset) {
        tbl_FloorDevice entity = new tbl_FloorDevice();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_FloorDevice entity, int offset) {
        // Columns are read relative to offset, so with offset 3 floorID comes from column 3 and
        // percentageY from column 7, which lets the row be read when other columns come first in
        // the cursor.
        entity.setFloorID(cursor.getInt(offset + 0));
        entity.setDeviceID(cursor.getInt(offset + 1));
        entity.setDeviceType(cursor.getInt(offset + 2));
        // getFloat narrows the stored REAL back to float, matching the widening done in
        // bindValues.
        entity.setPercentageX(cursor.getFloat(offset + 3));
        entity.setPercentageY(cursor.getFloat(offset + 4));
     }
    
    /**
     * No field holds a key, so the row id SQLite assigns on insert is not copied into the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_FloorDevice entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_FloorDevice entity) {
        return null;
    }

    @Override
    public boolean hasKey(tbl_FloorDevice entity) {
        // Returns false for every entity, since no field holds a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
