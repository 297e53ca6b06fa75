/*
 * Maps rows of the tbl_RemoteControl table to tbl_RemoteControl objects and back, as a greenDAO
 * AbstractDao with a Void key, so no column is a primary key. The six columns are five NOT NULL
 * integers and one nullable Remark string. bindValues and readEntity both walk the columns in
 * Property ordinal order, so the schema, Properties and both directions of mapping must be changed
 * together.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControl;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_RemoteControl".
*/
public class tbl_RemoteControlDao extends AbstractDao<tbl_RemoteControl, Void> {

    /**
     * Table name matching the quoted identifier in the create and drop SQL.
     */
    public static final String TABLENAME = "tbl_RemoteControl";

    /**
     * Properties of entity tbl_RemoteControl.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n maps to bind index n + 1 and cursor column offset + n. For example, Tv_version
         * has ordinal 5, so it is bound at index 6 and read from offset + 5.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        public final static Property Type = new Property(3, int.class, "Type", false, "Type");
        public final static Property Remark = new Property(4, String.class, "Remark", false, "Remark");
        /**
         * The Java-side name is Tv_version, but the column name is tv_version, and the column name
         * is what the SQL uses.
         */
        public final static Property Tv_version = new Property(5, int.class, "tv_version", false, "tv_version");
    }


    public tbl_RemoteControlDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_RemoteControlDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request, so repeated creation can be made harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_RemoteControl\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"Type\" INTEGER NOT NULL ," + // 3: Type
                "\"Remark\" TEXT ," + // 4: Remark
                "\"tv_version\" INTEGER NOT NULL);"); // 5: tv_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides whether dropping an absent table is ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_RemoteControl\"";
        db.execSQL(sql);
    }

    /**
     * Binds the four ints, then the optional Remark, then tv_version, at indexes 1 to 6. The
     * SQLiteStatement overload must match.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_RemoteControl entity) {
        // Clears old bindings so that a null Remark inserts NULL rather than the previous entity's
        // text.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getType());

        // Remark is the only nullable column; it is left unbound when it is null.
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(5, Remark);
        }
        stmt.bindLong(6, entity.getTv_version());
    }

    /**
     * Android framework statement variant with the same six bindings as above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_RemoteControl entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getType());

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(5, Remark);
        }
        stmt.bindLong(6, entity.getTv_version());
    }

    /**
     * No key column, so no key is read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a new entity and delegates the filling to the three-argument readEntity.
     */
    @Override
    public tbl_RemoteControl readEntity(Cursor cursor, int offset) {
        tbl_RemoteControl entity = new tbl_RemoteControl();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Reads columns offset + 0 to offset + 5; only Remark can come back as null.
     */
    @Override
    public void readEntity(Cursor cursor, tbl_RemoteControl entity, int offset) {
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTv_version(cursor.getInt(offset + 5));
     }
    
    /**
     * The insert row id is discarded, since the entity has no key.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_RemoteControl entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_RemoteControl entity) {
        return null;
    }

    /**
     * Every entity is reported as keyless.
     */
    @Override
    public boolean hasKey(tbl_RemoteControl entity) {
        return false;
    }

    /**
     * Lets greenDAO update these entities in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
