/*
 * Maps rows of the tbl_Room table to tbl_Room objects and back, as a greenDAO AbstractDao keyed by
 * a Long RoomID. RoomID is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so a
 * null RoomID at insert lets SQLite assign one. updateKeyAfterInsert then copies that id back into
 * the entity. getKey and hasKey expose RoomID to greenDAO, and the bind and read methods follow
 * Property ordinals 0 to 4, so these must change together.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Room".
*/
public class tbl_RoomDao extends AbstractDao<tbl_Room, Long> {

    /**
     * Table name matching the quoted identifier in the create and drop SQL.
     */
    public static final String TABLENAME = "tbl_Room";

    /**
     * Properties of entity tbl_Room.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks RoomID as the primary key. Its type is Long rather than int, so it
         * can be null before the row is inserted.
         */
        public final static Property RoomID = new Property(0, Long.class, "RoomID", true, "RoomID");
        public final static Property ID = new Property(1, int.class, "ID", false, "ID");
        public final static Property IconName = new Property(2, String.class, "IconName", false, "IconName");
        public final static Property RoomName = new Property(3, String.class, "RoomName", false, "RoomName");
        public final static Property DisplayType = new Property(4, int.class, "DisplayType", false, "DisplayType");
    }


    /**
     * Constructors forward to AbstractDao, with or without an owning DaoSession.
     */
    public tbl_RoomDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_RoomDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is set, so the create can be repeated
        // without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Room\" (" +
                "\"RoomID\" INTEGER PRIMARY KEY ," + // 0: RoomID
                "\"ID\" INTEGER NOT NULL ," + // 1: ID
                "\"IconName\" TEXT ," + // 2: IconName
                "\"RoomName\" TEXT ," + // 3: RoomName
                "\"DisplayType\" INTEGER NOT NULL);"); // 4: DisplayType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Room\"";
        db.execSQL(sql);
    }

    /**
     * Binds RoomID, ID, IconName, RoomName and DisplayType at indexes 1 to 5. The SQLiteStatement
     * overload must keep the same order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Room entity) {
        // Clears leftover bindings so that each skipped value is inserted as NULL.
        stmt.clearBindings();

        // A null RoomID leaves index 1 as NULL, which makes SQLite pick a new rowid. A set RoomID,
        // for example 7, stores the row under id 7.
        Long RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindLong(1, RoomID);
        }
        stmt.bindLong(2, entity.getID());

        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(3, IconName);
        }

        String RoomName = entity.getRoomName();
        if (RoomName != null) {
            stmt.bindString(4, RoomName);
        }
        stmt.bindLong(5, entity.getDisplayType());
    }

    /**
     * Framework SQLiteStatement version; its bindings must match the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Room entity) {
        stmt.clearBindings();

        Long RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindLong(1, RoomID);
        }
        stmt.bindLong(2, entity.getID());

        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(3, IconName);
        }

        String RoomName = entity.getRoomName();
        if (RoomName != null) {
            stmt.bindString(4, RoomName);
        }
        stmt.bindLong(5, entity.getDisplayType());
    }

    /**
     * Reads the key from column offset + 0 and returns null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates an entity and fills it through the three-argument readEntity.
     */
    @Override
    public tbl_Room readEntity(Cursor cursor, int offset) {
        tbl_Room entity = new tbl_Room();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Reads columns offset + 0 to offset + 4. RoomID, IconName and RoomName can come back as null;
     * ID and DisplayType are plain ints.
     */
    @Override
    public void readEntity(Cursor cursor, tbl_Room entity, int offset) {
        entity.setRoomID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.getInt(offset + 1));
        entity.setIconName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoomName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayType(cursor.getInt(offset + 4));
     }
    
    /**
     * After an insert, greenDAO passes in the new row id, for example 12. It is stored as the
     * entity's RoomID and returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Room entity, long rowId) {
        entity.setRoomID(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity, and otherwise returns RoomID, which is itself null until the
     * entity is inserted or given an id.
     */
    @Override
    public Long getKey(tbl_Room entity) {
        if(entity != null) {
            return entity.getRoomID();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity and is true once RoomID has been set.
     */
    @Override
    public boolean hasKey(tbl_Room entity) {
        return entity.getRoomID() != null;
    }

    /**
     * Allows greenDAO to update these entities in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
