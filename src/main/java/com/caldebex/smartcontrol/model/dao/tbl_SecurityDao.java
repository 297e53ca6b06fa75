/*
 * Maps tbl_Security entities, each four integer columns with no key, to and from SQLite rows for
 * greenDAO's AbstractDao. createTable and dropTable build the table's DDL. bindValues writes an
 * entity's fields into statement parameters 1 to 4 in the same order as the columns, and
 * readEntity reads them back from a cursor starting at a given offset. The key type is Void, so
 * every key hook returns null or false, and rows carry no identity the DAO can track.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Security;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Security".
*/
public class tbl_SecurityDao extends AbstractDao<tbl_Security, Void> {

    public static final String TABLENAME = "tbl_Security";

    /**
     * Properties of entity tbl_Security.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column position in createTable. The parameter index in
         * bindValues is the ordinal plus one, and the cursor index in readEntity is offset plus
         * the ordinal.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        public final static Property AreaNo = new Property(3, int.class, "AreaNo", false, "AreaNo");
    }


    public tbl_SecurityDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_SecurityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Security\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"AreaNo\" INTEGER NOT NULL);"); // 3: AreaNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Security\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Security entity) {
        // A statement can be reused across entities, and clearing first keeps an earlier entity's
        // values from lingering; here all four parameters are rebound every time anyway.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getAreaNo());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Security entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getAreaNo());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no primary key column, so nothing is read and every row gets a null key.
        return null;
    }    

    @Override
    public tbl_Security readEntity(Cursor cursor, int offset) {
        tbl_Security entity = new tbl_Security();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Security entity, int offset) {
        // Columns are read by position relative to offset. For example, offset 4 reads RoomID from
        // column 4 and AreaNo from column 7. getInt needs no isNull check because every column is
        // NOT NULL.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setAreaNo(cursor.getInt(offset + 3));
     }
    
    /**
     * The rowId from the insert is discarded because the entity has no key field to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Security entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_Security entity) {
        return null;
    }

    /**
     * Always false, so any code that asks whether an entity has a key sees none.
     */
    @Override
    public boolean hasKey(tbl_Security entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
