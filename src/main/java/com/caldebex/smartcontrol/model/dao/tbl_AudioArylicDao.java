/*
 * Maps tbl_AudioArylic rows to tbl_AudioArylic objects and back through greenDAO's AbstractDao,
 * which calls the methods here. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an object's eleven fields into a prepared statement for insert or update, and
 * readEntity copies a cursor row back into an object. Every method relies on one column order:
 * Property ordinal n is cursor column offset+n and statement parameter n+1. A column change must
 * therefore be made in Properties, createTable, both bindValues and readEntity together. The table
 * has no primary key, so the key type is Void and each key method returns null or false.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioArylic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_AudioArylic".
*/
public class tbl_AudioArylicDao extends AbstractDao<tbl_AudioArylic, Void> {

    /**
     * Public so other code can refer to the table without repeating the literal. It must match the
     * quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_AudioArylic";

    /**
     * Properties of entity tbl_AudioArylic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag (false for all
         * eleven here) and column name. The ordinal is the cursor index readEntity uses: ArylicIP
         * at ordinal 2 is read from offset+2 and bound as parameter 3.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property ArylicID = new Property(1, int.class, "ArylicID", false, "ArylicID");
        public final static Property ArylicIP = new Property(2, String.class, "ArylicIP", false, "ArylicIP");
        public final static Property ArylicMac = new Property(3, String.class, "ArylicMac", false, "ArylicMac");
        public final static Property ArylicName = new Property(4, String.class, "ArylicName", false, "ArylicName");
        public final static Property ArylicVersion = new Property(5, String.class, "ArylicVersion", false, "ArylicVersion");
        public final static Property ArylicLocal = new Property(6, String.class, "ArylicLocal", false, "ArylicLocal");
        public final static Property ZoneSubnetID = new Property(7, int.class, "ZoneSubnetID", false, "ZoneSubnetID");
        public final static Property ZoneDeviceID = new Property(8, int.class, "ZoneDeviceID", false, "ZoneDeviceID");
        public final static Property ZoneNo = new Property(9, int.class, "ZoneNo", false, "ZoneNo");
        public final static Property ArylicType = new Property(10, int.class, "ArylicType", false, "ArylicType");
    }


    public tbl_AudioArylicDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession; the one-argument form needs only a DaoConfig.
     */
    public tbl_AudioArylicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS and does nothing on an
        // existing table; with false, creating an existing table makes execSQL fail. The int
        // fields map to INTEGER NOT NULL columns and the String fields to nullable TEXT.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_AudioArylic\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"ArylicID\" INTEGER NOT NULL ," + // 1: ArylicID
                "\"ArylicIP\" TEXT ," + // 2: ArylicIP
                "\"ArylicMac\" TEXT ," + // 3: ArylicMac
                "\"ArylicName\" TEXT ," + // 4: ArylicName
                "\"ArylicVersion\" TEXT ," + // 5: ArylicVersion
                "\"ArylicLocal\" TEXT ," + // 6: ArylicLocal
                "\"ZoneSubnetID\" INTEGER NOT NULL ," + // 7: ZoneSubnetID
                "\"ZoneDeviceID\" INTEGER NOT NULL ," + // 8: ZoneDeviceID
                "\"ZoneNo\" INTEGER NOT NULL ," + // 9: ZoneNo
                "\"ArylicType\" INTEGER NOT NULL);"); // 10: ArylicType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; true turns that
        // case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_AudioArylic\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_AudioArylic entity) {
        // The statement is reused across entities, so old bindings are cleared first. Without
        // this, a null String skipped below would keep the previous entity's value instead of
        // becoming SQL NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getArylicID());

        // A null String is skipped rather than bound, so the cleared parameter writes NULL into
        // the nullable TEXT column. The primitive ints are always bound.
        String ArylicIP = entity.getArylicIP();
        if (ArylicIP != null) {
            stmt.bindString(3, ArylicIP);
        }

        String ArylicMac = entity.getArylicMac();
        if (ArylicMac != null) {
            stmt.bindString(4, ArylicMac);
        }

        String ArylicName = entity.getArylicName();
        if (ArylicName != null) {
            stmt.bindString(5, ArylicName);
        }

        String ArylicVersion = entity.getArylicVersion();
        if (ArylicVersion != null) {
            stmt.bindString(6, ArylicVersion);
        }

        String ArylicLocal = entity.getArylicLocal();
        if (ArylicLocal != null) {
            stmt.bindString(7, ArylicLocal);
        }
        stmt.bindLong(8, entity.getZoneSubnetID());
        stmt.bindLong(9, entity.getZoneDeviceID());
        stmt.bindLong(10, entity.getZoneNo());
        stmt.bindLong(11, entity.getArylicType());
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. The two must stay in step, parameter for parameter.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_AudioArylic entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getArylicID());

        String ArylicIP = entity.getArylicIP();
        if (ArylicIP != null) {
            stmt.bindString(3, ArylicIP);
        }

        String ArylicMac = entity.getArylicMac();
        if (ArylicMac != null) {
            stmt.bindString(4, ArylicMac);
        }

        String ArylicName = entity.getArylicName();
        if (ArylicName != null) {
            stmt.bindString(5, ArylicName);
        }

        String ArylicVersion = entity.getArylicVersion();
        if (ArylicVersion != null) {
            stmt.bindString(6, ArylicVersion);
        }

        String ArylicLocal = entity.getArylicLocal();
        if (ArylicLocal != null) {
            stmt.bindString(7, ArylicLocal);
        }
        stmt.bindLong(8, entity.getZoneSubnetID());
        stmt.bindLong(9, entity.getZoneDeviceID());
        stmt.bindLong(10, entity.getZoneNo());
        stmt.bindLong(11, entity.getArylicType());
    }

    /**
     * No key column exists, so nothing is read and null is returned whatever the cursor holds.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public tbl_AudioArylic readEntity(Cursor cursor, int offset) {
        tbl_AudioArylic entity = new tbl_AudioArylic();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_AudioArylic entity, int offset) {
        // offset is the index of this table's first column in the cursor. It is 0 for a plain
        // query and larger when these columns follow another table's in a joined row; with offset
        // 5, ZoneNo (ordinal 9) is read from column 14.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setArylicID(cursor.getInt(offset + 1));
        // Nullable TEXT columns are checked with isNull so that SQL NULL stays a Java null,
        // matching the skip-on-null rule in bindValues.
        entity.setArylicIP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArylicMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArylicName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setArylicVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArylicLocal(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setZoneSubnetID(cursor.getInt(offset + 7));
        entity.setZoneDeviceID(cursor.getInt(offset + 8));
        entity.setZoneNo(cursor.getInt(offset + 9));
        entity.setArylicType(cursor.getInt(offset + 10));
     }
    
    /**
     * The rowid SQLite assigns on insert is not stored anywhere in the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_AudioArylic entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_AudioArylic entity) {
        return null;
    }

    /**
     * Always false, because the entity has no key field to test.
     */
    @Override
    public boolean hasKey(tbl_AudioArylic entity) {
        return false;
    }

    /**
     * Returning true lets AbstractDao use the three-argument readEntity to overwrite an existing
     * instance in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
