/*
 * Maps tbl_Sensor entities to and from SQLite rows through greenDAO's AbstractDao, keyed by the
 * nullable Long SensorID. createTable fixes the column order, and the Properties ordinals, the
 * 1-based parameters in bindValues and the offset-relative cursor indexes in readEntity all follow
 * it, so all four must change together. An insert with a null SensorID leaves parameter 1 unbound,
 * so SQLite picks the id. updateKeyAfterInsert then stores that row id on the entity, and getKey
 * and hasKey read the same field.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Sensor".
*/
public class tbl_SensorDao extends AbstractDao<tbl_Sensor, Long> {

    public static final String TABLENAME = "tbl_Sensor";

    /**
     * Properties of entity tbl_Sensor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * This is the only property flagged as primary key (fourth argument true). It is a Long
         * rather than an int so that null can mean the row has no id yet.
         */
        public final static Property SensorID = new Property(0, Long.class, "SensorID", true, "SensorID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(2, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, int.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(4, int.class, "Channel", false, "Channel");
        /**
         * String properties map to TEXT columns that allow NULL, unlike the int properties, whose
         * columns are NOT NULL.
         */
        public final static Property SensorRemark = new Property(5, String.class, "SensorRemark", false, "SensorRemark");
        public final static Property SensorType = new Property(6, int.class, "SensorType", false, "SensorType");
        public final static Property Condition = new Property(7, int.class, "Condition", false, "Condition");
        /**
         * ID is an ordinary NOT NULL column, separate from the primary key SensorID.
         */
        public final static Property ID = new Property(8, int.class, "ID", false, "ID");
        public final static Property IconName = new Property(9, String.class, "IconName", false, "IconName");
    }


    public tbl_SensorDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_SensorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SensorID is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid. Inserting
        // NULL there gets a new id, usually one above the largest existing one; for example, 8
        // when the highest is 7.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Sensor\" (" +
                "\"SensorID\" INTEGER PRIMARY KEY ," + // 0: SensorID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 2: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 3: DeviceID
                "\"Channel\" INTEGER NOT NULL ," + // 4: Channel
                "\"SensorRemark\" TEXT ," + // 5: SensorRemark
                "\"SensorType\" INTEGER NOT NULL ," + // 6: SensorType
                "\"Condition\" INTEGER NOT NULL ," + // 7: Condition
                "\"ID\" INTEGER NOT NULL ," + // 8: ID
                "\"IconName\" TEXT);"); // 9: IconName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Sensor\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Sensor entity) {
        // Parameters skipped below for null fields must read as NULL, not as a previous entity's
        // value on a reused statement, so all bindings are cleared first.
        stmt.clearBindings();

        Long SensorID = entity.getSensorID();
        // A null SensorID leaves parameter 1 unbound, so the insert stores NULL and SQLite assigns
        // the id.
        if (SensorID != null) {
            stmt.bindLong(1, SensorID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getChannel());

        String SensorRemark = entity.getSensorRemark();
        // A null remark is left unbound after clearBindings and so is written as SQL NULL;
        // IconName below works the same way.
        if (SensorRemark != null) {
            stmt.bindString(6, SensorRemark);
        }
        stmt.bindLong(7, entity.getSensorType());
        stmt.bindLong(8, entity.getCondition());
        stmt.bindLong(9, entity.getID());

        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(10, IconName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Sensor entity) {
        // Uses the same binding order and null handling as the DatabaseStatement overload above,
        // so both must be kept in step when a column changes.
        stmt.clearBindings();

        Long SensorID = entity.getSensorID();
        if (SensorID != null) {
            stmt.bindLong(1, SensorID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getChannel());

        String SensorRemark = entity.getSensorRemark();
        if (SensorRemark != null) {
            stmt.bindString(6, SensorRemark);
        }
        stmt.bindLong(7, entity.getSensorType());
        stmt.bindLong(8, entity.getCondition());
        stmt.bindLong(9, entity.getID());

        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(10, IconName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL, instead of the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_Sensor readEntity(Cursor cursor, int offset) {
        tbl_Sensor entity = new tbl_Sensor();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Sensor entity, int offset) {
        // The key and TEXT columns are checked with isNull so that NULL stays null on the entity,
        // while the NOT NULL int columns are read directly. With offset 0, IconName comes from
        // column 9; with offset 3 it comes from column 12.
        entity.setSensorID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.getInt(offset + 2));
        entity.setDeviceID(cursor.getInt(offset + 3));
        entity.setChannel(cursor.getInt(offset + 4));
        entity.setSensorRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSensorType(cursor.getInt(offset + 6));
        entity.setCondition(cursor.getInt(offset + 7));
        entity.setID(cursor.getInt(offset + 8));
        entity.setIconName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(tbl_Sensor entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Writing it to SensorID makes a later hasKey
        // return true and lets the entity be found by key.
        entity.setSensorID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(tbl_Sensor entity) {
        // A null entity yields a null key here; hasKey below, by contrast, requires a non-null
        // entity.
        if(entity != null) {
            return entity.getSensorID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(tbl_Sensor entity) {
        // True once SensorID is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getSensorID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
