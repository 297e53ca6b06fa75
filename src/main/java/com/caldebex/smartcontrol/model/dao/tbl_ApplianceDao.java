/*
 * Maps tbl_Appliance objects to the tbl_Appliance table for greenDAO, with ApplianceID as an
 * INTEGER PRIMARY KEY. Properties sets each column's ordinal, which decides its place in CREATE
 * TABLE, its bind index minus one and its cursor offset. Inserting an appliance with a null
 * ApplianceID lets SQLite pick the id, and updateKeyAfterInsert writes it back, so the object can
 * later be updated or deleted by key.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Appliance".
*/
public class tbl_ApplianceDao extends AbstractDao<tbl_Appliance, Long> {

    public static final String TABLENAME = "tbl_Appliance";

    /**
     * Properties of entity tbl_Appliance.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property flagged true as the primary key; its type is a boxed Long, so null can
         * mean the object has not been inserted yet.
         */
        public final static Property ApplianceID = new Property(0, Long.class, "ApplianceID", true, "ApplianceID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(2, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, int.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(4, int.class, "Channel", false, "Channel");
        public final static Property ApplianceRemark = new Property(5, String.class, "ApplianceRemark", false, "ApplianceRemark");
        public final static Property ApplianceImageName = new Property(6, String.class, "ApplianceImageName", false, "ApplianceImageName");
        public final static Property Brightness = new Property(7, int.class, "Brightness", false, "Brightness");
    }


    public tbl_ApplianceDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_ApplianceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes ApplianceID the table's rowid, so a row inserted with it NULL
        // gets the next free id, and the rowId passed to updateKeyAfterInsert equals it.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Appliance\" (" +
                "\"ApplianceID\" INTEGER PRIMARY KEY ," + // 0: ApplianceID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 2: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 3: DeviceID
                "\"Channel\" INTEGER NOT NULL ," + // 4: Channel
                "\"ApplianceRemark\" TEXT ," + // 5: ApplianceRemark
                "\"ApplianceImageName\" TEXT ," + // 6: ApplianceImageName
                "\"Brightness\" INTEGER NOT NULL);"); // 7: Brightness
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Appliance\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are ordinal plus one: ApplianceID binds at 1, and Brightness, ordinal 7, binds
     * at 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Appliance entity) {
        // Clears the reused statement's earlier values, so fields skipped below bind as NULL.
        stmt.clearBindings();

        Long ApplianceID = entity.getApplianceID();
        // A null key is left unbound, so SQLite assigns a rowid; a set key is written as given,
        // and an insert that reuses an existing key fails on the primary key.
        if (ApplianceID != null) {
            stmt.bindLong(1, ApplianceID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getChannel());

        String ApplianceRemark = entity.getApplianceRemark();
        if (ApplianceRemark != null) {
            stmt.bindString(6, ApplianceRemark);
        }

        String ApplianceImageName = entity.getApplianceImageName();
        if (ApplianceImageName != null) {
            stmt.bindString(7, ApplianceImageName);
        }
        stmt.bindLong(8, entity.getBrightness());
    }

    /**
     * Twin of the overload above for Android's SQLiteStatement; both must bind the same columns at
     * the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Appliance entity) {
        stmt.clearBindings();

        Long ApplianceID = entity.getApplianceID();
        if (ApplianceID != null) {
            stmt.bindLong(1, ApplianceID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getChannel());

        String ApplianceRemark = entity.getApplianceRemark();
        if (ApplianceRemark != null) {
            stmt.bindString(6, ApplianceRemark);
        }

        String ApplianceImageName = entity.getApplianceImageName();
        if (ApplianceImageName != null) {
            stmt.bindString(7, ApplianceImageName);
        }
        stmt.bindLong(8, entity.getBrightness());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 0 and gives null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public tbl_Appliance readEntity(Cursor cursor, int offset) {
        tbl_Appliance entity = new tbl_Appliance();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Appliance entity, int offset) {
        entity.setApplianceID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.getInt(offset + 2));
        entity.setDeviceID(cursor.getInt(offset + 3));
        entity.setChannel(cursor.getInt(offset + 4));
        entity.setApplianceRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setApplianceImageName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBrightness(cursor.getInt(offset + 7));
     }
    
    /**
     * Called after an insert: stores SQLite's new rowid in the entity and returns it as the key;
     * for example, rowId 12 sets ApplianceID to 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Appliance entity, long rowId) {
        entity.setApplianceID(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public Long getKey(tbl_Appliance entity) {
        if(entity != null) {
            return entity.getApplianceID();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so it needs a non-null argument; a null ApplianceID
     * means the entity has no key yet.
     */
    @Override
    public boolean hasKey(tbl_Appliance entity) {
        return entity.getApplianceID() != null;
    }

    /**
     * True because the entity has setters, so readEntity can overwrite an existing object.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
