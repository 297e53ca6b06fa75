/*
 * Maps tbl_HealthSensor entities to a five-column SQLite table. Its HealthSensorID column is an
 * INTEGER PRIMARY KEY and serves as the greenDAO key of type Long. bindValues fills parameters 1
 * to 5 in column order and leaves nullable fields unbound so they store NULL; readEntity and
 * readKey read a cursor row back from a given offset. After an insert, updateKeyAfterInsert stores
 * the row id SQLite assigned in the entity, so later getKey and hasKey calls see it.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_HealthSensor".
*/
public class tbl_HealthSensorDao extends AbstractDao<tbl_HealthSensor, Long> {

    public static final String TABLENAME = "tbl_HealthSensor";

    /**
     * Properties of entity tbl_HealthSensor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only this property is flagged as primary key by its fourth argument; its boxed Long type
         * lets an unsaved entity carry null.
         */
        public final static Property HealthSensorID = new Property(0, Long.class, "HealthSensorID", true, "HealthSensorID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(2, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, int.class, "DeviceID", false, "DeviceID");
        public final static Property HealthSensorRemark = new Property(4, String.class, "HealthSensorRemark", false, "HealthSensorRemark");
    }


    public tbl_HealthSensorDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_HealthSensorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite treats an INTEGER PRIMARY KEY column as the rowid, so inserting it as NULL makes
        // SQLite assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_HealthSensor\" (" +
                "\"HealthSensorID\" INTEGER PRIMARY KEY ," + // 0: HealthSensorID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 2: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 3: DeviceID
                "\"HealthSensorRemark\" TEXT);"); // 4: HealthSensorRemark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_HealthSensor\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_HealthSensor entity) {
        // Clearing first matters here: if the statement is reused, a parameter skipped for a null
        // field would otherwise keep the value bound for a previous entity.
        stmt.clearBindings();

        Long HealthSensorID = entity.getHealthSensorID();
        // Leaving parameter 1 unbound inserts NULL, so SQLite picks the key; with existing ids 1
        // to 4, for example, the new row typically gets 5.
        if (HealthSensorID != null) {
            stmt.bindLong(1, HealthSensorID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());

        String HealthSensorRemark = entity.getHealthSensorRemark();
        // A null remark leaves parameter 5 unbound, so the column stores NULL and readEntity turns
        // it back into null.
        if (HealthSensorRemark != null) {
            stmt.bindString(5, HealthSensorRemark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_HealthSensor entity) {
        stmt.clearBindings();

        Long HealthSensorID = entity.getHealthSensorID();
        if (HealthSensorID != null) {
            stmt.bindLong(1, HealthSensorID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());

        String HealthSensorRemark = entity.getHealthSensorRemark();
        if (HealthSensorRemark != null) {
            stmt.bindString(5, HealthSensorRemark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in column offset + 0; isNull is checked first because getLong returns a
        // primitive and cannot express null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_HealthSensor readEntity(Cursor cursor, int offset) {
        tbl_HealthSensor entity = new tbl_HealthSensor();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_HealthSensor entity, int offset) {
        // Boxed and String fields get null for a NULL column, while the int fields use getInt
        // directly because their columns are NOT NULL.
        entity.setHealthSensorID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.getInt(offset + 2));
        entity.setDeviceID(cursor.getInt(offset + 3));
        entity.setHealthSensorRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(tbl_HealthSensor entity, long rowId) {
        // For example, an insert that received rowId 12 sets HealthSensorID to 12 and returns 12
        // as the key.
        entity.setHealthSensorID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(tbl_HealthSensor entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getHealthSensorID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(tbl_HealthSensor entity) {
        // An entity counts as keyed only once HealthSensorID is set, for example by
        // updateKeyAfterInsert.
        return entity.getHealthSensorID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
