/*
 * Maps rows of the tbl_Network table to tbl_Network objects and back, as a greenDAO AbstractDao
 * without a primary key (key type Void). createTable and dropTable manage the twelve-column
 * schema. Both bindValues overloads write an entity into a prepared statement, and readEntity
 * fills an entity from a cursor row. Property ordinal n pairs with bind index n + 1 and cursor
 * column offset + n, so any new or reordered column must be edited in Properties, the CREATE TABLE
 * text, both bindValues and readEntity in step.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Network".
*/
public class tbl_NetworkDao extends AbstractDao<tbl_Network, Void> {

    /**
     * Table name matching the quoted name in the create and drop SQL.
     */
    public static final String TABLENAME = "tbl_Network";

    /**
     * Properties of entity tbl_Network.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals run from 0 to 11. For example, Priority is ordinal 7, so it is bound at index 8
         * and read at offset + 7.
         */
        public final static Property SubnetID = new Property(0, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(1, int.class, "DeviceID", false, "DeviceID");
        public final static Property IP_port_mac = new Property(2, String.class, "IP_port_mac", false, "IP_port_mac");
        public final static Property Password = new Property(3, String.class, "Password", false, "Password");
        public final static Property ServerIP = new Property(4, String.class, "ServerIP", false, "ServerIP");
        public final static Property Domain_name = new Property(5, String.class, "Domain_name", false, "Domain_name");
        public final static Property Celluar_data_switch = new Property(6, int.class, "Celluar_data_switch", false, "Celluar_data_switch");
        public final static Property Priority = new Property(7, int.class, "Priority", false, "Priority");
        public final static Property Priority_server = new Property(8, int.class, "Priority_server", false, "Priority_server");
        public final static Property House_name = new Property(9, String.class, "House_name", false, "House_name");
        public final static Property Version = new Property(10, String.class, "Version", false, "Version");
        public final static Property OriginalType = new Property(11, int.class, "OriginalType", false, "OriginalType");
    }


    /**
     * Both constructors only forward to AbstractDao; the second also attaches the DaoSession.
     */
    public tbl_NetworkDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_NetworkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when asked, so creating the table again is a no-op instead of an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Network\" (" +
                "\"SubnetID\" INTEGER NOT NULL ," + // 0: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 1: DeviceID
                "\"IP_port_mac\" TEXT ," + // 2: IP_port_mac
                "\"Password\" TEXT ," + // 3: Password
                "\"ServerIP\" TEXT ," + // 4: ServerIP
                "\"Domain_name\" TEXT ," + // 5: Domain_name
                "\"Celluar_data_switch\" INTEGER NOT NULL ," + // 6: Celluar_data_switch
                "\"Priority\" INTEGER NOT NULL ," + // 7: Priority
                "\"Priority_server\" INTEGER NOT NULL ," + // 8: Priority_server
                "\"House_name\" TEXT ," + // 9: House_name
                "\"Version\" TEXT ," + // 10: Version
                "\"OriginalType\" INTEGER NOT NULL);"); // 11: OriginalType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides whether a missing table is ignored or makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Network\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity's twelve fields into the statement at indexes 1 to 12 in ordinal order.
     * The SQLiteStatement overload must use the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Network entity) {
        // Clears the values left from the previous entity, so that skipped null strings are stored
        // as NULL.
        stmt.clearBindings();
        // SubnetID and DeviceID are int fields in NOT NULL columns, so they are always bound.
        stmt.bindLong(1, entity.getSubnetID());
        stmt.bindLong(2, entity.getDeviceID());

        // Each string field is optional: when it is null, its index is left unbound and the column
        // gets NULL.
        String IP_port_mac = entity.getIP_port_mac();
        if (IP_port_mac != null) {
            stmt.bindString(3, IP_port_mac);
        }

        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(4, Password);
        }

        String ServerIP = entity.getServerIP();
        if (ServerIP != null) {
            stmt.bindString(5, ServerIP);
        }

        String Domain_name = entity.getDomain_name();
        if (Domain_name != null) {
            stmt.bindString(6, Domain_name);
        }
        // The three int fields fill indexes 7 to 9, between the string groups, following their
        // ordinals 6 to 8.
        stmt.bindLong(7, entity.getCelluar_data_switch());
        stmt.bindLong(8, entity.getPriority());
        stmt.bindLong(9, entity.getPriority_server());

        String House_name = entity.getHouse_name();
        if (House_name != null) {
            stmt.bindString(10, House_name);
        }

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(11, Version);
        }
        stmt.bindLong(12, entity.getOriginalType());
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's own statement class; keep the
     * two in sync.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Network entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSubnetID());
        stmt.bindLong(2, entity.getDeviceID());

        String IP_port_mac = entity.getIP_port_mac();
        if (IP_port_mac != null) {
            stmt.bindString(3, IP_port_mac);
        }

        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(4, Password);
        }

        String ServerIP = entity.getServerIP();
        if (ServerIP != null) {
            stmt.bindString(5, ServerIP);
        }

        String Domain_name = entity.getDomain_name();
        if (Domain_name != null) {
            stmt.bindString(6, Domain_name);
        }
        stmt.bindLong(7, entity.getCelluar_data_switch());
        stmt.bindLong(8, entity.getPriority());
        stmt.bindLong(9, entity.getPriority_server());

        String House_name = entity.getHouse_name();
        if (House_name != null) {
            stmt.bindString(10, House_name);
        }

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(11, Version);
        }
        stmt.bindLong(12, entity.getOriginalType());
    }

    /**
     * No key column exists, so this always yields null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Allocates a new entity and delegates the column copying to the three-argument readEntity.
     */
    @Override
    public tbl_Network readEntity(Cursor cursor, int offset) {
        tbl_Network entity = new tbl_Network();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Reads columns offset + 0 through offset + 11. For example, with offset 3, Version is taken
     * from cursor column 13.
     */
    @Override
    public void readEntity(Cursor cursor, tbl_Network entity, int offset) {
        entity.setSubnetID(cursor.getInt(offset + 0));
        entity.setDeviceID(cursor.getInt(offset + 1));
        // Nullable TEXT columns become null fields when the cursor holds NULL.
        entity.setIP_port_mac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServerIP(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDomain_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCelluar_data_switch(cursor.getInt(offset + 6));
        entity.setPriority(cursor.getInt(offset + 7));
        entity.setPriority_server(cursor.getInt(offset + 8));
        entity.setHouse_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVersion(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOriginalType(cursor.getInt(offset + 11));
     }
    
    /**
     * Nothing is written back after an insert, because there is no key field to receive the row
     * id.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Network entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_Network entity) {
        return null;
    }

    /**
     * Every entity is reported as having no key.
     */
    @Override
    public boolean hasKey(tbl_Network entity) {
        return false;
    }

    /**
     * Allows greenDAO to update entities of this type in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
