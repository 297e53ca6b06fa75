/*
 * Maps rows of the two-column tbl_Version table, RoomID and tv_version, to tbl_Version objects for
 * greenDAO's AbstractDao. Both columns are NOT NULL integers, so binding and reading need no null
 * checks. The table has no primary key, so the key methods return null or false.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Version;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Version".
*/
public class tbl_VersionDao extends AbstractDao<tbl_Version, Void> {

    public static final String TABLENAME = "tbl_Version";

    /**
     * Properties of entity tbl_Version.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        /**
         * The constant is named Tv_version but the column is tv_version; the last argument must
         * match the column name in createTable exactly.
         */
        public final static Property Tv_version = new Property(1, int.class, "tv_version", false, "tv_version");
    }


    public tbl_VersionDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_VersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Parameters 1 and 2 in bindValues, and cursor offsets +0 and +1, follow this column
        // order.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Version\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"tv_version\" INTEGER NOT NULL );"); // 1: tv_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Version\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Version entity) {
        // Both values are always bound, so no parameter is ever left unbound; clearing only resets
        // the statement before reuse.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getTv_version());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Version entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getTv_version());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_Version readEntity(Cursor cursor, int offset) {
        // offset is the position of the first of this entity's two columns; with offset 2, RoomID
        // is column 2 and tv_version is column 3.
        tbl_Version entity = new tbl_Version(
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1) // tv_version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Version entity, int offset) {
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setTv_version(cursor.getInt(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Version entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_Version entity) {
        // Always null because neither column is a key, so rows are found through column conditions
        // rather than a key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_Version entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
