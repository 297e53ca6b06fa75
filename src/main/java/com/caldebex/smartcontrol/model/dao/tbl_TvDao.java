/*
 * Maps rows of the tbl_Tv SQLite table to tbl_Tv objects for greenDAO's AbstractDao, which calls
 * these overrides for its reads and writes. Writes bind entity fields to statement parameters 1 to
 * 9, and reads rebuild an entity from cursor columns starting at an offset. The column order in
 * createTable, the Property ordinals, the bind indexes and the cursor offsets must agree, so
 * changing a column means changing all four. No column is a primary key, so the key methods return
 * null or false.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Tv".
*/
public class tbl_TvDao extends AbstractDao<tbl_Tv, Void> {

    public static final String TABLENAME = "tbl_Tv";

    /**
     * Properties of entity tbl_Tv.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable, so RoomID at ordinal 0 is bound as
         * parameter 1 and read from offset + 0. The false argument is the primary-key flag; no
         * property here sets it, which is why the key type is Void.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(3, int.class, "Channel", false, "Channel");
        public final static Property ChannelType = new Property(4, int.class, "ChannelType", false, "ChannelType");
        public final static Property Status = new Property(5, int.class, "Status", false, "Status");
        public final static Property ButtonID = new Property(6, int.class, "ButtonID", false, "ButtonID");
        public final static Property Type = new Property(7, int.class, "Type", false, "Type");
        /**
         * FavIconName is the only String property and the only column allowed to hold NULL.
         */
        public final static Property FavIconName = new Property(8, String.class, "FavIconName", false, "FavIconName");
    }


    public tbl_TvDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_TvDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads "CREATE TABLE IF NOT EXISTS", so running it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Tv\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"Channel\" INTEGER NOT NULL ," + // 3: Channel
                "\"ChannelType\" INTEGER NOT NULL ," + // 4: ChannelType
                "\"Status\" INTEGER NOT NULL ," + // 5: Status
                "\"ButtonID\" INTEGER NOT NULL ," + // 6: ButtonID
                "\"Type\" INTEGER NOT NULL ," + // 7: Type
                "\"FavIconName\" TEXT);"); // 8: FavIconName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Tv\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Tv entity) {
        // Clearing first matters when a statement is reused: FavIconName is bound only when it is
        // non-null, so an earlier entity's text could otherwise stay in parameter 9. A parameter
        // left unbound after clearing is stored as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getChannel());
        stmt.bindLong(5, entity.getChannelType());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getButtonID());
        stmt.bindLong(8, entity.getType());
 
        String FavIconName = entity.getFavIconName();
        if (FavIconName != null) {
            stmt.bindString(9, FavIconName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Tv entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; edit both
        // together, or the two insert paths will write different values.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getChannel());
        stmt.bindLong(5, entity.getChannelType());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getButtonID());
        stmt.bindLong(8, entity.getType());
 
        String FavIconName = entity.getFavIconName();
        if (FavIconName != null) {
            stmt.bindString(9, FavIconName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_Tv readEntity(Cursor cursor, int offset) {
        // With offset 0, RoomID comes from column 0 and FavIconName from column 8; with offset 3,
        // they come from columns 3 and 11. Only FavIconName is checked with isNull, since it is
        // the only nullable column.
        tbl_Tv entity = new tbl_Tv(
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // SubnetID
            cursor.getInt(offset + 2), // DeviceID
            cursor.getInt(offset + 3), // Channel
            cursor.getInt(offset + 4), // ChannelType
            cursor.getInt(offset + 5), // Status
            cursor.getInt(offset + 6), // ButtonID
            cursor.getInt(offset + 7), // Type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // FavIconName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Tv entity, int offset) {
        // Refills an existing object from the same positions as the readEntity above, so the two
        // must keep the same column order.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setChannel(cursor.getInt(offset + 3));
        entity.setChannelType(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setButtonID(cursor.getInt(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setFavIconName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Tv entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_Tv entity) {
        // Always null because no column is a key. updateKeyAfterInsert also ignores rowId, so the
        // row id of an insert is never kept on the entity.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_Tv entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
