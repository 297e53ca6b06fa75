/*
 * Maps tbl_TuyaSmartLockTempPassword entities to and from SQLite rows through greenDAO's
 * AbstractDao. Nine columns keep one order across createTable, the Properties ordinals, the
 * 1-based parameters in bindValues and the offset-relative indexes in readEntity. Nullable values
 * (the Long tempID and the String fields) are bound only when non-null and read back through
 * isNull checks, while the int fields are always bound and read directly. The key type is Void, so
 * tempID is stored as a plain column and the key hooks return null or false.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockTempPassword;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_TuyaSmartLockTempPassword".
*/
public class tbl_TuyaSmartLockTempPasswordDao extends AbstractDao<tbl_TuyaSmartLockTempPassword, Void> {

    public static final String TABLENAME = "tbl_TuyaSmartLockTempPassword";

    /**
     * Properties of entity tbl_TuyaSmartLockTempPassword.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * tempID is a Long with its primary-key flag false, so it is an ordinary nullable INTEGER
         * column, and nothing in this DAO assigns it.
         */
        public final static Property TempID = new Property(0, Long.class, "tempID", false, "tempID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property LockID = new Property(2, String.class, "lockID", false, "lockID");
        /**
         * The int properties map to NOT NULL INTEGER columns; as primitives they always have a
         * value to bind.
         */
        public final static Property BDisposable = new Property(3, int.class, "bDisposable", false, "bDisposable");
        public final static Property InvalidTime = new Property(4, int.class, "invalidTime", false, "invalidTime");
        public final static Property EffectiveTime = new Property(5, int.class, "effectiveTime", false, "effectiveTime");
        public final static Property Phase = new Property(6, int.class, "phase", false, "phase");
        public final static Property Password = new Property(7, String.class, "password", false, "password");
        public final static Property Name = new Property(8, String.class, "name", false, "name");
    }


    public tbl_TuyaSmartLockTempPasswordDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_TuyaSmartLockTempPasswordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // tempID is declared with neither PRIMARY KEY nor NOT NULL, so the table accepts both
        // duplicate and NULL values in it.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_TuyaSmartLockTempPassword\" (" +
                "\"tempID\" INTEGER ," + // 0: tempID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"lockID\" TEXT ," + // 2: lockID
                "\"bDisposable\" INTEGER NOT NULL ," + // 3: bDisposable
                "\"invalidTime\" INTEGER NOT NULL ," + // 4: invalidTime
                "\"effectiveTime\" INTEGER NOT NULL ," + // 5: effectiveTime
                "\"phase\" INTEGER NOT NULL ," + // 6: phase
                "\"password\" TEXT ," + // 7: password
                "\"name\" TEXT);"); // 8: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_TuyaSmartLockTempPassword\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_TuyaSmartLockTempPassword entity) {
        // Clearing first makes each parameter skipped for a null field read as NULL instead of a
        // value from the previous entity bound to the same statement.
        stmt.clearBindings();

        Long tempID = entity.getTempID();
        // Unlike a key column, a null tempID simply stores NULL, and SQLite does not fill it in.
        if (tempID != null) {
            stmt.bindLong(1, tempID);
        }
        stmt.bindLong(2, entity.getRoomID());

        String lockID = entity.getLockID();
        if (lockID != null) {
            stmt.bindString(3, lockID);
        }
        // bindLong widens the int getters. Values written here come back through getInt in
        // readEntity, so they round-trip only while they stay within int range.
        stmt.bindLong(4, entity.getBDisposable());
        stmt.bindLong(5, entity.getInvalidTime());
        stmt.bindLong(6, entity.getEffectiveTime());
        stmt.bindLong(7, entity.getPhase());

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_TuyaSmartLockTempPassword entity) {
        // Uses the same order and null checks as the overload above, so a column change must be
        // made in both.
        stmt.clearBindings();

        Long tempID = entity.getTempID();
        if (tempID != null) {
            stmt.bindLong(1, tempID);
        }
        stmt.bindLong(2, entity.getRoomID());

        String lockID = entity.getLockID();
        if (lockID != null) {
            stmt.bindString(3, lockID);
        }
        stmt.bindLong(4, entity.getBDisposable());
        stmt.bindLong(5, entity.getInvalidTime());
        stmt.bindLong(6, entity.getEffectiveTime());
        stmt.bindLong(7, entity.getPhase());

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so every row reads as having a null key.
        return null;
    }    

    @Override
    public tbl_TuyaSmartLockTempPassword readEntity(Cursor cursor, int offset) {
        tbl_TuyaSmartLockTempPassword entity = new tbl_TuyaSmartLockTempPassword();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_TuyaSmartLockTempPassword entity, int offset) {
        // A NULL tempID stays null on the entity; getLong without the isNull check would yield 0.
        entity.setTempID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setLockID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // For example, with offset 0, bDisposable is column 3 and phase is column 6; with offset 2
        // they shift to columns 5 and 8.
        entity.setBDisposable(cursor.getInt(offset + 3));
        entity.setInvalidTime(cursor.getInt(offset + 4));
        entity.setEffectiveTime(cursor.getInt(offset + 5));
        entity.setPhase(cursor.getInt(offset + 6));
        entity.setPassword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * The rowId produced by the insert is not written to tempID or to any other field.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_TuyaSmartLockTempPassword entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_TuyaSmartLockTempPassword entity) {
        return null;
    }

    /**
     * Always false, even when tempID holds a value, since tempID is not the key.
     */
    @Override
    public boolean hasKey(tbl_TuyaSmartLockTempPassword entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
