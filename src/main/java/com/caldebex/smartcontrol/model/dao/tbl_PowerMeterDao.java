/*
 * Maps rows of the tbl_PowerMeter table to tbl_PowerMeter objects and back, as a greenDAO
 * AbstractDao with a Void key, so no column is a primary key. It defines eight columns: two NOT
 * NULL integers followed by six nullable strings. bindValues fills statement indexes 1 to 8 from
 * the entity, and readEntity fills the entity from cursor columns offset to offset + 7, both in
 * Property ordinal order. Changing a column means editing Properties, createTable, both bindValues
 * and readEntity together.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_PowerMeter".
*/
public class tbl_PowerMeterDao extends AbstractDao<tbl_PowerMeter, Void> {

    /**
     * Table name used in the quoted SQL identifiers below.
     */
    public static final String TABLENAME = "tbl_PowerMeter";

    /**
     * Properties of entity tbl_PowerMeter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n is both the cursor column offset + n and the bind index n + 1. For example,
         * Ladder has ordinal 7, so it is bound at index 8.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property Type = new Property(1, int.class, "Type", false, "Type");
        public final static Property SubnetID = new Property(2, String.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, String.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(4, String.class, "Channel", false, "Channel");
        public final static Property PriceUnit = new Property(5, String.class, "PriceUnit", false, "PriceUnit");
        public final static Property Degree = new Property(6, String.class, "Degree", false, "Degree");
        public final static Property Ladder = new Property(7, String.class, "Ladder", false, "Ladder");
    }


    /**
     * Constructors forward to AbstractDao, with or without an owning DaoSession.
     */
    public tbl_PowerMeterDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_PowerMeterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Optionally adds IF NOT EXISTS, so the create can be repeated without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_PowerMeter\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"Type\" INTEGER NOT NULL ," + // 1: Type
                "\"SubnetID\" TEXT ," + // 2: SubnetID
                "\"DeviceID\" TEXT ," + // 3: DeviceID
                "\"Channel\" TEXT ," + // 4: Channel
                "\"PriceUnit\" TEXT ," + // 5: PriceUnit
                "\"Degree\" TEXT ," + // 6: Degree
                "\"Ladder\" TEXT);"); // 7: Ladder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists controls whether dropping a missing table is silently skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_PowerMeter\"";
        db.execSQL(sql);
    }

    /**
     * Binds the two ints and then the six optional strings, in ordinal order. The SQLiteStatement
     * overload must match it index for index.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_PowerMeter entity) {
        // Resets earlier bindings so that each unbound null string is inserted as NULL, not as a
        // leftover value.
        stmt.clearBindings();
        // RoomID and Type are ints in NOT NULL columns and are always bound.
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getType());

        // Each string is bound only when it is non-null; otherwise its column stays NULL.
        String SubnetID = entity.getSubnetID();
        if (SubnetID != null) {
            stmt.bindString(3, SubnetID);
        }

        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(4, DeviceID);
        }

        String Channel = entity.getChannel();
        if (Channel != null) {
            stmt.bindString(5, Channel);
        }

        String PriceUnit = entity.getPriceUnit();
        if (PriceUnit != null) {
            stmt.bindString(6, PriceUnit);
        }

        String Degree = entity.getDegree();
        if (Degree != null) {
            stmt.bindString(7, Degree);
        }

        String Ladder = entity.getLadder();
        if (Ladder != null) {
            stmt.bindString(8, Ladder);
        }
    }

    /**
     * Framework SQLiteStatement version with the same eight bindings as the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_PowerMeter entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getType());

        String SubnetID = entity.getSubnetID();
        if (SubnetID != null) {
            stmt.bindString(3, SubnetID);
        }

        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(4, DeviceID);
        }

        String Channel = entity.getChannel();
        if (Channel != null) {
            stmt.bindString(5, Channel);
        }

        String PriceUnit = entity.getPriceUnit();
        if (PriceUnit != null) {
            stmt.bindString(6, PriceUnit);
        }

        String Degree = entity.getDegree();
        if (Degree != null) {
            stmt.bindString(7, Degree);
        }

        String Ladder = entity.getLadder();
        if (Ladder != null) {
            stmt.bindString(8, Ladder);
        }
    }

    /**
     * No key column, so no key is read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Creates an empty entity and lets the three-argument readEntity fill it.
     */
    @Override
    public tbl_PowerMeter readEntity(Cursor cursor, int offset) {
        tbl_PowerMeter entity = new tbl_PowerMeter();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_PowerMeter entity, int offset) {
        // Reads offset + 0 to offset + 7. A NULL string column gives a null field, matching the
        // skipped binds.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChannel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPriceUnit(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDegree(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLadder(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * The row id from an insert is not stored, since the entity has no key.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_PowerMeter entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_PowerMeter entity) {
        return null;
    }

    /**
     * Every entity counts as keyless.
     */
    @Override
    public boolean hasKey(tbl_PowerMeter entity) {
        return false;
    }

    /**
     * Permits in-place updates of these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
