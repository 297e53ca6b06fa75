/*
 * Maps tbl_TuyaSmartLockDevice entities, each a NOT NULL room id plus nullable lockID and cameraID
 * strings, to and from SQLite rows through greenDAO's AbstractDao. The three columns keep one
 * order across createTable, the Properties ordinals, the bindValues parameters 1 to 3 and the
 * readEntity cursor positions offset to offset+2. The key type is Void, so the key methods return
 * null or false.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockDevice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_TuyaSmartLockDevice".
*/
public class tbl_TuyaSmartLockDeviceDao extends AbstractDao<tbl_TuyaSmartLockDevice, Void> {

    public static final String TABLENAME = "tbl_TuyaSmartLockDevice";

    /**
     * Properties of entity tbl_TuyaSmartLockDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        /**
         * The static field is named LockID, but the property name and column name passed here are
         * both lockID; CameraID below follows the same pattern.
         */
        public final static Property LockID = new Property(1, String.class, "lockID", false, "lockID");
        public final static Property CameraID = new Property(2, String.class, "cameraID", false, "cameraID");
    }


    public tbl_TuyaSmartLockDeviceDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_TuyaSmartLockDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only RoomID is NOT NULL; lockID and cameraID are TEXT columns that accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_TuyaSmartLockDevice\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"lockID\" TEXT ," + // 1: lockID
                "\"cameraID\" TEXT);"); // 2: cameraID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_TuyaSmartLockDevice\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_TuyaSmartLockDevice entity) {
        // Clearing first makes any parameter skipped for a null field read as NULL rather than as
        // a previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());

        String lockID = entity.getLockID();
        // A null lockID is left unbound and so stored as NULL; cameraID below is handled the same
        // way.
        if (lockID != null) {
            stmt.bindString(2, lockID);
        }

        String cameraID = entity.getCameraID();
        if (cameraID != null) {
            stmt.bindString(3, cameraID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_TuyaSmartLockDevice entity) {
        // Mirrors the DatabaseStatement overload; both must bind the same indexes in the same
        // order.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());

        String lockID = entity.getLockID();
        if (lockID != null) {
            stmt.bindString(2, lockID);
        }

        String cameraID = entity.getCameraID();
        if (cameraID != null) {
            stmt.bindString(3, cameraID);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so null is returned for every row.
        return null;
    }    

    @Override
    public tbl_TuyaSmartLockDevice readEntity(Cursor cursor, int offset) {
        tbl_TuyaSmartLockDevice entity = new tbl_TuyaSmartLockDevice();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_TuyaSmartLockDevice entity, int offset) {
        entity.setRoomID(cursor.getInt(offset + 0));
        // For example, with offset 0 and a row (3, NULL, "cam"), this sets RoomID to 3, lockID to
        // null and cameraID to "cam".
        entity.setLockID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCameraID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The insert's rowId is dropped because the entity has no field for it.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_TuyaSmartLockDevice entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_TuyaSmartLockDevice entity) {
        return null;
    }

    /**
     * Always false, matching getKey, which never returns a value.
     */
    @Override
    public boolean hasKey(tbl_TuyaSmartLockDevice entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
