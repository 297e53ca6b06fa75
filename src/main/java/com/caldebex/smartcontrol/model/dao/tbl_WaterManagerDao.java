/*
 * Maps rows of tbl_WaterManager to tbl_WaterManager objects for greenDAO's AbstractDao. Each row
 * holds an ID, a remark, a tank type, a maximum capacity and a unit, followed by three
 * subnet/device/channel triples for the tank, the meter and the temperature. Writes bind fields to
 * parameters 1 to 14, and reads rebuild an entity from 14 cursor columns starting at an offset.
 * The column order in createTable, the Property ordinals, the bind indexes and the cursor offsets
 * must agree. The two String columns sit at positions 1 and 4, so their null handling falls in the
 * middle of the integer sequence; no column is a primary key.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_WaterManager".
*/
public class tbl_WaterManagerDao extends AbstractDao<tbl_WaterManager, Void> {

    /**
     * The same name is written literally into the SQL of createTable and dropTable, so renaming it
     * means changing all three.
     */
    public static final String TABLENAME = "tbl_WaterManager";

    /**
     * Properties of entity tbl_WaterManager.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals run 0 to 13 in createTable order. The bind parameter is the ordinal + 1 and the
         * cursor column is offset + ordinal; for example, WaterTankUnit at ordinal 4 is parameter
         * 5 and column offset + 4. No property sets the primary-key flag.
         */
        public final static Property WaterManagerID = new Property(0, int.class, "WaterManagerID", false, "WaterManagerID");
        /**
         * WaterManagerRemark is one of the two String properties, with WaterTankUnit, that map to
         * nullable TEXT columns; every int property maps to a NOT NULL column.
         */
        public final static Property WaterManagerRemark = new Property(1, String.class, "WaterManagerRemark", false, "WaterManagerRemark");
        public final static Property WaterTankType = new Property(2, int.class, "WaterTankType", false, "WaterTankType");
        public final static Property WaterTankMaxCapacity = new Property(3, int.class, "WaterTankMaxCapacity", false, "WaterTankMaxCapacity");
        public final static Property WaterTankUnit = new Property(4, String.class, "WaterTankUnit", false, "WaterTankUnit");
        public final static Property WaterTankSubnetID = new Property(5, int.class, "WaterTankSubnetID", false, "WaterTankSubnetID");
        public final static Property WaterTankDeviceID = new Property(6, int.class, "WaterTankDeviceID", false, "WaterTankDeviceID");
        public final static Property WaterTankChannel = new Property(7, int.class, "WaterTankChannel", false, "WaterTankChannel");
        /**
         * The meter and temperature triples use the same subnet, device, channel order as the tank
         * triple. Reordering them here alone, without createTable, bindValues and readEntity,
         * would mix up their values.
         */
        public final static Property WaterMeterSubnetID = new Property(8, int.class, "WaterMeterSubnetID", false, "WaterMeterSubnetID");
        public final static Property WaterMeterDeviceID = new Property(9, int.class, "WaterMeterDeviceID", false, "WaterMeterDeviceID");
        public final static Property WaterMeterChannel = new Property(10, int.class, "WaterMeterChannel", false, "WaterMeterChannel");
        public final static Property WaterTempSubnetID = new Property(11, int.class, "WaterTempSubnetID", false, "WaterTempSubnetID");
        public final static Property WaterTempDeviceID = new Property(12, int.class, "WaterTempDeviceID", false, "WaterTempDeviceID");
        public final static Property WaterTempChannel = new Property(13, int.class, "WaterTempChannel", false, "WaterTempChannel");
    }


    public tbl_WaterManagerDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_WaterManagerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS" lets setup run again on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_WaterManager\" (" +
                "\"WaterManagerID\" INTEGER NOT NULL ," + // 0: WaterManagerID
                "\"WaterManagerRemark\" TEXT," + // 1: WaterManagerRemark
                "\"WaterTankType\" INTEGER NOT NULL ," + // 2: WaterTankType
                "\"WaterTankMaxCapacity\" INTEGER NOT NULL ," + // 3: WaterTankMaxCapacity
                "\"WaterTankUnit\" TEXT," + // 4: WaterTankUnit
                "\"WaterTankSubnetID\" INTEGER NOT NULL ," + // 5: WaterTankSubnetID
                "\"WaterTankDeviceID\" INTEGER NOT NULL ," + // 6: WaterTankDeviceID
                "\"WaterTankChannel\" INTEGER NOT NULL ," + // 7: WaterTankChannel
                "\"WaterMeterSubnetID\" INTEGER NOT NULL ," + // 8: WaterMeterSubnetID
                "\"WaterMeterDeviceID\" INTEGER NOT NULL ," + // 9: WaterMeterDeviceID
                "\"WaterMeterChannel\" INTEGER NOT NULL ," + // 10: WaterMeterChannel
                "\"WaterTempSubnetID\" INTEGER NOT NULL ," + // 11: WaterTempSubnetID
                "\"WaterTempDeviceID\" INTEGER NOT NULL ," + // 12: WaterTempDeviceID
                "\"WaterTempChannel\" INTEGER NOT NULL );"); // 13: WaterTempChannel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_WaterManager\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_WaterManager entity) {
        // Clearing matters when the statement is reused: parameters 2 and 5 are bound only for
        // non-null strings, so an earlier entity's remark or unit could otherwise be written
        // again. Parameters left unbound are stored as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getWaterManagerID());
 
        // A null remark leaves parameter 2 unbound, which stores NULL; an empty string is still
        // bound as given.
        String WaterManagerRemark = entity.getWaterManagerRemark();
        if (WaterManagerRemark != null) {
            stmt.bindString(2, WaterManagerRemark);
        }
        // The indexes continue at 3 whether or not the remark was bound, so every integer keeps
        // its fixed position.
        stmt.bindLong(3, entity.getWaterTankType());
        stmt.bindLong(4, entity.getWaterTankMaxCapacity());
 
        String WaterTankUnit = entity.getWaterTankUnit();
        if (WaterTankUnit != null) {
            stmt.bindString(5, WaterTankUnit);
        }
        stmt.bindLong(6, entity.getWaterTankSubnetID());
        stmt.bindLong(7, entity.getWaterTankDeviceID());
        stmt.bindLong(8, entity.getWaterTankChannel());
        stmt.bindLong(9, entity.getWaterMeterSubnetID());
        stmt.bindLong(10, entity.getWaterMeterDeviceID());
        stmt.bindLong(11, entity.getWaterMeterChannel());
        stmt.bindLong(12, entity.getWaterTempSubnetID());
        stmt.bindLong(13, entity.getWaterTempDeviceID());
        stmt.bindLong(14, entity.getWaterTempChannel());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_WaterManager entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the two must stay
        // identical in order and in null handling.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getWaterManagerID());
 
        String WaterManagerRemark = entity.getWaterManagerRemark();
        if (WaterManagerRemark != null) {
            stmt.bindString(2, WaterManagerRemark);
        }
        stmt.bindLong(3, entity.getWaterTankType());
        stmt.bindLong(4, entity.getWaterTankMaxCapacity());
 
        String WaterTankUnit = entity.getWaterTankUnit();
        if (WaterTankUnit != null) {
            stmt.bindString(5, WaterTankUnit);
        }
        stmt.bindLong(6, entity.getWaterTankSubnetID());
        stmt.bindLong(7, entity.getWaterTankDeviceID());
        stmt.bindLong(8, entity.getWaterTankChannel());
        stmt.bindLong(9, entity.getWaterMeterSubnetID());
        stmt.bindLong(10, entity.getWaterMeterDeviceID());
        stmt.bindLong(11, entity.getWaterMeterChannel());
        stmt.bindLong(12, entity.getWaterTempSubnetID());
        stmt.bindLong(13, entity.getWaterTempDeviceID());
        stmt.bindLong(14, entity.getWaterTempChannel());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_WaterManager readEntity(Cursor cursor, int offset) {
        // With offset 0, WaterManagerID is column 0 and WaterTempChannel is column 13; with offset
        // 5, they are columns 5 and 18. Only offset + 1 and offset + 4 are checked with isNull,
        // because they are the only nullable columns.
        tbl_WaterManager entity = new tbl_WaterManager(
            cursor.getInt(offset + 0), // WaterManagerID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // WaterManagerRemark
            cursor.getInt(offset + 2), // WaterTankType
            cursor.getInt(offset + 3), // WaterTankMaxCapacity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // WaterTankUnit
            cursor.getInt(offset + 5), // WaterTankSubnetID
            cursor.getInt(offset + 6), // WaterTankDeviceID
            cursor.getInt(offset + 7), // WaterTankChannel
            cursor.getInt(offset + 8), // WaterMeterSubnetID
            cursor.getInt(offset + 9), // WaterMeterDeviceID
            cursor.getInt(offset + 10), // WaterMeterChannel
            cursor.getInt(offset + 11), // WaterTempSubnetID
            cursor.getInt(offset + 12), // WaterTempDeviceID
            cursor.getInt(offset + 13) // WaterTempChannel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_WaterManager entity, int offset) {
        // Refills an existing object from the same positions as the readEntity above, so the two
        // must keep the same column order.
        entity.setWaterManagerID(cursor.getInt(offset + 0));
        entity.setWaterManagerRemark(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWaterTankType(cursor.getInt(offset + 2));
        entity.setWaterTankMaxCapacity(cursor.getInt(offset + 3));
        entity.setWaterTankUnit(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWaterTankSubnetID(cursor.getInt(offset + 5));
        entity.setWaterTankDeviceID(cursor.getInt(offset + 6));
        entity.setWaterTankChannel(cursor.getInt(offset + 7));
        entity.setWaterMeterSubnetID(cursor.getInt(offset + 8));
        entity.setWaterMeterDeviceID(cursor.getInt(offset + 9));
        entity.setWaterMeterChannel(cursor.getInt(offset + 10));
        entity.setWaterTempSubnetID(cursor.getInt(offset + 11));
        entity.setWaterTempDeviceID(cursor.getInt(offset + 12));
        entity.setWaterTempChannel(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_WaterManager entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_WaterManager entity) {
        // Always null because no column is a key. updateKeyAfterInsert ignores rowId, so the
        // entity never receives the row id SQLite assigned on insert.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_WaterManager entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
