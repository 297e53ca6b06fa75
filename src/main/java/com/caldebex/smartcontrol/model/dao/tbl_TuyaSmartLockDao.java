/*
 * Maps tbl_TuyaSmartLock entities, each a room id plus three nullable text fields, to and from
 * SQLite rows through greenDAO's AbstractDao. createTable and dropTable manage the table.
 * bindValues writes RoomID as parameter 1 and Email, Password and Country_code as 2 to 4, skipping
 * nulls, and readEntity reads the same four columns back from offset to offset+3. The key type is
 * Void, so every key hook returns null or false and rows have no key the DAO can track.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_TuyaSmartLock".
*/
public class tbl_TuyaSmartLockDao extends AbstractDao<tbl_TuyaSmartLock, Void> {

    public static final String TABLENAME = "tbl_TuyaSmartLock";

    /**
     * Properties of entity tbl_TuyaSmartLock.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * RoomID is the only NOT NULL column; the three String properties map to TEXT columns that
         * accept NULL.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property Email = new Property(1, String.class, "Email", false, "Email");
        public final static Property Password = new Property(2, String.class, "Password", false, "Password");
        public final static Property Country_code = new Property(3, String.class, "Country_code", false, "Country_code");
    }


    public tbl_TuyaSmartLockDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_TuyaSmartLockDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint yields a plain CREATE TABLE, which fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_TuyaSmartLock\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"Email\" TEXT ," + // 1: Email
                "\"Password\" TEXT ," + // 2: Password
                "\"Country_code\" TEXT);"); // 3: Country_code
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_TuyaSmartLock\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_TuyaSmartLock entity) {
        // A null String field below is skipped rather than bound, so after clearing, the skipped
        // parameter is NULL instead of a value left from an earlier entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());

        String Email = entity.getEmail();
        // Because only non-null values are bound, a null Email is stored as SQL NULL; Password and
        // Country_code work the same way.
        if (Email != null) {
            stmt.bindString(2, Email);
        }

        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(3, Password);
        }

        String Country_code = entity.getCountry_code();
        if (Country_code != null) {
            stmt.bindString(4, Country_code);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_TuyaSmartLock entity) {
        // Uses the same parameter order and null handling as the other bindValues overload, so
        // change both together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());

        String Email = entity.getEmail();
        if (Email != null) {
            stmt.bindString(2, Email);
        }

        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(3, Password);
        }

        String Country_code = entity.getCountry_code();
        if (Country_code != null) {
            stmt.bindString(4, Country_code);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no primary key column, so nothing is read from the cursor.
        return null;
    }    

    @Override
    public tbl_TuyaSmartLock readEntity(Cursor cursor, int offset) {
        tbl_TuyaSmartLock entity = new tbl_TuyaSmartLock();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_TuyaSmartLock entity, int offset) {
        entity.setRoomID(cursor.getInt(offset + 0));
        // isNull keeps a NULL column as null on the entity. For example, a row whose Country_code
        // is NULL gives getCountry_code() == null after reading.
        entity.setEmail(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountry_code(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * The insert's rowId is dropped because this entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_TuyaSmartLock entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_TuyaSmartLock entity) {
        return null;
    }

    /**
     * Always false, so every entity is treated as having no key.
     */
    @Override
    public boolean hasKey(tbl_TuyaSmartLock entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
