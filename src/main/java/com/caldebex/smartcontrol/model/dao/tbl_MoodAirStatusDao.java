/*
 * Maps rows of table tbl_MoodAirStatus to tbl_MoodAirStatus objects for greenDAO. createTable and
 * dropTable manage the table. The two bindValues overloads copy an entity's eighteen fields into a
 * prepared statement's parameters, and readEntity copies a cursor row back into an entity. Four
 * things share one column order: the CREATE TABLE text, the Properties ordinals, the bind indices
 * (ordinal + 1) and the cursor reads (offset + ordinal). A change to one must be made in all four.
 * The table has no key column, so every key method returns null or false and rows cannot be looked
 * up by key through this DAO.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAirStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_MoodAirStatus".
*/
public class tbl_MoodAirStatusDao extends AbstractDao<tbl_MoodAirStatus, Void> {

    /**
     * Table name for this DAO. createTable and dropTable repeat it as literal text, so a rename
     * has to update all three places.
     */
    public static final String TABLENAME = "tbl_MoodAirStatus";

    /**
     * Properties of entity tbl_MoodAirStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. The ordinal is also the column's position in createTable and its cursor
         * index relative to offset, and ordinal plus one is its bind index. So MoodID is bound at
         * 1 and read at offset + 0. No property here is flagged as a primary key.
         */
        public final static Property MoodID = new Property(0, int.class, "MoodID", false, "MoodID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property AirConditionerNO = new Property(2, int.class, "AirConditionerNO", false, "AirConditionerNO");
        public final static Property AirConditionerType = new Property(3, int.class, "AirConditionerType", false, "AirConditionerType");
        /**
         * Remark is the only String and the only nullable column. Every other property is a
         * primitive int stored in a NOT NULL INTEGER column.
         */
        public final static Property Remark = new Property(4, String.class, "Remark", false, "Remark");
        public final static Property SubnetID = new Property(5, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(6, int.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(7, int.class, "Channel", false, "Channel");
        public final static Property Status = new Property(8, int.class, "Status", false, "Status");
        public final static Property Mode = new Property(9, int.class, "Mode", false, "Mode");
        public final static Property Speed = new Property(10, int.class, "Speed", false, "Speed");
        public final static Property CurrentTemperature = new Property(11, int.class, "CurrentTemperature", false, "CurrentTemperature");
        public final static Property CurrentCoolTemperature = new Property(12, int.class, "CurrentCoolTemperature", false, "CurrentCoolTemperature");
        public final static Property CurrentHeatTemperature = new Property(13, int.class, "CurrentHeatTemperature", false, "CurrentHeatTemperature");
        public final static Property CurrentAutoTemperature = new Property(14, int.class, "CurrentAutoTemperature", false, "CurrentAutoTemperature");
        public final static Property CurrentDryTemperature = new Property(15, int.class, "CurrentDryTemperature", false, "CurrentDryTemperature");
        public final static Property TemperatureUnit = new Property(16, int.class, "TemperatureUnit", false, "TemperatureUnit");
        public final static Property OriginalType = new Property(17, int.class, "OriginalType", false, "OriginalType");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public tbl_MoodAirStatusDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant for a DAO that belongs to a DaoSession; the session is handed on to the base class.
     */
    public tbl_MoodAirStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing. With false, SQLite reports an error
        // for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in the order of the Properties ordinals, as the trailing comments
        // show, because binding and reading address columns by position rather than by name.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_MoodAirStatus\" (" +
                "\"MoodID\" INTEGER NOT NULL ," + // 0: MoodID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"AirConditionerNO\" INTEGER NOT NULL ," + // 2: AirConditionerNO
                "\"AirConditionerType\" INTEGER NOT NULL ," + // 3: AirConditionerType
                "\"Remark\" TEXT ," + // 4: Remark
                "\"SubnetID\" INTEGER NOT NULL ," + // 5: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 6: DeviceID
                "\"Channel\" INTEGER NOT NULL ," + // 7: Channel
                "\"Status\" INTEGER NOT NULL ," + // 8: Status
                "\"Mode\" INTEGER NOT NULL ," + // 9: Mode
                "\"Speed\" INTEGER NOT NULL ," + // 10: Speed
                "\"CurrentTemperature\" INTEGER NOT NULL ," + // 11: CurrentTemperature
                "\"CurrentCoolTemperature\" INTEGER NOT NULL ," + // 12: CurrentCoolTemperature
                "\"CurrentHeatTemperature\" INTEGER NOT NULL ," + // 13: CurrentHeatTemperature
                "\"CurrentAutoTemperature\" INTEGER NOT NULL ," + // 14: CurrentAutoTemperature
                "\"CurrentDryTemperature\" INTEGER NOT NULL ," + // 15: CurrentDryTemperature
                "\"TemperatureUnit\" INTEGER NOT NULL ," + // 16: TemperatureUnit
                "\"OriginalType\" INTEGER NOT NULL);"); // 17: OriginalType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes SQLite report an error; with true it
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_MoodAirStatus\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_MoodAirStatus entity) {
        // The statement object is reused across entities, so old parameters are cleared first. Any
        // parameter left unbound afterwards is written as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMoodID());
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getAirConditionerNO());
        stmt.bindLong(4, entity.getAirConditionerType());

        // A null Remark is simply not bound, so after clearBindings parameter 5 is NULL, which the
        // Remark TEXT column permits.
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(5, Remark);
        }
        // The int getters widen to long for bindLong. Parameters 6 through 18 follow ordinals 5
        // through 17; for example, OriginalType at ordinal 17 is bound at 18.
        stmt.bindLong(6, entity.getSubnetID());
        stmt.bindLong(7, entity.getDeviceID());
        stmt.bindLong(8, entity.getChannel());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getMode());
        stmt.bindLong(11, entity.getSpeed());
        stmt.bindLong(12, entity.getCurrentTemperature());
        stmt.bindLong(13, entity.getCurrentCoolTemperature());
        stmt.bindLong(14, entity.getCurrentHeatTemperature());
        stmt.bindLong(15, entity.getCurrentAutoTemperature());
        stmt.bindLong(16, entity.getCurrentDryTemperature());
        stmt.bindLong(17, entity.getTemperatureUnit());
        stmt.bindLong(18, entity.getOriginalType());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for an Android SQLiteStatement. The two
     * bodies must be kept in step, or rows written through one path would differ from those
     * written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_MoodAirStatus entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMoodID());
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getAirConditionerNO());
        stmt.bindLong(4, entity.getAirConditionerType());

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(5, Remark);
        }
        stmt.bindLong(6, entity.getSubnetID());
        stmt.bindLong(7, entity.getDeviceID());
        stmt.bindLong(8, entity.getChannel());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getMode());
        stmt.bindLong(11, entity.getSpeed());
        stmt.bindLong(12, entity.getCurrentTemperature());
        stmt.bindLong(13, entity.getCurrentCoolTemperature());
        stmt.bindLong(14, entity.getCurrentHeatTemperature());
        stmt.bindLong(15, entity.getCurrentAutoTemperature());
        stmt.bindLong(16, entity.getCurrentDryTemperature());
        stmt.bindLong(17, entity.getTemperatureUnit());
        stmt.bindLong(18, entity.getOriginalType());
    }

    /**
     * The table has no key column, so there is nothing to read and null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Allocates a fresh entity and fills it through the three-argument readEntity, so the field
     * mapping lives in one place.
     */
    @Override
    public tbl_MoodAirStatus readEntity(Cursor cursor, int offset) {
        tbl_MoodAirStatus entity = new tbl_MoodAirStatus();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_MoodAirStatus entity, int offset) {
        // offset is the cursor index of this entity's first column, so the row can be read from a
        // cursor whose columns for this table start later. With offset 3, MoodID comes from column
        // 3 and Remark from column 7.
        entity.setMoodID(cursor.getInt(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setAirConditionerNO(cursor.getInt(offset + 2));
        entity.setAirConditionerType(cursor.getInt(offset + 3));
        // The isNull test keeps a NULL Remark as null instead of reading it with getString. The
        // int columns need no such test because the table declares them NOT NULL.
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubnetID(cursor.getInt(offset + 5));
        entity.setDeviceID(cursor.getInt(offset + 6));
        entity.setChannel(cursor.getInt(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setMode(cursor.getInt(offset + 9));
        entity.setSpeed(cursor.getInt(offset + 10));
        entity.setCurrentTemperature(cursor.getInt(offset + 11));
        entity.setCurrentCoolTemperature(cursor.getInt(offset + 12));
        entity.setCurrentHeatTemperature(cursor.getInt(offset + 13));
        entity.setCurrentAutoTemperature(cursor.getInt(offset + 14));
        entity.setCurrentDryTemperature(cursor.getInt(offset + 15));
        entity.setTemperatureUnit(cursor.getInt(offset + 16));
        entity.setOriginalType(cursor.getInt(offset + 17));
     }
    
    /**
     * With no key property, the rowid SQLite produces on insert is not stored on the entity, and
     * null is returned.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_MoodAirStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Returns null for every entity, consistent with readKey.
     */
    @Override
    public Void getKey(tbl_MoodAirStatus entity) {
        return null;
    }

    /**
     * No entity ever counts as having a key, matching getKey.
     */
    @Override
    public boolean hasKey(tbl_MoodAirStatus entity) {
        return false;
    }

    /**
     * Returning true lets the base class refill an existing entity in place through the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
