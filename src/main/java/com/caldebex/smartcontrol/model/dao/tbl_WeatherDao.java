/*
 * Maps rows of tbl_Weather to tbl_Weather objects for greenDAO's AbstractDao. Each row has six NOT
 * NULL integer columns followed by three nullable text columns: iP_port_mac, password and
 * serverIP. Writes bind fields to parameters 1 to 9, and reads rebuild an entity from nine cursor
 * columns starting at an offset. The column order in createTable, the Property ordinals, the bind
 * indexes and the cursor offsets must agree. No column is a primary key, so the key methods return
 * null or false.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Weather;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Weather".
*/
public class tbl_WeatherDao extends AbstractDao<tbl_Weather, Void> {

    /**
     * The same name is also written literally into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_Weather";

    /**
     * Properties of entity tbl_Weather.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * From ordinal 3 on, the property and column names start lower-case while the constants
         * are capitalized. The last argument is the column name and must match createTable
         * exactly. Each ordinal is the column's position, and the bind parameter is the ordinal +
         * 1.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        public final static Property Server_subnetID = new Property(3, int.class, "server_subnetID", false, "server_subnetID");
        public final static Property Server_deviceID = new Property(4, int.class, "server_deviceID", false, "server_deviceID");
        public final static Property Type = new Property(5, int.class, "type", false, "type");
        /**
         * iP_port_mac is the first of the three String properties; ordinals 6 to 8 are the only
         * nullable columns.
         */
        public final static Property IP_port_mac = new Property(6, String.class, "iP_port_mac", false, "iP_port_mac");
        public final static Property Password = new Property(7, String.class, "password", false, "password");
        public final static Property ServerIP = new Property(8, String.class, "serverIP", false, "serverIP");
    }


    public tbl_WeatherDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_WeatherDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS" lets setup run again on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Weather\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"server_subnetID\" INTEGER NOT NULL ," + // 3: server_subnetID
                "\"server_deviceID\" INTEGER NOT NULL ," + // 4: server_deviceID
                "\"type\" INTEGER NOT NULL ," + // 5: type
                "\"iP_port_mac\" TEXT," + // 6: iP_port_mac
                "\"password\" TEXT," + // 7: password
                "\"serverIP\" TEXT);"); // 8: serverIP
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Weather\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Weather entity) {
        // Clearing first matters when a statement is reused: parameters 7 to 9 are bound only for
        // non-null strings, so an earlier entity's values could otherwise be written again. A
        // parameter left unbound is stored as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getServer_subnetID());
        stmt.bindLong(5, entity.getServer_deviceID());
        stmt.bindLong(6, entity.getType());
 
        // A null value leaves parameter 7 unbound, which stores NULL; an empty string is still
        // bound.
        String iP_port_mac = entity.getIP_port_mac();
        if (iP_port_mac != null) {
            stmt.bindString(7, iP_port_mac);
        }
 
        // The password is stored as given; a null password is left as NULL.
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }
 
        String serverIP = entity.getServerIP();
        if (serverIP != null) {
            stmt.bindString(9, serverIP);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Weather entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both in the
        // same order and with the same null checks.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getServer_subnetID());
        stmt.bindLong(5, entity.getServer_deviceID());
        stmt.bindLong(6, entity.getType());
 
        String iP_port_mac = entity.getIP_port_mac();
        if (iP_port_mac != null) {
            stmt.bindString(7, iP_port_mac);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }
 
        String serverIP = entity.getServerIP();
        if (serverIP != null) {
            stmt.bindString(9, serverIP);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_Weather readEntity(Cursor cursor, int offset) {
        // With offset 0, RoomID is column 0 and serverIP is column 8; with offset 2, they are
        // columns 2 and 10. Only the three text columns are checked with isNull.
        tbl_Weather entity = new tbl_Weather(
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // SubnetID
            cursor.getInt(offset + 2), // DeviceID
            cursor.getInt(offset + 3), // Server_subnetID
            cursor.getInt(offset + 4), // Server_deviceID
            cursor.getInt(offset + 5), // Type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // IP_port_mac
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Password
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ServerIP
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Weather entity, int offset) {
        // Refills an existing object using the same positions as the readEntity above, so the two
        // must keep the same column order.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setServer_subnetID(cursor.getInt(offset + 3));
        entity.setServer_deviceID(cursor.getInt(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setIP_port_mac(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPassword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setServerIP(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Weather entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_Weather entity) {
        // Always null because no column is a key. updateKeyAfterInsert ignores rowId, so the row
        // id of an insert is not kept on the entity.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_Weather entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
