/*
 * Maps tbl_AirConditioner objects to the 21-column tbl_AirConditioner table for greenDAO, which
 * calls these overrides when it inserts, queries or refreshes. Properties gives each column an
 * ordinal that fixes three things at once: its place in CREATE TABLE, its bind index minus one in
 * bindValues, and its cursor offset in readEntity. The table has no primary key, so the key
 * methods return null or false, and rows are reached through queries, not by key. Changing a
 * column means changing Properties, createTable, both bindValues and readEntity together.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_AirConditioner".
*/
public class tbl_AirConditionerDao extends AbstractDao<tbl_AirConditioner, Void> {

    /**
     * Table name that greenDAO uses when it builds SQL for this DAO; it must match the name
     * written in createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_AirConditioner";

    /**
     * Properties of entity tbl_AirConditioner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name.
         * RoomID has ordinal 0, so it binds at index 1 and is read from cursor column offset + 0.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property AirConditionerNO = new Property(1, int.class, "AirConditionerNO", false, "AirConditionerNO");
        public final static Property AirConditionerType = new Property(2, int.class, "AirConditionerType", false, "AirConditionerType");
        /**
         * The String properties are the nullable ones: Remark, LowLimit, HighLimit, Function and
         * Version map to TEXT without NOT NULL.
         */
        public final static Property Remark = new Property(3, String.class, "Remark", false, "Remark");
        public final static Property SubnetID = new Property(4, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(5, int.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(6, int.class, "Channel", false, "Channel");
        public final static Property Status = new Property(7, int.class, "Status", false, "Status");
        public final static Property Mode = new Property(8, int.class, "Mode", false, "Mode");
        public final static Property Speed = new Property(9, int.class, "Speed", false, "Speed");
        public final static Property CurrentTemperature = new Property(10, int.class, "CurrentTemperature", false, "CurrentTemperature");
        public final static Property CurrentCoolTemperature = new Property(11, int.class, "CurrentCoolTemperature", false, "CurrentCoolTemperature");
        public final static Property CurrentHeatTemperature = new Property(12, int.class, "CurrentHeatTemperature", false, "CurrentHeatTemperature");
        public final static Property CurrentAutoTemperature = new Property(13, int.class, "CurrentAutoTemperature", false, "CurrentAutoTemperature");
        public final static Property CurrentDryTemperature = new Property(14, int.class, "CurrentDryTemperature", false, "CurrentDryTemperature");
        public final static Property TemperatureUnit = new Property(15, int.class, "TemperatureUnit", false, "TemperatureUnit");
        /**
         * LowLimit and HighLimit are kept as text, not numbers, both here and in the table.
         */
        public final static Property LowLimit = new Property(16, String.class, "LowLimit", false, "LowLimit");
        public final static Property HighLimit = new Property(17, String.class, "HighLimit", false, "HighLimit");
        public final static Property Function = new Property(18, String.class, "Function", false, "Function");
        public final static Property OriginalType = new Property(19, int.class, "OriginalType", false, "OriginalType");
        public final static Property Version = new Property(20, String.class, "Version", false, "Version");
    }


    /**
     * Builds the DAO without a session; the second constructor also passes the DaoSession, so the
     * DAO belongs to it.
     */
    public tbl_AirConditionerDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_AirConditionerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is, which is why
        // DaoMaster.createAllTables(db, true) in DaoSingleInstance can run on every open.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so rows are told apart only by SQLite's hidden rowid,
        // which this DAO never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_AirConditioner\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"AirConditionerNO\" INTEGER NOT NULL ," + // 1: AirConditionerNO
                "\"AirConditionerType\" INTEGER NOT NULL ," + // 2: AirConditionerType
                "\"Remark\" TEXT ," + // 3: Remark
                "\"SubnetID\" INTEGER NOT NULL ," + // 4: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 5: DeviceID
                "\"Channel\" INTEGER NOT NULL ," + // 6: Channel
                "\"Status\" INTEGER NOT NULL ," + // 7: Status
                "\"Mode\" INTEGER NOT NULL ," + // 8: Mode
                "\"Speed\" INTEGER NOT NULL ," + // 9: Speed
                "\"CurrentTemperature\" INTEGER NOT NULL ," + // 10: CurrentTemperature
                "\"CurrentCoolTemperature\" INTEGER NOT NULL ," + // 11: CurrentCoolTemperature
                "\"CurrentHeatTemperature\" INTEGER NOT NULL ," + // 12: CurrentHeatTemperature
                "\"CurrentAutoTemperature\" INTEGER NOT NULL ," + // 13: CurrentAutoTemperature
                "\"CurrentDryTemperature\" INTEGER NOT NULL ," + // 14: CurrentDryTemperature
                "\"TemperatureUnit\" INTEGER NOT NULL ," + // 15: TemperatureUnit
                "\"LowLimit\" TEXT ," + // 16: LowLimit
                "\"HighLimit\" TEXT ," + // 17: HighLimit
                "\"Function\" TEXT ," + // 18: Function
                "\"OriginalType\" INTEGER NOT NULL ," + // 19: OriginalType
                "\"Version\" TEXT);"); // 20: Version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_AirConditioner\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are 1-based, so the property with ordinal n goes to index n + 1; for example,
     * Remark, ordinal 3, binds at index 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_AirConditioner entity) {
        // Statements are reused across rows; clearing first means a null string left unbound below
        // becomes NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        // The int columns are all NOT NULL, so they are bound without any null check.
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getAirConditionerNO());
        stmt.bindLong(3, entity.getAirConditionerType());

        String Remark = entity.getRemark();
        // A null Remark is skipped, so the column gets NULL, which TEXT without NOT NULL allows.
        if (Remark != null) {
            stmt.bindString(4, Remark);
        }
        stmt.bindLong(5, entity.getSubnetID());
        stmt.bindLong(6, entity.getDeviceID());
        stmt.bindLong(7, entity.getChannel());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getMode());
        stmt.bindLong(10, entity.getSpeed());
        stmt.bindLong(11, entity.getCurrentTemperature());
        stmt.bindLong(12, entity.getCurrentCoolTemperature());
        stmt.bindLong(13, entity.getCurrentHeatTemperature());
        stmt.bindLong(14, entity.getCurrentAutoTemperature());
        stmt.bindLong(15, entity.getCurrentDryTemperature());
        stmt.bindLong(16, entity.getTemperatureUnit());

        String LowLimit = entity.getLowLimit();
        if (LowLimit != null) {
            stmt.bindString(17, LowLimit);
        }

        String HighLimit = entity.getHighLimit();
        if (HighLimit != null) {
            stmt.bindString(18, HighLimit);
        }

        String Function = entity.getFunction();
        if (Function != null) {
            stmt.bindString(19, Function);
        }
        stmt.bindLong(20, entity.getOriginalType());

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(21, Version);
        }
    }

    /**
     * Makes the same bindings for a raw Android SQLiteStatement; both overloads must stay
     * identical, since which one runs depends on the statement greenDAO hands in.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_AirConditioner entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getAirConditionerNO());
        stmt.bindLong(3, entity.getAirConditionerType());

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(4, Remark);
        }
        stmt.bindLong(5, entity.getSubnetID());
        stmt.bindLong(6, entity.getDeviceID());
        stmt.bindLong(7, entity.getChannel());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getMode());
        stmt.bindLong(10, entity.getSpeed());
        stmt.bindLong(11, entity.getCurrentTemperature());
        stmt.bindLong(12, entity.getCurrentCoolTemperature());
        stmt.bindLong(13, entity.getCurrentHeatTemperature());
        stmt.bindLong(14, entity.getCurrentAutoTemperature());
        stmt.bindLong(15, entity.getCurrentDryTemperature());
        stmt.bindLong(16, entity.getTemperatureUnit());

        String LowLimit = entity.getLowLimit();
        if (LowLimit != null) {
            stmt.bindString(17, LowLimit);
        }

        String HighLimit = entity.getHighLimit();
        if (HighLimit != null) {
            stmt.bindString(18, HighLimit);
        }

        String Function = entity.getFunction();
        if (Function != null) {
            stmt.bindString(19, Function);
        }
        stmt.bindLong(20, entity.getOriginalType());

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(21, Version);
        }
    }

    /**
     * No key column exists, so there is no key to read from the cursor.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a fresh entity and fills it through the three-argument overload, so column reading
     * lives in one place.
     */
    @Override
    public tbl_AirConditioner readEntity(Cursor cursor, int offset) {
        tbl_AirConditioner entity = new tbl_AirConditioner();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Reads each column from offset + ordinal. The offset is nonzero when this entity's columns
     * start later in a wider row; for example, with offset 5, Remark is read from column 8.
     */
    @Override
    public void readEntity(Cursor cursor, tbl_AirConditioner entity, int offset) {
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setAirConditionerNO(cursor.getInt(offset + 1));
        entity.setAirConditionerType(cursor.getInt(offset + 2));
        // Text columns may hold NULL, so isNull is checked first and the field is set to null for
        // them.
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubnetID(cursor.getInt(offset + 4));
        entity.setDeviceID(cursor.getInt(offset + 5));
        entity.setChannel(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setMode(cursor.getInt(offset + 8));
        entity.setSpeed(cursor.getInt(offset + 9));
        entity.setCurrentTemperature(cursor.getInt(offset + 10));
        entity.setCurrentCoolTemperature(cursor.getInt(offset + 11));
        entity.setCurrentHeatTemperature(cursor.getInt(offset + 12));
        entity.setCurrentAutoTemperature(cursor.getInt(offset + 13));
        entity.setCurrentDryTemperature(cursor.getInt(offset + 14));
        entity.setTemperatureUnit(cursor.getInt(offset + 15));
        entity.setLowLimit(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHighLimit(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFunction(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOriginalType(cursor.getInt(offset + 19));
        entity.setVersion(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /**
     * The new rowid is discarded because the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_AirConditioner entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * With no key, this always gives null, so greenDAO's key-based operations, such as updating or
     * deleting a given entity, have nothing to match rows by.
     */
    @Override
    public Void getKey(tbl_AirConditioner entity) {
        return null;
    }

    /**
     * Always false, because no entity of this table can carry a key.
     */
    @Override
    public boolean hasKey(tbl_AirConditioner entity) {
        return false;
    }

    /**
     * True because the entity has setters, which lets readEntity fill an existing object in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
